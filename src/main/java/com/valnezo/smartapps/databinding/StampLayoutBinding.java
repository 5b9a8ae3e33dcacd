/*
 * Holds references to the named views of stamp_layout: a RelativeLayout root with one ImageView,
 * two LinearLayouts and four TextViews. inflate inflates without attaching, optionally adds the
 * root to the parent, and calls bind, which is the only way to build an instance. bind looks up
 * the children one id at a time and throws on the first missing one with its resource name. The
 * root is reused as rootStamp, so rootView and rootStamp are the same object.
 */
package com.valnezo.smartapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valnezo.smartapps.R;

public final class StampLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout llTexts;

  @NonNull
  public final LinearLayout llTimeAndDate;

  /**
   * Same object as rootView, exposed as a public field.
   */
  @NonNull
  public final RelativeLayout rootStamp;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtShotBy;

  @NonNull
  public final TextView txtShotOn;

  @NonNull
  public final TextView txtTime;

  /**
   * Private; called only from bind once every child lookup has succeeded.
   */
  private StampLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLogo,
      @NonNull LinearLayout llTexts, @NonNull LinearLayout llTimeAndDate,
      @NonNull RelativeLayout rootStamp, @NonNull TextView txtDate, @NonNull TextView txtShotBy,
      @NonNull TextView txtShotOn, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.llTexts = llTexts;
    this.llTimeAndDate = llTimeAndDate;
    this.rootStamp = rootStamp;
    this.txtDate = txtDate;
    this.txtShotBy = txtShotBy;
    this.txtShotOn = txtShotOn;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StampLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StampLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind always gets the stamp root itself; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.stamp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StampLayoutBinding bind(@NonNull View rootView) {
    // id holds the id being looked up so the code after the labeled block can report which view
    // was missing.
    int id;
    missingId: {
      id = R.id.imgLogo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.llTexts;
      LinearLayout llTexts = rootView.findViewById(id);
      if (llTexts == null) {
        break missingId;
      }

      id = R.id.llTimeAndDate;
      LinearLayout llTimeAndDate = rootView.findViewById(id);
      if (llTimeAndDate == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it can never trigger the
      // missing-view path; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rootStamp = (RelativeLayout) rootView;

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtShotBy;
      TextView txtShotBy = rootView.findViewById(id);
      if (txtShotBy == null) {
        break missingId;
      }

      id = R.id.txtShotOn;
      TextView txtShotOn = rootView.findViewById(id);
      if (txtShotOn == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      return new StampLayoutBinding((RelativeLayout) rootView, imgLogo, llTexts, llTimeAndDate,
          rootStamp, txtDate, txtShotBy, txtShotOn, txtTime);
    }
    // Reached only by a break. For example, without txtTime the message names the txtTime resource
    // and nothing is constructed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
