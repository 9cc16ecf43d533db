/*
 * Binds the R.layout.mju_activity layout to typed fields: a RelativeLayout root, a nested
 * AppBarMainBinding for the app bar, and sixteen more view fields such as buttons, a search
 * EditText, a RecyclerView and a ProgressBar, one of which is the root itself. The static inflate
 * overloads funnel into bind. bind looks up the children in a fixed order and either returns a
 * fully populated instance or throws for the first id it cannot find. The app bar is found as a
 * plain View and handed to AppBarMainBinding.bind, which runs before the remaining lookups here.
 */
package com.example.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.downloader.R;

public final class MjuActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding object rather than a View; its own fields reach the children of the app bar
   * layout.
   */
  @NonNull
  public final AppBarMainBinding appBar;

  @NonNull
  public final Button btnMoreRate;

  @NonNull
  public final CardView cardsearch;

  @NonNull
  public final CoordinatorLayout coordinatorLyt;

  @NonNull
  public final ImageButton done;

  @NonNull
  public final LinearLayout lythome;

  @NonNull
  public final Button mymusic;

  @NonNull
  public final Button offlinemy;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rate;

  @NonNull
  public final RecyclerView recViewMusic;

  /**
   * Refers to the same RelativeLayout as rootView; bind takes it from the root instead of
   * searching for it.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout relativehome;

  @NonNull
  public final EditText searchthink;

  @NonNull
  public final LinearLayout timeProgress;

  @NonNull
  public final Button tophimc;

  @NonNull
  public final TextView tvNoitem;

  /**
   * Called only from bind once every lookup has succeeded, so none of the eighteen arguments is
   * null.
   */
  private MjuActivityBinding(@NonNull RelativeLayout rootView, @NonNull AppBarMainBinding appBar,
      @NonNull Button btnMoreRate, @NonNull CardView cardsearch,
      @NonNull CoordinatorLayout coordinatorLyt, @NonNull ImageButton done,
      @NonNull LinearLayout lythome, @NonNull Button mymusic, @NonNull Button offlinemy,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout rate,
      @NonNull RecyclerView recViewMusic, @NonNull RelativeLayout relative,
      @NonNull RelativeLayout relativehome, @NonNull EditText searchthink,
      @NonNull LinearLayout timeProgress, @NonNull Button tophimc, @NonNull TextView tvNoitem) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnMoreRate = btnMoreRate;
    this.cardsearch = cardsearch;
    this.coordinatorLyt = coordinatorLyt;
    this.done = done;
    this.lythome = lythome;
    this.mymusic = mymusic;
    this.offlinemy = offlinemy;
    this.progressBar = progressBar;
    this.rate = rate;
    this.recViewMusic = recViewMusic;
    this.relative = relative;
    this.relativehome = relativehome;
    this.searchthink = searchthink;
    this.timeProgress = timeProgress;
    this.tophimc = tophimc;
    this.tvNoitem = tvNoitem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MjuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout attributes are not turned into layout params; the
    // three-argument form with a container is needed when those matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MjuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done explicitly below, so a null parent is a
    // problem only when attachToParent is true, and then addView throws.
    View root = inflater.inflate(R.layout.mju_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MjuActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.appBar;
      // Looked up as a plain View because its children are reached through AppBarMainBinding; at
      // this level only the presence of the id is checked.
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // Any exception thrown by AppBarMainBinding.bind propagates out of this method, and none of
      // the later lookups run.
      AppBarMainBinding binding_appBar = AppBarMainBinding.bind(appBar);

      id = R.id.btn_more_rate;
      Button btnMoreRate = rootView.findViewById(id);
      if (btnMoreRate == null) {
        break missingId;
      }

      id = R.id.cardsearch;
      CardView cardsearch = rootView.findViewById(id);
      if (cardsearch == null) {
        break missingId;
      }

      id = R.id.coordinator_lyt;
      CoordinatorLayout coordinatorLyt = rootView.findViewById(id);
      if (coordinatorLyt == null) {
        break missingId;
      }

      id = R.id.done;
      ImageButton done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.lythome;
      LinearLayout lythome = rootView.findViewById(id);
      if (lythome == null) {
        break missingId;
      }

      id = R.id.mymusic;
      Button mymusic = rootView.findViewById(id);
      if (mymusic == null) {
        break missingId;
      }

      id = R.id.offlinemy;
      Button offlinemy = rootView.findViewById(id);
      if (offlinemy == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rate;
      LinearLayout rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.recViewMusic;
      RecyclerView recViewMusic = rootView.findViewById(id);
      if (recViewMusic == null) {
        break missingId;
      }

      // The cast happens partway through the sequence, so a root of another type throws
      // ClassCastException before relativehome, searchthink, time_progress, tophimc and tv_noitem
      // are checked.
      RelativeLayout relative = (RelativeLayout) rootView;

      id = R.id.relativehome;
      RelativeLayout relativehome = rootView.findViewById(id);
      if (relativehome == null) {
        break missingId;
      }

      id = R.id.searchthink;
      EditText searchthink = rootView.findViewById(id);
      if (searchthink == null) {
        break missingId;
      }

      id = R.id.time_progress;
      LinearLayout timeProgress = rootView.findViewById(id);
      if (timeProgress == null) {
        break missingId;
      }

      id = R.id.tophimc;
      Button tophimc = rootView.findViewById(id);
      if (tophimc == null) {
        break missingId;
      }

      id = R.id.tv_noitem;
      TextView tvNoitem = rootView.findViewById(id);
      if (tvNoitem == null) {
        break missingId;
      }

      return new MjuActivityBinding((RelativeLayout) rootView, binding_appBar, btnMoreRate,
          cardsearch, coordinatorLyt, done, lythome, mymusic, offlinemy, progressBar, rate,
          recViewMusic, relative, relativehome, searchthink, timeProgress, tophimc, tvNoitem);
    }
    // id still holds the id of the lookup that broke out. If tv_noitem were the only missing view,
    // the message would carry the full resource name of R.id.tv_noitem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
