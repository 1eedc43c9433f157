/* Stand-in for the ads SDK, which no registry here serves: it behaves as the SDK does with test ads, with no network. */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Where a video asset would play; test ads have none. */
public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
