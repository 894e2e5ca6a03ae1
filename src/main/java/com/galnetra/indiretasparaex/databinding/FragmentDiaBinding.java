/*
 * Holds typed references to the views of the daily-phrase layout, whose root is a
 * NestedScrollView. Callers get an instance from inflate, which creates the layout, or from bind,
 * which looks up six required views by ID under an existing root and fails fast if any is absent.
 * As a result, every public field is non-null once construction succeeds.
 */
package com.galnetra.indiretasparaex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.galnetra.indiretasparaex.R;

public final class FragmentDiaBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final LinearLayout dayCard;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnCreate;

  @NonNull
  public final FrameLayout adPlaceholder;

  @NonNull
  public final AppCompatTextView phraseText;

  private FragmentDiaBinding(@NonNull NestedScrollView rootView, @NonNull ImageView btnCopy,
      @NonNull LinearLayout dayCard, @NonNull ImageView btnShare, @NonNull ImageView btnCreate,
      @NonNull FrameLayout adPlaceholder, @NonNull AppCompatTextView phraseText) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.dayCard = dayCard;
    this.btnShare = btnShare;
    this.btnCreate = btnCreate;
    this.adPlaceholder = adPlaceholder;
    this.phraseText = phraseText;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind always works on the new root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragmento_dia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so breaking out of this block leaves id naming
    // the first view not found.
    missingId: {
      id = R.id.btncopiar;
      ImageView btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.cardDia;
      LinearLayout dayCard = rootView.findViewById(id);
      if (dayCard == null) {
        break missingId;
      }

      id = R.id.compartilhar;
      ImageView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.criar;
      ImageView btnCreate = rootView.findViewById(id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout adPlaceholder = rootView.findViewById(id);
      if (adPlaceholder == null) {
        break missingId;
      }

      id = R.id.txtFraseDia;
      AppCompatTextView phraseText = rootView.findViewById(id);
      if (phraseText == null) {
        break missingId;
      }

      // The root is cast directly, so a layout whose root is not a NestedScrollView fails here
      // with ClassCastException.
      return new FragmentDiaBinding((NestedScrollView) rootView, btnCopy, dayCard, btnShare,
          btnCreate, adPlaceholder, phraseText);
    }
    // Turns the numeric ID into its resource name, so the exception message names the missing view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
