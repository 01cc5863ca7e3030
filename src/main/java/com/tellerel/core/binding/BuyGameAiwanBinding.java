/*
 * Binds the views of the buy_game_aiwan layout to typed fields so callers reach them without their
 * own lookups. inflate and inflateAndAttach create the view tree from that layout and hand its
 * root to bind, which looks up six child views by id in a fixed order and throws on the first one
 * that is absent. Only when all six are found does the private constructor store them along with
 * the root, which getRoot returns. Every field is final, so a binding describes one view tree for
 * its whole life.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;
import com.tellerel.core.uis.TitleView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class BuyGameAiwanBinding implements ViewBinding {
    /**
     * The inflated root itself, kept private and exposed through getRoot; bind casts the root to
     * RelativeLayout, so a layout whose root is another class fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final LinearLayout detailButtonLayout;

    @NonNull
    public final RoundedImageView iconImage;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView titleLabelText;

    @NonNull
    public final WebView webView;

    private BuyGameAiwanBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull LinearLayout detailButtonLayout,
            @NonNull RoundedImageView iconImage,
            @NonNull TextView priceText,
            @NonNull TitleView titleView,
            @NonNull TextView titleLabelText,
            @NonNull WebView webView
    ) {
        this.rootLayout = rootLayout;
        this.detailButtonLayout = detailButtonLayout;
        this.iconImage = iconImage;
        this.priceText = priceText;
        this.titleView = titleView;
        this.titleLabelText = titleLabelText;
        this.webView = webView;
    }

    @NonNull
    public static BuyGameAiwanBinding bind(@NonNull View rootView) {
        // Each lookup reuses viewId so that, on failure, throwMissingView receives the id that was
        // just searched for and can name it in the message.
        int viewId = R.id.btGame_detail;
        LinearLayout detailButtonLayout = rootView.findViewById(viewId);
        if (detailButtonLayout == null) {
            return throwMissingView(rootView, viewId);
        }
        viewId = R.id.ivImage;
        // The assignment requires this id to hold a RoundedImageView; any other view class throws
        // ClassCastException here.
        RoundedImageView iconImage = rootView.findViewById(viewId);
        if (iconImage == null) {
            return throwMissingView(rootView, viewId);
        }
        viewId = R.id.price;
        TextView priceText = rootView.findViewById(viewId);
        if (priceText == null) {
            return throwMissingView(rootView, viewId);
        }
        viewId = R.id.titleView;
        TitleView titleView = rootView.findViewById(viewId);
        if (titleView == null) {
            return throwMissingView(rootView, viewId);
        }
        viewId = R.id.tvTitles;
        TextView titleLabelText = rootView.findViewById(viewId);
        if (titleLabelText == null) {
            return throwMissingView(rootView, viewId);
        }
        viewId = R.id.webview_test;
        WebView webView = rootView.findViewById(viewId);
        if (webView == null) {
            return throwMissingView(rootView, viewId);
        }
        // The root is cast rather than looked up: bind assumes the passed view is the layout's top
        // RelativeLayout, not a view somewhere inside it.
        return new BuyGameAiwanBinding((RelativeLayout) rootView, detailButtonLayout, iconImage, priceText, titleView, titleLabelText, webView);
    }

    /**
     * Never returns normally; its return type lets bind write return throwMissingView(...) so the
     * compiler accepts each failure branch as ending the method. getResourceName turns the int id
     * into its package:type/entry name for the message.
     */
    @NonNull
    private static BuyGameAiwanBinding throwMissingView(@NonNull View rootView, int viewId) {
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BuyGameAiwanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and the caller must place getRoot
        // in a container itself.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static BuyGameAiwanBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout's own root and attachment,
        // when requested, happens through addView below; viewGroup must be non-null when
        // attachToParent is true but may be null otherwise.
        View rootView = inflater.inflate(R.layout.buy_game_aiwan, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
