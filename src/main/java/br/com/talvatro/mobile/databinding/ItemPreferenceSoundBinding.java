/*
 * Binds a list row whose ConstraintLayout root holds a sound preference's title, its description
 * and a "next" image, so callers reach those three children through final fields. Both inflate
 * overloads end in bind, which finds each child by id once, then either builds the binding or
 * throws, naming the first id it could not find.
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

public final class ItemPreferenceSoundBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView preferenceSoundDescription;

    @NonNull
    public final ImageView preferenceSoundIcNext;

    @NonNull
    public final TextView preferenceSoundTitle;

    private ItemPreferenceSoundBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView preferenceSoundDescription, @NonNull ImageView preferenceSoundIcNext,
            @NonNull TextView preferenceSoundTitle) {
        this.rootView = rootView;
        this.preferenceSoundDescription = preferenceSoundDescription;
        this.preferenceSoundIcNext = preferenceSoundIcNext;
        this.preferenceSoundTitle = preferenceSoundTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPreferenceSoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPreferenceSoundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false here, so the parent only supplies layout params. Attaching
        // happens separately below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_preference_sound, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPreferenceSoundBinding bind(@NonNull View rootView) {
        // id holds the first view id that could not be found when the block is left early.
        int id;
        // Children are checked in field order. For example, if the description is found but the
        // next icon is not, the block exits with id set to R.id.preferenceSoundIcNext, and the
        // title is never looked up.
        missingId: {
            id = R.id.preferenceSoundDescription;
            TextView preferenceSoundDescription = ViewBindings.findChildViewById(rootView, id);
            if (preferenceSoundDescription == null) {
                break missingId;
            }

            id = R.id.preferenceSoundIcNext;
            ImageView preferenceSoundIcNext = ViewBindings.findChildViewById(rootView, id);
            if (preferenceSoundIcNext == null) {
                break missingId;
            }

            id = R.id.preferenceSoundTitle;
            TextView preferenceSoundTitle = ViewBindings.findChildViewById(rootView, id);
            if (preferenceSoundTitle == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type fails with
            // ClassCastException even when all three children exist.
            return new ItemPreferenceSoundBinding((ConstraintLayout) rootView,
                    preferenceSoundDescription, preferenceSoundIcNext, preferenceSoundTitle);
        }
        // The int id is converted to its full resource name so that the exception names the
        // missing view instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
