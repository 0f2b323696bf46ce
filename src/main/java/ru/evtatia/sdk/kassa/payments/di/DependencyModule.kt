/*
 * Wires the payment-option list, starting from the info provider, handler and repository and
 * rising through the option-list repository, data source and interactors to
 * PaymentOptionListViewModel. Each factory returns a Provider that fetches its dependencies in
 * constructor order every time get is called and passes them to the stored constructor reference,
 * so nothing here caches. PaymentInfoProvider feeds both PaymentHandler and PaymentRepository, and
 * PaymentRepository in turn reaches the list interactor and the unbind interactor.
 */
package ru.evtatia.sdk.kassa.payments.di

import androidx.lifecycle.ViewModel
import javax.inject.Provider
import ru.evtatia.sdk.kassa.payments.checkoutParameters.*
import ru.evtatia.sdk.kassa.payments.config.*
import ru.evtatia.sdk.kassa.payments.logout.*
import ru.evtatia.sdk.kassa.payments.metrics.*
import ru.evtatia.sdk.kassa.payments.model.*
import ru.evtatia.sdk.kassa.payments.payment.*
import ru.evtatia.sdk.kassa.payments.payment.googlePay.*
import ru.evtatia.sdk.kassa.payments.payment.loadOptionList.*
import ru.evtatia.sdk.kassa.payments.payment.loadPaymentInfo.*
import ru.evtatia.sdk.kassa.payments.payment.unbindCard.*
import ru.evtatia.sdk.kassa.payments.paymentOptionList.*
import ru.evtatia.sdk.kassa.payments.paymentOptionList.unbind.*

class DependencyModule {
    val paymentInfoProvider = ::PaymentInfoProvider
    val paymentHandler = ::PaymentHandler
    val paymentRepository = ::PaymentRepository
    val paymentOptionListRepository = ::PaymentOptionListRepository
    val paymentOptionListInteractor = ::PaymentOptionListInteractor
    val unbindPaymentOptionInteractor = ::UnbindPaymentOptionInteractor
    val paymentOptionListDataSource = ::PaymentOptionListDataSource
    val paymentOptionListViewModel = ::PaymentOptionListViewModel
}

/**
 * PaymentInfoProvider has no dependencies, so this is the root that PaymentHandlerFactory and
 * PaymentRepositoryFactory draw from.
 */
fun PaymentInfoProviderFactory(module: DependencyModule) =
    Provider { module.paymentInfoProvider() }

fun PaymentHandlerFactory(module: DependencyModule, paymentInfoProvider: Provider<PaymentInfoProvider>) =
    Provider { module.paymentHandler(paymentInfoProvider.get()) }

/**
 * If paymentInfoProvider is the non-caching Provider from PaymentInfoProviderFactory, the handler
 * and the repository end up holding different PaymentInfoProvider objects.
 */
fun PaymentRepositoryFactory(module: DependencyModule, paymentInfoProvider: Provider<PaymentInfoProvider>) =
    Provider { module.paymentRepository(paymentInfoProvider.get()) }

fun PaymentOptionListRepositoryFactory(module: DependencyModule) =
    Provider { module.paymentOptionListRepository() }

/**
 * Nine providers are resolved on each get: parameters, option loading, payment handling, payment
 * info, the payment interactor, GooglePayInteractor, the processor and both repositories.
 */
fun PaymentOptionListInteractorFactory(
    module: DependencyModule,
    paymentParameters: Provider<PaymentParameters>,
    loadOptionListInteractor: Provider<LoadOptionListInteractor>,
    paymentHandler: Provider<PaymentHandler>,
    loadPaymentInfoUseCase: Provider<LoadPaymentInfoUseCase>,
    paymentInteractor: Provider<PaymentInteractor>,
    googlePayInteractor: Provider<GooglePayInteractor>,
    paymentProcessor: Provider<PaymentProcessor>,
    paymentRepository: Provider<PaymentRepository>,
    paymentOptionListRepository: Provider<PaymentOptionListRepository>
) = Provider {
    module.paymentOptionListInteractor(
        paymentParameters.get(),
        loadOptionListInteractor.get(),
        paymentHandler.get(),
        loadPaymentInfoUseCase.get(),
        paymentInteractor.get(),
        googlePayInteractor.get(),
        paymentProcessor.get(),
        paymentRepository.get(),
        paymentOptionListRepository.get()
    )
}

/**
 * Unbinding needs the unbind card processor and the payment repository, and both are fetched fresh
 * on each get.
 */
fun UnbindPaymentOptionInteractorFactory(
    module: DependencyModule,
    unbindCardProcessor: Provider<UnbindCardProcessor>,
    paymentRepository: Provider<PaymentRepository>
) = Provider {
    module.unbindPaymentOptionInteractor(unbindCardProcessor.get(), paymentRepository.get())
}

/**
 * The data source is built from ConfigRepository alone. TokenizeInteractor and
 * PaymentOptionListViewModel both receive a data source.
 */
fun PaymentOptionListDataSourceFactory(module: DependencyModule, configRepository: Provider<ConfigRepository>) =
    Provider { module.paymentOptionListDataSource(configRepository.get()) }

/**
 * Typed as Provider<ViewModel> so it fits ViewModelKeyedFactory's provider map. Because sessionId
 * is a Provider<String?>, a null session id passes straight through to the view model.
 */
fun PaymentOptionListViewModelFactory(
    module: DependencyModule,
    paymentOptionListInteractor: Provider<PaymentOptionListInteractor>,
    paymentParameters: Provider<PaymentParameters>,
    sessionId: Provider<String?>,
    metricsReporter: Provider<MetricsReporter>,
    metricsSender: Provider<MetricsSender>,
    metricsTracker: Provider<MetricsTracker>,
    logoutInteractor: Provider<LogoutInteractor>,
    modelStore: Provider<ModelStore>,
    unbindPaymentOptionInteractor: Provider<UnbindPaymentOptionInteractor>,
    paymentOptionListRepository: Provider<PaymentOptionListRepository>,
    paymentOptionListDataSource: Provider<PaymentOptionListDataSource>,
    configRepository: Provider<ConfigRepository>
) = Provider<ViewModel> {
    module.paymentOptionListViewModel(
        paymentOptionListInteractor.get(),
        paymentParameters.get(),
        sessionId.get(),
        metricsReporter.get(),
        metricsSender.get(),
        metricsTracker.get(),
        logoutInteractor.get(),
        modelStore.get(),
        unbindPaymentOptionInteractor.get(),
        paymentOptionListRepository.get(),
        paymentOptionListDataSource.get(),
        configRepository.get()
    )
}
