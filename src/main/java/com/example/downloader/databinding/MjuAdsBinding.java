/*
 * Wraps the R.layout.mju_ads layout, whose binding exposes only the RelativeLayout root and no
 * child views. inflate builds the view and bind wraps it. bind does no id lookups, so its only
 * failures are a null argument or a root that is not a RelativeLayout.
 */
package com.example.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.downloader.R;

public final class MjuAdsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private MjuAdsBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MjuAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MjuAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.mju_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MjuAdsBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check bind makes on its argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MjuAdsBinding((RelativeLayout) rootView);
  }
}
