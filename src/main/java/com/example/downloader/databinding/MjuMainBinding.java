/*
 * Binds the R.layout.mju_main layout: a RelativeLayout root with two ad containers, a nosong
 * container, a ProgressBar and a RecyclerView, all exposed as final fields. inflate creates the
 * hierarchy and delegates to bind. bind requires all five children and throws naming the first
 * absent one, so code using these fields can rely on them being non-null.
 */
package com.example.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.downloader.R;

public final class MjuMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final RelativeLayout adViewLayout;

  @NonNull
  public final RelativeLayout nosong;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recView;

  private MjuMainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adView,
      @NonNull RelativeLayout adViewLayout, @NonNull RelativeLayout nosong,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recView) {
    this.rootView = rootView;
    this.adView = adView;
    this.adViewLayout = adViewLayout;
    this.nosong = nosong;
    this.progressBar = progressBar;
    this.recView = recView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MjuMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MjuMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params, but the root is attached only below and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.mju_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MjuMainBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, adView first; when two ids are both missing, the one earlier in
    // this sequence is reported.
    missingId: {
      id = R.id.adView;
      RelativeLayout adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.adViewLayout;
      RelativeLayout adViewLayout = rootView.findViewById(id);
      if (adViewLayout == null) {
        break missingId;
      }

      id = R.id.nosong;
      RelativeLayout nosong = rootView.findViewById(id);
      if (nosong == null) {
        break missingId;
      }

      // The generic findViewById casts to the declared type, so an id bound to a view of another
      // class throws ClassCastException instead of breaking out.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recView;
      RecyclerView recView = rootView.findViewById(id);
      if (recView == null) {
        break missingId;
      }

      // The root cast comes last, after every child is found; a root of another type surfaces as
      // ClassCastException only in that case.
      return new MjuMainBinding((RelativeLayout) rootView, adView, adViewLayout, nosong,
          progressBar, recView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
