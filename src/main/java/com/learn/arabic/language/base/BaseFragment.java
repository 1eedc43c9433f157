/*
 * Abstract fragment that inflates the layout a subclass names, passes the created view to
 * setUpViews, and calls releaseResources when that view is destroyed.
 */
package com.learn.arabic.language.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view,
                              @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpViews(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs on every view teardown, which can happen more than once while the fragment instance
        // lives on.
        releaseResources();
    }

    abstract protected int getLayoutId();

    abstract protected void setUpViews(@NonNull final View view);

    abstract public void releaseResources();
}
