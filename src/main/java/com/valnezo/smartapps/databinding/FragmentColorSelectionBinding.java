/*
 * Gives typed access to the layout R.layout.fragment_color_selection: a RecyclerView, two
 * TextViews, a guideline and a plain View held as viewDisable. The static factories lead to
 * ViewDataBinding.inflateInternal, which builds a new tree, or to ViewDataBinding.bind, which
 * wraps an existing one. When no component is given, they fill in
 * DataBindingUtil.getDefaultComponent(), and they cast the library's result to this type.
 */
package com.valnezo.smartapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valnezo.smartapps.R;

public abstract class FragmentColorSelectionBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidColorList;

  @NonNull
  public final RecyclerView recyclerColors;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtDone;

  @NonNull
  public final View viewDisable;

  /**
   * Assigns each view once. The parameter order follows the fields, so txtCancel and txtDone, both
   * TextViews, would compile even if passed the other way round.
   */
  public FragmentColorSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidColorList, RecyclerView recyclerColors,
      TextView txtCancel, TextView txtDone, View viewDisable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidColorList = guidColorList;
    this.recyclerColors = recyclerColors;
    this.txtCancel = txtCancel;
    this.txtDone = txtDone;
    this.viewDisable = viewDisable;
  }

  @NonNull
  public static FragmentColorSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentColorSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Builds the tree under root, and adds it there only when root is non-null and attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentColorSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_color_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentColorSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached tree, because the parent is null and attachToRoot is false.
    return (FragmentColorSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_color_selection, null, false, component);
  }

  public static FragmentColorSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentColorSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_color_selection tree for the cast to this type to
    // hold.
    return (FragmentColorSelectionBinding)ViewDataBinding.bind(component, view, R.layout.fragment_color_selection);
  }
}
