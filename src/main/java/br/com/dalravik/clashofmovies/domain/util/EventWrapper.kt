/*
 * The first getContentIfNotHandled call returns the content; every later call returns null.
 */
package br.com.dalravik.clashofmovies.domain.util

open class EventWrapper<out T>(private val content: T) {
    private var hasBeenHandled = false

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) null
        else {
            hasBeenHandled = true
            content
        }
    }
}
