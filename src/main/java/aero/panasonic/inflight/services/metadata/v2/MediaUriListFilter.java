/*
 * Builds the parcel for a query over a list of media URIs and their optional parent URIs. Each
 * list is sent both as a list and as one comma-joined string, the parent string only when that
 * list has entries. Paging values and requested fields, joined with commas, are added when
 * present.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

import java.util.ArrayList;
import java.util.List;

final class MediaUriListFilter extends FilterBase
{
    private List<String> mediaUris;
    private ArrayList parentMediaUris;

    @Override
    public MetadataFilterParcelable toParcelable()
    {
        final MetadataFilterParcelable parcelable = super.toParcelable();

        // mediaUris must be non-null here because joinMediaUris iterates it; clear() supplies an
        // empty list, which joins to an empty string.
        parcelable.setMediaUri(joinMediaUris(mediaUris));
        parcelable.setMediaUriList(mediaUris);
        parcelable.setParentMediaUriList(parentMediaUris);

        if (parentMediaUris != null && !parentMediaUris.isEmpty())
        {
            parcelable.setParentMediaUri(joinMediaUris(parentMediaUris));
        }

        if (mPagingOption != null)
        {
            parcelable.setStartOffset(mPagingOption.getStartOffset());
            parcelable.setPageSize(mPagingOption.getPageSize());
        }

        if (mRequestedFields != null && !mRequestedFields.isEmpty())
        {
            parcelable.setRequestedFields(join(mRequestedFields, ","));
        }

        return parcelable;
    }

    private static String joinMediaUris(final List<String> mediaUris)
    {
        // The flag, not the text length, places the commas, so empty entries keep their slot:
        // ["","b"] joins to ",b" and ["a","b"] to "a,b".
        boolean firstItem = true;
        String mediaUrisString = "";
        for (final String mediaUri : mediaUris)
        {
            mediaUrisString += firstItem ? "" : ",";
            mediaUrisString += mediaUri;
            firstItem = false;
        }

        return mediaUrisString;
    }

    public void setMediaUris(final List<String> mediaUris)
    {
        this.mediaUris = mediaUris;
    }

    @Override
    public void clear()
    {
        mediaUris = new ArrayList<>();
    }

    public void setParentMediaUriList(final ArrayList mediaUris)
    {
        this.parentMediaUris = mediaUris;
    }

    final List<String> getMediaUris()
    {
        return mediaUris;
    }
}
