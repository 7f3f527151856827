// Stand-in for the IFE data service AIDL parcelables (aero.panasonic.inflight.services.ifedataservice.aidl): no such library is served; written from the SDK's calls.
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.utils.RequestType;
import android.os.Parcel;
import android.os.Parcelable;

public class ContentDiscoveryRequestParcelable implements Parcelable {

    private RequestType requestType;
    private String contentName;
    private String contentType;
    private String contentUriList;
    private String format;
    private String imageResolution;
    private String imageSizeSelector;
    private String lang;
    private String offset;
    private String orderBy;
    private int pageSize;
    private String price;
    private String requestedFields;
    private String rootCategory;
    private String seatClass;
    private String sortOrder;
    private String tagNames;
    private String tags;

    public ContentDiscoveryRequestParcelable() {
    }

    public RequestType getRequestType() {
        return requestType;
    }

    public void setRequestType(RequestType requestType) {
        this.requestType = requestType;
    }

    public String getContentName() {
        return contentName;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContentUriList() {
        return contentUriList;
    }

    public void setContentUriList(String contentUriList) {
        this.contentUriList = contentUriList;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getImageResolution() {
        return imageResolution;
    }

    public void setImageResolution(String imageResolution) {
        this.imageResolution = imageResolution;
    }

    public String getImageSizeSelector() {
        return imageSizeSelector;
    }

    public void setImageSizeSelector(String imageSizeSelector) {
        this.imageSizeSelector = imageSizeSelector;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getOffset() {
        return offset;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRequestedFields() {
        return requestedFields;
    }

    public void setRequestedFields(String requestedFields) {
        this.requestedFields = requestedFields;
    }

    public String getRootCategory() {
        return rootCategory;
    }

    public void setRootCategory(String rootCategory) {
        this.rootCategory = rootCategory;
    }

    public String getSeatClass() {
        return seatClass;
    }

    public void setSeatClass(String seatClass) {
        this.seatClass = seatClass;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getTagNames() {
        return tagNames;
    }

    public void setTagNames(String tagNames) {
        this.tagNames = tagNames;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(requestType);
        dest.writeValue(contentName);
        dest.writeValue(contentType);
        dest.writeValue(contentUriList);
        dest.writeValue(format);
        dest.writeValue(imageResolution);
        dest.writeValue(imageSizeSelector);
        dest.writeValue(lang);
        dest.writeValue(offset);
        dest.writeValue(orderBy);
        dest.writeValue(pageSize);
        dest.writeValue(price);
        dest.writeValue(requestedFields);
        dest.writeValue(rootCategory);
        dest.writeValue(seatClass);
        dest.writeValue(sortOrder);
        dest.writeValue(tagNames);
        dest.writeValue(tags);
    }

    protected ContentDiscoveryRequestParcelable(Parcel in) {
        requestType = (RequestType) in.readValue(ContentDiscoveryRequestParcelable.class.getClassLoader());
        contentName = (String) in.readValue(ContentDiscoveryRequestParcelable.class.getClassLoader());
        contentType = (String) in.readValue(ContentDiscoveryRequestParcelable.class.getClassLoader());
        contentUriList = (String) in.readValue(ContentDiscoveryRequestParcelable.class.getClassLoader());
        format = (String) in.readValue(ContentDiscoveryRequestParcelable.class.getClassLoader());
        imageResolution = (String) in.readValue(ContentDiscoveryRequestParcelable.class.getClassLoader());
        imageSizeSelector = (String) in.readValue(ContentDiscoveryRequestParcelable.class.getClassLoader());
        lang = (String) in.readValue(ContentDiscoveryRequestParcelable.class.getClassLoader());
        offset = (String) in.readValue(ContentDiscoveryRequestParcelable.class.getClassLoader());
        orderBy = (String) in.readValue(ContentDiscoveryRequestParcelable.class.getClassLoader());
        pageSize = (Integer) in.readValue(ContentDiscoveryRequestParcelable.class.getClassLoader());
        price = (String) in.readValue(ContentDiscoveryRequestParcelable.class.getClassLoader());
        requestedFields = (String) in.readValue(ContentDiscoveryRequestParcelable.class.getClassLoader());
        rootCategory = (String) in.readValue(ContentDiscoveryRequestParcelable.class.getClassLoader());
        seatClass = (String) in.readValue(ContentDiscoveryRequestParcelable.class.getClassLoader());
        sortOrder = (String) in.readValue(ContentDiscoveryRequestParcelable.class.getClassLoader());
        tagNames = (String) in.readValue(ContentDiscoveryRequestParcelable.class.getClassLoader());
        tags = (String) in.readValue(ContentDiscoveryRequestParcelable.class.getClassLoader());
    }

    public static final Creator<ContentDiscoveryRequestParcelable> CREATOR = new Creator<ContentDiscoveryRequestParcelable>() {
        @Override
        public ContentDiscoveryRequestParcelable createFromParcel(Parcel in) {
            return new ContentDiscoveryRequestParcelable(in);
        }

        @Override
        public ContentDiscoveryRequestParcelable[] newArray(int size) {
            return new ContentDiscoveryRequestParcelable[size];
        }
    };
}
