/*
 * Holds the type, subtype, ip and label of one entry. Equality compares all four fields, and the
 * hash is built from the same four fields, so equal objects hash alike.
 */
package aero.panasonic.inflight.services.data.iicore.datasource;

import android.text.TextUtils;

public class SeatDisplayLru {

    private final int hashSeed = 17;
    public String ip;
    public String label;
    public int subtype;
    public int type;

    @Override
    public String toString() {
        return SeatDisplayLru.class.getSimpleName()
                + "{type:" + this.type
                + ", subtype:" + this.subtype + ""
                + this.ip + ", label:" + this.label
                + "}";
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = true;
        // TextUtils.equals treats two nulls as equal, so two entries whose ip or label are both
        // null still match.
        boolean z = (obj instanceof SeatDisplayLru) && this.type == ((SeatDisplayLru) obj).type
                && this.subtype == ((SeatDisplayLru) obj).subtype
                && TextUtils.equals(this.ip, ((SeatDisplayLru) obj).ip)
                && TextUtils.equals(this.label, ((SeatDisplayLru) obj).label);
        if (!(z)) {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Folds the four fields with multiplier 17, and a null string counts as 0. With type 1,
        // subtype 2 and both strings null, the steps are (17 + 2) * 17 = 323 and then 323 * 17 =
        // 5491.
        return (((this.type * 17) + this.subtype) * 17
                + (this.ip == null ? 0 : this.ip.hashCode()))
                * 17
                + (this.label == null ? 0 : this.label.hashCode());
    }
}
