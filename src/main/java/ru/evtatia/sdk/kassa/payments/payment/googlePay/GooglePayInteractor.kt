package ru.evtatia.sdk.kassa.payments.payment.googlePay

import android.content.Context
import ru.evtatia.sdk.kassa.payments.checkoutParameters.*
import ru.evtatia.sdk.kassa.payments.config.*
import ru.evtatia.sdk.kassa.payments.metrics.*
import ru.evtatia.sdk.kassa.payments.payment.*

class GooglePayInteractor(
    val context: Context,
    val paymentParameters: PaymentParameters,
    val testParameters: TestParameters,
    val paymentRepository: PaymentRepository,
    val metricsEventHandler: MetricsEventHandler,
    val configRepository: ConfigRepository
)
