package com.vmware.vcf.rest.api.model.v1.nsxtclusters;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * This specification contains the parameters required to import an NSX cluster to an existing workload Domain that is being created
 */
@Schema(description = "This specification contains the parameters required to import an NSX cluster to an existing workload Domain that is being created",
        name = "NsxBrownfieldSpec")
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@Getter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Valid
public class NsxBrownfieldSpec {

    /**
     * FQDN of existing NSX Manager node or VIP FQDN of existing NSX
     */
    @Schema(description = "FQDN of existing NSX Manager node or VIP FQDN of existing NSX",
            requiredMode = Schema.RequiredMode.REQUIRED)
    private String nsxAddress;

    /**
     * NSX manager admin password (basic auth and SSH)
     */
    @Schema(description = "NSX manager admin password (basic auth and SSH)",
            requiredMode = Schema.RequiredMode.REQUIRED)
    private String nsxManagerAdminPassword;

    /**
     * NSX manager Audit password
     */
    @Schema(description = "NSX manager Audit password",
            requiredMode = Schema.RequiredMode.REQUIRED)
    private String nsxManagerAuditPassword;

    /**
     * NSX manager root password
     */
    @Schema(description = "NSX manager root password",
            requiredMode = Schema.RequiredMode.REQUIRED)
    private String nsxManagerRootPassword;

    /**
     * Flag that indicates if NSX Edge clusters should be synced in SDDC Manager inventory, applies only to brownfield imported NSX
     */
    @Schema(description = "Flag that indicates if NSX Edge clusters should be synced in SDDC Manager inventory, applies only to brownfield imported NSX",
                     requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private Boolean enableEdgeClusterSync;
}
