/*
 * Lombok holder with field-based equals and hashCode, and toBuilder for changed copies; it has no
 * no-arg constructor.
 */
package com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
@Builder(toBuilder = true)
@AllArgsConstructor
public class EdgeVtepConfigParam {

  private Integer geneveVlanId;

  private String vtepIp1Cidr;

  private String vtepIp2Cidr;

  private String vtepGateway;
}
