package adapter

interface ViewTypeItem<VT : Enum<VT>>{
    val kind: VT
    val kindName: String get() = kind.name
    /**
     * Reordering enum constants changes view type values and SortedAdapter's ordering.
     */
    val viewType : Int get() = kind.ordinal
}
