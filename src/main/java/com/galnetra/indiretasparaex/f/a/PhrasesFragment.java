/*
 * Shows the category's phrases as a vertical list, with a banner ad pinned to the bottom and a
 * one-time swipe tutorial. The phrase list is created once per fragment and passed to the adapter.
 * loadPhrases clears and refills that same object, then notifies the adapter, so the view setup in
 * onCreateView must run before onViewCreated loads data. The tutorial stays hidden once its start
 * button has stored a flag in AppPreferences.
 */
package com.galnetra.indiretasparaex.f.a;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.galnetra.indiretasparaex.App;
import com.galnetra.indiretasparaex.R;
import com.galnetra.indiretasparaex.adaptadores.StatusAdapter;
import com.galnetra.indiretasparaex.databinding.FragmentFavoritasBinding;
import com.galnetra.indiretasparaex.modelos.Status;
import com.galnetra.indiretasparaex.servicos.AppUtils;
import com.galnetra.indiretasparaex.views.widgets.ViewPagerLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PhrasesFragment extends Fragment {

    private Activity activity;
    private StatusAdapter adapter;

   /**
    * Passed to the adapter at creation and refilled in place by loadPhrases rather than replaced.
    */
   private List<Status> list;

   /**
    * Phrases added since the last type-4 item.
    */
   private int count = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = getActivity();

        list = new ArrayList<>();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        FragmentFavoritasBinding binding = FragmentFavoritasBinding.inflate(inflater, container, false);

        ViewPagerLayoutManager layoutManager = new ViewPagerLayoutManager(activity, RecyclerView.VERTICAL);
        adapter = new StatusAdapter(list, activity);

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(layoutManager);

        binding.recyclerView.setAdapter(adapter);

        // The banner is created in code and added to the root RelativeLayout after the list, full
        // width and aligned to the bottom edge, so it sits over the list's lower part.
        AdView adView = new AdView(activity);

        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.loadAd(App.getPreferencias().createAdRequest());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.getRoot().addView(adView, params);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loadPhrases();
        showTutorial();
    }

    private void loadPhrases(){

        // The list outlives the view, so a recreated view starts it again instead of appending.
        list.clear();
        // Counting restarts too, so the first extra item again follows the eighth phrase.
        count = 0;
        try {
            JSONObject jsonObject = new JSONObject(AppUtils.readJson(activity));
            JSONArray array = jsonObject.getJSONArray(getString(R.string.categoria));
            for(int i = 0; i < array.length(); i++) {
                Status item = new Status();
                item.setText(array.getString(i));
                item.setType(1);
                list.add(item);
                count++;

                // a cada 8 frases insere um item do tipo 4
                if(count == 8) {

                    count = 0;
                    Status extra = new Status();
                    extra.setType(4);
                    list.add(extra);
                }

            }

            adapter.notifyDataSetChanged();

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    private void showTutorial() {

        // An absent flag reads as an empty string, so the tutorial shows until the flag is stored.
        String status = App.getPreferencias().getValue("nao_mostrar_tutorial");

        if("TRUE".equalsIgnoreCase(status)) return;

        View tutorialView = LayoutInflater.from(activity).inflate(R.layout.dialog_tutorial, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(tutorialView);


        final AlertDialog dialog = builder.create();
        ImageView image = tutorialView.findViewById(R.id.imgSwipe);

        // Moves the swipe image upward by five times its own height, over two seconds per cycle,
        // repeating indefinitely.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -5.0f
        );

        animation.setDuration(2000L);
        animation.setRepeatCount(Animation.INFINITE);

        image.startAnimation(animation);

        // The flag is stored only from this button, so closing the dialog any other way shows the
        // tutorial again the next time the view is created.
        tutorialView.findViewById(R.id.btnStart).setOnClickListener(view -> {

            dialog.dismiss();

            App.getPreferencias().putString("nao_mostrar_tutorial","TRUE");
        });

        dialog.show();

    }
}
