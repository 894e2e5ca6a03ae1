/*
 * Static helpers that each act through the Context they are given and keep no state between calls.
 * readJson loads the whole phrases asset as one string. The other three hand text or a link to the
 * clipboard or to another activity.
 */
package com.galnetra.indiretasparaex.servicos;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.galnetra.indiretasparaex.R;

import java.io.IOException;
import java.util.Scanner;

/**
 * Reads the phrases asset, copies, shares and opens links for the screens.
 */
public class AppUtils {

    public static String readJson(Context context) {
        try (Scanner scanner = new Scanner(context.getAssets().open("frases.json"), "UTF-8")) {
            // The \A delimiter matches only at the start of input, so next returns the whole file
            // as one token. An empty asset makes next throw NoSuchElementException.
            return scanner.useDelimiter("\\A").next();
        } catch (IOException e) {
            // A missing asset becomes an unchecked exception, so callers need no try block.
            throw new IllegalStateException(e);
        }
    }

    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("frase", text));
        Toast.makeText(context, R.string.copiada, Toast.LENGTH_SHORT).show();
    }

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Wrapping the send intent in a chooser makes the system ask for the target app every
        // time.
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.compartilhar)));
    }

    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
