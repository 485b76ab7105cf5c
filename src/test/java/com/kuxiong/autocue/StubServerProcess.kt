package com.kuxiong.autocue

import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.nio.file.Files

/**
 * Starts stubs/server/StubServer.java once per test JVM on a free loopback port and points the apps at it
 * through the "api.server" system property. System properties are shared by every Robolectric sandbox.
 */
object StubServerProcess {
    val dataDir: File
        get() = File(System.getProperty("stub.dataDir"))

    fun start(): String {
        useThisApplication()
        System.getProperty("api.server")?.let { return it }
        val port = ServerSocket(0).use { it.localPort }
        val dir = Files.createTempDirectory("stub-server").toFile()
        // the server's VIP codes, as its operator would load them: higher VIP (type 11) for 30 days
        File(dir, "stub-data.json").writeText((1..50).joinToString(",", "{\"vipcodes\":[", "]}") { "{\"code\":\"HIGHER-$it\",\"user_type\":11,\"days\":30}" })
        val process = ProcessBuilder("java", "stubs/server/StubServer.java", port.toString(), dir.path)
            .redirectErrorStream(true).redirectOutput(File(dir, "server.log")).start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val deadline = System.currentTimeMillis() + 60_000
        while (true) {
            try { Socket("127.0.0.1", port).close(); break } catch (e: Exception) {
                check(process.isAlive && System.currentTimeMillis() < deadline) { "stub server did not start" }
                Thread.sleep(200)
            }
        }
        System.setProperty("stub.dataDir", dir.path)
        System.setProperty("api.server", "http://127.0.0.1:$port")
        return System.getProperty("api.server")
    }

    /** Writes dataDir/settings.json, which the server reads on every request. */
    fun settings(json: String) = File(dataDir, "settings.json").writeText(json)

    /** A higher-VIP code of the server's that no test has used yet. */
    fun vipCode(): String = ((System.getProperty("stub.codes") ?: "0").toInt() + 1).also { System.setProperty("stub.codes", "$it") }.let { "HIGHER-$it" }

    /** The last SMS code the server logged for [mobile]. */
    fun smsCode(mobile: String): String = File(dataDir, "sms.log").readLines()
        .last { it.contains("mobile=$mobile") }.substringAfter("code=").substringBefore(' ')

    /**
     * Static singletons outlive a test in Robolectric's shared sandbox while each test gets a new Application
     * with empty storage: ARouter keeps the context of its first init (later Applications skip init), and
     * SharedPreferencesUtil keeps the preferences of the first Application, FileProvider the first Application's
     * folders. All are pointed at this test's. Earlier tests' screens stay registered on the default EventBus and
     * would reload (a logout clears the session) on this test's events: each test gets a new default bus.
     */
    private var application: Any? = null

    private fun useThisApplication() {
        if (application === org.robolectric.RuntimeEnvironment.getApplication()) return
        application = org.robolectric.RuntimeEnvironment.getApplication()
        val router = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        router.isAccessible = true
        if (router.get(null) != null) router.set(null, org.robolectric.RuntimeEnvironment.getApplication())
        val prefs = Class.forName("com.lanrotro.basicmodule.utils.SharedPreferencesUtil").getDeclaredField("instance")
        prefs.isAccessible = true
        prefs.set(null, null)
        val paths = androidx.core.content.FileProvider::class.java.getDeclaredField("sCache")
        paths.isAccessible = true
        (paths.get(null) as HashMap<*, *>).clear()
        val bus = org.greenrobot.eventbus.EventBus::class.java.getDeclaredField("defaultInstance")
        bus.isAccessible = true
        bus.set(null, null)
    }
}
