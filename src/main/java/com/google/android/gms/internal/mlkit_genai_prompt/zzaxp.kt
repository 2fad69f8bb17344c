/*
 * The modality of one logged input entry. ModalityType is its readable name.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

enum class zzaxp {
  MODALITY_TYPE_TEXT,
  MODALITY_TYPE_IMAGE,
}

typealias ModalityType = zzaxp
