/*
 * Stand-in for the app's REST server, which can't be had here: a small HTTP server on 127.0.0.1
 * (JDK com.sun.net.httpserver) with in-memory state. It answers the paths of api.MessageInterface,
 * api.OrderPlayInterface and upload.PickerUtils.UploadInterface in the app's envelope
 * {code, message, data}, with the DTOs' field names, computing every answer from the requests.
 * SMS are not sent: each code or message it would text is printed to stdout. Payments stay unpaid;
 * only markPaid (a call on this object, which no request can reach) marks an order paid and
 * credits it.
 */
package backend

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.BasicStroke
import java.awt.Color
import java.awt.Font
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.net.InetSocketAddress
import java.net.URLConnection
import java.net.URLDecoder
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random
import java.util.UUID
import javax.imageio.ImageIO

class BackendServer private constructor(private val http: HttpServer) {

    /** Where the app is to be pointed (the JVM system property [BASE_URL_PROPERTY]). */
    val baseUrl = "http://127.0.0.1:${http.address.port}"

    private class Fail(val code: Int, message: String) : Exception(message)

    private class Account(val id: String, var phone: String?, var password: String?) {
        var nickname: String? = null
        var realname: String? = null
        var verified = false
        var balance: BigDecimal = BigDecimal.ZERO
        var vip = false
        var trySent = false
        val recharges = mutableListOf<MutableMap<String, Any?>>()
        val relays = mutableListOf<Map<String, Any?>>()
        val consignees = mutableListOf<Map<String, Any?>>()
        val feedback = mutableListOf<Map<String, Any?>>()
    }

    private class Call(val exchange: HttpExchange, val params: Map<String, List<String>>, val body: ByteArray) {
        fun p(name: String) = params[name]?.firstOrNull()?.trim().orEmpty()
        fun list(name: String) = params[name].orEmpty().filter { it.isNotBlank() }
        fun token() = (exchange.requestHeaders.getFirst("Authorization")?.trim()).orEmpty().ifEmpty { p("token") }
    }

    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val random = Random()
    private var lastId = 0
    private val accounts = mutableListOf<Account>()
    private val wechatAccounts = HashMap<String, Account>()
    private val tokens = HashMap<String, Account>()
    private val captchas = HashMap<String, String>()
    private val captchaImages = HashMap<String, String>()
    private val smsCodes = HashMap<String, String>()
    private val orders = HashMap<String, Pair<Account, MutableMap<String, Any?>>>()
    private val files = HashMap<String, ByteArray>()

    private val created = now()
    private val packages = listOf("10.00", "30.00", "50.00", "100.00").mapIndexed { i, amount ->
        catalogue(i + 1) + mapOf("amount" to amount, "description" to "充值${amount.substringBefore('.')}元", "enabled" to "1")
    }
    private val messageTypes = listOf("QQ" to "2.00", "短信" to "1.00", "微信" to "2.00", "小红书" to "3.00", "微博" to "3.00", "彩信" to "2.00")
        .mapIndexed { i, (name, price) -> catalogue(i + 1) + mapOf("type" to "${i + 1}", "name" to name, "price" to price, "enabled" to "1") }

    /** Marks an order paid (for tests only: no request can) and credits its amount to the account. */
    @Synchronized
    fun markPaid(orderId: String) {
        val (account, order) = orders[orderId] ?: throw IllegalArgumentException("no order $orderId")
        if (order["status"] == "1") return
        order["status"] = "1"
        order["credited"] = order["amount"]
        account.balance += BigDecimal(order["amount"] as String)
    }

    /** Gives an account VIP (a paid feature no request can grant): all its consignees open. */
    @Synchronized
    fun setVip(phone: String, vip: Boolean) {
        accounts.first { it.phone == phone }.vip = vip
    }

    /** The captcha last drawn for [phone], as a person reads it off the image. */
    @Synchronized
    fun captcha(phone: String): String? = captchas[phone]

    /** The SMS code last texted to [phone] for [scene], as printed to stdout. */
    @Synchronized
    fun smsCode(phone: String, scene: String): String? = smsCodes["$phone/$scene"]

    @Synchronized
    private fun handle(exchange: HttpExchange) {
        try {
            val body = exchange.requestBody.readBytes()
            val call = Call(exchange, params(exchange, body), body)
            val path = exchange.requestURI.path
            if (exchange.requestMethod == "GET" && path.startsWith("/files/")) {
                return send(exchange, 200, contentType(path), files[path.removePrefix("/files/")] ?: throw Fail(404, "文件不存在"))
            }
            if (exchange.requestMethod == "GET" && path.startsWith("/api/captcha/")) {
                val code = captchaImages[path.removePrefix("/api/captcha/").removeSuffix(".png")] ?: throw Fail(404, "验证码不存在")
                return send(exchange, 200, "image/png", drawCaptcha(code))
            }
            answer(exchange, 0, "success", route(exchange.requestMethod + " " + path, call))
        } catch (e: Fail) {
            answer(exchange, e.code, e.message, null)
        } catch (e: Exception) {
            answer(exchange, 8226, "服务器错误: $e", null)
        }
    }

    private fun route(route: String, c: Call): Any? = when (route) {
        "GET /api/captcha" -> {
            val phone = mobile(c.p("phone"))
            val code = (1..4).joinToString("") { random.nextInt(10).toString() }
            val id = UUID.randomUUID().toString()
            captchas[phone] = code
            captchaImages[id] = code
            "$baseUrl/api/captcha/$id.png"
        }
        "POST /api/sms/code" -> {
            val phone = mobile(c.p("phone"))
            val expected = captchas.remove(phone)
            if (expected == null || !expected.equals(c.p("captcha"), ignoreCase = true)) throw Fail(1, "图形验证码错误")
            val registered = accounts.any { it.phone == phone }
            when (c.p("scene")) {
                "signup", "user_bind_mobile" -> if (registered) throw Fail(1, "该手机号已注册")
                "reset_pwd" -> if (!registered) throw Fail(1, "该手机号未注册")
                else -> throw Fail(1, "未知的短信场景")
            }
            val code = (1..6).joinToString("") { random.nextInt(10).toString() }
            smsCodes["$phone/${c.p("scene")}"] = code
            println("[backend] SMS to $phone (${c.p("scene")}): 验证码 $code")
            null
        }
        "POST /api/user/register" -> {
            val phone = checkSms(c, "signup")
            if (accounts.any { it.phone == phone }) throw Fail(1, "该手机号已注册")
            accounts.add(Account(nextId(), phone, password(c)))
            null
        }
        "POST /api/user/login" -> {
            val account = accounts.firstOrNull { it.phone != null && it.phone == c.p("phone") }
            if (account == null || account.password != c.p("password")) throw Fail(1, "手机号或密码错误")
            login(account)
        }
        "POST /api/user/login/wechat" -> {
            // The stand-in can't exchange the code with WeChat: the code itself names the WeChat user.
            val code = c.p("code").ifEmpty { throw Fail(1, "微信授权失败") }
            login(wechatAccounts.getOrPut(code) { Account(nextId(), null, null).also { it.nickname = "微信用户"; accounts.add(it) } })
        }
        "POST /api/user/password/reset" -> {
            val phone = checkSms(c, "reset_pwd")
            accounts.first { it.phone == phone }.password = password(c)
            null
        }
        "POST /api/user/phone/bind" -> {
            val account = user(c)
            if (!account.phone.isNullOrEmpty()) throw Fail(1, "已绑定手机号")
            val phone = checkSms(c, "user_bind_mobile")
            if (accounts.any { it.phone == phone }) throw Fail(1, "该手机号已注册")
            account.password = password(c)
            account.phone = phone
            null
        }
        "GET /api/user/info" -> user(c).let {
            mapOf("username" to it.phone, "nickname" to (it.nickname ?: it.phone), "realname" to it.realname,
                "identityVerification" to it.verified, "balance" to it.balance.setScale(2).toPlainString())
        }
        "POST /api/user/real-name" -> {
            val account = user(c)
            if (account.verified) throw Fail(1, "已完成实名认证")
            if (c.p("name").length < 2) throw Fail(1, "请输入真实姓名")
            if (!idCardValid(c.p("idCard"))) throw Fail(1, "身份证号码不正确")
            account.realname = c.p("name")
            account.verified = true
            null
        }
        "GET /api/packages" -> packages
        "GET /api/message/types" -> messageTypes
        "POST /api/orders" -> order(user(c), c)
        "GET /api/recharges" -> page(user(c).recharges, c)
        "POST /api/relays" -> {
            val account = user(c)
            val type = messageTypes.firstOrNull { it["type"] == c.p("type") } ?: throw Fail(1, "请选择传话软件")
            if (c.p("contact").isEmpty()) throw Fail(1, "请输入传话账号")
            if (c.p("content").isEmpty()) throw Fail(1, "请输入传话内容")
            charge(account, BigDecimal(type["price"] as String))
            account.relays.add(0, catalogue(nextId().toInt(), account.id) + mapOf("userId" to account.id,
                "type" to c.p("type"), "contact" to c.p("contact"), "content" to c.p("content"),
                "photos" to c.list("photos"), "videos" to c.list("videos"), "status" to "0", "terminal" to "android", "auditStatus" to "0"))
            null
        }
        "GET /api/relays" -> page(user(c).relays, c)
        "GET /api/sms/try-send" -> user(c).let { mapOf("id" to it.id, "mobile" to it.phone, "is_send_sms" to if (it.trySent) "1" else "0") }
        "POST /api/sms/try-send" -> {
            val account = user(c)
            val phone = account.phone ?: throw Fail(1, "请先绑定手机号")
            if (account.trySent) throw Fail(1, "测试短信已发送过")
            account.trySent = true
            println("[backend] SMS to $phone (test): 这是一条测试短信")
            null
        }
        "POST /api/sms/send" -> {
            val account = user(c)
            if (c.p("content").isEmpty()) throw Fail(1, "请输入短信内容")
            if (c.p("mode") != "立即发送") throw Fail(1, "不支持的发送方式")
            val contacts: List<Map<String, String?>> = runCatching<List<Map<String, String?>>?> {
                gson.fromJson(c.p("contacts"), object : TypeToken<List<Map<String, String?>>>() {}.type)
            }.getOrNull().orEmpty()
            if (contacts.isEmpty()) throw Fail(1, "请选择联系人")
            contacts.forEach { mobile(it["mobile"].orEmpty()) }
            val price = BigDecimal(messageTypes.first { it["name"] == "短信" }["price"] as String)
            charge(account, price * BigDecimal(contacts.size))
            contacts.forEach {
                println("[backend] SMS to ${it["mobile"]}: ${c.p("content")}")
                account.consignees.add(0, mapOf("mobile" to it["mobile"], "content" to c.p("content"), "is_unlock" to 0, "send_at" to now().replace('T', ' ')))
            }
            null
        }
        "GET /api/consignees" -> user(c).let { page(it.consignees, c) + ("is_vip" to if (it.vip) 1 else 0) }
        "POST /api/feedback" -> {
            val account = user(c)
            if (c.p("content").isEmpty()) throw Fail(1, "请输入反馈内容")
            account.feedback.add(0, mapOf("id" to nextId(), "type" to c.p("type"), "content" to c.p("content"), "createTime" to now()))
            null
        }
        "GET /api/feedback" -> page(user(c).feedback, c)
        "POST /api/upload" -> {
            user(c)
            val type = c.exchange.requestHeaders.getFirst("Content-Type").orEmpty()
            if (!type.startsWith("multipart/form-data")) throw Fail(1, "请上传文件")
            uploads(type, c.body).map { (fileName, bytes) ->
                val name = nextId() + "." + fileName.substringAfterLast('.', "bin").filter { it.isLetterOrDigit() }.ifEmpty { "bin" }
                files[name] = bytes
                "$baseUrl/files/$name"
            }.ifEmpty { throw Fail(1, "请上传文件") }
        }
        else -> throw Fail(404, "接口不存在: $route")
    }

    private fun order(account: Account, c: Call): Any {
        val pkg = packages.firstOrNull { it["id"] == c.p("rechargeOptionId") && it["enabled"] == "1" } ?: throw Fail(1, "套餐不存在")
        val method = c.p("paymentMethod")
        if (method != "1" && method != "2") throw Fail(1, "不支持的支付方式")
        val id = nextId()
        val record = mutableMapOf<String, Any?>("id" to id, "price_name" to pkg["description"], "amount" to pkg["amount"],
            "credited" to "0.00", "paymentMethod" to method, "createTime" to now(), "status" to "0")
        account.recharges.add(0, record)
        orders[id] = account to record
        // The Alipay order string here is three plain, unsigned fields. The string the Alipay SDK
        // pays carries app_id and method, puts these three fields inside biz_content, and is
        // signed by the merchant's server.
        if (method == "1") return "out_trade_no=$id&total_amount=${pkg["amount"]}&subject=${pkg["description"]}"
        // prepayid here is made from the order id. In WeChat Pay's APP flow the prepay id is the
        // one WeChat's unified order call returns.
        val pay = sortedMapOf("appid" to WECHAT_APP_ID, "partnerid" to "1900000000", "prepayid" to "wx$id",
            "package" to "Sign=WXPay", "noncestr" to UUID.randomUUID().toString().replace("-", ""),
            "timestamp" to (System.currentTimeMillis() / 1000).toString())
        val sign = MessageDigest.getInstance("MD5").digest((pay.entries.joinToString("&") + "&key=$SIGN_KEY").toByteArray())
        return pay + ("sign" to sign.joinToString("") { "%02X".format(it) })
    }

    private fun charge(account: Account, price: BigDecimal) {
        if (!account.verified) throw Fail(8215, "需要实名认证")
        if (account.balance < price) throw Fail(1, "余额不足，请先充值")
        account.balance -= price
    }

    private fun user(c: Call) = tokens[c.token()] ?: throw Fail(21014, "登录失效，请重新登录")

    private fun login(account: Account): Map<String, String> {
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = account
        return mapOf("token" to token)
    }

    private fun checkSms(c: Call, scene: String): String {
        val phone = mobile(c.p("phone"))
        if (smsCodes["$phone/$scene"] != c.p("code") || c.p("code").isEmpty()) throw Fail(1, "短信验证码错误")
        smsCodes.remove("$phone/$scene")
        return phone
    }

    private fun mobile(phone: String) = if (Regex("1\\d{10}").matches(phone)) phone else throw Fail(1, "手机号格式不正确")

    private fun password(c: Call) = c.p("password").takeIf { it.length >= 6 } ?: throw Fail(1, "密码至少6位")

    /** Mainland ID card: 17 digits and the ISO 7064 MOD 11-2 check character. */
    private fun idCardValid(id: String): Boolean {
        if (!Regex("\\d{17}[\\dXx]").matches(id)) return false
        val weights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        val sum = (0 until 17).sumOf { (id[it] - '0') * weights[it] }
        return "10X98765432"[sum % 11] == id[17].uppercaseChar()
    }

    private fun page(all: List<Map<String, Any?>>, c: Call): Map<String, Any?> {
        val page = (c.p("page").toIntOrNull() ?: 1).coerceAtLeast(1)
        val size = c.p("size").toIntOrNull()?.takeIf { it > 0 } ?: 20
        return mapOf("list" to all.drop((page - 1) * size).take(size))
    }

    private fun catalogue(id: Int, creator: String = "system") = mapOf("id" to "$id", "version" to "0", "deleted" to "0",
        "creator" to creator, "modifier" to creator, "createTime" to created, "modifyTime" to created)

    private fun nextId() = (++lastId).toString()

    private fun params(exchange: HttpExchange, body: ByteArray): Map<String, List<String>> {
        val type = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        val pairs = decode(exchange.requestURI.rawQuery).toMutableList()
        if (type.startsWith("application/x-www-form-urlencoded")) pairs += decode(String(body, Charsets.UTF_8))
        if (type.startsWith("application/json") && body.isNotEmpty()) {
            gson.fromJson<Map<String, Any?>>(String(body, Charsets.UTF_8), object : TypeToken<Map<String, Any?>>() {}.type)
                ?.forEach { (k, v) -> (v as? List<*> ?: listOf(v)).forEach { pairs += k to (it?.toString() ?: "") } }
        }
        return pairs.groupBy({ it.first }, { it.second })
    }

    private fun decode(query: String?): List<Pair<String, String>> = query.orEmpty().split('&').filter { it.isNotEmpty() }
        .map { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }

    /** The file parts of a multipart/form-data body, as (file name, bytes). */
    private fun uploads(type: String, body: ByteArray): List<Pair<String, ByteArray>> {
        val boundary = "--" + type.substringAfter("boundary=").substringBefore(';').trim('"')
        // ISO-8859-1 maps each byte to one char and back, so the file bytes survive the split.
        return String(body, Charsets.ISO_8859_1).split(boundary).drop(1).dropLast(1).mapNotNull { part ->
            val head = part.substringBefore("\r\n\r\n")
            val name = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            name to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        }
    }

    private fun drawCaptcha(code: String): ByteArray {
        val image = BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON)
        g.color = Color(0xF2F2F2)
        g.fillRect(0, 0, image.width, image.height)
        g.stroke = BasicStroke(1.5f)
        repeat(6) {
            g.color = Color(random.nextInt(0xAAAAAA))
            g.drawLine(random.nextInt(120), random.nextInt(44), random.nextInt(120), random.nextInt(44))
        }
        g.font = Font(Font.MONOSPACED, Font.BOLD, 30)
        code.forEachIndexed { i, ch ->
            g.color = Color(random.nextInt(0x777777))
            g.drawString(ch.toString(), 12 + i * 26, 32 + random.nextInt(6) - 3)
        }
        g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun answer(exchange: HttpExchange, code: Int, message: String?, data: Any?) =
        send(exchange, 200, "application/json; charset=utf-8",
            gson.toJson(mapOf("code" to code, "message" to message, "data" to data)).toByteArray(Charsets.UTF_8))

    private fun send(exchange: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun contentType(path: String) = URLConnection.guessContentTypeFromName(path) ?: "application/octet-stream"

    companion object {
        /** The JVM system property that RetrofitFactory.baseUrl reads. */
        const val BASE_URL_PROPERTY = "message.baseUrl"
        const val WECHAT_APP_ID = "wx_stand_in"
        private const val SIGN_KEY = "stand-in-sign-key"

        private fun now() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(Date())

        /** Starts a server on 127.0.0.1 ([port] 0 picks a free one). */
        @JvmStatic
        fun start(port: Int = 0): BackendServer {
            System.setProperty("java.awt.headless", "true")
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val server = BackendServer(http)
            http.createContext("/") { server.handle(it) }
            http.start()
            return server
        }

        /**
         * One server for the whole process, started on first use with the base-URL setting pointed
         * at it: the app registers its Retrofit interfaces once per process, on the first base URL.
         */
        @JvmStatic
        val shared: BackendServer by lazy { start().also { System.setProperty(BASE_URL_PROPERTY, it.baseUrl) } }

        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.firstOrNull()?.toInt() ?: 8080)
            println("[backend] stand-in server on ${server.baseUrl} (run the app with -D$BASE_URL_PROPERTY=${server.baseUrl})")
        }
    }
}
