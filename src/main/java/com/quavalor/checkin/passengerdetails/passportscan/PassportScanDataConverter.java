/*
 * Maps a document reader result into PassportScanFormData. Text fields are read by numeric type,
 * and the issuing country and nationality codes are converted to names. The date of birth is
 * passed through PassportScanHelper before the form data is built.
 */
package com.quavalor.checkin.passengerdetails.passportscan;

import com.ralnevio.documentreader.api.results.DocumentReaderResults;
import com.quavalor.saa.country.SaaCountryConverter;

import javax.inject.Inject;

public class PassportScanDataConverter {

  private final SaaCountryConverter countryConverter;
  private final PassportScanHelper passportScanHelper;

  @Inject
  public PassportScanDataConverter(SaaCountryConverter countryConverter, PassportScanHelper passportScanHelper) {
    this.countryConverter = countryConverter;
    this.passportScanHelper = passportScanHelper;
  }

  // Field numbers are the document reader's visual field types.
  public PassportScanFormData convert(DocumentReaderResults rawForm) {
    String documentCode = rawForm.getTextFieldValueByType(0);
    // Only documents whose code starts with P are converted; any other document yields null, so
    // callers must handle a null result.
    if (!documentCode.startsWith("P")) {
      return null;
    }

    final String passportGivenNames = rawForm.getTextFieldValueByType(9);
    final String passportSurname = rawForm.getTextFieldValueByType(8);
    final String dob = rawForm.getTextFieldValueByType(5);
    // Nationality and issuing country are stored as names converted from ISO alpha-3 codes. The
    // other fields keep the reader's text, except the date of birth, which PassportScanHelper
    // adjusts.
    final String passportNationality = countryConverter.convertIsoAlpha3CountryCodeToNationalityName(rawForm.getTextFieldValueByType(26));
    final String passportNo = rawForm.getTextFieldValueByType(2);
    final String passportIssueCountry = countryConverter.convertIsoAlpha3CountryCodeToCountryName(rawForm.getTextFieldValueByType(1));
    final String passportExpiry = rawForm.getTextFieldValueByType(3);
    return new PassportScanFormData(passportGivenNames, passportSurname, passportScanHelper.getDateOfBirth(dob), passportNationality, passportNo, passportIssueCountry, passportExpiry, true);
  }
}
