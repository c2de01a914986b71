/*
 * Binds the reference point popup's three text views to typed fields. inflate builds the view tree
 * and hands it to bind, which looks the three up by id in order and throws a NullPointerException
 * naming the first one absent, so a built binding never holds a null view. The root is reached
 * only through getRoot, not as a named field.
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

/**
 * Binding for R.layout.map_popup_point_reference (root ConstraintLayout): the reference point's map popup.
 */
public final class MapPopupPointReferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView popupPointReferenceAddress;

  @NonNull
  public final TextView popupPointReferenceTitle;

  @NonNull
  public final TextView popupPointReferenceVerDetalhes;

  /**
   * Private; bind is the sole caller and passes only non-null views.
   */
  private MapPopupPointReferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView popupPointReferenceAddress,
      @NonNull TextView popupPointReferenceTitle,
      @NonNull TextView popupPointReferenceVerDetalhes) {
    this.rootView = rootView;
    this.popupPointReferenceAddress = popupPointReferenceAddress;
    this.popupPointReferenceTitle = popupPointReferenceTitle;
    this.popupPointReferenceVerDetalhes = popupPointReferenceVerDetalhes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapPopupPointReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapPopupPointReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params here; attaching happens in the next step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.map_popup_point_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout: it is cast unchecked when the binding is built.
   */
  @NonNull
  public static MapPopupPointReferenceBinding bind(@NonNull View rootView) {
    // The first missing view ends the block with id naming it.
    int id;
    missingId: {
      // Address is checked first, so if it and the title are both missing the error names the
      // address id.
      id = R.id.popupPointReferenceAddress;
      TextView popupPointReferenceAddress = ViewBindings.findChildViewById(rootView, id);
      if (popupPointReferenceAddress == null) {
        break missingId;
      }

      id = R.id.popupPointReferenceTitle;
      TextView popupPointReferenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupPointReferenceTitle == null) {
        break missingId;
      }

      id = R.id.popupPointReferenceVerDetalhes;
      TextView popupPointReferenceVerDetalhes = ViewBindings.findChildViewById(rootView, id);
      if (popupPointReferenceVerDetalhes == null) {
        break missingId;
      }

      return new MapPopupPointReferenceBinding((ConstraintLayout) rootView, popupPointReferenceAddress, popupPointReferenceTitle, popupPointReferenceVerDetalhes);
    }
    // id still holds the failed lookup's value, which getResourceName turns into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
