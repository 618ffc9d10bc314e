/*
 * Encrypts and decrypts strings either with an AES-GCM key held in the Android keystore or, for
 * text flagged as default-key text, with an AES key derived from a passed password. Both encrypt
 * and decrypt first make sure the keystore key and a stored IV in shared preferences exist,
 * creating them if needed. Encrypt writes the IV the cipher picked in front of the ciphertext and
 * Base64-encodes the result. Decrypt first tries the stored IV on the whole payload; if the tag
 * check fails, it reads the first twelve bytes as the IV. Failures come out as the library's own
 * exception types, which separate an unusable key from unreadable text.
 */
package com.zoho.applock

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.nio.charset.Charset
import java.security.Key
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import javax.crypto.AEADBadTagException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

object EncryptionManager {
    /**
     * This alias names the single keystore entry that the create, check, clear and key-lookup
     * methods all share.
     */
    private const val KEY_ALIAS = "authToken_key"
    private const val PUBLIC_IV = "PUBLIC_IV"
    private const val AES_MODE_M = "AES/GCM/NoPadding"
    private const val AndroidKeyStore= "AndroidKeyStore"
    private const val SHARED_PREFERENCE_NAME = "encryption_preference"
    private const val ENCRYPTION_ALGORITHM = "AES"
    private const val PROVIDER = "BC"
    private const val PBE_ALGORITHM = "PBEWithSHA256And256BitAES-CBC-BC"
    private const val ITERATION_COUNT = 1000
    private const val KEY_LENGTH = 256
    private val salt = byteArrayOf(0x0, 0x0, 0x0)

    /**
     * The Android keystore has to be loaded before it can be queried, and it takes no load
     * parameter, so each helper gets a freshly loaded instance.
     */
    private fun getKeyStoreInstance(): KeyStore {
        val keyStore: KeyStore = KeyStore.getInstance(AndroidKeyStore)
        keyStore.load(null)
        return keyStore
    }

    /**
     * Both steps do nothing once the key and the IV exist, so calling this before every encrypt
     * and decrypt is harmless.
     */
    private fun initializeKeyStoreProperties(context: Context) {
        generateEncryptKey()
        generateRandomIV(context.applicationContext)
    }

    @Throws(Exception::class)
    private fun generateEncryptKey() {
        // A key is generated only when the alias is absent; replacing an existing key would make
        // all earlier keystore text fail its tag check.
        if (!checkKeyStoreForKey()) {
            val keyGenerator =
                KeyGenerator.getInstance(ENCRYPTION_ALGORITHM, AndroidKeyStore)
            // The key is restricted to GCM without padding, which is the only transformation this
            // object uses with it.
            keyGenerator.init(
                KeyGenParameterSpec.Builder(
                    KEY_ALIAS,
                    (KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                ).setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setRandomizedEncryptionRequired(false).build()
            )
            keyGenerator.generateKey()
        }
    }

    @JvmStatic
    fun checkKeyStoreForKey(): Boolean {
        val keyStore: KeyStore = getKeyStoreInstance()
        return keyStore.containsAlias(KEY_ALIAS)
    }

    @JvmStatic
    fun clearEncryptionKeysFromKeyStore() {
        val keyStore: KeyStore = getKeyStoreInstance()
        // After deletion, the next encrypt or decrypt creates a new key, and text encrypted with
        // the old one can no longer be decrypted.
        if (checkKeyStoreForKey()) { //deleting the user entry
            keyStore.deleteEntry(KEY_ALIAS)
        }
    }

    @Throws(NoSuchAlgorithmException::class)
    private fun generateRandomIV(context: Context) {
        val preferences = context.applicationContext.getSharedPreferences(
            SHARED_PREFERENCE_NAME, 0
        )
        // The IV is created once. Text encrypted before each text kept its own IV was encrypted with
        // it, and decrypt still reads it for that text; removing the preference makes it unreadable.
        if (preferences.getString(PUBLIC_IV, null) == null) {
            // Twelve bytes is also the IV length that decrypt assumes when it reads an IV kept
            // with the text.
            val randomInitVector: ByteArray = SecureRandom().generateSeed(12)
            val uivKey: String = Base64.encodeToString(randomInitVector, Base64.DEFAULT)
            val editor = preferences.edit()
            editor.putString(PUBLIC_IV, uivKey)
            // apply writes to disk in the background, but the in-memory preferences already hold
            // the value, so a decrypt straight after this reads it.
            editor.apply()
        }
    }

    @Throws(
        KeyStoreKeyCorruptedException::class,
        DefaultKeyIsNullException::class
    )
    @JvmStatic
    fun encrypt(context: Context, defaultKey: String?, input: String): String {
        try {
            // Creates the key on first use, so encrypt works on a fresh install without
            // separate setup.
            initializeKeyStoreProperties(context.applicationContext)
            val cipher = Cipher.getInstance(AES_MODE_M)
            // The cipher picks a fresh IV for each text, which is kept in front of the text.
            cipher.init(Cipher.ENCRYPT_MODE, getAesKeyFromKS())
            // Payload layout: IV, then ciphertext, then the 16-byte tag; for example, a 5-byte
            // input gives 12 + 5 + 16 = 33 bytes, which is 44 Base64 characters.
            val cipherInput: String = Base64.encodeToString(
                cipher.iv + cipher.doFinal(input.toByteArray(Charset.forName("UTF-8"))),
                Base64.DEFAULT
            )
            return cipherInput
        } catch (e: DefaultKeyIsNullException) {
            throw DefaultKeyIsNullException(e.message)
        } catch (e: Exception) {
            // Any other failure, such as a keystore key that can no longer be used, is reported
            // with its cause attached.
            throw KeyStoreKeyCorruptedException(" user has changed device lock , need to logout the user", e)
        }
    }

    @JvmStatic
    @Throws(
        KeyStoreKeyCorruptedException::class,
        KeyMismatchOrTextNotEncrypted::class,
        DefaultKeyIsNullException::class
    )
    fun decrypt(context: Context, defaultKey: String?, encryptedText: String, wasEncryptedUsingDefaultKey: Boolean): String {
        return try {
           // The flag has to match how the text was encrypted: default-key text goes through the
           // password-derived AES path, everything else through the keystore key and the IV kept
           // with the text, or the stored IV for text encrypted before.
           if(wasEncryptedUsingDefaultKey) {
               // This check comes before any key derivation, so a missing password never reaches
               // the PBE factory.
               if(defaultKey == null) throw DefaultKeyIsNullException(" passed key is null ")
                decryptWithoutKeyStore(defaultKey, encryptedText)
            } else {
               val cipher: Cipher
               initializeKeyStoreProperties(context.applicationContext)
               val asman = context.applicationContext.getSharedPreferences(
                   SHARED_PREFERENCE_NAME,
                   Context.MODE_PRIVATE
               )
               // The call above creates this value if it is absent, so it is present here even on
               // a fresh install.
               val IV = asman.getString(PUBLIC_IV, null)
               cipher = Cipher.getInstance(AES_MODE_M)
               // 128 is the GCM tag length in bits, the same 16-byte tag that encrypt appends.
               cipher.init(
                   Cipher.DECRYPT_MODE,
                   getAesKeyFromKS(),
                   GCMParameterSpec(128, Base64.decode(IV, Base64.DEFAULT))
               )
               val encryptedByteText: ByteArray = encryptedText.toByteArray(charset("UTF-8"))
               val encryptedBytes = Base64.decode(encryptedByteText, Base64.DEFAULT)
               try {
                   // For the 33-byte payload above, the tag check under the stored IV fails, and
                   // the fallback uses bytes 0–11 as the IV and decrypts bytes 12–32 back to 5
                   // bytes.
                   String(cipher.doFinal(encryptedBytes))
               } catch (e: AEADBadTagException) {
                   // Not text encrypted with the stored IV: its first twelve bytes are its own IV.
                   cipher.init(Cipher.DECRYPT_MODE, getAesKeyFromKS(), GCMParameterSpec(128, encryptedBytes, 0, 12))
                   String(cipher.doFinal(encryptedBytes, 12, encryptedBytes.size - 12))
               }
           }
        } catch (e: IllegalStateException) {
            throw KeyStoreKeyCorruptedException(" user has changed device lock , need to logout the user", e)
        } catch (e: Exception) {
            throw KeyMismatchOrTextNotEncrypted(" not an encrypted text, or key not same as encryption", e)
        }
    }

    /**
     * The cast fails when the alias holds no key; the catch blocks of encrypt and decrypt turn
     * that failure into their own exception types.
     */
    private fun getAesKeyFromKS(): Key? {
        val keyStore: KeyStore = getKeyStoreInstance()
        return keyStore.getKey(KEY_ALIAS, null) as SecretKey
    }

    private fun base64Decryption(value: ByteArray): ByteArray {
        return Base64.decode(value, Base64.DEFAULT)
    }

    @Throws(Exception::class)
    private fun getSecretKeyWithoutKeystore(defaultKey: String): SecretKey {
        // The salt, iteration count and key length are constants, so the same password always
        // derives the same 256-bit key.
        var keySpec = PBEKeySpec(defaultKey.toCharArray(), salt, ITERATION_COUNT, KEY_LENGTH)
        var keyFactory = SecretKeyFactory.getInstance(PBE_ALGORITHM, PROVIDER)
        var keyBytes = keyFactory.generateSecret(keySpec).encoded
        var secretKey = SecretKeySpec(keyBytes, PBE_ALGORITHM)
        return secretKey
    }

    @Throws(Exception::class)
    private fun encryptWithoutKeyStore(defaultKey: String, message: String): String {
        val cipher = Cipher.getInstance(ENCRYPTION_ALGORITHM)
        val secretKey = getSecretKeyWithoutKeystore(defaultKey)
        cipher.init(Cipher.ENCRYPT_MODE,secretKey)
        return Base64.encodeToString(
            cipher.doFinal(message.toByteArray(Charset.forName("UTF-8"))),
            Base64.DEFAULT
        )
    }

    @Throws(Exception::class)
    private fun decryptWithoutKeyStore(defaultKey: String, message: String?): String {
        // Plain "AES" leaves the mode and padding to the provider default, so default-key text
        // must have been produced under that same default.
        val cipher = Cipher.getInstance(ENCRYPTION_ALGORITHM)
        val secretKey = getSecretKeyWithoutKeystore(defaultKey)
        cipher.init(Cipher.DECRYPT_MODE,secretKey)
        // A null message fails at the !!, and decrypt's catch reports that as a mismatch or as
        // text that was not encrypted.
        return String(cipher.doFinal(base64Decryption(message!!.toByteArray())))
    }
}
