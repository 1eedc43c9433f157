/*
 * Shows the entries of one category as a vertical list. setUp reads the category name from the
 * categoryName intent extra and sets it as the title. It then loads that category's rows from
 * AudioDatabase into dataList and copies them into a second list for NativeAdAdapter, adding ad
 * placeholder items only when a network is available. It also creates a banner AdView sized to the
 * screen width and starts loading it; onDestroy releases that view.
 */
package com.learn.arabic.language.activity;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.database.AudioDatabase;
import app.model.QuoteModel;
import app.prefs.NetworkUtils;
import app.subcategory.NativeAdAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.learn.arabic.language.R;
import com.learn.arabic.language.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

public final class QuateActivity extends BaseActivity {
	private HashMap viewCache;
	/**
	 * Created in setUp before loadAd runs, because loadAd depends on it; destroyed in onDestroy.
	 */
	private AdView adView;
	/**
	 * Holds the rows as read from the database, before any ad placeholders are added.
	 */
	private ArrayList<QuoteModel> dataList = new ArrayList<>();

	/**
	 * Converts the screen width from pixels to dp, because the adaptive banner size takes a dp
	 * width. For example, 1080 px at density 2.75 gives 392.7, which is truncated to 392.
	 */
	private final AdSize computeAdSize() {
		Display display = this.getWindowManager().getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);
		float adWidth = metrics.widthPixels / metrics.density;
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) adWidth);
	}

	/**
	 * Must run after adView is assigned, as setUp arranges, or it throws NullPointerException. The
	 * ad size is set before the request is loaded.
	 */
	private final void loadAd() {
		AdRequest.Builder builder = new AdRequest.Builder();
		builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
		AdRequest adRequest = builder.build();
		AdSize adSize = this.computeAdSize();
		AdView adView = this.adView;
		if (adView != null) {
			adView.setAdSize(adSize);
			adView = this.adView;
			if (adView != null) {
				adView.loadAd(adRequest);
			} else {
				throw new NullPointerException();
			}
		} else {
			throw new NullPointerException();
		}
	}

	@Override
	@SuppressLint({"NewApi"})
	protected void setUp() {
		this.adView = new AdView(this);
		AdView adView = this.adView;
		if (adView == null) {
			throw new NullPointerException();
		}
		adView.setAdUnitId(this.getString(R.string.bennerads));
		this.loadAd();
		TextView tvCategory = (TextView) this.getCachedView(R.id.tvCategory);
		String categoryName = this.getIntent().getStringExtra("categoryName");
		// If the categoryName extra is missing, setUp stops with a NullPointerException.
		if (categoryName == null) {
			throw new NullPointerException();
		}
		tvCategory.setText(categoryName);
		AudioDatabase db = new AudioDatabase(this);
		categoryName = this.getIntent().getStringExtra("categoryName");
		if (categoryName == null) {
			throw new NullPointerException();
		}
		Cursor cursor = db.queryByCategory(categoryName);
		if (cursor == null) {
			throw new NullPointerException();
		}
		// moveToFirst returns false for an empty result. An unknown category therefore leaves
		// dataList empty, and no ad placeholder is added either.
		if (cursor.moveToFirst()) {
			do {
				QuoteModel quote = new QuoteModel();
				quote.setQuoteId(String.valueOf(cursor.getInt(cursor.getColumnIndex("id"))));
				quote.setEnglishText(cursor.getString(cursor.getColumnIndex("english_text")));
				// The Arabic text is read from the armanic_text column.
				quote.setArabicText(cursor.getString(cursor.getColumnIndex("armanic_text")));
				quote.setAudioName(cursor.getString(cursor.getColumnIndex("audio_name")));
				if (this.dataList == null) {
					throw new NullPointerException();
				}
				this.dataList.add(quote);
			} while (cursor.moveToNext());
		}
		// The cursor and database are closed only after every row has been copied into a model.
		cursor.close();
		db.close();

		ArrayList<QuoteModel> items = new ArrayList<>();
		if (NetworkUtils.INSTANCE.isNetworkAvailable(this)) {
			if (this.dataList == null) {
				throw new NullPointerException();
			}
			Log.e("getData", String.valueOf(this.dataList.size() / 7));
			int size = this.dataList.size();
			// Placeholders go before indices 0, 7, 14 and so on. For example, 15 entries give 3
			// placeholders and 18 items, and 7 entries give 1 placeholder and 8 items.
			int index = 0;
			while (index < size) {
				// An ad placeholder goes before every seventh entry
				if (index % 7 == 0) {
					// A placeholder has empty text fields; only its adds flag being true sets it
					// apart from a real entry.
					QuoteModel adItem = new QuoteModel();
					adItem.setQuoteId("");
					adItem.setEnglishText("");
					adItem.setArabicText("");
					adItem.setAudioName("");
					adItem.setAdds(true);
					items.add(adItem);
				}

				QuoteModel item = new QuoteModel();
				item.setQuoteId(this.dataList.get(index).getQuoteId());
				item.setEnglishText(this.dataList.get(index).getEnglishText());
				item.setArabicText(this.dataList.get(index).getArabicText());
				item.setAudioName(this.dataList.get(index).getAudioName());
				item.setAdds(false);
				items.add(item);
				index++;
			}
		} else {
			// When offline, the list holds only real entries, in database order.
			if (this.dataList == null) {
				throw new NullPointerException();
			}
			int size = this.dataList.size();
			int index = 0;
			while (index < size) {
				QuoteModel item = new QuoteModel();
				item.setQuoteId(this.dataList.get(index).getQuoteId());
				item.setEnglishText(this.dataList.get(index).getEnglishText());
				item.setArabicText(this.dataList.get(index).getArabicText());
				item.setAudioName(this.dataList.get(index).getAudioName());
				item.setAdds(false);
				items.add(item);
				index++;
			}
		}

		NativeAdAdapter nativeAdAdapter = new NativeAdAdapter(items, this);
		RecyclerView rvCategory = (RecyclerView) this.getCachedView(R.id.rvCategory);
		rvCategory.setAdapter(nativeAdAdapter);
		rvCategory.setLayoutManager(new LinearLayoutManager(this));
		rvCategory.setItemAnimator(new DefaultItemAnimator());
		rvCategory.setNestedScrollingEnabled(true);
		AppCompatImageView ivBack = (AppCompatImageView) this.getCachedView(R.id.ivBack);
		// The back icon and the back key both simply finish this activity.
		ivBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				QuateActivity.this.finish();
			}
		});
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_quate;
	}

	// Looks each view up once and keeps it by id
	public View getCachedView(int id) {
		if (this.viewCache == null) {
			this.viewCache = new HashMap();
		}

		View view = (View) this.viewCache.get(id);
		if (view == null) {
			view = this.findViewById(id);
			this.viewCache.put(id, view);
		}

		return view;
	}

	@Override
	protected void onDestroy() {
		// Releases the banner before the activity itself is torn down.
		this.adView.destroy();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		this.finish();
	}
}
