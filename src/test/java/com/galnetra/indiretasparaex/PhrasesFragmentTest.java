/*
 * Drives the phrases pager inside MainActivity and compares it with the asset read through
 * AppUtils.readJson. openPhrases builds the activity once per test and reuses it on later calls.
 * The tests cover the order of phrases and ad slots in the adapter, rebuilding the fragment's
 * view, and when the tutorial dialog shows, which depends on the nao_mostrar_tutorial preference.
 */
package com.galnetra.indiretasparaex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnetra.indiretasparaex.servicos.AppUtils;
import com.galnetra.indiretasparaex.views.atividades.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PhrasesFragmentTest {

    private MainActivity activity;

    private void openPhrases() {
        if (activity == null) {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        }
        BottomNavigationView navegacao = activity.findViewById(R.id.navegacao);
        // Selecting the day item first makes the Frases selection a change from another item, even
        // on a second call when Frases was already shown.
        navegacao.setSelectedItemId(R.id.nav_dia);
        navegacao.setSelectedItemId(R.id.nav_frases);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pagerHoldsEveryPhraseWithAnAdSlotAfterEachEighth() throws Exception {
        openPhrases();
        RecyclerView pager = activity.findViewById(R.id.recycleview_frases);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = pager.getAdapter();
        JSONArray phrases = new JSONObject(AppUtils.readJson(activity)).getJSONArray("indiretas");

        // Twelve phrases, for example, give 12 + 12 / 8 = 13 items: one ad slot after each full
        // group of eight and none for a partial group, since the division drops the remainder.
        assertEquals(phrases.length() + phrases.length() / 8, adapter.getItemCount());
        for (int position = 0, phrase = 0; position < adapter.getItemCount(); position++) {
            int type = adapter.getItemViewType(position);
            // Holders are created and bound by hand rather than by scrolling, so every position is
            // checked, not only the visible page.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(pager, type);
            adapter.bindViewHolder(holder, position);
            // StatusAdapter does not bind ad items, so the headline read here for an ad slot comes
            // from its layout.
            String text = ((TextView) holder.itemView).getText().toString();
            // In every run of nine positions the ninth is the ad slot, so positions 8, 17, 26 and
            // so on hold ads. The phrase index advances only on phrase items, which keeps it
            // aligned with the JSON array.
            if (position % 9 == 8) {
                assertEquals(4, type);
                assertEquals("Anúncio", text);
            } else {
                assertEquals(1, type);
                assertEquals(phrases.getString(phrase++), text);
            }
        }
    }

    @Test
    public void recreatedViewKeepsOneCopyOfEachPhrase() {
        openPhrases();
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment phrases = manager.findFragmentById(R.id.container);
        int items = ((RecyclerView) activity.findViewById(R.id.recycleview_frases)).getAdapter().getItemCount();

        // Detaching and attaching the fragment again destroys and rebuilds its view on the same
        // instance. The item count must equal the count from before, and position 8 must still be
        // the ad slot, so rebuilding must not add the phrases a second time.
        manager.beginTransaction().detach(phrases).commitNow();
        manager.beginTransaction().attach(phrases).commitNow();

        RecyclerView pager = activity.findViewById(R.id.recycleview_frases);
        assertEquals(items, pager.getAdapter().getItemCount());
        assertEquals(4, pager.getAdapter().getItemViewType(8));
    }

    @Test
    public void tutorialShowsUntilItsButtonIsPressed() {
        openPhrases();
        Dialog tutorial = ShadowDialog.getLatestDialog();
        assertTrue(tutorial.isShowing());

        tutorial.findViewById(R.id.btnStart).performClick();
        assertFalse(tutorial.isShowing());
        // Pressing the button both closes the dialog and stores the string TRUE, which the later
        // openPhrases reads so that it shows no tutorial.
        assertEquals("TRUE", App.getPreferencias().getValue("nao_mostrar_tutorial"));

        // reset clears the remembered latest dialog, so a null afterwards means the second open
        // showed no dialog.
        ShadowDialog.reset();
        openPhrases();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void storedTrueInAnyCasingHidesTheTutorial() {
        // Set before the first openPhrases, so the fragment finds it on its first start.
        App.getPreferencias().putString("nao_mostrar_tutorial", "tRuE");
        openPhrases();
        assertNull(ShadowDialog.getLatestDialog());
    }

}
