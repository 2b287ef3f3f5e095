package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * VCF service
 */
@Data
@NoArgsConstructor
@Schema(description = "VCF service")
public class VcfService {

    /** Service names; apart from DOMAIN_MANAGER (DM) they are the names of the lifecycle model's VcfServiceType. */
    public enum Type {
        /**
         * Bound by name in JSON; keep the names aligned with VcfServiceType as described above,
         * DOMAIN_MANAGER excepted.
         */
        SDDC_MANAGER_VCF, HMS, LCM, DOMAIN_MANAGER, BRINGUP, BRINGUP_SDDC_CONFIG, SDDC_MANAGER_UI, OPERATIONS_MANAGER,
        COMMON_SERVICES, SOLUTIONS_MANAGER
    }

    @Schema(description = "VCF service ID")
    private String id;

    @Schema(description = "VCF service name")
    private Type name;

    @Schema(description = "VCF service version")
    private String version;

    @Schema(description = "VCF service status")
    private String status;

    @Schema(description = "VCF service URL")
    private String serviceUrl;
}
