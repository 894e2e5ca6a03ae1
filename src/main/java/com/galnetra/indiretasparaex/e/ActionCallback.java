/*
 * Listener contract for an action selection, a visibility toggle and a dismissal.
 */
package com.galnetra.indiretasparaex.e;

public interface ActionCallback {

   void onSelected(int action, boolean status);

   void onToggled(boolean toggle, int visibility);

   void onDismiss();

}
