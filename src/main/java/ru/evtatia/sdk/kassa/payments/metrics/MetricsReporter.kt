/*
 * Declares the metrics types as holders of their dependencies. Four of them wrap the IReporter
 * directly, and MetricsLogger layers on a reporter, sender and tracker. MetricsSender and
 * MetricsEventSender reach into the payment and auth layers.
 */
package ru.evtatia.sdk.kassa.payments.metrics

import com.yandex.metrica.IReporter
import ru.evtatia.sdk.kassa.payments.checkoutParameters.*
import ru.evtatia.sdk.kassa.payments.payment.*
import ru.evtatia.sdk.kassa.payments.paymentAuth.*

class MetricsSessionTracker(val testParameters: TestParameters, val reporter: IReporter)
class MetricsEventHandler(val reporter: IReporter)
class MetricsReporter(val reporter: IReporter)
class MetricsLogger(
    val metricsReporter: MetricsReporter,
    val metricsSender: MetricsSender,
    val metricsTracker: MetricsTracker
)
class AnalyticsTracker(val reporter: IReporter)
class MetricsSender(val paymentInteractor: PaymentInteractor, val paymentAuthorizer: PaymentAuthorizer)
class MetricsTracker
class MetricsEventSender(val paymentAuthRepository: PaymentAuthRepository)
