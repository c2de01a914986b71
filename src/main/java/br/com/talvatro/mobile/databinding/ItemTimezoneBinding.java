/*
 * Binds a single-text row, a ConstraintLayout whose only bound child is a timezone TextView. With
 * one child there is no labeled block: bind checks the lookup directly and throws at once if it
 * fails.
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

public final class ItemTimezoneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView itemTimezone;

    private ItemTimezoneBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView itemTimezone) {
        this.rootView = rootView;
        this.itemTimezone = itemTimezone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTimezoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the row stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTimezoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; any attaching happens in the branch below and needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_timezone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimezoneBinding bind(@NonNull View rootView) {
        // The lookup uses the layout's own id, item_timezone, while the exposed field is named
        // itemTimezone.
        int id = R.id.item_timezone;
        TextView itemTimezone = ViewBindings.findChildViewById(rootView, id);
        if (itemTimezone == null) {
            // On failure, the error message carries the resource name of item_timezone.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new ItemTimezoneBinding((ConstraintLayout) rootView, itemTimezone);
    }
}
