/*
 * Builds LoadOptionListInteractor through a Provider that, on every get, pulls the context, HTTP
 * client provider, extensions, payment and test parameters, secure settings, metrics event handler
 * and ConfigRepository, then calls the stored constructor. ConfigRepository is requested here and
 * again inside HttpClientProvider, so the interactor sees one repository instance only if the
 * supplied providers cache.
 */
package ru.evtatia.sdk.kassa.payments.di

import android.content.Context
import javax.inject.Provider
import ru.evtatia.sdk.kassa.payments.checkoutParameters.*
import ru.evtatia.sdk.kassa.payments.config.*
import ru.evtatia.sdk.kassa.payments.extensions.*
import ru.evtatia.sdk.kassa.payments.http.*
import ru.evtatia.sdk.kassa.payments.metrics.*
import ru.evtatia.sdk.kassa.payments.payment.loadOptionList.*
import ru.evtatia.sdk.kassa.payments.secure.*

class LoadOptionListModule {
    val loadOptionListInteractor = ::LoadOptionListInteractor
}

fun LoadOptionListInteractorFactory(
    module: LoadOptionListModule,
    context: Provider<Context>,
    httpClientProvider: Provider<HttpClientProvider>,
    extensionsProvider: Provider<ExtensionsProvider>,
    paymentParameters: Provider<PaymentParameters>,
    testParameters: Provider<TestParameters>,
    secureSettings: Provider<SecureSettings>,
    metricsEventHandler: Provider<MetricsEventHandler>,
    configRepository: Provider<ConfigRepository>
) = Provider {
    module.loadOptionListInteractor(
        context.get(),
        httpClientProvider.get(),
        extensionsProvider.get(),
        paymentParameters.get(),
        testParameters.get(),
        secureSettings.get(),
        metricsEventHandler.get(),
        configRepository.get()
    )
}
