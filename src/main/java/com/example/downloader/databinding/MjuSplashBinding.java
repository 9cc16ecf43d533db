/*
 * Binds the mju_splash layout, whose RelativeLayout root must contain a single ImageView with ID
 * id_imgsplash. inflate builds the view tree and passes the root to bind, which either wraps the
 * root and that image or throws naming the missing ID.
 */
package com.example.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.downloader.R;

public final class MjuSplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idImgsplash;

  private MjuSplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idImgsplash) {
    this.rootView = rootView;
    this.idImgsplash = idImgsplash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MjuSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MjuSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here; attaching happens in the check that
    // follows.
    View root = inflater.inflate(R.layout.mju_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MjuSplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a failure here always reports id_imgsplash.
      id = R.id.id_imgsplash;
      ImageView idImgsplash = rootView.findViewById(id);
      if (idImgsplash == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new MjuSplashBinding((RelativeLayout) rootView, idImgsplash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
