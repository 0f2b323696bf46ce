/*
 * Wires the secure storage layer: SecureStorage sits on SharedPreferences, and SecureKeyStore on
 * context and MetricsEventHandler. SecureRepository and SecureCipher are each built from a storage
 * and a key store. Every Provider builds new objects per get, so a repository and a cipher share a
 * storage or key store only if the supplied providers cache.
 */
package ru.evtatia.sdk.kassa.payments.di

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Provider
import ru.evtatia.sdk.kassa.payments.metrics.*
import ru.evtatia.sdk.kassa.payments.secure.*

class SecureModule {
    val secureStorage = ::SecureStorage
    val secureKeyStore = ::SecureKeyStore
    val secureRepository = ::SecureRepository
    val secureCipher = ::SecureCipher
}

fun SecureStorageFactory(module: SecureModule, sharedPreferences: Provider<SharedPreferences>) =
    Provider { module.secureStorage(sharedPreferences.get()) }

fun SecureKeyStoreFactory(
    module: SecureModule,
    context: Provider<Context>,
    metricsEventHandler: Provider<MetricsEventHandler>
) = Provider {
    module.secureKeyStore(context.get(), metricsEventHandler.get())
}

fun SecureRepositoryFactory(
    module: SecureModule,
    secureStorage: Provider<SecureStorage>,
    secureKeyStore: Provider<SecureKeyStore>
) = Provider {
    module.secureRepository(secureStorage.get(), secureKeyStore.get())
}

fun SecureCipherFactory(
    module: SecureModule,
    secureStorage: Provider<SecureStorage>,
    secureKeyStore: Provider<SecureKeyStore>
) = Provider {
    module.secureCipher(secureStorage.get(), secureKeyStore.get())
}
