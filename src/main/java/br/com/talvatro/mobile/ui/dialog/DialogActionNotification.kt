/*
 * Shows a dialog with five selectable rows, numbered 0 to 4, and an apply button that passes the
 * chosen number to a caller-supplied callback and then closes. Callers configure it through
 * chained setters that only store values in fields. onCreate inflates the layout and then reads
 * those fields, so configuration has to happen before the dialog is first shown. Each row click
 * records its number in optionIdSelected and redraws the indicators so that only that row's
 * indicator has the checked background. Rows 1 to 3 also switch which of the three Before views is
 * visible. The number leaves the dialog only when the apply button is pressed.
 */
package br.com.talvatro.mobile.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.databinding.ActivityDialogActionNotificationBinding

class DialogActionNotification(context: Context) : Dialog(context) {

    private lateinit var binding: ActivityDialogActionNotificationBinding
    /**
     * Number reported to the callback on apply. It starts at 0, so pressing apply without tapping
     * a row reports 0, the same as tapping the Oh row.
     */
    private var optionIdSelected: Int = 0
    private var optionsOne: String? = null
    private var optionsTwo: String? = null
    private var optionsThree: String? = null
    private var optionsFour: String? = null
    /**
     * Stays null until setOnClickListener runs. While it is null, the apply button only closes the
     * dialog.
     */
    private var onCLickItem: ((Int) -> Unit)? = null
    /**
     * Read once in setupButtonsOption during onCreate, so setInvisibleFourthOption has an effect
     * only if it is called before the dialog is created.
     */
    private var visibleFourthOption: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDialogActionNotificationBinding.inflate(layoutInflater)
        val root = binding.root
        // requestWindowFeature has to run before setContentView, because Android throws if a
        // window feature is requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(root)
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        // These setup calls all need binding, which exists only from the inflate call above, so
        // they must stay after it.
        setupButtonsOption()
        setupMessageOptionOne()
        setupMessageOptionTwo()
        setupMessageOptionThree()
        setupMessageOptionFour()
        setupButtonApply()
    }

    /**
     * Returns this so it chains with the setOption calls, for example
     * DialogActionNotification(ctx).setOptionOne("A").setInvisibleFourthOption().show().
     */
    fun setInvisibleFourthOption(): DialogActionNotification {
        visibleFourthOption = false
        return this
    }

    /**
     * Stores the callback that the apply button later invokes with the selected row number.
     */
    fun setOnClickListener(onClick: (Int) -> Unit) {
        this.onCLickItem = onClick
        this.dismiss()
    }

    private fun setupButtonsOption() {
        binding.run {
            dialogNotificationLayoutOh.setOnClickListener {
                optionIdSelected = 0
                actionAfterOhClick()
            }
            dialogNotificationLayoutOne.setOnClickListener {
                optionIdSelected = 1
                actionAfterFirstClick()
            }
            dialogNotificationLayoutTwo.setOnClickListener {
                optionIdSelected = 2
                actionAfterSecondClick()
            }
            dialogNotificationLayoutThree.setOnClickListener {
                optionIdSelected = 3
                actionAfterThirdClick()
            }
            dialogNotificationLayoutFour.run {
                // Uses GONE rather than INVISIBLE, so the hidden fourth row takes no space in the
                // layout.
                visibility = if (visibleFourthOption) View.VISIBLE else View.GONE
                setOnClickListener {
                    optionIdSelected = 4
                    actionAfterFourthClick()
                }
            }
        }
    }

    /**
     * Applies the text only when one was set. A null field keeps whatever text the layout defines
     * for that row.
     */
    private fun setupMessageOptionOne() {
        optionsOne?.let {
            binding.dialogNotificationItemOne.text = it
        }
    }

    private fun setupMessageOptionTwo() {
        optionsTwo?.let {
            binding.dialogNotificationItemTwo.text = it
        }
    }

    private fun setupMessageOptionThree() {
        optionsThree?.let {
            binding.dialogNotificationItemThree.text = it
        }
    }

    private fun setupMessageOptionFour() {
        optionsFour?.let {
            binding.dialogNotificationItemFour.text = it
        }
    }

    /**
     * Invokes the callback with the last tapped row. For example, tapping row 2, then row 3, then
     * apply passes 3.
     */
    private fun setupButtonApply() {
        binding.dialogNotificationButton.setOnClickListener {
            onCLickItem?.invoke(optionIdSelected)
            this.dismiss()
        }
    }

    /**
     * Like the other setOption methods, this only stores the text. The text reaches the view in
     * onCreate, so calls made after the dialog is created do not change the visible label.
     */
    fun setOptionOne(text: String): DialogActionNotification {
        optionsOne = text
        return this
    }

    fun setOptionTwo(text: String): DialogActionNotification {
        optionsTwo = text
        return this
    }

    fun setOptionThree(text: String): DialogActionNotification {
        optionsThree = text
        return this
    }

    fun setOptionFour(text: String): DialogActionNotification {
        optionsFour = text
        return this
    }

    /**
     * Each actionAfter method sets all five indicator backgrounds explicitly: checked for its own
     * row and gray circle for the rest. This clears the previous selection whichever row it was.
     */
    private fun actionAfterOhClick() {
        binding.run {
            dialogNotificationViewOh.setBackgroundResource(R.drawable.background_button_check)
            dialogNotificationViewOne.setBackgroundResource(R.drawable.background_button_circle_gray)
            dialogNotificationViewTwo.setBackgroundResource(R.drawable.background_button_circle_gray)
            dialogNotificationViewThree.setBackgroundResource(R.drawable.background_button_circle_gray)
            dialogNotificationViewFour.setBackgroundResource(R.drawable.background_button_circle_gray)
        }
    }

    private fun actionAfterFirstClick() {
        binding.run {
            dialogNotificationViewOh.setBackgroundResource(R.drawable.background_button_circle_gray)
            dialogNotificationViewOne.setBackgroundResource(R.drawable.background_button_check)
            dialogNotificationViewTwo.setBackgroundResource(R.drawable.background_button_circle_gray)
            dialogNotificationViewThree.setBackgroundResource(R.drawable.background_button_circle_gray)
            dialogNotificationViewFour.setBackgroundResource(R.drawable.background_button_circle_gray)
        }
        // Row 1 also shows the first Before marker and hides the other two. Rows 2 and 3 do the
        // same for their own markers, while rows 0 and 4 leave the markers as they were.
        visibleOneBefore()
    }

    private fun actionAfterSecondClick() {
        binding.run {
            dialogNotificationViewOh.setBackgroundResource(R.drawable.background_button_circle_gray)
            dialogNotificationViewOne.setBackgroundResource(R.drawable.background_button_circle_gray)
            dialogNotificationViewTwo.setBackgroundResource(R.drawable.background_button_check)
            dialogNotificationViewThree.setBackgroundResource(R.drawable.background_button_circle_gray)
            dialogNotificationViewFour.setBackgroundResource(R.drawable.background_button_circle_gray)
        }
        visibleTwoBefore()
    }

    private fun actionAfterThirdClick() {
        binding.run {
            dialogNotificationViewOh.setBackgroundResource(R.drawable.background_button_circle_gray)
            dialogNotificationViewOne.setBackgroundResource(R.drawable.background_button_circle_gray)
            dialogNotificationViewTwo.setBackgroundResource(R.drawable.background_button_circle_gray)
            dialogNotificationViewThree.setBackgroundResource(R.drawable.background_button_check)
            dialogNotificationViewFour.setBackgroundResource(R.drawable.background_button_circle_gray)
        }
        visibleThreeBefore()
    }

    private fun actionAfterFourthClick() {
        binding.run {
            dialogNotificationViewOh.setBackgroundResource(R.drawable.background_button_circle_gray)
            dialogNotificationViewOne.setBackgroundResource(R.drawable.background_button_circle_gray)
            dialogNotificationViewTwo.setBackgroundResource(R.drawable.background_button_circle_gray)
            dialogNotificationViewThree.setBackgroundResource(R.drawable.background_button_circle_gray)
            dialogNotificationViewFour.setBackgroundResource(R.drawable.background_button_check)
        }
    }

    /**
     * Uses INVISIBLE rather than GONE, so the three markers keep their space and the layout does
     * not shift between selections.
     */
    private fun visibleOneBefore() {
        binding.run {
            dialogNotificationOneBefore.visibility = View.VISIBLE
            dialogNotificationTwoBefore.visibility = View.INVISIBLE
            dialogNotificationThreeBefore.visibility = View.INVISIBLE
        }
    }

    private fun visibleTwoBefore() {
        binding.run {
            dialogNotificationOneBefore.visibility = View.INVISIBLE
            dialogNotificationTwoBefore.visibility = View.VISIBLE
            dialogNotificationThreeBefore.visibility = View.INVISIBLE
        }
    }

    private fun visibleThreeBefore() {
        binding.run {
            dialogNotificationOneBefore.visibility = View.INVISIBLE
            dialogNotificationTwoBefore.visibility = View.INVISIBLE
            dialogNotificationThreeBefore.visibility = View.VISIBLE
        }
    }
}
