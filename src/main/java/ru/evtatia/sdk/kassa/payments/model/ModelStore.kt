package ru.evtatia.sdk.kassa.payments.model

import android.content.Context
import ru.evtatia.sdk.kassa.payments.checkoutParameters.*

class ModelStore(val context: Context, val paymentParameters: PaymentParameters, val testParameters: TestParameters)
