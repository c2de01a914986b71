/*
 * Holds relative endpoint paths with no leading slash as compile-time constants on a companion
 * object, so callers read them as PathRequest.NAME. Some paths carry a "v1/" version prefix and
 * others do not.
 */
package br.com.talvatro.mobile.network.constant

interface PathRequest {
    companion object {
        const val ADDRESS = "endereco"
        /**
         * "$1" stays literal text because a Kotlin string template needs an identifier after $, so
         * this constant holds the marker itself and nothing here fills it in.
         */
        const val ADDRESS_ADDRESS_BY_LOCATION_ID = "endereco/enderecoPorLocationID/$1"
        const val ADDRESS_POINT_REFERENCE = "endereco/enderecoPontoReferencia"
        const val ADDRESS_AUTO_COMPLETE = "endereco/autocomplete"

        const val AUTHENTICATION_PASSWORD = "v1/token_password"
        const val AUTHENTICATION_UPDATE_PASSWORD = "v1/password/update"
        const val AUTHENTICATION_VALIDATE_NUMBER = "v1/auth"
        const val AUTHENTICATION_RESEND_CODE = "v1/auth/reenviarCodigo"
        /**
         * This path has no "v1/" prefix, unlike the other authentication paths.
         */
        const val AUTHENTICATION_GENERATE_TOKEN = "token"
        const val AUTHENTICATION_RECOVER_PASSWORD = "v1/token_password/recover_password"
        const val AUTHENTICATION_DDI = "v1/auth/listaDDI"

        const val TRACKED = "rastreados"
        const val CONSOLIDATED = "consolidado"
        const val ROUTE_AND_EVENT = "trajeto"
        const val POSITION_HISTORY = "historicoPosicao"
        const val TRACKED_DETAIL = "rastreados/detalhe"
        const val TRACKED_PHOTO = "rastreados/foto"
        const val TRACKED_CONSUMPTION = "rastreados/combustivel"
        const val TYPE_FUEL = "combustivel/tipo"
        const val SENSORS = "rastreado/sensores"

        const val CONTACT = "contato"
        const val CONTACT_PHOTO = "contato/foto"

        const val NOTIFICATION = "notificacao"
        const val NOTIFICATION_DELETE_ALL = "notificacao/deleteAll"
        const val PUSH_NOTIFICATION = "configuracao/pushNotification"
        const val PUSH_NOTIFICATION_DELETE_PUSH_ID = "util/deletarPushId"
        const val PUSH_NOTIFICATION_STATUS = "configuracao/statusPushNotification"

        const val POINT_REFERENCE = "pontoReferencia"
        const val POINT_REFERENCE_FROM_COORDINATE = "pontoReferencia/coordenada"
        const val POINT_REFERENCE_CLIENTS_TYPES = "pontoReferencia/tipos"
        const val POINT_REFERENCE_NEXT_TO_COORDINATE = "pontoReferencia/listaPontoReferencia"
        const val POINT_REFERENCE_MAP = "pontoReferencia/mapa"

        const val DELETE_ACCOUNT = "configuracao/deletarContato"

        const val FENCE = "cerca"
        const val COMMAND = "comando"
        /**
         * These use a template on the const COMMAND, which keeps them compile-time constants; for
         * example, COMMAND_SEND is "comando/enviarComando".
         */
        const val COMMAND_SEND = "$COMMAND/enviarComando"
        const val COMMAND_CANCEL = "$COMMAND/cancelarComando"
        const val COMMAND_STATUS = "$COMMAND/statusComando"

        const val SENSORS_PERIPHERAL = "sensores/tiposPerifericos"
        const val MAINTENANCE_LIST = "manutencao"
        const val DRIVER = "motoristas"

        const val CHECK_ACTIVE_PASSWORD = "v1/token_password/check_password"
        const val TIMEZONE = "configuracao/timezone"
        const val LINK_TEMPORARY = "relatorio/link_temporario"
        const val PERMANENCE_POINT = "v1/permanenciaEmPonto"
    }
}
