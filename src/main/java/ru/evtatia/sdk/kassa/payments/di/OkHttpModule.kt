/*
 * Supplies an OkHttpClient built by OkHttpClient.Builder with default settings. Each get of the
 * returned Provider builds a new client.
 */
package ru.evtatia.sdk.kassa.payments.di

import android.content.Context
import javax.inject.Provider
import okhttp3.OkHttpClient
import ru.evtatia.sdk.kassa.payments.checkoutParameters.*

class OkHttpModule {
    fun okHttpClient(context: Context, testParameters: TestParameters): OkHttpClient =
        OkHttpClient.Builder().build()
}

fun OkHttpClientFactory(module: OkHttpModule, context: Provider<Context>, testParameters: Provider<TestParameters>) =
    Provider { module.okHttpClient(context.get(), testParameters.get()) }
