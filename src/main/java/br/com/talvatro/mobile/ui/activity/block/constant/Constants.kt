/*
 * Holds shared integer codes: two action codes and seven status codes numbered 0 to 6. BLOQUEIO
 * and STATUS_STAND_BY are both 1, so a code from one group must not be compared against the other
 * group.
 */
package br.com.talvatro.mobile.ui.activity.block.constant

interface Constants {
    companion object {
        const val BLOQUEIO = 1
        const val DESBLOQUEIO = 2
        const val STATUS_PENDENTE = 0
        const val STATUS_STAND_BY = 1
        const val STATUS_ENVIADO = 2
        const val STATUS_SEM_RETORNO = 3
        const val STATUS_ERRO = 4
        const val STATUS_CANCELADO = 5
        const val STATUS_EXPIRADO = 6
    }
}
