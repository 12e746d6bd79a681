/*
 * Hides the collage screen's offline layout when a connectivity broadcast arrives and the network
 * is reported available; this receiver only ever hides it, never shows it.
 */
package app.collage

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import com.bramerel.hd.camera.beauty.filter.collage.CollageActivity

class NetworkReceiver(val activity: CollageActivity) : BroadcastReceiver() {

    var firstCheck = true

    override fun onReceive(context: Context, intent: Intent) {
        try {
            if (firstCheck) {
                firstCheck = false
            }
            val connectionManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val connectionWifi = connectionManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            val connectionMobile = connectionManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)

            // Returns early when neither Wi-Fi nor mobile is available; a null NetworkInfo throws
            // here and is swallowed by the catch below.
            if (!connectionWifi!!.isAvailable && !connectionMobile!!.isAvailable) {
                return
            }
            // Only this positive check changes the layout, so a lost connection leaves it
            // unchanged.
            if (CollageActivity.isNetworkAvailable(context)) {
                activity.binding.offlineLayout.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.message
        }

    }
}
