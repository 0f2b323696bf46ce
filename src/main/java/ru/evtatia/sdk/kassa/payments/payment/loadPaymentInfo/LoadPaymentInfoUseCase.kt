package ru.evtatia.sdk.kassa.payments.payment.loadPaymentInfo

import ru.evtatia.sdk.kassa.payments.checkoutParameters.*
import ru.evtatia.sdk.kassa.payments.extensions.*
import ru.evtatia.sdk.kassa.payments.http.*
import ru.evtatia.sdk.kassa.payments.secure.*

class LoadPaymentInfoUseCase(
    val httpClientProvider: HttpClientProvider,
    val extensionsProvider: ExtensionsProvider,
    val secureSettings: SecureSettings,
    val paymentParameters: PaymentParameters,
    val testParameters: TestParameters
)
