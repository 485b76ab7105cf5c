import android.content.Context
import android.util.Log
import com.ralneza.mod_base.R
import java.io.IOException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/**
 * Loads one certificate from a raw resource at construction. A server chain passes only if one of
 * its certificates equals that certificate.
 */
class CustomTrustManager @Throws(IOException::class, CertificateException::class) constructor(private val context: Context) :
    X509TrustManager {
    private val certificates: Array<X509Certificate>

    init {
        // 加载自定义证书到证书数组中
        val cf = CertificateFactory.getInstance("X.509")
        // generateCertificate reads only the first certificate in the stream, so the array always
        // holds exactly one entry.
        val ins = context.resources.openRawResource(R.raw.fullchain)
        val ca = cf.generateCertificate(ins)
        ins.close()
        certificates = Array(1) { ca as X509Certificate }
    }

    override fun checkClientTrusted(chain: Array<X509Certificate>?, authType: String?) {
        Log.e("log", "未验证证书")
    }

    @Throws(CertificateException::class)
    override fun checkServerTrusted(chain: Array<X509Certificate>?, authType: String?) {
        Log.e("log", "需要验证证书")
        // 对服务器端证书进行验证
        for (cert in chain!!) {
            for (ca in certificates) {
                // Certificate equality compares the whole certificate, so matching subject or
                // issuer alone is not enough.
                if (cert == ca) {
                    Log.e("log", "证书验证通过")
                    return
                }
            }
        }
        Log.e("log", "证书验证失败")
        // Reached only when no certificate in the chain matched.
        throw CertificateException("SSL certificate validation failed")
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        // 返回自定义证书
        return certificates
    }
}
