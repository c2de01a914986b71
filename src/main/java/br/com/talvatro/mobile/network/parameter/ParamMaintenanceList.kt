/*
 * Every field has a default, so ParamMaintenanceList() alone gives a null id_rastreado, limit 300
 * and offset 0.
 */
package br.com.talvatro.mobile.network.parameter

class ParamMaintenanceList (
    val search_text            : String  = "",
    val id_rastreado           : Int?    = null,
    val limit                  : Int     = 300,
    val offset                 : Int     = 0
) {
}
