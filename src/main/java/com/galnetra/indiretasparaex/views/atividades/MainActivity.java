/*
 * onCreate wires the bottom navigation before showing the first screen. Frases swaps in a new
 * PhrasesFragment, Mais opens LinksBottomSheet as a dialog, and any other item gets a new
 * DailyPhraseFragment. Every swap goes through show, which replaces whatever is in the container.
 */
package com.galnetra.indiretasparaex.views.atividades;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.galnetra.indiretasparaex.R;
import com.galnetra.indiretasparaex.f.a.DailyPhraseFragment;
import com.galnetra.indiretasparaex.f.a.LinksBottomSheet;
import com.galnetra.indiretasparaex.f.a.PhrasesFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The launcher: the phrase of the day at start, the phrases pager and the links sheet from the
 * bottom navigation.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        BottomNavigationView navegacao = findViewById(R.id.navegacao);
        navegacao.setOnNavigationItemSelectedListener(item -> {
            if (item.getItemId() == R.id.nav_mais) {
                // The sheet opens over the current screen, which stays selected.
                new LinksBottomSheet().show(getSupportFragmentManager(), "mais");
                return false;
            }
            // Any item that is neither Mais nor Frases falls to DailyPhraseFragment. Each
            // selection builds a new fragment rather than reusing one.
            show(item.getItemId() == R.id.nav_frases ? new PhrasesFragment() : new DailyPhraseFragment());
            return true;
        });

        // After a recreation the fragment manager restores the shown fragment itself, so only a
        // fresh start needs the phrase of the day put in.
        if (savedInstanceState == null) {
            show(new DailyPhraseFragment());
        }
    }

    private void show(Fragment fragment) {
        // commit runs later on the main thread, which is why the tests idle the main looper before
        // looking the fragment up.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
