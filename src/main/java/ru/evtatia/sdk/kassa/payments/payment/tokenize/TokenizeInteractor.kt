package ru.evtatia.sdk.kassa.payments.payment.tokenize

import analytics.AnalyticsIdProvider
import ru.evtatia.sdk.kassa.payments.checkoutParameters.*
import ru.evtatia.sdk.kassa.payments.extensions.*
import ru.evtatia.sdk.kassa.payments.http.*
import ru.evtatia.sdk.kassa.payments.paymentOptionList.*
import ru.evtatia.sdk.kassa.payments.secure.*
import ru.evtatia.sdk.kassa.payments.tmx.*

class TokenizeInteractor(
    val httpClientProvider: HttpClientProvider,
    val testParameters: TestParameters,
    val extensionsProvider: ExtensionsProvider,
    val secureSettings: SecureSettings,
    val paymentParameters: PaymentParameters,
    val analyticsIdProvider: AnalyticsIdProvider,
    val tmxSessionProvider: TmxSessionProvider,
    val paymentOptionListDataSource: PaymentOptionListDataSource
)
