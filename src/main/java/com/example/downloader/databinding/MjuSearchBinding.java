/*
 * Binds the mju_search layout: two RelativeLayouts, a ProgressBar and a RecyclerView under a
 * RelativeLayout root. inflate builds the view tree and calls bind, which looks up the four
 * children in declaration order. It returns a binding only if every lookup succeeds; otherwise it
 * throws and names the first ID that was not found.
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

public final class MjuSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final RelativeLayout adViewLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only the RecyclerView reference is held here; any adapter or layout manager has to be set on
   * it by whoever uses the binding.
   */
  @NonNull
  public final RecyclerView recViewSearch;

  private MjuSearchBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adView,
      @NonNull RelativeLayout adViewLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recViewSearch) {
    this.rootView = rootView;
    this.adView = adView;
    this.adViewLayout = adViewLayout;
    this.progressBar = progressBar;
    this.recViewSearch = recViewSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MjuSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MjuSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes the LayoutParams; the view is attached
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.mju_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MjuSearchBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being checked, so a break reports exactly the view that failed, for
    // example R.id.progressBar when that element is absent.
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

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recViewSearch;
      RecyclerView recViewSearch = rootView.findViewById(id);
      if (recViewSearch == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new MjuSearchBinding((RelativeLayout) rootView, adView, adViewLayout, progressBar,
          recViewSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
