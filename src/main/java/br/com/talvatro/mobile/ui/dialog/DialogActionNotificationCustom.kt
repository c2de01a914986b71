/*
 * Dialog for a custom notification: the user picks a day-based (option 1) or week-based (option 2)
 * unit, types a number, and on apply the pair goes to the callback registered through
 * setOnClickListener. onCreate inflates the layout and wires the option buttons, a text watcher
 * that switches the labels between singular and plural, and the apply button. The option handlers
 * write optionIdSelect, which the apply handler reads. The callback is only read when apply is
 * pressed, so it can be registered before or after show.
 */
package br.com.talvatro.mobile.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.databinding.ActivityDialogActionNotificationCustomBinding
import br.com.talvatro.mobile.extension.onChangeText

class DialogActionNotificationCustom(context: Context) : Dialog(context) {
    /**
     * Starts as 1, so applying without touching either option reports the day option.
     */
    private var optionIdSelect: Int = 1
    private var valueNotification: Int = 5

    private var onClickItem: ((Int, Int) -> Unit)? = null
    private lateinit var binding: ActivityDialogActionNotificationCustomBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDialogActionNotificationCustomBinding.inflate(layoutInflater)
        val view: View = binding.root

        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(view)

        window?.setBackgroundDrawableResource(android.R.color.transparent)

        setupButtonOptions()
        setupCheckEditText()
        setupButtomAplply()
    }

    fun setOnClickListener(onClick: (option: Int, value: Int) -> Unit) {
        onClickItem = onClick
    }

    private fun setupButtonOptions() {
        binding.notificationLayoutDay.setOnClickListener {
            optionIdSelect = 1
            actionAfterFirstClick()
        }

        binding.notificationLayoutWeek.setOnClickListener {
            optionIdSelect = 2
            actionAfterSecondClick()
        }
    }

    /**
     * Marks the day option as checked and shows its label, while the week option turns gray and
     * its label is hidden; actionAfterSecondClick does the reverse.
     */
    private fun actionAfterFirstClick() {
        binding.notificationViewDia.setBackgroundResource(R.drawable.background_button_check)
        binding.notificationViewWeek.setBackgroundResource(R.drawable.background_button_circle_gray)
        binding.notificationDayBefore.visibility = View.VISIBLE
        binding.notificationWeekBefore.visibility = View.INVISIBLE
    }

    private fun actionAfterSecondClick() {
        binding.notificationViewDia.setBackgroundResource(R.drawable.background_button_circle_gray)
        binding.notificationViewWeek.setBackgroundResource(R.drawable.background_button_check)
        binding.notificationDayBefore.visibility = View.INVISIBLE
        binding.notificationWeekBefore.visibility = View.VISIBLE
    }

    private fun setupCheckEditText() {
        binding.notificationCustomValor.onChangeText { s ->
            if (s.isNotEmpty()) {
                // Plural labels appear only above 1: typing 3 shows the plural strings, while 1 or
                // 0 shows the singular ones, and clearing the field leaves the last labels
                // unchanged.
                if (s.toInt() > 1) {
                    binding.notificationDay.setText(R.string.dias)
                    binding.notificationWeek.setText(R.string.semanas)
                } else {
                    binding.notificationDay.setText(R.string.dia)
                    binding.notificationWeek.setText(R.string.semana)
                }
            }
        }
    }

    private fun setupButtomAplply() {
        binding.notificationButtonApply.setOnClickListener {
            // An empty or 0 value keeps the dialog open and flags the field; for example, 7 with
            // the week option selected sends (2, 7) and dismisses.
            if (binding.notificationCustomValor.text?.isNotEmpty() == true && binding.notificationCustomValor.text.toString().toInt() != 0) {
                valueNotification = binding.notificationCustomValor.text.toString().toInt()
                onClickItem?.also { it(optionIdSelect, valueNotification) }
                dismiss()
            } else {
                binding.notificationCustomValor.setBackgroundResource(R.drawable.background_requerid_field)
            }
        }
    }

}
