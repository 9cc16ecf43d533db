/*
 * Gives typed access to the R.layout.item_native_list layout: its RelativeLayout root and the
 * containers inside it, including a TemplateView, a NativeTapAdLayout and a NativeAdLayout.
 * Callers get an instance only from inflate or bind. bind resolves each child by id and refuses to
 * build the object if one is missing, so every public field is non-null after construction.
 */
package com.example.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.downloader.NativeTapAdLayout;
import com.example.downloader.R;
import com.facebook.ads.NativeAdLayout;
import com.google.android.ads.nativetemplates.TemplateView;

public final class ItemNativeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout TapNative;

  /**
   * Same object as rootView and getRoot(); bind assigns it from the root without a lookup.
   */
  @NonNull
  public final RelativeLayout lytNativeList;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final NativeTapAdLayout nativeAdTap;

  @NonNull
  public final NativeAdLayout nativeListContainer;

  @NonNull
  public final RelativeLayout parentView;

  private ItemNativeListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout TapNative,
      @NonNull RelativeLayout lytNativeList, @NonNull TemplateView myTemplate,
      @NonNull NativeTapAdLayout nativeAdTap, @NonNull NativeAdLayout nativeListContainer,
      @NonNull RelativeLayout parentView) {
    this.rootView = rootView;
    this.TapNative = TapNative;
    this.lytNativeList = lytNativeList;
    this.myTemplate = myTemplate;
    this.nativeAdTap = nativeAdTap;
    this.nativeListContainer = nativeListContainer;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be derived from it, and the view is added below,
    // so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_native_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.TapNative;
      RelativeLayout TapNative = rootView.findViewById(id);
      if (TapNative == null) {
        break missingId;
      }

      // This cast of the root runs before the later lookups, so a root that is not a
      // RelativeLayout throws ClassCastException even when my_template or another later child is
      // also missing. id is left unchanged here because nothing is looked up.
      RelativeLayout lytNativeList = (RelativeLayout) rootView;

      id = R.id.my_template;
      TemplateView myTemplate = rootView.findViewById(id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.native_ad_tap;
      NativeTapAdLayout nativeAdTap = rootView.findViewById(id);
      if (nativeAdTap == null) {
        break missingId;
      }

      id = R.id.native_list_container;
      NativeAdLayout nativeListContainer = rootView.findViewById(id);
      if (nativeListContainer == null) {
        break missingId;
      }

      id = R.id.parent_view;
      RelativeLayout parentView = rootView.findViewById(id);
      if (parentView == null) {
        break missingId;
      }

      return new ItemNativeListBinding((RelativeLayout) rootView, TapNative, lytNativeList,
          myTemplate, nativeAdTap, nativeListContainer, parentView);
    }
    // Reached only through a break, when id holds the last id tried. For example, it is
    // R.id.native_ad_tap if that lookup returned null, and its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
