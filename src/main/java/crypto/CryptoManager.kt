/*
 * Encrypts and decrypts strings with an RSA key pair held in the Android KeyStore under one fixed
 * alias, and carries the ciphertext as Base64 text. initializeKeys can create the pair in advance,
 * and getPrivateKey also creates it when the alias holds no private key entry, so encrypt and
 * decrypt work without a prior call. encrypt uses the public key from the entry's certificate and
 * decrypt uses the private key, both with RSA/ECB/PKCS1Padding. Both return null for empty input,
 * a missing key or any exception, and they hand exceptions to FirebaseUtils.reportException.
 */
package crypto

import android.content.Context
import android.security.KeyPairGeneratorSpec
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.util.Calendar
import java.util.GregorianCalendar
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.security.auth.x500.X500Principal
import uy.com.tordevel.miantel.MiTordevelApplication
import uy.com.tordevel.miantel.utils.FirebaseUtils

/**
 * Encriptación de datos delicados usando el Keystore de Android.
 * Genera el certificado y la llave para dichas operaciones, almacenado en el KeyStore.
 */
internal class CryptoManager(

    /**
     * El contexto es utilizado por la creación de las keys desde el KeyStore.
     */
    private val context: Context = MiTordevelApplication.getContext()
) {
    /**
     * This is a var because getPrivateKey swaps in a freshly loaded store after it generates a
     * key. The store is loaded during construction, so a failure here throws from the constructor.
     */
    private var keystore = initKeyStore()

    private fun keyExists(alias: String) = keystore.containsAlias(alias)

    private fun getPublicKey(alias: String): PublicKey? =
        getPrivateKey(alias)?.certificate?.publicKey

    private fun isValidPK(key: KeyStore.Entry?): Boolean =
        key != null && key is KeyStore.PrivateKeyEntry

    /**
     * An alias that is missing or holds something other than a private key entry triggers
     * generation of a new pair, after which the store is reloaded and read again. The result is
     * null when the entry is still not a private key or when generation throws. The first getEntry
     * call is outside the try, so its exceptions reach the caller.
     */
    private fun getPrivateKey(alias: String): KeyStore.PrivateKeyEntry? {
        var result: KeyStore.PrivateKeyEntry? = null

        val key = keystore.getEntry(alias, null)

        result = if (isValidPK(key)) {
            key as KeyStore.PrivateKeyEntry
        } else {
            try {
                createKey(alias)
                keystore = initKeyStore()
                val newKey = keystore.getEntry(alias, null)
                if (isValidPK(newKey)) newKey as KeyStore.PrivateKeyEntry else null
            } catch (e: Exception) {
                FirebaseUtils.reportException(e)
                null
            }
        }

        return result
    }

    private fun createKey(alias: String) {
        // The certificate is valid from now until the same moment 25 years later.
        val start = GregorianCalendar()
        val end = GregorianCalendar()
        end.add(Calendar.YEAR, 25)
        val spec = KeyPairGeneratorSpec.Builder(context)
            .setAlias(alias)
            .setSubject(X500Principal("CN=$alias"))
            .setSerialNumber(BigInteger.valueOf(1337))
            .setStartDate(start.time)
            .setEndDate(end.time)
            .build()
        // Generating through the AndroidKeyStore provider stores the pair under the alias, and the
        // returned KeyPair itself is not kept.
        val kpGenerator = KeyPairGenerator.getInstance(TYPE_RSA, KEYSTORE)
        kpGenerator.initialize(spec)
        kpGenerator.generateKeyPair()
    }

    /**
     * A KeyStore must be loaded before use, and the AndroidKeyStore takes no stream or password,
     * hence load(null).
     */
    private fun initKeyStore(): KeyStore =
        KeyStore.getInstance(KEYSTORE).apply {
            load(null)
        }

    /**
     * Genera la llave de encriptación en caso de que no existiera.
     */
    fun initializeKeys() {
        // An existing alias is kept, so repeated calls never replace the key. A failure is only
        // reported, which leaves generation to be tried again through getPrivateKey.
        if (!keyExists(KEY_ALIAS)) {
            try {
                createKey(KEY_ALIAS)
            } catch (e: Exception) {
                FirebaseUtils.reportException(e)
            }
        }
    }

    // Genera los bytes de encriptado.
    fun encrypt(toEncrypt: String): String? {
        var result: String? = null
        try {
            if (toEncrypt.isNotEmpty()) {
                val publicKey = getPublicKey(KEY_ALIAS)
                if (publicKey != null) {
                    val cipher = Cipher.getInstance(CYPHER).apply {
                        init(Cipher.ENCRYPT_MODE, publicKey)
                    }
                    val outputStream = ByteArrayOutputStream()
                    val cipherOutputStream = CipherOutputStream(outputStream, cipher)
                    cipherOutputStream.write(toEncrypt.toByteArray(ENCODING))
                    // Closing runs the cipher's final step, so outputStream holds the whole
                    // ciphertext only after this call.
                    cipherOutputStream.close()
                    result = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
                }
            }
        } catch (e: Exception) {
            FirebaseUtils.reportException(e)
        }
        return result
    }

    // Genera un string con el desencriptado.
    fun decrypt(encrypted: String): String? {
        var result: String? = null
        try {
            if (encrypted.isNotEmpty()) {
                val privateKeyEntry = getPrivateKey(KEY_ALIAS)
                if (privateKeyEntry != null) {
                    val privateKey: PrivateKey = privateKeyEntry.privateKey
                    val cipher = Cipher.getInstance(CYPHER).apply {
                        init(Cipher.DECRYPT_MODE, privateKey)
                    }
                    val cipherInputStream =
                        CipherInputStream(ByteArrayInputStream(Base64.decode(encrypted, Base64.DEFAULT)), cipher)
                    val decryptedBytes = ArrayList<Byte>()
                    while (true) {
                        // read returns one byte as a value from 0 to 255, or -1 at the end of the
                        // stream.
                        val buffer = cipherInputStream.read()
                        if (buffer == -1) break
                        decryptedBytes.add(buffer.toByte())
                    }

                    val decryptedData = ByteArray(decryptedBytes.size)
                    for (i in decryptedData.indices) {
                        decryptedData[i] = decryptedBytes[i]
                    }
                    // Offset 0 with length size covers the whole array. An empty plaintext gives
                    // offset 0 and length 0, which yields an empty string.
                    result = String(decryptedData, decryptedData.indices.first, decryptedData.indices.last+1, ENCODING)
                }
            }
        } catch (e: Exception) {
            FirebaseUtils.reportException(e)
        }

        return result
    }

    companion object {
        private const val TYPE_RSA = "RSA"
        private const val CYPHER = "RSA/ECB/PKCS1Padding"
        private const val KEYSTORE = "AndroidKeyStore"
        /**
         * Ciphertext can be decrypted only with the pair stored under this alias, so changing the
         * alias makes earlier data unreadable.
         */
        private const val KEY_ALIAS = "uy.com.tordevel.miantel"
        private val ENCODING = charset("UTF-8")
    }
}
