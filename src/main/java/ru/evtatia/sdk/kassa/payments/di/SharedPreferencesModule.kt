/*
 * Opens the app-private SharedPreferences file under a fixed name. Context.getSharedPreferences
 * returns the same instance for the same name within a process, so every consumer of this Provider
 * reads and writes one shared store.
 */
package ru.evtatia.sdk.kassa.payments.di

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Provider
import ru.evtatia.sdk.kassa.payments.checkoutParameters.*

private const val SHARED_PREFERENCES_NAME = "ru.evtatia.sdk.kassa.payments"

class SharedPreferencesModule {
    fun sharedPreferences(context: Context, testParameters: TestParameters): SharedPreferences =
        context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
}

fun SharedPreferencesFactory(
    module: SharedPreferencesModule,
    context: Provider<Context>,
    testParameters: Provider<TestParameters>
) = Provider {
    module.sharedPreferences(context.get(), testParameters.get())
}
