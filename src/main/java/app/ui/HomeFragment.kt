/*
 * Shows the home screen's category list under an adaptive banner ad. setUpViews runs once the
 * fragment's view exists, because it uses requireView. It creates the AdView, puts it in the ad
 * container and loads it. It then reads every row of the AudioDatabase categories cursor into
 * CategoryModel objects and passes them to setupCategoryList. That method binds each category to a
 * card that shows its name and an icon looked up from the name, and a tap on the card opens
 * QuateActivity with that name as an extra.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.database.Cursor
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.database.AudioDatabase
import app.model.CategoryModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.circularreveal.CircularRevealFrameLayout
import com.learn.arabic.language.R
import com.learn.arabic.language.activity.QuateActivity
import com.learn.arabic.language.base.BaseAdapter
import com.learn.arabic.language.base.BaseFragment
import java.util.Locale

class HomeFragment : BaseFragment() {
    /**
     * Stays null until setupCategoryList runs, then holds the one adapter set on the RecyclerView.
     */
    private var adapter: BaseAdapter<CategoryModel>? = null
    /**
     * Rows are appended in cursor order and this class never clears them.
     */
    private val categories: ArrayList<CategoryModel> = ArrayList<CategoryModel>()
    /**
     * Kept as a field so onDestroyView can destroy the same AdView that setUpViews created.
     */
    private var adView: AdView? = null
    override fun getLayoutId(): Int = R.layout.fragment_home

    @SuppressLint("NewApi")
    override fun setUpViews(view: View) {
        // The ad unit id is set here, while the size is set inside loadAd, just before the request
        // goes out.
        this.adView = AdView(activity)
        adView!!.setAdUnitId(this@HomeFragment.getString(R.string.bennerads))
        (requireView().findViewById<View>(R.id.ad_view_container) as CircularRevealFrameLayout).addView(
            this.adView
        )
        // loadAd dereferences adView with !!, so it must run after the field is assigned above.
        this.loadAd()
        val audioDatabase =
            AudioDatabase(activity!!)
        // The !! throws if the database returns no cursor.
        val cursor: Cursor =
            audioDatabase.categories!!
        // moveToFirst returns false on an empty cursor, so no rows are read and the list is shown
        // empty.
        if (cursor.moveToFirst()) {
            do {
                val categoryModel =
                    CategoryModel()
                // The integer id column is stored as a string, so 7 becomes "7".
                categoryModel.setCategoryId("" + cursor.getInt(cursor.getColumnIndex("id")))
                categoryModel.categoryName =
                    cursor.getString(cursor.getColumnIndex("category_name"))
                categories.add(categoryModel)
            } while (cursor.moveToNext())
        }
        // The models hold copies of the column values, so the cursor and database can be closed
        // before the list is built.
        cursor.close()
        audioDatabase.close()
        this.setupCategoryList(categories)
    }

    /**
     * The adaptive banner size takes a width in dp, so pixels are divided by density: 1080 px at
     * density 2.75 gives 392.7, truncated to 392.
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
        // Registers a device with the request builder so that ads served to that device are test
        // ads.
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
        val build = builder.build()
        // The size must be on the AdView before loadAd is called.
        adView!!.setAdSize(this.createAdSize())
        adView!!.loadAd(build)
    }

    @SuppressLint("ResourceType", "NewApi")
    private fun setupCategoryList(list: List<CategoryModel>) {
        // bindItem reads list[position], the list passed in here, rather than its categoryModel
        // parameter.
        adapter = object : BaseAdapter<CategoryModel>(activity!!, list) {
            override fun bindItem(
                viewHolder: RecyclerView.ViewHolder,
                categoryModel: CategoryModel,
                position: Int
            ) {
                val itemView = viewHolder.itemView
                val tvCategory = itemView.findViewById<TextView>(R.id.tvCategory)
                val ivIcon = itemView.findViewById<ImageView>(R.id.ivIcon)
                tvCategory.text = list[position].categoryName
                itemView.findViewById<CardView>(R.id.cvCategory)
                    .setOnClickListener {
                        // The listener captures the position from this bind, so the extra carries
                        // the name of the category shown on this card.
                        startActivity(
                            Intent(
                                this@HomeFragment.activity,
                                QuateActivity::class.java
                            ).putExtra("categoryName", list[position].categoryName)
                        )
                    }
                // The icon drawable is named after the category, without spaces and ".png"
                val iconName: String =
                    list[position].categoryName.replace(" ", "").replace(".png", "")
                // For example, "Daily Life" becomes "DailyLife" and then "dailylife", which has to
                // match a drawable resource name.
                val text = iconName.lowercase(Locale.getDefault())

                // The drawable is found by name at run time, in this app's own package.
                val identifier: Int = this@HomeFragment.context!!.resources.getIdentifier(
                    text,
                    "drawable",
                    this@HomeFragment.context!!.packageName
                )
                ivIcon.setImageDrawable(this@HomeFragment.context!!.resources.getDrawable(identifier))
                Log.e("GetImage", "Test>>>$text")
            }

            override fun getItemLayout(): Int = R.layout.row_category
        }
        // requireView throws if the fragment has no view, which holds here because this is called
        // from setUpViews.
        val rvCategory = requireView().findViewById<RecyclerView>(R.id.rvCategory)
        rvCategory.adapter = adapter
        rvCategory.layoutManager = LinearLayoutManager(activity)
        rvCategory.itemAnimator = DefaultItemAnimator()
        rvCategory.isNestedScrollingEnabled = true
        // This replaces the LinearLayoutManager set above, so the list is laid out as a two-column
        // grid.
        rvCategory.layoutManager = GridLayoutManager(context, 2)
    }

    override fun onDestroyView() {
        // The ad is destroyed before the base class tears down the view that contains it.
        adView?.destroy()
        super.onDestroyView()
    }

    /**
     * Nothing else to free, since the AdView is handled in onDestroyView.
     */
    override fun releaseResources() {}
}
