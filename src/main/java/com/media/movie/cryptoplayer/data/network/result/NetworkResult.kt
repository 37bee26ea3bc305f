package com.media.movie.cryptoplayer.data.network.result

/**
 * A sealed class encapsulating the result of a network operation.
 * Represents success, error, and loading states.
 *
 * @param data the data associated with the result (can be null)
 * @param message an optional message associated with the result (typically error message)
 */
sealed class NetworkResult<T>(val data: T? = null, val message: String? = null) {

    /**
     * Represents a successful network operation result.
     *
     * @param data the data associated with the successful result
     */
    class Success<T>(data: T) : NetworkResult<T>(data)

    /**
     * Represents a failed network operation result.
     *
     * @param data the data associated with the error result (can be null)
     * @param message the error message
     */
    class Error<T>(data: T? = null, message: String) : NetworkResult<T>(data, message)

    /**
     * Represents a loading state.
     */
    class Loading<T> : NetworkResult<T>()
}
