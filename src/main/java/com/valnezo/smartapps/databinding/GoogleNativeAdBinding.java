/*
 * Holds typed references to the named views of the google_native_ad layout, whose root is a
 * UnifiedNativeAdView, so callers can fill in a native ad without repeated lookups. Both inflate
 * overloads inflate the layout without attaching it, optionally add the root to the parent, and
 * then pass it to bind, which is the only path to a new instance. bind looks up each view by id in
 * a fixed order and stops at the first one it cannot find, throwing with that id's resource name.
 * Otherwise it passes all fourteen child views and the cast root to the private constructor.
 */
package com.valnezo.smartapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.valnezo.smartapps.R;

public final class GoogleNativeAdBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as UnifiedNativeAdView so callers get the
   * ad container without a cast.
   */
  @NonNull
  private final UnifiedNativeAdView rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final TextView adStore;

  @NonNull
  public final CardView cardAdIcon;

  @NonNull
  public final ConstraintLayout clExtra;

  @NonNull
  public final Guideline guidBtn;

  @NonNull
  public final Guideline guidIconAndDes;

  @NonNull
  public final TextView txtAdsTitle;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   */
  private GoogleNativeAdBinding(@NonNull UnifiedNativeAdView rootView,
      @NonNull TextView adAdvertiser, @NonNull ImageView adAppIcon, @NonNull TextView adBody,
      @NonNull Button adCallToAction, @NonNull TextView adHeadline, @NonNull MediaView adMedia,
      @NonNull TextView adPrice, @NonNull RatingBar adStars, @NonNull TextView adStore,
      @NonNull CardView cardAdIcon, @NonNull ConstraintLayout clExtra, @NonNull Guideline guidBtn,
      @NonNull Guideline guidIconAndDes, @NonNull TextView txtAdsTitle) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adPrice = adPrice;
    this.adStars = adStars;
    this.adStore = adStore;
    this.cardAdIcon = cardAdIcon;
    this.clExtra = clExtra;
    this.guidBtn = guidBtn;
    this.guidIconAndDes = guidIconAndDes;
    this.txtAdsTitle = txtAdsTitle;
  }

  @Override
  @NonNull
  public UnifiedNativeAdView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * parent.
   */
  @NonNull
  public static GoogleNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and added by hand, so bind receives the
   * layout's own root rather than the parent; parent must be non-null when attachToParent is true,
   * or addView fails.
   */
  @NonNull
  public static GoogleNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.google_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoogleNativeAdBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the code after the labeled block can name the view that
    // was missing.
    int id;
    // Each break leaves this block early and falls through to the throw below; reaching the return
    // means every lookup succeeded.
    missingId: {
      id = R.id.ad_advertiser;
      TextView adAdvertiser = rootView.findViewById(id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageView adAppIcon = rootView.findViewById(id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = rootView.findViewById(id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = rootView.findViewById(id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = rootView.findViewById(id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = rootView.findViewById(id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_price;
      TextView adPrice = rootView.findViewById(id);
      if (adPrice == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = rootView.findViewById(id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.ad_store;
      TextView adStore = rootView.findViewById(id);
      if (adStore == null) {
        break missingId;
      }

      id = R.id.cardAdIcon;
      CardView cardAdIcon = rootView.findViewById(id);
      if (cardAdIcon == null) {
        break missingId;
      }

      id = R.id.clExtra;
      ConstraintLayout clExtra = rootView.findViewById(id);
      if (clExtra == null) {
        break missingId;
      }

      id = R.id.guidBtn;
      Guideline guidBtn = rootView.findViewById(id);
      if (guidBtn == null) {
        break missingId;
      }

      id = R.id.guidIconAndDes;
      Guideline guidIconAndDes = rootView.findViewById(id);
      if (guidIconAndDes == null) {
        break missingId;
      }

      id = R.id.txtAdsTitle;
      TextView txtAdsTitle = rootView.findViewById(id);
      if (txtAdsTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a UnifiedNativeAdView fails here
      // with ClassCastException even after all children were found.
      return new GoogleNativeAdBinding((UnifiedNativeAdView) rootView, adAdvertiser, adAppIcon,
          adBody, adCallToAction, adHeadline, adMedia, adPrice, adStars, adStore, cardAdIcon,
          clExtra, guidBtn, guidIconAndDes, txtAdsTitle);
    }
    // Reached only through a break. For example, if ad_price is absent, id still holds
    // R.id.ad_price, and the message ends with its full resource name in package:id/ad_price form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
