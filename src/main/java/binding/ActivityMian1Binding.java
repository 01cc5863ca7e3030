/*
 * Wraps the activity_mian1 layout, whose root must be a ConstraintLayout, in a ViewBinding. Both
 * inflate overloads funnel into bind, which casts the root view and keeps it for getRoot.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import zhekouwan.zkwsyyessw.zkwsy.R;

public final class ActivityMian1Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    private ActivityMian1Binding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    @NonNull
    public static ActivityMian1Binding bind(@NonNull View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        // The cast fails with ClassCastException if the view is not a ConstraintLayout.
        return new ActivityMian1Binding((ConstraintLayout) view);
    }

    @NonNull
    public static ActivityMian1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMian1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the inflated root itself rather than parent, while parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.activity_mian1, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
