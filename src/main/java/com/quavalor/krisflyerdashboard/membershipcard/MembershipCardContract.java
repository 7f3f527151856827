/*
 * Pairs the view and presenter of the membership card screen. The presenter receives a View
 * through setView, then fills it through the show and hide callbacks as each of its fetch methods
 * runs.
 */
package com.quavalor.krisflyerdashboard.membershipcard;

import android.graphics.Bitmap;

public class MembershipCardContract {

    public interface View {
        void showBasicTierLogo();

        void showPpsTierLogo();

        void showName(String name);

        void showQrImage(Bitmap qrBitmap);

        void showKfNumber(String kfNumber);

        void showTierExpiry(String tierExpiry);

        void hideExpiryDate();

        void showBrandingImage(String tierImageUrl);

        void showErrorMsg();

        void showLastUpdatedDate(String readableLastUpdated);
    }

    public interface Presenter {
        void setView(View view);

        void getECardInfo();

        void getQrCode(int width, int height);

        void getLastUpdatedDate();
    }
}
