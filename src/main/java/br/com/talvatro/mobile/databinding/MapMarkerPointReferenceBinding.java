/*
 * Wraps one inflated map_marker_point_reference view tree, exposing its ConstraintLayout root and
 * six required child views as final fields so callers skip repeated lookups. Both inflate
 * overloads end in bind, the only path to the private constructor. bind finds each child by ID in
 * a fixed order and either returns a fully populated instance or throws naming the first absent
 * view.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;
import br.com.talvatro.mobile.ui.component.TextViewOutline;
import br.com.talvatro.mobile.ui.component.TextViewOutlineTwo;

public final class MapMarkerPointReferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mapMarkerLayoutPointReferenceImage;

  @NonNull
  public final ImageView mapMarkerLayoutPointReferenceImageTwo;

  @NonNull
  public final ConstraintLayout mapMarkerLayoutPointReferenceOne;

  @NonNull
  public final TextViewOutline mapMarkerLayoutPointReferenceTitle;

  @NonNull
  public final TextViewOutlineTwo mapMarkerLayoutPointReferenceTitleTwo;

  @NonNull
  public final ConstraintLayout mapMarkerLayoutPointReferenceTwo;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private MapMarkerPointReferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mapMarkerLayoutPointReferenceImage,
      @NonNull ImageView mapMarkerLayoutPointReferenceImageTwo,
      @NonNull ConstraintLayout mapMarkerLayoutPointReferenceOne,
      @NonNull TextViewOutline mapMarkerLayoutPointReferenceTitle,
      @NonNull TextViewOutlineTwo mapMarkerLayoutPointReferenceTitleTwo,
      @NonNull ConstraintLayout mapMarkerLayoutPointReferenceTwo) {
    this.rootView = rootView;
    this.mapMarkerLayoutPointReferenceImage = mapMarkerLayoutPointReferenceImage;
    this.mapMarkerLayoutPointReferenceImageTwo = mapMarkerLayoutPointReferenceImageTwo;
    this.mapMarkerLayoutPointReferenceOne = mapMarkerLayoutPointReferenceOne;
    this.mapMarkerLayoutPointReferenceTitle = mapMarkerLayoutPointReferenceTitle;
    this.mapMarkerLayoutPointReferenceTitleTwo = mapMarkerLayoutPointReferenceTitleTwo;
    this.mapMarkerLayoutPointReferenceTwo = mapMarkerLayoutPointReferenceTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerPointReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for the root, so
    // the root's own XML layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkerPointReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is left to the addView below,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.map_marker_point_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerPointReferenceBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; a failed lookup leaves the labeled block with id still naming
    // that view for the error message.
    int id;
    missingId: {
      id = R.id.mapMarkerLayoutPointReferenceImage;
      // The lookup is generic, so a view with this ID but of another class throws
      // ClassCastException at this assignment instead of yielding null.
      ImageView mapMarkerLayoutPointReferenceImage = ViewBindings.findChildViewById(rootView, id);
      if (mapMarkerLayoutPointReferenceImage == null) {
        break missingId;
      }

      id = R.id.mapMarkerLayoutPointReferenceImageTwo;
      ImageView mapMarkerLayoutPointReferenceImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (mapMarkerLayoutPointReferenceImageTwo == null) {
        break missingId;
      }

      id = R.id.mapMarkerLayoutPointReferenceOne;
      ConstraintLayout mapMarkerLayoutPointReferenceOne = ViewBindings.findChildViewById(rootView, id);
      if (mapMarkerLayoutPointReferenceOne == null) {
        break missingId;
      }

      id = R.id.mapMarkerLayoutPointReferenceTitle;
      TextViewOutline mapMarkerLayoutPointReferenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (mapMarkerLayoutPointReferenceTitle == null) {
        break missingId;
      }

      id = R.id.mapMarkerLayoutPointReferenceTitleTwo;
      TextViewOutlineTwo mapMarkerLayoutPointReferenceTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (mapMarkerLayoutPointReferenceTitleTwo == null) {
        break missingId;
      }

      id = R.id.mapMarkerLayoutPointReferenceTwo;
      ConstraintLayout mapMarkerLayoutPointReferenceTwo = ViewBindings.findChildViewById(rootView, id);
      if (mapMarkerLayoutPointReferenceTwo == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new MapMarkerPointReferenceBinding((ConstraintLayout) rootView,
          mapMarkerLayoutPointReferenceImage, mapMarkerLayoutPointReferenceImageTwo,
          mapMarkerLayoutPointReferenceOne, mapMarkerLayoutPointReferenceTitle,
          mapMarkerLayoutPointReferenceTitleTwo, mapMarkerLayoutPointReferenceTwo);
    }
    // Example: if only the second image is absent, id is
    // R.id.mapMarkerLayoutPointReferenceImageTwo at the break, its package:type/entry name goes
    // into the message, and the four later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
