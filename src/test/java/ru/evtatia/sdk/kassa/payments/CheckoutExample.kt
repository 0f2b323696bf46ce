/*
 * Builds the whole payment component under Robolectric and prints which view model class each key
 * yields. checkoutComponent passes a fresh instance of every module plus the application context
 * and default parameters. viewModel asks a factory for one key.
 */
package ru.evtatia.sdk.kassa.payments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.evtatia.sdk.kassa.payments.checkoutParameters.*
import ru.evtatia.sdk.kassa.payments.config.*
import ru.evtatia.sdk.kassa.payments.contract.di.*
import ru.evtatia.sdk.kassa.payments.di.*
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.*
import ru.evtatia.sdk.kassa.payments.tokenize.di.*
import ru.evtatia.sdk.kassa.payments.unbind.di.*
import ru.evtatia.sdk.kassa.payments.userAuth.di.*

val KEYS = listOf("PaymentOptionList", "MoneyAuth", "CONTRACT", "PAYMENT_AUTH", "UNBIND_CARD", "TOKENIZE")

fun checkoutComponent(sessionId: String?) = PaymentComponent(
    ViewModelFactoryModule(), SharedPreferencesModule(), SecureModule(), SecureSettingsModule(), PaymentModule(),
    AppMetricaModule("0b8f3c52-7d1e-4a96-b3f0-5c2e9a71d864"), MetricsModule(), OkHttpModule(), SettingsModule(),
    PaymentFlowModule(), DependencyModule(), LoadOptionListModule(), CommonModule(), UserAuthModule(), ContractModule(),
    PaymentAuthModule(), ConfigModule(), UnbindModule(), TokenizeModule(), RuntimeEnvironment.getApplication(),
    PaymentParameters(), TestParameters(), UiParameters(), sessionId
)

/**
 * A new ViewModelStore per call means nothing is reused, so each call makes the factory create a
 * view model. ViewModelProvider hands the key to the factory in its creation extras, while the
 * requested class is only the base ViewModel.
 */
fun viewModel(factory: ViewModelProvider.Factory, key: String): ViewModel =
    ViewModelProvider(ViewModelStore(), factory).get(key, ViewModel::class.java)

@RunWith(RobolectricTestRunner::class)
class CheckoutExample {
    @Test
    fun run() {
        val factory = checkoutComponent("example-session").createViewModelFactory()
        // There are no assertions: the run fails only if some key throws.
        for (key in KEYS) println(key + " -> " + viewModel(factory, key).javaClass.name)
    }
}
