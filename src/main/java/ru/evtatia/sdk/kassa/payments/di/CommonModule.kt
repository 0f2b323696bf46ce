/*
 * Holds constructor references for shared utility objects and wraps each one in a Provider
 * factory. PaymentProcessor, TmxSessionProvider and NavigationRouter need no dependencies,
 * ErrorFormatter and AnalyticsIdProvider need only a Context, and ModelStore also takes payment
 * and test parameters. Every returned Provider builds a new instance on each get, so callers that
 * need one shared object must cache it themselves.
 */
package ru.evtatia.sdk.kassa.payments.di

import analytics.AnalyticsIdProvider
import android.content.Context
import javax.inject.Provider
import ru.evtatia.sdk.kassa.payments.checkoutParameters.*
import ru.evtatia.sdk.kassa.payments.errorFormatter.*
import ru.evtatia.sdk.kassa.payments.model.*
import ru.evtatia.sdk.kassa.payments.navigation.*
import ru.evtatia.sdk.kassa.payments.payment.*
import ru.evtatia.sdk.kassa.payments.tmx.*

class CommonModule {
    val errorFormatter = ::ErrorFormatter
    val paymentProcessor = ::PaymentProcessor
    val tmxSessionProvider = ::TmxSessionProvider
    val modelStore = ::ModelStore
    val analyticsIdProvider = ::AnalyticsIdProvider
    val navigationRouter = ::NavigationRouter
}

fun ErrorFormatterFactory(module: CommonModule, context: Provider<Context>) =
    Provider { module.errorFormatter(context.get()) }

/**
 * Takes no providers; each get calls the no-argument constructor.
 */
fun PaymentProcessorFactory(module: CommonModule) =
    Provider { module.paymentProcessor() }

fun TmxSessionProviderFactory(module: CommonModule) =
    Provider { module.tmxSessionProvider() }

fun ModelStoreFactory(
    module: CommonModule,
    context: Provider<Context>,
    paymentParameters: Provider<PaymentParameters>,
    testParameters: Provider<TestParameters>
) = Provider {
    module.modelStore(context.get(), paymentParameters.get(), testParameters.get())
}

fun AnalyticsIdProviderFactory(module: CommonModule, context: Provider<Context>) =
    Provider { module.analyticsIdProvider(context.get()) }

fun NavigationRouterFactory(module: CommonModule) =
    Provider { module.navigationRouter() }
