/*
 * Binds the activity_map_select_coordenada layout to typed fields. inflate builds the view tree
 * from R.layout.activity_map_select_coordenada and hands its root to bind. bind looks up each
 * required child by id and passes them all to the private constructor, so callers read views from
 * final fields instead of calling findViewById again. Binding fails fast: the first id not found
 * under the root stops the search and raises a NullPointerException naming that id. A root that is
 * not a ConstraintLayout fails on the cast.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;

import com.here.sdk.mapview.MapView;

public final class ActivityMapSelectCoordenadaBinding implements ViewBinding {
  /**
   * Backs getRoot and is the same object that bind stores in mapSelectCoordinateRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mapIcLayerMap;

  @NonNull
  public final CardView mapSelectCoordinateButtonConfirmPoint;

  @NonNull
  public final CardView mapSelectCoordinateLayerMap;

  @NonNull
  public final ConstraintLayout mapSelectCoordinateLayoutLoading;

  @NonNull
  public final RecyclerView mapSelectCoordinateListSuggestion;

  /**
   * HERE SDK map view found by id like the others; this class only holds the reference and makes
   * no lifecycle calls on it.
   */
  @NonNull
  public final MapView mapSelectCoordinateMap;

  /**
   * Not looked up by id: bind casts the root view itself into this field, because
   * ViewBindings.findChildViewById searches only the root's descendants and never matches the
   * root.
   */
  @NonNull
  public final ConstraintLayout mapSelectCoordinateRoot;

  @NonNull
  public final ConstraintLayout mapSelectCoordinateToolbarContainer;

  @NonNull
  public final ImageView toolbarIconLeft;

  @NonNull
  public final ImageView toolbarIconRight;

  @NonNull
  public final EditText toolbarSearch;

  /**
   * Private, so an instance exists only through bind, which has already checked every argument for
   * null.
   */
  private ActivityMapSelectCoordenadaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mapIcLayerMap, @NonNull CardView mapSelectCoordinateButtonConfirmPoint,
      @NonNull CardView mapSelectCoordinateLayerMap,
      @NonNull ConstraintLayout mapSelectCoordinateLayoutLoading,
      @NonNull RecyclerView mapSelectCoordinateListSuggestion, @NonNull MapView mapSelectCoordinateMap,
      @NonNull ConstraintLayout mapSelectCoordinateRoot,
      @NonNull ConstraintLayout mapSelectCoordinateToolbarContainer,
      @NonNull ImageView toolbarIconLeft, @NonNull ImageView toolbarIconRight,
      @NonNull EditText toolbarSearch) {
    this.rootView = rootView;
    this.mapIcLayerMap = mapIcLayerMap;
    this.mapSelectCoordinateButtonConfirmPoint = mapSelectCoordinateButtonConfirmPoint;
    this.mapSelectCoordinateLayerMap = mapSelectCoordinateLayerMap;
    this.mapSelectCoordinateLayoutLoading = mapSelectCoordinateLayoutLoading;
    this.mapSelectCoordinateListSuggestion = mapSelectCoordinateListSuggestion;
    this.mapSelectCoordinateMap = mapSelectCoordinateMap;
    this.mapSelectCoordinateRoot = mapSelectCoordinateRoot;
    this.mapSelectCoordinateToolbarContainer = mapSelectCoordinateToolbarContainer;
    this.toolbarIconLeft = toolbarIconLeft;
    this.toolbarIconRight = toolbarIconRight;
    this.toolbarSearch = toolbarSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityMapSelectCoordenadaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater and attaches with addView here instead, while parent still
   * supplies layout params when given. If attachToParent is true, parent must be non-null or
   * addView throws NullPointerException.
   */
  @NonNull
  public static ActivityMapSelectCoordenadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_map_select_coordenada, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first missing id. For example, if both
   * mapIcLayerMap and toolbarSearch are absent, only mapIcLayerMap is reported.
   */
  @NonNull
  public static ActivityMapSelectCoordenadaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup break straight to the error path below with id
    // still set; only a full pass reaches the return.
    missingId: {
      id = R.id.mapIcLayerMap;
      ImageView mapIcLayerMap = ViewBindings.findChildViewById(rootView, id);
      if (mapIcLayerMap == null) {
        break missingId;
      }

      id = R.id.mapSelectCoordinateButtonConfirmPoint;
      CardView mapSelectCoordinateButtonConfirmPoint = ViewBindings.findChildViewById(rootView, id);
      if (mapSelectCoordinateButtonConfirmPoint == null) {
        break missingId;
      }

      id = R.id.mapSelectCoordinateLayerMap;
      CardView mapSelectCoordinateLayerMap = ViewBindings.findChildViewById(rootView, id);
      if (mapSelectCoordinateLayerMap == null) {
        break missingId;
      }

      id = R.id.mapSelectCoordinateLayoutLoading;
      ConstraintLayout mapSelectCoordinateLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (mapSelectCoordinateLayoutLoading == null) {
        break missingId;
      }

      id = R.id.mapSelectCoordinateListSuggestion;
      RecyclerView mapSelectCoordinateListSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (mapSelectCoordinateListSuggestion == null) {
        break missingId;
      }

      id = R.id.mapSelectCoordinateMap;
      MapView mapSelectCoordinateMap = ViewBindings.findChildViewById(rootView, id);
      if (mapSelectCoordinateMap == null) {
        break missingId;
      }

      // Needs no id and no null check; a root of another type throws ClassCastException here
      // rather than the missing-view error.
      ConstraintLayout mapSelectCoordinateRoot = (ConstraintLayout) rootView;

      id = R.id.mapSelectCoordinateToolbarContainer;
      ConstraintLayout mapSelectCoordinateToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapSelectCoordinateToolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbarIconLeft;
      ImageView toolbarIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIconLeft == null) {
        break missingId;
      }

      id = R.id.toolbarIconRight;
      ImageView toolbarIconRight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIconRight == null) {
        break missingId;
      }

      id = R.id.toolbarSearch;
      EditText toolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }

      return new ActivityMapSelectCoordenadaBinding((ConstraintLayout) rootView, mapIcLayerMap,
          mapSelectCoordinateButtonConfirmPoint, mapSelectCoordinateLayerMap,
          mapSelectCoordinateLayoutLoading, mapSelectCoordinateListSuggestion,
          mapSelectCoordinateMap, mapSelectCoordinateRoot, mapSelectCoordinateToolbarContainer,
          toolbarIconLeft, toolbarIconRight, toolbarSearch);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
