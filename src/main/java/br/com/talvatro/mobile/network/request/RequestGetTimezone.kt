package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType

/**
 * Realiza a chamada http para o servidor dos rastreadores buscar a lista de timezones
 *
 */
class RequestGetTimezone : Request("configuracao/timezone", null, RequestMethod.GET, RequestType.TIMEZONE_LIST)
