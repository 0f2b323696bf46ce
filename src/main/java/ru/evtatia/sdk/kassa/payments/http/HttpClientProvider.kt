package ru.evtatia.sdk.kassa.payments.http

import ru.evtatia.sdk.kassa.payments.config.*

class HttpClientProvider(val configRepository: ConfigRepository)
