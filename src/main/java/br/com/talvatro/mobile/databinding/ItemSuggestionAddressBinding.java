/*
 * Binds an address-suggestion row, a ConstraintLayout with an address line, a city line and an
 * icon, to final fields so adapters can fill it without repeated lookups. Inflation goes through
 * bind, which validates that all three children exist before any binding object is created.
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

public final class ItemSuggestionAddressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView itemSuggestionAddress;

    @NonNull
    public final TextView itemSuggestionCity;

    @NonNull
    public final ImageView itemSuggestionIcon;

    private ItemSuggestionAddressBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView itemSuggestionAddress, @NonNull TextView itemSuggestionCity,
            @NonNull ImageView itemSuggestionIcon) {
        this.rootView = rootView;
        this.itemSuggestionAddress = itemSuggestionAddress;
        this.itemSuggestionCity = itemSuggestionCity;
        this.itemSuggestionIcon = itemSuggestionIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSuggestionAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the row detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSuggestionAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred to the explicit addView below rather than done by the inflater,
        // and the parent is used here only for layout params.
        View root = inflater.inflate(R.layout.item_suggestion_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSuggestionAddressBinding bind(@NonNull View rootView) {
        // id holds the first view id that could not be found when the block is left early.
        int id;
        // The labeled block gives one shared exit for all three null checks, so the failure
        // message is built in a single place after it.
        missingId: {
            id = R.id.itemSuggestionAddress;
            // findChildViewById searches the root's subtree, so the address view can sit anywhere
            // under the root, not only as a direct child.
            TextView itemSuggestionAddress = ViewBindings.findChildViewById(rootView, id);
            if (itemSuggestionAddress == null) {
                break missingId;
            }

            id = R.id.itemSuggestionCity;
            TextView itemSuggestionCity = ViewBindings.findChildViewById(rootView, id);
            if (itemSuggestionCity == null) {
                break missingId;
            }

            id = R.id.itemSuggestionIcon;
            ImageView itemSuggestionIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemSuggestionIcon == null) {
                break missingId;
            }

            // The root is cast without a check, so bind only accepts a root that is a
            // ConstraintLayout.
            return new ItemSuggestionAddressBinding((ConstraintLayout) rootView,
                    itemSuggestionAddress, itemSuggestionCity, itemSuggestionIcon);
        }
        // The thrown NullPointerException carries the resource name of whichever of the three ids
        // was being looked up when the search failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
