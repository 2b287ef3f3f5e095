package com.vmware.vcf.rest.api.model.v1.networkpools;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_ONLY;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * Represents hosts with its status.
 */
@Schema(description = "Represents hosts with its status", name = "HostReference")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
@AllArgsConstructor
@NoArgsConstructor
public final class NetworkPoolHostReference {

  /**
   * The ID of the host.
   */
  @Schema(description = "The ID of the host", accessMode = READ_ONLY)
  private String id;

  /**
   * FQDN of the host.
   */
  @Schema(description = "FQDN of the host", accessMode = READ_ONLY)
  private String fqdn;

  /**
   * Status of the host. One of ASSIGNED, UNASSIGNED_USEABLE, UNASSIGNED_UNUSEABLE.
   */
  @Schema(description = "Status of the host. "
          + "One of ASSIGNED, UNASSIGNED_USEABLE, UNASSIGNED_UNUSEABLE", accessMode = READ_ONLY)
  private String status;

}
