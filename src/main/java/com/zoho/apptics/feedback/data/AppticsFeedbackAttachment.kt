/*
 * Holds a feedback attachment's URIs, name, size text and thumbnail bitmap.
 */
package com.zoho.apptics.feedback.data

import android.graphics.Bitmap
import android.net.Uri

data class AppticsFeedbackAttachment(val uri:Uri,val name:String,var size:String,var thumbnail:Bitmap,val originalUri:Uri){}
