/*
 * Gathers everything logout touches into LogoutRepository: context, payment interactor and
 * repository, secure settings, auth repository, TmxSessionProvider, payment parameters, and the
 * secure storage, repository, key store and cipher.
 */
package ru.evtatia.sdk.kassa.payments.logout

import android.content.Context
import ru.evtatia.sdk.kassa.payments.checkoutParameters.*
import ru.evtatia.sdk.kassa.payments.payment.*
import ru.evtatia.sdk.kassa.payments.paymentAuth.*
import ru.evtatia.sdk.kassa.payments.secure.*
import ru.evtatia.sdk.kassa.payments.tmx.*

class LogoutRepository(
    val context: Context,
    val paymentInteractor: PaymentInteractor,
    val secureSettings: SecureSettings,
    val paymentAuthRepository: PaymentAuthRepository,
    val tmxSessionProvider: TmxSessionProvider,
    val paymentParameters: PaymentParameters,
    val secureStorage: SecureStorage,
    val secureRepository: SecureRepository,
    val secureKeyStore: SecureKeyStore,
    val secureCipher: SecureCipher,
    val paymentRepository: PaymentRepository
)
/**
 * LogoutInteractor reaches all of these only through its single repository.
 */
class LogoutInteractor(val logoutRepository: LogoutRepository)
