/*
 * Binds the views of the activity_dialog_action_notification layout, whose root is a CardView, to
 * typed fields so that callers reach each child without doing their own lookups. Each inflate
 * overload inflates the layout and hands the root to bind. bind looks up all twenty required
 * children by id in a fixed order and passes them to the private constructor. A binding therefore
 * exists only when every listed child was found. The first missing id ends the lookup and becomes
 * a NullPointerException naming that id, and the final fields keep pointing at the same views for
 * the binding's whole life.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;

/**
 * Holds the root CardView and twenty child views. Callers read the public fields directly and use
 * getRoot for the view to place on screen.
 */
public final class ActivityDialogActionNotificationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose CardView return type narrows the View
   * declared by the ViewBinding interface.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The child fields repeat per entry. Each of One, Two, Three, Four and Oh has an Item text, a
   * Layout container and a View, while only One, Two and Three also have a Before text.
   */
  @NonNull
  public final TextView dialogNotificationButton;

  @NonNull
  public final TextView dialogNotificationItemFour;

  @NonNull
  public final TextView dialogNotificationItemOh;

  @NonNull
  public final TextView dialogNotificationItemOne;

  @NonNull
  public final TextView dialogNotificationItemThree;

  @NonNull
  public final TextView dialogNotificationItemTwo;

  @NonNull
  public final ConstraintLayout dialogNotificationLayoutFour;

  @NonNull
  public final ConstraintLayout dialogNotificationLayoutOh;

  @NonNull
  public final ConstraintLayout dialogNotificationLayoutOne;

  @NonNull
  public final ConstraintLayout dialogNotificationLayoutThree;

  @NonNull
  public final ConstraintLayout dialogNotificationLayoutTwo;

  @NonNull
  public final TextView dialogNotificationOneBefore;

  @NonNull
  public final TextView dialogNotificationThreeBefore;

  @NonNull
  public final TextView dialogNotificationTitle;

  @NonNull
  public final TextView dialogNotificationTwoBefore;

  @NonNull
  public final View dialogNotificationViewFour;

  @NonNull
  public final View dialogNotificationViewOh;

  @NonNull
  public final View dialogNotificationViewOne;

  @NonNull
  public final View dialogNotificationViewThree;

  @NonNull
  public final View dialogNotificationViewTwo;

  /**
   * Private so that a binding can only come from bind, which ensures every argument is a found,
   * non-null view. The constructor only stores references and does no checks of its own.
   */
  private ActivityDialogActionNotificationBinding(@NonNull CardView rootView,
      @NonNull TextView dialogNotificationButton, @NonNull TextView dialogNotificationItemFour,
      @NonNull TextView dialogNotificationItemOh, @NonNull TextView dialogNotificationItemOne,
      @NonNull TextView dialogNotificationItemThree, @NonNull TextView dialogNotificationItemTwo,
      @NonNull ConstraintLayout dialogNotificationLayoutFour,
      @NonNull ConstraintLayout dialogNotificationLayoutOh,
      @NonNull ConstraintLayout dialogNotificationLayoutOne,
      @NonNull ConstraintLayout dialogNotificationLayoutThree,
      @NonNull ConstraintLayout dialogNotificationLayoutTwo,
      @NonNull TextView dialogNotificationOneBefore,
      @NonNull TextView dialogNotificationThreeBefore, @NonNull TextView dialogNotificationTitle,
      @NonNull TextView dialogNotificationTwoBefore, @NonNull View dialogNotificationViewFour,
      @NonNull View dialogNotificationViewOh, @NonNull View dialogNotificationViewOne,
      @NonNull View dialogNotificationViewThree, @NonNull View dialogNotificationViewTwo) {
    this.rootView = rootView;
    this.dialogNotificationButton = dialogNotificationButton;
    this.dialogNotificationItemFour = dialogNotificationItemFour;
    this.dialogNotificationItemOh = dialogNotificationItemOh;
    this.dialogNotificationItemOne = dialogNotificationItemOne;
    this.dialogNotificationItemThree = dialogNotificationItemThree;
    this.dialogNotificationItemTwo = dialogNotificationItemTwo;
    this.dialogNotificationLayoutFour = dialogNotificationLayoutFour;
    this.dialogNotificationLayoutOh = dialogNotificationLayoutOh;
    this.dialogNotificationLayoutOne = dialogNotificationLayoutOne;
    this.dialogNotificationLayoutThree = dialogNotificationLayoutThree;
    this.dialogNotificationLayoutTwo = dialogNotificationLayoutTwo;
    this.dialogNotificationOneBefore = dialogNotificationOneBefore;
    this.dialogNotificationThreeBefore = dialogNotificationThreeBefore;
    this.dialogNotificationTitle = dialogNotificationTitle;
    this.dialogNotificationTwoBefore = dialogNotificationTwoBefore;
    this.dialogNotificationViewFour = dialogNotificationViewFour;
    this.dialogNotificationViewOh = dialogNotificationViewOh;
    this.dialogNotificationViewOne = dialogNotificationViewOne;
    this.dialogNotificationViewThree = dialogNotificationViewThree;
    this.dialogNotificationViewTwo = dialogNotificationViewTwo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogActionNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere, so the caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogActionNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent to the inflater but always with attach set to false. A non-null parent lets
    // the inflater build the root's layout params for that container type, while the actual
    // attachment is left to the explicit addView below so that it happens only on request.
    View root = inflater.inflate(R.layout.activity_dialog_action_notification, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run against the freshly inflated root, so a missing id here means the layout
    // resource itself lacks that child.
    return bind(root);
  }

  @NonNull
  public static ActivityDialogActionNotificationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the child that was not
    // found, which is what the error message reports.
    int id;
    // The labelled block lets every failed lookup jump straight past the constructor to the shared
    // error path, so lookups after the first miss are skipped. Example: if
    // dialogNotificationTitle, the fourteenth lookup, returns null, the thirteen views found
    // earlier are discarded and id stays R.id.dialogNotificationTitle.
    missingId: {
      id = R.id.dialogNotificationButton;
      // findChildViewById searches the tree under rootView and returns null rather than throwing
      // when nothing matches, which is what each null check relies on.
      TextView dialogNotificationButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogNotificationButton == null) {
        break missingId;
      }

      id = R.id.dialogNotificationItemFour;
      TextView dialogNotificationItemFour = ViewBindings.findChildViewById(rootView, id);
      if (dialogNotificationItemFour == null) {
        break missingId;
      }

      id = R.id.dialogNotificationItemOh;
      TextView dialogNotificationItemOh = ViewBindings.findChildViewById(rootView, id);
      if (dialogNotificationItemOh == null) {
        break missingId;
      }

      id = R.id.dialogNotificationItemOne;
      TextView dialogNotificationItemOne = ViewBindings.findChildViewById(rootView, id);
      if (dialogNotificationItemOne == null) {
        break missingId;
      }

      id = R.id.dialogNotificationItemThree;
      TextView dialogNotificationItemThree = ViewBindings.findChildViewById(rootView, id);
      if (dialogNotificationItemThree == null) {
        break missingId;
      }

      id = R.id.dialogNotificationItemTwo;
      TextView dialogNotificationItemTwo = ViewBindings.findChildViewById(rootView, id);
      if (dialogNotificationItemTwo == null) {
        break missingId;
      }

      id = R.id.dialogNotificationLayoutFour;
      ConstraintLayout dialogNotificationLayoutFour = ViewBindings.findChildViewById(rootView, id);
      if (dialogNotificationLayoutFour == null) {
        break missingId;
      }

      id = R.id.dialogNotificationLayoutOh;
      ConstraintLayout dialogNotificationLayoutOh = ViewBindings.findChildViewById(rootView, id);
      if (dialogNotificationLayoutOh == null) {
        break missingId;
      }

      id = R.id.dialogNotificationLayoutOne;
      ConstraintLayout dialogNotificationLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (dialogNotificationLayoutOne == null) {
        break missingId;
      }

      id = R.id.dialogNotificationLayoutThree;
      ConstraintLayout dialogNotificationLayoutThree = ViewBindings.findChildViewById(rootView, id);
      if (dialogNotificationLayoutThree == null) {
        break missingId;
      }

      id = R.id.dialogNotificationLayoutTwo;
      ConstraintLayout dialogNotificationLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (dialogNotificationLayoutTwo == null) {
        break missingId;
      }

      id = R.id.dialogNotificationOneBefore;
      TextView dialogNotificationOneBefore = ViewBindings.findChildViewById(rootView, id);
      if (dialogNotificationOneBefore == null) {
        break missingId;
      }

      id = R.id.dialogNotificationThreeBefore;
      TextView dialogNotificationThreeBefore = ViewBindings.findChildViewById(rootView, id);
      if (dialogNotificationThreeBefore == null) {
        break missingId;
      }

      id = R.id.dialogNotificationTitle;
      TextView dialogNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogNotificationTitle == null) {
        break missingId;
      }

      id = R.id.dialogNotificationTwoBefore;
      TextView dialogNotificationTwoBefore = ViewBindings.findChildViewById(rootView, id);
      if (dialogNotificationTwoBefore == null) {
        break missingId;
      }

      // The plain View children are kept as View, so any widget class carrying these ids satisfies
      // the lookup. The TextView and ConstraintLayout lookups above are different: a view with the
      // right id but another class fails with ClassCastException at the assignment rather than
      // breaking to the error path.
      id = R.id.dialogNotificationViewFour;
      View dialogNotificationViewFour = ViewBindings.findChildViewById(rootView, id);
      if (dialogNotificationViewFour == null) {
        break missingId;
      }

      id = R.id.dialogNotificationViewOh;
      View dialogNotificationViewOh = ViewBindings.findChildViewById(rootView, id);
      if (dialogNotificationViewOh == null) {
        break missingId;
      }

      id = R.id.dialogNotificationViewOne;
      View dialogNotificationViewOne = ViewBindings.findChildViewById(rootView, id);
      if (dialogNotificationViewOne == null) {
        break missingId;
      }

      id = R.id.dialogNotificationViewThree;
      View dialogNotificationViewThree = ViewBindings.findChildViewById(rootView, id);
      if (dialogNotificationViewThree == null) {
        break missingId;
      }

      id = R.id.dialogNotificationViewTwo;
      View dialogNotificationViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (dialogNotificationViewTwo == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast requires the layout root to be a
      // CardView, and any other root type fails here with a ClassCastException.
      return new ActivityDialogActionNotificationBinding((CardView) rootView, dialogNotificationButton,
          dialogNotificationItemFour, dialogNotificationItemOh, dialogNotificationItemOne,
          dialogNotificationItemThree, dialogNotificationItemTwo, dialogNotificationLayoutFour,
          dialogNotificationLayoutOh, dialogNotificationLayoutOne, dialogNotificationLayoutThree,
          dialogNotificationLayoutTwo, dialogNotificationOneBefore, dialogNotificationThreeBefore,
          dialogNotificationTitle, dialogNotificationTwoBefore, dialogNotificationViewFour,
          dialogNotificationViewOh, dialogNotificationViewOne, dialogNotificationViewThree,
          dialogNotificationViewTwo);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message
    // identifies the child by the name used in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an exception instead of a partially built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
