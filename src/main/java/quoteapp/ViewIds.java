package quoteapp;

import com.learn.arabic.language.R;

/**
 * Ids of the About us views, as the app's resource table gives them.
 */
public final class ViewIds {
    public static final int cvDark = R.id.cvDark;
    public static final int tvLight = R.id.tvLight;

    private ViewIds() {
    }
}
