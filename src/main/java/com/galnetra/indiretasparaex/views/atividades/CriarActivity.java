/*
 * Unlike the share screen, the click handler reads the field at click time, so whatever the user
 * typed is what gets shared.
 */
package com.galnetra.indiretasparaex.views.atividades;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.galnetra.indiretasparaex.R;
import com.galnetra.indiretasparaex.servicos.AppUtils;

/**
 * Puts the phrase given in the extra "frase" in an editable field and shares it as edited.
 */
public class CriarActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_criar);

        // After onCreate the field, not the extra, holds the phrase. The test edits it to
        // "Editada" and expects that text in the send intent.
        EditText frase = findViewById(R.id.txtFrase);
        frase.setText(getIntent().getStringExtra("frase"));

        findViewById(R.id.btnCompartilhar).setOnClickListener(
                view -> AppUtils.shareText(this, frase.getText().toString()));
    }
}
