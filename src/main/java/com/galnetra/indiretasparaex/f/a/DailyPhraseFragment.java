/*
 * Shows one phrase per calendar day with a native ad below it. On view creation it reads the
 * stored date from AppPreferences and either redisplays the saved phrase or advances a counter and
 * picks a new one from the JSON text that AppUtils.readJson returns. It then wires the share,
 * create and copy actions to that phrase and requests one native ad, which replaces the contents
 * of the ad placeholder when it arrives. The activity and preferences are cached in onCreate and
 * onCreateView, so the later steps rely on that lifecycle order.
 */
package com.galnetra.indiretasparaex.f.a;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.button.MaterialButton;
import com.galnetra.indiretasparaex.App;
import com.galnetra.indiretasparaex.R;
import com.galnetra.indiretasparaex.databinding.FragmentDiaBinding;
import com.galnetra.indiretasparaex.d.AppPreferences;
import com.galnetra.indiretasparaex.servicos.AppUtils;
import com.galnetra.indiretasparaex.views.atividades.CompartilharActivity;
import com.galnetra.indiretasparaex.views.atividades.CriarActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DailyPhraseFragment extends Fragment {

    private FragmentDiaBinding binding;

    /**
     * The ad currently shown, kept so it can be destroyed when it is replaced or when the fragment
     * is destroyed.
     */
    private UnifiedNativeAd nativeAd;
    private Activity activity;

    private AdRequest adRequest;
    private AppPreferences prefs;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = getActivity();

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentDiaBinding.inflate(inflater, container, false);

        prefs = App.getPreferencias();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Built before anything loads because loadAd sends this request.
        adRequest = prefs.createAdRequest();

        loadDailyPhrase();

        // Must run after loadDailyPhrase, because the listeners capture the phrase text as it is
        // at this moment.
        setupClickListeners();

        loadAd(); // carrega anuncio

    }

    @Override
    public void onDestroy() {
        if(nativeAd != null) nativeAd.destroy();
        super.onDestroy();
    }

    private void showNativeAd(UnifiedNativeAd nativeAd) {

        // Destroys the previously shown ad before replacing it, so only one native ad is held at a
        // time.
        if(this.nativeAd != null) this.nativeAd.destroy();

        this.nativeAd = nativeAd;

        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_dia, null);

        populateAdView(nativeAd, adView);

        // Clearing first keeps the placeholder at a single ad view when a new ad arrives.
        binding.adPlaceholder.removeAllViews();
        binding.adPlaceholder.addView(adView);

    }

    private void populateAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        // Any ImageView the media view adds as a child is set to FIT_XY with adjusted bounds, so
        // static ad images stretch to fill the frame.
        mediaView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {

                if(child instanceof ImageView) {

                    ImageView img = (ImageView) child;

                    img.setAdjustViewBounds(true);
                    img.setScaleType(ImageView.ScaleType.FIT_XY);

                }

            }

            @Override
            public void onChildViewRemoved(View parent, View child) {

            }
        });
        adView.setMediaView(mediaView);

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((AppCompatTextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // A missing text asset hides its view with INVISIBLE, which keeps its layout space. A
        // missing icon below uses GONE instead, which frees its space.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((AppCompatTextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((MaterialButton) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((AppCompatTextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((AppCompatTextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((AppCompatTextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Binds the ad to the view only after every asset view is registered and filled in.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        VideoController vc = nativeAd.getVideoController();

        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();

                }
            });
        }

    }

    /**
     * Dates compare as dd/MM/yyyy strings in the default locale. A stored date equal to today only
     * redisplays the saved phrase. Any other stored date advances the counter once before picking,
     * and an empty one, as on first run, picks without advancing, so the first phrase uses counter
     * 0.
     */
    private void loadDailyPhrase() {

        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        Date date = Calendar.getInstance().getTime();

        if (!prefs.getDate().equals("")) {

            if (prefs.getDate().equals(format.format(date))) {
                // Se o texto for igual a data atual
                binding.phraseText.setText(prefs.getDailyPhrase());

                return;

            }

            // Avança o contador de frases, para gerar outra frase
            // baseado no id_frasedia
            prefs.incrementPhraseId();

        }

        pickPhrase(date, format);
    }

    /**
     * Reads the phrase array under the category key, reverses it so that counter 0 maps to the
     * last JSON entry, and saves the choice. With five phrases a to e, the reversed list is e, d,
     * c, b, a. A counter of 5 is out of range, so the phrase at index 1, d, is used and the
     * counter restarts at 1; after the next day's increment, that gives c.
     */
    private void pickPhrase(Date date, SimpleDateFormat format) { // escolhe a frase do dia
        String frase = "";
        List<String> frases = new ArrayList<>();
        try {
            JSONObject object = new JSONObject(AppUtils.readJson(activity));
            JSONArray array = object.getJSONArray(getString(R.string.categoria));
            for (int i = 0; i < array.length(); i ++){
                frases.add(array.getString(i));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Collections.reverse(frases);
        // The wraparound reads index 1, so the list must hold at least two phrases when the
        // counter runs past its end.
        if (prefs.getPhraseId() >= frases.size()) {
            frase = frases.get(1);
            prefs.resetPhraseId();
        } else {
            frase = frases.get(prefs.getPhraseId());
        }

        // The date is stored before the empty-phrase check, so an empty phrase still marks today
        // as handled, and later opens that day show the previously saved phrase.
        if ("".equals(prefs.getDate())) {

            prefs.setDate(format.format(date));

            if (frase.isEmpty()) return;

        } else if (prefs.getDate().equals(format.format(date))) {
            // Se o texto for igual a data atual
            binding.phraseText.setText(prefs.getDailyPhrase());

            return;

        } else {

            prefs.setDate(format.format(date));
            if (frase.isEmpty()) return;
        }

        // Saved before display, so a reopen on the same day shows this exact phrase.
        prefs.setDailyPhrase(frase);
        binding.phraseText.setText(frase);
    }

    private void setupClickListeners() {

        // Copies the current text into a String, so every listener uses the phrase shown at setup
        // time even if the view's text changes later.
        String frase = "" + binding.phraseText.getText();

        binding.btnShare.setOnClickListener(view -> openShareFromButton(frase, view));
        binding.btnCreate.setOnClickListener(view -> openCreate(frase, view));
        binding.btnCopy.setOnClickListener(view -> copyPhrase(frase, view));

        binding.dayCard.setOnClickListener(view -> openShareFromCard(frase, view));

    }

    private void loadAd() {

        AdLoader.Builder builder = new AdLoader.Builder(activity, "ca-app-pub-0000000000000000/0000000000");

        // Each loaded native ad is handed to showNativeAd, which swaps it into the placeholder.
        builder.forUnifiedNativeAd(nativeAd -> showNativeAd(nativeAd));

        VideoOptions.Builder videoOpts = new VideoOptions.Builder();
        videoOpts.setStartMuted(true);
        NativeAdOptions.Builder opcoes = new NativeAdOptions.Builder().setVideoOptions(videoOpts.build());
        builder.withNativeAdOptions(opcoes.build());

        // Both listener overrides do nothing beyond the default, so a failed load leaves the
        // placeholder unchanged.
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {

            }

            @Override
            public void V() {
                super.V();

            }
        });

        AdLoader adLoader = builder.build();

        // Asks for a single ad.
        adLoader.loadAds(adRequest, 1);

    }

    private void openShareFromCard(String frase, View v) {
        Intent intent = new Intent(activity, CompartilharActivity.class);
        intent.putExtra("frase", frase);

        // The transition override follows startActivity, since it applies to the activity start
        // just requested.
        startActivity(intent);

        activity.overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    private void openShareFromButton(String frase, View v) {

        Intent intent = new Intent(activity, CompartilharActivity.class);
        intent.putExtra("frase", frase);

        startActivity(intent);

        activity.overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    private void openCreate(String frase, View v) {

        // Hands the phrase to the creation screen under the same extra key used for sharing.
        Intent intent = new Intent(activity, CriarActivity.class);
        intent.putExtra("frase", frase);

        startActivity(intent);

        activity.overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    private void copyPhrase(String frase, View view) {

        AppUtils.copyText(activity, frase);

    }

}
