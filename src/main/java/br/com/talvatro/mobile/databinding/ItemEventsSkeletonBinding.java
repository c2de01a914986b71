/*
 * Holds typed references into an inflated item_events_skeleton layout: a ConstraintLayout root
 * plus ten child views located by id. Both inflate overloads inflate the layout without attaching
 * it, add it to the parent only on request, and then pass the root to bind. bind is the only path
 * to the private constructor and either returns a fully populated instance or throws on the first
 * id it cannot find. Every field is final and non-null once construction finishes.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;

public final class ItemEventsSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView routsEventEndDateEvent;

  /**
   * Bound as a CardView, so the layout must hold a CardView or a subclass under this id; any other
   * view class fails with ClassCastException during bind.
   */
  @NonNull
  public final CardView routsEventsArrowLeft;

  @NonNull
  public final CardView routsEventsArrowRight;

  @NonNull
  public final View routsEventsDividerDate;

  @NonNull
  public final ImageView routsEventsIc;

  @NonNull
  public final View routsEventsLayoutDivider;

  /**
   * Typed as LinearLayout, so callers can add or remove its children directly through this
   * reference.
   */
  @NonNull
  public final LinearLayout routsEventsLayoutSkeleton;

  @NonNull
  public final TextView routsEventsQuantityHour;

  @NonNull
  public final TextView routsEventsQuantityKm;

  @NonNull
  public final TextView routsEventsStartDateEvent;

  /**
   * Called only from bind, after each view has been found, so no argument reaches it as null.
   */
  private ItemEventsSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView routsEventEndDateEvent, @NonNull CardView routsEventsArrowLeft,
      @NonNull CardView routsEventsArrowRight, @NonNull View routsEventsDividerDate,
      @NonNull ImageView routsEventsIc, @NonNull View routsEventsLayoutDivider,
      @NonNull LinearLayout routsEventsLayoutSkeleton, @NonNull TextView routsEventsQuantityHour,
      @NonNull TextView routsEventsQuantityKm, @NonNull TextView routsEventsStartDateEvent) {
    this.rootView = rootView;
    this.routsEventEndDateEvent = routsEventEndDateEvent;
    this.routsEventsArrowLeft = routsEventsArrowLeft;
    this.routsEventsArrowRight = routsEventsArrowRight;
    this.routsEventsDividerDate = routsEventsDividerDate;
    this.routsEventsIc = routsEventsIc;
    this.routsEventsLayoutDivider = routsEventsLayoutDivider;
    this.routsEventsLayoutSkeleton = routsEventsLayoutSkeleton;
    this.routsEventsQuantityHour = routsEventsQuantityHour;
    this.routsEventsQuantityKm = routsEventsQuantityKm;
    this.routsEventsStartDateEvent = routsEventsStartDateEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventsSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot to a hierarchy before
    // the item can show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventsSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that matching layout params are built. Attaching happens in the
    // next step, so that bind gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.item_events_skeleton, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventsSkeletonBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // The ten lookups run in the order written and stop at the first miss. Only that one id is
    // reported, even if later views are missing too.
    missingId: {
      id = R.id.routsEventEndDateEvent;
      TextView routsEventEndDateEvent = ViewBindings.findChildViewById(rootView, id);
      if (routsEventEndDateEvent == null) {
        break missingId;
      }

      id = R.id.routsEventsArrowLeft;
      CardView routsEventsArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (routsEventsArrowLeft == null) {
        break missingId;
      }

      id = R.id.routsEventsArrowRight;
      CardView routsEventsArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (routsEventsArrowRight == null) {
        break missingId;
      }

      id = R.id.routsEventsDividerDate;
      View routsEventsDividerDate = ViewBindings.findChildViewById(rootView, id);
      if (routsEventsDividerDate == null) {
        break missingId;
      }

      id = R.id.routsEventsIc;
      ImageView routsEventsIc = ViewBindings.findChildViewById(rootView, id);
      if (routsEventsIc == null) {
        break missingId;
      }

      id = R.id.routsEventsLayoutDivider;
      View routsEventsLayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (routsEventsLayoutDivider == null) {
        break missingId;
      }

      id = R.id.routsEventsLayoutSkeleton;
      LinearLayout routsEventsLayoutSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (routsEventsLayoutSkeleton == null) {
        break missingId;
      }

      id = R.id.routsEventsQuantityHour;
      TextView routsEventsQuantityHour = ViewBindings.findChildViewById(rootView, id);
      if (routsEventsQuantityHour == null) {
        break missingId;
      }

      id = R.id.routsEventsQuantityKm;
      TextView routsEventsQuantityKm = ViewBindings.findChildViewById(rootView, id);
      if (routsEventsQuantityKm == null) {
        break missingId;
      }

      id = R.id.routsEventsStartDateEvent;
      TextView routsEventsStartDateEvent = ViewBindings.findChildViewById(rootView, id);
      if (routsEventsStartDateEvent == null) {
        break missingId;
      }

      // The root cast succeeds only for a ConstraintLayout root; any other root type throws
      // ClassCastException here after all lookups pass.
      return new ItemEventsSkeletonBinding((ConstraintLayout) rootView, routsEventEndDateEvent,
          routsEventsArrowLeft, routsEventsArrowRight, routsEventsDividerDate, routsEventsIc,
          routsEventsLayoutDivider, routsEventsLayoutSkeleton, routsEventsQuantityHour,
          routsEventsQuantityKm, routsEventsStartDateEvent);
    }
    // id still holds the value assigned just before the failing lookup, so the full resource name
    // of that view goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
