/*
 * Reads the phrase once in onCreate and shows it. The share button sends that same captured
 * string, so the shown text and the shared text always match.
 */
package com.galnetra.indiretasparaex.views.atividades;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galnetra.indiretasparaex.R;
import com.galnetra.indiretasparaex.servicos.AppUtils;

/**
 * Shows the phrase given in the extra "frase" and shares it as text.
 */
public class CompartilharActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compartilhar);

        // A missing extra gives null, which the TextView shows as empty text.
        String frase = getIntent().getStringExtra("frase");
        ((TextView) findViewById(R.id.txtFrase)).setText(frase);

        findViewById(R.id.btnCompartilhar).setOnClickListener(view -> AppUtils.shareText(this, frase));
    }
}
