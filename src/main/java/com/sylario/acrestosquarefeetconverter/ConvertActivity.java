/*
 * Converts an area between acres and square feet, with an optional full-screen interstitial ad
 * shown before each conversion. A click on the calculate button sets convertPending and either
 * shows the loaded ad or converts at once. When the ad is dismissed, fails to show or fails to
 * load, the ad callbacks run the deferred convert() and clear the flag. convert() checks the
 * spinner choice and the input through validateInput(), shows a two-decimal result and adds it to
 * the front of a static history list. That list is capped at MAX_HISTORY entries and getHistory()
 * hands it to other screens.
 */
package com.sylario.acrestosquarefeetconverter;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.LinkedList;

public class ConvertActivity extends AppCompatActivity {

    private static final String TAG = "ConvertActivity";
    /**
     * Upper bound on stored results: on the fourth conversion the oldest of four entries is
     * dropped.
     */
    private static final int MAX_HISTORY = 3;

    private Spinner spinnerUnit;
    private EditText etArea;
    private TextView tvResult;
    private Button btnCalculate;

    /**
     * Static, so it outlives any single instance of this activity and can be read by
     * HistoryActivity through getHistory(); the newest entry is kept first.
     */
    private static LinkedList<String> history = new LinkedList<>();

    /**
     * Ad that is ready to show; null until a load succeeds, and set back to null after each shown
     * ad or failed load.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * True while a click's conversion waits for an ad to close; the ad callbacks run convert() and
     * reset it.
     */
    private boolean convertPending = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_convert);

        try {
            spinnerUnit = findViewById(R.id.spinnerUnit);
            etArea = findViewById(R.id.etArea);
            tvResult = findViewById(R.id.tvResult);
            btnCalculate = findViewById(R.id.btnCalculate);

            // Index 0 is a prompt that convert() rejects by position, while the other two labels
            // are compared by their exact text in convert(), so renaming them needs a matching
            // change there.
            String[] units = {"Select Unit", "Acres to Square Feet", "Square Feet to Acres"};
            // Both view methods are overridden to force black text; the casts to TextView assume
            // the root of spinner_dropdown_item is a TextView.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_dropdown_item, units) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    ((TextView) view).setTextColor(Color.BLACK); // Selected item text
                    return view;
                }

                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View view = super.getDropDownView(position, convertView, parent);
                    ((TextView) view).setTextColor(Color.BLACK); // Dropdown items text
                    view.setBackgroundColor(Color.WHITE); // Dropdown background
                    return view;
                }
            };
            adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
            spinnerUnit.setAdapter(adapter);

            // Loading starts at creation so an ad may already be ready by the first click.
            loadInterstitialAd();

            btnCalculate.setOnClickListener(v -> {
                convertPending = true;
                // With an ad ready, the conversion is left to the full-screen callback that runs
                // after the ad closes.
                if (mInterstitialAd != null) {
                    Log.d(TAG, "Showing interstitial ad");
                    mInterstitialAd.show(ConvertActivity.this);
                } else {
                    Log.d(TAG, "No ad available, proceeding with conversion");
                    convert();
                    // Cleared right after the direct conversion so no later ad callback repeats
                    // it.
                    convertPending = false;
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "Error initializing UI: " + e.getMessage(), e);
            // Shows the failure on screen as well as in the log.
            tvResult.setText("Error initializing UI: " + e.getMessage());
        }
    }

    /**
     * Requests an ad asynchronously; the result arrives in the load callback, which stores the ad
     * and attaches the callbacks that finish a pending conversion.
     */
    private void loadInterstitialAd() {
        try {
            InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(),
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            mInterstitialAd = interstitialAd;
                            Log.d(TAG, "Interstitial ad loaded");
                            // These callbacks are attached per loaded ad, since each load produces
                            // a new ad object.
                            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    Log.d(TAG, "Ad dismissed");
                                    // Runs the conversion the click deferred, now that the ad is
                                    // off screen.
                                    if (convertPending) {
                                        convert();
                                        convertPending = false;
                                    }
                                    // The shown ad is dropped and a new one requested, so the next
                                    // click can show a fresh ad.
                                    mInterstitialAd = null;
                                    loadInterstitialAd();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    Log.e(TAG, "Ad failed to show: " + adError.getMessage());
                                    // A failure to show is handled like a dismissal, so the user's
                                    // click still produces a result.
                                    if (convertPending) {
                                        convert();
                                        convertPending = false;
                                    }
                                    mInterstitialAd = null;
                                    loadInterstitialAd();
                                }
                            });
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            Log.e(TAG, "Ad failed to load: " + loadAdError.getMessage());
                            // No new load is requested here, so later clicks convert directly
                            // until the activity is created again.
                            mInterstitialAd = null;
                            if (convertPending) {
                                convert();
                                convertPending = false;
                            }
                        }
                    });
        } catch (Exception e) {
            Log.e(TAG, "Error loading ad: " + e.getMessage(), e);
            tvResult.setText("Ad loading error: " + e.getMessage());
        }
    }

    /**
     * Returns true only for non-empty text that parses to a number above zero; otherwise it writes
     * the reason to tvResult and returns false, e.g. "0" gives "Area must be greater than 0" and
     * "abc" gives "Invalid input for area".
     */
    private boolean validateInput() {
        try {
            String input = etArea.getText().toString();
            if (input.isEmpty()) {
                tvResult.setText("Please enter an area");
                return false;
            }
            double area = Double.parseDouble(input);
            if (area <= 0) {
                tvResult.setText("Area must be greater than 0");
                return false;
            }
            return true;
        } catch (NumberFormatException e) {
            Log.e(TAG, "Invalid input: " + e.getMessage());
            tvResult.setText("Invalid input for area");
            return false;
        }
    }

    /**
     * The spinner is checked before the input, so with no conversion chosen the message asks for a
     * type even if the area is empty.
     */
    private void convert() {
        try {
            String conversionType = spinnerUnit.getSelectedItem().toString();
            if (spinnerUnit.getSelectedItemPosition() == 0) {
                tvResult.setText("Please select a conversion type");
                return;
            }

            if (!validateInput()) {
                return;
            }

            // Parsed again here; validateInput() has already shown that this text parses to a
            // positive number.
            double area = Double.parseDouble(etArea.getText().toString());
            double result;
            String unit;

            // Any choice other than this label divides instead, e.g. 2 acres gives 87120.00 ft²,
            // while 21780 ft² gives 0.50 ac.
            if (conversionType.equals("Acres to Square Feet")) {
                result = area * 43560;
                unit = "ft²";
            } else {
                result = area / 43560;
                unit = "ac";
            }

            // Rounds to two decimals in the default locale, so 1 ft², about 0.000023 ac, shows as
            // "0.00 ac".
            String resultText = String.format("%.2f %s", result, unit);
            tvResult.setText(resultText);

            // Update history
            history.addFirst(resultText + " (" + System.currentTimeMillis() + ")");
            if (history.size() > MAX_HISTORY) {
                history.removeLast();
            }
            Log.d(TAG, "Conversion result: " + resultText);
        } catch (Exception e) {
            Log.e(TAG, "Conversion error: " + e.getMessage(), e);
            tvResult.setText("Conversion error: " + e.getMessage());
        }
    }

    /**
     * Returns the shared list itself, so callers see later additions made by convert(); a new
     * empty list is created if the field is null.
     */
    public static LinkedList<String> getHistory() {
        if (history == null) {
            history = new LinkedList<>();
        }
        return history;
    }
}
