/*
 * Wraps a list of UpgradablesClusterResource as one page of a REST response. Because of NON_NULL,
 * Jackson leaves the elements key out of the JSON when the list is null.
 */
package com.vmware.vcf.lcm.rest.api.model.common;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.lcm.rest.api.model.upgrades.UpgradablesClusterResource;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@Schema(description = "Represents a page of elements of a Upgradables Cluster Resource")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfUpgradablesClusterResource {
  @Schema(
      description = "The list of Upgradables Cluster Resource elements included in this page",
      accessMode = Schema.AccessMode.READ_ONLY)
  @Getter
  @Setter
  private List<UpgradablesClusterResource> elements;

  /**
   * Stores the given list reference as is, so passing null gives a page whose elements key is
   * omitted from the output.
   */
  public PageOfUpgradablesClusterResource(final List<UpgradablesClusterResource> elements) {
    this.elements = elements;
  }
}
