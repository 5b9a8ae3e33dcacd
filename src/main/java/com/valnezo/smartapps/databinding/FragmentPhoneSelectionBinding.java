/*
 * Gives typed access to the eleven views of the fragment_phone_selection layout: title and section
 * texts, an EditText for a custom entry, done and cancel texts and a plain overlay View. The
 * layout declares no variables, so there is no view model and no setter. Static inflate and bind
 * factories fill in DataBindingUtil's default component where none is given. They then pass the
 * layout id to inflateInternal or to the inherited bind lookup.
 */
package com.valnezo.smartapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valnezo.smartapps.R;

public abstract class FragmentPhoneSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView defaultDeviceName;

  @NonNull
  public final EditText edtAddCustom;

  @NonNull
  public final TextView txtAddCustomTitle;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtDetected;

  @NonNull
  public final TextView txtDone;

  @NonNull
  public final TextView txtPhoneNone;

  @NonNull
  public final TextView txtSelectFromList;

  @NonNull
  public final TextView txtSelectFromListTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewDisable;

  /**
   * Receives views the subclass has already located; _localFieldCount passes straight to
   * ViewDataBinding.
   */
  public FragmentPhoneSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView defaultDeviceName, EditText edtAddCustom,
      TextView txtAddCustomTitle, TextView txtCancel, TextView txtDetected, TextView txtDone,
      TextView txtPhoneNone, TextView txtSelectFromList, TextView txtSelectFromListTitle,
      TextView txtTitle, View viewDisable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultDeviceName = defaultDeviceName;
    this.edtAddCustom = edtAddCustom;
    this.txtAddCustomTitle = txtAddCustomTitle;
    this.txtCancel = txtCancel;
    this.txtDetected = txtDetected;
    this.txtDone = txtDone;
    this.txtPhoneNone = txtPhoneNone;
    this.txtSelectFromList = txtSelectFromList;
    this.txtSelectFromListTitle = txtSelectFromListTitle;
    this.txtTitle = txtTitle;
    this.viewDisable = viewDisable;
  }

  @NonNull
  public static FragmentPhoneSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhoneSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning; with false the new view is not
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneSelectionBinding>inflateInternal(inflater, R.layout.fragment_phone_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view stays detached.
    return ViewDataBinding.<FragmentPhoneSelectionBinding>inflateInternal(inflater, R.layout.fragment_phone_selection, null, false, component);
  }

  public static FragmentPhoneSelectionBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_phone_selection.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_phone_selection, because the layout id
    // selects the binding class.
    return (FragmentPhoneSelectionBinding)bind(component, view, R.layout.fragment_phone_selection);
  }
}
