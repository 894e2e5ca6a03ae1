/*
 * inflate always inflates without attaching and adds the root itself when asked, and both paths
 * end in bind. bind looks up the three TextViews by ID under the given root and fails fast: the
 * first ID it cannot find stops the lookup and is reported by its resource name. The root must be
 * a LinearLayout, since it is cast without a check.
 */
package com.galnetra.indiretasparaex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnetra.indiretasparaex.R;

/**
 * Typed references to the three links in mais.
 */
public final class MaisBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView instaText;

  @NonNull
  public final TextView appsText;

  @NonNull
  public final TextView politicaText;

  private MaisBinding(@NonNull LinearLayout rootView, @NonNull TextView instaText,
      @NonNull TextView appsText, @NonNull TextView politicaText) {
    this.rootView = rootView;
    this.instaText = instaText;
    this.appsText = appsText;
    this.politicaText = politicaText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the returned view as the inflated layout rather
    // than the parent. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.mais, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaisBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to one shared error path, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.instaText;
      TextView instaText = rootView.findViewById(id);
      if (instaText == null) {
        break missingId;
      }

      id = R.id.appsText;
      TextView appsText = rootView.findViewById(id);
      if (appsText == null) {
        break missingId;
      }

      id = R.id.politicaText;
      TextView politicaText = rootView.findViewById(id);
      if (politicaText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new MaisBinding((LinearLayout) rootView, instaText, appsText, politicaText);
    }
    // For example, a layout without politicaText ends here after the first two lookups succeed,
    // and the message names politicaText's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
