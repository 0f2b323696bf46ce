// Stand-in for the separate analytics library's AnalyticsIdProvider, which no registry here serves.
package analytics

import android.content.Context

class AnalyticsIdProvider(val context: Context)
