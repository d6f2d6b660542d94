/*
 * Three-way status of a load: in progress, finished successfully, or failed.
 */
package app.uistate

enum class LoadState {
    LOADING, SUCCEED, ERROR
}
