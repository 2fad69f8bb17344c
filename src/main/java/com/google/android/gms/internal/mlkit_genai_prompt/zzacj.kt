/*
 * Filters streamed text across calls. zza appends each chunk to the pending buffer, and zzb
 * remembers an open block, so a block spanning chunks is still dropped. For example, "a<ctrl42>x"
 * returns "a", then "y<ctrl43>b" returns "b".
 */
package com.google.android.gms.internal.mlkit_genai_prompt

internal class zzacj {
    /**
     * Stays true between calls while an opening marker has been seen but its closing marker has
     * not.
     */
    private var zzb = false
    private val zza = StringBuilder()

    // Streams chunks through, dropping text between <ctrl42> and <ctrl43> and removing <ctrl44>.
    @Synchronized
    fun zza(chunk: String): String {
        if (chunk.length == 0) {
            return ""
        }
        this.zza.append(chunk)
        val sb = StringBuilder()
        while (this.zza.length > 0) {
            if (!this.zzb) {
                val start = this.zza.indexOf("<ctrl42>")
                if (start == -1) {
                    sb.append(this.zza as CharSequence)
                    this.zza.setLength(0)
                    break
                } else {
                    if (start > 0) {
                        sb.append(this.zza as CharSequence, 0, start)
                    }
                    // The marker is 8 characters long, so this drops the text before it together
                    // with the marker itself.
                    this.zza.delete(0, start + 8)
                    this.zzb = true
                }
            } else {
                val end = this.zza.indexOf("<ctrl43>")
                if (end == -1) {
                    // With no closing marker yet, the buffered block text is discarded but for
                    // its last 7 characters, which may start a marker that the next chunk ends;
                    // the state stays open, so later chunks keep being dropped until it arrives.
                    this.zza.delete(0, maxOf(0, this.zza.length - 7))
                    break
                }
                this.zza.delete(0, end + 8)
                this.zzb = false
            }
        }
        if (sb.length == 0) {
            return ""
        }
        val string = sb.toString()
        return string.replace("<ctrl44>", "")
    }
}
