/*
 * Binds the block screen's layout, exposing a relative layout, a history RecyclerView, a label, a
 * loading overlay, a map view, a slide-to-action control, a swipe-refresh container and a toolbar.
 * Both inflate overloads end in bind, which looks up eight descendant views and uses the root
 * itself as blockRoot. The binding is built only if every lookup succeeds. Otherwise bind throws a
 * NullPointerException naming the first view not found.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;
import br.com.talvatro.mobile.ui.component.SlideToAction;
import br.com.talvatro.mobile.ui.component.Toolbar;

import com.here.sdk.mapview.MapView;

public final class ActivityBlockBinding implements ViewBinding {
	public final RelativeLayout blockActivityLinearLayout;
	public final RecyclerView blockHistory;
	public final TextView blockLabelLast;
	public final FrameLayout blockLoading;
	public final MapView blockMap;
	/**
	 * The same object as rootView and getRoot, not a separate child.
	 */
	public final ConstraintLayout blockRoot;
	public final SlideToAction blockSlideToAction;
	public final SwipeRefreshLayout blockSwipe;
	public final Toolbar blockToolbar;
	/**
	 * The value returned by getRoot, which the ViewBinding interface requires.
	 */
	private final ConstraintLayout rootView;

	private ActivityBlockBinding(@NonNull ConstraintLayout rootView,
	                             @NonNull RelativeLayout blockActivityLinearLayout,
	                             @NonNull RecyclerView blockHistory, @NonNull TextView blockLabelLast,
	                             @NonNull FrameLayout blockLoading, @NonNull MapView blockMap,
	                             @NonNull ConstraintLayout blockRoot,
	                             @NonNull SlideToAction blockSlideToAction,
	                             @NonNull SwipeRefreshLayout blockSwipe, @NonNull Toolbar blockToolbar) {
		this.rootView = rootView;
		this.blockActivityLinearLayout = blockActivityLinearLayout;
		this.blockHistory = blockHistory;
		this.blockLabelLast = blockLabelLast;
		this.blockLoading = blockLoading;
		this.blockMap = blockMap;
		this.blockRoot = blockRoot;
		this.blockSlideToAction = blockSlideToAction;
		this.blockSwipe = blockSwipe;
		this.blockToolbar = blockToolbar;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityBlockBinding inflate(@NonNull LayoutInflater inflater) {
		// Called with no parent, the root is neither attached nor given container layout
		// parameters.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
	                                           boolean attachToParent) {
		// Passing the parent with false keeps the inflated root as the return value while still
		// letting the parent determine its layout parameters.
		View root = inflater.inflate(R.layout.activity_block, parent, false);
		// With attachToParent true, parent must not be null, or addView throws a
		// NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityBlockBinding bind(@NonNull View rootView) {
		// The body of this method is generated in a way you would not otherwise write.
		int id;
		// id is updated before each lookup, so a break leaves it naming the first missing view in
		// declaration order.
		missingId:
		{
			id = R.id.blockActivityLinearLayout;
			RelativeLayout blockActivityLinearLayout = ViewBindings.findChildViewById(rootView, id);
			if (blockActivityLinearLayout == null) {
				break missingId;
			}

			id = R.id.blockHistory;
			RecyclerView blockHistory = ViewBindings.findChildViewById(rootView, id);
			if (blockHistory == null) {
				break missingId;
			}

			id = R.id.blockLabelLast;
			TextView blockLabelLast = ViewBindings.findChildViewById(rootView, id);
			if (blockLabelLast == null) {
				break missingId;
			}

			id = R.id.blockLoading;
			FrameLayout blockLoading = ViewBindings.findChildViewById(rootView, id);
			if (blockLoading == null) {
				break missingId;
			}

			id = R.id.blockMap;
			// The result's type comes from the assignment, so a different view class under this id
			// throws ClassCastException instead of yielding null.
			MapView blockMap = ViewBindings.findChildViewById(rootView, id);
			if (blockMap == null) {
				break missingId;
			}

			// The root is cast rather than searched for, since the lookups look below rootView.
			// The cast comes after five lookups, so one of those five being missing is reported
			// before a root of the wrong type.
			ConstraintLayout blockRoot = (ConstraintLayout) rootView;

			id = R.id.blockSlideToAction;
			SlideToAction blockSlideToAction = ViewBindings.findChildViewById(rootView, id);
			if (blockSlideToAction == null) {
				break missingId;
			}

			id = R.id.blockSwipe;
			SwipeRefreshLayout blockSwipe = ViewBindings.findChildViewById(rootView, id);
			if (blockSwipe == null) {
				break missingId;
			}

			id = R.id.blockToolbar;
			Toolbar blockToolbar = ViewBindings.findChildViewById(rootView, id);
			if (blockToolbar == null) {
				break missingId;
			}

			return new ActivityBlockBinding((ConstraintLayout) rootView, blockActivityLinearLayout,
					blockHistory, blockLabelLast, blockLoading, blockMap, blockRoot, blockSlideToAction,
					blockSwipe, blockToolbar);
		}
		// For example, if only blockSwipe is missing, the six earlier lookups succeed, id is
		// R.id.blockSwipe, and the message gives that view's full resource name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
