/*
 * Shows the about screen and switches between two views based on the stored login flag: when the
 * flag is true, the cvDark card is shown and tvLight is hidden, and otherwise the reverse. Views
 * are found through getCachedView, which remembers each findViewById result. onDestroyView clears
 * that cache, so views from a destroyed layout are not handed out again.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.prefs.AppPrefs;
import com.learn.arabic.language.R;
import com.learn.arabic.language.base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class AboutUsFragment extends BaseFragment {
    // Views looked up by id, kept until the cache is released
    private HashMap viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_aboutus;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here means a recreated layout gets fresh lookups instead of views that belong
        // to the old one.
        this.releaseResources();
    }

    @Override
    protected void setUpViews(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        androidx.fragment.app.FragmentActivity activity = this.getActivity();
        if (activity == null) {
            // getActivity() is null once the fragment is detached, and this throws a
            // NullPointerException rather than going on with no Context.
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
        // A missing isLogin key reads as false, which lands in the else branch and shows tvLight.
        if (AppPrefs.Companion.getBoolean(activity, AppPrefs.Companion.getLoginKey())) {
            ((CardView) getCachedView(R.id.cvDark)).setVisibility(View.VISIBLE);
            TextView textView = (TextView) getCachedView(R.id.tvLight);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tvLight");
            textView.setVisibility(View.GONE);
        } else {
            ((CardView) getCachedView(R.id.cvDark)).setVisibility(View.GONE);
            TextView textView = (TextView) getCachedView(R.id.tvLight);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tvLight");
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Looks a view up by id once and reuses it after that. Returns null when getView() gives no
     * view, and caches nothing then.
     */
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // The int id is autoboxed to an Integer key.
        View result = (View) this.viewCache.get(id);
        if (result == null) {
            View view = this.getView();
            if (view == null) {
                return null;
            }
            result = view.findViewById(id);
            // A null result from findViewById is stored as well, but it reads back as null, so the
            // lookup is simply repeated on the next call.
            this.viewCache.put(id, result);
        }
        return result;
    }

    @Override
    public void releaseResources() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }
}
