/*
 * Gives fragment code typed access to the WebView and the ProgressBar of fragment_privacy_policy.
 * inflate builds a new tree from R.layout.fragment_privacy_policy, and bind wraps an existing one.
 * The forms without a component pass DataBindingUtil's default component to the deprecated forms,
 * which call ViewDataBinding's helpers.
 */
package com.valnezo.smartapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valnezo.smartapps.R;

/**
 * Holds the views of R.layout.fragment_privacy_policy.
 */
public abstract class FragmentPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBarPolicy;

  @NonNull
  public final WebView webViewPolicy;

  /**
   * The two views arrive in the alphabetical order of their ids, so the ProgressBar comes before
   * the WebView, and each is stored unchanged.
   */
  public FragmentPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBarPolicy, WebView webViewPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarPolicy = progressBarPolicy;
    this.webViewPolicy = webViewPolicy;
  }

  /**
   * Goes through the Object overload with a null parent and attachToRoot false, so the caller
   * attaches the returned root itself.
   */
  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy, null, false, component);
  }

  /**
   * Wraps a view inflated from fragment_privacy_policy elsewhere. The layout id is passed so the
   * base class builds the matching binding.
   */
  public static FragmentPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPrivacyPolicyBinding)bind(component, view, R.layout.fragment_privacy_policy);
  }
}
