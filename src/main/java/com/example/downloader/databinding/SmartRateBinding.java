/*
 * Binds the smart_rate layout: a FrameLayout, a LottieAnimationView, a LinearLayout holding the
 * stars, five star ImageViews and three TextViews under a RelativeLayout root. inflate builds the
 * view tree and passes its root to bind. bind looks up all eleven children in order, builds the
 * binding only if each one is present, and otherwise throws naming the first missing ID.
 */
package com.example.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.example.downloader.R;

public final class SmartRateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout image;

  /**
   * Requires the Lottie library's LottieAnimationView in the layout at this ID. Any other view
   * type there makes bind fail with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottie;

  /**
   * Typed as a plain LinearLayout, so the binding itself exposes no rating value; any rating has
   * to be worked out from star1 to star5.
   */
  @NonNull
  public final LinearLayout scaleRatingBar;

  /**
   * The five stars are separate fields, not an array, so code that treats them as a row has to
   * collect star1 to star5 itself, in that order.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView txtTitle;

  private SmartRateBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout image,
      @NonNull LottieAnimationView lottie, @NonNull LinearLayout scaleRatingBar,
      @NonNull ImageView star1, @NonNull ImageView star2, @NonNull ImageView star3,
      @NonNull ImageView star4, @NonNull ImageView star5, @NonNull TextView tvLater,
      @NonNull TextView tvSubmit, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.image = image;
    this.lottie = lottie;
    this.scaleRatingBar = scaleRatingBar;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.tvLater = tvLater;
    this.tvSubmit = tvSubmit;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attachToRoot false leaves attaching to the
    // addView below.
    View root = inflater.inflate(R.layout.smart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartRateBinding bind(@NonNull View rootView) {
    int id;
    // The check order is image, lottie, scaleRatingBar, star_1 to star_5, tv_later, tv_submit,
    // txt_title. If both star_3 and tv_later are missing, only star_3 is reported, because its
    // break comes first.
    missingId: {
      id = R.id.image;
      FrameLayout image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.scaleRatingBar;
      LinearLayout scaleRatingBar = rootView.findViewById(id);
      if (scaleRatingBar == null) {
        break missingId;
      }

      id = R.id.star_1;
      ImageView star1 = rootView.findViewById(id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star_2;
      ImageView star2 = rootView.findViewById(id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star_3;
      ImageView star3 = rootView.findViewById(id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star_4;
      ImageView star4 = rootView.findViewById(id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star_5;
      ImageView star5 = rootView.findViewById(id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.tv_later;
      TextView tvLater = rootView.findViewById(id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast runs only after all eleven children were
      // found.
      return new SmartRateBinding((RelativeLayout) rootView, image, lottie, scaleRatingBar, star1,
          star2, star3, star4, star5, tvLater, tvSubmit, txtTitle);
    }
    // Turns the numeric ID that failed into its resource name so the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
