package app.review

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * Fields for data binding. Bound views refresh when a value is set.
 */
class ReviewListObservables {

    val observableFlag = ObservableBoolean()
    val observableText = ObservableField<String>()

}
