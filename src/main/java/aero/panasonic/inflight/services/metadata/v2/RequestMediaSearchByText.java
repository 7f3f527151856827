/*
 * Runs a free-text media search: the constructor pairs a new TextSearchFilter with the media
 * search request type, the setters write into that filter, and onMetadataSuccess() turns the reply
 * into media items for the client's listener. The reply must be JSON with a "data" array; items
 * are parsed in the filter's language and handed to the listener through post(). Malformed or
 * incomplete JSON ends in onMetadataError with ERROR_BAD_RESPONSE.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.metadata.MediaType;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestMediaSearchByText extends aero.panasonic.inflight.services.metadata.v2.Request<TextSearchFilter, Metadata.OnMediaItemListReceivedListener>
{
    public RequestMediaSearchByText(final MetadataController controller, final Metadata.OnMediaItemListReceivedListener onListener)
    {
        super(controller, RequestType.REQUEST_MEDIA_SEARCH, new TextSearchFilter(), onListener);
    }

    @Override
    public void onMetadataSuccess(final Bundle data)
    {
        super.onMetadataSuccess(data);

        try
        {
            final JSONObject object = new JSONObject(getResponseString(data));
            final String lang = getFilter().getLanguage();
            // Items are parsed before result_info is checked, so a reply without a "data" array
            // fails as a bad response even when it carries result info.
            final ArrayList items = CategoryFetchTask.parseMediaItems(object.getJSONArray("data"), lang);
            // Held in a final local so the Runnables below can use it after this method returns.
            final Metadata.OnMediaItemListReceivedListener listener = getClientListener();

            // A reply without result_info is treated as a plain success and gets only the item
            // list, never the response object.
            if (!object.has("result_info"))
            {
                // Inside the anonymous Runnable, this would mean the Runnable, so the request is
                // captured here to be passed to the listener.
                final RequestMediaSearchByText request = this;

                post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // The null check sits inside run(), so a request with no listener finishes
                        // without a callback.
                        if (listener != null)
                        {
                            listener.onMediaItemListReceived(items, request);
                        }
                    }
                });
            }
            else
            {
                final JSONObject resultInfo = object.getJSONObject("result_info");

                // When result info is present, only code 200 reaches a listener. A missing or
                // different code is reported as a bad response error.
                if (resultInfo.has("code") && resultInfo.getInt("code") == 200)
                {
                    // Wraps result_info together with the items so an advanced listener also sees
                    // the reply's result details.
                    final MediaItemsResponse response = new MediaItemsResponse(resultInfo, items);

                    // The advanced interface is checked first; a listener implementing it gets the
                    // response object and not the plain item list.
                    if (listener instanceof Metadata.OnAdvancedMediaItemListReceivedListener)
                    {
                        final RequestMediaSearchByText request = this;

                        post(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                if (listener != null)
                                {
                                    ((Metadata.OnAdvancedMediaItemListReceivedListener) listener).onAdvancedMediaItemListReceived(response, request);
                                }
                            }
                        });
                    }
                    else if (listener instanceof Metadata.OnMediaItemListReceivedListener)
                    {
                        // Any other non-null listener gets the plain list, as in the case without
                        // result_info.
                        final RequestMediaSearchByText request = this;

                        post(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                if (listener != null)
                                {
                                    listener.onMediaItemListReceived(items, request);
                                }
                            }
                        });
                    }
                }
                else
                {
                    onMetadataError(Metadata.Error.ERROR_BAD_RESPONSE);
                }
            }
        }
        catch (JSONException e)
        {
            // A missing key or wrong type met by the JSON calls above lands here and is reported
            // as a bad response.
            onMetadataError(Metadata.Error.ERROR_BAD_RESPONSE);
        }
    }

    /**
     * Execute the request asynchronously.
     */
    @Override
    public void executeAsync()
    {
        super.executeAsync();
    }

    /**
     * Cancel the request.
     */
    @Override
    public void cancel()
    {
        super.cancel();
    }

    /**
     * Sets the search text.
     *
     * @param searchText the text to search for
     */
    public void setSearchTest(final String searchText)
    {
        getFilter().setSearchText(searchText);
    }

    /**
     * Sets the media type of the query.
     *
     * @param mediaType the media type of the query
     */
    public void setMediaType(final MediaType mediaType)
    {
        getFilter().setMediaType(mediaType);
    }

    /**
     * Sets whether the search text must match exactly.
     *
     * @param match whether the search text must match exactly.
     */
    public void setMatch(final boolean match)
    {
        getFilter().setMatch(match);
    }

    /**
     * Sets the request language.
     *
     * @param lang the request language
     */
    public void setLang(final String lang)
    {
        // The language also decides how onMetadataSuccess parses item text, since it reads it back
        // from the filter.
        getFilter().setLang(lang);
    }
}
