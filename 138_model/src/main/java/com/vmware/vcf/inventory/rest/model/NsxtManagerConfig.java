/*
 * Lombok data holder describing an NSX Manager appliance by identifier, VM name and FQDN, with no
 * validation constraints.
 */
package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@Schema(description = "NSX Cluster configuration Model")
public class NsxtManagerConfig {

    /**
     * READ_ONLY only documents the field as response output; nothing here stops a client from
     * setting it.
     */
    @Schema(accessMode = Schema.AccessMode.READ_ONLY, description = "Entity unique identifier",
            requiredMode = Schema.RequiredMode.REQUIRED)
    protected String id;
    @Schema(accessMode = Schema.AccessMode.READ_ONLY, description = "NSX Manager Appliance VM's name")
    private String vmName;
    @Schema(description = "NSX Manager fqdn")
    private String fqdn;
}
