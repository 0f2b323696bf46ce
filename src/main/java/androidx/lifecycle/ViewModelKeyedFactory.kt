/*
 * Creates a view model by looking its key up in a provider map and calling get. The lookup uses
 * only the key, not modelClass, and an unknown key throws IllegalArgumentException.
 */
package androidx.lifecycle

import javax.inject.Provider

class ViewModelKeyedFactory(val viewModels: Map<String, Provider<ViewModel>>) : ViewModelProvider.KeyedFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>): T =
        (viewModels[key] ?: throw IllegalArgumentException("Unknown view model key: $key")).get() as T
}
