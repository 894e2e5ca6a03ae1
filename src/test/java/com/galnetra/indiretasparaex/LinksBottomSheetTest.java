/*
 * Opens the links sheet the way a user does, by selecting the Mais item, and finds it by the tag
 * MainActivity shows it under. It then clicks each link in turn. Each click must start an
 * ACTION_VIEW intent whose data is that link's address, matched by position across the two arrays.
 */
package com.galnetra.indiretasparaex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.galnetra.indiretasparaex.views.atividades.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LinksBottomSheetTest {

    @Test
    public void eachLinkOpensItsOwnAddress() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.navegacao)).setSelectedItemId(R.id.nav_mais);
        // show commits the dialog fragment later on the main thread, so the looper is idled before
        // the sheet is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("mais");
        // The links live in the dialog's window, not the activity's, so lookups start from the
        // dialog's decor view.
        View root = sheet.getDialog().getWindow().getDecorView();

        int[] links = {R.id.instaText, R.id.appsText, R.id.politicaText};
        String[] addresses = {"https://instagram.com/exampleapp",
                "https://play.google.com/store/apps/developer?id=Example+Developer", "https://policy.example/"};
        for (int i = 0; i < links.length; i++) {
            root.findViewById(links[i]).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(addresses[i], started.getDataString());
        }
    }
}
