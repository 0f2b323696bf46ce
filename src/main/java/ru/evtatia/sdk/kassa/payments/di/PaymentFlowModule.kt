/*
 * Wraps the constructors for payment-info loading and GooglePayInteractor in Provider factories
 * that resolve every dependency per get. LoadPaymentInfoUseCase is built from the HTTP client
 * provider, extensions, secure settings, and payment and test parameters. GooglePayInteractor is
 * built from context, parameters, PaymentRepository, MetricsEventHandler and ConfigRepository.
 * Their products are the payment-info and GooglePayInteractor inputs that
 * PaymentOptionListInteractorFactory expects.
 */
package ru.evtatia.sdk.kassa.payments.di

import android.content.Context
import javax.inject.Provider
import ru.evtatia.sdk.kassa.payments.checkoutParameters.*
import ru.evtatia.sdk.kassa.payments.config.*
import ru.evtatia.sdk.kassa.payments.extensions.*
import ru.evtatia.sdk.kassa.payments.http.*
import ru.evtatia.sdk.kassa.payments.metrics.*
import ru.evtatia.sdk.kassa.payments.payment.*
import ru.evtatia.sdk.kassa.payments.payment.googlePay.*
import ru.evtatia.sdk.kassa.payments.payment.loadPaymentInfo.*
import ru.evtatia.sdk.kassa.payments.secure.*

class PaymentFlowModule {
    val loadPaymentInfoUseCase = ::LoadPaymentInfoUseCase
    val googlePayInteractor = ::GooglePayInteractor
}

fun LoadPaymentInfoUseCaseFactory(
    module: PaymentFlowModule,
    httpClientProvider: Provider<HttpClientProvider>,
    extensionsProvider: Provider<ExtensionsProvider>,
    secureSettings: Provider<SecureSettings>,
    paymentParameters: Provider<PaymentParameters>,
    testParameters: Provider<TestParameters>
) = Provider {
    module.loadPaymentInfoUseCase(
        httpClientProvider.get(),
        extensionsProvider.get(),
        secureSettings.get(),
        paymentParameters.get(),
        testParameters.get()
    )
}

/**
 * Six dependencies are fetched in constructor order on each get, and this Provider reuses none of
 * them between calls.
 */
fun GooglePayInteractorFactory(
    module: PaymentFlowModule,
    context: Provider<Context>,
    paymentParameters: Provider<PaymentParameters>,
    testParameters: Provider<TestParameters>,
    paymentRepository: Provider<PaymentRepository>,
    metricsEventHandler: Provider<MetricsEventHandler>,
    configRepository: Provider<ConfigRepository>
) = Provider {
    module.googlePayInteractor(
        context.get(),
        paymentParameters.get(),
        testParameters.get(),
        paymentRepository.get(),
        metricsEventHandler.get(),
        configRepository.get()
    )
}
