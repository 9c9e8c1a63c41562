/*
 * Throwable carrying a numeric response code together with the failure message and an optional
 * cause.
 */
package api

class ApiException(private val code: Int, message: String? = null, cause: Throwable? = null) :
    Throwable(message, cause) {

    companion object
}
