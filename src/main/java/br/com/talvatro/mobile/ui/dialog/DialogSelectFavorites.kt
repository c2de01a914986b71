/*
 * Builds its whole view in onCreate: the title feature is dropped, the layout is set, and a
 * transparent window background lets the layout's own shape show. The list comes from
 * HeatMapMenu.heatMap, and a tap passes the action's enum name to onClick without closing the
 * dialog. Only Cancel dismisses it.
 */
package br.com.talvatro.mobile.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import br.com.talvatro.mobile.databinding.DialogFavoritesSelectBinding
import br.com.talvatro.mobile.ui.recyclerview.adapter.AdapterFastAccess
import br.com.talvatro.mobile.util.HeatMapMenu

/**
 * Lists the quick actions the user's scopes allow, most used first, and hands back the chosen
 * action's EnumAction name.
 */
class DialogSelectFavorites(context: Context) : Dialog(context) {

    private lateinit var binding: DialogFavoritesSelectBinding
    private var onClick: ((String?) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogFavoritesSelectBinding.inflate(layoutInflater)
        // requestWindowFeature must come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        val adapter = AdapterFastAccess(context, HeatMapMenu.heatMap(context))
        adapter.setOnCLickListener { onClick?.invoke(it.action.name) }
        binding.dialogFavoritesRecyclerview.adapter = adapter
        binding.dialogSelectButtonCancel.setOnClickListener { dismiss() }
    }

    fun setOnClickListener(onClick: (String?) -> Unit) {
        this.onClick = onClick
    }
}
