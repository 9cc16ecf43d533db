/*
 * Binds the R.layout.mju_offline layout, whose CardView root holds a duration container, title and
 * artist texts, an image and a plain View. Each instance comes from bind. bind resolves the
 * children in a fixed order and throws for the first id that is not present, so all public fields
 * are non-null. The root is exposed twice, as getRoot() and as lytParent.
 */
package com.example.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.downloader.R;

public final class MjuOfflineBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout duration;

  @NonNull
  public final TextView genreArtist;

  /**
   * Same CardView as rootView; bind assigns it without a lookup.
   */
  @NonNull
  public final CardView lytParent;

  @NonNull
  public final ImageView onlineImg;

  @NonNull
  public final TextView titleDuration;

  @NonNull
  public final TextView titleOffline;

  /**
   * Typed as a plain View, so a view of any class under view_gallery_md satisfies the lookup.
   */
  @NonNull
  public final View viewGalleryMd;

  private MjuOfflineBinding(@NonNull CardView rootView, @NonNull LinearLayout duration,
      @NonNull TextView genreArtist, @NonNull CardView lytParent, @NonNull ImageView onlineImg,
      @NonNull TextView titleDuration, @NonNull TextView titleOffline, @NonNull View viewGalleryMd) {
    this.rootView = rootView;
    this.duration = duration;
    this.genreArtist = genreArtist;
    this.lytParent = lytParent;
    this.onlineImg = onlineImg;
    this.titleDuration = titleDuration;
    this.titleOffline = titleOffline;
    this.viewGalleryMd = viewGalleryMd;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MjuOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MjuOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mju_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MjuOfflineBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.duration;
      LinearLayout duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.genre_artist;
      TextView genreArtist = rootView.findViewById(id);
      if (genreArtist == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a CardView throws ClassCastException before
      // onlineImg, title_duration, title_offline and view_gallery_md are checked. id still holds
      // R.id.genre_artist but is not read on that path.
      CardView lytParent = (CardView) rootView;

      id = R.id.onlineImg;
      ImageView onlineImg = rootView.findViewById(id);
      if (onlineImg == null) {
        break missingId;
      }

      id = R.id.title_duration;
      TextView titleDuration = rootView.findViewById(id);
      if (titleDuration == null) {
        break missingId;
      }

      id = R.id.title_offline;
      TextView titleOffline = rootView.findViewById(id);
      if (titleOffline == null) {
        break missingId;
      }

      id = R.id.view_gallery_md;
      View viewGalleryMd = rootView.findViewById(id);
      if (viewGalleryMd == null) {
        break missingId;
      }

      return new MjuOfflineBinding((CardView) rootView, duration, genreArtist, lytParent, onlineImg,
          titleDuration, titleOffline, viewGalleryMd);
    }
    // For example, if title_offline is absent, the break happens with id equal to
    // R.id.title_offline, and getResourceName turns it into the package:type/entry form shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
