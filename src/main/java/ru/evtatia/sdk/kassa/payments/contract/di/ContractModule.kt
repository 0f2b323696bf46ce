/*
 * Keeps constructor references for logout, contract and tokenize objects and offers one factory
 * function per type that wraps a reference in a javax.inject Provider. Each returned Provider
 * calls get on its dependency providers, in argument order, every time it is asked, then invokes
 * the constructor, so nothing is cached here. LogoutRepository feeds LogoutInteractor, which joins
 * ContractInteractor in ContractViewModel. The graph must stay acyclic, because a cycle would make
 * these nested get calls recurse without end.
 */
package ru.evtatia.sdk.kassa.payments.contract.di

import analytics.AnalyticsIdProvider
import android.content.Context
import androidx.lifecycle.ViewModel
import javax.inject.Provider
import ru.evtatia.sdk.auth.account.AccountRepository
import ru.evtatia.sdk.kassa.payments.checkoutParameters.*
import ru.evtatia.sdk.kassa.payments.config.*
import ru.evtatia.sdk.kassa.payments.contract.*
import ru.evtatia.sdk.kassa.payments.extensions.*
import ru.evtatia.sdk.kassa.payments.http.*
import ru.evtatia.sdk.kassa.payments.logout.*
import ru.evtatia.sdk.kassa.payments.metrics.*
import ru.evtatia.sdk.kassa.payments.model.*
import ru.evtatia.sdk.kassa.payments.payment.*
import ru.evtatia.sdk.kassa.payments.payment.tokenize.*
import ru.evtatia.sdk.kassa.payments.paymentAuth.*
import ru.evtatia.sdk.kassa.payments.paymentOptionList.*
import ru.evtatia.sdk.kassa.payments.secure.*
import ru.evtatia.sdk.kassa.payments.tmx.*

class ContractModule {
    // Constructor references are called by position, so the argument order in
    // LogoutRepositoryFactory must match LogoutRepository's parameters.
    val logoutRepository = ::LogoutRepository
    val logoutInteractor = ::LogoutInteractor
    val contractInteractor = ::ContractInteractor
    val contractViewModel = ::ContractViewModel
    val tokenizeInteractor = ::TokenizeInteractor
}

/**
 * Takes eleven dependency providers and defers every get until the returned Provider is asked, so
 * creating the Provider itself constructs nothing.
 */
fun LogoutRepositoryFactory(
    module: ContractModule,
    context: Provider<Context>,
    paymentInteractor: Provider<PaymentInteractor>,
    secureSettings: Provider<SecureSettings>,
    paymentAuthRepository: Provider<PaymentAuthRepository>,
    tmxSessionProvider: Provider<TmxSessionProvider>,
    paymentParameters: Provider<PaymentParameters>,
    secureStorage: Provider<SecureStorage>,
    secureRepository: Provider<SecureRepository>,
    secureKeyStore: Provider<SecureKeyStore>,
    secureCipher: Provider<SecureCipher>,
    paymentRepository: Provider<PaymentRepository>
) = Provider {
    // These gets run on every call. With non-caching inputs, the secure storage, repository, key
    // store and cipher here are different objects from those used to build the secure settings.
    module.logoutRepository(
        context.get(),
        paymentInteractor.get(),
        secureSettings.get(),
        paymentAuthRepository.get(),
        tmxSessionProvider.get(),
        paymentParameters.get(),
        secureStorage.get(),
        secureRepository.get(),
        secureKeyStore.get(),
        secureCipher.get(),
        paymentRepository.get()
    )
}

/**
 * Each get asks logoutRepository for a repository and wraps it in a new LogoutInteractor.
 */
fun LogoutInteractorFactory(module: ContractModule, logoutRepository: Provider<LogoutRepository>) =
    Provider { module.logoutInteractor(logoutRepository.get()) }

fun ContractInteractorFactory(
    module: ContractModule,
    paymentRepository: Provider<PaymentRepository>,
    paymentAuthorizer: Provider<PaymentAuthorizer>,
    accountRepository: Provider<AccountRepository>,
    secureSettings: Provider<SecureSettings>,
    paymentProcessor: Provider<PaymentProcessor>
) = Provider {
    module.contractInteractor(
        paymentRepository.get(),
        paymentAuthorizer.get(),
        accountRepository.get(),
        secureSettings.get(),
        paymentProcessor.get()
    )
}

/**
 * The explicit Provider<ViewModel> type matches the Map<String, Provider<ViewModel>> that
 * ViewModelKeyedFactory takes. Provider is invariant, so a Provider<ContractViewModel> would not
 * fit that map.
 */
fun ContractViewModelFactory(
    module: ContractModule,
    context: Provider<Context>,
    contractInteractor: Provider<ContractInteractor>,
    paymentParameters: Provider<PaymentParameters>,
    testParameters: Provider<TestParameters>,
    logoutInteractor: Provider<LogoutInteractor>,
    metricsReporter: Provider<MetricsReporter>,
    metricsLogger: Provider<MetricsLogger>,
    metricsSender: Provider<MetricsSender>,
    modelStore: Provider<ModelStore>,
    paymentRepository: Provider<PaymentRepository>,
    secureSettings: Provider<SecureSettings>,
    paymentAuthRepository: Provider<PaymentAuthRepository>,
    paymentOptionListRepository: Provider<PaymentOptionListRepository>,
    configRepository: Provider<ConfigRepository>
) = Provider<ViewModel> {
    // Each ContractViewModel receives whatever its fourteen providers return at that moment, so
    // whether it shares objects with other view models depends on those providers caching.
    module.contractViewModel(
        context.get(),
        contractInteractor.get(),
        paymentParameters.get(),
        testParameters.get(),
        logoutInteractor.get(),
        metricsReporter.get(),
        metricsLogger.get(),
        metricsSender.get(),
        modelStore.get(),
        paymentRepository.get(),
        secureSettings.get(),
        paymentAuthRepository.get(),
        paymentOptionListRepository.get(),
        configRepository.get()
    )
}

/**
 * Builds TokenizeInteractor, fetching the analytics id, TmxSessionProvider and option-list data
 * source alongside the HTTP and settings providers on each get.
 */
fun TokenizeInteractorFactory(
    module: ContractModule,
    httpClientProvider: Provider<HttpClientProvider>,
    testParameters: Provider<TestParameters>,
    extensionsProvider: Provider<ExtensionsProvider>,
    secureSettings: Provider<SecureSettings>,
    paymentParameters: Provider<PaymentParameters>,
    analyticsIdProvider: Provider<AnalyticsIdProvider>,
    tmxSessionProvider: Provider<TmxSessionProvider>,
    paymentOptionListDataSource: Provider<PaymentOptionListDataSource>
) = Provider {
    module.tokenizeInteractor(
        httpClientProvider.get(),
        testParameters.get(),
        extensionsProvider.get(),
        secureSettings.get(),
        paymentParameters.get(),
        analyticsIdProvider.get(),
        tmxSessionProvider.get(),
        paymentOptionListDataSource.get()
    )
}
