/*
 * Gives typed, named references to every view that this screen's layout file declares, so callers
 * reach them as fields instead of calling findViewById each time. Control runs from either inflate
 * overload, which builds the view tree from R.layout.activity_detail_tracked, into bind, which
 * looks up each required child by ID and passes them all to the private constructor. Each
 * reference is final and set once, so a binding belongs to exactly one inflated tree, and
 * inflating again gives a new binding with new view objects. If any required view is absent, bind
 * stops at the first one it misses and throws, so a binding that is returned has every field
 * filled.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;
import br.com.talvatro.mobile.ui.component.SelectorMap;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Implements ViewBinding so that getRoot exposes the top of the tree. Instances come only from
 * bind, because the constructor is private and bind is the only code that calls it.
 */
public final class ActivityDetailTrackedBinding implements ViewBinding {
  /**
   * The top view of the inflated tree. bind receives it as a plain View and casts it, so the
   * layout's root element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field matches the R.id constant that bind uses to find it, spelling included, as this one
   * shows with Traced in place of Tracked.
   */
  @NonNull
  public final TextView detailTracedTextBattery;

  @NonNull
  public final TextView detailTracedTextVoltz;

  @NonNull
  public final RecyclerView detailTrackedActions;

  @NonNull
  public final TextView detailTrackedAddress;

  @NonNull
  public final ImageView detailTrackedButtonBack;

  @NonNull
  public final Button detailTrackedButtonLookInMap;

  @NonNull
  public final TextView detailTrackedClientDescription;

  @NonNull
  public final ImageView detailTrackedClientDescriptionImage;

  @NonNull
  public final TextView detailTrackedDescription;

  /**
   * Declared only as View, so the binding offers no widget-specific methods for it. The same holds
   * for the other fields typed as View.
   */
  @NonNull
  public final View detailTrackedDividerClient;

  @NonNull
  public final View detailTrackedDividerHorimeter;

  @NonNull
  public final RecyclerView detailTrackedFuelRecyclerview;

  @NonNull
  public final View detailTrackedHideLayoutSelector;

  @NonNull
  public final TextView detailTrackedHorimeterLabel;

  @NonNull
  public final TextView detailTrackedHourMeter;

  @NonNull
  public final ImageView detailTrackedIconBattery;

  @NonNull
  public final ImageView detailTrackedIconState;

  @NonNull
  public final ImageView detailTrackedIconVoltz;

  @NonNull
  public final ImageView detailTrackedImage;

  @NonNull
  public final ImageView detailTrackedImageMotorist;

  @NonNull
  public final ShimmerFrameLayout detailTrackedImageShimmer;

  /**
   * Holds the same object as rootView. bind assigns the cast root here instead of searching for a
   * child view.
   */
  @NonNull
  public final ConstraintLayout detailTrackedLayout;

  @NonNull
  public final CardView detailTrackedLayoutBattery;

  @NonNull
  public final CardView detailTrackedLayoutBlocked;

  @NonNull
  public final View detailTrackedLayoutFence;

  @NonNull
  public final CardView detailTrackedLayoutFuel;

  @NonNull
  public final CardView detailTrackedLayoutImage;

  @NonNull
  public final CardView detailTrackedLayoutIndicatorFence;

  @NonNull
  public final FlexboxLayout detailTrackedLayoutIndicatorsOne;

  @NonNull
  public final CardView detailTrackedLayoutSpeed;

  @NonNull
  public final CardView detailTrackedLayoutState;

  @NonNull
  public final CardView detailTrackedLayoutTemperature;

  @NonNull
  public final CardView detailTrackedLayoutVoltz;

  @NonNull
  public final FrameLayout detailTrackedLoadingLayout;

  @NonNull
  public final TextView detailTrackedNameMotorist;

  @NonNull
  public final TextView detailTrackedOdometer;

  @NonNull
  public final TextView detailTrackedOdometerLabel;

  @NonNull
  public final ImageView detailTrackedOutMap;

  @NonNull
  public final TextView detailTrackedPointReference;

  /**
   * Typed with the app's own SelectorMap class, so the lookup in bind casts the view it finds to
   * that type.
   */
  @NonNull
  public final SelectorMap detailTrackedSelectorMapLayout;

  @NonNull
  public final SwipeRefreshLayout detailTrackedSwipeLayout;

  @NonNull
  public final RecyclerView detailTrackedTemperatureRecyclerview;

  @NonNull
  public final TextView detailTrackedTextSpeed;

  @NonNull
  public final TextView detailTrackedTextState;

  @NonNull
  public final TextView detailTrackedUpdate;

  /**
   * Only stores its arguments and checks nothing, so the non-null guarantee rests on bind having
   * verified each view first. Argument order must match the call in bind exactly. Many parameters
   * share a type, such as the many TextView ones, so a swapped pair would still compile and would
   * silently wire the wrong view to a field.
   */
  private ActivityDetailTrackedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detailTracedTextBattery, @NonNull TextView detailTracedTextVoltz,
      @NonNull RecyclerView detailTrackedActions, @NonNull TextView detailTrackedAddress,
      @NonNull ImageView detailTrackedButtonBack, @NonNull Button detailTrackedButtonLookInMap,
      @NonNull TextView detailTrackedClientDescription,
      @NonNull ImageView detailTrackedClientDescriptionImage,
      @NonNull TextView detailTrackedDescription, @NonNull View detailTrackedDividerClient,
      @NonNull View detailTrackedDividerHorimeter,
      @NonNull RecyclerView detailTrackedFuelRecyclerview,
      @NonNull View detailTrackedHideLayoutSelector, @NonNull TextView detailTrackedHorimeterLabel,
      @NonNull TextView detailTrackedHourMeter, @NonNull ImageView detailTrackedIconBattery,
      @NonNull ImageView detailTrackedIconState, @NonNull ImageView detailTrackedIconVoltz,
      @NonNull ImageView detailTrackedImage, @NonNull ImageView detailTrackedImageMotorist,
      @NonNull ShimmerFrameLayout detailTrackedImageShimmer,
      @NonNull ConstraintLayout detailTrackedLayout,
      @NonNull CardView detailTrackedLayoutBattery, @NonNull CardView detailTrackedLayoutBlocked,
      @NonNull View detailTrackedLayoutFence, @NonNull CardView detailTrackedLayoutFuel,
      @NonNull CardView detailTrackedLayoutImage,
      @NonNull CardView detailTrackedLayoutIndicatorFence,
      @NonNull FlexboxLayout detailTrackedLayoutIndicatorsOne,
      @NonNull CardView detailTrackedLayoutSpeed, @NonNull CardView detailTrackedLayoutState,
      @NonNull CardView detailTrackedLayoutTemperature, @NonNull CardView detailTrackedLayoutVoltz,
      @NonNull FrameLayout detailTrackedLoadingLayout,
      @NonNull TextView detailTrackedNameMotorist, @NonNull TextView detailTrackedOdometer,
      @NonNull TextView detailTrackedOdometerLabel, @NonNull ImageView detailTrackedOutMap,
      @NonNull TextView detailTrackedPointReference,
      @NonNull SelectorMap detailTrackedSelectorMapLayout,
      @NonNull SwipeRefreshLayout detailTrackedSwipeLayout,
      @NonNull RecyclerView detailTrackedTemperatureRecyclerview,
      @NonNull TextView detailTrackedTextSpeed, @NonNull TextView detailTrackedTextState,
      @NonNull TextView detailTrackedUpdate) {
    this.rootView = rootView;
    this.detailTracedTextBattery = detailTracedTextBattery;
    this.detailTracedTextVoltz = detailTracedTextVoltz;
    this.detailTrackedActions = detailTrackedActions;
    this.detailTrackedAddress = detailTrackedAddress;
    this.detailTrackedButtonBack = detailTrackedButtonBack;
    this.detailTrackedButtonLookInMap = detailTrackedButtonLookInMap;
    this.detailTrackedClientDescription = detailTrackedClientDescription;
    this.detailTrackedClientDescriptionImage = detailTrackedClientDescriptionImage;
    this.detailTrackedDescription = detailTrackedDescription;
    this.detailTrackedDividerClient = detailTrackedDividerClient;
    this.detailTrackedDividerHorimeter = detailTrackedDividerHorimeter;
    this.detailTrackedFuelRecyclerview = detailTrackedFuelRecyclerview;
    this.detailTrackedHideLayoutSelector = detailTrackedHideLayoutSelector;
    this.detailTrackedHorimeterLabel = detailTrackedHorimeterLabel;
    this.detailTrackedHourMeter = detailTrackedHourMeter;
    this.detailTrackedIconBattery = detailTrackedIconBattery;
    this.detailTrackedIconState = detailTrackedIconState;
    this.detailTrackedIconVoltz = detailTrackedIconVoltz;
    this.detailTrackedImage = detailTrackedImage;
    this.detailTrackedImageMotorist = detailTrackedImageMotorist;
    this.detailTrackedImageShimmer = detailTrackedImageShimmer;
    this.detailTrackedLayout = detailTrackedLayout;
    this.detailTrackedLayoutBattery = detailTrackedLayoutBattery;
    this.detailTrackedLayoutBlocked = detailTrackedLayoutBlocked;
    this.detailTrackedLayoutFence = detailTrackedLayoutFence;
    this.detailTrackedLayoutFuel = detailTrackedLayoutFuel;
    this.detailTrackedLayoutImage = detailTrackedLayoutImage;
    this.detailTrackedLayoutIndicatorFence = detailTrackedLayoutIndicatorFence;
    this.detailTrackedLayoutIndicatorsOne = detailTrackedLayoutIndicatorsOne;
    this.detailTrackedLayoutSpeed = detailTrackedLayoutSpeed;
    this.detailTrackedLayoutState = detailTrackedLayoutState;
    this.detailTrackedLayoutTemperature = detailTrackedLayoutTemperature;
    this.detailTrackedLayoutVoltz = detailTrackedLayoutVoltz;
    this.detailTrackedLoadingLayout = detailTrackedLoadingLayout;
    this.detailTrackedNameMotorist = detailTrackedNameMotorist;
    this.detailTrackedOdometer = detailTrackedOdometer;
    this.detailTrackedOdometerLabel = detailTrackedOdometerLabel;
    this.detailTrackedOutMap = detailTrackedOutMap;
    this.detailTrackedPointReference = detailTrackedPointReference;
    this.detailTrackedSelectorMapLayout = detailTrackedSelectorMapLayout;
    this.detailTrackedSwipeLayout = detailTrackedSwipeLayout;
    this.detailTrackedTemperatureRecyclerview = detailTrackedTemperatureRecyclerview;
    this.detailTrackedTextSpeed = detailTrackedTextSpeed;
    this.detailTrackedTextState = detailTrackedTextState;
    this.detailTrackedUpdate = detailTrackedUpdate;
  }

  /**
   * Returns the same object as detailTrackedLayout, typed as ConstraintLayout, which satisfies the
   * ViewBinding contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for when there is no parent, for example when the whole tree becomes an
   * activity's content.
   */
  @NonNull
  public static ActivityDetailTrackedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the attach branch in the other overload never runs and
    // the null parent is never dereferenced. With no parent, the inflater ignores the root
    // element's layout_ attributes, and the caller must supply layout params when it places the
    // root.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly. When it is false, parent may be null or not; a non-null parent is used only to size
   * the root.
   */
  @NonNull
  public static ActivityDetailTrackedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches separately below. Giving parent to the inflater lets
    // it build the root's layout params from that parent type without adding the view yet.
    View root = inflater.inflate(R.layout.activity_detail_tracked, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, using the layout params the inflater built from
      // this parent.
      parent.addView(root);
    }
    // Binding happens after any attach, so if a view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Can also wrap a tree that was inflated elsewhere, as long as it has the same IDs and each view
   * has the expected class. Lookups run in a fixed order and stop at the first failure.
   */
  @NonNull
  public static ActivityDetailTrackedBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is declared outside the labeled block so that the
    // code after the block can still read the ID that failed.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the throw below.
    // Passing every check returns from inside the block, so the throw is reached only when a view
    // is missing. The label shares its name with the string built after the block; Java keeps
    // labels and local variables in separate namespaces, so the two do not clash.
    missingId: {
      // Each lookup sets id before searching, so that on failure id names the view just tried. The
      // generic return casts the result to the declared type. A view that has this ID but a
      // different class therefore throws ClassCastException instead of reaching the break.
      id = R.id.detailTracedTextBattery;
      TextView detailTracedTextBattery = ViewBindings.findChildViewById(rootView, id);
      // A null result means the lookup found no matching view under rootView. Every check below
      // follows this same set-search-break pattern.
      if (detailTracedTextBattery == null) {
        break missingId;
      }

      id = R.id.detailTracedTextVoltz;
      TextView detailTracedTextVoltz = ViewBindings.findChildViewById(rootView, id);
      if (detailTracedTextVoltz == null) {
        break missingId;
      }

      id = R.id.detailTrackedActions;
      RecyclerView detailTrackedActions = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedActions == null) {
        break missingId;
      }

      id = R.id.detailTrackedAddress;
      TextView detailTrackedAddress = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedAddress == null) {
        break missingId;
      }

      id = R.id.detailTrackedButtonBack;
      ImageView detailTrackedButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedButtonBack == null) {
        break missingId;
      }

      id = R.id.detailTrackedButtonLookInMap;
      Button detailTrackedButtonLookInMap = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedButtonLookInMap == null) {
        break missingId;
      }

      id = R.id.detailTrackedClientDescription;
      TextView detailTrackedClientDescription = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedClientDescription == null) {
        break missingId;
      }

      id = R.id.detailTrackedClientDescriptionImage;
      ImageView detailTrackedClientDescriptionImage = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedClientDescriptionImage == null) {
        break missingId;
      }

      id = R.id.detailTrackedDescription;
      TextView detailTrackedDescription = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedDescription == null) {
        break missingId;
      }

      id = R.id.detailTrackedDividerClient;
      View detailTrackedDividerClient = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedDividerClient == null) {
        break missingId;
      }

      id = R.id.detailTrackedDividerHorimeter;
      View detailTrackedDividerHorimeter = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedDividerHorimeter == null) {
        break missingId;
      }

      id = R.id.detailTrackedFuelRecyclerview;
      RecyclerView detailTrackedFuelRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedFuelRecyclerview == null) {
        break missingId;
      }

      id = R.id.detailTrackedHideLayoutSelector;
      View detailTrackedHideLayoutSelector = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedHideLayoutSelector == null) {
        break missingId;
      }

      id = R.id.detailTrackedHorimeterLabel;
      TextView detailTrackedHorimeterLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedHorimeterLabel == null) {
        break missingId;
      }

      id = R.id.detailTrackedHourMeter;
      TextView detailTrackedHourMeter = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedHourMeter == null) {
        break missingId;
      }

      id = R.id.detailTrackedIconBattery;
      ImageView detailTrackedIconBattery = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedIconBattery == null) {
        break missingId;
      }

      id = R.id.detailTrackedIconState;
      ImageView detailTrackedIconState = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedIconState == null) {
        break missingId;
      }

      id = R.id.detailTrackedIconVoltz;
      ImageView detailTrackedIconVoltz = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedIconVoltz == null) {
        break missingId;
      }

      id = R.id.detailTrackedImage;
      ImageView detailTrackedImage = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedImage == null) {
        break missingId;
      }

      id = R.id.detailTrackedImageMotorist;
      ImageView detailTrackedImageMotorist = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedImageMotorist == null) {
        break missingId;
      }

      id = R.id.detailTrackedImageShimmer;
      ShimmerFrameLayout detailTrackedImageShimmer = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedImageShimmer == null) {
        break missingId;
      }

      // Not looked up: the root itself is cast and used, so this local and rootView are one
      // object. A root that is not a ConstraintLayout throws ClassCastException here, before any
      // of the later checks run.
      ConstraintLayout detailTrackedLayout = (ConstraintLayout) rootView;

      id = R.id.detailTrackedLayoutBattery;
      CardView detailTrackedLayoutBattery = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedLayoutBattery == null) {
        break missingId;
      }

      id = R.id.detailTrackedLayoutBlocked;
      CardView detailTrackedLayoutBlocked = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedLayoutBlocked == null) {
        break missingId;
      }

      id = R.id.detailTrackedLayoutFence;
      View detailTrackedLayoutFence = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedLayoutFence == null) {
        break missingId;
      }

      id = R.id.detailTrackedLayoutFuel;
      CardView detailTrackedLayoutFuel = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedLayoutFuel == null) {
        break missingId;
      }

      id = R.id.detailTrackedLayoutImage;
      CardView detailTrackedLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedLayoutImage == null) {
        break missingId;
      }

      id = R.id.detailTrackedLayoutIndicatorFence;
      CardView detailTrackedLayoutIndicatorFence = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedLayoutIndicatorFence == null) {
        break missingId;
      }

      // FlexboxLayout comes from Google's flexbox library. This lookup needs the view with this ID
      // to be of that class, or the cast fails as described above.
      id = R.id.detailTrackedLayoutIndicatorsOne;
      FlexboxLayout detailTrackedLayoutIndicatorsOne = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedLayoutIndicatorsOne == null) {
        break missingId;
      }

      id = R.id.detailTrackedLayoutSpeed;
      CardView detailTrackedLayoutSpeed = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedLayoutSpeed == null) {
        break missingId;
      }

      id = R.id.detailTrackedLayoutState;
      CardView detailTrackedLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedLayoutState == null) {
        break missingId;
      }

      id = R.id.detailTrackedLayoutTemperature;
      CardView detailTrackedLayoutTemperature = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedLayoutTemperature == null) {
        break missingId;
      }

      id = R.id.detailTrackedLayoutVoltz;
      CardView detailTrackedLayoutVoltz = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedLayoutVoltz == null) {
        break missingId;
      }

      id = R.id.detailTrackedLoadingLayout;
      FrameLayout detailTrackedLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedLoadingLayout == null) {
        break missingId;
      }

      id = R.id.detailTrackedNameMotorist;
      TextView detailTrackedNameMotorist = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedNameMotorist == null) {
        break missingId;
      }

      id = R.id.detailTrackedOdometer;
      TextView detailTrackedOdometer = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedOdometer == null) {
        break missingId;
      }

      id = R.id.detailTrackedOdometerLabel;
      TextView detailTrackedOdometerLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedOdometerLabel == null) {
        break missingId;
      }

      id = R.id.detailTrackedOutMap;
      ImageView detailTrackedOutMap = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedOutMap == null) {
        break missingId;
      }

      id = R.id.detailTrackedPointReference;
      TextView detailTrackedPointReference = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedPointReference == null) {
        break missingId;
      }

      // The found view is cast to SelectorMap, so a plain view or a different custom class with
      // this ID fails with ClassCastException, not through the missing-view path.
      id = R.id.detailTrackedSelectorMapLayout;
      SelectorMap detailTrackedSelectorMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedSelectorMapLayout == null) {
        break missingId;
      }

      id = R.id.detailTrackedSwipeLayout;
      SwipeRefreshLayout detailTrackedSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedSwipeLayout == null) {
        break missingId;
      }

      id = R.id.detailTrackedTemperatureRecyclerview;
      RecyclerView detailTrackedTemperatureRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedTemperatureRecyclerview == null) {
        break missingId;
      }

      id = R.id.detailTrackedTextSpeed;
      TextView detailTrackedTextSpeed = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedTextSpeed == null) {
        break missingId;
      }

      id = R.id.detailTrackedTextState;
      TextView detailTrackedTextState = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedTextState == null) {
        break missingId;
      }

      // The final check. Getting past it means every required view was found, and the block
      // returns without reaching the throw.
      id = R.id.detailTrackedUpdate;
      TextView detailTrackedUpdate = ViewBindings.findChildViewById(rootView, id);
      if (detailTrackedUpdate == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout again for the rootView parameter, and passes
      // detailTrackedLayout as a separate argument even though it is the same object. The
      // arguments follow the constructor's parameter order, with detailTrackedLayout placed among
      // the other views.
      return new ActivityDetailTrackedBinding((ConstraintLayout) rootView, detailTracedTextBattery,
          detailTracedTextVoltz, detailTrackedActions, detailTrackedAddress,
          detailTrackedButtonBack, detailTrackedButtonLookInMap, detailTrackedClientDescription,
          detailTrackedClientDescriptionImage, detailTrackedDescription,
          detailTrackedDividerClient, detailTrackedDividerHorimeter, detailTrackedFuelRecyclerview,
          detailTrackedHideLayoutSelector, detailTrackedHorimeterLabel, detailTrackedHourMeter,
          detailTrackedIconBattery, detailTrackedIconState, detailTrackedIconVoltz,
          detailTrackedImage, detailTrackedImageMotorist, detailTrackedImageShimmer,
          detailTrackedLayout, detailTrackedLayoutBattery, detailTrackedLayoutBlocked,
          detailTrackedLayoutFence, detailTrackedLayoutFuel, detailTrackedLayoutImage,
          detailTrackedLayoutIndicatorFence, detailTrackedLayoutIndicatorsOne,
          detailTrackedLayoutSpeed, detailTrackedLayoutState, detailTrackedLayoutTemperature,
          detailTrackedLayoutVoltz, detailTrackedLoadingLayout, detailTrackedNameMotorist,
          detailTrackedOdometer, detailTrackedOdometerLabel, detailTrackedOutMap,
          detailTrackedPointReference, detailTrackedSelectorMapLayout, detailTrackedSwipeLayout,
          detailTrackedTemperatureRecyclerview, detailTrackedTextSpeed, detailTrackedTextState,
          detailTrackedUpdate);
    }
    // Turns the numeric ID that failed into its full resource name, in package:type/entry form.
    // For example, if detailTrackedAddress were the first missing view, this gives
    // br.com.talvatro.mobile:id/detailTrackedAddress. Because lookups stop at the first miss, only
    // that ID is reported, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a fixed prefix followed by the resource name. For example, a tree without the
    // last view would produce Missing required view with ID:
    // br.com.talvatro.mobile:id/detailTrackedUpdate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
