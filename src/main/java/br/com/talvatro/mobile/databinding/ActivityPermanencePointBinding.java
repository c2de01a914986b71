/*
 * Gives typed, final references to the nine child views of the permanence point screen, including
 * its list, empty-state view and interval texts, together with its ConstraintLayout root. The
 * static inflate overloads build the tree from R.layout.activity_permanence_point and hand it to
 * bind, and callers that already own an inflated tree can call bind directly. bind looks the
 * children up one at a time and either builds the binding through the private constructor or
 * throws a NullPointerException carrying the missing view's resource name. The binding only holds
 * references; the view tree itself belongs to whoever inflated it.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;
import br.com.talvatro.mobile.ui.component.EmptyList;

public final class ActivityPermanencePointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView permanencePointBack;

  @NonNull
  public final EmptyList permanencePointEmpty;

  @NonNull
  public final ImageView permanencePointFilter;

  @NonNull
  public final ImageView permanencePointIntervalDivider;

  @NonNull
  public final TextView permanencePointIntervalEnd;

  @NonNull
  public final ConstraintLayout permanencePointIntervalLayout;

  @NonNull
  public final TextView permanencePointIntervalStart;

  @NonNull
  public final RecyclerView permanencePointRecyclerview;

  @NonNull
  public final TextView permanencePointTitle;

  /**
   * Reachable only from bind, so every argument here has already been found and checked as
   * non-null.
   */
  private ActivityPermanencePointBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView permanencePointBack, @NonNull EmptyList permanencePointEmpty,
      @NonNull ImageView permanencePointFilter, @NonNull ImageView permanencePointIntervalDivider,
      @NonNull TextView permanencePointIntervalEnd,
      @NonNull ConstraintLayout permanencePointIntervalLayout,
      @NonNull TextView permanencePointIntervalStart,
      @NonNull RecyclerView permanencePointRecyclerview, @NonNull TextView permanencePointTitle) {
    this.rootView = rootView;
    this.permanencePointBack = permanencePointBack;
    this.permanencePointEmpty = permanencePointEmpty;
    this.permanencePointFilter = permanencePointFilter;
    this.permanencePointIntervalDivider = permanencePointIntervalDivider;
    this.permanencePointIntervalEnd = permanencePointIntervalEnd;
    this.permanencePointIntervalLayout = permanencePointIntervalLayout;
    this.permanencePointIntervalStart = permanencePointIntervalStart;
    this.permanencePointRecyclerview = permanencePointRecyclerview;
    this.permanencePointTitle = permanencePointTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind was given, not a copy or a new lookup, so the same tree is shared
    // with the caller.
    return rootView;
  }

  @NonNull
  public static ActivityPermanencePointBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the returned root,
    // for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermanencePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is passed only so the root's layout parameters are generated; attach
    // stays false so the returned view is the layout root. The optional addView then attaches it,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_permanence_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermanencePointBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently being tried, so on failure it names exactly the view
    // that was not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. For example, a
    // layout lacking permanencePointRecyclerview breaks out with id set to
    // R.id.permanencePointRecyclerview, and permanencePointTitle is never looked up.
    missingId: {
      id = R.id.permanencePointBack;
      ImageView permanencePointBack = ViewBindings.findChildViewById(rootView, id);
      if (permanencePointBack == null) {
        break missingId;
      }

      id = R.id.permanencePointEmpty;
      EmptyList permanencePointEmpty = ViewBindings.findChildViewById(rootView, id);
      if (permanencePointEmpty == null) {
        break missingId;
      }

      id = R.id.permanencePointFilter;
      ImageView permanencePointFilter = ViewBindings.findChildViewById(rootView, id);
      if (permanencePointFilter == null) {
        break missingId;
      }

      id = R.id.permanencePointIntervalDivider;
      ImageView permanencePointIntervalDivider = ViewBindings.findChildViewById(rootView, id);
      if (permanencePointIntervalDivider == null) {
        break missingId;
      }

      id = R.id.permanencePointIntervalEnd;
      TextView permanencePointIntervalEnd = ViewBindings.findChildViewById(rootView, id);
      if (permanencePointIntervalEnd == null) {
        break missingId;
      }

      id = R.id.permanencePointIntervalLayout;
      ConstraintLayout permanencePointIntervalLayout = ViewBindings.findChildViewById(rootView, id);
      if (permanencePointIntervalLayout == null) {
        break missingId;
      }

      id = R.id.permanencePointIntervalStart;
      TextView permanencePointIntervalStart = ViewBindings.findChildViewById(rootView, id);
      if (permanencePointIntervalStart == null) {
        break missingId;
      }

      id = R.id.permanencePointRecyclerview;
      RecyclerView permanencePointRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (permanencePointRecyclerview == null) {
        break missingId;
      }

      id = R.id.permanencePointTitle;
      TextView permanencePointTitle = ViewBindings.findChildViewById(rootView, id);
      if (permanencePointTitle == null) {
        break missingId;
      }

      // Only reached once all nine lookups are non-null; the cast assumes the root of the layout
      // is a ConstraintLayout.
      return new ActivityPermanencePointBinding((ConstraintLayout) rootView, permanencePointBack,
          permanencePointEmpty, permanencePointFilter, permanencePointIntervalDivider,
          permanencePointIntervalEnd, permanencePointIntervalLayout, permanencePointIntervalStart,
          permanencePointRecyclerview, permanencePointTitle);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
