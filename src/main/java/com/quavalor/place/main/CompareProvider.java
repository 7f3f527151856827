/*
 * Decides whether two non-null strings loosely match. compareAll accepts them if either contains
 * the other, if their first five non-space characters match ignoring case, or if they share a pair
 * of consecutive words.
 */
package com.quavalor.place.main;

import javax.inject.Inject;

public class CompareProvider {

  @Inject
  public CompareProvider() {
  }

  public boolean compare(String one, String two) {
    String shortOne = one.replaceAll(" ", "");
    if (shortOne.length() > 5) {
      shortOne = shortOne.substring(0, 5);
    }
    String shortTwo = two.replaceAll(" ", "");
    if (shortTwo.length() > 5) {
      shortTwo = shortTwo.substring(0, 5);
    }
    // For example, "Main Street" and "mainst 5" become "MainS" and "mains", which match.
    return shortOne.equalsIgnoreCase(shortTwo);
  }

  public boolean findTheSameOne(String one, String two) {
    if (one.equals(two)) {
      return true;
    }
    String[] arrayOne = one.split(" ");
    String[] arrayTwo = two.split(" ");
    for (int j = 0; j < arrayOne.length; j++) {
      for (int i = 0; i < arrayTwo.length; i++) {
        // The bounds checks keep j+1 and i+1 in range. "Grand Hotel Rome" and "The Grand Hotel"
        // match on "Grand Hotel".
        if (j < arrayOne.length - 1 && i < arrayTwo.length - 1
            && arrayOne[j].equals(arrayTwo[i]) && arrayOne[j + 1].equals(arrayTwo[i + 1])) {
          return true;
        }
      }
    }
    return false;
  }

  public boolean compareAll(String one, String two) {
    return two.contains(one) || one.contains(two)
        || compare(one, two)
        || findTheSameOne(one, two);
  }
}
