/*
 * Data-binding class for a LinearLayout holding two TextViews, each shown from its own string
 * variable. setVariable routes the two variable ids to setFirstText and setSecondText, which store
 * the value, set a dirty bit under the object's lock, notify listeners and request a rebind.
 * executeBindings later reads and clears the bits and writes only the texts whose bit, or the all
 * bit set by invalidateAll, is present. The stored strings live in fields inherited from
 * ViewDataBindingBase.
 */
package com.tellerel.core.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tellerel.core.BindingVariables;

public class TextPairBinding extends ViewDataBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts =
            null;
    @Nullable
    private static final SparseIntArray viewsWithIds =
            null;
    /**
     * Bit 0x1 marks firstText changed, 0x2 marks secondText changed and 0x4 marks everything
     * stale; setters, invalidateAll and executeBindings touch it only inside synchronized(this).
     */
    private long dirtyFlags;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView firstText;
    @NonNull
    private final TextView secondText;
    public TextPairBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three views with no included layouts and no extra id map, and
        // the private constructor reads them as container, first text and second text at indices
        // 0, 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    private TextPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, matching onFieldChange, which tracks
        // none.
        super(bindingComponent, root, 0
            );
        this.dirtyFlags = -1L;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.firstText = (TextView) bindings[1];
        this.firstText.setTag(null);
        this.secondText = (TextView) bindings[2];
        this.secondText.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 4, so the first executeBindings writes both texts even before
        // either setter has run; the -1 assigned above is overwritten here.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because bit 0x4 alone already selects both texts in
            // executeBindings.
            dirtyFlags = 4;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.firstText == variableId) {
            // A value of another type throws ClassCastException; null passes the cast.
            setFirstText((String) variable);
        }
        else if (BindingVariables.secondText == variableId) {
            setSecondText((String) variable);
        }
        else {
            // Unknown ids return false so the caller can tell this binding does not own that
            // variable.
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setFirstText(@Nullable String firstText) {
        this.firstTextValue = firstText;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.firstText);
        super.requestRebind();
    }
    @Override
    public void setSecondText(@Nullable String secondText) {
        this.secondTextValue = secondText;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.secondText);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        // Copying and clearing the flags in one locked step means a setter that runs during the
        // writes below sets a fresh bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // 0x5 is firstText's bit 0x1 plus the invalidate bit 0x4. Example: after only
        // setFirstText, dirtyFlagsLocal is 1, so 1 & 0x5 = 1 writes firstText while 1 & 0x6 = 0
        // skips secondText; after invalidateAll it is 4 and both masks match.
        if ((dirtyFlagsLocal & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, this.firstTextValue);
        }
        if ((dirtyFlagsLocal & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.secondText, this.secondTextValue);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no field change can mark
        // this binding dirty.
        return false;
    }
}
