/*
 * Keeps the one AppPreferences in a static field that onCreate fills, so every screen and test
 * reaches the same instance through getPreferencias.
 */
package com.galnetra.indiretasparaex;

import android.app.Application;

import com.galnetra.indiretasparaex.d.AppPreferences;

/**
 * The application: creates the one AppPreferences that the screens share.
 */
public class App extends Application {

    private static AppPreferences preferencias;

    @Override
    public void onCreate() {
        super.onCreate();

        preferencias = new AppPreferences(this);
    }

    /**
     * Gives null until onCreate has run.
     */
    public static AppPreferences getPreferencias() {
        return preferencias;
    }
}
