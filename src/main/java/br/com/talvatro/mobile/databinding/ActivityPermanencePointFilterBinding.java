/*
 * Binds the views of R.layout.activity_permanence_point_filter to typed final fields, so callers
 * reach each one without a lookup of their own. Control runs from inflate to bind to the private
 * constructor. inflate builds the view tree. bind looks up each required id under the root in a
 * fixed order and stops at the first one that is absent. The constructor only stores the
 * references it is given. The instance holds no other state, and getRoot hands back the same
 * ConstraintLayout that bind received.
 */
package br.com.talvatro.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

// Ela cria bindings para o layout 'activity_permanence_point_filter.xml'.
public final class ActivityPermanencePointFilterBinding implements ViewBinding {
    /**
     * Holds the exact view passed to bind, cast to ConstraintLayout, so bind only succeeds on a
     * tree whose root is that class. It is reachable only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every public field below, layout1 and layout2 are found by id among the root's
     * descendants. Neither can be the root itself, because the lookup in bind does not test the
     * root.
     */
    public final NestedScrollView layout1;
    public final ConstraintLayout layout2;
    /**
     * The "permanece" prefix here, and "permanencia" on permanenciaFilterTempoLabel, each match
     * the R.id name used in bind. The field name and the id are paired by hand, so renaming one
     * does not rename the other.
     */
    public final TextView permaneceFilterDataFim;
    public final ConstraintLayout permaneceFilterDataFimLayout;
    /**
     * The three Ignicao TextViews are separate fields with no grouping. The binding keeps no
     * selection state among them, so any choice between them is tracked by the caller.
     */
    public final TextView permaneceFilterIgnicaoDesligado;
    public final TextView permaneceFilterIgnicaoLigado;
    public final TextView permaneceFilterIgnicaoTodos;
    public final TextView permanenceDataInicio;
    /**
     * permanenceFilterButtom is typed TextView. Any click handling is attached to a TextView, and
     * the binding registers no listener itself.
     */
    public final TextView permanenceFilterButtom;
    public final ConstraintLayout permanenceFilterDataLayout;
    public final TextView permanenceFilterFimLabel;
    public final TextView permanenceFilterHoraFim;
    public final ConstraintLayout permanenceFilterHoraFimLayout;
    public final ConstraintLayout permanenceFilterHoraLayout;
    public final TextView permanenceFilterIgnicaoLabel;
    public final ConstraintLayout permanenceFilterIgnicaoLayout;
    public final TextView permanenceFilterInicioLabel;
    public final ConstraintLayout permanenceFilterIntervaloDiasLayout;
    public final TextView permanenceFilterMotorista;
    public final TextView permanenceFilterMotoristaLabel;
    public final ConstraintLayout permanenceFilterMotoristaLayout;
    public final TextView permanenceFilterPeriodo;
    public final TextView permanenceFilterPeriodoLabel;
    public final TextView permanenceFilterPonto;
    public final TextView permanenceFilterPontoLabel;
    public final ConstraintLayout permanenceFilterPontoLayout;
    /**
     * permanenceFilterTempo and permanenceFilterTolerancia are the only EditText fields in this
     * binding. Every other field is a TextView, a ConstraintLayout, a plain View or the Toolbar,
     * so text the user types is read through these two.
     */
    public final EditText permanenceFilterTempo;
    public final EditText permanenceFilterTolerancia;
    public final TextView permanenceFilterToleranciaLabel;
    /**
     * The Toolbar type comes from the project's own component package, not from androidx. The
     * element with this id in the layout must be that class, or bind fails when it assigns the
     * lookup result.
     */
    public final Toolbar permanenceFilterToolbar;
    public final TextView permanenceHoraInicio;
    public final TextView permanenciaFilterTempoLabel;
    /**
     * Typed as plain View, so any view class carrying these ids satisfies bind.
     */
    public final View viewDivider1;
    public final View viewDivider2;

    /**
     * Reached only from bind, which has already rejected every null. The constructor therefore
     * stores the references without checking them. Many parameters share the type TextView or
     * ConstraintLayout, so the positional arguments in bind must follow this list exactly.
     * Swapping two same-typed arguments still compiles but ties the fields to the wrong views.
     */
    private ActivityPermanencePointFilterBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull NestedScrollView layout1,
                                                 @NonNull ConstraintLayout layout2,
                                                 @NonNull TextView permaneceFilterDataFim,
                                                 @NonNull ConstraintLayout permaneceFilterDataFimLayout,
                                                 @NonNull TextView permaneceFilterIgnicaoDesligado,
                                                 @NonNull TextView permaneceFilterIgnicaoLigado,
                                                 @NonNull TextView permaneceFilterIgnicaoTodos,
                                                 @NonNull TextView permanenceDataInicio,
                                                 @NonNull TextView permanenceFilterButtom,
                                                 @NonNull ConstraintLayout permanenceFilterDataLayout,
                                                 @NonNull TextView permanenceFilterFimLabel,
                                                 @NonNull TextView permanenceFilterHoraFim,
                                                 @NonNull ConstraintLayout permanenceFilterHoraFimLayout,
                                                 @NonNull ConstraintLayout permanenceFilterHoraLayout,
                                                 @NonNull TextView permanenceFilterIgnicaoLabel,
                                                 @NonNull ConstraintLayout permanenceFilterIgnicaoLayout,
                                                 @NonNull TextView permanenceFilterInicioLabel,
                                                 @NonNull ConstraintLayout permanenceFilterIntervaloDiasLayout,
                                                 @NonNull TextView permanenceFilterMotorista,
                                                 @NonNull TextView permanenceFilterMotoristaLabel,
                                                 @NonNull ConstraintLayout permanenceFilterMotoristaLayout,
                                                 @NonNull TextView permanenceFilterPeriodo,
                                                 @NonNull TextView permanenceFilterPeriodoLabel,
                                                 @NonNull TextView permanenceFilterPonto,
                                                 @NonNull TextView permanenceFilterPontoLabel,
                                                 @NonNull ConstraintLayout permanenceFilterPontoLayout,
                                                 @NonNull EditText permanenceFilterTempo,
                                                 @NonNull EditText permanenceFilterTolerancia,
                                                 @NonNull TextView permanenceFilterToleranciaLabel,
                                                 @NonNull Toolbar permanenceFilterToolbar,
                                                 @NonNull TextView permanenceHoraInicio,
                                                 @NonNull TextView permanenciaFilterTempoLabel,
                                                 @NonNull View viewDivider1,
                                                 @NonNull View viewDivider2) {
        this.rootView = rootView;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.permaneceFilterDataFim = permaneceFilterDataFim;
        this.permaneceFilterDataFimLayout = permaneceFilterDataFimLayout;
        this.permaneceFilterIgnicaoDesligado = permaneceFilterIgnicaoDesligado;
        this.permaneceFilterIgnicaoLigado = permaneceFilterIgnicaoLigado;
        this.permaneceFilterIgnicaoTodos = permaneceFilterIgnicaoTodos;
        this.permanenceDataInicio = permanenceDataInicio;
        this.permanenceFilterButtom = permanenceFilterButtom;
        this.permanenceFilterDataLayout = permanenceFilterDataLayout;
        this.permanenceFilterFimLabel = permanenceFilterFimLabel;
        this.permanenceFilterHoraFim = permanenceFilterHoraFim;
        this.permanenceFilterHoraFimLayout = permanenceFilterHoraFimLayout;
        this.permanenceFilterHoraLayout = permanenceFilterHoraLayout;
        this.permanenceFilterIgnicaoLabel = permanenceFilterIgnicaoLabel;
        this.permanenceFilterIgnicaoLayout = permanenceFilterIgnicaoLayout;
        this.permanenceFilterInicioLabel = permanenceFilterInicioLabel;
        this.permanenceFilterIntervaloDiasLayout = permanenceFilterIntervaloDiasLayout;
        this.permanenceFilterMotorista = permanenceFilterMotorista;
        this.permanenceFilterMotoristaLabel = permanenceFilterMotoristaLabel;
        this.permanenceFilterMotoristaLayout = permanenceFilterMotoristaLayout;
        this.permanenceFilterPeriodo = permanenceFilterPeriodo;
        this.permanenceFilterPeriodoLabel = permanenceFilterPeriodoLabel;
        this.permanenceFilterPonto = permanenceFilterPonto;
        this.permanenceFilterPontoLabel = permanenceFilterPontoLabel;
        this.permanenceFilterPontoLayout = permanenceFilterPontoLayout;
        this.permanenceFilterTempo = permanenceFilterTempo;
        this.permanenceFilterTolerancia = permanenceFilterTolerancia;
        this.permanenceFilterToleranciaLabel = permanenceFilterToleranciaLabel;
        this.permanenceFilterToolbar = permanenceFilterToolbar;
        this.permanenceHoraInicio = permanenceHoraInicio;
        this.permanenciaFilterTempoLabel = permanenciaFilterTempoLabel;
        this.viewDivider1 = viewDivider1;
        this.viewDivider2 = viewDivider2;
    }

    /**
     * The return type narrows the interface's View to ConstraintLayout, so callers get the
     * concrete root class without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attachment. With no parent, the LayoutInflater does not build
     * layout params from the root element's layout_ attributes.
     */
    @NonNull
    public static ActivityPermanencePointFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Even when attachToParent is false, the parent is passed to the inflater so the root's layout
     * params fit that container. When attachToParent is true, parent must be non-null, because it
     * is dereferenced by addView.
     */
    @NonNull
    public static ActivityPermanencePointFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view by hand keeps the returned view as
        // the layout's own root. Inflating with attachToRoot true would return the parent instead,
        // and bind would then look up ids under the wrong view.
        View root = inflater.inflate(R.layout.activity_permanence_point_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The freshly inflated tree goes through the same checks as a direct call to bind.
        return bind(root);
    }

    /**
     * Accepts a tree that is already inflated. Each required id is checked in the order written
     * here, and the root's type is checked only by the cast at the end.
     */
    @NonNull
    public static ActivityPermanencePointFilterBinding bind(@NonNull View rootView) {
        // The single id variable is reassigned before each lookup, so the exception message names
        // exactly the id that failed. If both layout1 and viewDivider2 are missing, only layout1
        // is reported, because the checks stop at the first failure.
        int id = R.id.layout1;
        // findChildViewById searches below rootView and returns a generic type. If a view with
        // this id exists but is not a NestedScrollView, the assignment throws ClassCastException
        // instead of reaching the null check.
        NestedScrollView layout1 = ViewBindings.findChildViewById(rootView, id);
        // getResourceName yields the "package:id/entry" form, so a missing layout1 produces a
        // message ending in ":id/layout1".
        if (layout1 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.layout2;
        ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
        if (layout2 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.permaneceFilterDataFim;
        TextView permaneceFilterDataFim = ViewBindings.findChildViewById(rootView, id);
        if (permaneceFilterDataFim == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.permaneceFilterDataFimLayout;
        ConstraintLayout permaneceFilterDataFimLayout = ViewBindings.findChildViewById(rootView, id);
        if (permaneceFilterDataFimLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.permaneceFilterIgnicaoDesligado;
        TextView permaneceFilterIgnicaoDesligado = ViewBindings.findChildViewById(rootView, id);
        if (permaneceFilterIgnicaoDesligado == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.permaneceFilterIgnicaoLigado;
        TextView permaneceFilterIgnicaoLigado = ViewBindings.findChildViewById(rootView, id);
        if (permaneceFilterIgnicaoLigado == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.permaneceFilterIgnicaoTodos;
        TextView permaneceFilterIgnicaoTodos = ViewBindings.findChildViewById(rootView, id);
        if (permaneceFilterIgnicaoTodos == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.permanenceDataInicio;
        TextView permanenceDataInicio = ViewBindings.findChildViewById(rootView, id);
        if (permanenceDataInicio == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.permanenceFilterButtom;
        TextView permanenceFilterButtom = ViewBindings.findChildViewById(rootView, id);
        if (permanenceFilterButtom == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.permanenceFilterDataLayout;
        ConstraintLayout permanenceFilterDataLayout = ViewBindings.findChildViewById(rootView, id);
        if (permanenceFilterDataLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.permanenceFilterFimLabel;
        TextView permanenceFilterFimLabel = ViewBindings.findChildViewById(rootView, id);
        if (permanenceFilterFimLabel == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.permanenceFilterHoraFim;
        TextView permanenceFilterHoraFim = ViewBindings.findChildViewById(rootView, id);
        if (permanenceFilterHoraFim == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.permanenceFilterHoraFimLayout;
        ConstraintLayout permanenceFilterHoraFimLayout = ViewBindings.findChildViewById(rootView, id);
        if (permanenceFilterHoraFimLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.permanenceFilterHoraLayout;
        ConstraintLayout permanenceFilterHoraLayout = ViewBindings.findChildViewById(rootView, id);
        if (permanenceFilterHoraLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.permanenceFilterIgnicaoLabel;
        TextView permanenceFilterIgnicaoLabel = ViewBindings.findChildViewById(rootView, id);
        if (permanenceFilterIgnicaoLabel == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.permanenceFilterIgnicaoLayout;
        ConstraintLayout permanenceFilterIgnicaoLayout = ViewBindings.findChildViewById(rootView, id);
        if (permanenceFilterIgnicaoLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.permanenceFilterInicioLabel;
        TextView permanenceFilterInicioLabel = ViewBindings.findChildViewById(rootView, id);
        if (permanenceFilterInicioLabel == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.permanenceFilterIntervaloDiasLayout;
        ConstraintLayout permanenceFilterIntervaloDiasLayout = ViewBindings.findChildViewById(rootView, id);
        if (permanenceFilterIntervaloDiasLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.permanenceFilterMotorista;
        TextView permanenceFilterMotorista = ViewBindings.findChildViewById(rootView, id);
        if (permanenceFilterMotorista == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.permanenceFilterMotoristaLabel;
        TextView permanenceFilterMotoristaLabel = ViewBindings.findChildViewById(rootView, id);
        if (permanenceFilterMotoristaLabel == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.permanenceFilterMotoristaLayout;
        ConstraintLayout permanenceFilterMotoristaLayout = ViewBindings.findChildViewById(rootView, id);
        if (permanenceFilterMotoristaLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.permanenceFilterPeriodo;
        TextView permanenceFilterPeriodo = ViewBindings.findChildViewById(rootView, id);
        if (permanenceFilterPeriodo == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.permanenceFilterPeriodoLabel;
        TextView permanenceFilterPeriodoLabel = ViewBindings.findChildViewById(rootView, id);
        if (permanenceFilterPeriodoLabel == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.permanenceFilterPonto;
        TextView permanenceFilterPonto = ViewBindings.findChildViewById(rootView, id);
        if (permanenceFilterPonto == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.permanenceFilterPontoLabel;
        TextView permanenceFilterPontoLabel = ViewBindings.findChildViewById(rootView, id);
        if (permanenceFilterPontoLabel == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.permanenceFilterPontoLayout;
        ConstraintLayout permanenceFilterPontoLayout = ViewBindings.findChildViewById(rootView, id);
        if (permanenceFilterPontoLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // EditText is a subclass of TextView, so a plain TextView carrying this id in the layout
        // passes the lookup but fails the assignment with ClassCastException.
        id = R.id.permanenceFilterTempo;
        EditText permanenceFilterTempo = ViewBindings.findChildViewById(rootView, id);
        if (permanenceFilterTempo == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.permanenceFilterTolerancia;
        EditText permanenceFilterTolerancia = ViewBindings.findChildViewById(rootView, id);
        if (permanenceFilterTolerancia == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.permanenceFilterToleranciaLabel;
        TextView permanenceFilterToleranciaLabel = ViewBindings.findChildViewById(rootView, id);
        if (permanenceFilterToleranciaLabel == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // The lookup expects the project Toolbar class imported above. An androidx toolbar with
        // this id would fail the assignment.
        id = R.id.permanenceFilterToolbar;
        Toolbar permanenceFilterToolbar = ViewBindings.findChildViewById(rootView, id);
        if (permanenceFilterToolbar == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.permanenceHoraInicio;
        TextView permanenceHoraInicio = ViewBindings.findChildViewById(rootView, id);
        if (permanenceHoraInicio == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.permanenciaFilterTempoLabel;
        TextView permanenciaFilterTempoLabel = ViewBindings.findChildViewById(rootView, id);
        if (permanenciaFilterTempoLabel == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // Any View subclass is accepted for both divider ids.
        id = R.id.viewDivider1;
        View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
        if (viewDivider1 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.viewDivider2;
        View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
        if (viewDivider2 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // The root cast runs only after every child lookup has succeeded. A root that is not a
        // ConstraintLayout therefore surfaces as a ClassCastException only when all 34 child ids
        // are present. The argument order here must mirror the constructor's parameter list.
        return new ActivityPermanencePointFilterBinding((ConstraintLayout) rootView,
                layout1, layout2, permaneceFilterDataFim, permaneceFilterDataFimLayout,
                permaneceFilterIgnicaoDesligado, permaneceFilterIgnicaoLigado, permaneceFilterIgnicaoTodos,
                permanenceDataInicio, permanenceFilterButtom, permanenceFilterDataLayout,
                permanenceFilterFimLabel, permanenceFilterHoraFim, permanenceFilterHoraFimLayout,
                permanenceFilterHoraLayout, permanenceFilterIgnicaoLabel, permanenceFilterIgnicaoLayout,
                permanenceFilterInicioLabel, permanenceFilterIntervaloDiasLayout, permanenceFilterMotorista,
                permanenceFilterMotoristaLabel, permanenceFilterMotoristaLayout, permanenceFilterPeriodo,
                permanenceFilterPeriodoLabel, permanenceFilterPonto, permanenceFilterPontoLabel,
                permanenceFilterPontoLayout, permanenceFilterTempo, permanenceFilterTolerancia,
                permanenceFilterToleranciaLabel, permanenceFilterToolbar, permanenceHoraInicio,
                permanenciaFilterTempoLabel, viewDivider1, viewDivider2);
    }
}
