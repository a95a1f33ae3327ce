/*
 * Turns sensor readings into shake callbacks. A sample whose total acceleration, measured in g,
 * exceeds 2.3 notifies the listener, and each such sample fires again.
 */
package app.core

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener

public  class ShakeDetector  : SensorEventListener{
    @JvmField
    var listener: Listener? = null

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        // Both callbacks return early when ErrorTracker.isDisabled holds for this instance. Any
        // throwable is handed to ErrorTracker.report instead of escaping.
        if (ErrorTracker.isDisabled(this@ShakeDetector)) {
            return
        }
        try {
            return
        } catch (e: Throwable) {
            ErrorTracker.report(e, this@ShakeDetector)
            return
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (ErrorTracker.isDisabled(this@ShakeDetector)) {
            return
        }
        try {
            val currentListener = listener
            if (currentListener != null) {
                val values = event.values
                val x = values[0]
                val y = values[1]
                val z = values[2]
                // Acceleration per axis in units of standard gravity.
                val gX = (x / 9.80665F).toDouble()
                val gY = (y / 9.80665F).toDouble()
                val gZ = (z / 9.80665F).toDouble()
                // E.g. a reading of (0, 0, 9.80665) gives 1 g and is ignored, while a total of
                // about 22.6 m/s² or more crosses 2.3 g.
                if (Math.sqrt(gX * gX + gY * gY + gZ * gZ) > 2.3) {
                    currentListener.onShake()
                }
            }

            return
        } catch (e: Throwable) {
            ErrorTracker.report(e, this@ShakeDetector)
            return
        }
    }


    public interface Listener {
        public fun onShake()
    }
}
