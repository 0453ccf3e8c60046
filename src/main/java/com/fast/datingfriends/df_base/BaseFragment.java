/*
 * Inflates the layout given by getLayoutId and passes the result to initView, which stores it in
 * rootView.
 */
package com.fast.datingfriends.df_base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Inflates getLayoutId() and hands the view to initView.
 */
public abstract class BaseFragment extends Fragment {
    public View rootView;

    public abstract int getLayoutId();

    /**
     * Subclasses that override this must call super to keep rootView set.
     */
    public void initView(View v) {
        rootView = v;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves attaching to the fragment manager.
        View v = inflater.inflate(getLayoutId(), container, false);
        initView(v);
        return v;
    }
}
