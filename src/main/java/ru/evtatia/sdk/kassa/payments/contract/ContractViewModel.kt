/*
 * Defines ContractInteractor and ContractViewModel as plain holders of their dependencies.
 * ContractInteractor groups the payment repository, authorizer, account repository, secure
 * settings and payment processor. ContractViewModel takes that interactor plus parameters, logout,
 * metrics, storage and repository objects. Both are built by the ContractModule factories, which
 * pass arguments by position, so constructor parameter order must stay in step with those calls.
 */
package ru.evtatia.sdk.kassa.payments.contract

import android.content.Context
import androidx.lifecycle.ViewModel
import ru.evtatia.sdk.auth.account.AccountRepository
import ru.evtatia.sdk.kassa.payments.checkoutParameters.*
import ru.evtatia.sdk.kassa.payments.config.*
import ru.evtatia.sdk.kassa.payments.logout.*
import ru.evtatia.sdk.kassa.payments.metrics.*
import ru.evtatia.sdk.kassa.payments.model.*
import ru.evtatia.sdk.kassa.payments.payment.*
import ru.evtatia.sdk.kassa.payments.paymentAuth.*
import ru.evtatia.sdk.kassa.payments.paymentOptionList.*
import ru.evtatia.sdk.kassa.payments.secure.*

class ContractInteractor(
    val paymentRepository: PaymentRepository,
    val paymentAuthorizer: PaymentAuthorizer,
    val accountRepository: AccountRepository,
    val secureSettings: SecureSettings,
    val paymentProcessor: PaymentProcessor
)
/**
 * Extends ViewModel so that ContractViewModelFactory can hand it out through a
 * Provider<ViewModel>.
 */
class ContractViewModel(
    val context: Context,
    val contractInteractor: ContractInteractor,
    val paymentParameters: PaymentParameters,
    val testParameters: TestParameters,
    val logoutInteractor: LogoutInteractor,
    val metricsReporter: MetricsReporter,
    val metricsLogger: MetricsLogger,
    val metricsSender: MetricsSender,
    val modelStore: ModelStore,
    val paymentRepository: PaymentRepository,
    val secureSettings: SecureSettings,
    val paymentAuthRepository: PaymentAuthRepository,
    val paymentOptionListRepository: PaymentOptionListRepository,
    val configRepository: ConfigRepository
) : ViewModel()
