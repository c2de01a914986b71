/*
 * Maps the activity_odometer layout to nine typed view fields. inflate creates the tree from
 * R.layout.activity_odometer and passes the root to bind. bind walks the nine required ids in
 * order, stopping at the first one not found under the root and throwing a NullPointerException
 * with its resource name. When all resolve, the root is cast to ConstraintLayout and every view
 * goes to the private constructor.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;
import br.com.talvatro.mobile.ui.component.Toolbar;

public final class ActivityOdometerBinding implements ViewBinding {
  /**
   * The only reference to the root: no public field holds it, so callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView visualizationOdometerEmbarcadoLabel;

  @NonNull
  public final SwitchCompat visualizationOdometerEmbarcadoOption;

  @NonNull
  public final TextView visualizationOdometerGPSLabel;

  @NonNull
  public final SwitchCompat visualizationOdometerGPSOption;

  @NonNull
  public final Toolbar visualizationOdometerToolbar;

  /**
   * Declared as plain View, so bind accepts a view of any class under this id; callers needing a
   * specific type must cast it themselves.
   */
  @NonNull
  public final View visualizationOdometerViewEmbarcado;

  @NonNull
  public final View visualizationOdometerViewGPS;

  @NonNull
  public final View visualizationOdometerViewMessage;

  @NonNull
  public final TextView visualizationOdometroMensagem;

  /**
   * Private; instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityOdometerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView visualizationOdometerEmbarcadoLabel,
      @NonNull SwitchCompat visualizationOdometerEmbarcadoOption,
      @NonNull TextView visualizationOdometerGPSLabel,
      @NonNull SwitchCompat visualizationOdometerGPSOption,
      @NonNull Toolbar visualizationOdometerToolbar,
      @NonNull View visualizationOdometerViewEmbarcado, @NonNull View visualizationOdometerViewGPS,
      @NonNull View visualizationOdometerViewMessage,
      @NonNull TextView visualizationOdometroMensagem) {
    this.rootView = rootView;
    this.visualizationOdometerEmbarcadoLabel = visualizationOdometerEmbarcadoLabel;
    this.visualizationOdometerEmbarcadoOption = visualizationOdometerEmbarcadoOption;
    this.visualizationOdometerGPSLabel = visualizationOdometerGPSLabel;
    this.visualizationOdometerGPSOption = visualizationOdometerGPSOption;
    this.visualizationOdometerToolbar = visualizationOdometerToolbar;
    this.visualizationOdometerViewEmbarcado = visualizationOdometerViewEmbarcado;
    this.visualizationOdometerViewGPS = visualizationOdometerViewGPS;
    this.visualizationOdometerViewMessage = visualizationOdometerViewMessage;
    this.visualizationOdometroMensagem = visualizationOdometroMensagem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOdometerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false and attachment happens through addView. With attachToParent
   * true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityOdometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_odometer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow a fixed order and the first missing id ends them. For example, with
   * visualizationOdometerGPSLabel absent, the toolbar and later ids are never searched.
   */
  @NonNull
  public static ActivityOdometerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set, skipping the return and reaching
    // the error path.
    missingId: {
      id = R.id.visualizationOdometerEmbarcadoLabel;
      TextView visualizationOdometerEmbarcadoLabel = ViewBindings.findChildViewById(rootView, id);
      if (visualizationOdometerEmbarcadoLabel == null) {
        break missingId;
      }

      id = R.id.visualizationOdometerEmbarcadoOption;
      SwitchCompat visualizationOdometerEmbarcadoOption = ViewBindings.findChildViewById(rootView, id);
      if (visualizationOdometerEmbarcadoOption == null) {
        break missingId;
      }

      id = R.id.visualizationOdometerGPSLabel;
      TextView visualizationOdometerGPSLabel = ViewBindings.findChildViewById(rootView, id);
      if (visualizationOdometerGPSLabel == null) {
        break missingId;
      }

      id = R.id.visualizationOdometerGPSOption;
      SwitchCompat visualizationOdometerGPSOption = ViewBindings.findChildViewById(rootView, id);
      if (visualizationOdometerGPSOption == null) {
        break missingId;
      }

      id = R.id.visualizationOdometerToolbar;
      Toolbar visualizationOdometerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (visualizationOdometerToolbar == null) {
        break missingId;
      }

      id = R.id.visualizationOdometerViewEmbarcado;
      View visualizationOdometerViewEmbarcado = ViewBindings.findChildViewById(rootView, id);
      if (visualizationOdometerViewEmbarcado == null) {
        break missingId;
      }

      id = R.id.visualizationOdometerViewGPS;
      View visualizationOdometerViewGPS = ViewBindings.findChildViewById(rootView, id);
      if (visualizationOdometerViewGPS == null) {
        break missingId;
      }

      id = R.id.visualizationOdometerViewMessage;
      View visualizationOdometerViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (visualizationOdometerViewMessage == null) {
        break missingId;
      }

      // Last lookup. If only this view is missing, the eight earlier lookups succeeded, but the
      // call still throws and returns nothing.
      id = R.id.visualizationOdometroMensagem;
      TextView visualizationOdometroMensagem = ViewBindings.findChildViewById(rootView, id);
      if (visualizationOdometroMensagem == null) {
        break missingId;
      }

      // Unlike the other lookups, the root is cast only here, after all nine succeed, so a
      // non-ConstraintLayout root passes them and then throws ClassCastException.
      return new ActivityOdometerBinding((ConstraintLayout) rootView,
          visualizationOdometerEmbarcadoLabel, visualizationOdometerEmbarcadoOption,
          visualizationOdometerGPSLabel, visualizationOdometerGPSOption,
          visualizationOdometerToolbar, visualizationOdometerViewEmbarcado,
          visualizationOdometerViewGPS, visualizationOdometerViewMessage,
          visualizationOdometroMensagem);
    }
    // Converts the failing id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
