/*
 * Wraps the header_postition_history_consolidated layout, whose ConstraintLayout root holds a
 * single TextView that callers reach through headerPositionHistoryConsolidatedTeste. Both inflate
 * overloads end in bind, which looks that view up by id and either builds the binding or throws.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;

public final class HeaderPostitionHistoryConsolidatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerPositionHistoryConsolidatedTeste;

  private HeaderPostitionHistoryConsolidatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerPositionHistoryConsolidatedTeste) {
    this.rootView = rootView;
    this.headerPositionHistoryConsolidatedTeste = headerPositionHistoryConsolidatedTeste;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPostitionHistoryConsolidatedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPostitionHistoryConsolidatedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the root gets the parent's layout params,
    // then attaches by hand when asked so that bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.header_postition_history_consolidated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPostitionHistoryConsolidatedBinding bind(@NonNull View rootView) {
    // With only one view there is no labelled block to break out of; the null check throws
    // directly and names the id through its resource name.
    TextView headerPositionHistoryConsolidatedTeste = ViewBindings.findChildViewById(rootView,
        R.id.headerPositionHistoryConsolidatedTeste);
    if (headerPositionHistoryConsolidatedTeste == null) {
      String missingId = rootView.getResources()
          .getResourceName(R.id.headerPositionHistoryConsolidatedTeste);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a ConstraintLayout; any other root type throws
    // ClassCastException here.
    return new HeaderPostitionHistoryConsolidatedBinding((ConstraintLayout) rootView,
        headerPositionHistoryConsolidatedTeste);
  }
}
