/*
 * Checks that CryptoManager round-trips text, including non-ASCII characters, through the keystore
 * key, and that empty text encrypts to null.
 */
package crypto

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.keystore.AndroidKeyStoreProvider

@RunWith(RobolectricTestRunner::class)
class CryptoManagerTest {

    @Test
    fun textEncryptedWithTheStoreKeyDecryptsBackAndEmptyTextGivesNull() {
        AndroidKeyStoreProvider.install()
        // Keys are created before any encryption.
        CryptoManager().initializeKeys()

        val encrypted = CryptoManager().encrypt("token-ñ-123")!!

        assertNotEquals("token-ñ-123", encrypted)
        // A different instance decrypts it, so the key is not held only inside the instance that
        // encrypted.
        assertEquals("token-ñ-123", CryptoManager().decrypt(encrypted))
        assertNull(CryptoManager().encrypt(""))
    }
}
