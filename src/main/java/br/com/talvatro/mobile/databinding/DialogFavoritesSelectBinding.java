/*
 * Binds the dialog_favorites_select layout, whose root is a CardView, to typed fields for a list,
 * a cancel text and a heading. inflate creates the tree and passes its root to bind. bind searches
 * the three children by ID in declaration order and throws on the first absent one. Once all three
 * are found, bind casts the root and builds the binding, so no field of a returned instance is
 * null.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;

public final class DialogFavoritesSelectBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * RecyclerView type lets callers attach an adapter to this field without a cast.
   */
  @NonNull
  public final RecyclerView dialogFavoritesRecyclerview;

  @NonNull
  public final TextView dialogSelectButtonCancel;

  @NonNull
  public final TextView dialogTextFavorites;

  /**
   * dialogSelectButtonCancel and dialogTextFavorites are both TextView, so swapping them in the
   * call compiles but binds the wrong views.
   */
  private DialogFavoritesSelectBinding(@NonNull CardView rootView,
      @NonNull RecyclerView dialogFavoritesRecyclerview,
      @NonNull TextView dialogSelectButtonCancel, @NonNull TextView dialogTextFavorites) {
    this.rootView = rootView;
    this.dialogFavoritesRecyclerview = dialogFavoritesRecyclerview;
    this.dialogSelectButtonCancel = dialogSelectButtonCancel;
    this.dialogTextFavorites = dialogTextFavorites;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFavoritesSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFavoritesSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater leaves the view detached while parent still sets its layout params; addView
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_favorites_select, parent, false);
    if (attachToParent) {
      // Without an index, addView places the root after the parent's current children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFavoritesSelectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be reported by name.
    int id;
    // A null result breaks out with id still set. For example, if only the heading is absent, the
    // list and the cancel text were found and id is R.id.dialogTextFavorites.
    missingId: {
      id = R.id.dialogFavoritesRecyclerview;
      RecyclerView dialogFavoritesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (dialogFavoritesRecyclerview == null) {
        break missingId;
      }

      id = R.id.dialogSelectButtonCancel;
      TextView dialogSelectButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectButtonCancel == null) {
        break missingId;
      }

      id = R.id.dialogTextFavorites;
      TextView dialogTextFavorites = ViewBindings.findChildViewById(rootView, id);
      if (dialogTextFavorites == null) {
        break missingId;
      }

      // Only reached after all three lookups succeed; the cast throws ClassCastException if the
      // root is not a CardView.
      return new DialogFavoritesSelectBinding((CardView) rootView, dialogFavoritesRecyclerview,
          dialogSelectButtonCancel, dialogTextFavorites);
    }
    // Resolves the stored ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
