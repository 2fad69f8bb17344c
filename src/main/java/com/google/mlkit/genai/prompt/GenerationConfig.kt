/*
 * Options a GenerativeModel is created with; the prompt model needs none beyond the defaults.
 */
package com.google.mlkit.genai.prompt

/** Configuration of a [GenerativeModel]. */
class GenerationConfig
