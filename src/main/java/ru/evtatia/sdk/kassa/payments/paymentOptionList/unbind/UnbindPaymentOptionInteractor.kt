package ru.evtatia.sdk.kassa.payments.paymentOptionList.unbind

import ru.evtatia.sdk.kassa.payments.payment.*
import ru.evtatia.sdk.kassa.payments.payment.unbindCard.*

class UnbindPaymentOptionInteractor(
    val unbindCardProcessor: UnbindCardProcessor,
    val paymentRepository: PaymentRepository
)
