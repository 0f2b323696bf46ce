/*
 * Checks the component graph: session id pass-through, the key-to-class mapping, and which
 * instances are shared within one component.
 */
package ru.evtatia.sdk.kassa.payments.di

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evtatia.sdk.kassa.payments.*
import ru.evtatia.sdk.kassa.payments.contract.*
import ru.evtatia.sdk.kassa.payments.paymentAuth.*
import ru.evtatia.sdk.kassa.payments.paymentOptionList.*
import ru.evtatia.sdk.kassa.payments.tokenize.*
import ru.evtatia.sdk.kassa.payments.unbind.*
import ru.evtatia.sdk.kassa.payments.userAuth.*

@RunWith(RobolectricTestRunner::class)
class PaymentComponentTest {
    @Test
    fun buildsTheGraphWithAndWithoutSessionId() {
        for (id in listOf("session-1", null)) {
            val factory = checkoutComponent(id).createViewModelFactory()
            // The same check runs for a string and for null, so the id must reach the view model
            // unchanged in both cases.
            assertEquals(id, (viewModel(factory, "PaymentOptionList") as PaymentOptionListViewModel).sessionId)
        }
    }

    @Test
    fun givesEachViewModelByItsExactKey() {
        val factory = checkoutComponent(null).createViewModelFactory()
        val classes = listOf(
            PaymentOptionListViewModel::class.java, MoneyAuthViewModel::class.java, ContractViewModel::class.java,
            PaymentAuthViewModel::class.java, UnbindCardViewModel::class.java, TokenizeViewModel::class.java
        )
        // zip pairs keys and classes by position, so the two lists must stay in the same order; it
        // stops at the shorter list, so a seventh key would go unchecked.
        for ((key, cls) in KEYS.zip(classes)) assertEquals(cls, viewModel(factory, key).javaClass)
        // Keys match exactly: "Contract" differs from "CONTRACT" only in case and must fail with
        // an IllegalArgumentException whose message names it.
        val wrong = assertThrows(IllegalArgumentException::class.java) { viewModel(factory, "Contract") }
        assertTrue(wrong.message!!.contains("Contract"))
    }

    @Test
    fun sharesScopedInstancesAndRebuildsUnscopedOnes() {
        val component = checkoutComponent(null)
        val storage = component.secureStorage.get()
        // Two get() calls give different clients, so this provider is unscoped.
        assertNotSame(component.okHttpClientProvider.get(), component.okHttpClientProvider.get())
        assertSame(storage, component.secureRepository.get().secureStorage)
        assertSame(storage, component.logoutInteractor.get().logoutRepository.secureStorage)
        val unbind = viewModel(component.createViewModelFactory(), "UNBIND_CARD") as UnbindCardViewModel
        val tokenize = viewModel(component.createViewModelFactory(), "TOKENIZE") as TokenizeViewModel
        // The two view models come from separate factories yet share one MetricsReporter, so that
        // object is scoped to the component rather than to a factory.
        assertSame(unbind.metricsReporter, tokenize.metricsReporter)
    }
}
