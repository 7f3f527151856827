/*
 * Combines a programme dropdown and a membership-number field into one frequent-flyer input, whose
 * only rule is that a membership number needs a programme. Text changes in either field recompute
 * that rule, push it to validChanges, and show or hide an error on the membership field. Closing
 * the dropdown with a value selected enables the membership field. getFrequentFlyer returns data
 * only when both parts are filled. Subscriptions live in disposables, which is cleared on detach
 * and rebuilt on the next attach.
 */
package com.quavalor.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.widgets.DropdownAdapter;
import com.quavalor.baseui.widgets.DropdownViewModel;
import com.quavalor.baseui.widgets.SqDropdownTextView;
import com.quavalor.baseui.widgets.SqMaterialEditText;
import com.quavalor.checkin.passengerdetails.info.FrequentFlyerDropdownViewModelFactory;
import com.quavalor.saa.frequentflyer.SaaFrequentFlyerConverter;
import com.quavalor.saa.frequentflyer.SaaFrequentFlyerProgramme;
import com.quavalor.saa.frequentflyer.SaaFrequentFlyerProgrammeProvider;
import com.quavalor.support.formvalidation.FormValidator;
import com.quavalor.ui.ArrayAdapterFactory;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import javax.inject.Inject;

public class FrequentFlyerWidget extends LinearLayout {

  @BindView(R.id.frequentflyer_programme_dropdown) SqDropdownTextView<String> programmeDropdown;
  @BindView(R.id.frequentflyer_membership_number) SqMaterialEditText membershipNumberField;

  @Inject AlertDialogFactory dialogFactory;
  @Inject ArrayAdapterFactory adapterFactory;
  @Inject FormValidator formValidator;
  @Inject SaaFrequentFlyerConverter frequentFlyerConverter;
  @Inject FrequentFlyerDropdownViewModelFactory frequentFlyerViewModelFactory;
  @Inject SaaFrequentFlyerProgrammeProvider frequentFlyerProgrammeProvider;

  private CompositeDisposable disposables;

  /**
   * Starts true because an empty form is valid under getValidStatus.
   */
  private BehaviorSubject<Boolean> validChanges;

  public FrequentFlyerWidget(Context context) {
    super(context);
    setup();
  }

  public FrequentFlyerWidget(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    setup();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Restores the subscriptions disposed on detach. skip(1) drops the dropdown's last display
    // change, which its subject replays but which was handled before the detach (or, with none
    // yet, the next opening, which changes nothing).
    if (disposables.size() == 0) {
      setupValidation(programmeDropdown.onDisplayChanges().skip(1));
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    disposables.clear();
  }

  private void setup() {
    disposables = new CompositeDisposable();
    Context context = getContext();

    validChanges = BehaviorSubject.createDefault(true);

    ((SqApplication) ((Activity) context).getApplication()).getAppComponent().inject(this);

    // The layout is inflated into this view and bound before any validation is wired, because the
    // setup methods read the bound fields and the injected validator.
    LayoutInflater.from(context).inflate(R.layout.widget_frequent_flyer, this, true);
    setOrientation(VERTICAL);

    ButterKnife.bind(this);

    // The first wiring uses every display change; the reattach path in onAttachedToWindow skips
    // one.
    setupValidation(programmeDropdown.onDisplayChanges());
    setupFrequentFlyerDropdown();
  }

  private void setupValidation(Observable<Boolean> dropdownVisibleChanges) {
    // Only the membership text stream is shared. The focus stream here keeps its initial value,
    // unlike the edit-text widgets, which skip it.
    setupMembershipNumberValidation(RxTextView.textChanges(membershipNumberField.getEditText()).share(), RxView.focusChanges(membershipNumberField.getEditText()));
    setupFrequentFlyerProgramValidation(RxTextView.textChanges(programmeDropdown.getEditText()));
    setupProgramUpdateAction(dropdownVisibleChanges);
  }

  public void validateFrequentFlyerWidget() {
  }

  /**
   * Does nothing unless both key and number are non-empty. In that case the number field is
   * disabled, while the dropdown's enabled state is left alone.
   */
  public void prepopulateFrequentFlyer(@Nullable String key, @Nullable String membershipNumber) {
    if (isFrequentFlyerComplete(key, membershipNumber)) {
      String programmeName = frequentFlyerConverter.getProgrammeName(key);

      programmeDropdown.setText(programmeName);
      programmeDropdown.setSelectedValue(key);

      membershipNumberField.setText(membershipNumber);
      membershipNumberField.setFieldEnabled(false);
    }
  }

  /**
   * Clears both fields and re-enables them.
   */
  public void resetFrequentFlyer() {
    programmeDropdown.setText(null);
    programmeDropdown.setSelectedValue(null);
    programmeDropdown.setFieldEnabled(true);

    membershipNumberField.setText(null);
    membershipNumberField.setFieldEnabled(true);
  }

  @Nullable
  public FrequentFlyerFormData getFrequentFlyer() {
    // Uses getProgrammeKey, so a "None" selection gives null and the method returns null.
    String key = getProgrammeKey();
    String membershipNumber = membershipNumberField.getText();

    if (isFrequentFlyerComplete(key, membershipNumber)) {
      return new FrequentFlyerFormData(key, membershipNumber);
    } else {
      return null;
    }
  }

  public Observable<Boolean> onValidChanges() {
    return validChanges;
  }

  /**
   * Reacts to the dropdown closing with any non-empty selected value, including "None", because
   * the raw value is read here. Opening the dropdown changes nothing.
   */
  private void setupProgramUpdateAction(Observable<Boolean> dropdownVisibleChanges) {
    Disposable programmeSelection = dropdownVisibleChanges
        .subscribe(isDisplayed -> {
          boolean hasProgramme = !TextUtils.isEmpty(programmeDropdown.getSelectedValue());

          if (isDisplayed == false && hasProgramme) {
            membershipNumberField.setFieldEnabled(true);
          }
        });

    disposables.add(programmeSelection);
  }

  private void setupFrequentFlyerProgramValidation(Observable<CharSequence> programTextChanges) {
    // Programme validity comes from the dropdown's text, while the membership side is read
    // straight from the field at that moment.
    Disposable programValidation = formValidator.hasValue(programTextChanges)
        .subscribe(hasProgramme -> {
              boolean membershipNumberValid = !TextUtils.isEmpty(membershipNumberField.getText());
              updateValidStatus(hasProgramme, membershipNumberValid);
            });

    disposables.add(programValidation);
  }

  private void setupMembershipNumberValidation(Observable<CharSequence> membershipNumberTextChanges, Observable<Boolean> membershipNumberFocusChanges) {
    // skip(1) drops the first value the combined text-and-focus stream emits. Programme validity
    // here uses getProgrammeKey, so "None" counts as no programme.
    Disposable membershipNumberValidation =
        formValidator.isValidAndFocusChanges(
            formValidator.hasValue(membershipNumberTextChanges),
            membershipNumberFocusChanges)
            .skip(1)
            .subscribe(hasMembershipNumber -> {
                  boolean programmeValid = !TextUtils.isEmpty(getProgrammeKey());
                  updateValidStatus(programmeValid, hasMembershipNumber);
                });

    disposables.add(membershipNumberValidation);
  }

  /**
   * Each call both publishes the status and updates the error, so the two always match.
   */
  private void updateValidStatus(boolean programmeValid, boolean membershipNumberValid) {
    boolean validStatus = getValidStatus(programmeValid, membershipNumberValid);
    validChanges.onNext(validStatus);
    updateMembershipFieldError(validStatus);
  }

  private void updateMembershipFieldError(boolean formIsValid) {
    if (formIsValid) {
      membershipNumberField.hideError();
    } else {
      Context context = getContext();
      String membershipError = context.getString(R.string.passenger_details_name_frequent_flyer_membership_number_textfield_no_programme_error);
      membershipNumberField.showError(membershipError);
    }
  }

  private void setupFrequentFlyerDropdown() {
    // Builds the dropdown from the provider's programme list, turning it into view models and then
    // an adapter.
    List<SaaFrequentFlyerProgramme> saaFrequentFlyerProgrammes = frequentFlyerProgrammeProvider.getFrequentFlyerProgrammes();
    List<DropdownViewModel<String>> viewModels = frequentFlyerViewModelFactory.getDropdownViewModels(saaFrequentFlyerProgrammes);
    DropdownAdapter<String> frequentFlyerAdapter = adapterFactory.getFrequentFlyer(getContext(), viewModels);
    programmeDropdown.setDropdownAdapter(frequentFlyerAdapter, dialogFactory);
  }

  // The "None" entry means no programme is selected
  @Nullable
  private String getProgrammeKey() {
    String selectedValue = programmeDropdown.getSelectedValue();

    return "None".equals(selectedValue) ? null : selectedValue;
  }

  private boolean isFrequentFlyerComplete(String programKey, String membershipNumber) {
    return !TextUtils.isEmpty(programKey) && !TextUtils.isEmpty(membershipNumber);
  }

  // Invalid only when a membership number is entered without a programme
  private boolean getValidStatus(boolean programmeValid, boolean membershipNumberValid) {
    // Examples: no programme with a number gives false; no programme and no number gives true; a
    // programme gives true with or without a number.
    return programmeValid || !membershipNumberValid;
  }
}
