package adapter

interface ViewTypeItem<VT : Enum<VT>>{
    val kind: VT
    val kindName: String get() = kind.name
    /**
     * Reordering enum constants changes view type values and SortedAdapter's ordering.
     */
    val viewType : Int get() = kind.ordinal

    object ViewTypes {
        /** The view type of [item]: its kind's ordinal. */
        fun kindOrdinal(item: ViewTypeItem<*>): Int = item.kind.ordinal
    }
}
