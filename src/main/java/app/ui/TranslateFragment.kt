/*
 * Translates English text from one input field into Arabic in a second field, with an adaptive
 * banner ad above. setUpViews loads the banner, then wires three controls. Reset clears both
 * fields, the menu icon opens the DashboardActivity drawer, and the go icon sends the English text
 * to Translator.translate with "en" and "ar", but only when a network is connected. A blocking
 * progress dialog covers the request, and each response callback closes it. progressDialog is the
 * state that showProgressDialog and dismissProgressDialog share, and this class holds at most one
 * dialog at a time.
 */
package app.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.view.Window
import android.widget.ImageView
import app.prefs.Translator
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.circularreveal.CircularRevealFrameLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.learn.arabic.language.R
import com.learn.arabic.language.activity.DashboardActivity
import com.learn.arabic.language.base.BaseFragment
import com.loopj.android.http.JsonHttpResponseHandler
import cz.msebera.android.httpclient.Header
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TranslateFragment : BaseFragment() {
    /**
     * Holds the dialog opened by showProgressDialog and is set back to null once
     * dismissProgressDialog closes it.
     */
    var progressDialog: Dialog? = null
    private var adView: AdView? = null
    override fun getLayoutId(): Int = R.layout.fragment_translate

    @SuppressLint("NewApi")
    override fun setUpViews(view: View) {
        adView = AdView(activity)
        adView!!.setAdUnitId(this@TranslateFragment.getString(R.string.bennerads))
        (requireView().findViewById<View>(R.id.ad_view_container) as CircularRevealFrameLayout).addView(
            adView
        )
        loadAd()
        (requireView().findViewById<View>(R.id.tvReset) as MaterialTextView)
            .setOnClickListener { v ->
                (requireView().findViewById<View>(R.id.edEnglish) as TextInputEditText).setText("")
                (requireView().findViewById<View>(R.id.edArmein) as TextInputEditText).setText("")
            }
        (requireView().findViewById<View>(R.id.ivMenu) as ImageView)
            .setOnClickListener { v -> (activity as DashboardActivity?)!!.openDrawer() }
        (requireView().findViewById<View>(R.id.ivGo) as ImageView).setOnClickListener { v ->
            if (isNetworkAvailable(activity!!)) {
                // Only reached when a connection is reported; otherwise a tap does nothing, with
                // no dialog and no request.
                showProgressDialog(activity!!)
                val editText =
                    requireView().findViewById<View>(R.id.edEnglish) as TextInputEditText
                // The text is sent as typed, even when empty, and the Arabic field is written only
                // in onSuccess.
                Translator.translate(
                    editText.text.toString(),
                    "en",
                    "ar",
                    object : JsonHttpResponseHandler() {
                        override fun onSuccess(
                            statusCode: Int,
                            headers: Array<Header?>?,
                            jsonObject: JSONObject
                        ) {
                            // The dialog is closed before parsing, so it goes away even if the
                            // body has an unexpected shape.
                            dismissProgressDialog()
                            try {
                                // Expects a body like
                                // {"data":{"translations":[{"translatedText":"..."}]}}; a missing
                                // key or an empty array throws JSONException, which is caught
                                // below.
                                val obj = JSONObject(jsonObject.toString()).getJSONObject("data")
                                    .getJSONArray("translations").getJSONObject(0)
                                val editText =
                                    requireView().findViewById<View>(R.id.edArmein) as TextInputEditText
                                editText.setText(obj.getString("translatedText"))
                            } catch (e: JSONException) {
                                // dismissProgressDialog returns early when the dialog is already
                                // gone, so this second call does nothing.
                                dismissProgressDialog()
                                e.printStackTrace()
                            }
                        }

                        // A timeout, lost connection or server error closes the dialog too.
                        override fun onFailure(statusCode: Int, headers: Array<Header?>?, throwable: Throwable?, jsonObject: JSONObject?) =
                            dismissProgressDialog()

                        // Handles a failure whose body was parsed as a JSON array.
                        override fun onFailure(statusCode: Int, headers: Array<Header?>?, throwable: Throwable?, jsonArray: JSONArray?) =
                            dismissProgressDialog()

                        // Handles a failure whose body was not JSON and arrives as raw text.
                        override fun onFailure(statusCode: Int, headers: Array<Header?>?, response: String?, throwable: Throwable?) =
                            dismissProgressDialog()
                    })
            }
        }
    }

    /**
     * Width in dp is pixels over density; for example, 720 px at density 2.0 gives 360.
     */
    private fun createAdSize(): AdSize {
        val defaultDisplay: Display = activity!!.windowManager.defaultDisplay
        val displayMetrics = DisplayMetrics()
        defaultDisplay.getMetrics(displayMetrics)
        val widthPixels: Float = displayMetrics.widthPixels.toFloat()
        val density: Float = displayMetrics.density
        val adWidth: Int = (widthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }

    private fun loadAd() {
        val builder = AdRequest.Builder()
        // Adds a device to the request so that ads served to that device are test ads.
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
        val build = builder.build()
        // The size is set on the AdView before the request is loaded.
        adView!!.setAdSize(this.createAdSize())
        adView!!.loadAd(build)
    }

    override fun onDestroyView() {
        // Destroys the banner before the base class removes its container view.
        adView?.destroy()
        super.onDestroyView()
    }

    /**
     * Nothing else to free here, since onDestroyView handles the ad.
     */
    override fun releaseResources() {}

    /**
     * activeNetworkInfo is null when no network is active, so this returns true only when a
     * network exists and reports that it is connected.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val activeNetworkInfo =
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    fun showProgressDialog(context: Activity) {
        // Any earlier dialog is dismissed first, so repeated taps never leave an older dialog on
        // screen with no field pointing at it.
        if (progressDialog != null) {
            progressDialog!!.dismiss()
            progressDialog = null
        }
        progressDialog = Dialog(context)
        // Removing the title and making the background transparent leaves only the dlg_progress
        // layout visible.
        progressDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        progressDialog!!.setContentView(R.layout.dlg_progress)
        // The back key cannot close the dialog, so only dismissProgressDialog removes it.
        progressDialog!!.setCancelable(false)
        progressDialog!!.show()
    }

    fun dismissProgressDialog() {
        // Returns early when no dialog exists or it is already hidden, so extra calls from several
        // callbacks do nothing.
        if (progressDialog == null || !progressDialog!!.isShowing) {
            return
        }
        progressDialog!!.dismiss()
        progressDialog = null
    }
}
