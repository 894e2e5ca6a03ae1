/*
 * Starts the app through AppLauncher.launch, as the home screen would, and walks the bottom
 * navigation. The first screen must show the phrase of the day, Frases must put a PhrasesFragment
 * in the container, and Mais must open the links sheet without moving the selection.
 */
package com.galnetra.indiretasparaex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galnetra.indiretasparaex.f.a.LinksBottomSheet;
import com.galnetra.indiretasparaex.f.a.PhrasesFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnPhraseOfTheDayAndNavigates() throws Exception {
        AppCompatActivity activity = (AppCompatActivity) AppLauncher.launch();
        // The first start shows the last entry of the JSON list.
        assertEquals("Minha paz vale mais do que a sua volta.",
                ((TextView) activity.findViewById(R.id.txtFraseDia)).getText().toString());

        BottomNavigationView navegacao = activity.findViewById(R.id.navegacao);
        navegacao.setSelectedItemId(R.id.nav_frases);
        // Each navigation change is committed later on the main thread, so the looper is idled
        // before the fragment manager is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof PhrasesFragment);

        navegacao.setSelectedItemId(R.id.nav_mais);
        shadowOf(Looper.getMainLooper()).idle();
        LinksBottomSheet sheet = (LinksBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("mais");
        assertTrue(sheet.getDialog().isShowing());
        // The listener returns false for Mais, so Frases stays the selected item even while the
        // sheet is showing.
        assertEquals(R.id.nav_frases, navegacao.getSelectedItemId());
    }
}
