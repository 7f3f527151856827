/*
 * Builds text predicates as RxJava Function objects that FormValidator.hasFormat can map input
 * streams through. Each call returns a new lambda that tests the whole text against a regular
 * expression. Some predicates accept empty text through an explicit length check, and others
 * because their pattern ends in *.
 */
package com.quavalor.support.formvalidation;

import io.reactivex.functions.Function;

import java.util.regex.Pattern;

import javax.inject.Inject;

public class FormValidationMatcherFactory {
  @Inject
  public FormValidationMatcherFactory() {
  }

  //match string with english alphabet only
  public Function<CharSequence, Boolean> matchOnlyEnglishAlphabet() {
    return matchRegex("^[A-Za-z ]*$");
  }

  public Function<CharSequence, Boolean> matchOnlySpecifiedSpecialCharacters() {
    return matchOnlySpecifiedSpecialCharacters("#'/_-");
  }

  /**
   * Whitespace is stripped before matching, so tabs and newlines pass. The allowed characters go
   * straight into the character class; with the default "#'/_-" the class ends "_-]", and because
   * the hyphen comes last it is literal. The pattern is compiled again on every evaluation.
   */
  public Function<CharSequence, Boolean> matchOnlySpecifiedSpecialCharacters(String allowedSpecialCharacters) {
    return charSequence -> {
      //remove whitespace
      String toValidate = charSequence.toString().replaceAll("\\s+", "");
      //alphanumeric and spaces with specified special characters, are allowed
      return Pattern.compile("^[A-Za-z0-9 " + allowedSpecialCharacters + "]*$")
          .matcher(toValidate)
          .matches();
    };
  }

  public Function<CharSequence, Boolean> matchEmailForRtc5322() {
    return input -> input.length() == 0 || Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")
        .matcher(input)
        .matches();
  }
  public Function<CharSequence, Boolean> matchAlphaNumericOnly() {
    return input -> input.length() == 0 || Pattern.matches("^[A-Z0-9a-z]*$",input);
  }

  //helper function to build a custom regex matcher
  private Function<CharSequence, Boolean> matchRegex(final String regex) {
    // Pattern.matches succeeds only if the entire sequence matches, and it compiles the regex on
    // each call.
    return charSequence -> Pattern.matches(regex, charSequence);
  }
}
