/*
 * Extensions that add text-change behaviour to EditText: a delayed callback, an immediate trimmed
 * callback, and three fixed-width digit masks. Each mask pairs a focus listener, which resets text
 * of the wrong length to an all-zero template and moves the cursor to the end, with a TextWatcher.
 * The watcher strips separators, pads zeros on the left, keeps the rightmost digits and puts the
 * separators back, so typed digits shift in from the right. An ignore flag, captured per call,
 * stops the watcher from reacting to its own setText.
 */
package br.com.talvatro.mobile.extension

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Every change cancels the pending runnable and posts it again 1000 ms later, so the delegate gets
 * only the text present after one quiet second. The runnable reads the shared textTyped when it
 * runs, not when it was posted. Handler() is bound to the looper of the thread that calls
 * debounce.
 */
fun EditText.debounce(delegate: (String) -> Unit) {
    var textTyped = ""
    val runnable = Runnable { delegate.invoke(textTyped) }
    val handler = Handler()
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) { }
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            // Removing before posting again keeps at most one callback pending.
            handler.removeCallbacks(runnable)
            textTyped = text.toString()
            text?.let { handler.postDelayed(runnable, 1000L) }
        }
    })
}

/**
 * Calls the delegate on every change, with no delay, passing the text with surrounding whitespace
 * trimmed.
 */
fun EditText.onChangeText(delegate: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) { }
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
        override fun onTextChanged(textTyped: CharSequence?, p1: Int, p2: Int, p3: Int) {
            delegate.invoke(textTyped.toString().trim())
        }
    })
}

/**
 * Masks input as a six-digit "00:00:00" value. For example, typing 5 at the end gives "00:00:005",
 * then "0000005", then "0000000000005", and the last six digits become "00:00:05". A backspace
 * shifts the digits right the same way.
 */
fun EditText.maskTimeInput() {
    var ignore = false
    // On focus, any text not exactly 8 characters long is replaced by the template, and the cursor
    // is put at the end where digits are typed.
    this.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) {
        if (this.text.toString().length != 8) {
            this.setText("00:00:00")
        }
        this.setSelection(8)
    }}
    this.addTextChangedListener(object : TextWatcher {
        var beforeText: String = ""
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            beforeText = p0.toString()
        }
        override fun afterTextChanged(s: Editable?) {
        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // setText below fires onTextChanged again synchronously, and the flag makes that
            // nested call do nothing.
            if (!ignore) {
                ignore = true
                fun removeTwoDots(string: String) = string.replace(":", "")
                fun addTwoDots(string: String) = "${string[string.length - 6]}${string[string.length - 5]}:${string[string.length - 4]}${string[string.length - 3]}:${string[string.length - 2]}${string[string.length - 1]}"
                val sCurrent = s.toString()
                // When exactly one character was appended, removing the old text leaves just that
                // character.
                val sOldSpecial = sCurrent.replace(beforeText, "")
                val sCurrentTime = addTwoDots("000000" + removeTwoDots(sCurrent))
                // A full field has a nonzero first digit. In that case one more digit is rejected
                // by restoring the old text: "12:34:56" plus 7 gives an extra part "7" and a
                // leading '1', so "12:34:56" comes back.
                if (beforeText.isNotEmpty() && beforeText[0] != '0' && sOldSpecial.length == 1) {
                    setText(beforeText)
                } else {
                    setText(sCurrentTime)
                }
                // The cursor is kept at the end so the next digit is appended there.
                setSelection(8)
                ignore = false
            }
        }
    })
}

/**
 * Same mask with eight digits grouped 4.2.2 as "0000.00.00". Typing 3 turns "0000.00.003" into
 * "0000.00.03".
 */
fun EditText.maskHourMeterInput() {
    var ignore = false
    this.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) {
        // Text that is not exactly 10 characters long is reset to the template on focus.
        if (this.text.toString().length != 10) {
            this.setText("0000.00.00")
        }
        this.setSelection(10)
    }}
    this.addTextChangedListener(object : TextWatcher {
        var beforeText: String = ""
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            beforeText = p0.toString()
        }
        override fun afterTextChanged(s: Editable?) {
        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (!ignore) {
                ignore = true
                fun removeTwoDots(string: String) = string.replace(".", "")
                fun addTwoDots(string: String) = "${string[string.length - 8]}${string[string.length - 7]}${string[string.length - 6]}${string[string.length - 5]}.${string[string.length - 4]}${string[string.length - 3]}.${string[string.length - 2]}${string[string.length - 1]}"
                val sCurrent = s.toString()
                val sOldSpecial = sCurrent.replace(beforeText, "")
                val sCurrentTime = addTwoDots("00000000" + removeTwoDots(sCurrent))
                // Restores the old text when the field already starts with a nonzero digit and one
                // character was added.
                if (beforeText.isNotEmpty() && beforeText[0] != '0' && sOldSpecial.length == 1) {
                    setText(beforeText)
                } else {
                    setText(sCurrentTime)
                }
                setSelection(10)
                ignore = false
            }
        }
    })
}

/**
 * Same mask with six digits grouped 3.3 as "000.000". Typing 8 turns "000.0008" into "000.008".
 */
fun EditText.maskOdometerInput() {
    var ignore = false
    this.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) {
        if (this.text.toString().length != 7) {
            this.setText("000.000")
        }
        this.setSelection(7)
    }}
    this.addTextChangedListener(object : TextWatcher {
        var beforeText: String = ""
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            beforeText = p0.toString()
        }
        override fun afterTextChanged(s: Editable?) {
        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (!ignore) {
                ignore = true
                fun removeTwoDots(string: String) = string.replace(".", "")
                fun addTwoDots(string: String) = "${string[string.length - 6]}${string[string.length - 5]}${string[string.length - 4]}.${string[string.length - 3]}${string[string.length - 2]}${string[string.length - 1]}"
                val sCurrent = s.toString()
                val sOldSpecial = sCurrent.replace(beforeText, "")
                val sCurrentTime = addTwoDots("000000" + removeTwoDots(sCurrent))
                // A full field, shown by its nonzero first digit, rejects one more digit by
                // restoring the old text.
                if (beforeText.isNotEmpty() && beforeText[0] != '0' && sOldSpecial.length == 1) {
                    setText(beforeText)
                } else {
                    setText(sCurrentTime)
                }
                setSelection(7)
                ignore = false
            }
        }
    })
}
