/*
 * Checks the phrase-of-the-day screen through MainActivity, using the AppPreferences that App
 * holds. Each test starts a fresh activity with setup, so the first fragment is in place before
 * any view is read. The date stored in the preferences decides whether the stored phrase is reused
 * or the counter moves on. The copy, share and create actions are followed through the intents
 * they start, and the ad test relies on the placeholder ad from the ad stubs.
 */
package com.galnetra.indiretasparaex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galnetra.indiretasparaex.d.AppPreferences;
import com.galnetra.indiretasparaex.views.atividades.CompartilharActivity;
import com.galnetra.indiretasparaex.views.atividades.CriarActivity;
import com.galnetra.indiretasparaex.views.atividades.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DailyPhraseFragmentTest {

    /**
     * LAST is what a start with no stored state shows, and SECOND_TO_LAST is what is shown once
     * the counter reaches 1.
     */
    private static final String LAST = "Minha paz vale mais do que a sua volta.";
    private static final String SECOND_TO_LAST = "Fechei a porta e joguei a chave fora.";

    private final AppPreferences prefs = App.getPreferencias();

    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String shown(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.txtFraseDia)).getText().toString();
    }

    @Test
    public void sameDayShowsTheStoredPhrase() {
        // Today's date in dd/MM/yyyy with the default locale counts as the same day, so the stored
        // phrase is expected unchanged rather than a new one from the list.
        prefs.setDate(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date()));
        prefs.setDailyPhrase("Guardada hoje");
        assertEquals("Guardada hoje", shown(start()));
    }

    @Test
    public void aNewDayAdvancesByOneAndWrapsPastTheEnd() {
        // Any stored date other than today counts as a new day. With a fresh counter the screen
        // moves it to 1 and saves the phrase it shows.
        prefs.setDate("01/01/2000");
        assertEquals(SECOND_TO_LAST, shown(start()));
        assertEquals(1, prefs.getPhraseId());
        assertEquals(SECOND_TO_LAST, prefs.getDailyPhrase());

        // Past the end of the 12 phrases: index 1 is shown and the counter restarts at 1.
        prefs.setDate("01/01/2000");
        // Ten increments take the counter from 1 to 11, the last index among 12 phrases, so the
        // start below is the one that steps past the end.
        for (int i = 1; i < 11; i++) {
            prefs.incrementPhraseId();
        }
        assertEquals(SECOND_TO_LAST, shown(start()));
        assertEquals(1, prefs.getPhraseId());
    }

    @Test
    public void copyPutsThePhraseOnTheClipboard() {
        MainActivity activity = start();
        // With no date prepared, LAST is on screen, and the copy button must put exactly that text
        // on the clipboard and raise the copied toast.
        activity.findViewById(R.id.btncopiar).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(LAST, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Frase copiada", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Presses a view and checks that the next started activity is the expected screen and that it
     * carries the shown phrase in the frase extra. getNextStartedActivity also removes that intent
     * from the queue, so each call sees only the intent its own click started.
     */
    private static Intent click(MainActivity activity, int id, Class<?> opened) {
        activity.findViewById(id).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(opened.getName(), intent.getComponent().getClassName());
        assertEquals(LAST, intent.getStringExtra("frase"));
        return intent;
    }

    /**
     * Presses a screen's share button, unwraps the chooser to the send intent inside it, and
     * returns that intent's text.
     */
    private static String shared(Activity activity) {
        activity.findViewById(R.id.btnCompartilhar).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void cardShareAndCreateOpenTheirScreensWhichShareThePhrase() {
        MainActivity activity = start();
        // The card itself, not only the share button, opens CompartilharActivity.
        click(activity, R.id.cardDia, CompartilharActivity.class);
        Intent share = click(activity, R.id.compartilhar, CompartilharActivity.class);
        Intent create = click(activity, R.id.criar, CriarActivity.class);

        // The intents captured above are replayed into new activities, so each screen runs on
        // exactly the extras MainActivity sent.
        assertEquals(LAST, shared(Robolectric.buildActivity(CompartilharActivity.class, share).setup().get()));

        CriarActivity criar = Robolectric.buildActivity(CriarActivity.class, create).setup().get();
        EditText field = criar.findViewById(R.id.txtFrase);
        assertEquals(LAST, field.getText().toString());
        // Editing the field before sharing shows that CriarActivity shares what is typed, not the
        // extra it received.
        field.setText("Editada");
        assertEquals("Editada", shared(criar));
    }

    @Test
    public void placeholderAdShowsItsHeadlineAndHidesMissingAssets() {
        MainActivity activity = start();
        // The stub loader hands over its ad during setup, so the placeholder frame already holds
        // exactly one ad view, and only its headline asset is filled.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.fl_adplaceholder)).getChildCount());
        assertEquals("Anúncio", ((TextView) activity.findViewById(R.id.ad_headline)).getText().toString());
        // The missing body and call to action are hidden but keep their space, while the missing
        // icon is removed from the layout.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.ad_body).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.ad_call_to_action).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ad_app_icon).getVisibility());
    }
}
