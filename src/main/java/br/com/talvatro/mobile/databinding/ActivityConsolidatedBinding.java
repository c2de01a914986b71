/*
 * Binds the consolidated layout: its ConstraintLayout root, a divider, an empty-list component, a
 * RecyclerView and a toolbar. bind resolves the children by id and takes the root by cast. It
 * constructs the binding only when every child lookup succeeds, and otherwise throws with the
 * resource name of the first id not found.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;
import br.com.talvatro.mobile.ui.component.EmptyList;
import br.com.talvatro.mobile.ui.component.Toolbar;

public final class ActivityConsolidatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class under this id is accepted and no type mismatch can
   * occur at this lookup.
   */
  @NonNull
  public final View consolidatedDividerBarInfo;

  @NonNull
  public final EmptyList consolidatedEmptyList;

  @NonNull
  public final RecyclerView consolidatedRecyclerView;

  /**
   * The same object as the one getRoot returns; it is kept as its own field because the root
   * carries an id of its own in the layout.
   */
  @NonNull
  public final ConstraintLayout consolidatedRoot;

  @NonNull
  public final Toolbar consolidatedToolbar;

  private ActivityConsolidatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull View consolidatedDividerBarInfo, @NonNull EmptyList consolidatedEmptyList,
      @NonNull RecyclerView consolidatedRecyclerView, @NonNull ConstraintLayout consolidatedRoot,
      @NonNull Toolbar consolidatedToolbar) {
    this.rootView = rootView;
    this.consolidatedDividerBarInfo = consolidatedDividerBarInfo;
    this.consolidatedEmptyList = consolidatedEmptyList;
    this.consolidatedRecyclerView = consolidatedRecyclerView;
    this.consolidatedRoot = consolidatedRoot;
    this.consolidatedToolbar = consolidatedToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsolidatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsolidatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own root view. Attaching, when requested,
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_consolidated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsolidatedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.consolidatedDividerBarInfo;
      // A failed lookup sets no field; breaking out skips straight to building the error message
      // from the current id.
      View consolidatedDividerBarInfo = ViewBindings.findChildViewById(rootView, id);
      if (consolidatedDividerBarInfo == null) {
        break missingId;
      }

      id = R.id.consolidatedEmptyList;
      EmptyList consolidatedEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (consolidatedEmptyList == null) {
        break missingId;
      }

      id = R.id.consolidatedRecyclerView;
      RecyclerView consolidatedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (consolidatedRecyclerView == null) {
        break missingId;
      }

      // The child lookup does not match the root view itself, so the root is taken by casting. id
      // is left unchanged, and a later failure still reports its own id.
      ConstraintLayout consolidatedRoot = (ConstraintLayout) rootView;

      id = R.id.consolidatedToolbar;
      Toolbar consolidatedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (consolidatedToolbar == null) {
        break missingId;
      }

      return new ActivityConsolidatedBinding((ConstraintLayout) rootView,
          consolidatedDividerBarInfo, consolidatedEmptyList, consolidatedRecyclerView,
          consolidatedRoot, consolidatedToolbar);
    }
    // Example: with the toolbar missing, the first three lookups pass, the cast succeeds, and id
    // holds R.id.consolidatedToolbar. The message then ends with package:id/consolidatedToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
