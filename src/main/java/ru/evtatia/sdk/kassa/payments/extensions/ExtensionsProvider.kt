package ru.evtatia.sdk.kassa.payments.extensions

import android.content.Context
import okhttp3.OkHttpClient
import ru.evtatia.sdk.kassa.payments.metrics.*

class ExtensionsProvider(
    val context: Context,
    val okHttpClient: OkHttpClient,
    val metricsSessionTracker: MetricsSessionTracker
)
