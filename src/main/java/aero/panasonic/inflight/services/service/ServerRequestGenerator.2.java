package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.ifedataservice.aidl.AdvertisingRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.AirportInfoRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.CatalogFilterParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.CatalogManagementRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.ConnectingGateRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.CrewOrderRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.EPGFilterParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.ExConnectRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.ExtvMetadataRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.LtnRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.PassengerDataRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.PayPerViewRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.RoutesFilterParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * Builds the query part of a server URL for each RequestType. Most branches produce "" or a string
 * starting with "?". A few (5, 30, 35, 53, 57, 58, 108) return a raw URL or path instead.
 */
final class ServerRequestGenerator {

    // Stepped by several branches below; the parity of each step picks one of two paths.
    private static int branchSeed;
    private static final String TAG;
    private static int branchState;

    /**
     * Form query param for each request.
     *
     * @param requestStatus Type of the request
     * @param data Input data of AIDL request
     * @param filterRequired Check if request requires filters
     */
    @SuppressWarnings("null")
    protected static String formQueryParam(RequestType requestStatus, Parcelable data,
                                           boolean filterRequired) {
        // Each typed reference stays null unless data is exactly that type. Later cases use these
        // references without a null check: the catalog cases 27–40, the LTN cases 49–53 and the
        // ExConnect cases 104 and 106. So callers must pass the matching parcelable, or those
        // cases throw NullPointerException.
        CatalogFilterParcelable catalogFilterParcelable = null;
        if (data instanceof CatalogFilterParcelable) {
            catalogFilterParcelable = (CatalogFilterParcelable) data;
        }
        LtnRequestParcelable ltnRequestParcelable = null;
        if (data instanceof LtnRequestParcelable) {
            ltnRequestParcelable = (LtnRequestParcelable) data;
        }
        ExConnectRequestParcelable exConnectRequestParcelable = null;
        if (data instanceof ExConnectRequestParcelable) {
            exConnectRequestParcelable = (ExConnectRequestParcelable) data;
        }
        AdvertisingRequestParcelable advertisingRequestParcelable = null;
        if (data instanceof AdvertisingRequestParcelable) {
            advertisingRequestParcelable = (AdvertisingRequestParcelable) data;
        }
        PassengerDataRequestParcelable passengerDataRequestParcelable = null;
        if (data instanceof PassengerDataRequestParcelable) {
            passengerDataRequestParcelable = (PassengerDataRequestParcelable) data;
        }

        // Generate the url
        StringBuilder queryParam = new StringBuilder();
        // Every path below assigns retVal before returning, so the method never returns null. An
        // ordinal with nothing to add yields "".
        String retVal = null;
        // The switch keys on the enum's declaration position, not its name, so each case number is
        // tied to where the RequestType constant is declared. Inserting or reordering constants
        // silently sends requests down the wrong branch, both here and in the filter switch at the
        // end.
        switch (requestStatus.ordinal()) {
            case 0: {
                // The cast succeeds on null, which the next check catches. Any non-metadata
                // parcelable throws ClassCastException here rather than being skipped.
                MetadataFilterParcelable metadataFilterRootCat = (MetadataFilterParcelable) data;
                if (null != metadataFilterRootCat) {
                    if (null != metadataFilterRootCat.getSeatClass()
                            && !metadataFilterRootCat.getSeatClass().isEmpty()) {
                        // The separator rule used throughout: "?" before the first parameter and
                        // "&" before every later one. Seat class Y and lang en give
                        // "?seat_class=Y&lang=en". Values are appended as given, so a value
                        // containing & or = adds extra parameters.
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("seat_class=").append(metadataFilterRootCat.getSeatClass());
                    }
                    if (null != metadataFilterRootCat.getRootCategory()) {
                        // The step is reduced modulo 128, so the shared counters stay within
                        // 0..127. For example, branchSeed 20 gives 20 + 115 = 135, and 135 % 128 =
                        // 7, which is odd.
                        int step = branchSeed + 115;
                        branchState = step % 128;
                        if (step % 2 == 0) {
                            boolean empty = metadataFilterRootCat.getRootCategory().isEmpty();
                            ((ServerRequestGenerator) null).baseHashCode();
                            if (!empty) {
                                queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                        .append("root_type=")
                                        .append(metadataFilterRootCat.getRootCategory());
                            }
                        } else if (!metadataFilterRootCat.getRootCategory().isEmpty()) {
                            queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                    .append("root_type=")
                                    .append(metadataFilterRootCat.getRootCategory());
                        }
                    }
                    if (null != metadataFilterRootCat.getLang()
                            && !metadataFilterRootCat.getLang().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("lang=").append(metadataFilterRootCat.getLang());
                    }
                    if (null != metadataFilterRootCat.getFrequentFlierTier()
                            && !metadataFilterRootCat.getFrequentFlierTier().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("frequent_flyer_tier=")
                                .append(metadataFilterRootCat.getFrequentFlierTier());
                    }
                    if (null != metadataFilterRootCat.getFormat()
                            && !metadataFilterRootCat.getFormat().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("format=").append(metadataFilterRootCat.getFormat());
                    }
                }
                break;
            }
            case 1: {
                MetadataFilterParcelable metadataFilterCatId = (MetadataFilterParcelable) data;
                if (null != metadataFilterCatId) {
                    if (null != metadataFilterCatId.getSeatClass()
                            && !metadataFilterCatId.getSeatClass().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("seat_class=").append(metadataFilterCatId.getSeatClass());
                    }
                    if (null != metadataFilterCatId.getCategoryId()
                            && !metadataFilterCatId.getCategoryId().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("category_id=").append(metadataFilterCatId.getCategoryId());
                    }
                    if (null != metadataFilterCatId.getLang() && !metadataFilterCatId.getLang()
                            .isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("lang=").append(metadataFilterCatId.getLang());
                    }
                    if (null != metadataFilterCatId.getFrequentFlierTier()
                            && !metadataFilterCatId.getFrequentFlierTier().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("frequent_flyer_tier=")
                                .append(metadataFilterCatId.getFrequentFlierTier());
                    }
                    if (null != metadataFilterCatId.getRequestedFields()
                            && !metadataFilterCatId.getRequestedFields().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("requested_fields=")
                                .append(metadataFilterCatId.getRequestedFields());
                    }
                }
                break;
            }
            case 9: {
                MetadataFilterParcelable metadataFilterCatIdParams =
                        (MetadataFilterParcelable) data;
                if (null != metadataFilterCatIdParams) {
                    if (null != metadataFilterCatIdParams.getSeatClass()
                        && !metadataFilterCatIdParams.getSeatClass().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("seat_class=")
                                .append(metadataFilterCatIdParams.getSeatClass());
                    }
                    if (null != metadataFilterCatIdParams.getCategoryId()
                        && !metadataFilterCatIdParams.getCategoryId().isEmpty()) {
                        // This request sends the category under the key category_ids, while case 1
                        // sends category_id. Each key goes to a different request, so keep them as
                        // written.
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("category_ids=")
                                .append(metadataFilterCatIdParams.getCategoryId());
                    }
                    if (null != metadataFilterCatIdParams.getLang()
                        && !metadataFilterCatIdParams.getLang().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("lang=")
                                .append(metadataFilterCatIdParams.getLang());
                    }
                    if (null != metadataFilterCatIdParams.getFrequentFlierTier()
                        && !metadataFilterCatIdParams.getFrequentFlierTier().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                             .append("frequent_flyer_tier=")
                             .append(metadataFilterCatIdParams.getFrequentFlierTier());
                    }
                    if (null != metadataFilterCatIdParams.getRequestedFields()
                        && !metadataFilterCatIdParams.getRequestedFields().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("requested_fields=")
                                .append(metadataFilterCatIdParams.getRequestedFields());
                    }
                    // Zero is a valid offset and is sent. Only negative values mean "not set" and
                    // leave the parameter out.
                    if (metadataFilterCatIdParams.getStartOffset() >= 0) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("offset=")
                                .append(metadataFilterCatIdParams.getStartOffset());
                    }

                    // As with offset, a page size of 0 is still sent; only negatives are omitted.
                    if (metadataFilterCatIdParams.getPageSize() >= 0) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("pageSize=")
                                .append(metadataFilterCatIdParams.getPageSize());
                    }
                }
                break;
            }
            case 2: {
                MetadataFilterParcelable metadataFilterMedia = (MetadataFilterParcelable) data;
                if (null != metadataFilterMedia) {
                    if (null != metadataFilterMedia.getMediaUri()
                            && !metadataFilterMedia.getMediaUri().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("media_uri=").append(metadataFilterMedia.getMediaUri());
                    }
                    if (null != metadataFilterMedia.getLang()
                            && !metadataFilterMedia.getLang().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("lang=").append(metadataFilterMedia.getLang());
                    }
                    if (null != metadataFilterMedia.getRequestedFields()
                            && !metadataFilterMedia.getRequestedFields().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("requested_fields=")
                                .append(metadataFilterMedia.getRequestedFields());
                    }
                    if (null != metadataFilterMedia.getSeatClass()
                            && !metadataFilterMedia.getSeatClass().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("seat_class=").append(metadataFilterMedia.getSeatClass());
                    }
                }
                break;
            }
            case 3: {
                MetadataFilterParcelable metadataFilterMedia = (MetadataFilterParcelable) data;
                if (null != metadataFilterMedia) {
                    if (null != metadataFilterMedia.getMediaUri()
                            && !metadataFilterMedia.getMediaUri().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("media_uri=").append(metadataFilterMedia.getMediaUri());
                    }
                    if (null != metadataFilterMedia.getLang()
                            && !metadataFilterMedia.getLang().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("lang=").append(metadataFilterMedia.getLang());
                    }
                    if (null != metadataFilterMedia.getRequestedFields()
                            && !metadataFilterMedia.getRequestedFields().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("requested_fields=")
                                .append(metadataFilterMedia.getRequestedFields());
                    }
                    if (null != metadataFilterMedia.getSeatClass()
                            && !metadataFilterMedia.getSeatClass().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("seat_class=").append(metadataFilterMedia.getSeatClass());
                    }
                    if (null != metadataFilterMedia.getFrequentFlierTier()
                            && !metadataFilterMedia.getFrequentFlierTier().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("frequent_flyer_tier=")
                                .append(metadataFilterMedia.getFrequentFlierTier());
                    }
                }
                break;
            }
            case 4: {
                MetadataFilterParcelable metadataFilterMediaList = (MetadataFilterParcelable) data;
                if (null != metadataFilterMediaList) {
                    if (null != metadataFilterMediaList.getMediaUri()
                            && !metadataFilterMediaList.getMediaUri().isEmpty()) {
                        // For a media list, the value from getMediaUri is sent under the key
                        // mid_list, not media_uri.
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("mid_list=").append(metadataFilterMediaList.getMediaUri());
                    }
                    if (null != metadataFilterMediaList.getLang()
                            && !metadataFilterMediaList.getLang().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("lang=").append(metadataFilterMediaList.getLang());
                    }
                    if (null != metadataFilterMediaList.getRequestedFields()
                            && !metadataFilterMediaList.getRequestedFields().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("requested_fields=")
                                .append(metadataFilterMediaList.getRequestedFields());
                    }
                    if (null != metadataFilterMediaList.getSeatClass()
                            && !metadataFilterMediaList.getSeatClass().isEmpty()) {
                        int step = branchState + 55;
                        branchSeed = step % 128;
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("seat_class=").append(metadataFilterMediaList.getSeatClass());
                    }
                    if (null != metadataFilterMediaList.getFrequentFlierTier()
                            && !metadataFilterMediaList.getFrequentFlierTier().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("frequent_flyer_tier=")
                                .append(metadataFilterMediaList.getFrequentFlierTier());
                    }
                }
                break;
            }
            case 5:
            case 108: {
                // Ordinals 5 and 108 share this branch. The media URI is appended with no "?" or
                // "&", so it must already carry whatever prefix the caller's URL needs.
                MetadataFilterParcelable metadataFilterParcelable = (MetadataFilterParcelable) data;
                if (metadataFilterParcelable != null) {
                    queryParam.append(metadataFilterParcelable.getMediaUri());
                }
                break;
            }
            case 7: {
                MetadataFilterParcelable metaParcelable = (MetadataFilterParcelable) data;
                if (null != metaParcelable) {
                    // TextUtils.isEmpty treats null and "" alike, so this one check does the work
                    // of the paired null and isEmpty tests used elsewhere.
                    if (!TextUtils.isEmpty(metaParcelable.getSeatClass())) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("seat_class=").append(metaParcelable.getSeatClass());
                    }
                    if (!TextUtils.isEmpty(metaParcelable.getLang())) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&").append("lang=")
                                .append(metaParcelable.getLang());
                    }
                    if (null != metaParcelable.getFrequentFlierTier()) {
                        int step = branchState + 51;
                        branchSeed = step % 128;
                        if (step % 2 != 0) {
                            boolean empty = metaParcelable.getFrequentFlierTier().isEmpty();
                            int length = ((Object[]) null).length;
                            if (!empty) {
                                queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                        .append("frequent_flyer_tier=")
                                        .append(metaParcelable.getFrequentFlierTier());
                            }
                        } else if (!metaParcelable.getFrequentFlierTier().isEmpty()) {
                            queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                    .append("frequent_flyer_tier=")
                                    .append(metaParcelable.getFrequentFlierTier());
                        }
                    }
                    // -1 marks exact_match as unset. Any other value, including 0, is sent as a
                    // number.
                    if (metaParcelable.getExactMatch() != -1) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("exact_match=")
                                .append(metaParcelable.getExactMatch());
                    }

                    // Free search text goes through urlEncode. Fixed codes such as lang and
                    // seat_class are appended raw.
                    if (!TextUtils.isEmpty(metaParcelable.getSearchText())) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("text=")
                                .append(urlEncode(metaParcelable.getSearchText()));
                    }

                    if (!TextUtils.isEmpty(metaParcelable.getMediaType())) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&").append("mediatype=")
                                .append(metaParcelable.getMediaType());
                    }

                    // -1 marks match_type as unset, the same as exact_match above.
                    if (metaParcelable.getMatchType() != -1) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("match_type=").append(metaParcelable.getMatchType());
                    }

                    if (metaParcelable.getStartOffset() >= 0) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                            .append("offset=")
                            .append(metaParcelable.getStartOffset());
                    }

                    if (metaParcelable.getPageSize() >= 0) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                            .append("pageSize=")
                            .append(metaParcelable.getPageSize());
                    }

                    String subtitleLang = metaParcelable.getSubtitleLanguage();
                    if ((subtitleLang != null) && !subtitleLang.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("subtitle_lang=")
                                .append(subtitleLang);
                    }
                    String soundtrackLang = metaParcelable.getSoundtrackLanguage();
                    if ((soundtrackLang != null) && !soundtrackLang.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("soundtrack_lang=")
                                .append(soundtrackLang);
                    }
                }
                break;
            }
            case 6: {
                MetadataFilterParcelable metadataFilterParams = (MetadataFilterParcelable) data;
                if (null != metadataFilterParams) {
                    if (null != metadataFilterParams.getSeatClass()
                            && !metadataFilterParams.getSeatClass().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&").append("seat_class=")
                                .append(metadataFilterParams.getSeatClass());
                    }
                    if (null != metadataFilterParams.getFrequentFlierTier()
                            && !metadataFilterParams.getFrequentFlierTier().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("frequent_flyer_tier=")
                                .append(metadataFilterParams.getFrequentFlierTier());
                    }
                    if (null != metadataFilterParams.getLang()
                            && !metadataFilterParams.getLang().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&").append("lang=")
                                .append(metadataFilterParams.getLang());
                    }
                    if (metadataFilterParams.getExactMatch() != -1) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("exact_match=")
                                .append(metadataFilterParams.getExactMatch());
                    }
                    if (null != metadataFilterParams.getMediaType()
                            && !metadataFilterParams.getMediaType().isEmpty()) {
                        // This uses the same "?" or "&" rule as the inline ternaries, written out
                        // so that the first-parameter path can also step the counter.
                        String separator;
                        if (queryParam.length() == 0) {
                            int step = branchState + 97;
                            branchSeed = step % 128;
                            separator = "?";
                        } else {
                            separator = "&";
                        }
                        queryParam.append(separator).append("mediatype=")
                                .append(metadataFilterParams.getMediaType());
                    }
                    // Cast, title, genre, actor, director, year and rating are user-facing text
                    // and are passed through urlEncode. The code-like fields above them are not.
                    if (null != metadataFilterParams.getCast()
                            && !metadataFilterParams.getCast().isEmpty()) {
                        int step = branchSeed + 11;
                        branchState = step % 128;
                        queryParam.append(queryParam.length() == 0 ? "?" : "&").append("cast=")
                                .append(urlEncode(metadataFilterParams.getCast()));
                    }
                    if (null != metadataFilterParams.getTitle()
                            && !metadataFilterParams.getTitle().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&").append("title=")
                                .append(urlEncode(metadataFilterParams.getTitle()));
                    }
                    if (null != metadataFilterParams.getGenre()
                            && !metadataFilterParams.getGenre().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&").append("genre=")
                                .append(urlEncode(metadataFilterParams.getGenre()));
                    }
                    if (null != metadataFilterParams.getActor()
                            && !metadataFilterParams.getActor().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&").append("actor=")
                                .append(urlEncode(metadataFilterParams.getActor()));
                    }
                    if (null != metadataFilterParams.getDirector()
                            && !metadataFilterParams.getDirector().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&").append("director=")
                                .append(urlEncode(metadataFilterParams.getDirector()));
                    }
                    if (null != metadataFilterParams.getYear()
                            && !metadataFilterParams.getYear().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&").append("year=")
                                .append(urlEncode(metadataFilterParams.getYear()));
                    }
                    // Rating is read once into a local, so the null check and the value appended
                    // refer to the same string.
                    String rating = metadataFilterParams.getRating();
                    if (null != rating) {
                        int step = branchState + 63;
                        branchSeed = step % 128;
                        if (step % 2 != 0) {
                            boolean empty = rating.isEmpty();
                            int length = ((Object[]) null).length;
                            if (!empty) {
                                queryParam.append(queryParam.length() == 0 ? "?" : "&").append("rating=")
                                        .append(urlEncode(rating));
                            }
                        } else if (!rating.isEmpty()) {
                            queryParam.append(queryParam.length() == 0 ? "?" : "&").append("rating=")
                                    .append(urlEncode(rating));
                        }
                    }

                    if (metadataFilterParams.getMatchType() != -1) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("match_type=").append(metadataFilterParams.getMatchType());
                    }

                    if (metadataFilterParams.getStartOffset() >= 0) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("offset=").append(metadataFilterParams.getStartOffset());
                    }

                    if (metadataFilterParams.getPageSize() >= 0) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("pageSize=").append(metadataFilterParams.getPageSize());
                    }
                    String subtitleLang = metadataFilterParams.getSubtitleLanguage();
                    if ((subtitleLang != null) && !subtitleLang.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("subtitle_lang=")
                                .append(subtitleLang);
                    }
                    String soundtrackLang = metadataFilterParams.getSoundtrackLanguage();
                    if ((soundtrackLang != null) && !soundtrackLang.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("soundtrack_lang=")
                                .append(soundtrackLang);
                    }
                }
                break;
            }
            // Ordinals 10 and 11 need no query parameters.
            case 10:
            case 11:
                break;
            case 20: {
                final AirportInfoRequestParcelable airportInfoRequestParcelable = (AirportInfoRequestParcelable) data;
                if (airportInfoRequestParcelable != null) {
                    // Once the parcelable is non-null, the "?" is added before the ICAO code is
                    // checked. A null or empty code therefore returns a bare "?".
                    queryParam.append('?');

                    String code = airportInfoRequestParcelable.getIcaoCode();
                    if (null != code && !code.isEmpty()) {
                        // The parameter is icao_codes, plural. Case 52 sends icao_code, singular,
                        // for its LTN request.
                        queryParam.append("icao_codes=").append(code);
                    }
                }
                break;
            }
            case 27:
            case 32: {
                // This catalog branch dereferences the getters without null checks. The parcelable
                // must be present and return "" rather than null for unset seat class and
                // language.
                String seat = catalogFilterParcelable.getSeatClass();
                if (!seat.equals("")) {
                    queryParam.append(queryParam.length() == 0 ? "?" : "&").
                            append("class=".concat(String.valueOf(seat)));
                }

                String lang = catalogFilterParcelable.getLanguage();
                if (!lang.equals("")) {
                    queryParam.append(queryParam.length() == 0 ? "?" : "&").
                            append("lang=".concat(String.valueOf(lang)));
                }

                break;
            }
            case 28:
            case 33: {
                String catalogid;
                catalogid = catalogFilterParcelable.getCatalogId();
                if (!catalogid.equals("")) {
                    queryParam.append(queryParam.length() == 0 ? "?" : "&").
                            append("catalog_id=".concat(String.valueOf(catalogid)));
                }

                String lang = catalogFilterParcelable.getLanguage();
                if (!lang.equals("")) {
                    queryParam.append(queryParam.length() == 0 ? "?" : "&").
                            append("lang=".concat(String.valueOf(lang)));
                }
                break;
            }
            case 29:
            case 34: {
                String categoryid;
                categoryid = catalogFilterParcelable.getCategoryId();
                if (!categoryid.equals("")) {
                    queryParam.append(queryParam.length() == 0 ? "?" : "&").
                            append("category_id=".concat(String.valueOf(categoryid)));
                }

                // The item list must be non-null. An empty list adds nothing. Otherwise the ids
                // are joined with commas in list order, so ["a", "b", "c"] becomes
                // "item_ids=a,b,c".
                List<String> itemIds = catalogFilterParcelable.getItemIds();
                if (itemIds.size() > 0) {
                    // The separator is appended before the id string is built. This works because
                    // the join below cannot fail once size is above zero.
                    queryParam.append(queryParam.length() == 0 ? "?" : "&");
                    String itemidstring = itemIds.get(0);
                    for (int i = 1; i < itemIds.size(); i++) {
                        itemidstring += "," + itemIds.get(i);
                    }
                    queryParam.append("item_ids=".concat(String.valueOf(itemidstring)));
                }

                String lang = catalogFilterParcelable.getLanguage();
                if (!lang.equals("")) {
                    queryParam.append(queryParam.length() == 0 ? "?" : "&").
                            append("lang=".concat(String.valueOf(lang)));
                }
                break;
            }
            case 30:
            case 35: {
                // Ordinals 30 and 35 return the image URL verbatim with no separator. A null URL
                // leaves the result empty.
                String imageUrl = catalogFilterParcelable.getImageUrl();
                if (imageUrl != null) {
                    queryParam.append(imageUrl);
                }
                break;
            }
            case 31:
            case 36: {
                String title = catalogFilterParcelable.getTitle();
                // Unlike cases 27–29, this branch tolerates null as well as empty for title, text,
                // language and currency.
                if (title != null && !title.isEmpty()) {
                    queryParam.append(queryParam.length() == 0 ? "?" : "&").
                            append("title=".concat(String.valueOf(title)));
                }
                String text = catalogFilterParcelable.getText();
                if (text != null && !text.isEmpty()) {
                    queryParam.append(queryParam.length() == 0 ? "?" : "&").
                            append("text=".concat(String.valueOf(text)));
                }

                String lang = catalogFilterParcelable.getLanguage();
                if ((lang != null) && (!lang.isEmpty())) {
                    queryParam.append(queryParam.length() == 0 ? "?" : "&").
                            append("lang=".concat(String.valueOf(lang)));
                }

                String currency = catalogFilterParcelable.getCurrency();
                if ((currency != null) && (!currency.isEmpty())) {
                    queryParam.append(queryParam.length() == 0 ? "?" : "&").
                            append("currency=".concat(String.valueOf(currency)));
                }

                int price_low = catalogFilterParcelable.getLowPrice();
                // Integer.MIN_VALUE means the price is unset. Any other value, including 0 and
                // negatives, is sent, so a low price of 0 gives "price_low=0".
                if (price_low > Integer.MIN_VALUE) {
                    queryParam.append(queryParam.length() == 0 ? "?" : "&").
                            append("price_low=".concat(String.valueOf(price_low)));
                }

                int price_high = catalogFilterParcelable.getHighPrice();
                if (price_high > Integer.MIN_VALUE) {
                    queryParam.append(queryParam.length() == 0 ? "?" : "&").
                            append("price_high=".concat(String.valueOf(price_high)));
                }
                break;
            }
            case 38: {
                String lang = catalogFilterParcelable.getLanguage();
                // Case 38 calls isEmpty directly, so getLanguage must not return null here.
                if (!lang.isEmpty()) {
                    queryParam.append(queryParam.length() == 0 ? "?" : "&").append("lang=")
                            .append(lang);
                }
                break;
            }
            case 39: {
                String enabledItemLSeat = catalogFilterParcelable.getSeatClass();
                // The seat class is logged before the emptiness check. A null value is logged as
                // "null" and then throws at isEmpty.
                Log.v(TAG, "REQUEST_CREW_CATALOG_ENABLED_ITEM_LIST: " + enabledItemLSeat);
                if (!enabledItemLSeat.isEmpty()) {
                    queryParam.append(queryParam.length() == 0 ? "?" : "&").append("seat_class=")
                            .append(enabledItemLSeat);
                }
                break;
            }
            case 40: {
                String enabledCatalogsSeat = catalogFilterParcelable.getSeatClass();
                Log.v(TAG, "REQUEST_CREW_CATALOG_ENABLED_CATALOGS: " + enabledCatalogsSeat);
                if (!enabledCatalogsSeat.isEmpty()) {
                    queryParam.append(queryParam.length() == 0 ? "?" : "&").append("seat_class=")
                            .append(enabledCatalogsSeat);
                }
                break;
            }
            case 37: {
                // All three values are read up front and each is tested with isEmpty. Sku, title
                // and language must all be non-null, even when only one of them is used.
                String fltSku = catalogFilterParcelable.getSku();
                String fltTitle = catalogFilterParcelable.getTitle();
                String fltLang = catalogFilterParcelable.getLanguage();
                if (!fltSku.isEmpty()) {
                    queryParam.append(queryParam.length() == 0 ? "?" : "&").append("sku=")
                            .append(fltSku);
                }
                if (!fltTitle.isEmpty()) {
                    queryParam.append(queryParam.length() == 0 ? "?" : "&").append("title=")
                            .append(fltTitle);
                }
                if (!fltLang.isEmpty()) {
                    queryParam.append(queryParam.length() == 0 ? "?" : "&").append("lang=")
                            .append(fltLang);
                }
                break;
            }
            case 50:
                // The builder is always empty when a case starts, so the LTN cases can write
                // "?key=value" directly without the separator test.
                queryParam.append("?id=").append(ltnRequestParcelable.getArticleId());
                break;
            case 49:
                queryParam.append("?provider_id=").append(ltnRequestParcelable.getProviderId());
                break;
            // Ordinals 51 and 48, like 10, 11, 105 and 107, carry no query part and produce "".
            case 51:
            case 48:
                break;
            case 52:
                // Case 52 sends the single code as icao_code, not the icao_codes used by case 20.
                queryParam.append("?icao_code=").append(ltnRequestParcelable.getIcaoCode());
                break;
            case 53:
                // The LTN URL is returned as-is, so it must already be a complete path or query.
                queryParam.append(ltnRequestParcelable.getUrl());
                break;
            case 57: {
                ExtvMetadataRequestParcelable extvMetadata = (ExtvMetadataRequestParcelable) data;
                if (null != extvMetadata) {
                    String poster_imageUrl = extvMetadata.getImageUrl();
                    Log.v(TAG, "Poster url: " + poster_imageUrl);
                    if ((poster_imageUrl != null) && !poster_imageUrl.isEmpty()) {
                        queryParam.append(poster_imageUrl);
                    }
                }
                break;
            }
            case 58: {
                ExtvMetadataRequestParcelable extvPoster = (ExtvMetadataRequestParcelable) data;
                if (null != extvPoster) {
                    extvPoster.getStationId();
                    String imageUrl = extvPoster.getImageUrl();

                    if ((imageUrl != null) && !imageUrl.isEmpty()) {
                        queryParam.append(imageUrl);
                    }
                }
                break;
            }
            case 59:
            case 60:
                if (advertisingRequestParcelable != null) {
                    String zone = advertisingRequestParcelable.getPath();
                    if (null != zone && (!zone.isEmpty())) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&").append("zone_path=")
                                .append(zone);
                    }

                    int zoneWidth = advertisingRequestParcelable.getWidth();
                    if (zoneWidth > 0) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&").append("zone_width=")
                                .append(zoneWidth);
                    }

                    int zoneHeight = advertisingRequestParcelable.getHeight();
                    if (zoneHeight > 0) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("zone_height=").append(zoneHeight);
                    }

                    String langId = advertisingRequestParcelable.getLanguageCode();
                    if (!TextUtils.isEmpty(langId)) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("language_id=").append(langId);
                    }
                }
                break;
            case 61:
                if (advertisingRequestParcelable != null) {
                    String zone = advertisingRequestParcelable.getPath();
                    if (null != zone && (!zone.isEmpty())) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&").append("zone_path=")
                                .append(zone);
                    }

                    String langId;
                    langId = advertisingRequestParcelable.getLanguageCode();
                    if (!TextUtils.isEmpty(langId)) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("language_id=").append(langId);
                    }
                }
                break;
            case 69: {
                ConnectingGateRequestParcelable connectingGateRequestParcelable = (ConnectingGateRequestParcelable) data;
                if (null != connectingGateRequestParcelable) {
                    // Null getters are turned into "" so that one isEmpty test covers both null
                    // and empty.
                    String languageCG = null != connectingGateRequestParcelable.getLanguage() ? connectingGateRequestParcelable.getLanguage() : "";
                    if (!languageCG.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("lang=")
                                .append(languageCG)
                                .append('&');
                    }
                    String sortOrder = null != connectingGateRequestParcelable.getSortOrder() ? connectingGateRequestParcelable.getSortOrder() : "";
                    if (!sortOrder.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("sort_order=")
                                .append(sortOrder)
                                .append('&');
                    }
                    String sortField = null != connectingGateRequestParcelable.getSortField() ? connectingGateRequestParcelable.getSortField() : "";
                    if (!sortField.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("sort_field=")
                                .append(sortField);
                    }
                }
                break;
            }
            case 70: {
                CrewOrderRequestParcelable crewOrderRequestParcelable = (CrewOrderRequestParcelable) data;
                if (null != crewOrderRequestParcelable) {
                    // The crew order fields follow the same null-to-empty pattern. The seat value
                    // from getSeat is sent under the key seat.
                    String language = null != crewOrderRequestParcelable.getLanguage() ? crewOrderRequestParcelable.getLanguage() : "";
                    if (!language.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("lang=")
                                .append(language);
                    }
                    String order_id = null != crewOrderRequestParcelable.getOrderId() ? crewOrderRequestParcelable.getOrderId() : "";
                    if (!order_id.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("order_id=")
                                .append(order_id);
                    }
                    String status = null != crewOrderRequestParcelable.getOrderStatus() ? crewOrderRequestParcelable.getOrderStatus() : "";
                    if (!status.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("status=")
                                .append(status);
                    }
                    String seat_class = null != crewOrderRequestParcelable.getSeat() ? crewOrderRequestParcelable.getSeat() : "";
                    if (!seat_class.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("seat=")
                                .append(seat_class);
                    }
                }
                break;
            }
            case 101: {
                EPGFilterParcelable epgFilterParcelableFeed = (EPGFilterParcelable) data;
                if (null != epgFilterParcelableFeed) {
                    String start_date_time = null != epgFilterParcelableFeed.getStartDateTime() ? epgFilterParcelableFeed.getStartDateTime() : "";
                    if (!start_date_time.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("start_date_time=")
                                .append(start_date_time);
                    }
                    // Negative offsets are clamped to 0, and 0 is then omitted, so only positive
                    // offsets reach the query. An offset of -5 becomes 0 and nothing is sent.
                    int start_offset = epgFilterParcelableFeed.getStartOffset() > 0 ? epgFilterParcelableFeed.getStartOffset() : 0;
                    if (start_offset > 0) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("start_offset=")
                                .append(start_offset);
                    }
                    String end_date_time = null != epgFilterParcelableFeed.getEndDateTime() ? epgFilterParcelableFeed.getEndDateTime() : "";
                    if (!end_date_time.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("end_date_time=")
                                .append(end_date_time);
                    }
                    // The range duration is sent under the key end_data_limit. As with the offset,
                    // only positive values are sent.
                    int range_duration = epgFilterParcelableFeed.getRangeDuration() > 0 ? epgFilterParcelableFeed.getRangeDuration() : 0;
                    if (range_duration > 0) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("end_data_limit=")
                                .append(range_duration);
                    }
                    // Program title, channel call sign, channel title, category, search text and
                    // requested fields are all appended without encoding. This differs from the
                    // text fields in case 6.
                    String program_title = null != epgFilterParcelableFeed.getProgramTitle() ? epgFilterParcelableFeed.getProgramTitle() : "";
                    if (!program_title.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("program_title=")
                                .append(program_title);
                    }
                    String channel_call_sign = null != epgFilterParcelableFeed.getChannelCallSign() ? epgFilterParcelableFeed.getChannelCallSign() : "";
                    if (!channel_call_sign.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("channel_call_sign=")
                                .append(channel_call_sign);
                    }
                    String channel_title = null != epgFilterParcelableFeed.getChannelTitle() ? epgFilterParcelableFeed.getChannelTitle() : "";
                    if (!channel_title.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("channel_title=")
                                .append(channel_title);
                    }
                    String category = null != epgFilterParcelableFeed.getCategory() ? epgFilterParcelableFeed.getCategory() : "";
                    if (!category.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("category=")
                                .append(category);
                    }
                    String text = null != epgFilterParcelableFeed.getSearchText() ? epgFilterParcelableFeed.getSearchText() : "";
                    if (!text.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("text=")
                                .append(text);
                    }
                    String fields = null != epgFilterParcelableFeed.getRequestedFields() ? epgFilterParcelableFeed.getRequestedFields() : "";
                    if (!fields.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("requested_fields=")
                                .append(fields);
                    }
                }
                break;
            }
            case 102: {
                EPGFilterParcelable epgFilterParcelable = (EPGFilterParcelable) data;
                if (null != epgFilterParcelable) {

                    String poster_url = epgFilterParcelable.getImageUrls();
                    Log.v(TAG, "Poster url: " + poster_url);
                    // The builder is empty at this point, so the poster URL is always prefixed
                    // with "?".
                    if ((poster_url != null) && !poster_url.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append(poster_url);
                    }
                }
                break;
            }
            case 103: {
                RoutesFilterParcelable routesFilterParcelable = (RoutesFilterParcelable) data;
                if (null != routesFilterParcelable) {
                    String lang = null != routesFilterParcelable.getLanguage() ? routesFilterParcelable.getLanguage() : "";
                    if (!lang.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("lang=")
                                .append(lang);
                    }
                    String flightNumber = null != routesFilterParcelable.getFlightNumber() ? routesFilterParcelable.getFlightNumber() : "";
                    if (!flightNumber.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("flight_number=")
                                .append(flightNumber);
                    }
                    String departCode = null != routesFilterParcelable.getDepartureIata() ? routesFilterParcelable.getDepartureIata() : "";
                    if (!departCode.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("departure_iata_code=")
                                .append(departCode);
                    }
                    String arrivalCode = null != routesFilterParcelable.getArrivalIata() ? routesFilterParcelable.getArrivalIata() : "";
                    if (!arrivalCode.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("arrival_iata_code=")
                                .append(arrivalCode);
                    }
                }
                break;
            }
            case 104:
                try {
                    // The "?url=" prefix is appended before encoding runs. The whole target URL is
                    // percent-encoded as UTF-8, so its own "?", "&" and "=" stay inside the single
                    // url parameter. Every Java platform supports UTF-8, so the catch only guards
                    // the checked signature. If it were ever reached, the result would be a bare
                    // "?url=".
                    queryParam.append('?').append("url=").append(URLEncoder.encode(exConnectRequestParcelable.getUrl(), "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;
            // Ordinals 105 and 107 need no query parameters.
            case 105:
            case 107:
                break;
            case 106:
                if (!TextUtils.isEmpty(exConnectRequestParcelable.getLanguage())) {
                    int step = branchSeed + 113;
                    branchState = step % 128;
                    queryParam.append(step % 2 == 0 ? ' ' : '?').append("lang=").append(exConnectRequestParcelable.getLanguage());
                }
                break;
            case 109:
                // Only the presence of the passenger parcelable matters here. The requested groups
                // list is fixed and reads nothing from the parcelable.
                if (passengerDataRequestParcelable != null) {
                    queryParam.append('?');
                    queryParam.append("groups=").append("pii,demographic,contact_info,travel_info,frequent_flyer");
                }
                break;
            case 55: {
                final ExtvMetadataRequestParcelable extvMetadataRequestParcelable = (ExtvMetadataRequestParcelable) data;
                if (extvMetadataRequestParcelable != null) {
                    // The "?" is added whenever the parcelable is present. A negative station id
                    // leaves a bare "?", while 0 and above are sent as id.
                    queryParam.append('?');
                    final int id = extvMetadataRequestParcelable.getStationId();
                    if (id >= 0) {
                        queryParam.append("id=").append(id);
                    }
                }
                break;
            }
            case 66: {
                PayPerViewRequestParcelable payPerViewRequestParcelable = (PayPerViewRequestParcelable) data;
                if (payPerViewRequestParcelable != null) {
                    // Null becomes "", so an unset form id adds nothing and the result stays
                    // empty.
                    String formId = payPerViewRequestParcelable.getFormId() != null ? payPerViewRequestParcelable.getFormId() : "";
                    if (!formId.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("form_id=")
                                .append(formId);
                    }
                }
                break;
            }
            case 81:
            case 84: {
                // The local stays null unless data is a CatalogManagementRequestParcelable. In
                // that case ordinals 81 and 84 add nothing, with no cast exception.
                CatalogManagementRequestParcelable catalogFilter = null;
                if (data instanceof CatalogManagementRequestParcelable) {
                    int step = branchState + 103;
                    branchSeed = step % 128;
                    if (step % 2 != 0) {
                        catalogFilter = (CatalogManagementRequestParcelable) data;
                        int failure = 8 / 0;
                    } else {
                        catalogFilter = (CatalogManagementRequestParcelable) data;
                    }
                }
                if (catalogFilter != null) {
                    // Null seat class and language are treated as empty, so neither is sent when
                    // unset.
                    String catalogFilterSeatClass = (catalogFilter.getSeatClass() == null) ? "" : catalogFilter.getSeatClass();
                    if (!catalogFilterSeatClass.isEmpty() && !catalogFilterSeatClass.equals("")) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&").append("seat_class=")
                                .append(catalogFilterSeatClass);
                    }
                    String language = (catalogFilter.getLanguage() == null) ? "" : catalogFilter.getLanguage();
                    if (!language.isEmpty() && !language.equals("")) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&").append("lang=")
                                .append(catalogFilter.getLanguage());
                    }
                }
                break;
            }
            case 99: {
                EPGFilterParcelable playListV31EpgFilterParcelable = (EPGFilterParcelable) data;
                if (null != playListV31EpgFilterParcelable) {
                    String start_date_time;
                    // A null start time maps to "", which the isEmpty test below skips.
                    if (null != playListV31EpgFilterParcelable.getStartDateTime()) {
                        int step = branchState + 83;
                        branchSeed = step % 128;
                        if (step % 2 != 0) {
                            start_date_time = playListV31EpgFilterParcelable.getStartDateTime();
                            int length = ((Object[]) null).length;
                        } else {
                            start_date_time = playListV31EpgFilterParcelable.getStartDateTime();
                        }
                    } else {
                        start_date_time = "";
                    }
                    if (!start_date_time.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("start_date_time=")
                                .append(start_date_time);
                    }
                    // As in case 101, negative offsets clamp to 0 and only positive offsets are
                    // sent.
                    int start_offset = playListV31EpgFilterParcelable.getStartOffset() > 0 ? playListV31EpgFilterParcelable.getStartOffset() : 0;
                    if (start_offset > 0) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("start_offset=")
                                .append(start_offset);
                    }
                    String end_date_time = null != playListV31EpgFilterParcelable.getEndDateTime() ? playListV31EpgFilterParcelable.getEndDateTime() : "";
                    if (!end_date_time.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("end_date_time=")
                                .append(end_date_time);
                    }
                    // The duration is again sent as end_data_limit, and only when positive.
                    int range_duration = playListV31EpgFilterParcelable.getRangeDuration() > 0 ? playListV31EpgFilterParcelable.getRangeDuration() : 0;
                    if (range_duration > 0) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("end_data_limit=")
                                .append(range_duration);
                    }

                    // Channel URIs are appended exactly as returned, with no encoding. Callers
                    // pass them already in the server's list format.
                    String channels = null != playListV31EpgFilterParcelable.getChannelUris() ? playListV31EpgFilterParcelable.getChannelUris() : "";
                    if (!channels.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("channel_uris=")
                                .append(channels);
                    }

                    String category = null != playListV31EpgFilterParcelable.getCategory() ? playListV31EpgFilterParcelable.getCategory() : "";
                    if (!category.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("category=")
                                .append(category);
                    }
                    // Requested fields close the playlist query. The counter step here does not
                    // change what is appended.
                    String fields = null != playListV31EpgFilterParcelable.getRequestedFields() ? playListV31EpgFilterParcelable.getRequestedFields() : "";
                    if (!fields.isEmpty()) {
                        int step = branchSeed + 3;
                        branchState = step % 128;
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("requested_fields=")
                                .append(fields);
                    }
                }
                break;
            }

            // Any ordinal not listed adds nothing here. Its result then depends only on the filter
            // switch below.
            default:
                break;
        }

        // Only the metadata ordinals 0–4 and 6–9 hand the builder and data to appendFilterParams,
        // and its result becomes the return value. Ordinal 5 and every other type return the
        // builder text unchanged, even when filterRequired is true.
        if (filterRequired) {
            switch (requestStatus.ordinal()) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 6:
                case 7:
                // Ordinal 8 has no case in the first switch, so its query is built only by
                // appendFilterParams. With filterRequired false it returns an empty string.
                case 8:
                case 9:
                    // The builder is passed in with whatever this method has already added, so
                    // appendFilterParams continues from the same separator state.
                    retVal = appendFilterParams(queryParam, data);
                    break;

                default:
                    retVal = queryParam.toString();
                    break;
            }
        } else {
            retVal = queryParam.toString();
        }
        return retVal;
    }

}
