/*
 * Wraps a callback so each EventWrapper content reaches the first observer that reads it, once.
 */
package br.com.dalravik.clashofmovies.domain.util

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<EventWrapper<T>> {
    override fun onChanged(event: EventWrapper<T>) {
        event.getContentIfNotHandled()?.let { value ->
            onEventUnhandledContent(value)
        }
    }
}
