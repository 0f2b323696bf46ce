/*
 * Stores the ConfigRepository constructor as a function value and wraps it in a Provider. On every
 * get, that Provider pulls context, extensions, the metrics session tracker and test parameters
 * from their providers, then builds a new repository.
 */
package ru.evtatia.sdk.kassa.payments.config

import android.content.Context
import javax.inject.Provider
import ru.evtatia.sdk.kassa.payments.checkoutParameters.*
import ru.evtatia.sdk.kassa.payments.extensions.*
import ru.evtatia.sdk.kassa.payments.metrics.*

class ConfigModule {
    val configRepository = ::ConfigRepository
}

fun ConfigRepositoryFactory(
    module: ConfigModule,
    context: Provider<Context>,
    extensionsProvider: Provider<ExtensionsProvider>,
    metricsSessionTracker: Provider<MetricsSessionTracker>,
    testParameters: Provider<TestParameters>
) = Provider {
    module.configRepository(
        context.get(),
        extensionsProvider.get(),
        metricsSessionTracker.get(),
        testParameters.get()
    )
}
