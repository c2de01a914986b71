/*
 * Wraps the item_tracked layout so callers reach its thirty child views through typed final fields
 * instead of repeated lookups. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or call bind directly on a view they inflated elsewhere.
 * bind resolves every required child by ID in a fixed order. Only when all of them are found does
 * it build the instance through the private constructor; otherwise it throws, naming the first ID
 * it could not find. Once built, an instance holds nothing but these view references, and none of
 * them can change.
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

import com.google.android.flexbox.FlexboxLayout;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the inflated
 * hierarchy through getRoot. Instances come only from bind, because the constructor is private.
 */
public final class ItemTrackedBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy; kept private and handed out only by getRoot, which keeps its
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTrackedAddress;

  @NonNull
  public final ImageView itemTrackedAddressAndPointImage;

  @NonNull
  public final CardView itemTrackedBatteryLayout;

  @NonNull
  public final CardView itemTrackedCardImage;

  @NonNull
  public final TextView itemTrackedDescription;

  /**
   * Typed as plain View, so only View members such as visibility or background are reachable
   * without a cast.
   */
  @NonNull
  public final View itemTrackedDivider;

  @NonNull
  public final TextView itemTrackedDriver;

  @NonNull
  public final ImageView itemTrackedDriverImage;

  @NonNull
  public final ImageView itemTrackedIconBattery;

  @NonNull
  public final ImageView itemTrackedIconVoltz;

  @NonNull
  public final ImageView itemTrackedImage;

  @NonNull
  public final ImageView itemTrackedImageState;

  @NonNull
  public final CardView itemTrackedLayoutBlocked;

  /**
   * Also typed as plain View; the binding gives no more specific type for this ID.
   */
  @NonNull
  public final View itemTrackedLayoutFence;

  @NonNull
  public final CardView itemTrackedLayoutFuel;

  @NonNull
  public final CardView itemTrackedLayoutIndicatorFence;

  /**
   * A FlexboxLayout here, while ItemTrackedSkeletonBinding holds the view with the same ID as a
   * LinearLayout, so code shared by both bindings cannot rely on one type.
   */
  @NonNull
  public final FlexboxLayout itemTrackedLayoutIndicatorsOne;

  @NonNull
  public final CardView itemTrackedLayoutSpeed;

  @NonNull
  public final CardView itemTrackedLayoutState;

  @NonNull
  public final CardView itemTrackedLayoutTemperature;

  /**
   * The binding only finds this list; it sets no adapter or layout manager, and the RecyclerView
   * shows no rows until the caller supplies both.
   */
  @NonNull
  public final RecyclerView itemTrackedListFuel;

  @NonNull
  public final RecyclerView itemTrackedListTemperature;

  @NonNull
  public final TextView itemTrackedNameClient;

  @NonNull
  public final TextView itemTrackedTextSpeed;

  @NonNull
  public final TextView itemTrackedTextState;

  @NonNull
  public final TextView itemTrackedUpdate;

  @NonNull
  public final TextView itemTrackedValueBattery;

  @NonNull
  public final TextView itemTrackedValueVoltz;

  @NonNull
  public final CardView itemTrackedVoltzLayout;

  /**
   * Found by the resource ID line_item_view, whose spelling differs from the field name. It is a
   * view inside the hierarchy and not the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout lineItemView;

  /**
   * Called only from bind, after every lookup has returned non-null, so every field is guaranteed
   * set. The parameter order must match the argument order in bind's return statement, because
   * several parameters share a type and a swap would still compile.
   */
  private ItemTrackedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemTrackedAddress,
      @NonNull ImageView itemTrackedAddressAndPointImage, @NonNull CardView itemTrackedBatteryLayout,
      @NonNull CardView itemTrackedCardImage, @NonNull TextView itemTrackedDescription,
      @NonNull View itemTrackedDivider, @NonNull TextView itemTrackedDriver,
      @NonNull ImageView itemTrackedDriverImage, @NonNull ImageView itemTrackedIconBattery,
      @NonNull ImageView itemTrackedIconVoltz, @NonNull ImageView itemTrackedImage,
      @NonNull ImageView itemTrackedImageState, @NonNull CardView itemTrackedLayoutBlocked,
      @NonNull View itemTrackedLayoutFence, @NonNull CardView itemTrackedLayoutFuel,
      @NonNull CardView itemTrackedLayoutIndicatorFence,
      @NonNull FlexboxLayout itemTrackedLayoutIndicatorsOne, @NonNull CardView itemTrackedLayoutSpeed,
      @NonNull CardView itemTrackedLayoutState, @NonNull CardView itemTrackedLayoutTemperature,
      @NonNull RecyclerView itemTrackedListFuel, @NonNull RecyclerView itemTrackedListTemperature,
      @NonNull TextView itemTrackedNameClient, @NonNull TextView itemTrackedTextSpeed,
      @NonNull TextView itemTrackedTextState, @NonNull TextView itemTrackedUpdate,
      @NonNull TextView itemTrackedValueBattery, @NonNull TextView itemTrackedValueVoltz,
      @NonNull CardView itemTrackedVoltzLayout, @NonNull ConstraintLayout lineItemView) {
    this.rootView = rootView;
    this.itemTrackedAddress = itemTrackedAddress;
    this.itemTrackedAddressAndPointImage = itemTrackedAddressAndPointImage;
    this.itemTrackedBatteryLayout = itemTrackedBatteryLayout;
    this.itemTrackedCardImage = itemTrackedCardImage;
    this.itemTrackedDescription = itemTrackedDescription;
    this.itemTrackedDivider = itemTrackedDivider;
    this.itemTrackedDriver = itemTrackedDriver;
    this.itemTrackedDriverImage = itemTrackedDriverImage;
    this.itemTrackedIconBattery = itemTrackedIconBattery;
    this.itemTrackedIconVoltz = itemTrackedIconVoltz;
    this.itemTrackedImage = itemTrackedImage;
    this.itemTrackedImageState = itemTrackedImageState;
    this.itemTrackedLayoutBlocked = itemTrackedLayoutBlocked;
    this.itemTrackedLayoutFence = itemTrackedLayoutFence;
    this.itemTrackedLayoutFuel = itemTrackedLayoutFuel;
    this.itemTrackedLayoutIndicatorFence = itemTrackedLayoutIndicatorFence;
    this.itemTrackedLayoutIndicatorsOne = itemTrackedLayoutIndicatorsOne;
    this.itemTrackedLayoutSpeed = itemTrackedLayoutSpeed;
    this.itemTrackedLayoutState = itemTrackedLayoutState;
    this.itemTrackedLayoutTemperature = itemTrackedLayoutTemperature;
    this.itemTrackedListFuel = itemTrackedListFuel;
    this.itemTrackedListTemperature = itemTrackedListTemperature;
    this.itemTrackedNameClient = itemTrackedNameClient;
    this.itemTrackedTextSpeed = itemTrackedTextSpeed;
    this.itemTrackedTextState = itemTrackedTextState;
    this.itemTrackedUpdate = itemTrackedUpdate;
    this.itemTrackedValueBattery = itemTrackedValueBattery;
    this.itemTrackedValueVoltz = itemTrackedValueVoltz;
    this.itemTrackedVoltzLayout = itemTrackedVoltzLayout;
    this.lineItemView = lineItemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, already narrowed from View by the cast in bind.
    return rootView;
  }

  /**
   * With no parent, LayoutInflater gives the root no LayoutParams taken from a parent, and the
   * view is left unattached; a caller that adds it later must supply suitable params.
   */
  @NonNull
  public static ItemTrackedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the root gets LayoutParams built for that parent even if it is not
   * attached; a list adapter, for example, passes its parent with attachToParent false. If
   * attachToParent is true, parent must be non-null, because parent.addView would otherwise throw
   * NullPointerException.
   */
  @NonNull
  public static ItemTrackedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because, when true, LayoutInflater returns the parent instead of
    // the new root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_tracked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws at this point if the inflated layout lacks any required ID.
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy has the required IDs, not only one built by inflate. Each
   * lookup goes through ViewBindings.findChildViewById, which searches the children of rootView
   * rather than rootView itself. rootView must be a ConstraintLayout; if it is not, the cast in
   * the return throws ClassCastException, and only after all thirty lookups have passed.
   */
  @NonNull
  public static ItemTrackedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception names the first missing one.
    int id;
    // A break jumps to the first statement after this block, which skips the return; reaching the
    // throw therefore always means one lookup returned null.
    missingId: {
      id = R.id.itemTrackedAddress;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment;
      // a view with this ID but an unrelated class fails here with ClassCastException, not with
      // the missing-view exception.
      TextView itemTrackedAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackedAddress == null) {
        break missingId;
      }

      id = R.id.itemTrackedAddressAndPointImage;
      ImageView itemTrackedAddressAndPointImage = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackedAddressAndPointImage == null) {
        break missingId;
      }

      id = R.id.itemTrackedBatteryLayout;
      CardView itemTrackedBatteryLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackedBatteryLayout == null) {
        break missingId;
      }

      id = R.id.itemTrackedCardImage;
      CardView itemTrackedCardImage = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackedCardImage == null) {
        break missingId;
      }

      id = R.id.itemTrackedDescription;
      TextView itemTrackedDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackedDescription == null) {
        break missingId;
      }

      id = R.id.itemTrackedDivider;
      View itemTrackedDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackedDivider == null) {
        break missingId;
      }

      id = R.id.itemTrackedDriver;
      TextView itemTrackedDriver = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackedDriver == null) {
        break missingId;
      }

      id = R.id.itemTrackedDriverImage;
      ImageView itemTrackedDriverImage = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackedDriverImage == null) {
        break missingId;
      }

      id = R.id.itemTrackedIconBattery;
      ImageView itemTrackedIconBattery = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackedIconBattery == null) {
        break missingId;
      }

      id = R.id.itemTrackedIconVoltz;
      ImageView itemTrackedIconVoltz = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackedIconVoltz == null) {
        break missingId;
      }

      id = R.id.itemTrackedImage;
      ImageView itemTrackedImage = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackedImage == null) {
        break missingId;
      }

      id = R.id.itemTrackedImageState;
      ImageView itemTrackedImageState = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackedImageState == null) {
        break missingId;
      }

      id = R.id.itemTrackedLayoutBlocked;
      CardView itemTrackedLayoutBlocked = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackedLayoutBlocked == null) {
        break missingId;
      }

      id = R.id.itemTrackedLayoutFence;
      View itemTrackedLayoutFence = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackedLayoutFence == null) {
        break missingId;
      }

      id = R.id.itemTrackedLayoutFuel;
      CardView itemTrackedLayoutFuel = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackedLayoutFuel == null) {
        break missingId;
      }

      id = R.id.itemTrackedLayoutIndicatorFence;
      CardView itemTrackedLayoutIndicatorFence = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackedLayoutIndicatorFence == null) {
        break missingId;
      }

      id = R.id.itemTrackedLayoutIndicatorsOne;
      FlexboxLayout itemTrackedLayoutIndicatorsOne = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackedLayoutIndicatorsOne == null) {
        break missingId;
      }

      id = R.id.itemTrackedLayoutSpeed;
      CardView itemTrackedLayoutSpeed = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackedLayoutSpeed == null) {
        break missingId;
      }

      id = R.id.itemTrackedLayoutState;
      CardView itemTrackedLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackedLayoutState == null) {
        break missingId;
      }

      id = R.id.itemTrackedLayoutTemperature;
      CardView itemTrackedLayoutTemperature = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackedLayoutTemperature == null) {
        break missingId;
      }

      id = R.id.itemTrackedListFuel;
      RecyclerView itemTrackedListFuel = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackedListFuel == null) {
        break missingId;
      }

      id = R.id.itemTrackedListTemperature;
      RecyclerView itemTrackedListTemperature = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackedListTemperature == null) {
        break missingId;
      }

      id = R.id.itemTrackedNameClient;
      TextView itemTrackedNameClient = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackedNameClient == null) {
        break missingId;
      }

      id = R.id.itemTrackedTextSpeed;
      TextView itemTrackedTextSpeed = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackedTextSpeed == null) {
        break missingId;
      }

      id = R.id.itemTrackedTextState;
      TextView itemTrackedTextState = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackedTextState == null) {
        break missingId;
      }

      id = R.id.itemTrackedUpdate;
      TextView itemTrackedUpdate = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackedUpdate == null) {
        break missingId;
      }

      id = R.id.itemTrackedValueBattery;
      TextView itemTrackedValueBattery = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackedValueBattery == null) {
        break missingId;
      }

      id = R.id.itemTrackedValueVoltz;
      TextView itemTrackedValueVoltz = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackedValueVoltz == null) {
        break missingId;
      }

      id = R.id.itemTrackedVoltzLayout;
      CardView itemTrackedVoltzLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackedVoltzLayout == null) {
        break missingId;
      }

      // The last lookup. If it succeeds, all thirty references are known to be non-null.
      id = R.id.line_item_view;
      ConstraintLayout lineItemView = ViewBindings.findChildViewById(rootView, id);
      if (lineItemView == null) {
        break missingId;
      }

      // The cast narrows rootView to the root type; the view arguments follow the constructor's
      // parameter order one to one.
      return new ItemTrackedBinding((ConstraintLayout) rootView, itemTrackedAddress,
          itemTrackedAddressAndPointImage, itemTrackedBatteryLayout, itemTrackedCardImage,
          itemTrackedDescription, itemTrackedDivider, itemTrackedDriver, itemTrackedDriverImage,
          itemTrackedIconBattery, itemTrackedIconVoltz, itemTrackedImage, itemTrackedImageState,
          itemTrackedLayoutBlocked, itemTrackedLayoutFence, itemTrackedLayoutFuel,
          itemTrackedLayoutIndicatorFence, itemTrackedLayoutIndicatorsOne, itemTrackedLayoutSpeed,
          itemTrackedLayoutState, itemTrackedLayoutTemperature, itemTrackedListFuel,
          itemTrackedListTemperature, itemTrackedNameClient, itemTrackedTextSpeed,
          itemTrackedTextState, itemTrackedUpdate, itemTrackedValueBattery, itemTrackedValueVoltz,
          itemTrackedVoltzLayout, lineItemView);
    }
    // getResourceName returns the full name in package:type/entry form. For example, if the lookup
    // of R.id.itemTrackedDriver fails, id still holds that value, and the message ends with
    // ":id/itemTrackedDriver".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout that does not match fails here at bind time instead
    // of leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
