package aero.panasonic.inflight.services.common.v2;

/**
 * One page of a list request: the offset of its first entry and how many entries it holds.
 */
public class PagingOption {

    private int startOffset;
    private int pageSize;

    public PagingOption() {
    }

    public PagingOption(int startOffset, int pageSize) {
        this.startOffset = startOffset;
        this.pageSize = pageSize;
    }

    public int getStartOffset() {
        return startOffset;
    }

    public void setStartOffset(int startOffset) {
        this.startOffset = startOffset;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
