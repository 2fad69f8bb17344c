/*
 * The modality of one logged input entry.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

enum class ModalityType {
  MODALITY_TYPE_TEXT,
  MODALITY_TYPE_IMAGE,
}
