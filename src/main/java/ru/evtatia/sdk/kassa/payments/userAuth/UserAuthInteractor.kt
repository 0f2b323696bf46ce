/*
 * Declares UserAuthInteractor, which wraps a TransferDataRepository, and MoneyAuthViewModel, which
 * holds that interactor alongside payment, option list, settings and metrics collaborators.
 */
package ru.evtatia.sdk.kassa.payments.userAuth

import androidx.lifecycle.ViewModel
import ru.evtatia.sdk.auth.transferData.TransferDataRepository
import ru.evtatia.sdk.kassa.payments.checkoutParameters.*
import ru.evtatia.sdk.kassa.payments.metrics.*
import ru.evtatia.sdk.kassa.payments.payment.*
import ru.evtatia.sdk.kassa.payments.paymentOptionList.*
import ru.evtatia.sdk.kassa.payments.secure.*
import ru.evtatia.sdk.kassa.payments.tmx.*

class UserAuthInteractor(val transferDataRepository: TransferDataRepository)
/**
 * Needs a PaymentOptionListInteractor, so that interactor's provider must be resolvable whenever
 * this view model is requested.
 */
class MoneyAuthViewModel(
    val metricsReporter: MetricsReporter,
    val paymentParameters: PaymentParameters,
    val tmxSessionProvider: TmxSessionProvider,
    val paymentInteractor: PaymentInteractor,
    val secureSettings: SecureSettings,
    val paymentOptionListInteractor: PaymentOptionListInteractor,
    val userAuthInteractor: UserAuthInteractor,
    val paymentRepository: PaymentRepository
) : ViewModel()
