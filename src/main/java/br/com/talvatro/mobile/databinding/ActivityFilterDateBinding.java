/*
 * Gives typed, non-null access to the views of the activity_filter_date layout: a card view,
 * several text views and a toolbar, with the root exposed twice. The inflate overloads create the
 * layout and pass its root to bind. bind resolves each child by ID and only then calls the private
 * constructor, so every field is set once and is never null. The object holds no other state and
 * does no work on the views.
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
import br.com.talvatro.mobile.ui.component.Toolbar;

/**
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private.
 */
public final class ActivityFilterDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView dateFilterButtonApply;

  @NonNull
  public final TextView dateFilterCustomEnd;

  @NonNull
  public final TextView dateFilterCustomEndLabel;

  @NonNull
  public final TextView dateFilterCustomStart;

  @NonNull
  public final TextView dateFilterCustomStartLabel;

  @NonNull
  public final TextView dateFilterIntervalSelect;

  @NonNull
  public final TextView dateFilterLabel;

  /**
   * Not a separate child: bind assigns the root view itself, so this field and getRoot return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout dateFilterLayout;

  @NonNull
  public final Toolbar dateFilterToolbar;

  private ActivityFilterDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView dateFilterButtonApply, @NonNull TextView dateFilterCustomEnd,
      @NonNull TextView dateFilterCustomEndLabel, @NonNull TextView dateFilterCustomStart,
      @NonNull TextView dateFilterCustomStartLabel, @NonNull TextView dateFilterIntervalSelect,
      @NonNull TextView dateFilterLabel, @NonNull ConstraintLayout dateFilterLayout,
      @NonNull Toolbar dateFilterToolbar) {
    this.rootView = rootView;
    this.dateFilterButtonApply = dateFilterButtonApply;
    this.dateFilterCustomEnd = dateFilterCustomEnd;
    this.dateFilterCustomEndLabel = dateFilterCustomEndLabel;
    this.dateFilterCustomStart = dateFilterCustomStart;
    this.dateFilterCustomStartLabel = dateFilterCustomStartLabel;
    this.dateFilterIntervalSelect = dateFilterIntervalSelect;
    this.dateFilterLabel = dateFilterLabel;
    this.dateFilterLayout = dateFilterLayout;
    this.dateFilterToolbar = dateFilterToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are ignored and nothing is attached; the caller
    // adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. Attaching happens below, so bind gets the
    // layout's root and not parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_filter_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout that holds all eight looked-up IDs, each on a view of the
   * declared class; otherwise bind throws.
   */
  @NonNull
  public static ActivityFilterDateBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.dateFilterButtonApply;
      CardView dateFilterButtonApply = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterButtonApply == null) {
        break missingId;
      }

      id = R.id.dateFilterCustomEnd;
      TextView dateFilterCustomEnd = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterCustomEnd == null) {
        break missingId;
      }

      id = R.id.dateFilterCustomEndLabel;
      TextView dateFilterCustomEndLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterCustomEndLabel == null) {
        break missingId;
      }

      id = R.id.dateFilterCustomStart;
      TextView dateFilterCustomStart = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterCustomStart == null) {
        break missingId;
      }

      id = R.id.dateFilterCustomStartLabel;
      TextView dateFilterCustomStartLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterCustomStartLabel == null) {
        break missingId;
      }

      id = R.id.dateFilterIntervalSelect;
      TextView dateFilterIntervalSelect = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterIntervalSelect == null) {
        break missingId;
      }

      id = R.id.dateFilterLabel;
      TextView dateFilterLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterLabel == null) {
        break missingId;
      }

      // This cast sits between lookups. A root of another type raises ClassCastException here,
      // before dateFilterToolbar is checked. If only the toolbar is missing, its ID is the one the
      // message reports.
      ConstraintLayout dateFilterLayout = (ConstraintLayout) rootView;

      id = R.id.dateFilterToolbar;
      Toolbar dateFilterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterToolbar == null) {
        break missingId;
      }

      return new ActivityFilterDateBinding((ConstraintLayout) rootView, dateFilterButtonApply,
          dateFilterCustomEnd, dateFilterCustomEndLabel, dateFilterCustomStart,
          dateFilterCustomStartLabel, dateFilterIntervalSelect, dateFilterLabel, dateFilterLayout,
          dateFilterToolbar);
    }
    // id still holds the ID of the failed lookup, for example R.id.dateFilterCustomStart if that
    // view is absent. getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
