package com.zoho.applock

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.security.keystore.KeyGenParameterSpec
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * The app-lock job: a passcode set on the onboarding screen is then asked for by the lock screen,
 * which rejects a wrong one and unlocks with the right one.
 */
@RunWith(RobolectricTestRunner::class)
class PasscodeLockTest {

    private val events = mutableListOf<String>()
    private lateinit var appLock: AppLock

    @Before
    fun setUp() {
        // The JVM has no Android keystore: a software one stands in under the same name.
        Security.removeProvider("AndroidKeyStore")
        Security.addProvider(SoftwareAndroidKeyStore())
        val app: Application = RuntimeEnvironment.getApplication()
        appLock = AppLock.getInstance(app, object : AppLockListener {
            override fun maxAttemptsReached(maxAttempts: Int) { events += "maxAttemptsReached" }
            override fun successAttempt(attempts: Int) { events += "successAttempt" }
            override fun passcodeOnboardOn() { events += "passcodeOnboardOn" }
            override fun passcodeOn() { events += "passcodeOn" }
            override fun fingerprintOn() {}
            override fun fingerprintOff() {}
            override fun passcodeOff() { events += "passcodeOff" }
            override fun forgotPin(cusStatus: Int) { events += "forgotPin" }
            override fun durationStatus(cusStatus: Int) {}
            override fun passcodeChange() { events += "passcodeChange" }
        }, 0)
    }

    private fun launch(startedFrom: Int): Activity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PasscodeLockActivity::class.java)
            .putExtra(AppLockUtil.AppLockConstants.INTENT_STARTED_FROM, startedFrom)
        return Robolectric.buildActivity(PasscodeLockActivity::class.java, intent).setup().get()
    }

    private fun Activity.enter(pin: String) = findViewById<EditText>(R.id.passcodeInput).setText(pin)

    @Test
    fun setPasscodeThenLockScreenAcceptsOnlyIt() {
        val onboarding = launch(AppLockUtil.ActivityRequestCode.ONBOARD_REQUEST_CODE)
        onboarding.enter("2468")
        onboarding.enter("2468")
        assertTrue(onboarding.isFinishing)
        assertEquals(listOf("passcodeOnboardOn"), events)
        assertEquals(AppLockUtil.AppLockConstants.STATUS_TRUE, appLock.status)
        // Stored encrypted, not as typed.
        assertNotEquals("2468", AppLockUtil.getString(AppLockUtil.AppLockConstants.PIN, null))

        val lock = launch(AppLockUtil.ActivityRequestCode.LOCK_SCREEN_REQUEST_CODE)
        lock.enter("1357")
        assertFalse(lock.isFinishing)
        assertEquals(View.VISIBLE, lock.findViewById<TextView>(R.id.passcodeMessage).visibility)
        assertEquals(1, AppLockUtil.getInt(AppLockUtil.AppLockConstants.ATTEMPTS, 0))

        lock.enter("2468")
        assertTrue(lock.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(lock).resultCode)
        assertEquals(listOf("passcodeOnboardOn", "successAttempt"), events)
        assertEquals(0, AppLockUtil.getInt(AppLockUtil.AppLockConstants.ATTEMPTS, 0))
    }

    class SoftwareAndroidKeyStore : Provider("AndroidKeyStore", "1.0", "software keystore for tests") {
        init {
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
            put("KeyGenerator.AES", AesGenerator::class.java.name)
        }

        companion object {
            val keys = HashMap<String, Key>()
        }

        class Store : KeyStoreSpi() {
            override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
            override fun engineGetCertificateChain(alias: String?): Array<Certificate>? = null
            override fun engineGetCertificate(alias: String?): Certificate? = null
            override fun engineGetCreationDate(alias: String?): Date? = null
            override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
                keys[alias] = key
            }
            override fun engineSetKeyEntry(alias: String?, key: ByteArray?, chain: Array<out Certificate>?) =
                throw UnsupportedOperationException()
            override fun engineSetCertificateEntry(alias: String?, cert: Certificate?) =
                throw UnsupportedOperationException()
            override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
            override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys)
            override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
            override fun engineSize(): Int = keys.size
            override fun engineIsKeyEntry(alias: String?): Boolean = keys.containsKey(alias)
            override fun engineIsCertificateEntry(alias: String?): Boolean = false
            override fun engineGetCertificateAlias(cert: Certificate?): String? = null
            override fun engineStore(stream: OutputStream?, password: CharArray?) {}
            override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        }

        class AesGenerator : KeyGeneratorSpi() {
            private var alias = ""
            override fun engineInit(random: SecureRandom?) {}
            override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
                alias = (params as KeyGenParameterSpec).keystoreAlias
            }
            override fun engineInit(keysize: Int, random: SecureRandom?) {}
            override fun engineGenerateKey(): SecretKey =
                SecretKeySpec(ByteArray(32).also { SecureRandom().nextBytes(it) }, "AES").also { keys[alias] = it }
        }
    }
}
