/*
 * Builds PaymentInteractor from secure settings, shared preferences and test parameters, fetching
 * all three from their providers afresh on every get of the returned Provider.
 */
package ru.evtatia.sdk.kassa.payments.di

import android.content.SharedPreferences
import javax.inject.Provider
import ru.evtatia.sdk.kassa.payments.checkoutParameters.*
import ru.evtatia.sdk.kassa.payments.payment.*
import ru.evtatia.sdk.kassa.payments.secure.*

class PaymentModule {
    val paymentInteractor = ::PaymentInteractor
}

fun PaymentInteractorFactory(
    module: PaymentModule,
    secureSettings: Provider<SecureSettings>,
    sharedPreferences: Provider<SharedPreferences>,
    testParameters: Provider<TestParameters>
) = Provider {
    module.paymentInteractor(secureSettings.get(), sharedPreferences.get(), testParameters.get())
}
