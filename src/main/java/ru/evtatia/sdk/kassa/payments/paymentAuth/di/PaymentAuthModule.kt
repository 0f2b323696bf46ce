/*
 * Builds the payment-auth objects by hand. PaymentAuthModule holds constructor references. Each
 * top-level factory returns a javax.inject.Provider whose get() first calls get() on the providers
 * it was given, then passes the results by position to the matching reference. Nothing here
 * caches, so every get() builds a new object unless an incoming provider hands back a shared one.
 * PaymentAuthProcessor feeds PaymentAuthStarter and PaymentAuthUseCase. The starter feeds
 * PaymentAuthStateProvider, and the use case and repository feed PaymentAuthStateMachine. The
 * state provider and state machine then feed PaymentAuthViewModel.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth.di

import analytics.AnalyticsIdProvider
import androidx.lifecycle.ViewModel
import javax.inject.Provider
import ru.evtatia.sdk.kassa.payments.checkoutParameters.*
import ru.evtatia.sdk.kassa.payments.extensions.*
import ru.evtatia.sdk.kassa.payments.http.*
import ru.evtatia.sdk.kassa.payments.metrics.*
import ru.evtatia.sdk.kassa.payments.payment.*
import ru.evtatia.sdk.kassa.payments.paymentAuth.*
import ru.evtatia.sdk.kassa.payments.secure.*
import ru.evtatia.sdk.kassa.payments.tmx.*

class PaymentAuthModule {
    // Each field is a function reference to a constructor, so calling it with that constructor's
    // arguments in order returns a new instance; the factories below build objects only through
    // these fields.
    val paymentAuthRepository = ::PaymentAuthRepository
    val paymentAuthProcessor = ::PaymentAuthProcessor
    val paymentAuthStarter = ::PaymentAuthStarter
    val paymentAuthStateProvider = ::PaymentAuthStateProvider
    val paymentAuthUseCase = ::PaymentAuthUseCase
    val paymentAuthStateMachine = ::PaymentAuthStateMachine
    val paymentAuthViewModel = ::PaymentAuthViewModel
}

fun PaymentAuthRepositoryFactory(
    module: PaymentAuthModule,
    testParameters: Provider<TestParameters>,
    secureSettings: Provider<SecureSettings>
) = Provider {
    // The inputs are fetched inside the lambda, so nothing is resolved until this provider's own
    // get() runs.
    module.paymentAuthRepository(testParameters.get(), secureSettings.get())
}

fun PaymentAuthProcessorFactory(
    module: PaymentAuthModule,
    extensionsProvider: Provider<ExtensionsProvider>,
    httpClientProvider: Provider<HttpClientProvider>,
    secureSettings: Provider<SecureSettings>,
    paymentParameters: Provider<PaymentParameters>,
    analyticsIdProvider: Provider<AnalyticsIdProvider>,
    tmxSessionProvider: Provider<TmxSessionProvider>
) = Provider {
    module.paymentAuthProcessor(
        extensionsProvider.get(),
        httpClientProvider.get(),
        secureSettings.get(),
        paymentParameters.get(),
        analyticsIdProvider.get(),
        tmxSessionProvider.get()
    )
}

fun PaymentAuthStarterFactory(
    module: PaymentAuthModule,
    testParameters: Provider<TestParameters>,
    paymentAuthProcessor: Provider<PaymentAuthProcessor>
) = Provider {
    module.paymentAuthStarter(testParameters.get(), paymentAuthProcessor.get())
}

fun PaymentAuthStateProviderFactory(module: PaymentAuthModule, paymentAuthStarter: Provider<PaymentAuthStarter>) =
    Provider { module.paymentAuthStateProvider(paymentAuthStarter.get()) }

fun PaymentAuthUseCaseFactory(
    module: PaymentAuthModule,
    testParameters: Provider<TestParameters>,
    paymentAuthProcessor: Provider<PaymentAuthProcessor>
) = Provider {
    module.paymentAuthUseCase(testParameters.get(), paymentAuthProcessor.get())
}

fun PaymentAuthStateMachineFactory(
    module: PaymentAuthModule,
    paymentAuthUseCase: Provider<PaymentAuthUseCase>,
    paymentInteractor: Provider<PaymentInteractor>,
    paymentAuthRepository: Provider<PaymentAuthRepository>,
    metricsEventHandler: Provider<MetricsEventHandler>
) = Provider {
    module.paymentAuthStateMachine(
        paymentAuthUseCase.get(),
        paymentInteractor.get(),
        paymentAuthRepository.get(),
        metricsEventHandler.get()
    )
}

/**
 * The explicit Provider<ViewModel> type widens the result to the base class, so callers see only
 * ViewModel and must cast to reach PaymentAuthViewModel.
 */
fun PaymentAuthViewModelFactory(
    module: PaymentAuthModule,
    paymentAuthStateProvider: Provider<PaymentAuthStateProvider>,
    paymentAuthStateMachine: Provider<PaymentAuthStateMachine>,
    metricsReporter: Provider<MetricsReporter>
) = Provider<ViewModel> {
    module.paymentAuthViewModel(
        paymentAuthStateProvider.get(),
        paymentAuthStateMachine.get(),
        metricsReporter.get()
    )
}
