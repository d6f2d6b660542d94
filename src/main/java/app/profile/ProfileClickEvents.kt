package app.profile

import event.EventEntity

/** The profile screen's name row was clicked. */
object NameClickEvent : EventEntity()

/** The profile screen's introduction row was clicked. */
object IntroClickEvent : EventEntity()
