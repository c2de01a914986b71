/*
 * Binds the point-reference form layout. It exposes a map view, a loading overlay, a scroll
 * container, the toolbar, and the text fields, labels and action views of the form, plus the
 * ConstraintLayout root. Either inflate method produces the view tree and hands it to bind. bind
 * checks fifteen ids in order and takes the root by cast. It constructs the binding only when all
 * are present, and otherwise throws naming the first absent id. Callers reach the views only
 * through the public final fields after a successful bind.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;
import br.com.talvatro.mobile.ui.component.Toolbar;

import com.here.sdk.mapview.MapView;

public final class ActivityCreatePointReferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The child fields are all non-null and final, and each refers to the view found under the id of
   * the same name when bind ran.
   */
  @NonNull
  public final TextView createPointReferenceButtonAlterAddress;

  @NonNull
  public final TextView createPointReferenceButtonClient;

  @NonNull
  public final TextView createPointReferenceButtonDeletePoint;

  @NonNull
  public final TextView createPointReferenceButtonType;

  @NonNull
  public final EditText createPointReferenceEditName;

  @NonNull
  public final TextView createPointReferenceLabelAddress;

  @NonNull
  public final TextView createPointReferenceLabelClient;

  @NonNull
  public final TextView createPointReferenceLabelName;

  @NonNull
  public final TextView createPointReferenceLabelType;

  /**
   * Found by id like the other children. Its presence is required, so a layout variant without it
   * makes bind throw.
   */
  @NonNull
  public final FrameLayout createPointReferenceLayoutLoading;

  @NonNull
  public final NestedScrollView createPointReferenceLayoutScrollView;

  /**
   * A map widget from the imported SDK, located by id like the plain Android views. A view under
   * this id of another class fails with ClassCastException at the lookup.
   */
  @NonNull
  public final MapView createPointReferenceMap;

  /**
   * Refers to the same object getRoot returns, obtained by cast in bind rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout createPointReferenceRoot;

  @NonNull
  public final TextView createPointReferenceSave;

  @NonNull
  public final Toolbar createPointReferenceToolbar;

  /**
   * Sixteen parameters in the same order as the bind lookups, with the root field placed where its
   * cast occurs. Several share the TextView type, so an argument swap would compile and silently
   * mismatch fields.
   */
  private ActivityCreatePointReferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createPointReferenceButtonAlterAddress,
      @NonNull TextView createPointReferenceButtonClient,
      @NonNull TextView createPointReferenceButtonDeletePoint,
      @NonNull TextView createPointReferenceButtonType,
      @NonNull EditText createPointReferenceEditName,
      @NonNull TextView createPointReferenceLabelAddress,
      @NonNull TextView createPointReferenceLabelClient,
      @NonNull TextView createPointReferenceLabelName,
      @NonNull TextView createPointReferenceLabelType,
      @NonNull FrameLayout createPointReferenceLayoutLoading,
      @NonNull NestedScrollView createPointReferenceLayoutScrollView,
      @NonNull MapView createPointReferenceMap,
      @NonNull ConstraintLayout createPointReferenceRoot,
      @NonNull TextView createPointReferenceSave, @NonNull Toolbar createPointReferenceToolbar) {
    this.rootView = rootView;
    this.createPointReferenceButtonAlterAddress = createPointReferenceButtonAlterAddress;
    this.createPointReferenceButtonClient = createPointReferenceButtonClient;
    this.createPointReferenceButtonDeletePoint = createPointReferenceButtonDeletePoint;
    this.createPointReferenceButtonType = createPointReferenceButtonType;
    this.createPointReferenceEditName = createPointReferenceEditName;
    this.createPointReferenceLabelAddress = createPointReferenceLabelAddress;
    this.createPointReferenceLabelClient = createPointReferenceLabelClient;
    this.createPointReferenceLabelName = createPointReferenceLabelName;
    this.createPointReferenceLabelType = createPointReferenceLabelType;
    this.createPointReferenceLayoutLoading = createPointReferenceLayoutLoading;
    this.createPointReferenceLayoutScrollView = createPointReferenceLayoutScrollView;
    this.createPointReferenceMap = createPointReferenceMap;
    this.createPointReferenceRoot = createPointReferenceRoot;
    this.createPointReferenceSave = createPointReferenceSave;
    this.createPointReferenceToolbar = createPointReferenceToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root's XML layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityCreatePointReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ActivityCreatePointReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes root the layout's own root even when a parent is
    // given; bind depends on that for its lookups and its cast.
    View root = inflater.inflate(R.layout.activity_create_point_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout. Lookups search the root's descendants, so
   * nested views such as those inside the scroll container are found too.
   */
  @NonNull
  public static ActivityCreatePointReferenceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before each lookup, so breaking out at any step leaves it holding the id
    // that was not found.
    missingId: {
      id = R.id.createPointReferenceButtonAlterAddress;
      // The lookup result is cast to the declared type by generics. A differently typed view under
      // this id throws ClassCastException here rather than being treated as missing.
      TextView createPointReferenceButtonAlterAddress = ViewBindings.findChildViewById(rootView, id);
      if (createPointReferenceButtonAlterAddress == null) {
        break missingId;
      }

      id = R.id.createPointReferenceButtonClient;
      TextView createPointReferenceButtonClient = ViewBindings.findChildViewById(rootView, id);
      if (createPointReferenceButtonClient == null) {
        break missingId;
      }

      id = R.id.createPointReferenceButtonDeletePoint;
      TextView createPointReferenceButtonDeletePoint = ViewBindings.findChildViewById(rootView, id);
      if (createPointReferenceButtonDeletePoint == null) {
        break missingId;
      }

      id = R.id.createPointReferenceButtonType;
      TextView createPointReferenceButtonType = ViewBindings.findChildViewById(rootView, id);
      if (createPointReferenceButtonType == null) {
        break missingId;
      }

      id = R.id.createPointReferenceEditName;
      EditText createPointReferenceEditName = ViewBindings.findChildViewById(rootView, id);
      if (createPointReferenceEditName == null) {
        break missingId;
      }

      id = R.id.createPointReferenceLabelAddress;
      TextView createPointReferenceLabelAddress = ViewBindings.findChildViewById(rootView, id);
      if (createPointReferenceLabelAddress == null) {
        break missingId;
      }

      id = R.id.createPointReferenceLabelClient;
      TextView createPointReferenceLabelClient = ViewBindings.findChildViewById(rootView, id);
      if (createPointReferenceLabelClient == null) {
        break missingId;
      }

      id = R.id.createPointReferenceLabelName;
      TextView createPointReferenceLabelName = ViewBindings.findChildViewById(rootView, id);
      if (createPointReferenceLabelName == null) {
        break missingId;
      }

      id = R.id.createPointReferenceLabelType;
      TextView createPointReferenceLabelType = ViewBindings.findChildViewById(rootView, id);
      if (createPointReferenceLabelType == null) {
        break missingId;
      }

      id = R.id.createPointReferenceLayoutLoading;
      FrameLayout createPointReferenceLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (createPointReferenceLayoutLoading == null) {
        break missingId;
      }

      id = R.id.createPointReferenceLayoutScrollView;
      NestedScrollView createPointReferenceLayoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (createPointReferenceLayoutScrollView == null) {
        break missingId;
      }

      id = R.id.createPointReferenceMap;
      MapView createPointReferenceMap = ViewBindings.findChildViewById(rootView, id);
      if (createPointReferenceMap == null) {
        break missingId;
      }

      // A cast, not a lookup, because the child search does not match the root itself. id is left
      // unchanged, so a later failure still reports its own id.
      ConstraintLayout createPointReferenceRoot = (ConstraintLayout) rootView;

      id = R.id.createPointReferenceSave;
      TextView createPointReferenceSave = ViewBindings.findChildViewById(rootView, id);
      if (createPointReferenceSave == null) {
        break missingId;
      }

      id = R.id.createPointReferenceToolbar;
      Toolbar createPointReferenceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (createPointReferenceToolbar == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. A root that is not a
      // ConstraintLayout has already failed with ClassCastException at the cast.
      return new ActivityCreatePointReferenceBinding((ConstraintLayout) rootView,
          createPointReferenceButtonAlterAddress, createPointReferenceButtonClient,
          createPointReferenceButtonDeletePoint, createPointReferenceButtonType,
          createPointReferenceEditName, createPointReferenceLabelAddress,
          createPointReferenceLabelClient, createPointReferenceLabelName,
          createPointReferenceLabelType, createPointReferenceLayoutLoading,
          createPointReferenceLayoutScrollView, createPointReferenceMap, createPointReferenceRoot,
          createPointReferenceSave, createPointReferenceToolbar);
    }
    // Example: a layout lacking the save view passes twelve lookups and the cast, then breaks with
    // id set to R.id.createPointReferenceSave. The message ends with a name of the form
    // package:id/createPointReferenceSave. Only the first absent id is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
