/*
 * Turns the component_empty_list layout into an object whose typed final fields point at its three
 * child views, so callers avoid repeated lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds each child by ID, casts the root to ConstraintLayout and calls
 * the private constructor. bind can also be called directly on a tree inflated elsewhere, and an
 * instance does no work after construction.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;

public final class ComponentEmptyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyListButtonAdd;

  @NonNull
  public final TextView emptyListDescription;

  @NonNull
  public final ImageView emptyListIcon;

  private ComponentEmptyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyListButtonAdd, @NonNull TextView emptyListDescription,
      @NonNull ImageView emptyListIcon) {
    this.rootView = rootView;
    this.emptyListButtonAdd = emptyListButtonAdd;
    this.emptyListDescription = emptyListDescription;
    this.emptyListIcon = emptyListIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and false leaves it
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params for the root;
    // attaching happens in addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.component_empty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentEmptyListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be reported by name.
    int id;
    // Each step sets id before searching, so a break leaves id at the first absent view. For
    // example, if only the description is absent, the add button was found, id is
    // R.id.emptyListDescription and the icon is never searched.
    missingId: {
      id = R.id.emptyListButtonAdd;
      TextView emptyListButtonAdd = ViewBindings.findChildViewById(rootView, id);
      if (emptyListButtonAdd == null) {
        break missingId;
      }

      id = R.id.emptyListDescription;
      TextView emptyListDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyListDescription == null) {
        break missingId;
      }

      id = R.id.emptyListIcon;
      ImageView emptyListIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyListIcon == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ComponentEmptyListBinding((ConstraintLayout) rootView, emptyListButtonAdd,
          emptyListDescription, emptyListIcon);
    }
    // Converts the numeric ID into its resource name so that the exception message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
