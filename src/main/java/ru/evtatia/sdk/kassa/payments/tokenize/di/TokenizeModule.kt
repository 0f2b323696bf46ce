/*
 * Builds TokenizeRepository and TokenizeViewModel from providers. Each factory returns a Provider
 * whose get() resolves its inputs and calls the module's constructor reference. A repository
 * provider is one of the view model factory's inputs, so the repository is resolved whenever the
 * view model is built.
 */
package ru.evtatia.sdk.kassa.payments.tokenize.di

import android.content.Context
import androidx.lifecycle.ViewModel
import javax.inject.Provider
import ru.evtatia.sdk.kassa.payments.checkoutParameters.*
import ru.evtatia.sdk.kassa.payments.metrics.*
import ru.evtatia.sdk.kassa.payments.payment.*
import ru.evtatia.sdk.kassa.payments.payment.tokenize.*
import ru.evtatia.sdk.kassa.payments.paymentAuth.*
import ru.evtatia.sdk.kassa.payments.tokenize.*

class TokenizeModule {
    // These are constructor references, so argument order in the factories must follow the
    // constructors' parameter order.
    val tokenizeRepository = ::TokenizeRepository
    val tokenizeViewModel = ::TokenizeViewModel
}

fun TokenizeRepositoryFactory(
    module: TokenizeModule,
    paymentRepository: Provider<PaymentRepository>,
    tokenizeInteractor: Provider<TokenizeInteractor>,
    paymentAuthorizer: Provider<PaymentAuthorizer>,
    paymentAuthRepository: Provider<PaymentAuthRepository>
) = Provider {
    module.tokenizeRepository(
        paymentRepository.get(),
        tokenizeInteractor.get(),
        paymentAuthorizer.get(),
        paymentAuthRepository.get()
    )
}

/**
 * Every get() builds a new TokenizeViewModel and asks each of the seven input providers again; the
 * result is typed as the base ViewModel.
 */
fun TokenizeViewModelFactory(
    module: TokenizeModule,
    context: Provider<Context>,
    testParameters: Provider<TestParameters>,
    tokenizeRepository: Provider<TokenizeRepository>,
    metricsReporter: Provider<MetricsReporter>,
    metricsLogger: Provider<MetricsLogger>,
    metricsEventSender: Provider<MetricsEventSender>,
    metricsSender: Provider<MetricsSender>
) = Provider<ViewModel> {
    module.tokenizeViewModel(
        context.get(),
        testParameters.get(),
        tokenizeRepository.get(),
        metricsReporter.get(),
        metricsLogger.get(),
        metricsEventSender.get(),
        metricsSender.get()
    )
}
