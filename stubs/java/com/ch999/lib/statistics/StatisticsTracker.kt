// Stand-in for the statistics library's event tracker: it logs the event.
package com.ch999.lib.statistics

import android.util.Log

object StatisticsTracker {
    fun trackEvent(event: String, value: String, label: String) {
        Log.i("Statistics", "$event [$label] $value")
    }
}
