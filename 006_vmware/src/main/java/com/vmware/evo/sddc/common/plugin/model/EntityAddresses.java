/*
 * Wraps a map from string keys to lists of address strings; the no-args constructor leaves the map
 * null.
 */
package com.vmware.evo.sddc.common.plugin.model;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Setter
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class EntityAddresses {
  private Map<String, List<String>> hostsAddresses;
}
