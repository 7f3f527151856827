/*
 * Builds the parcel for a query over several categories. On top of the base fields it sends the
 * seat class, the ids joined with commas as one category id, the frequent flier tier and any
 * paging values. With a null or empty list no category id is set.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

import java.util.ArrayList;
import java.util.List;

final class CategoryIdsFilter extends FilterBase
{
    private List<String> categoryIds = new ArrayList<>();
    private String mSeatClass;

    @Override
    public MetadataFilterParcelable toParcelable()
    {
        final MetadataFilterParcelable parcelable = super.toParcelable();

        parcelable.setSeatClass(mSeatClass);

        if (categoryIds != null && categoryIds.size() > 0)
        {
            final StringBuilder sb = new StringBuilder();
            for (final String id : categoryIds)
            {
                // A separator is added only once text exists, so ["x","y","z"] becomes "x,y,z".
                sb.append(sb.length() > 0 ? "," : "");
                sb.append(id);
            }

            parcelable.setCategoryId(sb.toString());
        }

        parcelable.setFrequentFlierTier(super.getFrequentFlierTier());

        if (mPagingOption != null)
        {
            parcelable.setStartOffset(mPagingOption.getStartOffset());
            parcelable.setPageSize(mPagingOption.getPageSize());
        }

        return parcelable;
    }

    @Override
    public void setSeatClass(final String seatClass)
    {
        this.mSeatClass = seatClass;
    }

    public void setCategoryIds(final List<String> ids)
    {
        // Keeps the caller's list itself, so a later clear() empties that same list.
        this.categoryIds = ids;
    }

    @Override
    protected void clear()
    {
        super.clear();
        mSeatClass = "";
        categoryIds.clear();
    }
}
