/*
 * Binds the activity_dialog_action_status layout, a CardView holding four TextViews named for
 * statuses, to typed fields. inflate produces the view tree and delegates to bind. bind finds the
 * four children by id in a fixed order and only then calls the private constructor, so a binding
 * never holds a null child. A missing child aborts with a NullPointerException naming the first id
 * that was not found.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;

public final class ActivityDialogActionStatusBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dialogStatusConclued;

  @NonNull
  public final TextView dialogStatusLate;

  @NonNull
  public final TextView dialogStatusRememberSent;

  @NonNull
  public final TextView dialogStatusWaiting;

  private ActivityDialogActionStatusBinding(@NonNull CardView rootView,
      @NonNull TextView dialogStatusConclued, @NonNull TextView dialogStatusLate,
      @NonNull TextView dialogStatusRememberSent, @NonNull TextView dialogStatusWaiting) {
    this.rootView = rootView;
    this.dialogStatusConclued = dialogStatusConclued;
    this.dialogStatusLate = dialogStatusLate;
    this.dialogStatusRememberSent = dialogStatusRememberSent;
    this.dialogStatusWaiting = dialogStatusWaiting;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogActionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogActionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater uses parent only to build layout params.
    // addView does the attaching when requested, and a non-null parent is required in that case.
    View root = inflater.inflate(R.layout.activity_dialog_action_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogActionStatusBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still naming that child. For example, if
    // dialogStatusRememberSent is absent, the third lookup breaks and dialogStatusWaiting is never
    // searched.
    missingId: {
      id = R.id.dialogStatusConclued;
      TextView dialogStatusConclued = ViewBindings.findChildViewById(rootView, id);
      if (dialogStatusConclued == null) {
        break missingId;
      }

      id = R.id.dialogStatusLate;
      TextView dialogStatusLate = ViewBindings.findChildViewById(rootView, id);
      if (dialogStatusLate == null) {
        break missingId;
      }

      id = R.id.dialogStatusRememberSent;
      TextView dialogStatusRememberSent = ViewBindings.findChildViewById(rootView, id);
      if (dialogStatusRememberSent == null) {
        break missingId;
      }

      id = R.id.dialogStatusWaiting;
      TextView dialogStatusWaiting = ViewBindings.findChildViewById(rootView, id);
      if (dialogStatusWaiting == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView and throws ClassCastException otherwise.
      return new ActivityDialogActionStatusBinding((CardView) rootView, dialogStatusConclued,
          dialogStatusLate, dialogStatusRememberSent, dialogStatusWaiting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing child is named, since the later lookups never ran.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
