/*
 * Gives typed access to the eight views of the fragment_position_selection layout: four texts for
 * the four corners, a title, done and cancel texts and a plain overlay View. There is no layout
 * variable. Static inflate and bind factories fill in DataBindingUtil's default component when
 * none is passed. They then pass the layout id to inflateInternal or to the inherited bind lookup.
 */
package com.valnezo.smartapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valnezo.smartapps.R;

public abstract class FragmentPositionSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtDone;

  @NonNull
  public final TextView txtPosBotLeft;

  @NonNull
  public final TextView txtPosBotRight;

  @NonNull
  public final TextView txtPosTopLeft;

  @NonNull
  public final TextView txtPosTopRight;

  @NonNull
  public final TextView txtTitle;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewDisable;

  /**
   * Receives views the subclass has already located; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public FragmentPositionSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtCancel, TextView txtDone, TextView txtPosBotLeft,
      TextView txtPosBotRight, TextView txtPosTopLeft, TextView txtPosTopRight, TextView txtTitle,
      View viewDisable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCancel = txtCancel;
    this.txtDone = txtDone;
    this.txtPosBotLeft = txtPosBotLeft;
    this.txtPosBotRight = txtPosBotRight;
    this.txtPosTopLeft = txtPosTopLeft;
    this.txtPosTopRight = txtPosTopRight;
    this.txtTitle = txtTitle;
    this.viewDisable = viewDisable;
  }

  @NonNull
  public static FragmentPositionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPositionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning; with false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPositionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPositionSelectionBinding>inflateInternal(inflater, R.layout.fragment_position_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPositionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the returned root view.
    return ViewDataBinding.<FragmentPositionSelectionBinding>inflateInternal(inflater, R.layout.fragment_position_selection, null, false, component);
  }

  public static FragmentPositionSelectionBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_position_selection.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPositionSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from fragment_position_selection, as the layout id
    // picks the binding class.
    return (FragmentPositionSelectionBinding)bind(component, view, R.layout.fragment_position_selection);
  }
}
