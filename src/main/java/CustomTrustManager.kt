/*
 * Pins server trust to a single certificate read from a raw resource when the object is built.
 * checkServerTrusted walks the presented chain until it finds an element equal to that
 * certificate. verifyPath then checks that each certificate before it was signed by its successor.
 * getAcceptedIssuers hands back the same one-element array, and client checks only log.
 */
import android.content.Context
import android.util.Log
import com.ralneza.mod_base.R
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

class CustomTrustManager @Throws(IOException::class, CertificateException::class) constructor(private val context: Context) :
    X509TrustManager {
    private val certificates: Array<X509Certificate>

    init {
        // 加载自定义证书到证书数组中
        val cf = CertificateFactory.getInstance("X.509")
        val ins = context.resources.openRawResource(R.raw.fullchain)
        val ca = cf.generateCertificate(ins)
        ins.close()
        // The cast throws ClassCastException if the resource does not parse as an X.509
        // certificate.
        certificates = Array(1) { ca as X509Certificate }
    }

    override fun checkClientTrusted(chain: Array<X509Certificate>?, authType: String?) {
        Log.e("log", "未验证证书")
    }

    @Throws(CertificateException::class)
    override fun checkServerTrusted(chain: Array<X509Certificate>?, authType: String?) {
        Log.e("log", "需要验证证书")
        // 对服务器端证书进行验证
        for ((index, cert) in chain!!.withIndex()) {
            for (ca in certificates) {
                if (cert == ca) {
                    // With the pinned certificate at index 2, this checks chain[0] against
                    // chain[1] and chain[1] against chain[2].
                    verifyPath(chain, index)
                    Log.e("log", "证书验证通过")
                    return
                }
            }
        }
        Log.e("log", "证书验证失败")
        throw CertificateException("SSL certificate validation failed")
    }

    @Throws(CertificateException::class)
    private fun verifyPath(chain: Array<X509Certificate>, end: Int) {
        try {
            for (i in 0 until end) {
                val issuer = chain[i + 1]
                // basicConstraints returns -1 for a non-CA certificate, so a leaf acting as issuer
                // is rejected.
                if (chain[i].issuerX500Principal != issuer.subjectX500Principal || issuer.basicConstraints < 0) {
                    throw CertificateException("Broken certificate chain")
                }
                chain[i].verify(issuer.publicKey)
            }
        } catch (e: GeneralSecurityException) {
            // Signature and key errors are rewrapped so callers only ever see
            // CertificateException.
            throw if (e is CertificateException) e else CertificateException(e)
        }
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        // 返回自定义证书
        return certificates
    }
}
