// Stand-in for the sign-in SDK's TransferDataRepository: the sign-in service is not rebuilt here.
package ru.evtatia.sdk.auth.transferData

import android.content.Context

class TransferDataRepository(val context: Context)
