/*
 * Displays online tracks in a RecyclerView in which each item's own viewType decides whether it
 * becomes a track row or a native ad slot. Ad slots pick their network from the static
 * ApiRes.ads_home value and the ad unit from ApiRes.id_native_home, both read when the ad holder
 * is constructed, so they must be set before the list first lays out ad rows. Row and ad clicks
 * are both passed to an optional AdapterView.OnItemClickListener together with the adapter
 * position.
 */
package com.example.downloader.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.bumptech.glide.Glide;
import com.example.downloader.Iteams.ApiRes;
import com.example.downloader.Iteams.online;
import com.example.downloader.NativeTapAdLayout;
import com.example.downloader.R;
import com.example.downloader.utils.MyApps;
import com.example.downloader.utils.PopUp;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.logging.MoPubLog;
import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.RequestParameters;
import com.mopub.nativeads.ViewBinder;
import com.tapdaq.sdk.Tapdaq;
import com.tapdaq.sdk.adnetworks.TDMediatedNativeAd;
import com.tapdaq.sdk.adnetworks.TDMediatedNativeAdOptions;
import com.tapdaq.sdk.common.TMAdError;
import com.tapdaq.sdk.listeners.TMAdListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OnlineUp extends RecyclerView.Adapter<OnlineUp.ViewHolder> {

    Context context;
    List<online> listOnline;
    /**
     * Optional; while it is null, clicks on rows and ad slots do nothing.
     */
    private AdapterView.OnItemClickListener thisOnItemClickListener;
    /**
     * These values are compared with online.getViewType(); because online defaults to 0, unmarked
     * items render as track rows.
     */
    private final int VIEW_ITEM = 0;
    private final int VIEW_ADS = 1;

    public OnlineUp(Context context, List<online> listOnline) {
        this.context = context;
        this.listOnline = listOnline;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        thisOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // viewType here is whatever getItemViewType returned, which is the item's own viewType
        // field.
        if (viewType == VIEW_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.mju_online, parent, false);
            return new ViewHolder(view);

        } else if (viewType == VIEW_ADS) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_native_list, parent, false);
            // NativeAdsHolder extends ViewHolder, so it satisfies the adapter's holder type; its
            // constructor starts loading an ad at once, so an ad request is made each time
            // RecyclerView creates an ad holder, not each time one is bound.
            return new NativeAdsHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Only track rows are filled here; an ad holder's content comes from the load started in
        // its constructor, so binding does nothing for it.
        if (getItem(position).getViewType() == VIEW_ITEM) {
            online onlineMusic = listOnline.get(position);
            holder.trackTitle.setText(onlineMusic.getTrackTitle());
            holder.trackUser.setText(onlineMusic.getTrackUser());
            holder.trackDuration.setText(onlineMusic.getTrackDuration());
            // Same image rule as the home list: with strict on, Glide loads the cover with
            // iconplayer as the error image, otherwise the ImageView is only made visible.
            if (MyApps.strict) {
                Glide.with(context).load(onlineMusic.getTrackImg()).error(R.drawable.iconplayer).into(holder.trackImg);
            } else {
                holder.trackImg.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so RecyclerView asks for no view types or bindings.
        return listOnline != null ? listOnline.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: if the item at position 3 had setViewType(1), this returns 1 and
        // onCreateViewHolder inflates item_native_list for it.
        return listOnline.get(position).getViewType();
    }

    /**
     * Returns the same object as listOnline.get, so an index outside the list throws.
     */
    public online getItem(int position) {
        return listOnline.get(position);
    }

    /**
     * The whole row view is the click target, with this holder as its listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView trackImg;
        TextView trackTitle, trackUser, trackDuration;

        public ViewHolder(View view) {
            super(view);
            trackImg = view.findViewById(R.id.onlineImg);
            trackTitle = view.findViewById(R.id.title_online);
            trackUser = view.findViewById(R.id.title_artist);
            trackDuration = view.findViewById(R.id.title_duration);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The callback gets a null parent and an id of 0; only the clicked view and
            // getLayoutPosition(), the row's position in the current layout, carry information.
            if (thisOnItemClickListener != null)
                thisOnItemClickListener.onItemClick(null, view, getLayoutPosition(), 0);
        }
    }

    /**
     * An ad slot built on item_native_list; it inherits the click forwarding and adds containers
     * for each supported network, of which loadNativeAd leaves at most one visible.
     */
    public class NativeAdsHolder extends ViewHolder implements View.OnClickListener  {

        RelativeLayout lytNativeList;
        private TemplateView adTemplateView;
        private NativeAdLayout fanTemplateView;
        private MaxAd aplvnNativeAd;
        private MaxNativeAdLoader aplvnNativeAdLoader;
        /**
         * Keyed by the Tapdaq placement tag; AdNativeListener puts an ad in and removes it again
         * within one didLoad call, so the map is empty between loads.
         */
        private Map<String,TDMediatedNativeAd> mAd = new HashMap<>();
        private RelativeLayout tapdaqNative;

        RelativeLayout mAdContainer;
        /**
         * Kept as a field so the MoPub request parameters outlive the loadNativeAd call that
         * builds them.
         */
        private RequestParameters mRequestParameters;

        public NativeAdsHolder(View view) {
            super(view);
            lytNativeList = view.findViewById(R.id.lytNativeList);
            adTemplateView = view.findViewById(R.id.my_template);
            fanTemplateView = view.findViewById(R.id.native_list_container);
            tapdaqNative = view.findViewById(R.id.native_ad_tap);
            mAdContainer = view.findViewById(R.id.parent_view);

            // Called after every container has been looked up, because each branch sets their
            // visibility.
            loadNativeAd(view);
            view.setOnClickListener(this);
        }

        private void loadNativeAd(View view) {

            // The match is exact and case-sensitive; "ad" selects the Google AdMob template, and
            // any unmatched value, including the default "off", reaches the last else and hides
            // the ad block.
            if (ApiRes.ads_home.equals("ad")) {
                lytNativeList.setVisibility(View.VISIBLE);
                fanTemplateView.setVisibility(View.GONE);
                adTemplateView.setVisibility(View.VISIBLE);
                tapdaqNative.setVisibility(View.GONE);
                mAdContainer.setVisibility(View.GONE);

                // The loaded NativeAd is shown in the TemplateView with a default
                // NativeTemplateStyle.
                AdLoader.Builder builder = new AdLoader.Builder(context, ApiRes.id_native_home)
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                                adTemplateView.setStyles(styles);
                                adTemplateView.setNativeAd(nativeAd);
                            }
                        });

                // A failed load hides the whole ad block so the list shows no empty gap; a
                // successful load makes it visible again.
                AdLoader adLoader = builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        lytNativeList.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdLoaded() {
                        lytNativeList.setVisibility(View.VISIBLE);
                    }
                }).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();

                adLoader.loadAd(new AdRequest.Builder().build());

            } else if (ApiRes.ads_home.equals("fb")) {
                lytNativeList.setVisibility(View.VISIBLE);
                fanTemplateView.setVisibility(View.VISIBLE);
                adTemplateView.setVisibility(View.GONE);
                tapdaqNative.setVisibility(View.GONE);
                mAdContainer.setVisibility(View.GONE);

                // The Audience Network SDK is initialized before the NativeBannerAd is created and
                // loaded.
                AudienceNetworkAds.initialize(context);
                final NativeBannerAd fanNativeBanner = new NativeBannerAd(context, ApiRes.id_native_home);

                NativeAdListener fanNativeBannerListener = new NativeAdListener() {

                    @Override
                    public void onMediaDownloaded(Ad ad) {
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        lytNativeList.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        NativeAdViewAttributes attributes = new NativeAdViewAttributes()
                                .setBackgroundColor(context.getResources().getColor(R.color.trans))
                                .setTitleTextColor(context.getResources().getColor(R.color.white))
                                .setDescriptionTextColor(context.getResources().getColor(R.color.default_text))
                                .setButtonColor(context.getResources().getColor(R.color.colorAccent))
                                .setButtonTextColor(context.getResources().getColor(R.color.white));

                        // The banner is rendered at the HEIGHT_120 size with the colors above and
                        // appended to fanTemplateView.
                        View adView = NativeBannerAdView.render(context, fanNativeBanner, NativeBannerAdView.Type.HEIGHT_120, attributes);
                        fanTemplateView.addView(adView);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Native ad impression
                    }
                };

                AdSettings.addTestDevice("");
                fanNativeBanner.loadAd(
                        fanNativeBanner.buildLoadAdConfig()
                                .withAdListener(fanNativeBannerListener)
                                .build());
            } else if (ApiRes.ads_home.equals("mo")) {
                lytNativeList.setVisibility(View.VISIBLE);
                mAdContainer.setVisibility(View.VISIBLE);
                adTemplateView.setVisibility(View.GONE);
                fanTemplateView.setVisibility(View.GONE);
                tapdaqNative.setVisibility(View.GONE);
                // The MoPub SDK is initialized with the native ad unit id, and the listener comes
                // from PopUp.initSdkListener().
                SdkConfiguration.Builder configBuilder = new SdkConfiguration.Builder(ApiRes.id_native_home);
                configBuilder.withLogLevel(MoPubLog.LogLevel.INFO);
                MoPub.initializeSdk(context, configBuilder.build(), PopUp.initSdkListener());

                // On load, AdapterHelper builds the ad view, which is added to mAdContainer when
                // that container was found.
                MoPubNative moPubNative = new MoPubNative(context, ApiRes.id_native_home, new MoPubNative.MoPubNativeNetworkListener() {
                    @Override
                    public void onNativeLoad(com.mopub.nativeads.NativeAd nativeAd) {

                        com.mopub.nativeads.NativeAd.MoPubNativeEventListener eventListener = new com.mopub.nativeads.NativeAd.MoPubNativeEventListener() {
                            @Override
                            public void onImpression(View view) {
                            }

                            @Override
                            public void onClick(View view) {
                            }
                        };

                        AdapterHelper adapterHelper = new AdapterHelper(context, 0, 2);
                        View adView = adapterHelper.getAdView(null, null, nativeAd, new ViewBinder.Builder(0).build());
                        nativeAd.setMoPubNativeEventListener(eventListener);

                        if (mAdContainer != null) {
                            mAdContainer.addView(adView);
                        }
                    }

                    // A failed load changes no views, so the container stays visible and empty.
                    @Override
                    public void onNativeFail(NativeErrorCode nativeErrorCode) {
                    }
                });

                // The renderer must be registered before makeRequest so a loaded ad has a layout
                // to bind into. Every id given here must exist in mo_native_layout.
                MoPubStaticNativeAdRenderer adRenderer = new MoPubStaticNativeAdRenderer(
                        new ViewBinder.Builder(R.layout.mo_native_layout)
                                .titleId(R.id.native_title)
                                .textId(R.id.native_text)
                                .mainImageId(R.id.native_main_image)
                                .iconImageId(R.id.native_icon_image)
                                .callToActionId(R.id.native_cta)
                                .privacyInformationIconImageId(R.id.native_privacy_information_icon_image)
                                .sponsoredTextId(R.id.native_sponsored_text_view)
                                .build());

                moPubNative.registerAdRenderer(adRenderer);
                // Default request parameters, with no keywords or other targeting set.
                mRequestParameters = new RequestParameters.Builder().build();
                moPubNative.makeRequest(mRequestParameters);
            } else if (ApiRes.ads_home.equals("tap")) {
                tapdaqNative.setVisibility(View.VISIBLE);
                lytNativeList.setVisibility(View.VISIBLE);
                fanTemplateView.setVisibility(View.GONE);
                adTemplateView.setVisibility(View.GONE);
                mAdContainer.setVisibility(View.GONE);
                final TDMediatedNativeAdOptions nativeAdOptions = new TDMediatedNativeAdOptions();
                // The context is cast to Activity, so this branch requires the adapter to be built
                // with an Activity context or the cast throws.
                Tapdaq.getInstance().loadMediatedNativeAd((Activity) context, ApiRes.tapdaq_placement_tag, nativeAdOptions,new AdNativeListener());
            } else if (ApiRes.ads_home.equals("aplvn")) {
                lytNativeList.setVisibility(View.VISIBLE);
                mAdContainer.setVisibility(View.VISIBLE);
                adTemplateView.setVisibility(View.GONE);
                fanTemplateView.setVisibility(View.GONE);
                tapdaqNative.setVisibility(View.GONE);

                // AppLovin MAX loader for the same id_native_home unit; the listener below keeps
                // only the newest loaded ad in aplvnNativeAd.
                aplvnNativeAdLoader = new MaxNativeAdLoader(ApiRes.id_native_home, context);
                aplvnNativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                    @Override
                    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                        // Clean up any pre-existing native ad to prevent memory leaks.
                        if (aplvnNativeAd != null) {
                            aplvnNativeAdLoader.destroy(aplvnNativeAd);
                        }

                        // Save ad for cleanup.
                        aplvnNativeAd = ad;

                        // Add ad view to view.
                        mAdContainer.removeAllViews();
                        mAdContainer.addView(nativeAdView);
                    }

                    @Override
                    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                    }

                    @Override
                    public void onNativeAdClicked(MaxAd ad) {
                    }
                });
                // The result arrives later in onNativeAdLoaded; a failure leaves mAdContainer
                // visible and empty.
                aplvnNativeAdLoader.loadAd();
            } else {
                // Any unmatched ads_home value hides the whole ad block.
                lytNativeList.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View view) {
            // Ad slots report clicks the same way as track rows, so the listener must check the
            // item's viewType when both kinds need different handling.
            if (thisOnItemClickListener != null)
                thisOnItemClickListener.onItemClick(null, view, getLayoutPosition(), 0);
        }

        /**
         * Receives Tapdaq native ad events for this holder and fills tapdaqNative when an ad
         * arrives.
         */
        public class AdNativeListener extends TMAdListener {
            @Override
            public void didLoad(TDMediatedNativeAd ad) {
                super.didLoad(ad);
                mAd.put(ApiRes.tapdaq_placement_tag, ad);
                ((NativeTapAdLayout) tapdaqNative.findViewById(R.id.native_ad_tap)).populate(mAd.get(ApiRes.tapdaq_placement_tag));
                mAd.remove(ApiRes.tapdaq_placement_tag);
            }

            @Override
            public void didFailToLoad(TMAdError error) {
                // Failure is only logged; tapdaqNative and the ad block stay visible with no
                // content.
                Log.i("nativetap", "diderror");
            }

            @Override
            public void didDisplay() {
                Log.i("nativetap", "didisplay");
            }

            @Override
            public void didClick() {
                Log.i("nativetap", "didclick");
            }
        }
    }
}
