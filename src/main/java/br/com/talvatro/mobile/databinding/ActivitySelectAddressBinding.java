/*
 * Holds typed references to the views of R.layout.activity_select_address in final fields. Both
 * inflate methods build the tree and pass its root to bind, which may also be called on an
 * existing tree. bind looks up ten child views by id, reuses the root itself as an eleventh field,
 * and passes all of them to the private constructor. A missing child ends binding with an
 * exception naming the first absent id in lookup order.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;
import br.com.talvatro.mobile.ui.component.SearchBar;
import br.com.talvatro.mobile.ui.component.Toolbar;

public final class ActivitySelectAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout selectAddressButtonPositionOnTheMap;

  @NonNull
  public final ConstraintLayout selectAddressEmptyList;

  @NonNull
  public final ImageView selectAddressIconEmptyList;

  @NonNull
  public final CardView selectAddressIconPositionMap;

  @NonNull
  public final TextView selectAddressLabelEmptyList;

  @NonNull
  public final TextView selectAddressLabelPositionOnTheMap;

  @NonNull
  public final ConstraintLayout selectAddressLayoutLoading;

  @NonNull
  public final RecyclerView selectAddressListSuggestion;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by a lookup. A change made through either reference shows in both.
   */
  @NonNull
  public final ConstraintLayout selectAddressRoot;

  /**
   * SearchBar and the Toolbar below are the project's own classes from ui.component, not platform
   * widgets.
   */
  @NonNull
  public final SearchBar selectAddressSearchBar;

  @NonNull
  public final Toolbar selectAddressToolbar;

  /**
   * Takes rootView and selectAddressRoot as separate parameters, although bind passes the same
   * view for both. Argument order must match bind's call, since several parameters share a type.
   */
  private ActivitySelectAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout selectAddressButtonPositionOnTheMap,
      @NonNull ConstraintLayout selectAddressEmptyList,
      @NonNull ImageView selectAddressIconEmptyList, @NonNull CardView selectAddressIconPositionMap,
      @NonNull TextView selectAddressLabelEmptyList,
      @NonNull TextView selectAddressLabelPositionOnTheMap,
      @NonNull ConstraintLayout selectAddressLayoutLoading,
      @NonNull RecyclerView selectAddressListSuggestion,
      @NonNull ConstraintLayout selectAddressRoot, @NonNull SearchBar selectAddressSearchBar,
      @NonNull Toolbar selectAddressToolbar) {
    this.rootView = rootView;
    this.selectAddressButtonPositionOnTheMap = selectAddressButtonPositionOnTheMap;
    this.selectAddressEmptyList = selectAddressEmptyList;
    this.selectAddressIconEmptyList = selectAddressIconEmptyList;
    this.selectAddressIconPositionMap = selectAddressIconPositionMap;
    this.selectAddressLabelEmptyList = selectAddressLabelEmptyList;
    this.selectAddressLabelPositionOnTheMap = selectAddressLabelPositionOnTheMap;
    this.selectAddressLayoutLoading = selectAddressLayoutLoading;
    this.selectAddressListSuggestion = selectAddressListSuggestion;
    this.selectAddressRoot = selectAddressRoot;
    this.selectAddressSearchBar = selectAddressSearchBar;
    this.selectAddressToolbar = selectAddressToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. With attachToParent true it must be
   * non-null because addView is called on it. The layout root is returned either way, never the
   * parent.
   */
  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. If rootView is not a ConstraintLayout, the cast partway through
   * throws ClassCastException, but only after the eight lookups before it succeed.
   */
  @NonNull
  public static ActivitySelectAddressBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.selectAddressButtonPositionOnTheMap;
      ConstraintLayout selectAddressButtonPositionOnTheMap = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressButtonPositionOnTheMap == null) {
        break missingId;
      }

      id = R.id.selectAddressEmptyList;
      ConstraintLayout selectAddressEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressEmptyList == null) {
        break missingId;
      }

      id = R.id.selectAddressIconEmptyList;
      ImageView selectAddressIconEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressIconEmptyList == null) {
        break missingId;
      }

      id = R.id.selectAddressIconPositionMap;
      CardView selectAddressIconPositionMap = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressIconPositionMap == null) {
        break missingId;
      }

      id = R.id.selectAddressLabelEmptyList;
      TextView selectAddressLabelEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressLabelEmptyList == null) {
        break missingId;
      }

      id = R.id.selectAddressLabelPositionOnTheMap;
      TextView selectAddressLabelPositionOnTheMap = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressLabelPositionOnTheMap == null) {
        break missingId;
      }

      id = R.id.selectAddressLayoutLoading;
      ConstraintLayout selectAddressLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressLayoutLoading == null) {
        break missingId;
      }

      id = R.id.selectAddressListSuggestion;
      RecyclerView selectAddressListSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressListSuggestion == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so id is not updated here and no missing-view
      // check applies to this field.
      ConstraintLayout selectAddressRoot = (ConstraintLayout) rootView;

      id = R.id.selectAddressSearchBar;
      SearchBar selectAddressSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressSearchBar == null) {
        break missingId;
      }

      id = R.id.selectAddressToolbar;
      Toolbar selectAddressToolbar = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressToolbar == null) {
        break missingId;
      }

      return new ActivitySelectAddressBinding((ConstraintLayout) rootView,
          selectAddressButtonPositionOnTheMap, selectAddressEmptyList,
          selectAddressIconEmptyList, selectAddressIconPositionMap,
          selectAddressLabelEmptyList, selectAddressLabelPositionOnTheMap,
          selectAddressLayoutLoading, selectAddressListSuggestion, selectAddressRoot,
          selectAddressSearchBar, selectAddressToolbar);
    }
    // For example, if the search bar is absent, the eight earlier lookups succeed and id holds
    // R.id.selectAddressSearchBar. Its full name, of the form package:id/selectAddressSearchBar,
    // then goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
