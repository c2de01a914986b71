/*
 * Reusable single-choice list dialog: callers fill it with one kind of item (plain actions,
 * clients, point-reference types, fuel types, peripherals or input/output numbers) and register a
 * matching callback. Each add method keeps the typed items in their own list and rebuilds the
 * shared actions list as ModelAction rows whose id is copied from the item, so the adapter only
 * displays ModelAction. When a row is clicked, the handler maps its id back to a typed item in
 * each list whose callback is set, calls the matching callbacks and dismisses. The add and
 * listener methods touch no views, so they can run before or after show.
 */
package br.com.talvatro.mobile.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.cardview.widget.CardView
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.constant.EnumAction
import br.com.talvatro.mobile.databinding.DialogActionSelectBinding
import br.com.talvatro.mobile.model.ModelAction
import br.com.talvatro.mobile.model.ModelFuelType
import br.com.talvatro.mobile.model.ModelPeripheral
import br.com.talvatro.mobile.model.ModelPointReferenceClient
import br.com.talvatro.mobile.model.ModelPointReferenceType
import br.com.talvatro.mobile.ui.recyclerview.adapter.AdapterActions

class DialogActionSelect(context: Context, private val title: String) : Dialog(context) {
    private lateinit var cardViewPrincipal: CardView
    private lateinit var binding: DialogActionSelectBinding

    /**
     * The adapter was constructed with this list, so the add methods clear and refill it in place
     * before notifying.
     */
    private val actions: MutableList<ModelAction> = mutableListOf()
    /**
     * Typed source items are kept alongside the rows so that a clicked row id can be turned back
     * into the original object.
     */
    private val listClients: MutableList<ModelPointReferenceClient> = mutableListOf()
    private val listTypes: MutableList<ModelPointReferenceType> = mutableListOf()
    private val fuelTypes: MutableList<ModelFuelType> = mutableListOf()
    private val peripherals: MutableList<ModelPeripheral> = mutableListOf()
    private val inputOutputNumbers: MutableList<Int> = mutableListOf()

    private val adapter = AdapterActions(context, actions)
    private var onClickItem: ((action: ModelAction) -> Unit)? = null
    private var onClickClient: ((action: ModelPointReferenceClient) -> Unit)? = null
    private var onClickType: ((action: ModelPointReferenceType) -> Unit)? = null
    private var onClickFuelType: ((action: ModelFuelType) -> Unit)? = null
    private var onClickPeripheral: ((action: ModelPeripheral) -> Unit)? = null
    private var onClickInputOutputNumber: ((action: Int) -> Unit)? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogActionSelectBinding.inflate(layoutInflater)
        val view: View = binding.root

        requestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(view)

        window?.setBackgroundDrawableResource(android.R.color.transparent)

        cardViewPrincipal = binding.cardViewPrincipalLayout
        setupTitle()
        setupListAction()
    }

    private fun setupTitle() {
        binding.dialogPointReferenceClientTypeTitle.setText(title)
    }

    fun setOnItemClickListener(onClickItem: (action: ModelAction) -> Unit) {
        this.onClickItem = onClickItem
    }

    fun setOnItemClickClientListener(onClickClient: (action: ModelPointReferenceClient) -> Unit) {
        this.onClickClient = onClickClient
    }

    fun setOnItemClickTypeListener(onClickType: (action: ModelPointReferenceType) -> Unit) {
        this.onClickType = onClickType
    }

    fun setOnItemClickFuelType(onClickFuelType: (action: ModelFuelType) -> Unit) {
        this.onClickFuelType = onClickFuelType
    }

    fun setOnItemClickPeripheral(onClickPeripheral: (action: ModelPeripheral) -> Unit) {
        this.onClickPeripheral = onClickPeripheral
    }
    fun setOnItemClickInputOutputNumber(onClickInputOutputNumber: (action: Int) -> Unit) {
        this.onClickInputOutputNumber = onClickInputOutputNumber
    }

    private fun setupListAction() {
        // Every registered callback is tried, not just one: the ModelAction callback always gets
        // the row, and each typed callback fires only if its list holds an item with that id, so
        // setting several callbacks on one dialog can fire more than one.
        adapter.setOnCLickListener { action ->
            onClickItem?.also { it(action) }
            onClickClient?.let {
                // Because of firstOrNull, the earliest item in the list wins when ids are
                // duplicated.
                listClients.firstOrNull { it.clientId == action.id }
                    ?.also { client -> it(client) }
            }
            onClickType?.let {
                listTypes.firstOrNull { it.id == action.id }
                    ?.also { ModelPointReferenceType -> it(ModelPointReferenceType) }
            }
            onClickFuelType?.let {
                fuelTypes.firstOrNull { it.id == action.id }
                    ?.also { ModelFuelType -> it(ModelFuelType) }
            }
            onClickPeripheral?.let {
                peripherals.firstOrNull { it.id == action.id }
                    ?.also { peripheral -> it(peripheral) }
            }
            onClickInputOutputNumber?.let {
                // Numbers serve as their own ids, so this matches the clicked row's number
                // directly; for example, row id 2 calls the callback with 2.
                inputOutputNumbers.firstOrNull { it == action.id }
                    ?.also { inputOutput -> it(inputOutput) }
            }
            // Dismisses on every row click, whether or not any callback matched.
            dismiss()
        }
        binding.dialogPointReferenceClientTypeList.adapter = adapter

    }

    fun addListItem(list: List<ModelAction>) {
        // An empty list leaves the previous rows and skips the notify, unlike the typed add
        // methods below, which still notify.
        if (list.isNotEmpty()) {
            actions.clear()
            actions.addAll(list)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Rows take the client description as text and clientId as id, which is the key the click
     * handler matches against listClients.
     */
    fun addListClient(list: List<ModelPointReferenceClient>) {
        // With an empty input nothing is cleared, so the earlier rows and typed items stay, and
        // the notify below only redraws them.
        if (list.isNotEmpty()) {
            listClients.clear()
            listClients.addAll(list)
            actions.clear()
            list.forEach {
                actions.add(
                    ModelAction(
                        EnumAction.POINT_REFERENCE,
                        R.drawable.ic_client,
                        it.clientDescription,
                        it.clientId
                    )
                )
            }
        }
        adapter.notifyDataSetChanged()
    }

    fun addListType(list: List<ModelPointReferenceType>) {
        if (list.isNotEmpty()) {
            listTypes.clear()
            listTypes.addAll(list)
            actions.clear()
            list.forEach {
                actions.add(
                    ModelAction(
                        EnumAction.POINT_REFERENCE,
                        R.drawable.ic_point_reference,
                        it.descriptiom,
                        it.id
                    )
                )
            }
        }
        adapter.notifyDataSetChanged()
    }

    fun addListFuelType(list: List<ModelFuelType>) {
        if (list.isNotEmpty()) {
            fuelTypes.clear()
            fuelTypes.addAll(list)
            actions.clear()
            list.forEach {
                actions.add(
                    ModelAction(
                        EnumAction.POINT_REFERENCE,
                        R.drawable.ic_fuel,
                        it.description,
                        it.id
                    )
                )
            }
        }
        adapter.notifyDataSetChanged()
    }

    fun addListPeripheral(list: List<ModelPeripheral>) {
        if (list.isNotEmpty()) {
            peripherals.clear()
            peripherals.addAll(list)
            actions.clear()
            list.forEach {
                actions.add(
                    ModelAction(
                        EnumAction.PERIPHERALS,
                        R.drawable.ic_sensor,
                        it.description,
                        it.id
                    )
                )
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * inputOutput selects the label prefix: exactly "input" uses the entrada string and any other
     * value uses the saida string; for example, [1, 2] with "input" gives two rows labelled with
     * that string followed by 1 and 2, with ids 1 and 2.
     */
    fun addListInputOutputNumbers(list: List<Int>, inputOutput:String) {
        if (list.isNotEmpty()) {
            inputOutputNumbers.clear()
            inputOutputNumbers.addAll(list)
            actions.clear()
            list.forEach {
                actions.add(
                    ModelAction(
                        EnumAction.INPUT_OUTPUTS,
                        R.drawable.ic_sensor,
                        "${if (inputOutput == "input") context.getString(R.string.entrada) else context.getString(R.string.saida)} $it",
                        it
                    )
                )
            }
        }
        adapter.notifyDataSetChanged()
    }
}
