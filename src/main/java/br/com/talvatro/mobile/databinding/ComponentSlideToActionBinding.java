/*
 * Binds the component_slide_to_action layout to typed fields for its six child views: three
 * CardViews, a label, a progress bar and a seek bar. inflate creates the tree and passes the root
 * to bind. bind searches each child by ID in the order the fields are declared and stops at the
 * first absent one, reporting it by name. Only a complete set reaches the private constructor, so
 * an existing instance has every field non-null.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;

public final class ComponentSlideToActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Two of the three CardView fields; because they share a type with
   * slideToActionLayoutForeground, the compiler cannot catch an argument mix-up between them.
   */
  @NonNull
  public final CardView slideToActionButtonCancelLeft;

  @NonNull
  public final CardView slideToActionButtonCancelRight;

  @NonNull
  public final TextView slideToActionLabelAction;

  @NonNull
  public final CardView slideToActionLayoutForeground;

  /**
   * Held together with the seek bar; the binding only stores both references and applies no link
   * between their values.
   */
  @NonNull
  public final ProgressBar slideToActionProgressBar;

  @NonNull
  public final SeekBar slideToActionSeekBar;

  /**
   * Arguments are positional, and three of them are CardView, so reordering them in the call in
   * bind compiles but binds the wrong views.
   */
  private ComponentSlideToActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView slideToActionButtonCancelLeft,
      @NonNull CardView slideToActionButtonCancelRight, @NonNull TextView slideToActionLabelAction,
      @NonNull CardView slideToActionLayoutForeground,
      @NonNull ProgressBar slideToActionProgressBar, @NonNull SeekBar slideToActionSeekBar) {
    this.rootView = rootView;
    this.slideToActionButtonCancelLeft = slideToActionButtonCancelLeft;
    this.slideToActionButtonCancelRight = slideToActionButtonCancelRight;
    this.slideToActionLabelAction = slideToActionLabelAction;
    this.slideToActionLayoutForeground = slideToActionLayoutForeground;
    this.slideToActionProgressBar = slideToActionProgressBar;
    this.slideToActionSeekBar = slideToActionSeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSlideToActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSlideToActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params for the root; with
    // attachToParent true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.component_slide_to_action, parent, false);
    if (attachToParent) {
      // addView with no index puts the root after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSlideToActionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be reported by name.
    int id;
    // Six lookups run in sequence, and the first null one breaks out with id still set. For
    // example, if the label and the seek bar are both absent, both cancel buttons were found, id
    // is R.id.slideToActionLabelAction, and only that name is reported.
    missingId: {
      id = R.id.slideToActionButtonCancelLeft;
      CardView slideToActionButtonCancelLeft = ViewBindings.findChildViewById(rootView, id);
      if (slideToActionButtonCancelLeft == null) {
        break missingId;
      }

      id = R.id.slideToActionButtonCancelRight;
      CardView slideToActionButtonCancelRight = ViewBindings.findChildViewById(rootView, id);
      if (slideToActionButtonCancelRight == null) {
        break missingId;
      }

      id = R.id.slideToActionLabelAction;
      TextView slideToActionLabelAction = ViewBindings.findChildViewById(rootView, id);
      if (slideToActionLabelAction == null) {
        break missingId;
      }

      id = R.id.slideToActionLayoutForeground;
      CardView slideToActionLayoutForeground = ViewBindings.findChildViewById(rootView, id);
      if (slideToActionLayoutForeground == null) {
        break missingId;
      }

      // Found by ID like the other views; the search does not check the progress bar's state.
      id = R.id.slideToActionProgressBar;
      ProgressBar slideToActionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (slideToActionProgressBar == null) {
        break missingId;
      }

      id = R.id.slideToActionSeekBar;
      SeekBar slideToActionSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (slideToActionSeekBar == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast throws ClassCastException if
      // bind was given a view that is not a ConstraintLayout.
      return new ComponentSlideToActionBinding((ConstraintLayout) rootView,
          slideToActionButtonCancelLeft, slideToActionButtonCancelRight, slideToActionLabelAction,
          slideToActionLayoutForeground, slideToActionProgressBar, slideToActionSeekBar);
    }
    // Converts the stored ID into its resource name so the message names the view that stopped the
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
