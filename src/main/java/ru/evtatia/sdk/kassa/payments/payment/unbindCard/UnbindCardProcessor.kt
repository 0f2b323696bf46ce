package ru.evtatia.sdk.kassa.payments.payment.unbindCard

import ru.evtatia.sdk.kassa.payments.checkoutParameters.*
import ru.evtatia.sdk.kassa.payments.extensions.*
import ru.evtatia.sdk.kassa.payments.http.*
import ru.evtatia.sdk.kassa.payments.secure.*

class UnbindCardProcessor(
    val httpClientProvider: HttpClientProvider,
    val paymentParameters: PaymentParameters,
    val secureSettings: SecureSettings,
    val testParameters: TestParameters,
    val extensionsProvider: ExtensionsProvider
)
