package app.notify

/**
 * Not a fun interface, because it inherits two abstract methods.
 */
interface CombinedListener : ValueListener, ActionListener
