/*
 * Binds a selectable row made of a ConstraintLayout root with two TextViews, apparently a client
 * name and a description, and one ImageView, exposing them as final fields. The inflate overloads
 * build the view tree and delegate to bind, which resolves all three children or throws for the
 * first absent one.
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

public final class ItemSelectTrackedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView itemSelectClient;

    @NonNull
    public final TextView itemSelectDescription;

    @NonNull
    public final ImageView itemSelectImage;

    private ItemSelectTrackedBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView itemSelectClient, @NonNull TextView itemSelectDescription,
            @NonNull ImageView itemSelectImage) {
        this.rootView = rootView;
        this.itemSelectClient = itemSelectClient;
        this.itemSelectDescription = itemSelectDescription;
        this.itemSelectImage = itemSelectImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectTrackedBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload passes a null parent, so the root gets no parent-derived layout params and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectTrackedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. The parent, if any, is used only for layout
        // params, and adding to it is done just below.
        View root = inflater.inflate(R.layout.item_select_tracked, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectTrackedBinding bind(@NonNull View rootView) {
        // id holds the first view id that could not be found when the block is left early.
        int id;
        // Leaving the labeled block with break skips the constructor and goes straight to the
        // error path, with id still holding the id of the lookup that returned null.
        missingId: {
            id = R.id.itemSelectClient;
            TextView itemSelectClient = ViewBindings.findChildViewById(rootView, id);
            if (itemSelectClient == null) {
                break missingId;
            }

            id = R.id.itemSelectDescription;
            TextView itemSelectDescription = ViewBindings.findChildViewById(rootView, id);
            if (itemSelectDescription == null) {
                break missingId;
            }

            id = R.id.itemSelectImage;
            ImageView itemSelectImage = ViewBindings.findChildViewById(rootView, id);
            if (itemSelectImage == null) {
                break missingId;
            }

            // This point is reached only when all three lookups succeeded, so every field of the
            // new binding is non-null.
            return new ItemSelectTrackedBinding((ConstraintLayout) rootView, itemSelectClient,
                    itemSelectDescription, itemSelectImage);
        }
        // The message uses the resource name of the id that failed, so a layout missing
        // itemSelectDescription reports that name and not the image's.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
