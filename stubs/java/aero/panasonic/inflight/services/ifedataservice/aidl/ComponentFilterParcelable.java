// Stand-in for the IFE data service AIDL parcelables (aero.panasonic.inflight.services.ifedataservice.aidl): no such library is served; written from the SDK's calls.
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.crew.services.cmifileupload.FileUpload;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class ComponentFilterParcelable implements Parcelable {

    private List<FileUpload> fileUploads;

    public ComponentFilterParcelable() {
    }

    public ComponentFilterParcelable(List<FileUpload> fileUploads) {
        this.fileUploads = fileUploads;
    }

    public List<FileUpload> getFileUploads() {
        return fileUploads;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(fileUploads);
    }

    protected ComponentFilterParcelable(Parcel in) {
        fileUploads = (List) in.readValue(ComponentFilterParcelable.class.getClassLoader());
    }

    public static final Creator<ComponentFilterParcelable> CREATOR = new Creator<ComponentFilterParcelable>() {
        @Override
        public ComponentFilterParcelable createFromParcel(Parcel in) {
            return new ComponentFilterParcelable(in);
        }

        @Override
        public ComponentFilterParcelable[] newArray(int size) {
            return new ComponentFilterParcelable[size];
        }
    };
}
