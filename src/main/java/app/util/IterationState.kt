package app.util

/** Where an [AbstractIterator] stands between computeNext calls. */
enum class IterationState {
    Ready,
    NotReady,
    Done,
    Failed,
}
