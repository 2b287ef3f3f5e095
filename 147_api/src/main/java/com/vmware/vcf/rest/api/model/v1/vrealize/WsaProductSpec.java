/*
 * Request model for one product deployment that adds a type and default admin credentials to the
 * fields inherited from ClusterProductSpec. Lombok generates accessors and constructors, and null
 * fields are left out of the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.vrealize;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Spec contains information for a VMware Aria product.
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Valid
@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema(
    description = "Spec contains information for a VMware Aria product",
    name = "WsaProductSpec"
)
public class WsaProductSpec extends ClusterProductSpec {

  @Schema(
      description = "The type of the Workspace ONE Access instance",
      type = "String",
      requiredMode = Schema.RequiredMode.REQUIRED,
      accessMode = Schema.AccessMode.READ_WRITE
  )
  private String type;

  @Schema(
      description = "Default admin credentials for Workspace ONE Access",
      type = "CredentialsSpec",
      requiredMode = Schema.RequiredMode.REQUIRED,
      accessMode = Schema.AccessMode.READ_WRITE
  )
  @Valid
  private CredentialsSpec defaultAdminCredentials;

  @Builder
  public WsaProductSpec(CredentialsSpec defaultAdminCredentials, String id,
      List<ProductNode> nodes, String version,
      String loadBalancerFqdn, String type, CredentialsSpec adminCredentials,
      String certificateChain) {
    // The six inherited values go to the superclass constructor in its parameter order.
    super(id, nodes, version, loadBalancerFqdn, adminCredentials, certificateChain);
    this.type = type;
    this.defaultAdminCredentials = defaultAdminCredentials;
  }
}
