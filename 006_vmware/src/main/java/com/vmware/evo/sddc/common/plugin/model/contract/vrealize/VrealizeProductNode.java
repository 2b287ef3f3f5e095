/*
 * Lombok @Data bean for one node, with value-based equals and hashCode over all five fields.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.vrealize;

import com.vmware.evo.sddc.common.plugin.model.Credentials;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class VrealizeProductNode {

  String id;
  String status;
  VrealizeProductNodeType nodeType;
  String hostname;
  Credentials rootCredentials;
}
