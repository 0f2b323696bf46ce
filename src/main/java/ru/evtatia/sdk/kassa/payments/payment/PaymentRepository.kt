/*
 * Declares the payment-layer holders: PaymentInteractor over secure settings and shared
 * preferences, and PaymentHandler and PaymentRepository both over PaymentInfoProvider.
 */
package ru.evtatia.sdk.kassa.payments.payment

import android.content.SharedPreferences
import ru.evtatia.sdk.kassa.payments.checkoutParameters.*
import ru.evtatia.sdk.kassa.payments.secure.*

class PaymentInteractor(
    val secureSettings: SecureSettings,
    val sharedPreferences: SharedPreferences,
    val testParameters: TestParameters
)
class PaymentInfoProvider
class PaymentHandler(val paymentInfoProvider: PaymentInfoProvider)
class PaymentRepository(val paymentInfoProvider: PaymentInfoProvider)
class PaymentProcessor
/**
 * PaymentAuthorizer needs test parameters and secure settings.
 */
class PaymentAuthorizer(val testParameters: TestParameters, val secureSettings: SecureSettings)
