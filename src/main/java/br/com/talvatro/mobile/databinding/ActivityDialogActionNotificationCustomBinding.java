/*
 * Binds the activity_dialog_action_notification_custom layout, rooted at a CardView, to eleven
 * typed child fields. These include an EditText for typed input and paired Day and Week texts,
 * containers and views. The inflate overloads inflate the layout and delegate to bind, which looks
 * up each child by id in declaration order. The private constructor runs only once all eleven
 * exist. The first missing child stops the lookup and is reported by its resource name in a
 * NullPointerException, and the stored references never change afterwards.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;

public final class ActivityDialogActionNotificationCustomBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView notificationButtonApply;

  @NonNull
  public final TextView notificationCustomTitle;

  /**
   * The only editable child in this binding. Because it is typed EditText, a layout that uses a
   * plain TextView under this id fails the lookup with a ClassCastException.
   */
  @NonNull
  public final EditText notificationCustomValor;

  @NonNull
  public final TextView notificationDay;

  @NonNull
  public final TextView notificationDayBefore;

  @NonNull
  public final ConstraintLayout notificationLayoutDay;

  @NonNull
  public final ConstraintLayout notificationLayoutWeek;

  @NonNull
  public final View notificationViewDia;

  @NonNull
  public final View notificationViewWeek;

  @NonNull
  public final TextView notificationWeek;

  @NonNull
  public final TextView notificationWeekBefore;

  /**
   * Stores the views that bind found. Being private, it cannot receive nulls from code outside
   * this class.
   */
  private ActivityDialogActionNotificationCustomBinding(@NonNull CardView rootView,
      @NonNull TextView notificationButtonApply, @NonNull TextView notificationCustomTitle,
      @NonNull EditText notificationCustomValor, @NonNull TextView notificationDay,
      @NonNull TextView notificationDayBefore, @NonNull ConstraintLayout notificationLayoutDay,
      @NonNull ConstraintLayout notificationLayoutWeek, @NonNull View notificationViewDia,
      @NonNull View notificationViewWeek, @NonNull TextView notificationWeek,
      @NonNull TextView notificationWeekBefore) {
    this.rootView = rootView;
    this.notificationButtonApply = notificationButtonApply;
    this.notificationCustomTitle = notificationCustomTitle;
    this.notificationCustomValor = notificationCustomValor;
    this.notificationDay = notificationDay;
    this.notificationDayBefore = notificationDayBefore;
    this.notificationLayoutDay = notificationLayoutDay;
    this.notificationLayoutWeek = notificationLayoutWeek;
    this.notificationViewDia = notificationViewDia;
    this.notificationViewWeek = notificationViewWeek;
    this.notificationWeek = notificationWeek;
    this.notificationWeekBefore = notificationWeekBefore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogActionNotificationCustomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and its own layout_* attributes are not applied
    // until the caller places it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogActionNotificationCustomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing itself. Attachment, when asked for, is the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dialog_action_notification_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogActionNotificationCustomBinding bind(@NonNull View rootView) {
    // Records the id being looked up so that, after any break, the error path knows which child
    // was missing.
    int id;
    // Example: if notificationCustomValor, the third lookup, is absent, the two views already
    // found are dropped and the remaining eight lookups are skipped. id still equals
    // R.id.notificationCustomValor when control reaches the throw.
    missingId: {
      id = R.id.notificationButtonApply;
      TextView notificationButtonApply = ViewBindings.findChildViewById(rootView, id);
      if (notificationButtonApply == null) {
        break missingId;
      }

      id = R.id.notificationCustomTitle;
      TextView notificationCustomTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationCustomTitle == null) {
        break missingId;
      }

      id = R.id.notificationCustomValor;
      EditText notificationCustomValor = ViewBindings.findChildViewById(rootView, id);
      if (notificationCustomValor == null) {
        break missingId;
      }

      id = R.id.notificationDay;
      TextView notificationDay = ViewBindings.findChildViewById(rootView, id);
      if (notificationDay == null) {
        break missingId;
      }

      id = R.id.notificationDayBefore;
      TextView notificationDayBefore = ViewBindings.findChildViewById(rootView, id);
      if (notificationDayBefore == null) {
        break missingId;
      }

      id = R.id.notificationLayoutDay;
      ConstraintLayout notificationLayoutDay = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayoutDay == null) {
        break missingId;
      }

      id = R.id.notificationLayoutWeek;
      ConstraintLayout notificationLayoutWeek = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayoutWeek == null) {
        break missingId;
      }

      id = R.id.notificationViewDia;
      View notificationViewDia = ViewBindings.findChildViewById(rootView, id);
      if (notificationViewDia == null) {
        break missingId;
      }

      id = R.id.notificationViewWeek;
      View notificationViewWeek = ViewBindings.findChildViewById(rootView, id);
      if (notificationViewWeek == null) {
        break missingId;
      }

      id = R.id.notificationWeek;
      TextView notificationWeek = ViewBindings.findChildViewById(rootView, id);
      if (notificationWeek == null) {
        break missingId;
      }

      id = R.id.notificationWeekBefore;
      TextView notificationWeekBefore = ViewBindings.findChildViewById(rootView, id);
      if (notificationWeekBefore == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned views. The cast needs the root to be a
      // CardView.
      return new ActivityDialogActionNotificationCustomBinding((CardView) rootView,
          notificationButtonApply, notificationCustomTitle, notificationCustomValor,
          notificationDay, notificationDayBefore, notificationLayoutDay, notificationLayoutWeek,
          notificationViewDia, notificationViewWeek, notificationWeek, notificationWeekBefore);
    }
    // Resolves the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
