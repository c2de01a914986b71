/*
 * Wraps the item_tracked_telemetry_list layout, a ConstraintLayout root holding one required
 * TextView, itemTemperatureValue. The inflate overloads and bind follow the same flow as the other
 * bindings. Inflation never attaches to the root, the view is added by hand when asked, and bind
 * either returns a complete instance or throws NullPointerException naming the missing ID.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;

public final class ItemTrackedTelemetryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTemperatureValue;

  private ItemTrackedTelemetryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemTemperatureValue) {
    this.rootView = rootView;
    this.itemTemperatureValue = itemTemperatureValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackedTelemetryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackedTelemetryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root itself; if attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_tracked_telemetry_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackedTelemetryListBinding bind(@NonNull View rootView) {
    // Declared outside the block so the code after it can name the failed ID. With a single
    // lookup, that ID is always itemTemperatureValue.
    int id;
    missingId: {
      id = R.id.itemTemperatureValue;
      TextView itemTemperatureValue = ViewBindings.findChildViewById(rootView, id);
      if (itemTemperatureValue == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a ConstraintLayout.
      return new ItemTrackedTelemetryListBinding((ConstraintLayout) rootView, itemTemperatureValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
