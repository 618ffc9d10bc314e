/*
 * Connects the given ShakeDetector to the device accelerometer when shake-for-feedback is enabled,
 * and disconnects it on request. The SensorManager is fetched on the first enabled registration
 * and then reused.
 */
package com.zoho.apptics.feedback

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import com.zoho.apptics.DebugLogger

internal class ShakeFeedbackManager (val context: Context,private val shakeDetector: ShakeDetector) : IZAShakeFeedbackManager {

    /**
     * Stays null until a registration happens with the feature enabled, so unregistering before
     * that only logs.
     */
    private var sensorManager:SensorManager?=null

    override fun registerListener(){
        if(AppticsFeedback.isShakeForFeedbackEnabled) {
            if (sensorManager == null)
                sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            sensorManager!!.registerListener(
                shakeDetector, sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL
            )
            DebugLogger.debug("AppticsFeedback - Registered SensorManager.")
        }
    }

    override fun unregisterListener(){
        sensorManager?.unregisterListener(shakeDetector)
        DebugLogger.debug("AppticsFeedback - Unregistered SensorManager.")
    }

}
