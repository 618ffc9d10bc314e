/*
 * Models feedback attachments as a sealed hierarchy with two cases, images and screen recordings,
 * each mapping its own fields onto a shared name, size and thumbnail. Image attachments round-trip
 * through a JSON string holding both URIs, the size and the name but not the thumbnail, so a
 * restored image always has a null thumbnail.
 */
package com.zoho.apptics.feedback.data

import android.graphics.Bitmap
import android.net.Uri
import com.zoho.quartz.core.model.RecordingResult
import org.json.JSONObject

/**
 * The base fields are filled from the subclass constructor arguments once; because size and
 * thumbnail are separate vars from imageSize and imageThumb, changing one later leaves the other
 * unchanged.
 */
sealed class IZAFeedbackAttachment(
    val name: String,
    var size: String,
    var thumbnail: Bitmap?,
) {
    data class ImageAttachment(
        val uri: Uri,
        val imageName: String,
        var imageSize: String,
        var imageThumb: Bitmap?,
        val originalUri: Uri
    ) : IZAFeedbackAttachment(
        name = imageName,
        size = imageSize,
        thumbnail = imageThumb
    ){
        fun toJsonString(): String {
            return JSONObject().apply {
                put("uri", uri.toString())
                put("originalUri", originalUri.toString())
                put("imageSize", imageSize)
                put("imageName", imageName)
            }.toString()
        }
        companion object {
            // Returns null when the JSON is malformed or a field is missing.
            fun fromJsonString(jsonString: String): ImageAttachment? {
                return runCatching {
                    val jsonObject = JSONObject(jsonString)
                    val uri = Uri.parse(jsonObject.getString("uri"))
                    val originalUri = Uri.parse(jsonObject.getString("originalUri"))
                    val imageSize = jsonObject.getString("imageSize")
                    val imageName = jsonObject.getString("imageName")
                    ImageAttachment(
                        uri = uri,
                        originalUri = originalUri,
                        imageSize = imageSize,
                        imageName = imageName,
                        imageThumb = null
                    )
                }.getOrNull()
            }
        }
    }

    /**
     * Only image attachments have a JSON form; recordings have no serializer here.
     */
    data class VideoAttachment(
        val recordingResult: RecordingResult,
        val videoName: String,
        val videoSize: String,
        val videoThumb: Bitmap?
    ) : IZAFeedbackAttachment(
        name = videoName,
        size = videoSize,
        thumbnail = videoThumb
    )
}
