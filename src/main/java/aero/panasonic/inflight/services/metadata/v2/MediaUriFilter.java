/*
 * Builds the parcel for a query on one media URI: the base fields, the URI and, when a paging
 * option is set, its start offset and page size.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

final class MediaUriFilter extends FilterBase
{
    private String mMediaUri;

    @Override
    public MetadataFilterParcelable toParcelable()
    {
        final MetadataFilterParcelable parcelable = super.toParcelable();

        parcelable.setMediaUri(mMediaUri);

        if (mPagingOption != null)
        {
            parcelable.setStartOffset(mPagingOption.getStartOffset());
            parcelable.setPageSize(mPagingOption.getPageSize());
        }

        return parcelable;
    }

    public void setMediaUri(final String mediaUri)
    {
        this.mMediaUri = mediaUri;
    }

    @Override
    public void clear()
    {
        // Only the URI is reset here; paging and base state keep their values.
        mMediaUri = "";
    }
}
