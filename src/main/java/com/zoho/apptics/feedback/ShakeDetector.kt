package com.zoho.apptics.feedback

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.appcompat.app.AlertDialog
import com.zoho.apptics.DebugLogger
import kotlin.math.sqrt

/**
 * A shake is [AppticsFeedback.shakeCount] jolts above [AppticsFeedback.shakeThreshold] g within
 * [SHAKE_WINDOW]; it opens the app's own shake callback or the "report a problem" prompt.
 */
internal class ShakeDetector : SensorEventListener {

    private var joltCount = 0
    private var firstJoltTime = 0L

    override fun onSensorChanged(event: SensorEvent) {
        val gX = event.values[0] / SensorManager.GRAVITY_EARTH
        val gY = event.values[1] / SensorManager.GRAVITY_EARTH
        val gZ = event.values[2] / SensorManager.GRAVITY_EARTH
        val gForce = sqrt(gX * gX + gY * gY + gZ * gZ)
        if (gForce <= AppticsFeedback.shakeThreshold) return
        val now = System.currentTimeMillis()
        if (now - firstJoltTime > SHAKE_WINDOW) {
            firstJoltTime = now
            joltCount = 0
        }
        joltCount++
        if (joltCount >= AppticsFeedback.shakeCount) {
            joltCount = 0
            onShake()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    private fun onShake() {
        val activity = AppticsFeedback.activity ?: return
        AppticsFeedback.onShakeCallback?.let {
            it(activity)
            return
        }
        if (AppticsFeedback.isShakeDialogVisible || activity.isFinishing) return
        AppticsFeedback.isShakeDialogVisible = true
        DebugLogger.debug("AppticsFeedback - Shake detected.")
        AlertDialog.Builder(activity)
            .setTitle(R.string.apptics_shake_title)
            .setMessage(R.string.apptics_shake_desc)
            .setPositiveButton(R.string.apptics_shake_report) { _, _ -> AppticsFeedback.reportBug(activity) }
            .setNeutralButton(R.string.apptics_shake_dont_show) { _, _ ->
                AppticsFeedback.disableShakeForFeedback()
                AppticsFeedback.shakeDialogDontShowAgainCallback?.invoke()
            }
            .setNegativeButton(R.string.apptics_cancel, null)
            .setOnDismissListener { AppticsFeedback.isShakeDialogVisible = false }
            .show()
    }

    companion object {
        private const val SHAKE_WINDOW = 1500L
    }
}
