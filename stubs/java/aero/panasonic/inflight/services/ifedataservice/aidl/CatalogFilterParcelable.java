// Stand-in for the IFE data service AIDL parcelables (aero.panasonic.inflight.services.ifedataservice.aidl): no such library is served; written from the SDK's calls.
package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;
import java.util.Map;

public class CatalogFilterParcelable implements Parcelable {

    private String seatClass;
    private String language;
    private String catalogId;
    private String categoryId;
    private List<String> itemIds;
    private String sku;
    private String title;
    private String text;
    private String currency;
    private int lowPrice;
    private int highPrice;
    private String imageUrl;
    private int adjustment;
    private Map<String, Integer> skuWithQuantity;
    private String jsonArrayOfInventoryPush;

    public CatalogFilterParcelable() {
    }

    public String getSeatClass() {
        return seatClass;
    }

    public void setSeatClass(String seatClass) {
        this.seatClass = seatClass;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public List<String> getItemIds() {
        return itemIds;
    }

    public void setItemIds(List<String> itemIds) {
        this.itemIds = itemIds;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public int getLowPrice() {
        return lowPrice;
    }

    public void setLowPrice(int lowPrice) {
        this.lowPrice = lowPrice;
    }

    public int getHighPrice() {
        return highPrice;
    }

    public void setHighPrice(int highPrice) {
        this.highPrice = highPrice;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getAdjustment() {
        return adjustment;
    }

    public void setAdjustment(int adjustment) {
        this.adjustment = adjustment;
    }

    public Map<String, Integer> getSkuWithQuantity() {
        return skuWithQuantity;
    }

    public void setSkuWithQuantity(Map<String, Integer> skuWithQuantity) {
        this.skuWithQuantity = skuWithQuantity;
    }

    public String getJsonArrayOfInventoryPush() {
        return jsonArrayOfInventoryPush;
    }

    public void setJsonArrayOfInventoryPush(String jsonArrayOfInventoryPush) {
        this.jsonArrayOfInventoryPush = jsonArrayOfInventoryPush;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(seatClass);
        dest.writeValue(language);
        dest.writeValue(catalogId);
        dest.writeValue(categoryId);
        dest.writeValue(itemIds);
        dest.writeValue(sku);
        dest.writeValue(title);
        dest.writeValue(text);
        dest.writeValue(currency);
        dest.writeValue(lowPrice);
        dest.writeValue(highPrice);
        dest.writeValue(imageUrl);
        dest.writeValue(adjustment);
        dest.writeValue(skuWithQuantity);
        dest.writeValue(jsonArrayOfInventoryPush);
    }

    protected CatalogFilterParcelable(Parcel in) {
        seatClass = (String) in.readValue(CatalogFilterParcelable.class.getClassLoader());
        language = (String) in.readValue(CatalogFilterParcelable.class.getClassLoader());
        catalogId = (String) in.readValue(CatalogFilterParcelable.class.getClassLoader());
        categoryId = (String) in.readValue(CatalogFilterParcelable.class.getClassLoader());
        itemIds = (List) in.readValue(CatalogFilterParcelable.class.getClassLoader());
        sku = (String) in.readValue(CatalogFilterParcelable.class.getClassLoader());
        title = (String) in.readValue(CatalogFilterParcelable.class.getClassLoader());
        text = (String) in.readValue(CatalogFilterParcelable.class.getClassLoader());
        currency = (String) in.readValue(CatalogFilterParcelable.class.getClassLoader());
        lowPrice = (Integer) in.readValue(CatalogFilterParcelable.class.getClassLoader());
        highPrice = (Integer) in.readValue(CatalogFilterParcelable.class.getClassLoader());
        imageUrl = (String) in.readValue(CatalogFilterParcelable.class.getClassLoader());
        adjustment = (Integer) in.readValue(CatalogFilterParcelable.class.getClassLoader());
        skuWithQuantity = (Map) in.readValue(CatalogFilterParcelable.class.getClassLoader());
        jsonArrayOfInventoryPush = (String) in.readValue(CatalogFilterParcelable.class.getClassLoader());
    }

    public static final Creator<CatalogFilterParcelable> CREATOR = new Creator<CatalogFilterParcelable>() {
        @Override
        public CatalogFilterParcelable createFromParcel(Parcel in) {
            return new CatalogFilterParcelable(in);
        }

        @Override
        public CatalogFilterParcelable[] newArray(int size) {
            return new CatalogFilterParcelable[size];
        }
    };
}
