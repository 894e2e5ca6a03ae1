/*
 * Persists the daily-phrase state (the date a phrase was chosen, its text and a running counter)
 * and free-form string flags in one SharedPreferences file, and builds the ad request the
 * fragments use. Reads fall back to defaults when a key is absent: an empty date, a built-in
 * phrase, and zero for integers.
 */
package com.galnetra.indiretasparaex.d;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.AdRequest;

/**
 * Wraps the private "galnetra" preferences file. One editor is shared, and every setter commits
 * synchronously before returning.
 */
public class AppPreferences {

    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;


    public AppPreferences(Context context) {

        prefs = context.getSharedPreferences("galnetra", Context.MODE_PRIVATE);
        editor = prefs.edit();
        editor.apply();

    }

    public AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }

    private final String DATA_DIA = "data_dia";
    private final String FRASE_DO_DIA = "frase_do_dia";
    private final String ID_FRASE_DO_DIA = "id_frasedia";

    public String getDate() {
        return prefs.getString(DATA_DIA, "");
    }

    public String getDailyPhrase() {
        return prefs.getString(FRASE_DO_DIA, "Paz, harmonia e amor, eis a verdadeira riqueza da qual precisamos e que encontramos na fam\u00edlia. Bom dia");
    }

    public int getPhraseId() {
        return prefs.getInt(ID_FRASE_DO_DIA, 0);
    }

    public int getInt(String chave) {
        return prefs.getInt(chave, 0);
    }

    /**
     * Missing keys give an empty string, except the GDPR status key (matched ignoring case), which
     * defaults to personalized. A present key must hold a string, or SharedPreferences throws
     * ClassCastException.
     */
    public String getValue(String chave) {

        if(prefs.contains(chave)) {

            return prefs.getString(chave, null);

        } else {

            if("gdprstatus".equalsIgnoreCase(chave)) {
                return "personalized";
            }

        }

        return "";

    }

    /**
     * Sets the counter to 1 rather than 0, which matches the index pickPhrase uses when it wraps
     * around.
     */
    public void resetPhraseId() {
        // reseta o id da frase e inicia novamente
        editor.putInt(ID_FRASE_DO_DIA, 1);
        editor.commit();
    }

    public void setDate(String data) {

        editor.putString(DATA_DIA, data);
        editor.commit();
    }

    public void setDailyPhrase(String frase) {

        editor.putString(FRASE_DO_DIA, frase);
        editor.commit();
    }

    public void incrementPhraseId() {

        // An absent counter reads as 0, so the first increment stores 1.
        editor.putInt(ID_FRASE_DO_DIA, getPhraseId() + 1);
        editor.commit();
    }

    public void putString(String chave, String valor) {
        editor.putString(chave, valor);
        editor.commit();
    }


}
