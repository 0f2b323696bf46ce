/*
 * Sets up payment authorisation as two chains from PaymentAuthProcessor. One runs through
 * PaymentAuthStarter into PaymentAuthStateProvider. The other runs through PaymentAuthUseCase into
 * PaymentAuthStateMachine, which also takes the payment interactor, auth repository and event
 * handler. PaymentAuthViewModel joins the state provider, the state machine and a MetricsReporter.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth

import analytics.AnalyticsIdProvider
import androidx.lifecycle.ViewModel
import ru.evtatia.sdk.kassa.payments.checkoutParameters.*
import ru.evtatia.sdk.kassa.payments.extensions.*
import ru.evtatia.sdk.kassa.payments.http.*
import ru.evtatia.sdk.kassa.payments.metrics.*
import ru.evtatia.sdk.kassa.payments.payment.*
import ru.evtatia.sdk.kassa.payments.secure.*
import ru.evtatia.sdk.kassa.payments.tmx.*

class PaymentAuthRepository(val testParameters: TestParameters, val secureSettings: SecureSettings)
class PaymentAuthProcessor(
    val extensionsProvider: ExtensionsProvider,
    val httpClientProvider: HttpClientProvider,
    val secureSettings: SecureSettings,
    val paymentParameters: PaymentParameters,
    val analyticsIdProvider: AnalyticsIdProvider,
    val tmxSessionProvider: TmxSessionProvider
)
/**
 * The starter and the use case each take a processor, so they share one only if the same instance
 * is passed to both.
 */
class PaymentAuthStarter(val testParameters: TestParameters, val paymentAuthProcessor: PaymentAuthProcessor)
class PaymentAuthStateProvider(val paymentAuthStarter: PaymentAuthStarter)
class PaymentAuthUseCase(val testParameters: TestParameters, val paymentAuthProcessor: PaymentAuthProcessor)
class PaymentAuthStateMachine(
    val paymentAuthUseCase: PaymentAuthUseCase,
    val paymentInteractor: PaymentInteractor,
    val paymentAuthRepository: PaymentAuthRepository,
    val metricsEventHandler: MetricsEventHandler
)
class PaymentAuthViewModel(
    val paymentAuthStateProvider: PaymentAuthStateProvider,
    val paymentAuthStateMachine: PaymentAuthStateMachine,
    val metricsReporter: MetricsReporter
) : ViewModel()
