// Stand-in for the statistics library's screen interface.
package com.ch999.lib.statistics.core

interface StatisticsScreen {
    val screenUrl: String
}
