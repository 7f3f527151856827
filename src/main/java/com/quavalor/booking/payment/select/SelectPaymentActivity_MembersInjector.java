/*
 * Fills SelectPaymentActivity's @Inject fields from Dagger Providers. injectMembers sets the
 * base-activity state handler first and then the five fields of this screen, calling each Provider
 * once per injection. The static per-field setters can also be used one at a time.
 */
package com.quavalor.booking.payment.select;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.InlineImageTextFactory;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.booking.BookingFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The fields it writes are package-private on SelectPaymentActivity, which is why the injector
 * lives in the same package.
 */
public final class SelectPaymentActivity_MembersInjector implements MembersInjector<SelectPaymentActivity> {
    private final Provider<ActivityStateHandler> activityStateHandlerProvider;

    private final Provider<SelectPaymentContract.Presenter> presenterProvider;

    private final Provider<AlertDialogFactory> dialogFactoryProvider;

    private final Provider<InlineImageTextFactory> inlineImageTextFactoryProvider;

    private final Provider<BookingFeatureFlag> bookingFeatureFlagProvider;

    private final Provider<PaymentTypeAdapter> paymentTypeAdapterProvider;

    /**
     * Stores the Providers only. No dependency is resolved until injectMembers runs.
     */
    public SelectPaymentActivity_MembersInjector(Provider<ActivityStateHandler> activityStateHandlerProvider, Provider<SelectPaymentContract.Presenter> presenterProvider, Provider<AlertDialogFactory> dialogFactoryProvider, Provider<InlineImageTextFactory> inlineImageTextFactoryProvider, Provider<BookingFeatureFlag> bookingFeatureFlagProvider, Provider<PaymentTypeAdapter> paymentTypeAdapterProvider) {
        this.activityStateHandlerProvider = activityStateHandlerProvider;
        this.presenterProvider = presenterProvider;
        this.dialogFactoryProvider = dialogFactoryProvider;
        this.inlineImageTextFactoryProvider = inlineImageTextFactoryProvider;
        this.bookingFeatureFlagProvider = bookingFeatureFlagProvider;
        this.paymentTypeAdapterProvider = paymentTypeAdapterProvider;
    }

    /**
     * Returns the injector as its MembersInjector interface, which is all callers need.
     */
    public static MembersInjector<SelectPaymentActivity> create(Provider<ActivityStateHandler> activityStateHandlerProvider, Provider<SelectPaymentContract.Presenter> presenterProvider, Provider<AlertDialogFactory> dialogFactoryProvider, Provider<InlineImageTextFactory> inlineImageTextFactoryProvider, Provider<BookingFeatureFlag> bookingFeatureFlagProvider, Provider<PaymentTypeAdapter> paymentTypeAdapterProvider) {
        return new SelectPaymentActivity_MembersInjector(activityStateHandlerProvider, presenterProvider, dialogFactoryProvider, inlineImageTextFactoryProvider, bookingFeatureFlagProvider, paymentTypeAdapterProvider);
    }

    @Override
    public void injectMembers(SelectPaymentActivity instance) {
        // The base class's field is set through its own injector, so that logic stays in one place
        // for every activity that extends it.
        BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
        // The presenter is set before the view fields, but onCreateView in the activity is what
        // wires it to the view. Injection alone does not call setView.
        injectPresenter(instance, presenterProvider.get());
        injectDialogFactory(instance, dialogFactoryProvider.get());
        injectInlineImageTextFactory(instance, inlineImageTextFactoryProvider.get());
        injectBookingFeatureFlag(instance, bookingFeatureFlagProvider.get());
        injectPaymentTypeAdapter(instance, paymentTypeAdapterProvider.get());
    }

    /**
     * Plain field assignment with no null check, so a null presenter is stored as is and fails
     * later when the activity uses it.
     */
    public static void injectPresenter(SelectPaymentActivity instance, SelectPaymentContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Sets only the dialog factory, without touching other fields.
     */
    public static void injectDialogFactory(SelectPaymentActivity instance, AlertDialogFactory dialogFactory) {
        instance.dialogFactory = dialogFactory;
    }

    public static void injectInlineImageTextFactory(SelectPaymentActivity instance, InlineImageTextFactory inlineImageTextFactory) {
        instance.inlineImageTextFactory = inlineImageTextFactory;
    }

    /**
     * The activity reads this flag object in onCreateView, so it must be set before that runs.
     */
    public static void injectBookingFeatureFlag(SelectPaymentActivity instance, BookingFeatureFlag bookingFeatureFlag) {
        instance.bookingFeatureFlag = bookingFeatureFlag;
    }

    /**
     * The activity attaches this adapter to its RecyclerView in setupPaymentCardList, so the
     * adapter given here is the one that shows the payment cards.
     */
    public static void injectPaymentTypeAdapter(SelectPaymentActivity instance, PaymentTypeAdapter paymentTypeAdapter) {
        instance.paymentTypeAdapter = paymentTypeAdapter;
    }
}
