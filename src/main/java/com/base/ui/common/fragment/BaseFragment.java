/*
 * Subclasses supply their view through createView instead of inflating it in onCreateView, and get
 * a one-time load hook.
 */
package com.base.ui.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    private boolean lazyLoaded;

    public abstract View createView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment that is hidden when it resumes waits for a later resume; the flag is per
        // instance, so a recreated fragment loads again.
        if (!lazyLoaded && !isHidden()) {
            lazyLoaded = true;
            onLazyLoadData();
        }
    }

    // Runs once, when the fragment first shows.
    public void onLazyLoadData() {
    }
}
