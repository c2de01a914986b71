/*
 * Wraps the component_search_bar layout in typed fields for its text input and its two side icons.
 * inflate creates the tree and passes its root to bind. bind checks the input, the right icon and
 * the left icon in that order and throws on the first one that is absent. If all three are
 * present, bind builds the binding with the root cast to ConstraintLayout.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;

public final class ComponentSearchBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText searchBarEdit;

  @NonNull
  public final ImageView searchBarIconRight;

  @NonNull
  public final ImageView searchbarIconLeft;

  /**
   * Parameter order is edit, right icon, left icon; both icons are ImageView, so swapped arguments
   * would still compile.
   */
  private ComponentSearchBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText searchBarEdit, @NonNull ImageView searchBarIconRight,
      @NonNull ImageView searchbarIconLeft) {
    this.rootView = rootView;
    this.searchBarEdit = searchBarEdit;
    this.searchBarIconRight = searchBarIconRight;
    this.searchbarIconLeft = searchbarIconLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; attaching is left to addView below, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.component_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSearchBarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be reported by name.
    int id;
    // A break skips every later lookup. For example, if the right icon is absent, id is
    // R.id.searchBarIconRight and the left icon is never searched.
    missingId: {
      id = R.id.searchBarEdit;
      EditText searchBarEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchBarEdit == null) {
        break missingId;
      }

      id = R.id.searchBarIconRight;
      ImageView searchBarIconRight = ViewBindings.findChildViewById(rootView, id);
      if (searchBarIconRight == null) {
        break missingId;
      }

      id = R.id.searchbarIconLeft;
      ImageView searchbarIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (searchbarIconLeft == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ComponentSearchBarBinding((ConstraintLayout) rootView, searchBarEdit,
          searchBarIconRight, searchbarIconLeft);
    }
    // Resolves the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
