/*
 * Exposes the views of the dialog_image_view layout as typed fields, so callers reach each child
 * without looking it up by ID. Either inflate method inflates the layout and passes the root to
 * bind. bind finds every required child in a fixed order and throws, naming the first ID it cannot
 * find. The private constructor only stores views that bind has already found, and getRoot hands
 * back the top-level container for use as the dialog's content.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;

/**
 * Each instance is tied to one inflated view tree, because every field is final and set once.
 * Inflate again to get a new tree.
 */
public final class DialogImageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dialogImageViewButtonCamera;

  @NonNull
  public final ConstraintLayout dialogImageViewButtonGallery;

  @NonNull
  public final ConstraintLayout dialogImageViewButtonRemovePhoto;

  @NonNull
  public final CardView dialogImageViewCardCamera;

  @NonNull
  public final CardView dialogImageViewCardGallery;

  @NonNull
  public final CardView dialogImageViewCardRemovePhoto;

  @NonNull
  public final TextView dialogImageViewDescription;

  @NonNull
  public final TextView dialogImageViewDescriptionTypeAlter;

  @NonNull
  public final TextView dialogImageViewEdit;

  @NonNull
  public final ImageView dialogImageViewIcBack;

  @NonNull
  public final ImageView dialogImageViewImage;

  @NonNull
  public final TextView dialogImageViewLabelCamera;

  @NonNull
  public final TextView dialogImageViewLabelGallery;

  @NonNull
  public final TextView dialogImageViewLabelRemovePhoto;

  /**
   * Declared as plain View rather than a subclass, so only View members are available on it
   * without a cast; the same holds for dialogImageViewToolbarLayout.
   */
  @NonNull
  public final View dialogImageViewLayoutHideSelector;

  @NonNull
  public final ConstraintLayout dialogImageViewLayoutSelectorImage;

  @NonNull
  public final View dialogImageViewToolbarLayout;

  private DialogImageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogImageViewButtonCamera,
      @NonNull ConstraintLayout dialogImageViewButtonGallery,
      @NonNull ConstraintLayout dialogImageViewButtonRemovePhoto,
      @NonNull CardView dialogImageViewCardCamera, @NonNull CardView dialogImageViewCardGallery,
      @NonNull CardView dialogImageViewCardRemovePhoto,
      @NonNull TextView dialogImageViewDescription,
      @NonNull TextView dialogImageViewDescriptionTypeAlter, @NonNull TextView dialogImageViewEdit,
      @NonNull ImageView dialogImageViewIcBack, @NonNull ImageView dialogImageViewImage,
      @NonNull TextView dialogImageViewLabelCamera,
      @NonNull TextView dialogImageViewLabelGallery,
      @NonNull TextView dialogImageViewLabelRemovePhoto,
      @NonNull View dialogImageViewLayoutHideSelector,
      @NonNull ConstraintLayout dialogImageViewLayoutSelectorImage,
      @NonNull View dialogImageViewToolbarLayout) {
    this.rootView = rootView;
    this.dialogImageViewButtonCamera = dialogImageViewButtonCamera;
    this.dialogImageViewButtonGallery = dialogImageViewButtonGallery;
    this.dialogImageViewButtonRemovePhoto = dialogImageViewButtonRemovePhoto;
    this.dialogImageViewCardCamera = dialogImageViewCardCamera;
    this.dialogImageViewCardGallery = dialogImageViewCardGallery;
    this.dialogImageViewCardRemovePhoto = dialogImageViewCardRemovePhoto;
    this.dialogImageViewDescription = dialogImageViewDescription;
    this.dialogImageViewDescriptionTypeAlter = dialogImageViewDescriptionTypeAlter;
    this.dialogImageViewEdit = dialogImageViewEdit;
    this.dialogImageViewIcBack = dialogImageViewIcBack;
    this.dialogImageViewImage = dialogImageViewImage;
    this.dialogImageViewLabelCamera = dialogImageViewLabelCamera;
    this.dialogImageViewLabelGallery = dialogImageViewLabelGallery;
    this.dialogImageViewLabelRemovePhoto = dialogImageViewLabelRemovePhoto;
    this.dialogImageViewLayoutHideSelector = dialogImageViewLayoutHideSelector;
    this.dialogImageViewLayoutSelectorImage = dialogImageViewLayoutSelectorImage;
    this.dialogImageViewToolbarLayout = dialogImageViewToolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no container to build layout params for the
    // root, so any layout_ attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. A non-null
    // parent still lets the inflater create layout params for the root that match the parent's
    // type.
    View root = inflater.inflate(R.layout.dialog_image_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore requires a non-null parent.
      // addView without an index appends root after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the ID whose lookup just
    // failed. The throw below reads that value.
    int id;
    // Any null lookup breaks out of this block and skips the constructor. The code after the block
    // therefore runs only on failure; success returns from inside.
    missingId: {
      id = R.id.dialogImageViewButtonCamera;
      // findChildViewById searches the descendants of rootView for the ID and returns it typed to
      // the assigned variable. A view of another class under this ID fails with a
      // ClassCastException here rather than taking the missing-ID path.
      ConstraintLayout dialogImageViewButtonCamera = ViewBindings.findChildViewById(rootView, id);
      if (dialogImageViewButtonCamera == null) {
        break missingId;
      }

      id = R.id.dialogImageViewButtonGallery;
      ConstraintLayout dialogImageViewButtonGallery = ViewBindings.findChildViewById(rootView, id);
      if (dialogImageViewButtonGallery == null) {
        break missingId;
      }

      // Example: if both buttons above exist but this one does not, id still holds
      // R.id.dialogImageViewButtonRemovePhoto at the break. No later lookup runs, and the
      // exception names this ID.
      id = R.id.dialogImageViewButtonRemovePhoto;
      ConstraintLayout dialogImageViewButtonRemovePhoto = ViewBindings.findChildViewById(rootView, id);
      if (dialogImageViewButtonRemovePhoto == null) {
        break missingId;
      }

      id = R.id.dialogImageViewCardCamera;
      CardView dialogImageViewCardCamera = ViewBindings.findChildViewById(rootView, id);
      if (dialogImageViewCardCamera == null) {
        break missingId;
      }

      id = R.id.dialogImageViewCardGallery;
      CardView dialogImageViewCardGallery = ViewBindings.findChildViewById(rootView, id);
      if (dialogImageViewCardGallery == null) {
        break missingId;
      }

      id = R.id.dialogImageViewCardRemovePhoto;
      CardView dialogImageViewCardRemovePhoto = ViewBindings.findChildViewById(rootView, id);
      if (dialogImageViewCardRemovePhoto == null) {
        break missingId;
      }

      id = R.id.dialogImageViewDescription;
      TextView dialogImageViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogImageViewDescription == null) {
        break missingId;
      }

      id = R.id.dialogImageViewDescriptionTypeAlter;
      TextView dialogImageViewDescriptionTypeAlter = ViewBindings.findChildViewById(rootView, id);
      if (dialogImageViewDescriptionTypeAlter == null) {
        break missingId;
      }

      id = R.id.dialogImageViewEdit;
      TextView dialogImageViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialogImageViewEdit == null) {
        break missingId;
      }

      id = R.id.dialogImageViewIcBack;
      ImageView dialogImageViewIcBack = ViewBindings.findChildViewById(rootView, id);
      if (dialogImageViewIcBack == null) {
        break missingId;
      }

      id = R.id.dialogImageViewImage;
      ImageView dialogImageViewImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogImageViewImage == null) {
        break missingId;
      }

      id = R.id.dialogImageViewLabelCamera;
      TextView dialogImageViewLabelCamera = ViewBindings.findChildViewById(rootView, id);
      if (dialogImageViewLabelCamera == null) {
        break missingId;
      }

      id = R.id.dialogImageViewLabelGallery;
      TextView dialogImageViewLabelGallery = ViewBindings.findChildViewById(rootView, id);
      if (dialogImageViewLabelGallery == null) {
        break missingId;
      }

      id = R.id.dialogImageViewLabelRemovePhoto;
      TextView dialogImageViewLabelRemovePhoto = ViewBindings.findChildViewById(rootView, id);
      if (dialogImageViewLabelRemovePhoto == null) {
        break missingId;
      }

      id = R.id.dialogImageViewLayoutHideSelector;
      View dialogImageViewLayoutHideSelector = ViewBindings.findChildViewById(rootView, id);
      if (dialogImageViewLayoutHideSelector == null) {
        break missingId;
      }

      id = R.id.dialogImageViewLayoutSelectorImage;
      ConstraintLayout dialogImageViewLayoutSelectorImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogImageViewLayoutSelectorImage == null) {
        break missingId;
      }

      id = R.id.dialogImageViewToolbarLayout;
      View dialogImageViewToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogImageViewToolbarLayout == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws. The arguments follow the
      // constructor's parameter order, which matters because several neighbours share a type and a
      // swap would still compile.
      return new DialogImageViewBinding((ConstraintLayout) rootView, dialogImageViewButtonCamera,
          dialogImageViewButtonGallery, dialogImageViewButtonRemovePhoto, dialogImageViewCardCamera,
          dialogImageViewCardGallery, dialogImageViewCardRemovePhoto, dialogImageViewDescription,
          dialogImageViewDescriptionTypeAlter, dialogImageViewEdit, dialogImageViewIcBack,
          dialogImageViewImage, dialogImageViewLabelCamera, dialogImageViewLabelGallery,
          dialogImageViewLabelRemovePhoto, dialogImageViewLayoutHideSelector,
          dialogImageViewLayoutSelectorImage, dialogImageViewToolbarLayout);
    }
    // getResourceName turns the numeric ID into its full name, with package, type and entry, such
    // as one ending in id/dialogImageViewLabelCamera. That makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException marks a layout that lacks a required view, so callers that want to
    // recover must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
