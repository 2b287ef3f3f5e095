/*
 * Request parameters for installing NSX Manager in a workload domain. Bean validation checks them,
 * and failures resolve their messages by key.
 */
package com.vmware.vcf.rest.api.model.v1.domains;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Schema(description = "This specification contains the parameters required to install and configure NSX Manager in a workload domain",
    name = "NsxManagerSpec")
@Builder
@Getter
@Setter
public class NsxManagerSpec {

    @Size(max = 80, message = "{domains.DM_NSXMANAGERNAME_MAXSIZE}")
    @Schema(description = "Name of the NSX Manager virtual machine", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private String name;

    /**
     * Null fails with its own message key. A non-null value is then checked field by field.
     */
    @Valid
    @NotNull(message = "{domains.DM_NSXMANAGERNETWORKDETAILS_NULL}")
    @Schema(description = "Network speciication details of the NSX Manager virtual machine", requiredMode = Schema.RequiredMode.REQUIRED)
    private NetworkDetailsSpec networkDetailsSpec;

}
