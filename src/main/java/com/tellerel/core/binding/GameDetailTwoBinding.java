/*
 * Maps the activity_game_detail_shouyou_two layout onto forty public view fields plus a private
 * RelativeLayout root. inflate and inflateAndAttach build the tree and pass its root to bind,
 * which may also be called on a root inflated elsewhere. bind resolves thirty-nine ids one after
 * another, throwing a NullPointerException that names the first absent id, and takes one more
 * field, contentLayout, straight from the root instead of by lookup, so contentLayout and getRoot
 * return the same object. Only after every lookup succeeds does the private constructor store the
 * references, so a binding never holds a partly filled set of views.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.gushenge.atools.ui.ArcButton;
import com.tellerel.core.R;
import com.tellerel.core.activities.kezi.ui.utils.RadiuImageView;
import com.tellerel.core.utils.JzvdStdVolume;

public final class GameDetailTwoBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the very object also stored in contentLayout, so changes made
     * through either field affect the same view.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final TextView adminName;

    @NonNull
    public final TextView tagText;

    /**
     * The three numbered tag texts are separate lookups under bq1 to bq3, so bind does not depend
     * on them sitting inside this layout.
     */
    @NonNull
    public final LinearLayout tagLayout;

    @NonNull
    public final TextView tag1Text;

    @NonNull
    public final TextView tag2Text;

    @NonNull
    public final TextView tag3Text;

    /**
     * The closeBtn id must name a LinearLayout or a subclass in the layout, or the assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout closeButton;

    @NonNull
    public final ImageView closeImage;

    /**
     * Not looked up by id: bind fills it by casting the root, so it duplicates rootLayout but,
     * unlike rootLayout, is public.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView extraText;

    @NonNull
    public final TextView welfareInfoText;

    @NonNull
    public final AppBarLayout gameAppBar;

    @NonNull
    public final ImageView gameImage;

    @NonNull
    public final TextView gameNameText;

    @NonNull
    public final LinearLayout gameOneLayout;

    /**
     * An androidx.appcompat Toolbar, not the platform android.widget.Toolbar; the view under
     * gameToolbar has to be the appcompat class for the assignment in bind to succeed.
     */
    @NonNull
    public final Toolbar gameToolbar;

    /**
     * bind sets no adapter or layout manager on this list or on lookGameList; both arrive exactly
     * as inflated.
     */
    @NonNull
    public final RecyclerView gameImageList;

    @NonNull
    public final TextView gameTitleText;

    @NonNull
    public final TextView gameServerText;

    @NonNull
    public final TextView gameTypeText;

    @NonNull
    public final Button getButton;

    /**
     * The icon_img id must hold a RadiuImageView; a plain ImageView in its place throws
     * ClassCastException in bind.
     */
    @NonNull
    public final RadiuImageView iconImage;

    @NonNull
    public final ImageView serviceImage;

    @NonNull
    public final ImageView shareImage;

    /**
     * Typed as JzvdStdVolume and found under jzvideo; bind only stores the reference and does no
     * setup on it.
     */
    @NonNull
    public final JzvdStdVolume videoPlayer;

    @NonNull
    public final TextView serviceText;

    @NonNull
    public final ArcButton dialogButton;

    @NonNull
    public final TextView accountNumberText;

    @NonNull
    public final TextView claimText;

    @NonNull
    public final TextView processText;

    @NonNull
    public final RecyclerView lookGameList;

    /**
     * Found under rel inside the tree; because findViewById also checks the view it is called on,
     * this would be the root itself if the root carried that id.
     */
    @NonNull
    public final RelativeLayout relativeLayout;

    /**
     * Declared only as View, so any view class under topbbg satisfies bind; callers get no
     * class-specific methods without a cast.
     */
    @NonNull
    public final View topBackground;

    @NonNull
    public final TextView gameTypeLabel;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView typeNameText;

    @NonNull
    public final TextView promoText;

    @NonNull
    public final TextView promoTitleText;

    @NonNull
    public final TextView giftText;

    /**
     * Its forty-one parameters must stay in the same order as the argument list in bind, because
     * many neighbours share a type such as TextView and a swap would still compile while wiring
     * the wrong views.
     */
    private GameDetailTwoBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull TextView adminName,
            @NonNull TextView tagText,
            @NonNull LinearLayout tagLayout,
            @NonNull TextView tag1Text,
            @NonNull TextView tag2Text,
            @NonNull TextView tag3Text,
            @NonNull LinearLayout closeButton,
            @NonNull ImageView closeImage,
            @NonNull RelativeLayout contentLayout,
            @NonNull TextView descText,
            @NonNull TextView extraText,
            @NonNull TextView welfareInfoText,
            @NonNull AppBarLayout gameAppBar,
            @NonNull ImageView gameImage,
            @NonNull TextView gameNameText,
            @NonNull LinearLayout gameOneLayout,
            @NonNull Toolbar gameToolbar,
            @NonNull RecyclerView gameImageList,
            @NonNull TextView gameTitleText,
            @NonNull TextView gameServerText,
            @NonNull TextView gameTypeText,
            @NonNull Button getButton,
            @NonNull RadiuImageView iconImage,
            @NonNull ImageView serviceImage,
            @NonNull ImageView shareImage,
            @NonNull JzvdStdVolume videoPlayer,
            @NonNull TextView serviceText,
            @NonNull ArcButton dialogButton,
            @NonNull TextView accountNumberText,
            @NonNull TextView claimText,
            @NonNull TextView processText,
            @NonNull RecyclerView lookGameList,
            @NonNull RelativeLayout relativeLayout,
            @NonNull View topBackground,
            @NonNull TextView gameTypeLabel,
            @NonNull TextView titleText,
            @NonNull TextView typeNameText,
            @NonNull TextView promoText,
            @NonNull TextView promoTitleText,
            @NonNull TextView giftText
    ) {
        this.rootLayout = rootLayout;
        this.adminName = adminName;
        this.tagText = tagText;
        this.tagLayout = tagLayout;
        this.tag1Text = tag1Text;
        this.tag2Text = tag2Text;
        this.tag3Text = tag3Text;
        this.closeButton = closeButton;
        this.closeImage = closeImage;
        this.contentLayout = contentLayout;
        this.descText = descText;
        this.extraText = extraText;
        this.welfareInfoText = welfareInfoText;
        this.gameAppBar = gameAppBar;
        this.gameImage = gameImage;
        this.gameNameText = gameNameText;
        this.gameOneLayout = gameOneLayout;
        this.gameToolbar = gameToolbar;
        this.gameImageList = gameImageList;
        this.gameTitleText = gameTitleText;
        this.gameServerText = gameServerText;
        this.gameTypeText = gameTypeText;
        this.getButton = getButton;
        this.iconImage = iconImage;
        this.serviceImage = serviceImage;
        this.shareImage = shareImage;
        this.videoPlayer = videoPlayer;
        this.serviceText = serviceText;
        this.dialogButton = dialogButton;
        this.accountNumberText = accountNumberText;
        this.claimText = claimText;
        this.processText = processText;
        this.lookGameList = lookGameList;
        this.relativeLayout = relativeLayout;
        this.topBackground = topBackground;
        this.gameTypeLabel = gameTypeLabel;
        this.titleText = titleText;
        this.typeNameText = typeNameText;
        this.promoText = promoText;
        this.promoTitleText = promoTitleText;
        this.giftText = giftText;
    }

    @NonNull
    public static GameDetailTwoBinding bind(@NonNull View rootView) {
        // Lookups run in the order shown, so when several views are absent the exception names
        // only whichever id is checked first.
        int viewId = R.id.adminname;
        TextView adminName = rootView.findViewById(viewId);
        if (adminName == null) {
            return throwMissingView(rootView, viewId);
        }
        viewId = R.id.biaoqiantv;
        TextView tagText = rootView.findViewById(viewId);
        if (tagText == null) {
            return throwMissingView(rootView, viewId);
        }
        viewId = R.id.bq;
        LinearLayout tagLayout = rootView.findViewById(viewId);
        if (tagLayout == null) {
            return throwMissingView(rootView, viewId);
        }
        viewId = R.id.bq1;
        TextView tag1Text = rootView.findViewById(viewId);
        if (tag1Text == null) {
            return throwMissingView(rootView, viewId);
        }
        viewId = R.id.bq2;
        TextView tag2Text = rootView.findViewById(viewId);
        if (tag2Text == null) {
            return throwMissingView(rootView, viewId);
        }
        viewId = R.id.bq3;
        TextView tag3Text = rootView.findViewById(viewId);
        if (tag3Text == null) {
            return throwMissingView(rootView, viewId);
        }
        viewId = R.id.closeBtn;
        LinearLayout closeButton = rootView.findViewById(viewId);
        if (closeButton == null) {
            return throwMissingView(rootView, viewId);
        }
        viewId = R.id.closeImg;
        ImageView closeImage = rootView.findViewById(viewId);
        if (closeImage == null) {
            return throwMissingView(rootView, viewId);
        }
        // Taken from the root with a cast between the closeImg and desc lookups; it needs no id
        // and cannot be missing, but a root that is not a RelativeLayout throws ClassCastException
        // here, before the remaining lookups run.
        RelativeLayout contentLayout = (RelativeLayout) rootView;
        viewId = R.id.desc;
        TextView descText = rootView.findViewById(viewId);
        if (descText == null) {
            return throwMissingView(rootView, viewId);
        }
        viewId = R.id.ewai;
        TextView extraText = rootView.findViewById(viewId);
        if (extraText == null) {
            return throwMissingView(rootView, viewId);
        }
        viewId = R.id.fuli_infoTv;
        TextView welfareInfoText = rootView.findViewById(viewId);
        if (welfareInfoText == null) {
            return throwMissingView(rootView, viewId);
        }
        viewId = R.id.gameAppBar;
        AppBarLayout gameAppBar = rootView.findViewById(viewId);
        if (gameAppBar == null) {
            return throwMissingView(rootView, viewId);
        }
        viewId = R.id.gameImg;
        ImageView gameImage = rootView.findViewById(viewId);
        if (gameImage == null) {
            return throwMissingView(rootView, viewId);
        }
        // game_name here and the later gamename are separate ids, bound to gameNameText and
        // gameTitleText respectively; mixing them up puts text in the wrong view.
        viewId = R.id.game_name;
        TextView gameNameText = rootView.findViewById(viewId);
        if (gameNameText == null) {
            return throwMissingView(rootView, viewId);
        }
        viewId = R.id.game_one;
        LinearLayout gameOneLayout = rootView.findViewById(viewId);
        if (gameOneLayout == null) {
            return throwMissingView(rootView, viewId);
        }
        viewId = R.id.gameToolbar;
        Toolbar gameToolbar = rootView.findViewById(viewId);
        if (gameToolbar == null) {
            return throwMissingView(rootView, viewId);
        }
        viewId = R.id.gameimgRv;
        RecyclerView gameImageList = rootView.findViewById(viewId);
        if (gameImageList == null) {
            return throwMissingView(rootView, viewId);
        }
        viewId = R.id.gamename;
        TextView gameTitleText = rootView.findViewById(viewId);
        if (gameTitleText == null) {
            return throwMissingView(rootView, viewId);
        }
        viewId = R.id.gameserver;
        TextView gameServerText = rootView.findViewById(viewId);
        if (gameServerText == null) {
            return throwMissingView(rootView, viewId);
        }
        viewId = R.id.gametype;
        TextView gameTypeText = rootView.findViewById(viewId);
        if (gameTypeText == null) {
            return throwMissingView(rootView, viewId);
        }
        viewId = R.id.getBtn;
        Button getButton = rootView.findViewById(viewId);
        if (getButton == null) {
            return throwMissingView(rootView, viewId);
        }
        viewId = R.id.icon_img;
        RadiuImageView iconImage = rootView.findViewById(viewId);
        if (iconImage == null) {
            return throwMissingView(rootView, viewId);
        }
        viewId = R.id.img_kf;
        ImageView serviceImage = rootView.findViewById(viewId);
        if (serviceImage == null) {
            return throwMissingView(rootView, viewId);
        }
        viewId = R.id.ivShare;
        ImageView shareImage = rootView.findViewById(viewId);
        if (shareImage == null) {
            return throwMissingView(rootView, viewId);
        }
        viewId = R.id.jzvideo;
        // Like every lookup, this only fails on an absent id; a view of another class under
        // jzvideo instead throws ClassCastException on assignment.
        JzvdStdVolume videoPlayer = rootView.findViewById(viewId);
        if (videoPlayer == null) {
            return throwMissingView(rootView, viewId);
        }
        viewId = R.id.kefu;
        TextView serviceText = rootView.findViewById(viewId);
        if (serviceText == null) {
            return throwMissingView(rootView, viewId);
        }
        viewId = R.id.lbdialogbtn;
        ArcButton dialogButton = rootView.findViewById(viewId);
        if (dialogButton == null) {
            return throwMissingView(rootView, viewId);
        }
        viewId = R.id.linghao;
        TextView accountNumberText = rootView.findViewById(viewId);
        if (accountNumberText == null) {
            return throwMissingView(rootView, viewId);
        }
        viewId = R.id.lingqu;
        TextView claimText = rootView.findViewById(viewId);
        if (claimText == null) {
            return throwMissingView(rootView, viewId);
        }
        viewId = R.id.liuchengTv;
        TextView processText = rootView.findViewById(viewId);
        if (processText == null) {
            return throwMissingView(rootView, viewId);
        }
        viewId = R.id.lookgame;
        RecyclerView lookGameList = rootView.findViewById(viewId);
        if (lookGameList == null) {
            return throwMissingView(rootView, viewId);
        }
        viewId = R.id.rel;
        RelativeLayout relativeLayout = rootView.findViewById(viewId);
        if (relativeLayout == null) {
            return throwMissingView(rootView, viewId);
        }
        viewId = R.id.topbbg;
        // The View type accepts whatever class topbbg names, so this lookup fails only when the id
        // is absent, never on a type mismatch.
        View topBackground = rootView.findViewById(viewId);
        if (topBackground == null) {
            return throwMissingView(rootView, viewId);
        }
        // tvGameType feeds gameTypeLabel while the earlier gametype feeds gameTypeText; the two
        // similar ids go to different fields.
        viewId = R.id.tvGameType;
        TextView gameTypeLabel = rootView.findViewById(viewId);
        if (gameTypeLabel == null) {
            return throwMissingView(rootView, viewId);
        }
        viewId = R.id.tvTitle;
        TextView titleText = rootView.findViewById(viewId);
        if (titleText == null) {
            return throwMissingView(rootView, viewId);
        }
        viewId = R.id.type_name;
        TextView typeNameText = rootView.findViewById(viewId);
        if (typeNameText == null) {
            return throwMissingView(rootView, viewId);
        }
        viewId = R.id.xuanchuanp;
        TextView promoText = rootView.findViewById(viewId);
        if (promoText == null) {
            return throwMissingView(rootView, viewId);
        }
        viewId = R.id.xuanchuant;
        TextView promoTitleText = rootView.findViewById(viewId);
        if (promoTitleText == null) {
            return throwMissingView(rootView, viewId);
        }
        viewId = R.id.zengsong;
        TextView giftText = rootView.findViewById(viewId);
        if (giftText == null) {
            return throwMissingView(rootView, viewId);
        }
        // The cast root and contentLayout are the same object, so the constructor receives it
        // twice, once as rootLayout and once as contentLayout.
        return new GameDetailTwoBinding((RelativeLayout) rootView, adminName, tagText, tagLayout, tag1Text, tag2Text, tag3Text, closeButton, closeImage, contentLayout, descText, extraText, welfareInfoText, gameAppBar, gameImage, gameNameText, gameOneLayout, gameToolbar, gameImageList, gameTitleText, gameServerText, gameTypeText, getButton, iconImage, serviceImage, shareImage, videoPlayer, serviceText, dialogButton, accountNumberText, claimText, processText, lookGameList, relativeLayout, topBackground, gameTypeLabel, titleText, typeNameText, promoText, promoTitleText, giftText);
    }

    @NonNull
    private static GameDetailTwoBinding throwMissingView(@NonNull View rootView, int viewId) {
        // The message carries the resource name rather than the number, so a failure names the id
        // as written in the layout.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GameDetailTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflateAndAttach with a null parent and no attachment, leaving the caller
        // to place getRoot in a container.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static GameDetailTwoBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching so bind runs on the layout's own root; if the inflater
        // attached, it would return the parent instead and the root cast in bind would apply to
        // the wrong view.
        View rootView = inflater.inflate(R.layout.activity_game_detail_shouyou_two, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null whenever attachToParent is true; the root is added before
            // bind, so a missing view throws with the root already attached.
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Returns the same instance as the public contentLayout field.
        return rootLayout;
    }
}
