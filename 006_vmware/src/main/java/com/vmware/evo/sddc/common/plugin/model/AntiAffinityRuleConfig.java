/*
 * Rule name plus VM name prefixes; Lombok supplies builder and getters, no setters.
 */
package com.vmware.evo.sddc.common.plugin.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@AllArgsConstructor
@Builder
@Getter
public class AntiAffinityRuleConfig {
  private String ruleName;
  private List<String> vmNamePrefixes;
}
