/*
 * Keeps the two nullable strings that a subclass's setters record and its bindings display. The
 * constructor hands the component, the root view and the count of observed local fields straight
 * to ViewDataBinding.
 */
package com.tellerel.core.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding type of layout text_pair: its two variables and their setters. TextPairBinding is
 * the implementation that shows them.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {
    /**
     * Both values stay null until their setter is called.
     */
    @Nullable
    protected String firstTextValue;
    @Nullable
    protected String secondTextValue;

    protected ViewDataBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setFirstText(@Nullable String firstText);

    public abstract void setSecondText(@Nullable String secondText);
}
