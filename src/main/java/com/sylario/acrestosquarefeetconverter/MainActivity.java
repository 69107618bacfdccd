/*
 * Entry screen whose two buttons open the converter and the history screen, each after an
 * interstitial ad when one is loaded. A click sets its pending flag, then either shows the ad or
 * starts the target activity at once and clears the flag. When the ad is dismissed, fails to show
 * or fails to load, the callbacks start whichever screen is pending, checking the converter before
 * history. Each shown ad is dropped and a new one requested. A failed load is not retried, so
 * later clicks open their screens directly.
 */
package com.sylario.acrestosquarefeetconverter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class MainActivity extends AppCompatActivity {

    private static final String TAG = "MainActivity";
    /**
     * Ad ready to show for the next navigation click; null while none is loaded and after each
     * shown ad or failed load.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Set by a button click when navigation waits on an ad; the callbacks start the matching
     * activity and clear the flag.
     */
    private boolean convertPending = false;
    private boolean historyPending = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Button btnConvert = findViewById(R.id.btnConvert);
        Button btnHistory = findViewById(R.id.btnHistory);

        // Initialize Interstitial Ad for navigation
        loadInterstitialAd();

        // Marks the converter as the target before showing the ad, so the dismiss callback knows
        // which screen to open.
        btnConvert.setOnClickListener(v -> {
            convertPending = true;
            if (mInterstitialAd != null) {
                Log.d(TAG, "Showing interstitial ad for ConvertActivity");
                mInterstitialAd.show(MainActivity.this);
            } else {
                Log.d(TAG, "No ad available, proceeding to ConvertActivity");
                startActivity(new Intent(MainActivity.this, ConvertActivity.class));
                convertPending = false;
            }
        });

        // Same flow as the convert button, with historyPending selecting the history screen.
        btnHistory.setOnClickListener(v -> {
            historyPending = true;
            if (mInterstitialAd != null) {
                Log.d(TAG, "Showing interstitial ad for HistoryActivity");
                mInterstitialAd.show(MainActivity.this);
            } else {
                Log.d(TAG, "No ad available, proceeding to HistoryActivity");
                startActivity(new Intent(MainActivity.this, HistoryActivity.class));
                historyPending = false;
            }
        });
    }

    /**
     * Asynchronous load; the ad arrives in onAdLoaded, which attaches the callbacks that finish
     * any pending navigation.
     */
    private void loadInterstitialAd() {
        try {
            InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY", new AdRequest.Builder().build(),
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            mInterstitialAd = interstitialAd;
                            Log.d(TAG, "Interstitial ad loaded");
                            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    Log.d(TAG, "Ad dismissed");
                                    // Uses else-if, so if both flags are set only the converter
                                    // opens and historyPending stays true for a later callback.
                                    if (convertPending) {
                                        startActivity(new Intent(MainActivity.this, ConvertActivity.class));
                                        convertPending = false;
                                    } else if (historyPending) {
                                        startActivity(new Intent(MainActivity.this, HistoryActivity.class));
                                        historyPending = false;
                                    }
                                    // An interstitial is shown once, so the reference is cleared
                                    // and a replacement requested.
                                    mInterstitialAd = null;
                                    loadInterstitialAd();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // A failed show takes the same path as a dismissal so the
                                    // click still leads to its screen.
                                    Log.e(TAG, "Ad failed to show: " + adError.getMessage());
                                    if (convertPending) {
                                        startActivity(new Intent(MainActivity.this, ConvertActivity.class));
                                        convertPending = false;
                                    } else if (historyPending) {
                                        startActivity(new Intent(MainActivity.this, HistoryActivity.class));
                                        historyPending = false;
                                    }
                                    mInterstitialAd = null;
                                    loadInterstitialAd();
                                }
                            });
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            Log.e(TAG, "Ad failed to load: " + loadAdError.getMessage());
                            // Unlike the full-screen callbacks, no new load is requested after a
                            // failed load.
                            mInterstitialAd = null;
                            if (convertPending) {
                                startActivity(new Intent(MainActivity.this, ConvertActivity.class));
                                convertPending = false;
                            } else if (historyPending) {
                                startActivity(new Intent(MainActivity.this, HistoryActivity.class));
                                historyPending = false;
                            }
                        }
                    });
        } catch (Exception e) {
            Log.e(TAG, "Error loading ad: " + e.getMessage(), e);
        }
    }
}
