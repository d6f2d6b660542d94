/*
 * Three ObservableBoolean flags for data binding; MessageListMapper sets secondaryField from the
 * unread count.
 */
package chat.message2

import androidx.databinding.ObservableBoolean

/**
 * DataBinding용 ObservableBoolean 인터페이스
 */
interface ObservableFields {
    val primaryField: ObservableBoolean

    val secondaryField: ObservableBoolean

    val tertiaryField: ObservableBoolean
}
