// Stand-in for the sign-in SDK's AccountRepository: the sign-in service is not rebuilt here.
package ru.evtatia.sdk.auth.account

import android.content.Context

class AccountRepository(val context: Context)
