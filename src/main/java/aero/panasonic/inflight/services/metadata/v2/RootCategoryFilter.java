/*
 * Builds the parcel for a root category query, adding the flight identifier attributes, seat
 * class, root category, format, frequent flier tier and any paging values to the base fields.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

final class RootCategoryFilter extends FilterBase
{
    private String rootCategory;
    private String format;
    private String mSeatClass;

    @Override
    public MetadataFilterParcelable toParcelable()
    {
        final MetadataFilterParcelable parcelable = super.toParcelable();

        // The flight identifier attributes are set here explicitly on top of what
        // super.toParcelable() produced.
        parcelable.setFlightIdentifierAttrs(mFlightIdentifierAttrs);
        parcelable.setSeatClass(mSeatClass);
        parcelable.setRootCategory(rootCategory);
        parcelable.setFormat(format);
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

    protected void setRootCategory(final String rootCategory)
    {
        this.rootCategory = rootCategory;
    }

    @Override
    protected void clear()
    {
        // Resets this class's three strings to empty; the paging option and base state are left as
        // they are.
        mSeatClass = "";
        rootCategory = "";
        format = "";
    }

    public void setFormat(final String format)
    {
        this.format = format;
    }
}
