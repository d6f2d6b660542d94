/*
 * Nested sealed states for a review section: loading, or loaded with nothing to show.
 */
package app.uistate

import event.EventEntity

sealed class ReviewSectionState : EventEntity(){

    sealed class SectionState : ReviewSectionState(){
        object SectionLoading : SectionState()
        object SectionEmpty : SectionState()
    }
}
