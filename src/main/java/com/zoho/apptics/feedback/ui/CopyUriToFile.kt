/*
 * Copies an input stream into this file one buffer-sized chunk at a time, then closes both
 * streams.
 */
package com.zoho.apptics.feedback.ui

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

suspend fun File.copyUriToFile(inputStream: InputStream, buf: ByteArray) {
    val fos = FileOutputStream(this)
    var n = inputStream.read(buf)
    while (n > 0) {
        fos.write(buf, 0, n)
        n = inputStream.read(buf)
    }
    inputStream.close()
    fos.close()
}
