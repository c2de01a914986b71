/*
 * Gives typed access to the twelve child views of the new-command layout and to its
 * ConstraintLayout root. The inflate methods create the tree, and bind fills the fields. bind
 * resolves each view by id in a fixed order and stops at the first one it cannot find. The
 * constructor is therefore only reached with a full set of non-null views. A caller either gets a
 * complete binding or a NullPointerException whose message names the missing id.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.talvatro.mobile.R;
import br.com.talvatro.mobile.ui.component.Toolbar;

public final class ActivityCommandNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is assigned once in the constructor and keeps pointing at
   * the same view for the life of the binding.
   */
  @NonNull
  public final Button commandButtonInput;

  @NonNull
  public final Button commandButtonOutput;

  @NonNull
  public final Button commandNewButton;

  @NonNull
  public final TextView commandNewButtonDelete;

  @NonNull
  public final EditText commandNewInputOrOutput;

  @NonNull
  public final TextView commandNewInputOrOutputLabel;

  @NonNull
  public final EditText commandNewName;

  @NonNull
  public final TextView commandNewNameLabel;

  /**
   * The lookup searches the root's whole subtree, so this container and the views placed inside it
   * are found the same way as direct children.
   */
  @NonNull
  public final NestedScrollView commandNewScroll;

  @NonNull
  public final Toolbar commandNewToolbar;

  @NonNull
  public final EditText commandNewType;

  @NonNull
  public final TextView commandNewTypeLabel;

  /**
   * Parameters follow the same order as the lookups in bind. Since several have the same type,
   * swapping two arguments in the call below would still compile and silently bind the wrong view
   * to a field.
   */
  private ActivityCommandNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button commandButtonInput, @NonNull Button commandButtonOutput,
      @NonNull Button commandNewButton, @NonNull TextView commandNewButtonDelete,
      @NonNull EditText commandNewInputOrOutput, @NonNull TextView commandNewInputOrOutputLabel,
      @NonNull EditText commandNewName, @NonNull TextView commandNewNameLabel,
      @NonNull NestedScrollView commandNewScroll, @NonNull Toolbar commandNewToolbar,
      @NonNull EditText commandNewType, @NonNull TextView commandNewTypeLabel) {
    this.rootView = rootView;
    this.commandButtonInput = commandButtonInput;
    this.commandButtonOutput = commandButtonOutput;
    this.commandNewButton = commandNewButton;
    this.commandNewButtonDelete = commandNewButtonDelete;
    this.commandNewInputOrOutput = commandNewInputOrOutput;
    this.commandNewInputOrOutputLabel = commandNewInputOrOutputLabel;
    this.commandNewName = commandNewName;
    this.commandNewNameLabel = commandNewNameLabel;
    this.commandNewScroll = commandNewScroll;
    this.commandNewToolbar = commandNewToolbar;
    this.commandNewType = commandNewType;
    this.commandNewTypeLabel = commandNewTypeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout parameters declared on the root in XML have no container
   * to be resolved against.
   */
  @NonNull
  public static ActivityCommandNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityCommandNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the layout's own root view rather
    // than at parent, which bind needs for its lookups and cast.
    View root = inflater.inflate(R.layout.activity_command_new, parent, false);
    if (attachToParent) {
      // Adding the view after inflation, rather than letting inflate attach it, keeps the returned
      // root the same whether or not it was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Use this on a view tree that was already inflated from this layout. Binding a tree from
   * another layout fails on the first id it lacks.
   */
  @NonNull
  public static ActivityCommandNewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Assigning id before each lookup means that, whichever lookup fails, id holds exactly the id
    // that failed when control leaves the block.
    missingId: {
      id = R.id.commandButtonInput;
      // A view found under this id but of another class throws ClassCastException at this
      // assignment instead of being reported as missing.
      Button commandButtonInput = ViewBindings.findChildViewById(rootView, id);
      if (commandButtonInput == null) {
        break missingId;
      }

      id = R.id.commandButtonOutput;
      Button commandButtonOutput = ViewBindings.findChildViewById(rootView, id);
      if (commandButtonOutput == null) {
        break missingId;
      }

      id = R.id.commandNewButton;
      Button commandNewButton = ViewBindings.findChildViewById(rootView, id);
      if (commandNewButton == null) {
        break missingId;
      }

      id = R.id.commandNewButtonDelete;
      TextView commandNewButtonDelete = ViewBindings.findChildViewById(rootView, id);
      if (commandNewButtonDelete == null) {
        break missingId;
      }

      id = R.id.commandNewInputOrOutput;
      EditText commandNewInputOrOutput = ViewBindings.findChildViewById(rootView, id);
      if (commandNewInputOrOutput == null) {
        break missingId;
      }

      id = R.id.commandNewInputOrOutputLabel;
      TextView commandNewInputOrOutputLabel = ViewBindings.findChildViewById(rootView, id);
      if (commandNewInputOrOutputLabel == null) {
        break missingId;
      }

      id = R.id.commandNewName;
      EditText commandNewName = ViewBindings.findChildViewById(rootView, id);
      if (commandNewName == null) {
        break missingId;
      }

      id = R.id.commandNewNameLabel;
      TextView commandNewNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (commandNewNameLabel == null) {
        break missingId;
      }

      id = R.id.commandNewScroll;
      NestedScrollView commandNewScroll = ViewBindings.findChildViewById(rootView, id);
      if (commandNewScroll == null) {
        break missingId;
      }

      id = R.id.commandNewToolbar;
      Toolbar commandNewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commandNewToolbar == null) {
        break missingId;
      }

      id = R.id.commandNewType;
      EditText commandNewType = ViewBindings.findChildViewById(rootView, id);
      if (commandNewType == null) {
        break missingId;
      }

      id = R.id.commandNewTypeLabel;
      TextView commandNewTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (commandNewTypeLabel == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityCommandNewBinding((ConstraintLayout) rootView, commandButtonInput,
          commandButtonOutput, commandNewButton, commandNewButtonDelete, commandNewInputOrOutput,
          commandNewInputOrOutputLabel, commandNewName, commandNewNameLabel, commandNewScroll,
          commandNewToolbar, commandNewType, commandNewTypeLabel);
    }
    // For example, a layout lacking only the delete view passes the first three lookups and breaks
    // on the fourth. getResourceName then returns a name of the form
    // package:id/commandNewButtonDelete for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
