/*
 * Binds the component_toolbar layout to typed fields for a left icon, a right icon and a label.
 * The root ConstraintLayout also serves as the toolbar container. inflate produces the tree and
 * sends its root to bind. bind searches the three children by ID in order and throws on the first
 * absent one, naming it in the message. toolbarContainer and getRoot return the same object.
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

public final class ComponentToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself: bind assigns the cast root here instead of searching for a child with
   * this ID.
   */
  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final ImageView toolbarIconLeft;

  @NonNull
  public final ImageView toolbarIconRight;

  @NonNull
  public final TextView toolbarLabel;

  /**
   * Both icons are ImageView, so passing them in the wrong order would compile and swap left and
   * right.
   */
  private ComponentToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout toolbarContainer, @NonNull ImageView toolbarIconLeft,
      @NonNull ImageView toolbarIconRight, @NonNull TextView toolbarLabel) {
    this.rootView = rootView;
    this.toolbarContainer = toolbarContainer;
    this.toolbarIconLeft = toolbarIconLeft;
    this.toolbarIconRight = toolbarIconRight;
    this.toolbarLabel = toolbarLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; the actual attach is the addView call below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentToolbarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      // Comes from the root directly, so only a wrong root type can make this step fail, with a
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout toolbarContainer = (ConstraintLayout) rootView;

      // Search order is left icon, right icon, label. If the right icon is absent, id is
      // R.id.toolbarIconRight and the label is never searched.
      id = R.id.toolbarIconLeft;
      ImageView toolbarIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIconLeft == null) {
        break missingId;
      }

      id = R.id.toolbarIconRight;
      ImageView toolbarIconRight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIconRight == null) {
        break missingId;
      }

      id = R.id.toolbarLabel;
      TextView toolbarLabel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLabel == null) {
        break missingId;
      }

      // The second cast of rootView repeats the first, so rootView and toolbarContainer end up as
      // the same reference.
      return new ComponentToolbarBinding((ConstraintLayout) rootView, toolbarContainer,
          toolbarIconLeft, toolbarIconRight, toolbarLabel);
    }
    // At this point id names the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
