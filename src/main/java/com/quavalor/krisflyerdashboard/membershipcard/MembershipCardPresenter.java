/*
 * Reads the stored KrisFlyer e-card from the repository and pushes display values to the attached
 * view. Each of the three fetch methods reads the card afresh and does nothing further when none
 * is stored. Of the three, only getECardInfo tells the view about the missing card. The tier
 * decides which logo appears and whether the expiry date shows. Dates go through DateFormatter,
 * and the QR data becomes a bitmap of the requested size. setView must run before any fetch
 * method, because each method calls the view once a card exists.
 */
package com.quavalor.krisflyerdashboard.membershipcard;

import android.graphics.Bitmap;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DateProvider;
import com.quavalor.krisflyer.ecard.KrisFlyerECard;
import com.quavalor.krisflyer.ecard.KrisFlyerTierType;
import com.quavalor.krisflyerdashboard.membershipcard.support.KrisFlyerECardRepository;
import com.quavalor.krisflyerdashboard.membershipcard.support.KrisFlyerTierValidator;
import com.quavalor.krisflyerdashboard.membershipcard.support.MembershipCardHelper;
import com.quavalor.krisflyerdashboard.membershipcard.support.QrCodeGenerator;

import javax.inject.Inject;

import org.threeten.bp.LocalDateTime;

public class MembershipCardPresenter implements MembershipCardContract.Presenter {

    private MembershipCardContract.View view;
    private final MembershipCardHelper membershipCardHelper;
    private final DateFormatter dateFormatter;
    private final KrisFlyerTierValidator krisFlyerTierValidator;
    private final QrCodeGenerator qrCodeGenerator;
    private final KrisFlyerECardRepository krisFlyerECardRepository;
    private final DateProvider dateProvider;

    private static final String EXPIRY_DATE_FORMAT = "yyyy-MM-dd";
    private static final String READABLE_DATE_FORMAT = "MMM yyyy";

    /**
     * Renders hour and minute, then day, abbreviated month and year. The single d leaves days
     * below ten unpadded.
     */
    private static final String READABLE_DATE_FORMAT_LAST_UPDATED = "HH:mm, d MMM yyyy";

    @Inject
    public MembershipCardPresenter(final MembershipCardHelper membershipCardHelper,
                                   final DateFormatter dateFormatter,
                                   final KrisFlyerTierValidator krisFlyerTierValidator,
                                   final QrCodeGenerator qrCodeGenerator,
                                   final KrisFlyerECardRepository krisFlyerECardRepository,
                                   final DateProvider dateProvider) {

        this.membershipCardHelper = membershipCardHelper;
        this.dateFormatter = dateFormatter;
        this.krisFlyerTierValidator = krisFlyerTierValidator;
        this.qrCodeGenerator = qrCodeGenerator;
        this.krisFlyerECardRepository = krisFlyerECardRepository;
        this.dateProvider = dateProvider;
    }

    @Override
    public void setView(final MembershipCardContract.View view) {
        this.view = view;
    }

    @Override
    public void getECardInfo() {

        final KrisFlyerECard krisFlyerECard = krisFlyerECardRepository.getKrisFlyerECard();

        // Only this method reports a missing card to the view. The QR and last-updated methods
        // return silently instead.
        if (krisFlyerECard == null) {
            view.showErrorMsg();
            return;
        }

        final KrisFlyerTierType krisFlyerTierType = krisFlyerECard.getTierCode();

        final String cardNumber = krisFlyerECard.getKfNumber();
        final String name = membershipCardHelper.getFullName(krisFlyerECard);
        // The expiry is formatted even when the tier checks below end up hiding it.
        final String tierExpiryDate =
                dateFormatter.formatDate(krisFlyerECard.getTierExpiryDate(), EXPIRY_DATE_FORMAT, READABLE_DATE_FORMAT);
        final boolean isPpsMember = krisFlyerTierValidator.isPpsTier(krisFlyerTierType);
        final String largeTierImageUrl = krisFlyerECard.getTierImageUrlLarge();

        view.showKfNumber(membershipCardHelper.getKfNumber(cardNumber));
        view.showName(name);

        // The logo depends only on isPpsTier. Expiry visibility uses separate checks, so the logo
        // and the expiry line are decided independently.
        if (isPpsMember) {
            view.showPpsTierLogo();
        } else {
            view.showBasicTierLogo();
        }

        // Tiers that pass either isBasic or isPpsLife hide the expiry line. Every other tier shows
        // the date formatted above.
        if (krisFlyerTierValidator.isBasic(krisFlyerTierType) || krisFlyerTierValidator.isPpsLife(krisFlyerTierType)) {
            view.hideExpiryDate();
        } else {
            view.showTierExpiry(tierExpiryDate);
        }

        view.showBrandingImage(largeTierImageUrl);
    }

    @Override
    public void getQrCode(final int qrWidth, final int qrHeight) {

        final KrisFlyerECard krisFlyerECard = krisFlyerECardRepository.getKrisFlyerECard();
        if (krisFlyerECard == null) {
            return;
        }

        // Width and height go straight to the generator, with no size check in this method.
        final Bitmap qrBitmap = qrCodeGenerator.generateQrCode(krisFlyerECard.getQrCodeData(), qrWidth, qrHeight);
        view.showQrImage(qrBitmap);
    }

    @Override
    public void getLastUpdatedDate() {
        final KrisFlyerECard krisFlyerECard = krisFlyerECardRepository.getKrisFlyerECard();

        if (krisFlyerECard == null) {
            return;
        }

        // The raw lastUpdated value is converted to a LocalDateTime through dateProvider, because
        // formatDateTime takes a LocalDateTime.
        final LocalDateTime lastUpdatedDateTime = dateProvider.from(krisFlyerECard.getLastUpdated());

        final String readableDate =
                dateFormatter.formatDateTime(lastUpdatedDateTime, READABLE_DATE_FORMAT_LAST_UPDATED);

        view.showLastUpdatedDate(readableDate);
    }
}
