// Stand-in for the app's backend (api.service.example, HTTPS) and MQTT broker (mqtt.tracking.example), not the vendor's code.
package br.com.talvatro.stub

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import io.moquette.broker.Server
import io.moquette.broker.config.MemoryConfig
import io.netty.buffer.Unpooled
import io.netty.handler.codec.mqtt.MqttMessageBuilders
import io.netty.handler.codec.mqtt.MqttQoS
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Collections
import java.util.Properties
import java.util.TimeZone
import java.util.UUID
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import kotlin.math.cos
import kotlin.math.sqrt

class Received(val method: String, val path: String, val params: Map<String, List<String>>, val headers: Map<String, String>, val status: Int)

class Fail(val code: Int, val body: JsonObject) : Exception()

private val gson = Gson()
private fun now() = System.currentTimeMillis() / 1000
fun o(vararg kv: Pair<String, Any?>) = JsonObject().apply { kv.forEach { (k, v) -> if (v != null) set(k, v) } }
fun JsonObject.set(k: String, v: Any?) = add(k, if (v is JsonElement) v else gson.toJsonTree(v))
fun JsonObject.str(k: String): String? = get(k)?.takeIf { !it.isJsonNull }?.asString
fun JsonObject.num(k: String): Double = get(k)?.takeIf { !it.isJsonNull }?.asDouble ?: 0.0
fun JsonObject.int(k: String) = num(k).toInt()
fun JsonObject.long(k: String) = num(k).toLong()
fun JsonElement.objs(): List<JsonObject> = asJsonArray.map { it.asJsonObject }
fun arr(l: List<JsonElement>) = JsonArray().apply { l.forEach { add(it) } }
private fun bad(msg: String, tag: String? = null, err: String? = null, code: Int = 400): Nothing =
    throw Fail(code, o("message" to msg, "tag" to tag, "error" to err))
private fun dist(a: JsonObject, lat: Double, lng: Double): Double {
    val dy = (a.num("latitude") - lat) * 111195; val dx = (a.num("longitude") - lng) * 111195 * cos(Math.toRadians(lat))
    return sqrt(dx * dx + dy * dy)
}
private fun hms(s: Long) = "%02d:%02d:%02d".format(s / 3600, s / 60 % 60, s % 60)

// Caller-side spellings of the Param classes (notes/api.md §5) mapped to the wire names.
private val alias = ("number:numero phone:numero clientId:client_id secret:client_secret grantType:grant_type code:codigo " +
    "newPassword:senha confirmPassword:confirmar_senha deviceToken:pushId platform:so language:idioma deviceModel:modelo " +
    "deviceVersionOS:versao brandDevice:fabricante latitudeCenter:latitudeCentro longitudeCenter:longitudeCentro " +
    "latitudeLimit:latitudeLimite longitudeLimit:longitudeLimite typeId:idTipo description:descricao street:endereco " +
    "neighborhood:bairro city:cidade state:uf country:pais descricao_sensor:descricao id_referencia_rastreado:idRastreado " +
    "id_tipo_periferico:tipoPeriferico entrada_saida:inputOutput ordem_entrada_saida:numeroInputOutput id_imagem_sensor:image " +
    "status_manutencao:status obs:observacoes maintenancePerData:manutencao_por_data dateLimit:data_limite_timestamp " +
    "data_limite:data_limite_timestamp dateNoticeValor:data_aviso_valor dateNoticeFactor:data_aviso_fator " +
    "maintenancePerHourMeter:manutencao_por_horimetro hourMeterLimit:horimetro_limite hourMeterFactor:horimetro_aviso_valor " +
    "horimetro_aviso_fator:horimetro_aviso_valor odometerPerData:manutencao_por_odometro odometerLimit:odometro_limite " +
    "odometerFactor:odometro_aviso_valor odometro_aviso_fator:odometro_aviso_valor trackedId:id_rastreado trackId:id_rastreado " +
    "trackers:idRastreado idDevice:idRastreado startDate:dataInicial start:dataInicial endDate:dataFinal end:dataFinal " +
    "minimumPermanenceTime:tempoMininoPermanencia positionTolerance:toleranciaEntrePontos ignition:ignicao " +
    "pointsReference:idPontoReferencia idDriver:idMotorista showPointReference:pontoReferencia idClient:clienteVeiculo")
    .split(" ").associate { it.substringBefore(":") to it.substringAfter(":") }

private val open = setOf("token", "v1/auth", "v1/auth/reenviarCodigo", "v1/auth/listaDDI", "v1/token_password",
    "v1/token_password/check_password", "v1/token_password/recover_password", "v1/password/update")
private val commandStatus = listOf("Pendente", "Em espera", "Enviado", "Sem resposta", "Erro", "Cancelado", "Expirado")

/** In-memory backend seeded from seed.json; start() serves HTTPS on 127.0.0.1:443 and MQTT on 127.0.0.1:8884. */
class ApiServer(private val seed: File = File(System.getProperty("apiServer.seed", "stubs/api-server/seed.json"))) {
    val received: MutableList<Received> = Collections.synchronizedList(mutableListOf())
    val published: MutableList<Pair<String, String>> = Collections.synchronizedList(mutableListOf())
    val images = HashMap<String, ByteArray>()
    val pushIds = HashMap<String, JsonObject>()
    val sms = HashMap<String, String>()
    lateinit var state: JsonObject
    private val tokens = HashMap<String, Pair<JsonObject, Long>>()
    private val refresh = HashMap<String, JsonObject>()
    private val smsAt = HashMap<String, Long>()
    private var seq = 1000
    private var http: HttpsServer? = null
    private var mqtt: Server? = null

    init { reset() }

    fun start(port: Int = 443, mqttPort: Int = 8884): ApiServer {
        val ks = KeyStore.getInstance("PKCS12")
        File(System.getProperty("apiServer.keyStore", "target/tls/server.p12")).inputStream().use { ks.load(it, "changeit".toCharArray()) }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(ks, "changeit".toCharArray()) }
        val ctx = SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }
        http = HttpsServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            httpsConfigurator = HttpsConfigurator(ctx)
            createContext("/") { handle(it) }
            start()
        }
        mqtt = Server().apply {
            startServer(MemoryConfig(Properties().apply {
                putAll(mapOf("host" to "127.0.0.1", "port" to "$mqttPort", "websocket_port" to "disabled", "allow_anonymous" to "true",
                    "persistence_enabled" to "false", "telemetry_enabled" to "false", "buffer_flush_millis" to "immediate",
                    "netty.mqtt.message_size" to "65536"))
            }))
        }
        return this
    }

    fun stop() { http?.stop(0); mqtt?.stopServer(); http = null; mqtt = null }

    /** Seed times are seconds relative to now; before 05:00 the last 5 h are squeezed into the time since midnight, so they stay "today", past and in order. */
    @Synchronized fun reset() {
        val t = now(); val sq = minOf(1.0, (t - java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond()) / 18000.0)
        fun at(r: Long) = r.coerceIn(-18000, 0).let { c -> t + (c * sq).toLong() + r - c }
        fun rel(e: JsonElement) {
            if (e.isJsonArray) e.asJsonArray.forEach(::rel)
            if (e.isJsonObject) for ((k, v) in e.asJsonObject.entrySet()) {
                if (v.isJsonPrimitive && v.asJsonPrimitive.isNumber && Regex("(?i)timestamp|comunicacao").containsMatchIn(k) && Math.abs(v.asLong) < 1e9)
                    e.asJsonObject.addProperty(k, at(v.asLong)) else rel(v)
            }
        }
        state = JsonParser.parseString(seed.readText()).asJsonObject.also(::rel)
        listOf(received, published).forEach { it.clear() }
        listOf(images, pushIds, sms, tokens, refresh, smsAt).forEach { it.clear() }
    }

    /** A fresh token for the user with this number, as the login would give. */
    @Synchronized fun login(numero: String) = token(state["users"].objs().first { it.str("numero") == numero })

    @Synchronized fun expireTokens() = tokens.replaceAll { _, v -> v.first to 0L }

    @Synchronized fun revokeRefreshTokens() = refresh.clear()

    fun tracked(id: Int) = state["tracked"].objs().first { it.int("id") == id }

    private fun token(u: JsonObject): JsonObject {
        val a = UUID.randomUUID().toString(); val r = UUID.randomUUID().toString(); val ttl = state.long("tokenTtlSeconds")
        tokens[a] = u to now() + ttl; refresh[r] = u
        return o("access_token" to a, "expires_in" to ttl, "token_type" to "Bearer", "scope" to u.str("scope"), "refresh_token" to r)
    }

    fun publish(t: JsonObject) {
        val ids = state["users"].objs().filter { u -> u["trackedIds"].asJsonArray.any { it.asInt == t.int("id") } }
            .map { it["contact"].asJsonObject.int("id") }
        for (id in ids) {
            val topic = "/fmobile/atualizacao-automatica/v2/$id"
            published += topic to t.toString()
            mqtt?.internalPublish(MqttMessageBuilders.publish().topicName(topic).retained(false).qos(MqttQoS.AT_LEAST_ONCE)
                .payload(Unpooled.copiedBuffer(t.toString().toByteArray())).build(), "api-stand-in")
        }
    }

    private fun form(s: String, p: MutableMap<String, MutableList<String>>) = s.split("&").filter { it.isNotEmpty() }.forEach {
        fun dec(x: String) = URLDecoder.decode(x.replace("+", "%2B"), "UTF-8")
        add(p, dec(it.substringBefore("=")), dec(it.substringAfter("=", "")))
    }

    private fun add(p: MutableMap<String, MutableList<String>>, k: String, v: String) {
        val n = k.substringBefore("[")
        p.getOrPut(alias[n] ?: n) { mutableListOf() } += v
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.rawPath.trim('/')
        val body = ex.requestBody.readBytes()
        val p = LinkedHashMap<String, MutableList<String>>()
        ex.requestURI.rawQuery?.let { form(it, p) }
        val ct = ex.requestHeaders.getFirst("Content-Type") ?: ""
        if (ct.startsWith("multipart/")) String(body).split("--" + ct.substringAfter("boundary=")).forEach { part ->
            Regex("name=\"([^\"]*)\"[^\\n]*\\r\\n(?:[^\\r]+\\r\\n)*\\r\\n").find(part)?.let { add(p, it.groupValues[1], part.substring(it.range.last + 1).removeSuffix("\r\n")) }
        } else if (body.isNotEmpty()) form(String(body), p)
        var code = 200
        var out: ByteArray
        try {
            val img = if (path.startsWith("_stub/img/")) images[path.removePrefix("_stub/img/").removeSuffix(".png")] else null
            out = img ?: synchronized(this) { route(ex.requestMethod, path, p, ex.requestHeaders.getFirst("Authorization")) }.let {
                if (it is JsonObject && it.has("access_token")) it else if (it == null) o("message" to "OK") else o("data" to it)
            }.toString().toByteArray()
        } catch (f: Fail) { code = f.code; out = f.body.toString().toByteArray() } catch (e: Exception) { code = 500; out = o("message" to "$e").toString().toByteArray() }
        received += Received(ex.requestMethod, path, p, ex.requestHeaders.mapValues { it.value.joinToString(",") }, code)
        ex.responseHeaders["Content-Type"] = if (path.startsWith("_stub/img/")) "image/png" else "application/json; charset=utf-8"
        ex.sendResponseHeaders(code, out.size.toLong())
        ex.responseBody.use { it.write(out) }
    }

    private fun route(m: String, path: String, p: Map<String, List<String>>, auth: String?): JsonElement? {
        fun s(vararg k: String) = k.firstNotNullOfOrNull { p[it]?.firstOrNull() }
        fun d(vararg k: String) = s(*k)?.toDoubleOrNull()
        fun i(vararg k: String) = d(*k)?.toInt()
        fun b(k: String) = s(k)?.let { it == "true" || it == "1" }
        fun list(k: String) = state[k].asJsonArray
        fun date(k: String) = s(k)?.let { v ->
            listOf("dd/MM/yyyy HH:mm:ss", "dd/MM/yyyy HH:mm", "yyyy-MM-dd HH:mm:ss").firstNotNullOfOrNull { f ->
                runCatching { SimpleDateFormat(f).apply { timeZone = TimeZone.getTimeZone(s("timezone") ?: TimeZone.getDefault().id) }.parse(v).time / 1000 }.getOrNull()
            }
        }
        fun page(l: List<JsonElement>) = arr(l.drop(i("offset") ?: 0).take(i("limit") ?: Int.MAX_VALUE))
        val session = tokens[auth?.removePrefix("Bearer ")]?.takeIf { it.second > now() }?.first
        if (session == null && path !in open) bad("Token inválido ou expirado", err = "invalid_token", code = 401)
        val user = session ?: JsonObject()
        val ids = user["trackedIds"]?.asJsonArray?.map { it.asInt } ?: emptyList()
        fun mine() = list("tracked").objs().filter { it.int("id") in ids }
        fun tracked(id: Int? = i("idRastreado", "id_rastreado")) = mine().firstOrNull { it.int("id") == id } ?: bad("Rastreado não encontrado")
        fun userBy(n: String?) = list("users").objs().firstOrNull { n != null && (n == it.str("numero") || n == it.str("ddi") + it.str("numero")) }
        fun known() = userBy(s("numero", "username")) ?: bad("Número não cadastrado", "invalid_user")
        fun near(k: String, lat: Double, lng: Double, max: Double = 1e12) = list(k).objs().minByOrNull { dist(it, lat, lng) }?.takeIf { dist(it, lat, lng) <= max }
        fun commands(id: Int) = list("commands").objs().filter { it.int("idRastreado") == id }.sortedByDescending { it.long("timestamp") * 100000 + it.long("idComando") }
        fun img(b64: String?) = UUID.randomUUID().toString().also { images[it] = Base64.getMimeDecoder().decode(b64 ?: "") }
            .let { "https://api.service.example/_stub/img/$it.png" }
        fun sendCode(): JsonElement? {
            val u = known(); val n = u.str("numero")!!
            // The wait is an interval, so it is read off the monotonic clock: a wall-clock step cannot end it early.
            val wait = smsAt[n]?.let { 30 - (System.nanoTime() - it) / 1_000_000_000 } ?: 0
            if (wait > 0) bad("Aguarde $wait segundos para solicitar um novo código", "wait_time")
            smsAt[n] = System.nanoTime(); sms[n] = u.str("smsCode")!!
            return null
        }
        fun fields(t: JsonObject, spec: String) = spec.split(" ").forEach { f ->
            val (k, type) = f.split(":"); val w = k.substringAfter(">"); val v = s(k.substringBefore(">")) ?: return@forEach
            t.set(w, when (type) { "i" -> v.toDouble().toLong(); "d" -> v.toDouble(); "b" -> v == "true" || v == "1"; else -> v })
        }
        fun track(id: Int, r: LongRange) = list("positions").objs().filter { it.int("idRastreado") == id && it.long("timestamp") in r }.sortedBy { it.long("timestamp") }
        fun km(l: List<JsonObject>) = l.zipWithNext { a, c -> dist(a, c.num("latitude"), c.num("longitude")) }.sum() / 1000
        fun pr(q: JsonObject, lat: Double, lng: Double) = q.deepCopy().apply { set("distancia", dist(q, lat, lng)) }
        val mFields = "descricao:s status:i observacoes:s manutencao_por_data:b data_limite_timestamp:i data_aviso_valor:i " +
            "data_aviso_fator:s manutencao_por_horimetro:b horimetro_limite:i horimetro_aviso_valor>horimetro_aviso_fator:i " +
            "manutencao_por_odometro:b odometro_limite:i odometro_aviso_valor>odometro_aviso_fator:i"

        return when ("$m $path") {
            "GET v1/token_password/check_password" -> o("ativo" to known()["ativo"])
            "POST v1/auth", "POST v1/auth/reenviarCodigo" -> sendCode()
            "GET v1/auth/listaDDI" -> list("ddi")
            "POST token" -> if (s("grant_type") == "refresh_token")
                token(refresh.remove(s("refresh_token")) ?: bad("Refresh token inválido", err = "invalid_grant"))
            else userBy(s("numero"))?.takeIf { sms[it.str("numero")] == s("codigo") }?.let(::token) ?: bad("Código inválido", err = "invalid_grant")
            "POST v1/token_password" -> userBy(s("username"))?.takeIf { it.str("password") == s("password") && s("password") != null }
                ?.let(::token) ?: bad("Usuário ou senha inválidos", err = "invalid_grant")
            "GET v1/token_password/recover_password" -> known().let { u ->
                if (u.str("password") == null) bad("Este número não possui senha cadastrada", "invalid_user")
                o("titulo" to "Recuperação de senha", "conteudo" to "Enviamos um SMS para +${u.str("ddi")} ${u.str("numero")} com as instruções para criar uma nova senha.")
            }
            "POST v1/password/update" -> (session ?: known()).let { u ->
                val a = s("senha") ?: ""
                if (a != s("confirmar_senha")) bad("As senhas não conferem")
                if (a.length < 6) bad("A senha deve ter ao menos 6 caracteres")
                u.set("password", a); u.set("ativo", true); null
            }
            "GET contato" -> user["contact"]
            "POST contato/foto" -> o("fotoPerfil" to img(s("base64"))).also { user["contact"].asJsonObject.set("fotoPerfil", it["fotoPerfil"]) }
            "DELETE contato/foto" -> { user["contact"].asJsonObject.remove("fotoPerfil"); null }
            "POST configuracao/deletarContato" -> { tokens.values.removeIf { it.first === user }; refresh.values.removeIf { it === user }; list("users").remove(user); null }
            "POST configuracao/pushNotification" -> { pushIds[s("pushId") ?: bad("pushId obrigatório")] = o(*p.map { it.key to it.value[0] }.toTypedArray(), "status" to 1); null }
            "POST configuracao/statusPushNotification" -> { pushIds.getOrPut(s("pushId") ?: "") { JsonObject() }.set("status", i("status")); null }
            "DELETE util/deletarPushId" -> { pushIds.remove(s("pushId")); null }
            "GET configuracao/timezone" -> list("timezones")
            "GET rastreados" -> arr(mine())
            "GET rastreados/detalhe" -> tracked(i("id"))
            "POST rastreados/foto" -> tracked().let { t -> t.set("imagem", img(s("base64"))); publish(t); o("fotoPerfil" to t["imagem"]) }
            "DELETE rastreados/foto" -> tracked().let { t -> t.remove("imagem"); publish(t); null }
            "POST rastreados/combustivel" -> tracked().let { t ->
                val f = list("fuelTypes").objs().firstOrNull { it.int("id") == i("idCombustivel") } ?: bad("Combustível inválido")
                t.set("tipoCombustivel", f["id"]); t.set("descricaoTipoCombustivel", f["descricao"])
                fields(t, "valorPorLitro:d mediaKmPorLitro:d"); publish(t); null
            }
            "GET combustivel/tipo" -> list("fuelTypes")
            "GET cerca" -> tracked().let { t -> list("fences").objs().firstOrNull { it.int("idRastreado") == t.int("id") } ?: o("id" to 0, "idRastreado" to t["id"]) }
            "POST cerca" -> tracked().let { t ->
                list("fences").remove(list("fences").objs().firstOrNull { it.int("idRastreado") == t.int("id") })
                list("fences").add(o("id" to ++seq, "idRastreado" to t["id"]).also { fields(it, "latitude:d longitude:d raio:i temporaria:b ignicaoLigada:b") })
                t.set("cercado", true); publish(t); null
            }
            "DELETE cerca" -> tracked().let { t ->
                list("fences").remove(list("fences").objs().firstOrNull { it.int("idRastreado") == t.int("id") }); t.set("cercado", false); publish(t); null
            }
            "POST comando/enviarComando" -> tracked().let { t ->
                val c = i("comando")?.takeIf { it == 1 || it == 2 } ?: bad("Comando inválido")
                list("commands").add(o("idComando" to ++seq, "idRastreado" to t["id"], "status" to 2, "timestamp" to now(), "categoriaComando" to c, "descricaoStatus" to commandStatus[2]))
                t.set("bloqueado", c == 1); publish(t); null
            }
            "POST comando/cancelarComando" -> tracked().let { t ->
                val c = commands(t.int("id")).firstOrNull { it.int("idComando") == i("idComando") && it.int("status") <= 2 } ?: bad("Comando não pode ser cancelado")
                c.set("status", 5); c.set("descricaoStatus", commandStatus[5])
                t.set("bloqueado", commands(t.int("id")).firstOrNull { it.int("status") != 5 }?.int("categoriaComando") == 1); publish(t); null
            }
            "GET comando" -> arr(commands(tracked().int("id")))
            "GET rastreado/sensores" -> tracked().let { t -> arr(list("sensors").objs().filter { it.int("idRastreado") == t.int("id") }) }
            "POST rastreado/sensores", "PUT rastreado/sensores" -> tracked().let { t ->
                val sn = i("id")?.let { id -> list("sensors").objs().firstOrNull { it.int("id") == id } ?: bad("Sensor não encontrado") }
                    ?: o("id" to ++seq).also { list("sensors").add(it) }
                val per = list("peripherals").objs().firstOrNull { it.int("id") == i("tipoPeriferico") } ?: bad("Tipo de periférico inválido")
                if ((i("numeroInputOutput") ?: 0) <= 0) bad("Informe a porta")
                fields(sn, "descricao:s numeroInputOutput>porta:i tipoPeriferico:i image:s")
                sn.set("idRastreado", t["id"]); sn.set("tipo", per["tipo"])
                sn.set("tipo_porta", if (s("inputOutput") == "output") "digital" else per["tipo_porta"]); null
            }
            "DELETE rastreado/sensores" -> { if (!list("sensors").remove(list("sensors").objs().firstOrNull { it.int("id") == i("id") })) bad("Sensor não encontrado"); null }
            "GET sensores/tiposPerifericos" -> list("peripherals")
            "POST relatorio/link_temporario" -> tracked().let {
                val left = (date("data_expiracao") ?: bad("Data de expiração inválida")) - now()
                if (left <= 0) bad("A data de expiração já passou")
                o("url" to "https://api.service.example/_stub/share/${UUID.randomUUID()}", "message" to "Acompanhe ${it.str("descricao")} até ${s("data_expiracao")}", "tempo_restante" to hms(left))
            }
            "GET pontoReferencia" -> arr(list("pointReferences").objs().filter { q -> i("id")?.let { q.int("id") == it } ?: true })
            "GET pontoReferencia/tipos" -> list("pointReferenceClients")
            "POST pontoReferencia" -> {
                val q = i("id")?.takeIf { it > 0 }?.let { id -> list("pointReferences").objs().firstOrNull { it.int("id") == id } ?: bad("Ponto não encontrado") }
                    ?: o("id" to ++seq).also { list("pointReferences").add(it) }
                val c = list("pointReferenceClients").objs().firstOrNull { it.int("idCliente") == i("idCliente") } ?: bad("Cliente inválido")
                val tp = c["tipos"].objs().firstOrNull { it.int("idTipo") == i("idTipo") } ?: bad("Tipo inválido")
                fields(q, "descricao:s latitude:d longitude:d idCliente:i idTipo:i")
                q.set("descricaoCliente", c["descricaoCliente"]); q.set("tipo", tp["descricao"])
                q.set("endereco", listOfNotNull(s("endereco"), s("numero"), s("bairro"), s("cidade"), s("uf"), s("pais")).joinToString(", ")); null
            }
            "DELETE pontoReferencia" -> { p["id"]?.forEach { id -> list("pointReferences").remove(list("pointReferences").objs().firstOrNull { it.str("id") == id }) }; null }
            "GET pontoReferencia/mapa" -> {
                val lat = d("latitudeCentro") ?: 0.0; val lng = d("longitudeCentro") ?: 0.0
                val r = dist(o("latitude" to d("latitudeLimite"), "longitude" to d("longitudeLimite")), lat, lng)
                arr(list("pointReferences").objs().filter { dist(it, lat, lng) <= r })
            }
            "GET pontoReferencia/coordenada" -> near("pointReferences", d("latitude") ?: 0.0, d("longitude") ?: 0.0, 200.0)
                ?.let { pr(it, d("latitude")!!, d("longitude")!!) } ?: o("id" to 0)
            "POST pontoReferencia/listaPontoReferencia" -> arr(JsonParser.parseString(s("listaCoordenada") ?: "[]").objs().mapNotNull { c ->
                near("pointReferences", c.num("latitude"), c.num("longitude"), 200.0)?.let { pr(it, c.num("latitude"), c.num("longitude")).apply { set("codigoSolicitacao", c["codigo"]) } }
            })
            "GET endereco" -> near("addresses", d("latitude") ?: 0.0, d("longitude") ?: 0.0)!!.deepCopy().apply { fields(this, "latitude:d longitude:d") }
            "GET endereco/autocomplete" -> arr(list("addresses").objs().filter { it.str("enderecoFormatado")!!.contains(s("search") ?: "", true) })
            "GET endereco/enderecoPontoReferencia" -> {
                val lat = d("latitude") ?: 0.0; val lng = d("longitude") ?: 0.0
                o("idRastreado" to i("idRastreado"), "endereco" to near("addresses", lat, lng)?.str("enderecoFormatado"),
                    "descricaoPontoReferencia" to (near("pointReferences", lat, lng, 200.0)?.str("descricao") ?: ""))
            }
            "GET notificacao" -> {
                val all = list("notifications").objs().filter { it.int("idVeiculo") in ids }
                val q = s("search"); val cur = s("timestampInicial")?.toLongOrNull() ?: 0
                s("id")?.let { id -> all.firstOrNull { it.str("id") == id } ?: JsonArray() } ?: arr(all
                    .filter { n -> q == null || listOf("descricao", "placaVeiculo", "descricaoVeiculo").any { n.str(it)?.contains(q, true) == true } }
                    .filter { cur == 0L || it.long("timestampAlerta") < cur }
                    .sortedByDescending { it.long("timestampAlerta") }.take(150))
            }
            "DELETE notificacao" -> { p["id"]?.forEach { id -> list("notifications").remove(list("notifications").objs().firstOrNull { it.str("id") == id }) }; null }
            "DELETE notificacao/deleteAll" -> { list("notifications").objs().filter { it.int("idVeiculo") in ids }.forEach { list("notifications").remove(it) }; null }
            "GET historicoPosicao", "GET trajeto" -> {
                val t = tracked(); val from = date("dataInicial") ?: 0; val to = date("dataFinal") ?: Long.MAX_VALUE
                val l = track(t.int("id"), from..to)
                if (path == "historicoPosicao") page(if (s("order") == "DESC") l.reversed() else l) else {
                    val km = "%.1f km".format(km(l))
                    val dur = hms(if (l.isEmpty()) 0 else l.last().long("timestamp") - l.first().long("timestamp"))
                    fun loc(q: JsonObject) = o("latitude" to q["latitude"], "longitude" to q["longitude"])
                    o("tempoLigado" to dur, "tempoDesligado" to "00:00:00", "tempoOcioso" to "00:00:00", "tempoMovimento" to dur, "odometro" to km,
                        "quantidadeParada" to (if (l.isEmpty()) 0 else 1), "quantidadeDeslocamento" to (if (l.isEmpty()) 0 else 1),
                        "trajetosPercorridos" to if (l.isEmpty()) null else listOf(o("idRastreado" to t["id"], "descricaoRastreado" to t["descricao"],
                            "placaRastreado" to t["placa"], "ignicaoRastreado" to t["ligado"], "dataInicial" to l.first()["timestamp"], "dataFinal" to l.last()["timestamp"],
                            "localizacaoOrigem" to loc(l.first()), "enderecoOrigem" to l.first()["endereco"], "pontoReferenciaOrigem" to l.first()["pontoReferencia"],
                            "localizacaoDestino" to loc(l.last()), "enderecoDestino" to l.last()["endereco"], "pontoReferenciaDestino" to l.last()["pontoReferencia"],
                            "localizacaoParada" to loc(l.last()), "enderecoParada" to (l.last().str("endereco") ?: ""), "rota" to arr(l),
                            "odometro" to km, "tempoMovimento" to dur, "tempoLigado" to dur, "motorista" to l.last()["nomeMotorista"])))
                }
            }
            "GET consolidado" -> tracked().let { t ->
                val from = date("dataInicial") ?: bad("Data inicial inválida"); val to = date("dataFinal") ?: now()
                // distance (km), time with the ignition on (s) and top speed (km/h) of the vehicle's positions in a period
                fun sum(r: LongRange) = track(t.int("id"), r).let { l -> listOf(km(l), l.zipWithNext { a, c -> if (a["ignicao"]?.asBoolean == true)
                    c.num("timestamp") - a.num("timestamp") else 0.0 }.sum(), l.maxOfOrNull { it.num("velocidade") } ?: 0.0) }
                val cur = sum(from..to); val pre = sum(2 * from - to until from)
                val fmt = listOf<(Double) -> String>({ "%.1f km".format(it) }, { hms(it.toLong()) }, { "%.0f km/h".format(it) })
                o("dataInicial" to from, "dataFinal" to to, "dataComparacaoInicial" to 2 * from - to, "dataComparacaoFinal" to from,
                    "consolidado" to listOf("Distância percorrida", "Tempo ligado", "Velocidade máxima").mapIndexed { n, d -> o("descricao" to d,
                        "valorAtual" to fmt[n](cur[n]), "valorAnterior" to fmt[n](pre[n]), "diferenca" to (if (cur[n] < pre[n]) "-" else "+") + fmt[n](Math.abs(cur[n] - pre[n]))) })
            }
            "GET v1/permanenciaEmPonto" -> tracked().let { t ->
                val from = date("dataInicial") ?: 0; val to = date("dataFinal") ?: Long.MAX_VALUE; val ign = b("ignicao")
                val min = s("tempoMininoPermanencia")?.split(":")?.fold(0L) { a, x -> a * 60 + (x.toLongOrNull() ?: 0) } ?: 0
                val driver = i("idMotorista")?.let { id -> list("drivers").objs().firstOrNull { it.int("id") == id }?.str("nome") ?: "" }
                page(list("permanence").objs().filter { q -> val len = q.long("timestampSaida") - q.long("timestampEntrada")
                    q.int("idRastreado") == t.int("id") && q.long("timestampEntrada") <= to && q.long("timestampSaida") >= from && len >= min &&
                        (i("idPontoReferencia") ?: q.int("idPonto")) == q.int("idPonto") && (driver ?: q.str("motorista")) == q.str("motorista") &&
                        (ign == null || q["posicoes"].objs().any { it["ignicao"]?.asBoolean == ign })
                }.map { it.deepCopy().apply { set("tempoPermanencia", hms(long("timestampSaida") - long("timestampEntrada"))) } }
                    .groupBy { it.int("idPonto") }.map { (id, l) -> o("idPonto" to id, "descricao" to l[0]["descricaoPonto"], "pontos" to arr(l)) })
            }
            "GET motoristas" -> arr(list("drivers").objs().filter { q -> i("id")?.let { q.int("id") == it } ?: true })
            "GET manutencao" -> {
                val q = s("search_text", "search", "codigo") ?: ""
                page(list("maintenance").objs().filter { it.int("id_rastreado") in ids && (i("id_rastreado") ?: it.int("id_rastreado")) == it.int("id_rastreado") &&
                    listOf("descricao", "placa_rastreado", "descricao_rastreado", "id_rastreado").any { k -> it.str(k)!!.contains(q, true) } }.sortedBy { it.long("id") })
            }
            "POST manutencao" -> tracked().let { t ->
                list("maintenance").add(o("id" to ++seq, "timestamp" to now(), "descricao" to "", "status" to 0, "observacoes" to "", "data_aviso_fator" to "dia",
                    "id_rastreado" to t["id"], "descricao_rastreado" to t["descricao"], "placa_rastreado" to t["placa"], "tipo_rastreado" to t["tipo"],
                    "id_cliente" to t["idCliente"], "descricao_cliente" to t["descricaoCliente"], "imagem_rastreado" to t["imagem"],
                    "odometro" to t["odometro"], "odometro_atual" to t["odometro"], "horimetro" to t["horimetro"], "horimetro_atual" to t["horimetro"]).also { fields(it, mFields) })
                null
            }
            "PUT manutencao" -> { fields(list("maintenance").objs().firstOrNull { it.int("id") == i("id") && it.int("id_rastreado") in ids } ?: bad("Manutenção não encontrada"), mFields); null }
            "DELETE manutencao" -> { if (!list("maintenance").remove(list("maintenance").objs().firstOrNull { it.int("id") == i("id") && it.int("id_rastreado") in ids })) bad("Manutenção não encontrada"); null }
            else -> if (m == "GET" && path.startsWith("endereco/enderecoPorLocationID/"))
                list("addresses").objs().firstOrNull { it.str("idLocalizacao") == path.substringAfterLast("/") } ?: bad("Endereço não encontrado")
            else bad("Caminho não encontrado: $m $path", code = 404)
        }
    }
}

fun main(args: Array<String>) {
    args.getOrNull(0)?.let { System.setProperty("apiServer.seed", it) }
    ApiServer().start()
    println("API stand-in on https://127.0.0.1:443 (api.service.example), MQTT on tcp://127.0.0.1:8884")
}
