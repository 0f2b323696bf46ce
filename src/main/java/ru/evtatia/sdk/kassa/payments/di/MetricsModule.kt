/*
 * Builds the metrics objects. MetricsSessionTracker, MetricsEventHandler, MetricsReporter and
 * AnalyticsTracker are each built around the IReporter from the reporter provider, and the session
 * tracker also takes test parameters. Each returned Provider creates a new object per get.
 */
package ru.evtatia.sdk.kassa.payments.di

import com.yandex.metrica.IReporter
import javax.inject.Provider
import ru.evtatia.sdk.kassa.payments.checkoutParameters.*
import ru.evtatia.sdk.kassa.payments.metrics.*

class MetricsModule {
    val metricsSessionTracker = ::MetricsSessionTracker
    val metricsEventHandler = ::MetricsEventHandler
    val metricsReporter = ::MetricsReporter
    val metricsLogger = ::MetricsLogger
    val analyticsTracker = ::AnalyticsTracker
}

fun MetricsSessionTrackerFactory(
    module: MetricsModule,
    testParameters: Provider<TestParameters>,
    reporter: Provider<IReporter>
) = Provider {
    module.metricsSessionTracker(testParameters.get(), reporter.get())
}

fun MetricsEventHandlerFactory(module: MetricsModule, reporter: Provider<IReporter>) =
    Provider { module.metricsEventHandler(reporter.get()) }

fun MetricsReporterFactory(module: MetricsModule, reporter: Provider<IReporter>) =
    Provider { module.metricsReporter(reporter.get()) }

/**
 * MetricsLogger sits one level up: it gets a MetricsReporter rather than the raw IReporter, plus
 * sender and tracker providers.
 */
fun MetricsLoggerFactory(
    module: MetricsModule,
    metricsReporter: Provider<MetricsReporter>,
    metricsSender: Provider<MetricsSender>,
    metricsTracker: Provider<MetricsTracker>
) = Provider {
    module.metricsLogger(metricsReporter.get(), metricsSender.get(), metricsTracker.get())
}

fun AnalyticsTrackerFactory(module: MetricsModule, reporter: Provider<IReporter>) =
    Provider { module.analyticsTracker(reporter.get()) }
