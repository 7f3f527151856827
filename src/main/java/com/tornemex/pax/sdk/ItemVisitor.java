package com.tornemex.pax.sdk;

/**
 * Visits catalogue items.
 */
interface ItemVisitor {

    void visit(APXItem item);
}
