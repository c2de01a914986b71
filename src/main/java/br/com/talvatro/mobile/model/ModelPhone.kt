/*
 * Holds a dialing code and number. For example, ddi "55" with number "1199" prints as "+55 1199",
 * and numberForParams gives "551199".
 */
package br.com.talvatro.mobile.model

class ModelPhone (val ddi : String, val number : String) {
    override fun toString(): String {
        if (ddi == null || number == null)
            return ""

        return "+$ddi $number"
    }

    val numberForParams: String get() {
        return "${ddi}${number}"
    }
}
