/*
 * Shows full-screen interstitial ads from several ad networks between screens; most paths end by
 * starting the static interIntent, so callers set it before calling any show method. AdMob is
 * split into two steps: LoadInterMediationAds preloads into mInterstitialAd, and
 * ShowInterMediationAds either shows that ad or moves straight on, reloading after each show. The
 * Audience Network, MoPub and AppLovin methods each put up a non-cancelable waiting dialog, load
 * an ad, show it when it loads and dismiss the dialog, and move on if the load fails. Ad unit ids
 * come from ApiRes static fields filled by the startup configuration download.
 */
package com.example.downloader.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.example.downloader.Iteams.ApiRes;
import com.example.downloader.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAdExtendedListener;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.tapdaq.sdk.Tapdaq;

import java.util.concurrent.TimeUnit;

public class PopUp {
    /**
     * Screen to open once an ad closes, fails or is skipped; shared by every show method.
     */
    public static Intent interIntent;
    /**
     * Count of consecutive AppLovin load failures; it drives the retry delay and is reset to zero
     * on a successful load.
     */
    public static int retryAttempt;
    /**
     * Preloaded AdMob interstitial, or null when none has loaded yet, the last load failed, or the
     * last ad was already shown.
     */
    public static InterstitialAd mInterstitialAd;
    public static MoPubInterstitial interMopub;
    public static MoPubInterstitial.InterstitialAdListener mopubInterListener;
    /**
     * Replaced by each call to showApplovinInter, so the delayed retries reload whichever ad was
     * created most recently.
     */
    public static MaxInterstitialAd appLvnInter;
    public static MaxAdListener aplvnInterListener;


    /**
     * Does anything only when ads_home is "ad"; for any other network this method returns without
     * loading.
     */
    public static void LoadInterMediationAds(Activity activity) {
        if (ApiRes.ads_home.equals("ad")) {
            MobileAds.initialize(activity,
                    new OnInitializationCompleteListener() {
                        @Override
                        public void onInitializationComplete(InitializationStatus initializationStatus) {

                        }
                    }
            );

            // Applies to requests made after this call: not tagged as under the age of consent,
            // and content capped at the MA rating.
            MobileAds.setRequestConfiguration(
                    MobileAds.getRequestConfiguration()
                            .toBuilder()
                            .setTagForUnderAgeOfConsent(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_FALSE)
                            .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_MA)
                            .build());
            MobileAds.initialize(activity);
            // These extras travel only with this ad request, through the AdMob adapter.
            Bundle extras = new Bundle();
            extras.putInt("rdp", 1);
            extras.putString("IABUSPrivacy_String", "1---");
            AdRequest mAdRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            // Loading is asynchronous, so a show call made before the load completes finds
            // mInterstitialAd null and goes straight to interIntent.
            InterstitialAd.load(activity, ApiRes.id_inter_home, mAdRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    super.onAdLoaded(interstitialAd);
                    mInterstitialAd = interstitialAd;
                    Log.e("InterstitialAd loadded", String.valueOf(interstitialAd));
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // Clearing the field on failure makes the next show call skip the ad instead
                    // of showing an old one.
                    mInterstitialAd = null;
                    Log.e("InterstitialAd error", String.valueOf(loadAdError));
                }
            });
        }
    }

    /**
     * Audience Network path: the non-cancelable dialog covers the screen until the load callback
     * shows the ad or reports an error.
     */
    public static void ShowFanAds(Context ctx) {
        Dialog mDialog = new Dialog(ctx, R.style.Theme_AppCompat_Translucent);
        View dialogLayout = LayoutInflater.from(ctx).inflate(R.layout.mju_ads, null);
        mDialog.setCancelable(false);
        mDialog.setContentView(dialogLayout);
        mDialog.show();
        AudienceNetworkAds.initialize(ctx);
        com.facebook.ads.InterstitialAd interfb = new com.facebook.ads.InterstitialAd(ctx, ApiRes.id_inter_home);
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");

        InterstitialAdExtendedListener interListener = new InterstitialAdExtendedListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The dialog is already gone by now, because onAdLoaded dismisses it right after
                // showing the ad.
                ctx.startActivity(interIntent);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A load or show error closes the dialog and moves on, so the user is not left
                // stuck behind it.
                mDialog.dismiss();
                ctx.startActivity(interIntent);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The ad is shown before the dialog is dismissed, so the screen underneath never
                // appears in between.
                interfb.show();
                mDialog.dismiss();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialActivityDestroyed() {

            }

            @Override
            public void onRewardedAdServerSucceeded() {

            }

            @Override
            public void onRewardedAdServerFailed() {

            }

            @Override
            public void onRewardedAdCompleted() {

            }
        };

        interfb.loadAd(
                interfb.buildLoadAdConfig()
                        .withAdListener(interListener)
                        .build());
    }

    /**
     * MoPub path: ctx is cast to Activity, so it must be one; the SDK is initialized with the ad
     * unit id as its configuration key.
     */
    public static void ShowMopubAds(Context ctx) {
        Dialog mDialog = new Dialog(ctx, R.style.Theme_AppCompat_Translucent);
        View dialogLayout = LayoutInflater.from(ctx).inflate(R.layout.mju_ads, null);
        mDialog.setCancelable(false);
        mDialog.setContentView(dialogLayout);
        mDialog.show();
        SdkConfiguration.Builder configBuilder = new SdkConfiguration.Builder(ApiRes.id_inter_home);
        configBuilder.withLogLevel(MoPubLog.LogLevel.INFO);
        MoPub.initializeSdk(ctx, configBuilder.build(), initSdkListener());
        interMopub = new MoPubInterstitial((Activity) ctx, ApiRes.id_inter_home);
        interMopub.show();
        // The listener is created here and attached just before load() is called, so it receives
        // the result of that load.
        mopubInterListener = new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial interstitial) {
                interMopub.isReady();
                interMopub.show();
                mDialog.dismiss();
            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
                // On failure the interstitial is destroyed, the next screen opens and the waiting
                // dialog closes.
                interMopub.destroy();
                ctx.startActivity(interIntent);
                mDialog.dismiss();
                Log.e("MoPubInterError", String.valueOf(errorCode));
            }

            @Override
            public void onInterstitialShown(MoPubInterstitial interstitial) {

            }

            @Override
            public void onInterstitialClicked(MoPubInterstitial interstitial) {

            }

            @Override
            public void onInterstitialDismissed(MoPubInterstitial interstitial) {
                // Fires after the shown ad is closed; the dialog was already dismissed on load.
                ctx.startActivity(interIntent);
            }
        };
        interMopub.setInterstitialAdListener(mopubInterListener);
        interMopub.load();
    }

    /**
     * ctx must be an Activity. The ad is shown as soon as it loads while the waiting dialog is up.
     * On a load or display failure the user moves straight on to interIntent.
     */
    public static void showApplovinInter(Context ctx) {
        Dialog mDialog = new Dialog(ctx, R.style.Theme_AppCompat_Translucent);
        View dialogLayout = LayoutInflater.from(ctx).inflate(R.layout.mju_ads, null);
        mDialog.setCancelable(false);
        mDialog.setContentView(dialogLayout);
        mDialog.show();

        // A new ad object is created on every call, and this call's listener closes over this
        // call's dialog.
        appLvnInter = new MaxInterstitialAd(ApiRes.id_inter_home, (Activity) ctx);
        aplvnInterListener = new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                // A successful load resets the backoff, so the next failure waits 2 seconds again.
                retryAttempt = 0;
                // Shown only while the user still waits on the dialog, not over the next screen.
                if (mDialog.isShowing()) {
                    appLvnInter.showAd();
                    mDialog.dismiss();
                }
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                ctx.startActivity(interIntent);
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                retryAttempt++;
                // The delay doubles with each failure up to a cap: attempt 1 waits 2 s, attempt 3
                // waits 8 s, and attempt 6 or later waits 64 s.
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));

                // The retry is scheduled even after the dialog has closed, so loading continues in
                // the background after the user has moved on.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        appLvnInter.loadAd();
                    }
                }, delayMillis);
                // Only the failure that ends the wait opens the next screen, not the retries.
                if (mDialog.isShowing()) {
                    ctx.startActivity(interIntent);
                    mDialog.dismiss();
                }
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // A display failure triggers one reload, then moves the user on and closes the
                // dialog.
                appLvnInter.loadAd();
                ctx.startActivity(interIntent);
                mDialog.dismiss();
            }
        };

        appLvnInter.setListener(aplvnInterListener);
        appLvnInter.loadAd();
    }

    /**
     * Tapdaq path: loadVideo only starts a load, and the ready check runs right away, so a video
     * is shown only if an earlier load had already finished; otherwise the user goes straight to
     * interIntent.
     */
    public static void ShowTapdaq(Context context) {
            TapdaqUtils.InterAdListener interListener = new TapdaqUtils.InterAdListener(2, context);
            Tapdaq.getInstance().loadVideo((Activity) context, interListener);
            if (Tapdaq.getInstance().isVideoReady((Activity) context, ApiRes.tapdaq_placement_tag)) {
                Tapdaq.getInstance().showVideo((Activity) context, ApiRes.tapdaq_placement_tag, interListener);
            } else {
                context.startActivity(interIntent);
            }

    }

    /**
     * Shows the ad preloaded by LoadInterMediationAds if one is ready; ctx must be an Activity
     * because of the casts.
     */
    public static void ShowInterMediationAds(Context ctx) {
        if (mInterstitialAd != null) {
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull com.google.android.gms.ads.AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    // On a show failure, a new ad is loaded before moving on, so the next call has
                    // one ready.
                    LoadInterMediationAds((Activity) ctx);
                    ctx.startActivity(interIntent);
                    Log.e("Inter failed to load", String.valueOf(adError));
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    // Cleared once the ad is showing, so the same ad object is never shown a
                    // second time.
                    mInterstitialAd = null;
                    Log.e("Inter was shown", "OK");
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    ctx.startActivity(interIntent);
                    // After dismissal the next screen opens and the next ad is preloaded, in that
                    // order.
                    LoadInterMediationAds((Activity) ctx);
                }
            });
            mInterstitialAd.show((Activity) ctx);
        } else {
            ctx.startActivity(interIntent);
        }
    }

    /**
     * Returns a listener that does nothing, so MoPub initialization is not waited on before the
     * interstitial is created.
     */
    public static SdkInitializationListener initSdkListener() {
        return new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {

            }
        };
    }

}
