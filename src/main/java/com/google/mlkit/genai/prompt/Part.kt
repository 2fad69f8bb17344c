/*
 * Base of every piece of prompt content: text, image, function call or function response.
 */
package com.google.mlkit.genai.prompt

/** One piece of a [Content]. */
abstract class Part
