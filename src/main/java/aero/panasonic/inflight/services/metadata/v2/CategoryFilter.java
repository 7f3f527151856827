/*
 * Builds the parcel for a category query: after the base fields it copies the seat class, a
 * category id, the frequent flier tier and any paging offset and size. A single id wins over the
 * list, and the list is sent only when no non-empty single id is set, joined with commas into one
 * category id.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

import java.util.ArrayList;

final class CategoryFilter extends FilterBase
{
    private String categoryId;
    private ArrayList categoryIds = new ArrayList();
    private String mSeatClass;

    @Override
    public MetadataFilterParcelable toParcelable()
    {
        final MetadataFilterParcelable parcelable = super.toParcelable();

        parcelable.setSeatClass(mSeatClass);

        // An empty string counts as unset here, so after clear() the list branch can run instead.
        if (categoryId != null && !categoryId.isEmpty())
        {
            parcelable.setCategoryId(categoryId);
        }
        else if (categoryIds != null && categoryIds.size() > 0)
        {
            final StringBuilder sb = new StringBuilder();
            for (int i = 0; i < categoryIds.size(); i++)
            {
                final String id = (String) categoryIds.get(i);
                // The comma depends on the text built so far, not the index: ids "a","b" give
                // "a,b", while a leading empty id adds nothing, so "","b" give just "b".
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

    public void setCategoryId(final String categoryId)
    {
        this.categoryId = categoryId;
    }

    @Override
    protected void clear()
    {
        super.clear();
        mSeatClass = "";
        categoryId = "";
    }
}
