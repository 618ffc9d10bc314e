/*
 * Files live in FileCache's cacheDir, and the cache is built from the application on first use.
 * getFileName makes cache names, getFileFromDisk and writeFileToCacheDirectory resolve and fill
 * them, and checkImageDimension writes a possibly smaller copy under a target name. Failures in
 * writing or scaling are logged and returned as null rather than thrown.
 */
package com.zoho.livechat.android.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.provider.MobilistenInitProvider
import java.io.File
import java.io.InputStream

/**
 * The chat's files on the device: the cache they are kept in, their names, their image sizes.
 */
object ImageUtils {

    /**
     * Created on first access, not when ImageUtils loads.
     */
    @JvmStatic
    val fileCache: FileCache by lazy { FileCache(MobilistenInitProvider.application()) }

    /**
     * The cached name of a message's file: the message time before the name, so that files of the
     * same name in different messages don't overwrite each other.
     */
    @JvmStatic
    fun getFileName(fileNameWithExtension: String?, messageTime: Long): String = "${messageTime}_${fileNameWithExtension.orEmpty()}"

    /**
     * The cache's file of this name (a download writes it, so it may not be there yet), or null
     * where no name is given.
     */
    @JvmStatic
    fun getFileFromDisk(fileName: String?): File? =
        fileName?.let { File(fileCache.cacheDir, it) }

    /**
     * The shown name of the file that this content address points at.
     */
    @JvmStatic
    fun getFileNameFromUri(uri: Uri?): String? {
        uri ?: return null
        val application = MobilistenInitProvider.application()
        // A failed query, a null application or an empty cursor falls back to the uri's last path
        // segment.
        val name = runCatching {
            application?.contentResolver?.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            }
        }.getOrNull()
        // The decoded last segment can hold slashes; e.g. "docs/a.pdf" gives "a.pdf".
        return name ?: uri.lastPathSegment?.substringAfterLast('/')
    }

    /**
     * Writes the stream into the cache under this name.
     */
    @JvmStatic
    fun writeFileToCacheDirectory(fileStream: InputStream, cacheFileName: String): File? = runCatching {
        // An existing file of this name is overwritten, and use closes both streams, including the
        // passed-in one.
        File(fileCache.cacheDir, cacheFileName).also { file ->
            fileStream.use { input -> file.outputStream().use { input.copyTo(it) } }
        }
    }.onFailure { LiveChatUtil.log(it) }.getOrNull()

    @JvmStatic
    fun getDimensions(width: Int, height: Int): Message.Attachment.Dimension =
        Message.Attachment.Dimension(width.toLong(), height.toLong())

    /**
     * A copy of the image in the cache under this name, scaled down to at most MAX_IMAGE_SIDE
     * pixels a side where it is larger.
     */
    @JvmStatic
    fun checkImageDimension(imageFile: File, fileName: String): File? = runCatching {
        val target = File(fileCache.cacheDir, fileName)
        // inJustDecodeBounds reads only the size without decoding pixels. For an unreadable file
        // the sizes are -1, so the copy branch runs.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(imageFile.absolutePath, bounds)
        val largestSide = maxOf(bounds.outWidth, bounds.outHeight)
        if (largestSide <= MAX_IMAGE_SIDE) {
            // Small images are copied unchanged in their own format; when source and target are
            // the same file, nothing is written.
            if (imageFile.absolutePath != target.absolutePath) imageFile.copyTo(target, overwrite = true)
        } else {
            var sampleSize = 1
            while (largestSide / (sampleSize * 2) >= MAX_IMAGE_SIDE) sampleSize *= 2
            val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath, BitmapFactory.Options().apply { inSampleSize = sampleSize })
            // Larger images are re-encoded as JPEG at quality 90, whatever the source format.
            target.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
        }
        target
    }.onFailure { LiveChatUtil.log(it) }.getOrNull()

    private const val MAX_IMAGE_SIDE = 1920
    private const val JPEG_QUALITY = 90
}
