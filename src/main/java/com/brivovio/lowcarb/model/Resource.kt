/*
 * Models the state of a loaded value as a sealed hierarchy: Loading, Success and None carry only
 * data, Exception only a message, and Error carries both.
 */
package com.brivovio.lowcarb.model

sealed class Resource<T>(val data: T? = null, val message: String? = null) {
    class Loading<T>(data: T? = null) : Resource<T>(data)
    class Success<T>(data: T? = null) : Resource<T>(data) {
        val nonNullData: T get() = data!!
    }
    class Exception<T>(message: String?) : Resource<T>(message = message)
    class Error<T>(message: String, data: T? = null) : Resource<T>(data, message)
    class None<T>(data: T? = null) : Resource<T>(data)
}
