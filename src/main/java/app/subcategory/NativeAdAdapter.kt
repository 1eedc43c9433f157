/*
 * Adapts a list of QuoteModel rows for a RecyclerView, where each row shows either a quote card
 * (English and Arabic text with a play button) or a native app-install ad, depending on the item's
 * isAdds flag. Each new view holder starts a fresh interstitial load into the shared
 * interstitialAd field. Binding an ad row requests a native ad, and populateNativeAdView fills an
 * inflated ad_view before it is placed in the row's ad_frame. A play-tap counter kept in AppPrefs
 * sends one tap in five through playAudio, which can show the interstitial before the clip plays;
 * every other tap plays the raw audio resource directly.
 */
package app.subcategory

import android.annotation.SuppressLint
import android.app.Activity
import android.media.MediaPlayer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.model.QuoteModel
import app.prefs.AppPrefs
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.NativeAppInstallAd
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.NativeAppInstallAdView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.learn.arabic.language.R

/**
 * The adapter holds the list and the activity for its whole life; the activity serves as the
 * context for ads, resources, preferences and MediaPlayer.
 */
class NativeAdAdapter(
    val arrayList: ArrayList<QuoteModel>,
    val mActivity: Activity
) :
    RecyclerView.Adapter<NativeAdAdapter.ViewHolder>() {

    /**
     * Replaced by every loadInterstitialAd call, so playAudio sees the most recently requested ad,
     * loaded or not.
     */
    private var interstitialAd: InterstitialAd? = null

    /**
     * Populates a [NativeAppInstallAdView] object with data from a given [NativeAppInstallAd].
     *
     * @param nativeAd the object containing the ad's assets
     * @param adView the view to be populated
     */

    private fun populateNativeAdView(nativeAd: NativeAppInstallAd, adView: NativeAppInstallAdView) {

        val videoController = nativeAd.videoController

        // Sets the lifecycle callbacks before deciding between media view and image, so video
        // events reach VideoLifecycleListener.
        videoController.videoLifecycleCallbacks = VideoLifecycleListener()

        adView.headlineView = adView.findViewById<View>(R.id.appinstall_headline)
        var constraintLayout = adView.findViewById<View>(R.id.body) as ConstraintLayout

        // The asset views must be registered on adView before setNativeAd, so the SDK can match
        // each view to its asset.
        adView.bodyView = adView.findViewById<View>(R.id.appinstall_body)
        adView.callToActionView = adView.findViewById<View>(R.id.appinstall_call_to_action)
        adView.iconView = adView.findViewById<View>(R.id.appinstall_app_icon)
        adView.starRatingView = adView.findViewById<View>(R.id.appinstall_stars)
        // This method sets the text, images and the native ad, etc into the ad
        // view.

        (adView.headlineView as TextView).text = nativeAd.headline
        (adView.bodyView as TextView).text = nativeAd.body
        (adView.callToActionView as Button).text = nativeAd.callToAction

        val mediaView: MediaView = adView.findViewById<View>(R.id.appinstall_media) as MediaView
        val mainImageView = adView.findViewById<ImageView>(R.id.icon)
        // Apps can check the VideoController's hasVideoContent property to determine if
        // the NativeAd has a video asset.
        if (videoController.hasVideoContent()) {

            // For video content only the MediaView is registered, and the static icon image is
            // removed from layout.
            adView.mediaView = mediaView
            mainImageView.visibility = View.GONE
        } else {
            // Without video, the first entry of nativeAd.images is shown in the ImageView and the
            // MediaView is removed from layout.
            adView.imageView = mainImageView
            mediaView.visibility = View.GONE
            mainImageView.setImageDrawable(nativeAd.images[0].drawable)
        }

        // INVISIBLE, not GONE, keeps the rating bar's space, so the layout does not shift between
        // ads with and without a rating.
        if (nativeAd.starRating == null) {
            adView.starRatingView.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating.toFloat()
            adView.starRatingView.visibility = View.VISIBLE
        }

        // Called last, after every asset view is registered and filled.
        adView.setNativeAd(nativeAd)

    }

    /**
     * Passed to the AdLoader in onBindViewHolder; a failed native load only reaches the base
     * implementation, so the row's ad area stays empty.
     */
    internal class LoadErrorListener : AdListener() {
        override fun onAdFailedToLoad(errorCode: Int) {
            super.onAdFailedToLoad(errorCode)
        }
    }

    internal class VideoLifecycleListener : VideoController.VideoLifecycleCallbacks() {
        override fun onVideoEnd() {
            super.onVideoEnd()
        }
    }

    /**
     * Starts an asynchronous load; isLoaded stays false until it completes, so a playAudio call
     * that comes too soon falls back to direct playback.
     */
    fun loadInterstitialAd() {
        interstitialAd = InterstitialAd(mActivity)
        interstitialAd!!.adUnitId = mActivity.getString(R.string.interstitialads)
        interstitialAd!!.loadAd(AdRequest.Builder().build())
    }

    /**
     * Four outcomes, and each ends in playback: with a loaded ad the clip starts in onAdClosed or
     * onAdFailedToLoad; with an unloaded or absent ad it starts at once.
     */
    fun playAudio(quote: QuoteModel) {
        if (interstitialAd != null) {
            if (interstitialAd!!.isLoaded) {
                interstitialAd!!.show()
                // The listener is attached right after show(), so the clip only starts once the
                // user dismisses the interstitial.
                interstitialAd!!.setAdListener(object : AdListener() {
                    override fun onAdClosed() {
                        super.onAdClosed()
                        // Turns an asset name into a raw resource name, e.g. "Greeting.mp3"
                        // becomes "greeting"; replace is case-sensitive, so ".MP3" would stay and
                        // become ".mp3".
                        val audioName = quote.audioName.replace(".mp3", "").toLowerCase()
                        Log.e("getRes>>", audioName)
                        // getIdentifier looks the name up at run time and returns 0 when no raw
                        // resource matches.
                        val resID = mActivity.resources.getIdentifier(
                            audioName,
                            "raw",
                            mActivity.packageName
                        )
                        // Each tap makes its own MediaPlayer, released when the clip completes, so
                        // overlapping taps play at the same time.
                        MediaPlayer.create(mActivity, resID).apply { setOnCompletionListener { it.release() } }.start()

                    }

                    // Unlike onAdClosed, this override does not call super, but it plays the same
                    // clip.
                    override fun onAdFailedToLoad(errorCode: Int) {
                        val audioName = quote.audioName.replace(".mp3", "").toLowerCase()
                        Log.e("getRes>>", audioName)
                        val resID = mActivity.resources.getIdentifier(
                            audioName,
                            "raw",
                            mActivity.packageName
                        )
                        MediaPlayer.create(mActivity, resID).apply { setOnCompletionListener { it.release() } }.start()

                    }

                    override fun onAdLeftApplication() {
                        super.onAdLeftApplication()
                    }

                    override fun onAdOpened() {
                        super.onAdOpened()
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                    }

                    override fun onAdClicked() {
                        super.onAdClicked()
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                    }
                })
            } else {
                val audioName = quote.audioName.replace(".mp3", "").toLowerCase()
                Log.e("getRes>>", audioName)
                val resID = mActivity.resources.getIdentifier(
                    audioName,
                    "raw",
                    mActivity.packageName
                )
                MediaPlayer.create(mActivity, resID).apply { setOnCompletionListener { it.release() } }.start()
            }
        } else {
            val audioName = quote.audioName.replace(".mp3", "").toLowerCase()
            Log.e("getRes>>", audioName)
            val resID = mActivity.resources.getIdentifier(
                audioName,
                "raw",
                mActivity.packageName
            )
            MediaPlayer.create(mActivity, resID).apply { setOnCompletionListener { it.release() } }.start()

        }
    }

    /**
     * Every row holds both the quote card and the ad container; onBindViewHolder toggles which one
     * is visible.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTxt = itemView.findViewById<TextView>(R.id.tvTxt)
        val tvSubTxt = itemView.findViewById<TextView>(R.id.tvSubTxt)
        val playButton = itemView.findViewById<ImageView>(R.id.ivPlayerPlay)
        val cvCategory =itemView.findViewById<CardView>(R.id.cvCategory)
       val  layoutNativeAdvance   =itemView.findViewById<LinearLayout>(R.id.layoutNativeAdvance)


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Each holder creation starts a new interstitial load, so scrolling that inflates more
        // rows requests more interstitials.
        loadInterstitialAd()
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.row_subcategory, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount() = arrayList.size

    @SuppressLint("NewApi")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val builder =
            AdLoader.Builder(mActivity, mActivity.getString(R.string.nativeadvancedads))
        builder.forAppInstallAd(object : NativeAppInstallAd.OnAppInstallAdLoadedListener {
            override fun onAppInstallAdLoaded(ad: NativeAppInstallAd) {
                // Uses the holder captured at bind time; if the holder is rebound before the load
                // ends, the ad still lands in its ad_frame.
                var nativeAdLayout = holder.itemView.findViewById<View>(R.id.ad_frame) as FrameLayout

                // Inflated with no parent, so the ad_view is attached only by the addView call
                // below.
                var adView = mActivity.layoutInflater
                        .inflate(R.layout.ad_view, null) as NativeAppInstallAdView

                populateNativeAdView(ad, adView)


                // Clears any ad left by an earlier load into this recycled row before adding the
                // new one.
                nativeAdLayout.removeAllViews()
                nativeAdLayout.addView(adView)

            }
        })




        val videoOptions = VideoOptions.Builder()
                .build()

        val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()


        builder.withNativeAdOptions(adOptions)
        builder.withAdListener(
                LoadErrorListener()
        )
        val adLoader = builder.build()
        // The AdLoader is built for every row, but a request is sent only for rows flagged as ads.
        if (arrayList[position].isAdds) {
            holder.cvCategory.visibility = View.GONE
            holder.layoutNativeAdvance.visibility = View.VISIBLE
            adLoader.loadAd(AdRequest.Builder().build())
        } else {
            holder.cvCategory.visibility = View.VISIBLE

            holder.layoutNativeAdvance.visibility = View.GONE

        }
        // The texts are set on ad rows as well, even though their card is hidden.
        holder.tvTxt.text = arrayList[position].englishText
        holder.tvSubTxt.text = arrayList[position].arabicText

        holder.playButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Every fifth tap goes through the interstitial before playing
                if (AppPrefs.getInt(mActivity, AppPrefs.getCountKey()) == 4) {
                    // Taps reach this branch only when the stored count is exactly 4; starting
                    // from 0, taps one to four play directly and raise it to 4, and the fifth tap
                    // lands here.
                    playAudio(arrayList[position])

                    // Resets the counter whichever playAudio path runs, so the next four taps play
                    // directly again.
                    AppPrefs.putInt(mActivity, AppPrefs.getCountKey(), 0)
                } else {
                    // Same name-to-resource lookup and playback as in playAudio, with no
                    // interstitial check.
                    val audioName = arrayList[position].audioName.replace(".mp3", "").toLowerCase()
                    Log.e("getRes>>", audioName)
                    val resID = mActivity.resources.getIdentifier(
                        audioName,
                        "raw",
                        mActivity.packageName
                    )
                    MediaPlayer.create(mActivity, resID).apply { setOnCompletionListener { it.release() } }.start()

                    // Reads the count again and stores it plus one; the key is shared by all rows,
                    // so taps on any row advance the same counter.
                    AppPrefs.putInt(
                        mActivity,
                        AppPrefs.getCountKey(),
                        AppPrefs.getInt(mActivity, AppPrefs.getCountKey()) + 1
                    )
                }


            }
        })

    }
}
