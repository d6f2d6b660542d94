package contact

import event.EventEntity

/** The contact screen's rows: call, chat, email, KakaoTalk and phone. */
sealed class ContactEvent : EventEntity() {
    object Call : ContactEvent()
    object Chat : ContactEvent()
    object Email : ContactEvent()
    object Kakao : ContactEvent()
    object Phone : ContactEvent()
}
