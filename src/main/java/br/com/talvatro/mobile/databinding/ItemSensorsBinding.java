/*
 * Binds a sensor list row, a ConstraintLayout holding a sensor description, a sensor type
 * description and an image, to typed final fields. Callers either inflate the layout through the
 * two inflate overloads or pass an existing root to bind. In both cases bind does the id lookups
 * once and fails loudly if any child is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;

public final class ItemSensorsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView itemSensorDescription;

    @NonNull
    public final ImageView itemSensorImage;

    @NonNull
    public final TextView itemSensorTypeDescription;

    private ItemSensorsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView itemSensorDescription, @NonNull ImageView itemSensorImage,
            @NonNull TextView itemSensorTypeDescription) {
        this.rootView = rootView;
        this.itemSensorDescription = itemSensorDescription;
        this.itemSensorImage = itemSensorImage;
        this.itemSensorTypeDescription = itemSensorTypeDescription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSensorsBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent and no attaching, so the returned root must be added to a
        // container by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSensorsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params. The false
        // flag means the inflater never adds the view itself.
        View root = inflater.inflate(R.layout.item_sensors, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSensorsBinding bind(@NonNull View rootView) {
        // id holds the first view id that could not be found when the block is left early.
        int id;
        // The three lookups run in a fixed order and stop at the first null. For example, a
        // missing itemSensorImage leaves id at that value and skips the type-description lookup.
        missingId: {
            id = R.id.itemSensorDescription;
            TextView itemSensorDescription = ViewBindings.findChildViewById(rootView, id);
            if (itemSensorDescription == null) {
                break missingId;
            }

            id = R.id.itemSensorImage;
            ImageView itemSensorImage = ViewBindings.findChildViewById(rootView, id);
            if (itemSensorImage == null) {
                break missingId;
            }

            id = R.id.itemSensorTypeDescription;
            TextView itemSensorTypeDescription = ViewBindings.findChildViewById(rootView, id);
            if (itemSensorTypeDescription == null) {
                break missingId;
            }

            return new ItemSensorsBinding((ConstraintLayout) rootView, itemSensorDescription,
                    itemSensorImage, itemSensorTypeDescription);
        }
        // Only the first missing id is reported, even if later ones are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
