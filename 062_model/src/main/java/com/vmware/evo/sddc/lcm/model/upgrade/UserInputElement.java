/*
 * Immutable description of one user input item, set through the builder or the all-args
 * constructor, with four string fields that toString prints.
 */
package com.vmware.evo.sddc.lcm.model.upgrade;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@AllArgsConstructor
@Builder
@SuppressWarnings("ALL")
@ToString
public class UserInputElement {
  @Getter
  private final String type;

  @Getter
  private final String label;

  @Getter
  private final String description;

  @Getter
  private final String value;
}
