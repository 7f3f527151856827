package com.quavalor.odpicker;

import com.quavalor.contactus.HelpContactUsCityOfficeActivity;
import com.quavalor.contactus.HelpContactUsCityOfficeContract;
import com.quavalor.contactus.HelpContactUsCityOfficePresenter;
import com.quavalor.msl.contactus.ContactUsService;
import com.quavalor.msl.contactus.ContactUsServiceModule;
import com.quavalor.msl.contactus.DaggerContactUsComponent;

import com.quavalor.odpicker.list.OdPickerListAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import retrofit2.Retrofit;

/**
 * The OD picker and the contact-us city office screen it leads to: their injectors, presenters
 * and the contact-us service.
 */
@Module
public abstract class OdPickerModule {

    @ContributesAndroidInjector
    abstract OdPickerActivity odPickerActivityInjector();

    @ContributesAndroidInjector
    abstract HelpContactUsCityOfficeActivity helpContactUsCityOfficeActivityInjector();

    @Binds
    abstract OdPickerContract.Presenter bindsOdPickerPresenter(OdPickerPresenter presenter);

    @Binds
    abstract HelpContactUsCityOfficeContract.Presenter bindsHelpContactUsCityOfficePresenter(HelpContactUsCityOfficePresenter presenter);

    @Provides
    static ContactUsService providesContactUsService(Retrofit retrofit) {
        return DaggerContactUsComponent.builder()
                .contactUsServiceModule(new ContactUsServiceModule(retrofit))
                .build()
                .contactUsService();
    }

    /**
     * The adapter has no injectable constructor, so the picker's list adapter is made here.
     */
    @Provides
    static OdPickerListAdapter providesOdPickerListAdapter() {
        return new OdPickerListAdapter();
    }
}
