/*
 * Attachment row kinds; order matters because the adapter looks them up by ordinal.
 */
package app.attach

enum class AttachmentType {
    CAMERA,
    IMAGE,
}
