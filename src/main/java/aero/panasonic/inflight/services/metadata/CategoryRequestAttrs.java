package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.common.v2.PagingOption;

/**
 * Options of an advanced metadata list request: the page to fetch (none = the whole list).
 */
public class CategoryRequestAttrs {

    private PagingOption pagingOption;

    public PagingOption getPagingOption() {
        return pagingOption;
    }

    public void setPagingOption(PagingOption pagingOption) {
        this.pagingOption = pagingOption;
    }
}
