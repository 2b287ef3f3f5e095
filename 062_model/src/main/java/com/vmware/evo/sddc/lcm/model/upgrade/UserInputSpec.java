/*
 * Immutable spec that pairs a collection of UserInput items with a numeric version, built through
 * the generated builder or the all-args constructor.
 */
package com.vmware.evo.sddc.lcm.model.upgrade;

import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@AllArgsConstructor
@Builder
@SuppressWarnings("ALL")
public class UserInputSpec {
  private static final String version_1 = "1";

  // Update currentVersion everytime you add a new version above ^
  private static final String currentVersion = version_1;

  @Getter
  private final Integer version;

  @Getter
  private final Collection<UserInput> userInputs;

  /**
   * Static, so callers can read the latest spec version without building an instance.
   */
  public static String getCurrentVersion() {
    return currentVersion;
  }
}
