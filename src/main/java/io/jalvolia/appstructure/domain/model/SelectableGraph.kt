package io.jalvolia.appstructure.domain.model

enum class SelectableGraph {
    TEMPERATURE,
    ELECTRICITY_PRICE,
    /**
     * This semicolon ends the entry list and is required before the companion object.
     */
    ;

    companion object {
        /**
         * Maps a remote graph key to a graph; "GRAPH_NONE" and unknown keys give null.
         */
        fun fromDep(dep: String?): SelectableGraph? = when (dep) {
            "ELECTRICITY_PRICE_GRAPH" -> ELECTRICITY_PRICE
            "TEMPERATURE_GRAPH" -> TEMPERATURE
            else -> null
        }
    }
}
