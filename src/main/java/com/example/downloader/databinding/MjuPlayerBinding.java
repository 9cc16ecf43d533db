/*
 * Gives typed, non-null references to the views of the mju_player layout, so callers never look
 * them up by ID themselves. Each inflate overload turns R.layout.mju_player into a view tree and
 * hands its root to bind. bind looks up every required child in a fixed order and builds the
 * binding only when all of them were found; otherwise it throws and names the first missing ID.
 * The finished object keeps the root plus one final field per child, so all references are fixed
 * at bind time and point into that one view tree.
 */
package com.example.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.example.downloader.R;

public final class MjuPlayerBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, already cast to RelativeLayout, and is handed out only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final RelativeLayout adViewLayout;

  /**
   * The declared widget type has to match the element in the layout. findViewById is generic and
   * unchecked, so a mismatch shows up at run time as a ClassCastException inside bind, not as a
   * null.
   */
  @NonNull
  public final AppCompatSeekBar audioProgressControl;

  @NonNull
  public final ImageView btnBackward;

  @NonNull
  public final ImageView btnForward;

  /**
   * btnMoreRate is a Button while the other btn-prefixed views are ImageView or RelativeLayout, so
   * treat each field by its declared type, not by its prefix.
   */
  @NonNull
  public final Button btnMoreRate;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final RelativeLayout btnPlayer;

  @NonNull
  public final ImageView btnRepeat;

  @NonNull
  public final RelativeLayout btndownload;

  @NonNull
  public final RelativeLayout btnlibrary;

  @NonNull
  public final RelativeLayout btnmenu;

  @NonNull
  public final RelativeLayout btnrete;

  @NonNull
  public final RelativeLayout btnshare;

  @NonNull
  public final ImageView download;

  @NonNull
  public final ImageView getImg;

  @NonNull
  public final RelativeLayout imgArea;

  @NonNull
  public final ImageView imgdown;

  @NonNull
  public final ImageView imglibrary;

  @NonNull
  public final ImageView imgrete;

  @NonNull
  public final ImageView imgshare;

  @NonNull
  public final ImageView playerImg;

  @NonNull
  public final ProgressBar playerProgress;

  @NonNull
  public final TextView playerTitle;

  @NonNull
  public final LinearLayout rate;

  @NonNull
  public final TextView slidepanelTimeProgress;

  @NonNull
  public final TextView slidepanelTimeTotal;

  @NonNull
  public final LinearLayout timeProgress;

  @NonNull
  public final TextView timeTotal;

  @NonNull
  public final LinearLayout titleArea;

  /**
   * Private so that bind is the only way to build an instance. Many parameters share the same
   * type, so swapping two arguments here or in the call in bind would still compile but would wire
   * the wrong views.
   */
  private MjuPlayerBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adView,
      @NonNull RelativeLayout adViewLayout, @NonNull AppCompatSeekBar audioProgressControl,
      @NonNull ImageView btnBackward, @NonNull ImageView btnForward, @NonNull Button btnMoreRate,
      @NonNull ImageView btnPlay, @NonNull RelativeLayout btnPlayer, @NonNull ImageView btnRepeat,
      @NonNull RelativeLayout btndownload, @NonNull RelativeLayout btnlibrary,
      @NonNull RelativeLayout btnmenu, @NonNull RelativeLayout btnrete,
      @NonNull RelativeLayout btnshare, @NonNull ImageView download, @NonNull ImageView getImg,
      @NonNull RelativeLayout imgArea, @NonNull ImageView imgdown, @NonNull ImageView imglibrary,
      @NonNull ImageView imgrete, @NonNull ImageView imgshare, @NonNull ImageView playerImg,
      @NonNull ProgressBar playerProgress, @NonNull TextView playerTitle, @NonNull LinearLayout rate,
      @NonNull TextView slidepanelTimeProgress, @NonNull TextView slidepanelTimeTotal,
      @NonNull LinearLayout timeProgress, @NonNull TextView timeTotal,
      @NonNull LinearLayout titleArea) {
    this.rootView = rootView;
    this.adView = adView;
    this.adViewLayout = adViewLayout;
    this.audioProgressControl = audioProgressControl;
    this.btnBackward = btnBackward;
    this.btnForward = btnForward;
    this.btnMoreRate = btnMoreRate;
    this.btnPlay = btnPlay;
    this.btnPlayer = btnPlayer;
    this.btnRepeat = btnRepeat;
    this.btndownload = btndownload;
    this.btnlibrary = btnlibrary;
    this.btnmenu = btnmenu;
    this.btnrete = btnrete;
    this.btnshare = btnshare;
    this.download = download;
    this.getImg = getImg;
    this.imgArea = imgArea;
    this.imgdown = imgdown;
    this.imglibrary = imglibrary;
    this.imgrete = imgrete;
    this.imgshare = imgshare;
    this.playerImg = playerImg;
    this.playerProgress = playerProgress;
    this.playerTitle = playerTitle;
    this.rate = rate;
    this.slidepanelTimeProgress = slidepanelTimeProgress;
    this.slidepanelTimeTotal = slidepanelTimeTotal;
    this.timeProgress = timeProgress;
    this.timeTotal = timeTotal;
    this.titleArea = titleArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that was given to bind, which is the inflated layout root when one
    // of the inflate methods was used.
    return rootView;
  }

  @NonNull
  public static MjuPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and nothing
    // attaches it; the caller has to add getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MjuPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams that suit
    // parent without adding the view yet. The addView below then does the attaching, and only when
    // asked.
    View root = inflater.inflate(R.layout.mju_player, parent, false);
    // attachToParent must only be true together with a non-null parent, because the root is added
    // straight to it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so a missing ID fails here, after addView
    // has already run.
    return bind(root);
  }

  @NonNull
  public static MjuPlayerBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that its last value survives the break and tells the
    // error path which ID failed.
    int id;
    // Every lookup that returns null leaves this block, and the only other way out is the return
    // at its end. For example, if btn_play is absent, the lookups from adView through btnMoreRate
    // succeed, id is set to R.id.btn_play, the null check breaks out, and the error path reports
    // that ID.
    missingId: {
      // id is assigned before each lookup, never after. If several views are missing, only the
      // first one in this order gets reported.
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

      id = R.id.audio_progress_control;
      AppCompatSeekBar audioProgressControl = rootView.findViewById(id);
      if (audioProgressControl == null) {
        break missingId;
      }

      id = R.id.btn_backward;
      ImageView btnBackward = rootView.findViewById(id);
      if (btnBackward == null) {
        break missingId;
      }

      id = R.id.btn_forward;
      ImageView btnForward = rootView.findViewById(id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.btn_more_rate;
      Button btnMoreRate = rootView.findViewById(id);
      if (btnMoreRate == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_player;
      RelativeLayout btnPlayer = rootView.findViewById(id);
      if (btnPlayer == null) {
        break missingId;
      }

      id = R.id.btn_repeat;
      ImageView btnRepeat = rootView.findViewById(id);
      if (btnRepeat == null) {
        break missingId;
      }

      id = R.id.btndownload;
      RelativeLayout btndownload = rootView.findViewById(id);
      if (btndownload == null) {
        break missingId;
      }

      id = R.id.btnlibrary;
      RelativeLayout btnlibrary = rootView.findViewById(id);
      if (btnlibrary == null) {
        break missingId;
      }

      id = R.id.btnmenu;
      RelativeLayout btnmenu = rootView.findViewById(id);
      if (btnmenu == null) {
        break missingId;
      }

      id = R.id.btnrete;
      RelativeLayout btnrete = rootView.findViewById(id);
      if (btnrete == null) {
        break missingId;
      }

      id = R.id.btnshare;
      RelativeLayout btnshare = rootView.findViewById(id);
      if (btnshare == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.getImg;
      ImageView getImg = rootView.findViewById(id);
      if (getImg == null) {
        break missingId;
      }

      id = R.id.imgArea;
      RelativeLayout imgArea = rootView.findViewById(id);
      if (imgArea == null) {
        break missingId;
      }

      id = R.id.imgdown;
      ImageView imgdown = rootView.findViewById(id);
      if (imgdown == null) {
        break missingId;
      }

      id = R.id.imglibrary;
      ImageView imglibrary = rootView.findViewById(id);
      if (imglibrary == null) {
        break missingId;
      }

      id = R.id.imgrete;
      ImageView imgrete = rootView.findViewById(id);
      if (imgrete == null) {
        break missingId;
      }

      id = R.id.imgshare;
      ImageView imgshare = rootView.findViewById(id);
      if (imgshare == null) {
        break missingId;
      }

      id = R.id.playerImg;
      ImageView playerImg = rootView.findViewById(id);
      if (playerImg == null) {
        break missingId;
      }

      id = R.id.playerProgress;
      ProgressBar playerProgress = rootView.findViewById(id);
      if (playerProgress == null) {
        break missingId;
      }

      id = R.id.playerTitle;
      TextView playerTitle = rootView.findViewById(id);
      if (playerTitle == null) {
        break missingId;
      }

      id = R.id.rate;
      LinearLayout rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.slidepanel_time_progress;
      TextView slidepanelTimeProgress = rootView.findViewById(id);
      if (slidepanelTimeProgress == null) {
        break missingId;
      }

      id = R.id.slidepanel_time_total;
      TextView slidepanelTimeTotal = rootView.findViewById(id);
      if (slidepanelTimeTotal == null) {
        break missingId;
      }

      id = R.id.time_progress;
      LinearLayout timeProgress = rootView.findViewById(id);
      if (timeProgress == null) {
        break missingId;
      }

      id = R.id.time_total;
      TextView timeTotal = rootView.findViewById(id);
      if (timeTotal == null) {
        break missingId;
      }

      id = R.id.titleArea;
      LinearLayout titleArea = rootView.findViewById(id);
      if (titleArea == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout. Any other root type throws
      // ClassCastException here, after all child lookups have passed.
      return new MjuPlayerBinding((RelativeLayout) rootView, adView, adViewLayout,
          audioProgressControl, btnBackward, btnForward, btnMoreRate, btnPlay, btnPlayer, btnRepeat,
          btndownload, btnlibrary, btnmenu, btnrete, btnshare, download, getImg, imgArea, imgdown,
          imglibrary, imgrete, imgshare, playerImg, playerProgress, playerTitle, rate,
          slidepanelTimeProgress, slidepanelTimeTotal, timeProgress, timeTotal, titleArea);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, such as one ending in
    // id/btn_play, so the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException even though nothing was dereferenced; callers that catch it
    // see this message, not a stack trace from a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
