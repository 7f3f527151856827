/*
 * Fills BoardingPassView's seven injected fields from Dagger providers. The constructor, or
 * create, stores one provider for each field. injectMembers then calls get on each provider and
 * passes the result to a static setter that writes the view's package-visible field directly.
 * Because the class only assigns fields, it must run before the view reads any of them.
 */
package com.quavalor.checkin.viewboardingpass;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.FlightNumberFormatter;
import com.quavalor.checkin.boardingpassgenerated.QrCodeGenerator;
import com.quavalor.common.FrequentFlyerFormatter;
import com.quavalor.common.NameFormatter;
import com.quavalor.featureflag.checkin.CheckInFeatureFlag;
import com.quavalor.flights.support.CabinClassCodeConverter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoardingPassView_MembersInjector implements MembersInjector<BoardingPassView> {
  /**
   * Providers are stored instead of instances, and get is called on each one at every injection,
   * so whether views share an object depends on how each provider is bound.
   */
  private final Provider<FlightNumberFormatter> flightNumberFormatterProvider;

  private final Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider;

  private final Provider<NameFormatter> nameFormatterProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<FrequentFlyerFormatter> frequentFlyerFormatterProvider;

  private final Provider<QrCodeGenerator> qrCodeGeneratorProvider;

  private final Provider<CheckInFeatureFlag> featureFlagProvider;

  public BoardingPassView_MembersInjector(
      Provider<FlightNumberFormatter> flightNumberFormatterProvider,
      Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider,
      Provider<NameFormatter> nameFormatterProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<FrequentFlyerFormatter> frequentFlyerFormatterProvider,
      Provider<QrCodeGenerator> qrCodeGeneratorProvider,
      Provider<CheckInFeatureFlag> featureFlagProvider) {
    this.flightNumberFormatterProvider = flightNumberFormatterProvider;
    this.cabinClassCodeConverterProvider = cabinClassCodeConverterProvider;
    this.nameFormatterProvider = nameFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.frequentFlyerFormatterProvider = frequentFlyerFormatterProvider;
    this.qrCodeGeneratorProvider = qrCodeGeneratorProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  /**
   * Builds the same object as the constructor but returns it as the MembersInjector interface.
   */
  public static MembersInjector<BoardingPassView> create(
      Provider<FlightNumberFormatter> flightNumberFormatterProvider,
      Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider,
      Provider<NameFormatter> nameFormatterProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<FrequentFlyerFormatter> frequentFlyerFormatterProvider,
      Provider<QrCodeGenerator> qrCodeGeneratorProvider,
      Provider<CheckInFeatureFlag> featureFlagProvider) {
    return new BoardingPassView_MembersInjector(
        flightNumberFormatterProvider,
        cabinClassCodeConverterProvider,
        nameFormatterProvider,
        dateFormatterProvider,
        frequentFlyerFormatterProvider,
        qrCodeGeneratorProvider,
        featureFlagProvider);
  }

  /**
   * Each provider is asked once per view. The order of the seven calls does not affect the result,
   * because each call writes a different field.
   */
  @Override
  public void injectMembers(BoardingPassView instance) {
    injectFlightNumberFormatter(instance, flightNumberFormatterProvider.get());
    injectCabinClassCodeConverter(instance, cabinClassCodeConverterProvider.get());
    injectNameFormatter(instance, nameFormatterProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectFrequentFlyerFormatter(instance, frequentFlyerFormatterProvider.get());
    injectQrCodeGenerator(instance, qrCodeGeneratorProvider.get());
    injectFeatureFlag(instance, featureFlagProvider.get());
  }

  /**
   * Writes the field directly; this works because the field has package access and this class is
   * in the same package as the view.
   */
  public static void injectFlightNumberFormatter(
      BoardingPassView instance, FlightNumberFormatter flightNumberFormatter) {
    instance.flightNumberFormatter = flightNumberFormatter;
  }

  public static void injectCabinClassCodeConverter(
      BoardingPassView instance, CabinClassCodeConverter cabinClassCodeConverter) {
    instance.cabinClassCodeConverter = cabinClassCodeConverter;
  }

  public static void injectNameFormatter(BoardingPassView instance, NameFormatter nameFormatter) {
    instance.nameFormatter = nameFormatter;
  }

  public static void injectDateFormatter(BoardingPassView instance, DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  public static void injectFrequentFlyerFormatter(
      BoardingPassView instance, FrequentFlyerFormatter frequentFlyerFormatter) {
    instance.frequentFlyerFormatter = frequentFlyerFormatter;
  }

  public static void injectQrCodeGenerator(
      BoardingPassView instance, QrCodeGenerator qrCodeGenerator) {
    instance.qrCodeGenerator = qrCodeGenerator;
  }

  /**
   * setup reads this field right after injection to decide whether the wallet button is shown, so
   * it must already be set by then.
   */
  public static void injectFeatureFlag(
      BoardingPassView instance, CheckInFeatureFlag featureFlag) {
    instance.featureFlag = featureFlag;
  }
}
