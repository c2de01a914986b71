/*
 * Alert kinds that showMessage turns into a colour and icon.
 */
package br.com.talvatro.mobile.constant

enum class EnumAlertType {
    SUCCESS,
    ERROR,
    NO_CONNECTION
}
