/* Stand-in for the ads SDK, which no registry here serves: it behaves as the SDK does with test ads, with no network. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** An empty banner view: it keeps its unit id and size, and loadAd requests nothing. */
public class AdView extends View {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
    }

    /** Nothing to release: no ad was fetched. */
    public void destroy() {
    }

    /** Takes the room of its ad size in dp, as a banner does; none before a size is set. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(adSize == null ? 0 : (int) (adSize.width * density),
                adSize == null ? 0 : (int) (adSize.height * density));
    }
}
