/*
 * Declares the payment option list types as plain holders. Each class only keeps its constructor
 * arguments as read-only properties and has no behavior here, so the graph that builds them
 * decides which instances are shared.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import androidx.lifecycle.ViewModel
import ru.evtatia.sdk.kassa.payments.checkoutParameters.*
import ru.evtatia.sdk.kassa.payments.config.*
import ru.evtatia.sdk.kassa.payments.logout.*
import ru.evtatia.sdk.kassa.payments.metrics.*
import ru.evtatia.sdk.kassa.payments.model.*
import ru.evtatia.sdk.kassa.payments.payment.*
import ru.evtatia.sdk.kassa.payments.payment.googlePay.*
import ru.evtatia.sdk.kassa.payments.payment.loadOptionList.*
import ru.evtatia.sdk.kassa.payments.payment.loadPaymentInfo.*
import ru.evtatia.sdk.kassa.payments.paymentOptionList.unbind.*

class PaymentOptionListRepository
/**
 * Gathers nine collaborators in one object, so this file's view model and MoneyAuthViewModel both
 * reach the option loading, payment and Google Pay pieces through a single reference.
 */
class PaymentOptionListInteractor(
    val paymentParameters: PaymentParameters,
    val loadOptionListInteractor: LoadOptionListInteractor,
    val paymentHandler: PaymentHandler,
    val loadPaymentInfoUseCase: LoadPaymentInfoUseCase,
    val paymentInteractor: PaymentInteractor,
    val googlePayInteractor: GooglePayInteractor,
    val paymentProcessor: PaymentProcessor,
    val paymentRepository: PaymentRepository,
    val paymentOptionListRepository: PaymentOptionListRepository
)
class PaymentOptionListDataSource(val configRepository: ConfigRepository)
/**
 * sessionId is nullable and stored as given; the component tests build the graph with both a
 * string and null and read it back unchanged.
 */
class PaymentOptionListViewModel(
    val paymentOptionListInteractor: PaymentOptionListInteractor,
    val paymentParameters: PaymentParameters,
    val sessionId: String?,
    val metricsReporter: MetricsReporter,
    val metricsSender: MetricsSender,
    val metricsTracker: MetricsTracker,
    val logoutInteractor: LogoutInteractor,
    val modelStore: ModelStore,
    val unbindPaymentOptionInteractor: UnbindPaymentOptionInteractor,
    val paymentOptionListRepository: PaymentOptionListRepository,
    val paymentOptionListDataSource: PaymentOptionListDataSource,
    val configRepository: ConfigRepository
) : ViewModel()
