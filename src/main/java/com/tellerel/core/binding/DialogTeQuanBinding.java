/*
 * Gives typed access to the nine child views of the dialog_te_quan layout plus its
 * ConstraintLayout root. A caller gets an instance from inflate or inflateAndAttach, which build
 * the tree from the layout and pass its root to bind, or calls bind directly on a root it already
 * has. bind resolves each id in turn and stops at the first id with no view by throwing a
 * NullPointerException naming that id. Otherwise it hands all references to the private
 * constructor; the fields are final and public except the root, which getRoot returns.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class DialogTeQuanBinding implements ViewBinding {
    /**
     * Held privately so the root is reached only through getRoot, which the ViewBinding interface
     * requires and which here returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView dialogTitleText;

    @NonNull
    public final TextView dialogMessageText;

    @NonNull
    public final TextView dialogLabelText;

    @NonNull
    public final TextView dialogValueText;

    @NonNull
    public final TextView dialogHintText;

    @NonNull
    public final TextView dialogNoteText;

    /**
     * Private so that instances come only from bind, which has already checked that none of the
     * references is null.
     */
    private DialogTeQuanBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull Button confirmButton,
            @NonNull ImageView imageView,
            @NonNull ImageView closeImage,
            @NonNull TextView dialogTitleText,
            @NonNull TextView dialogMessageText,
            @NonNull TextView dialogLabelText,
            @NonNull TextView dialogValueText,
            @NonNull TextView dialogHintText,
            @NonNull TextView dialogNoteText
    ) {
        this.rootLayout = rootLayout;
        this.confirmButton = confirmButton;
        this.imageView = imageView;
        this.closeImage = closeImage;
        this.dialogTitleText = dialogTitleText;
        this.dialogMessageText = dialogMessageText;
        this.dialogLabelText = dialogLabelText;
        this.dialogValueText = dialogValueText;
        this.dialogHintText = dialogHintText;
        this.dialogNoteText = dialogNoteText;
    }

    @NonNull
    public static DialogTeQuanBinding bind(@NonNull View rootView) {
        // Lookups run in this order, so when several ids are absent the exception reports only the
        // first one checked, starting with the confirm button.
        int viewId = R.id.button;
        Button confirmButton = rootView.findViewById(viewId);
        if (confirmButton == null) {
            return throwMissingView(rootView, viewId);
        }
        viewId = R.id.imageView3;
        // findViewById searches the root and all its descendants, so a duplicated id in the layout
        // would give this field whichever match the tree search reaches first.
        ImageView imageView = rootView.findViewById(viewId);
        if (imageView == null) {
            return throwMissingView(rootView, viewId);
        }
        viewId = R.id.ivClose;
        ImageView closeImage = rootView.findViewById(viewId);
        if (closeImage == null) {
            return throwMissingView(rootView, viewId);
        }
        viewId = R.id.textView10;
        TextView dialogTitleText = rootView.findViewById(viewId);
        if (dialogTitleText == null) {
            return throwMissingView(rootView, viewId);
        }
        viewId = R.id.textView12;
        TextView dialogMessageText = rootView.findViewById(viewId);
        if (dialogMessageText == null) {
            return throwMissingView(rootView, viewId);
        }
        viewId = R.id.textView15;
        TextView dialogLabelText = rootView.findViewById(viewId);
        if (dialogLabelText == null) {
            return throwMissingView(rootView, viewId);
        }
        viewId = R.id.textView16;
        TextView dialogValueText = rootView.findViewById(viewId);
        if (dialogValueText == null) {
            return throwMissingView(rootView, viewId);
        }
        viewId = R.id.textView17;
        TextView dialogHintText = rootView.findViewById(viewId);
        if (dialogHintText == null) {
            return throwMissingView(rootView, viewId);
        }
        viewId = R.id.textView9;
        TextView dialogNoteText = rootView.findViewById(viewId);
        if (dialogNoteText == null) {
            return throwMissingView(rootView, viewId);
        }
        // The root is cast only after every lookup has succeeded; passing a view whose class is
        // not ConstraintLayout throws ClassCastException at this point.
        return new DialogTeQuanBinding((ConstraintLayout) rootView, confirmButton, imageView, closeImage, dialogTitleText, dialogMessageText, dialogLabelText, dialogValueText, dialogHintText, dialogNoteText);
    }

    @NonNull
    private static DialogTeQuanBinding throwMissingView(@NonNull View rootView, int viewId) {
        String missingId = rootView.getResources().getResourceName(viewId);
        // The exception escapes through bind, inflate and inflateAndAttach alike, so callers see
        // the same failure whichever entry point they used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogTeQuanBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflateAndAttach with no parent and no attachment; the caller must add
        // getRoot to a container itself.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static DialogTeQuanBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.dialog_te_quan, viewGroup, false);
        // When attaching, the root is added after inflation but before bind, so a missing view
        // throws only after the root is already inside viewGroup; viewGroup must be non-null here.
        if (attachToParent) {
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same object that was passed to bind.
        return rootLayout;
    }
}
