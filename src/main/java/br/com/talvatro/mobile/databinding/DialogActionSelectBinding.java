/*
 * Binds the dialog_action_select layout, whose root is a CardView, to typed fields for a list and
 * its title. inflate builds the tree and passes its root to bind. bind takes the root as the
 * principal layout, then looks up the list and the title by ID, list first. If either lookup
 * fails, bind throws an exception naming that ID; otherwise it returns a binding whose getRoot and
 * cardViewPrincipalLayout return the same view.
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

public final class DialogActionSelectBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind fills it from the root cast rather than a child lookup.
   */
  @NonNull
  public final CardView cardViewPrincipalLayout;

  /**
   * Typed as RecyclerView, so callers set its adapter and layout manager directly on this field.
   */
  @NonNull
  public final RecyclerView dialogPointReferenceClientTypeList;

  @NonNull
  public final TextView dialogPointReferenceClientTypeTitle;

  private DialogActionSelectBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewPrincipalLayout,
      @NonNull RecyclerView dialogPointReferenceClientTypeList,
      @NonNull TextView dialogPointReferenceClientTypeTitle) {
    this.rootView = rootView;
    this.cardViewPrincipalLayout = cardViewPrincipalLayout;
    this.dialogPointReferenceClientTypeList = dialogPointReferenceClientTypeList;
    this.dialogPointReferenceClientTypeTitle = dialogPointReferenceClientTypeTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; parent only sets its layout params, and addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_action_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActionSelectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      // Throws ClassCastException if the given root is not a CardView; this step is not guarded by
      // a missing-view check.
      CardView cardViewPrincipalLayout = (CardView) rootView;

      // Only two lookups follow. If the list is absent, id is
      // R.id.dialogPointReferenceClientTypeList and the title is never searched.
      id = R.id.dialogPointReferenceClientTypeList;
      RecyclerView dialogPointReferenceClientTypeList = ViewBindings.findChildViewById(rootView, id);
      if (dialogPointReferenceClientTypeList == null) {
        break missingId;
      }

      id = R.id.dialogPointReferenceClientTypeTitle;
      TextView dialogPointReferenceClientTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogPointReferenceClientTypeTitle == null) {
        break missingId;
      }

      // Casts rootView to CardView a second time, so the first two constructor arguments are one
      // view.
      return new DialogActionSelectBinding((CardView) rootView, cardViewPrincipalLayout,
          dialogPointReferenceClientTypeList, dialogPointReferenceClientTypeTitle);
    }
    // Resolves the stored ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
