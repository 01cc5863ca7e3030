/*
 * Binds the fragment_homefind layout: a ConstraintLayout root holding a TabLayout and a
 * ViewPager2, found by id in that order. inflate and inflateAndAttach create the tree and delegate
 * to bind, which throws a NullPointerException naming the first id it cannot find and otherwise
 * stores both views with the root for getRoot.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tellerel.core.R;

public final class FragmentHomefindBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    private FragmentHomefindBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 viewPager
    ) {
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentHomefindBinding bind(@NonNull View rootView) {
        int viewId = R.id.tabLayout;
        TabLayout tabLayout = rootView.findViewById(viewId);
        if (tabLayout == null) {
            // Returning the helper's result satisfies the compiler; control does not go past this
            // line when the tab layout is missing, because the helper throws.
            return throwMissingView(rootView, viewId);
        }
        // The assignment requires the view under the viewpager id to be an androidx ViewPager2;
        // any other class throws ClassCastException here.
        viewId = R.id.viewpager;
        ViewPager2 viewPager = rootView.findViewById(viewId);
        if (viewPager == null) {
            return throwMissingView(rootView, viewId);
        }
        // bind sets up neither view; linking the tabs to the pager and giving the pager an adapter
        // is left to whoever holds the binding.
        return new FragmentHomefindBinding((ConstraintLayout) rootView, tabLayout, viewPager);
    }

    @NonNull
    private static FragmentHomefindBinding throwMissingView(@NonNull View rootView, int viewId) {
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentHomefindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static FragmentHomefindBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with attach set to false lets the root's layout params be generated
        // for that parent while still returning the layout's own root for the cast in bind.
        View rootView = inflater.inflate(R.layout.fragment_homefind, viewGroup, false);
        if (attachToParent) {
            // A null viewGroup cannot take the root, so callers pass a parent whenever they ask to
            // attach.
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
