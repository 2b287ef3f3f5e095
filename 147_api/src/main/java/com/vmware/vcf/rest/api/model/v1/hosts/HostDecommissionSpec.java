/*
 * Request body that names the one host to decommission by its FQDN. Lombok generates accessors,
 * equals, hashCode, toString and both constructors.
 */
package com.vmware.vcf.rest.api.model.v1.hosts;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "HostDecommissionSpec", description = "This specification contains host details required to decommission a host from VMware Cloud Foundation")
@Data
@AllArgsConstructor
@NoArgsConstructor
@Valid
public class HostDecommissionSpec {

    @Schema(description = "FQDN of the host", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "{hosts.HOST_FQDN_BLANK}")
    private String fqdn;
}
