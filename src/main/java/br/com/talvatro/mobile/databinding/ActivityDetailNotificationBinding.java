/*
 * Gives typed access to the views of the activity_detail_notification layout, so callers never
 * have to look views up by id themselves. Both inflate overloads load the layout and pass its root
 * to bind. bind searches the root's descendants for each required id in turn and hands the results
 * to the private constructor, which only stores them. bind can also be called on a view that has
 * already been inflated. Any missing id aborts the whole binding with an exception, so a returned
 * instance always has every field filled. All fields are final and assigned once, and the binding
 * keeps no other state.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import br.com.talvatro.mobile.ui.component.SelectorMap;
import br.com.talvatro.mobile.ui.component.Toolbar;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Each public field refers to a view inside the hierarchy rooted at getRoot(). The binding does
 * not own or copy these views, so state set through a field lives on the view itself.
 */
public final class ActivityDetailNotificationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(). It holds the very view passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A lookup for this view runs first in bind, so on a wrong root this id is the one reported as
   * missing.
   */
  @NonNull
  public final FrameLayout detailActivityLoading;

  /**
   * The binding only stores the RecyclerView references. No adapter or layout manager is attached
   * in this class, so the calling code must supply them before any rows show.
   */
  @NonNull
  public final RecyclerView detailNotificationActions;

  @NonNull
  public final TextView detailNotificationAddress;

  @NonNull
  public final TextView detailNotificationDescription;

  @NonNull
  public final TextView detailNotificationDescriptionClient;

  @NonNull
  public final RecyclerView detailNotificationFuelRecyclerview;

  @NonNull
  public final ImageView detailNotificationIconBattery;

  @NonNull
  public final ImageView detailNotificationIconClient;

  @NonNull
  public final ImageView detailNotificationIconMotorist;

  @NonNull
  public final ImageView detailNotificationIconType;

  /**
   * Unlike the other fields, bind does not look this one up: it is the root itself, cast, so it is
   * the same object as rootView and getRoot().
   */
  @NonNull
  public final ConstraintLayout detailNotificationLayout;

  @NonNull
  public final CardView detailNotificationLayoutBattery;

  @NonNull
  public final CardView detailNotificationLayoutDescriptionAlert;

  @NonNull
  public final CardView detailNotificationLayoutFuel;

  @NonNull
  public final CardView detailNotificationLayoutIconType;

  @NonNull
  public final CardView detailNotificationLayoutTemperature;

  @NonNull
  public final ConstraintLayout detailNotificationLayoutTrackedDetail;

  @NonNull
  public final TextView detailNotificationLimit;

  @NonNull
  public final TextView detailNotificationLimitDescription;

  @NonNull
  public final TextView detailNotificationMotorist;

  @NonNull
  public final TextView detailNotificationPastTime;

  /**
   * SelectorMap is the app's own ui.component type, not a platform widget, so the layout must
   * declare that exact class at this id for the assignment in bind to succeed.
   */
  @NonNull
  public final SelectorMap detailNotificationSelectorMap;

  /**
   * The two shimmer fields hold ShimmerFrameLayout containers. The binding does not start or stop
   * any effect on them.
   */
  @NonNull
  public final ShimmerFrameLayout detailNotificationShimmerMotorist;

  @NonNull
  public final ShimmerFrameLayout detailNotificationShimmerTracked;

  @NonNull
  public final RecyclerView detailNotificationTemperatureRecyclerview;

  @NonNull
  public final TextView detailNotificationTextBattery;

  @NonNull
  public final TextView detailNotificationTitle;

  /**
   * The imported Toolbar is the app's ui.component class, not the android.widget or androidx
   * Toolbar. Code that expects the platform API must go through this type.
   */
  @NonNull
  public final Toolbar detailNotificationToolbar;

  @NonNull
  public final CardView detailNotificationTrackedCardImage;

  @NonNull
  public final TextView detailNotificationTrackedDescription;

  @NonNull
  public final ImageView detailNotificationTrackedImage;

  @NonNull
  public final ImageView detailNotificationTrackedImageState;

  @NonNull
  public final CardView detailNotificationTrackedLayoutBlocked;

  /**
   * Typed as plain View, so only View methods are reachable without a cast. The layout may declare
   * any View subclass at this id.
   */
  @NonNull
  public final View detailNotificationTrackedLayoutFence;

  @NonNull
  public final CardView detailNotificationTrackedLayoutIndicatorFence;

  @NonNull
  public final FlexboxLayout detailNotificationTrackedLayoutIndicators;

  @NonNull
  public final CardView detailNotificationTrackedLayoutSpeed;

  @NonNull
  public final CardView detailNotificationTrackedLayoutState;

  @NonNull
  public final TextView detailNotificationTrackedTextSpeed;

  @NonNull
  public final TextView detailNotificationTrackedTextState;

  @NonNull
  public final TextView detailNotificationTrackedUpdate;

  /**
   * Like the fence field, this is plain View, so bind accepts any view type at this id.
   */
  @NonNull
  public final View detailNotificationViewSelectorMap;

  @NonNull
  public final ConstraintLayout detailTrackedLayout;

  /**
   * Only bind calls this constructor. Many parameters share a type, such as twelve TextViews and
   * nine CardViews, so swapping two of them in the call at the end of bind would still compile but
   * would wire fields to the wrong views. The argument order must match the parameter order
   * exactly.
   */
  private ActivityDetailNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout detailActivityLoading, @NonNull RecyclerView detailNotificationActions,
      @NonNull TextView detailNotificationAddress, @NonNull TextView detailNotificationDescription,
      @NonNull TextView detailNotificationDescriptionClient,
      @NonNull RecyclerView detailNotificationFuelRecyclerview,
      @NonNull ImageView detailNotificationIconBattery,
      @NonNull ImageView detailNotificationIconClient,
      @NonNull ImageView detailNotificationIconMotorist,
      @NonNull ImageView detailNotificationIconType,
      @NonNull ConstraintLayout detailNotificationLayout,
      @NonNull CardView detailNotificationLayoutBattery,
      @NonNull CardView detailNotificationLayoutDescriptionAlert,
      @NonNull CardView detailNotificationLayoutFuel,
      @NonNull CardView detailNotificationLayoutIconType,
      @NonNull CardView detailNotificationLayoutTemperature,
      @NonNull ConstraintLayout detailNotificationLayoutTrackedDetail,
      @NonNull TextView detailNotificationLimit, @NonNull TextView detailNotificationLimitDescription,
      @NonNull TextView detailNotificationMotorist,
      @NonNull TextView detailNotificationPastTime,
      @NonNull SelectorMap detailNotificationSelectorMap,
      @NonNull ShimmerFrameLayout detailNotificationShimmerMotorist,
      @NonNull ShimmerFrameLayout detailNotificationShimmerTracked,
      @NonNull RecyclerView detailNotificationTemperatureRecyclerview,
      @NonNull TextView detailNotificationTextBattery, @NonNull TextView detailNotificationTitle,
      @NonNull Toolbar detailNotificationToolbar,
      @NonNull CardView detailNotificationTrackedCardImage,
      @NonNull TextView detailNotificationTrackedDescription,
      @NonNull ImageView detailNotificationTrackedImage,
      @NonNull ImageView detailNotificationTrackedImageState,
      @NonNull CardView detailNotificationTrackedLayoutBlocked,
      @NonNull View detailNotificationTrackedLayoutFence,
      @NonNull CardView detailNotificationTrackedLayoutIndicatorFence,
      @NonNull FlexboxLayout detailNotificationTrackedLayoutIndicators,
      @NonNull CardView detailNotificationTrackedLayoutSpeed,
      @NonNull CardView detailNotificationTrackedLayoutState,
      @NonNull TextView detailNotificationTrackedTextSpeed,
      @NonNull TextView detailNotificationTrackedTextState,
      @NonNull TextView detailNotificationTrackedUpdate,
      @NonNull View detailNotificationViewSelectorMap,
      @NonNull ConstraintLayout detailTrackedLayout) {
    // Values are stored without null checks. The non-null guarantee comes entirely from bind,
    // which breaks out before construction if any lookup returned null.
    this.rootView = rootView;
    this.detailActivityLoading = detailActivityLoading;
    this.detailNotificationActions = detailNotificationActions;
    this.detailNotificationAddress = detailNotificationAddress;
    this.detailNotificationDescription = detailNotificationDescription;
    this.detailNotificationDescriptionClient = detailNotificationDescriptionClient;
    this.detailNotificationFuelRecyclerview = detailNotificationFuelRecyclerview;
    this.detailNotificationIconBattery = detailNotificationIconBattery;
    this.detailNotificationIconClient = detailNotificationIconClient;
    this.detailNotificationIconMotorist = detailNotificationIconMotorist;
    this.detailNotificationIconType = detailNotificationIconType;
    this.detailNotificationLayout = detailNotificationLayout;
    this.detailNotificationLayoutBattery = detailNotificationLayoutBattery;
    this.detailNotificationLayoutDescriptionAlert = detailNotificationLayoutDescriptionAlert;
    this.detailNotificationLayoutFuel = detailNotificationLayoutFuel;
    this.detailNotificationLayoutIconType = detailNotificationLayoutIconType;
    this.detailNotificationLayoutTemperature = detailNotificationLayoutTemperature;
    this.detailNotificationLayoutTrackedDetail = detailNotificationLayoutTrackedDetail;
    this.detailNotificationLimit = detailNotificationLimit;
    this.detailNotificationLimitDescription = detailNotificationLimitDescription;
    this.detailNotificationMotorist = detailNotificationMotorist;
    this.detailNotificationPastTime = detailNotificationPastTime;
    this.detailNotificationSelectorMap = detailNotificationSelectorMap;
    this.detailNotificationShimmerMotorist = detailNotificationShimmerMotorist;
    this.detailNotificationShimmerTracked = detailNotificationShimmerTracked;
    this.detailNotificationTemperatureRecyclerview = detailNotificationTemperatureRecyclerview;
    this.detailNotificationTextBattery = detailNotificationTextBattery;
    this.detailNotificationTitle = detailNotificationTitle;
    this.detailNotificationToolbar = detailNotificationToolbar;
    this.detailNotificationTrackedCardImage = detailNotificationTrackedCardImage;
    this.detailNotificationTrackedDescription = detailNotificationTrackedDescription;
    this.detailNotificationTrackedImage = detailNotificationTrackedImage;
    this.detailNotificationTrackedImageState = detailNotificationTrackedImageState;
    this.detailNotificationTrackedLayoutBlocked = detailNotificationTrackedLayoutBlocked;
    this.detailNotificationTrackedLayoutFence = detailNotificationTrackedLayoutFence;
    this.detailNotificationTrackedLayoutIndicatorFence = detailNotificationTrackedLayoutIndicatorFence;
    this.detailNotificationTrackedLayoutIndicators = detailNotificationTrackedLayoutIndicators;
    this.detailNotificationTrackedLayoutSpeed = detailNotificationTrackedLayoutSpeed;
    this.detailNotificationTrackedLayoutState = detailNotificationTrackedLayoutState;
    this.detailNotificationTrackedTextSpeed = detailNotificationTrackedTextSpeed;
    this.detailNotificationTrackedTextState = detailNotificationTrackedTextState;
    this.detailNotificationTrackedUpdate = detailNotificationTrackedUpdate;
    this.detailNotificationViewSelectorMap = detailNotificationViewSelectorMap;
    this.detailTrackedLayout = detailTrackedLayout;
  }

  /**
   * Returns the same object as detailNotificationLayout. An activity typically passes it to
   * setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container to build layout params from, so layout_*
   * attributes on the root are not applied. This suits an activity content view, which the window
   * sizes itself.
   */
  @NonNull
  public static ActivityDetailNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, or the addView call below
   * throws a NullPointerException. With a non-null parent and attachToParent false, the parent is
   * still used to build the root's layout params, but the root is not added.
   */
  @NonNull
  public static ActivityDetailNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, whatever the caller asked for, makes inflate return the layout's own
    // root instead of the parent. bind needs that root, and attachment is then done by hand below.
    View root = inflater.inflate(R.layout.activity_detail_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, bind receives the inflated root, so the binding's
    // fields are the same in both cases.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of this layout and an instance of ConstraintLayout. A
   * root of any other type fails the cast with a ClassCastException once the first ten lookups
   * succeed. This method can be used on a hierarchy inflated elsewhere, as long as every required
   * id is present among rootView's descendants.
   */
  @NonNull
  public static ActivityDetailNotificationBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still holds the id that was not found. The
    // error message is built from it.
    int id;
    // A labeled block used as a single exit. Every failed lookup breaks out of it, skipping the
    // constructor call and reaching the throw at the end. Only a complete set of views gets past
    // the final return.
    missingId: {
      id = R.id.detailActivityLoading;
      // findChildViewById is generic, so the result is cast to the assigned type at this line. A
      // view that exists at this id but has an incompatible class throws ClassCastException here
      // rather than breaking out as missing.
      FrameLayout detailActivityLoading = ViewBindings.findChildViewById(rootView, id);
      if (detailActivityLoading == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields. If several ids are missing, the first one in
      // this sequence is reported. For example, with both detailNotificationTitle and
      // detailTrackedLayout absent, the message names detailNotificationTitle, because its lookup
      // comes earlier.
      id = R.id.detailNotificationActions;
      RecyclerView detailNotificationActions = ViewBindings.findChildViewById(rootView, id);
      if (detailNotificationActions == null) {
        break missingId;
      }

      id = R.id.detailNotificationAddress;
      TextView detailNotificationAddress = ViewBindings.findChildViewById(rootView, id);
      if (detailNotificationAddress == null) {
        break missingId;
      }

      id = R.id.detailNotificationDescription;
      TextView detailNotificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (detailNotificationDescription == null) {
        break missingId;
      }

      id = R.id.detailNotificationDescriptionClient;
      TextView detailNotificationDescriptionClient = ViewBindings.findChildViewById(rootView, id);
      if (detailNotificationDescriptionClient == null) {
        break missingId;
      }

      id = R.id.detailNotificationFuelRecyclerview;
      RecyclerView detailNotificationFuelRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (detailNotificationFuelRecyclerview == null) {
        break missingId;
      }

      id = R.id.detailNotificationIconBattery;
      ImageView detailNotificationIconBattery = ViewBindings.findChildViewById(rootView, id);
      if (detailNotificationIconBattery == null) {
        break missingId;
      }

      id = R.id.detailNotificationIconClient;
      ImageView detailNotificationIconClient = ViewBindings.findChildViewById(rootView, id);
      if (detailNotificationIconClient == null) {
        break missingId;
      }

      id = R.id.detailNotificationIconMotorist;
      ImageView detailNotificationIconMotorist = ViewBindings.findChildViewById(rootView, id);
      if (detailNotificationIconMotorist == null) {
        break missingId;
      }

      id = R.id.detailNotificationIconType;
      ImageView detailNotificationIconType = ViewBindings.findChildViewById(rootView, id);
      if (detailNotificationIconType == null) {
        break missingId;
      }

      // There is no search and no null check here, because rootView is non-null by contract. The
      // cast gives this field the same object that the constructor receives as rootView.
      ConstraintLayout detailNotificationLayout = (ConstraintLayout) rootView;

      id = R.id.detailNotificationLayoutBattery;
      CardView detailNotificationLayoutBattery = ViewBindings.findChildViewById(rootView, id);
      if (detailNotificationLayoutBattery == null) {
        break missingId;
      }

      id = R.id.detailNotificationLayoutDescriptionAlert;
      CardView detailNotificationLayoutDescriptionAlert = ViewBindings.findChildViewById(rootView, id);
      if (detailNotificationLayoutDescriptionAlert == null) {
        break missingId;
      }

      id = R.id.detailNotificationLayoutFuel;
      CardView detailNotificationLayoutFuel = ViewBindings.findChildViewById(rootView, id);
      if (detailNotificationLayoutFuel == null) {
        break missingId;
      }

      id = R.id.detailNotificationLayoutIconType;
      CardView detailNotificationLayoutIconType = ViewBindings.findChildViewById(rootView, id);
      if (detailNotificationLayoutIconType == null) {
        break missingId;
      }

      id = R.id.detailNotificationLayoutTemperature;
      CardView detailNotificationLayoutTemperature = ViewBindings.findChildViewById(rootView, id);
      if (detailNotificationLayoutTemperature == null) {
        break missingId;
      }

      // This is a ConstraintLayout nested inside the root, found by search, so it is a different
      // object from detailNotificationLayout.
      id = R.id.detailNotificationLayoutTrackedDetail;
      ConstraintLayout detailNotificationLayoutTrackedDetail = ViewBindings.findChildViewById(rootView, id);
      if (detailNotificationLayoutTrackedDetail == null) {
        break missingId;
      }

      id = R.id.detailNotificationLimit;
      TextView detailNotificationLimit = ViewBindings.findChildViewById(rootView, id);
      if (detailNotificationLimit == null) {
        break missingId;
      }

      id = R.id.detailNotificationLimitDescription;
      TextView detailNotificationLimitDescription = ViewBindings.findChildViewById(rootView, id);
      if (detailNotificationLimitDescription == null) {
        break missingId;
      }

      id = R.id.detailNotificationMotorist;
      TextView detailNotificationMotorist = ViewBindings.findChildViewById(rootView, id);
      if (detailNotificationMotorist == null) {
        break missingId;
      }

      id = R.id.detailNotificationPastTime;
      TextView detailNotificationPastTime = ViewBindings.findChildViewById(rootView, id);
      if (detailNotificationPastTime == null) {
        break missingId;
      }

      // The lookup succeeds only if the layout declares the app's SelectorMap at this id. A
      // different view class throws ClassCastException on assignment.
      id = R.id.detailNotificationSelectorMap;
      SelectorMap detailNotificationSelectorMap = ViewBindings.findChildViewById(rootView, id);
      if (detailNotificationSelectorMap == null) {
        break missingId;
      }

      id = R.id.detailNotificationShimmerMotorist;
      ShimmerFrameLayout detailNotificationShimmerMotorist = ViewBindings.findChildViewById(rootView, id);
      if (detailNotificationShimmerMotorist == null) {
        break missingId;
      }

      id = R.id.detailNotificationShimmerTracked;
      ShimmerFrameLayout detailNotificationShimmerTracked = ViewBindings.findChildViewById(rootView, id);
      if (detailNotificationShimmerTracked == null) {
        break missingId;
      }

      id = R.id.detailNotificationTemperatureRecyclerview;
      RecyclerView detailNotificationTemperatureRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (detailNotificationTemperatureRecyclerview == null) {
        break missingId;
      }

      id = R.id.detailNotificationTextBattery;
      TextView detailNotificationTextBattery = ViewBindings.findChildViewById(rootView, id);
      if (detailNotificationTextBattery == null) {
        break missingId;
      }

      id = R.id.detailNotificationTitle;
      TextView detailNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailNotificationTitle == null) {
        break missingId;
      }

      // The result must be the app's ui.component Toolbar. A platform Toolbar at this id would
      // fail the implicit cast.
      id = R.id.detailNotificationToolbar;
      Toolbar detailNotificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detailNotificationToolbar == null) {
        break missingId;
      }

      id = R.id.detailNotificationTrackedCardImage;
      CardView detailNotificationTrackedCardImage = ViewBindings.findChildViewById(rootView, id);
      if (detailNotificationTrackedCardImage == null) {
        break missingId;
      }

      id = R.id.detailNotificationTrackedDescription;
      TextView detailNotificationTrackedDescription = ViewBindings.findChildViewById(rootView, id);
      if (detailNotificationTrackedDescription == null) {
        break missingId;
      }

      id = R.id.detailNotificationTrackedImage;
      ImageView detailNotificationTrackedImage = ViewBindings.findChildViewById(rootView, id);
      if (detailNotificationTrackedImage == null) {
        break missingId;
      }

      id = R.id.detailNotificationTrackedImageState;
      ImageView detailNotificationTrackedImageState = ViewBindings.findChildViewById(rootView, id);
      if (detailNotificationTrackedImageState == null) {
        break missingId;
      }

      id = R.id.detailNotificationTrackedLayoutBlocked;
      CardView detailNotificationTrackedLayoutBlocked = ViewBindings.findChildViewById(rootView, id);
      if (detailNotificationTrackedLayoutBlocked == null) {
        break missingId;
      }

      // The target type here is plain View, so any view class at this id is accepted. Only absence
      // breaks out.
      id = R.id.detailNotificationTrackedLayoutFence;
      View detailNotificationTrackedLayoutFence = ViewBindings.findChildViewById(rootView, id);
      if (detailNotificationTrackedLayoutFence == null) {
        break missingId;
      }

      id = R.id.detailNotificationTrackedLayoutIndicatorFence;
      CardView detailNotificationTrackedLayoutIndicatorFence = ViewBindings.findChildViewById(rootView, id);
      if (detailNotificationTrackedLayoutIndicatorFence == null) {
        break missingId;
      }

      id = R.id.detailNotificationTrackedLayoutIndicators;
      FlexboxLayout detailNotificationTrackedLayoutIndicators = ViewBindings.findChildViewById(rootView, id);
      if (detailNotificationTrackedLayoutIndicators == null) {
        break missingId;
      }

      id = R.id.detailNotificationTrackedLayoutSpeed;
      CardView detailNotificationTrackedLayoutSpeed = ViewBindings.findChildViewById(rootView, id);
      if (detailNotificationTrackedLayoutSpeed == null) {
        break missingId;
      }

      id = R.id.detailNotificationTrackedLayoutState;
      CardView detailNotificationTrackedLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (detailNotificationTrackedLayoutState == null) {
        break missingId;
      }

      id = R.id.detailNotificationTrackedTextSpeed;
      TextView detailNotificationTrackedTextSpeed = ViewBindings.findChildViewById(rootView, id);
      if (detailNotificationTrackedTextSpeed == null) {
        break missingId;
      }

      id = R.id.detailNotificationTrackedTextState;
      TextView detailNotificationTrackedTextState = ViewBindings.findChildViewById(rootView, id);
      if (detailNotificationTrackedTextState == null) {
        break missingId;
      }

      id = R.id.detailNotificationTrackedUpdate;
      TextView detailNotificationTrackedUpdate = ViewBindings.findChildViewById(rootView, id);
      if (detailNotificationTrackedUpdate == null) {
        break missingId;
      }

      // Plain View again, so only absence of the id can end the binding at this step.
      id = R.id.detailNotificationViewSelectorMap;
      View detailNotificationViewSelectorMap = ViewBindings.findChildViewById(rootView, id);
      if (detailNotificationViewSelectorMap == null) {
        break missingId;
      }

      // The last lookup. If it succeeds, every local is non-null and the constructor call below is
      // reached.
      id = R.id.detailTrackedLayout;
      ConstraintLayout detailTrackedLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedLayout == null) {
        break missingId;
      }

      // rootView is cast again for the rootView parameter, while detailNotificationLayout carries
      // the earlier cast of the same view. The arguments are listed in the constructor's exact
      // parameter order.
      return new ActivityDetailNotificationBinding((ConstraintLayout) rootView,
          detailActivityLoading, detailNotificationActions, detailNotificationAddress,
          detailNotificationDescription, detailNotificationDescriptionClient,
          detailNotificationFuelRecyclerview, detailNotificationIconBattery, detailNotificationIconClient,
          detailNotificationIconMotorist, detailNotificationIconType, detailNotificationLayout,
          detailNotificationLayoutBattery, detailNotificationLayoutDescriptionAlert,
          detailNotificationLayoutFuel, detailNotificationLayoutIconType,
          detailNotificationLayoutTemperature, detailNotificationLayoutTrackedDetail,
          detailNotificationLimit, detailNotificationLimitDescription, detailNotificationMotorist,
          detailNotificationPastTime, detailNotificationSelectorMap, detailNotificationShimmerMotorist,
          detailNotificationShimmerTracked, detailNotificationTemperatureRecyclerview,
          detailNotificationTextBattery, detailNotificationTitle, detailNotificationToolbar,
          detailNotificationTrackedCardImage, detailNotificationTrackedDescription,
          detailNotificationTrackedImage, detailNotificationTrackedImageState,
          detailNotificationTrackedLayoutBlocked, detailNotificationTrackedLayoutFence,
          detailNotificationTrackedLayoutIndicatorFence, detailNotificationTrackedLayoutIndicators,
          detailNotificationTrackedLayoutSpeed, detailNotificationTrackedLayoutState,
          detailNotificationTrackedTextSpeed, detailNotificationTrackedTextState,
          detailNotificationTrackedUpdate, detailNotificationViewSelectorMap, detailTrackedLayout);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // form, for example a name ending in id/detailNotificationTitle, so the message names the view
    // by its XML id rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reaches the caller of bind or inflate, and no partial binding is returned.
    // When inflate was called with attachToParent true, the root has already been added to the
    // parent before this throw happens.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
