/*
 * Read-only model of one controller node size: disk and memory in bytes, virtual CPU count and the
 * size name. Lombok supplies getters, builder and constructors, and null fields are dropped from
 * the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.nsxalb;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_ONLY;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Schema(description = "NSX ALB Cluster node form factor", name = "ALBControllerNodeFormFactor")
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Getter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ALBControllerNodeFormFactor {

  /**
   * Boxed Long, so an unknown size stays null and is omitted from the JSON instead of being
   * written as 0.
   */
  @Schema(description = "Disk size of the NSX Advanced Load Balancer controller node in Bytes", accessMode = READ_ONLY)
  private Long disk;

  @Schema(description = "Memory size of the NSX Advanced Load Balancer controller node in Bytes", accessMode = READ_ONLY)
  private Long memory;

  /**
   * Not validated here; the example lists XLARGE, LARGE, MEDIUM, SMALL, taken from
   * ALBFormFactor.ALL_CONSTANTS.
   */
  @Schema(description = "NSX Advanced Load Balancer controller node form factor type", accessMode = READ_ONLY, example = "One among: " + ALBFormFactor.ALL_CONSTANTS)
  private String type;

  @Schema(description = "Number of virtual cpus on the NSX Advanced Load Balancer controller node", accessMode = READ_ONLY)
  private Long vcpu;

}
