/*
 * Answers whether the device can reach a network right now by asking the platform
 * ConnectivityManager for its active network and checking that it is connected.
 */
package app.prefs

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {
    // True only when there is an active network and it is connected.
    fun isNetworkAvailable(context: Context): Boolean {
        val activeNetworkInfo =
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }
}
