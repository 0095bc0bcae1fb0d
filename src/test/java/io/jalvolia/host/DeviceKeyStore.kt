// The device's "AndroidKeyStore", which Robolectric, the app's host here, lacks: keys made through
// it stay in this process's memory. EncryptedSharedPreferences (PreferenceManager) needs it.
package io.jalvolia.host

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * Registers under the provider name "AndroidKeyStore", so KeyStore and KeyGenerator lookups by
 * that name reach the nested classes below, which are built from their class names.
 */
class DeviceKeyStore : Provider("AndroidKeyStore", "1.0", "Host stand-in of the Android keystore") {
    init {
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", AesGenerator::class.java.name)
        put("KeyGenerator.HmacSHA256", HmacGenerator::class.java.name)
    }

    companion object {
        /**
         * Shared by Store and both generators: a key generated with a KeyGenParameterSpec lands
         * here under its alias, so a later getKey on that alias finds it. Being static, it
         * outlives a single test.
         */
        private val keys = HashMap<String, Key>()

        fun install() {
            // The check keeps repeated calls from adding a second provider with the same name.
            if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(DeviceKeyStore())
        }
    }

    class Store : java.security.KeyStoreSpi() {
        /**
         * The password is ignored; an unknown alias gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) {
            keys[alias] = key
        }
        /**
         * Only Key objects are kept; raw encoded keys and certificates are refused.
         */
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        /**
         * Copies the aliases first, so the enumeration does not track later changes to the map.
         */
        override fun engineAliases() = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = alias in keys
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = alias in keys
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Load and store do nothing, so keys are never read from or written to a stream; load
         * still has to be called, because KeyStore refuses use before it.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        override fun engineLoad(param: KeyStore.LoadStoreParameter?) {}
    }

    open class AesGenerator(private val algorithm: String = "AES") : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        private val random = SecureRandom()

        override fun engineInit(random: SecureRandom?) {}
        /**
         * The spec is kept for engineGenerateKey, which takes the key size and alias from it.
         */
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            spec = params as KeyGenParameterSpec
        }
        /**
         * A size or random source given through these overloads is ignored.
         */
        override fun engineInit(keysize: Int, random: SecureRandom?) {}
        override fun engineGenerateKey(): SecretKey {
            // A keySize of 256 gives 32 bytes and 128 gives 16; with no spec, or a size of zero or
            // less, 256 bits is used.
            val bytes = ByteArray((spec?.keySize?.takeIf { it > 0 } ?: 256) / 8).also(random::nextBytes)
            // The key is stored only when a spec was given, under its keystoreAlias; otherwise it
            // is returned but not kept.
            return SecretKeySpec(bytes, algorithm).also { key -> spec?.let { keys[it.keystoreAlias] = key } }
        }
    }

    /**
     * Same logic as AesGenerator, with keys named HmacSHA256 and 256 bits by default.
     */
    class HmacGenerator : AesGenerator("HmacSHA256")
}
