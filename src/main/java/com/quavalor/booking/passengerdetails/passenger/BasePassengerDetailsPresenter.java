/*
 * Base presenter for the passenger form. It keeps the injected FormValidator for subclasses and
 * stores whatever view setView hands it.
 */
package com.quavalor.booking.passengerdetails.passenger;

import com.quavalor.support.formvalidation.FormValidator;

import javax.inject.Inject;

public class BasePassengerDetailsPresenter implements BasePassengerDetailsContract.Presenter {
    /**
     * Protected so that subclass presenters can run form validation with it.
     */
    protected final FormValidator formValidator;

    private BasePassengerDetailsContract.View view;

    @Inject
    public BasePassengerDetailsPresenter(FormValidator formValidator) {
        this.formValidator = formValidator;
    }

    @Override public void setView(BasePassengerDetailsContract.View view) {
        this.view = view;
    }
}
