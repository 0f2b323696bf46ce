/*
 * Provides the user-auth and metrics objects. Most module members are constructor references,
 * while transferDataRepository and accountRepository are functions that build the sign-in SDK
 * repositories. Each top-level factory returns a Provider that resolves its inputs on get() and
 * calls the matching member, so nothing is cached here. PaymentAuthorizer, built here, is also a
 * type that TokenizeRepository and MetricsSender take. MetricsEventSender needs a
 * PaymentAuthRepository from the payment-auth side.
 */
package ru.evtatia.sdk.kassa.payments.userAuth.di

import android.content.Context
import androidx.lifecycle.ViewModel
import javax.inject.Provider
import ru.evtatia.sdk.auth.account.AccountRepository
import ru.evtatia.sdk.auth.transferData.TransferDataRepository
import ru.evtatia.sdk.kassa.payments.checkoutParameters.*
import ru.evtatia.sdk.kassa.payments.http.*
import ru.evtatia.sdk.kassa.payments.metrics.*
import ru.evtatia.sdk.kassa.payments.payment.*
import ru.evtatia.sdk.kassa.payments.paymentAuth.*
import ru.evtatia.sdk.kassa.payments.paymentOptionList.*
import ru.evtatia.sdk.kassa.payments.secure.*
import ru.evtatia.sdk.kassa.payments.tmx.*
import ru.evtatia.sdk.kassa.payments.userAuth.*

class UserAuthModule {
    val paymentAuthorizer = ::PaymentAuthorizer
    val metricsSender = ::MetricsSender
    val metricsTracker = ::MetricsTracker
    // Unlike the constructor-reference members, this is an ordinary function. The factory calls it
    // the same way, but its parameter list need not match the TransferDataRepository constructor.
    fun transferDataRepository(
        context: Context,
        paymentParameters: PaymentParameters,
        httpClientProvider: HttpClientProvider
    ): TransferDataRepository =
        TransferDataRepository(context)
    val userAuthInteractor = ::UserAuthInteractor
    val moneyAuthViewModel = ::MoneyAuthViewModel
    fun accountRepository(context: Context, httpClientProvider: HttpClientProvider): AccountRepository =
        AccountRepository(context)
    val metricsEventSender = ::MetricsEventSender
}

fun PaymentAuthorizerFactory(
    module: UserAuthModule,
    testParameters: Provider<TestParameters>,
    secureSettings: Provider<SecureSettings>
) = Provider {
    module.paymentAuthorizer(testParameters.get(), secureSettings.get())
}

/**
 * MetricsSender is built from a PaymentInteractor and a PaymentAuthorizer; with an unscoped
 * authorizer provider, each get() also builds a new authorizer.
 */
fun MetricsSenderFactory(
    module: UserAuthModule,
    paymentInteractor: Provider<PaymentInteractor>,
    paymentAuthorizer: Provider<PaymentAuthorizer>
) = Provider {
    module.metricsSender(paymentInteractor.get(), paymentAuthorizer.get())
}

/**
 * MetricsTracker takes no arguments, so this provider has no inputs and each get() returns a new
 * tracker.
 */
fun MetricsTrackerFactory(module: UserAuthModule) =
    Provider { module.metricsTracker() }

fun TransferDataRepositoryFactory(
    module: UserAuthModule,
    context: Provider<Context>,
    paymentParameters: Provider<PaymentParameters>,
    httpClientProvider: Provider<HttpClientProvider>
) = Provider {
    module.transferDataRepository(context.get(), paymentParameters.get(), httpClientProvider.get())
}

fun UserAuthInteractorFactory(module: UserAuthModule, transferDataRepository: Provider<TransferDataRepository>) =
    Provider { module.userAuthInteractor(transferDataRepository.get()) }

/**
 * The eight inputs go in MoneyAuthViewModel's constructor order, and the result is widened to
 * ViewModel.
 */
fun MoneyAuthViewModelFactory(
    module: UserAuthModule,
    metricsReporter: Provider<MetricsReporter>,
    paymentParameters: Provider<PaymentParameters>,
    tmxSessionProvider: Provider<TmxSessionProvider>,
    paymentInteractor: Provider<PaymentInteractor>,
    secureSettings: Provider<SecureSettings>,
    paymentOptionListInteractor: Provider<PaymentOptionListInteractor>,
    userAuthInteractor: Provider<UserAuthInteractor>,
    paymentRepository: Provider<PaymentRepository>
) = Provider<ViewModel> {
    module.moneyAuthViewModel(
        metricsReporter.get(),
        paymentParameters.get(),
        tmxSessionProvider.get(),
        paymentInteractor.get(),
        secureSettings.get(),
        paymentOptionListInteractor.get(),
        userAuthInteractor.get(),
        paymentRepository.get()
    )
}

fun AccountRepositoryFactory(
    module: UserAuthModule,
    context: Provider<Context>,
    httpClientProvider: Provider<HttpClientProvider>
) = Provider {
    module.accountRepository(context.get(), httpClientProvider.get())
}

fun MetricsEventSenderFactory(module: UserAuthModule, paymentAuthRepository: Provider<PaymentAuthRepository>) =
    Provider { module.metricsEventSender(paymentAuthRepository.get()) }
