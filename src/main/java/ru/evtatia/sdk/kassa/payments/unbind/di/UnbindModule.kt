/*
 * Wires card unbinding. UnbindCardProcessorFactory builds the processor from HTTP, parameter,
 * settings and extensions providers, and UnbindInteractorFactory pairs that processor with a
 * PaymentRepository. UnbindCardViewModelFactory wraps the interactor for the view model. Each
 * provider builds a new object on every get().
 */
package ru.evtatia.sdk.kassa.payments.unbind.di

import androidx.lifecycle.ViewModel
import javax.inject.Provider
import ru.evtatia.sdk.kassa.payments.checkoutParameters.*
import ru.evtatia.sdk.kassa.payments.extensions.*
import ru.evtatia.sdk.kassa.payments.http.*
import ru.evtatia.sdk.kassa.payments.metrics.*
import ru.evtatia.sdk.kassa.payments.payment.*
import ru.evtatia.sdk.kassa.payments.payment.unbindCard.*
import ru.evtatia.sdk.kassa.payments.secure.*
import ru.evtatia.sdk.kassa.payments.unbind.*

class UnbindModule {
    val unbindCardProcessor = ::UnbindCardProcessor
    val unbindInteractor = ::UnbindInteractor
    val unbindCardViewModel = ::UnbindCardViewModel
}

fun UnbindCardProcessorFactory(
    module: UnbindModule,
    httpClientProvider: Provider<HttpClientProvider>,
    paymentParameters: Provider<PaymentParameters>,
    secureSettings: Provider<SecureSettings>,
    testParameters: Provider<TestParameters>,
    extensionsProvider: Provider<ExtensionsProvider>
) = Provider {
    // UnbindCardProcessor takes HttpClientProvider first and ExtensionsProvider last, unlike the
    // order PaymentAuthProcessor uses. Argument lists copied between the two factories therefore
    // would not compile.
    module.unbindCardProcessor(
        httpClientProvider.get(),
        paymentParameters.get(),
        secureSettings.get(),
        testParameters.get(),
        extensionsProvider.get()
    )
}

fun UnbindInteractorFactory(
    module: UnbindModule,
    unbindCardProcessor: Provider<UnbindCardProcessor>,
    paymentRepository: Provider<PaymentRepository>
) = Provider {
    module.unbindInteractor(unbindCardProcessor.get(), paymentRepository.get())
}

/**
 * The result is typed as ViewModel, so callers cast to reach UnbindCardViewModel.
 */
fun UnbindCardViewModelFactory(
    module: UnbindModule,
    metricsReporter: Provider<MetricsReporter>,
    unbindInteractor: Provider<UnbindInteractor>
) = Provider<ViewModel> {
    module.unbindCardViewModel(metricsReporter.get(), unbindInteractor.get())
}
