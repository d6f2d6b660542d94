package message

/** A message participant's account status (UserInformation.status); a removed artist's rooms show a placeholder. */
enum class MessageUserType {
    ACTIVE,
    REMOVE,
}
