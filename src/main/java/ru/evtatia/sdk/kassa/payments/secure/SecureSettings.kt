/*
 * Declares the secure-settings holders: SecureRepository and SecureCipher each take a
 * SecureStorage and a SecureKeyStore, and SecureSettings combines both with raw SharedPreferences.
 */
package ru.evtatia.sdk.kassa.payments.secure

import android.content.Context
import android.content.SharedPreferences
import ru.evtatia.sdk.kassa.payments.metrics.*

class SecureStorage(val sharedPreferences: SharedPreferences)
class SecureKeyStore(val context: Context, val metricsEventHandler: MetricsEventHandler)
class SecureRepository(val secureStorage: SecureStorage, val secureKeyStore: SecureKeyStore)
class SecureCipher(val secureStorage: SecureStorage, val secureKeyStore: SecureKeyStore)
class SecureSettings(
    val sharedPreferences: SharedPreferences,
    val secureRepository: SecureRepository,
    val secureCipher: SecureCipher
)
