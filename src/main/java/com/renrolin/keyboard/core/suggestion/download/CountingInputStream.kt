/*
 * Wraps a file stream and adds up the bytes that both read methods return, so a caller can tell
 * how far through the file reading has got.
 */
package com.renrolin.keyboard.core.suggestion.download

import java.io.FileInputStream
import java.io.InputStream

class CountingInputStream(private val inputStream: FileInputStream) : InputStream() {
    var bytesRead: Long = 0

    override fun read(): Int {
        val result = inputStream.read()
        if (result != -1) bytesRead++
        return result
    }

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        val result = inputStream.read(b, off, len)
        // Only the end marker -1 is kept out of the total; a read of zero bytes adds nothing.
        if (result != -1) bytesRead += result
        return result
    }

    override fun close() {
        inputStream.close()
    }
}
