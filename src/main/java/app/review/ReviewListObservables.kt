/*
 * Groups data-binding observables for the review list; reviewAverage starts at 0f, observableFlag
 * at false and the string fields at null.
 */
package app.review

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat

class ReviewListObservables {

    val observableFlag = ObservableBoolean()
    val observableText = ObservableField<String>()
    val reviewAverage = ObservableFloat(0f)
    val reviewCount = ObservableField<String>()

}
