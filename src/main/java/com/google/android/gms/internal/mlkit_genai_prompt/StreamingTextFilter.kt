/*
 * Filters streamed text across calls. filter appends each chunk to the pending buffer, and inBlock
 * remembers an open block, so a block spanning chunks is still dropped. For example, "a<ctrl42>x"
 * returns "a", then "y<ctrl43>b" returns "b".
 */
package com.google.android.gms.internal.mlkit_genai_prompt

internal class StreamingTextFilter {
    /**
     * Stays true between calls while an opening marker has been seen but its closing marker has
     * not.
     */
    private var inBlock = false
    private val pending = StringBuilder()

    // Streams chunks through, dropping text between <ctrl42> and <ctrl43> and removing <ctrl44>.
    @Synchronized
    fun filter(chunk: String): String {
        if (chunk.length == 0) {
            return ""
        }
        this.pending.append(chunk)
        val sb = StringBuilder()
        while (this.pending.length > 0) {
            if (!this.inBlock) {
                val start = this.pending.indexOf("<ctrl42>")
                if (start == -1) {
                    sb.append(this.pending as CharSequence)
                    this.pending.setLength(0)
                    break
                } else {
                    if (start > 0) {
                        sb.append(this.pending as CharSequence, 0, start)
                    }
                    // The marker is 8 characters long, so this drops the text before it together
                    // with the marker itself.
                    this.pending.delete(0, start + 8)
                    this.inBlock = true
                }
            } else {
                val end = this.pending.indexOf("<ctrl43>")
                if (end == -1) {
                    // With no closing marker yet, the buffered block text is discarded but for
                    // its last 7 characters, which may start a marker that the next chunk ends;
                    // the state stays open, so later chunks keep being dropped until it arrives.
                    this.pending.delete(0, maxOf(0, this.pending.length - 7))
                    break
                }
                this.pending.delete(0, end + 8)
                this.inBlock = false
            }
        }
        if (sb.length == 0) {
            return ""
        }
        val string = sb.toString()
        return string.replace("<ctrl44>", "")
    }
}
