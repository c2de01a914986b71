package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamLinkTemporary

/**
 * Classe que realiza a request para gerar um link temporario utilizado para compartilhar
 * o mapa do rastreador
 *
 */
data class RequestPOSTLinkTemporary(val params: ParamLinkTemporary) :
    Request("relatorio/link_temporario", params, RequestMethod.POST, RequestType.LINK_TEMPORARY)
