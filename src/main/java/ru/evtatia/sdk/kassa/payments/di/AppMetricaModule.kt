/*
 * Obtains the IReporter for the module's API key from the metrics library and wraps that lookup in
 * a Provider that repeats it on each get.
 */
package ru.evtatia.sdk.kassa.payments.di

import android.content.Context
import com.yandex.metrica.IReporter
import com.yandex.metrica.YandexMetrica
import javax.inject.Provider

class AppMetricaModule(val apiKey: String) {
    fun appMetricaReporter(context: Context): IReporter =
        YandexMetrica.getReporter(context, apiKey)
}

fun AppMetricaReporterFactory(module: AppMetricaModule, context: Provider<Context>) =
    Provider { module.appMetricaReporter(context.get()) }
