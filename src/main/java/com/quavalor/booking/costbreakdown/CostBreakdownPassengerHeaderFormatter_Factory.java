/*
 * Builds CostBreakdownPassengerHeaderFormatter through Dagger's Factory interface from two
 * providers, one for the name formatter and one for the passenger type mapper. The factory keeps
 * the providers, not resolved instances, so each get asks both providers again. This means the
 * scope of each provider decides whether formatters share collaborators.
 * newCostBreakdownPassengerHeaderFormatter skips the providers and takes ready instances.
 */
package com.quavalor.booking.costbreakdown;

import com.quavalor.booking.passengerdetails.PassengerTypeMapper;
import com.quavalor.common.NameFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CostBreakdownPassengerHeaderFormatter_Factory implements Factory<CostBreakdownPassengerHeaderFormatter> {
  private final Provider<NameFormatter> nameFormatterProvider;

  private final Provider<PassengerTypeMapper> passengerTypeMapperProvider;

  public CostBreakdownPassengerHeaderFormatter_Factory(
      Provider<NameFormatter> nameFormatterProvider,
      Provider<PassengerTypeMapper> passengerTypeMapperProvider) {
    this.nameFormatterProvider = nameFormatterProvider;
    this.passengerTypeMapperProvider = passengerTypeMapperProvider;
  }

  /**
   * Each call builds a new formatter.
   */
  @Override
  public CostBreakdownPassengerHeaderFormatter get() {
    return provideInstance(nameFormatterProvider, passengerTypeMapperProvider);
  }

  /**
   * Resolves both providers at this moment, in constructor argument order.
   */
  public static CostBreakdownPassengerHeaderFormatter provideInstance(
      Provider<NameFormatter> nameFormatterProvider,
      Provider<PassengerTypeMapper> passengerTypeMapperProvider) {
    return new CostBreakdownPassengerHeaderFormatter(
        nameFormatterProvider.get(), passengerTypeMapperProvider.get());
  }

  /**
   * Returns a new factory each time; unlike factories with no dependencies, there is no shared
   * instance here.
   */
  public static CostBreakdownPassengerHeaderFormatter_Factory create(
      Provider<NameFormatter> nameFormatterProvider,
      Provider<PassengerTypeMapper> passengerTypeMapperProvider) {
    return new CostBreakdownPassengerHeaderFormatter_Factory(
        nameFormatterProvider, passengerTypeMapperProvider);
  }

  public static CostBreakdownPassengerHeaderFormatter newCostBreakdownPassengerHeaderFormatter(
      NameFormatter nameFormatter, PassengerTypeMapper passengerTypeMapper) {
    return new CostBreakdownPassengerHeaderFormatter(nameFormatter, passengerTypeMapper);
  }
}
