/*
 * Pairs a ViewportHint with a generation number and gives the pair value equality.
 */
package viewport

class GenerationalViewportHint(
    val generationId: Int,
    val hint: ViewportHint
) {
    override fun toString(): String {
        return "GenerationalViewportHint(" +
                "generationId=$generationId, hint=$hint)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GenerationalViewportHint) {
            return false
        }
        if (generationId != other.generationId) {
            return false
        }
        if (hint != other.hint) {
            return false
        }
        return true
    }

    /**
     * Uses the same two fields as equals, so instances that compare equal always share a hash
     * code.
     */
    override fun hashCode(): Int {
        var result = generationId.hashCode()
        result = 31 * result + hint.hashCode()
        return result
    }
}
