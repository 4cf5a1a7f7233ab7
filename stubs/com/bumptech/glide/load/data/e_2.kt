// Stands in for Glide's DataFetcher: opens the data.
package com.bumptech.glide.load.data

interface e_2 {
    /**
     * Returns the data, while Glide's loadData takes a priority and a callback and returns
     * nothing.
     */
    fun loadData(): Any?
}
