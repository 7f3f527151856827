/*
 * Translates between country names, ISO alpha-2 and alpha-3 codes, nationality names and dialing
 * codes. Each lookup scans getCountries() or getNationalities() from the injected provider in
 * order and returns a field of the first entry whose key matches. It returns null when no entry
 * matches. Dialing strings are produced by the injected formatter, so a formatted string only
 * matches text that the formatter builds for the same country. Matching is case sensitive except
 * in the two alpha-3 to alpha-2 conversions, which use equalsIgnoreCase.
 */
package com.quavalor.saa.country;

import javax.inject.Inject;

public class SaaCountryConverter {

    private final SaaCountryProvider countryProvider;
    private final SaaCountryDialingCodeFormatter countryDialingCodeFormatter;

    @Inject
    public SaaCountryConverter(SaaCountryProvider countryProvider, SaaCountryDialingCodeFormatter countryDialingCodeFormatter) {
        this.countryProvider = countryProvider;
        this.countryDialingCodeFormatter = countryDialingCodeFormatter;
    }

    /**
     * equals is called on the stored code, so a null argument matches no entry and the method
     * returns null.
     */
    public String toCountry(String isoCountryCode) {
        for (SaaCountry country : countryProvider.getCountries()) {
            if (country.getIsoAlpha2CountryCode().equals(isoCountryCode)) {
                return country.getCountryName();
            }
        }
        return null;
    }

    public String convertIsoAlpha3CountryCodeToCountryName(String isoAlpha3CountryCode) {
        for (SaaCountry country : countryProvider.getCountries()) {
            if (country.getIsoAlpha3CountryCode().equals(isoAlpha3CountryCode)) {
                return country.getCountryName();
            }
        }
        return null;
    }

    /**
     * Here equals is called on the argument, so a null countryName throws NullPointerException
     * instead of returning null. When two entries share a name, the earlier one in the provider's
     * order wins.
     */
    public String countryNameToIsoAlpha3CountryCode(String countryName) {
        for (SaaCountry country : countryProvider.getCountries()) {
            if (countryName.equals(country.getCountryName())) {
                return country.getIsoAlpha3CountryCode();
            }
        }
        return null;
    }

    public String countryNameToIsoAlpha2CountryCode(String countryName) {
        for (SaaCountry country : countryProvider.getCountries()) {
            if (countryName.equals(country.getCountryName())) {
                return country.getIsoAlpha2CountryCode();
            }
        }
        return null;
    }

    /**
     * This is the same exact alpha-3 match, but over the nationality list, so the name returned is
     * the nationality entry's name.
     */
    public String convertIsoAlpha3CountryCodeToNationalityName(String isoAlpha3CountryCode) {
        for (SaaCountry country : countryProvider.getNationalities()) {
            if (country.getIsoAlpha3CountryCode().equals(isoAlpha3CountryCode)) {
                return country.getCountryName();
            }
        }
        return null;
    }

    public String nationalityToIsoAlpha2CountryCode(final String nationality) {
        for (SaaCountry country : countryProvider.getNationalities()) {
            if (nationality.equals(country.getCountryName())) {
                return country.getIsoAlpha2CountryCode();
            }
        }
        return null;
    }

    /**
     * Finds the country by exact alpha-2 code and returns the formatter's text for that country.
     */
    public String convertCountryCodeToFormattedDialingCode(String isoCountryCode) {
        for (SaaCountry country : countryProvider.getCountries()) {
            if (country.getIsoAlpha2CountryCode().equals(isoCountryCode)) {
                return countryDialingCodeFormatter.getDialingCode(country);
            }
        }
        return null;
    }

    /**
     * Matches the raw dialing code stored on each country and then formats it. When several
     * countries share a dialing code, only the first one in the provider's order is ever
     * formatted.
     */
    public String convertCountryDialingCodeToFormattedDialingCode(String dialingCode) {
        for (SaaCountry country : countryProvider.getCountries()) {
            if (country.getDialingCode().equals(dialingCode)) {
                return countryDialingCodeFormatter.getDialingCode(country);
            }
        }
        return null;
    }

    /**
     * Reverses the formatting by formatting every country until one result equals the input. This
     * costs one formatter call per country scanned, and a null input throws.
     */
    public String dialingStringToCode(String dialingString) {
        for (SaaCountry country : countryProvider.getCountries()) {
            if (dialingString.equals(countryDialingCodeFormatter.getDialingCode(country))) {
                return country.getIsoAlpha2CountryCode();
            }
        }
        return null;
    }

    /**
     * The match ignores case, so an input of "xyz" finds an entry stored as "XYZ" and returns that
     * entry's alpha-2 code unchanged.
     */
    public String convertIsoAlpha3CountryCodeToIsoAlpha2CountryCode(String isoAlpha3CountryCode) {
        for (SaaCountry country : countryProvider.getCountries()) {
            if (country.getIsoAlpha3CountryCode().equalsIgnoreCase(isoAlpha3CountryCode)) {
                return country.getIsoAlpha2CountryCode();
            }
        }
        return null;
    }

    /**
     * Uses the same case-insensitive match, but over the nationality list, which may order or name
     * entries differently from the country list.
     */
    public String convertIsoAlpha3NationalityCodeToIsoAlpha2NationalityCode(String isoAlpha3NationalityCode) {
        for (SaaCountry country : countryProvider.getNationalities()) {
            if (country.getIsoAlpha3CountryCode().equalsIgnoreCase(isoAlpha3NationalityCode)) {
                return country.getIsoAlpha2CountryCode();
            }
        }
        return null;
    }
}
