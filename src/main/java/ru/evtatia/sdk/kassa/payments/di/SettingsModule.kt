/*
 * Builds ExtensionsProvider from context, an OkHttpClient and MetricsSessionTracker, and builds
 * HttpClientProvider from ConfigRepository. ConfigRepository itself requires an
 * ExtensionsProvider, so HttpClientProvider sits above ExtensionsProvider in the chain. Each
 * Provider builds new objects per get.
 */
package ru.evtatia.sdk.kassa.payments.di

import android.content.Context
import javax.inject.Provider
import okhttp3.OkHttpClient
import ru.evtatia.sdk.kassa.payments.config.*
import ru.evtatia.sdk.kassa.payments.extensions.*
import ru.evtatia.sdk.kassa.payments.http.*
import ru.evtatia.sdk.kassa.payments.metrics.*

class SettingsModule {
    val extensionsProvider = ::ExtensionsProvider
    val httpClientProvider = ::HttpClientProvider
}

fun ExtensionsProviderFactory(
    module: SettingsModule,
    context: Provider<Context>,
    okHttpClient: Provider<OkHttpClient>,
    metricsSessionTracker: Provider<MetricsSessionTracker>
) = Provider {
    module.extensionsProvider(context.get(), okHttpClient.get(), metricsSessionTracker.get())
}

fun HttpClientProviderFactory(module: SettingsModule, configRepository: Provider<ConfigRepository>) =
    Provider { module.httpClientProvider(configRepository.get()) }
