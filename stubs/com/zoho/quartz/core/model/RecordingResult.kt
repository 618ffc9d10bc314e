// Stand-in for the screen-recording library (com.zoho.quartz), which is not available: only the
// type that the analytics SDK passes around. No recording is ever made, so no instance appears.
package com.zoho.quartz.core.model

import android.os.Parcel
import android.os.Parcelable

class RecordingResult private constructor() : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object CREATOR : Parcelable.Creator<RecordingResult> {
        override fun createFromParcel(source: Parcel): RecordingResult = RecordingResult()
        override fun newArray(size: Int): Array<RecordingResult?> = arrayOfNulls(size)
    }
}
