package ru.evtatia.sdk.kassa.payments.payment.loadOptionList

import android.content.Context
import ru.evtatia.sdk.kassa.payments.checkoutParameters.*
import ru.evtatia.sdk.kassa.payments.config.*
import ru.evtatia.sdk.kassa.payments.extensions.*
import ru.evtatia.sdk.kassa.payments.http.*
import ru.evtatia.sdk.kassa.payments.metrics.*
import ru.evtatia.sdk.kassa.payments.secure.*

class LoadOptionListInteractor(
    val context: Context,
    val httpClientProvider: HttpClientProvider,
    val extensionsProvider: ExtensionsProvider,
    val paymentParameters: PaymentParameters,
    val testParameters: TestParameters,
    val secureSettings: SecureSettings,
    val metricsEventHandler: MetricsEventHandler,
    val configRepository: ConfigRepository
)
