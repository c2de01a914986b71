package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType

/**
 * Realiza a chamada http para o servidor dos rastreadores buscar a listas de tipo de combustíveis
 *
 */
class RequestGETTypeFuel : Request("combustivel/tipo", null, RequestMethod.GET, RequestType.TYPE_FUEL)
