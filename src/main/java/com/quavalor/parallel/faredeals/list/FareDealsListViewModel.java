package com.quavalor.parallel.faredeals.list;

/**
 * One row of the fare deals grid. getType tells the adapter the row kind: 1 fare deal, 2 terms and
 * conditions, 3 best fare guarantee.
 */
public abstract class FareDealsListViewModel {

    public abstract int getType();
}
