package com.talrera.compose.util

import com.talrera.compose.bean.TRTCStatistics
import com.talrera.module.app.AppConfig
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Measures the round trip to the game server (TCP connect to its HTTP port). ping()
 * returns the last sample at once and starts the next measurement in the background, so it may be
 * called from the main thread.
 */
object PingManager {

    @Volatile
    private var last = TRTCStatistics(-1, "unknown")
    private val running = AtomicBoolean(false)

    fun ping(): TRTCStatistics {
        if (running.compareAndSet(false, true)) {
            AppExecutors.networkIO().execute {
                var rtt = -1
                try {
                    Socket().use { socket ->
                        val start = System.nanoTime()
                        socket.connect(InetSocketAddress(AppConfig.getServerHost(), AppConfig.getHttpPort()), 3000)
                        rtt = ((System.nanoTime() - start) / 1_000_000L).toInt()
                    }
                } catch (e: Exception) {
                    rtt = -1
                } finally {
                    last = TRTCStatistics(rtt, netType())
                    running.set(false)
                }
            }
        }
        return last
    }

    private fun netType(): String {
        val ctx = com.talrera.compose.main.ComposeManager.mContext ?: return "unknown"
        val cm = ctx.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as? android.net.ConnectivityManager
        return cm?.activeNetworkInfo?.typeName ?: "none"
    }
}
