/*
 * Builds SecureSettings, the top of the secure chain, from shared preferences, SecureRepository
 * and SecureCipher. All three are requested from their providers each time get runs.
 */
package ru.evtatia.sdk.kassa.payments.di

import android.content.SharedPreferences
import javax.inject.Provider
import ru.evtatia.sdk.kassa.payments.secure.*

class SecureSettingsModule {
    val secureSettings = ::SecureSettings
}

fun SecureSettingsFactory(
    module: SecureSettingsModule,
    sharedPreferences: Provider<SharedPreferences>,
    secureRepository: Provider<SecureRepository>,
    secureCipher: Provider<SecureCipher>
) = Provider {
    module.secureSettings(sharedPreferences.get(), secureRepository.get(), secureCipher.get())
}
