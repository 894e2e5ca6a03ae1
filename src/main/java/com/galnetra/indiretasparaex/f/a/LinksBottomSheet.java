/*
 * Bottom sheet with three text links that open a social profile, a developer page in the app store
 * and a policy page through AppUtils.openUrl. The view comes from the MaisBinding layout, and the
 * click handlers use the host activity cached in onCreate.
 */
package com.galnetra.indiretasparaex.f.a;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.galnetra.indiretasparaex.databinding.MaisBinding;
import com.galnetra.indiretasparaex.servicos.AppUtils;

public class LinksBottomSheet extends BottomSheetDialogFragment {

    private Activity activity;
    private MaisBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Captured before onCreateView wires the handlers that use it.
        activity = getActivity();

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = MaisBinding.inflate(inflater, container, false);

        // Each handler ignores the clicked view and opens a fixed address.
        binding.instaText.setOnClickListener(view -> openInstagram(view));
        binding.appsText.setOnClickListener(view -> openPlayStore(view));
        binding.politicaText.setOnClickListener(view -> openWebsite(view));

        return binding.getRoot();
    }

    private void openWebsite(View view){
        AppUtils.openUrl(activity, "https://policy.example/");

    }
    private void openInstagram(View view){
        AppUtils.openUrl(activity, "https://instagram.com/exampleapp");
    }
    private void openPlayStore(View view){
        AppUtils.openUrl(activity, "https://play.google.com/store/apps/developer?id=Example+Developer");
    }

}
