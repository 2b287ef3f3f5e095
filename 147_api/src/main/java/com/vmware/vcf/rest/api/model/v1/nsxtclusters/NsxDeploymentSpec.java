package com.vmware.vcf.rest.api.model.v1.nsxtclusters;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.annotations.validators.Uuid;
import com.vmware.vcf.rest.api.model.v1.brownfield.BrownfieldOverlaySpec;
import com.vmware.vcf.rest.api.model.v1.domains.NsxTSpec;

import io.swagger.v3.oas.annotations.Hidden;
import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * This specification contains the parameters required to deploy a NSX cluster to an existing workload Domain
 */
@Schema(description = "This specification contains the parameters required to deploy a NSX cluster to an existing workload Domain",
        name = "NsxDeploymentSpec")
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@Getter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Valid
public class NsxDeploymentSpec {

    /**
     * ID of the domain to which the clusters will be added
     */
    @Schema(description = "ID of the domain to which the clusters will be added",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "{nsxtclusters.DM_DOMAINID_NULL}")
    @Uuid(message = "{nsxtclusters.DM_DOMAINID_INVALID_UUID}")
    private String domainId;

    /**
     * Specification details for NSX configuration
     */
    @Valid
    @Schema(description = "Specification details for NSX configuration")
    private NsxTSpec nsxTSpec;

    /**
     * Flag that indicates if the deployment should happen without license keys
     */
    @Schema(description = "Flag that indicates if the deployment should happen without license keys")
    private Boolean deployWithoutLicenseKeys;

    /**
     * Flag that indicates if the deployment check is requested as pre-check before domain availability.
     */
    @Schema(description = "Flag that indicates if the deployment check is requested as pre-check before domain availability.")
    private Boolean isNsxDeploymentSpecPreCheck;

    /**
     * Flag that indicates if the Overlay over Management Network configuration will be skipped.
     */
    @Schema(description = "Flag that indicates if the Overlay over Management Network configuration will be skipped.")
    private Boolean skipNsxOverlayOverManagementNetwork;

    /**
     * Specification for Dedicated Overlay TEP Configuration to be used during Brownfield Convert or Import.
     */
    @Schema(description = "Specification for Dedicated Overlay TEP Configuration to be used during Brownfield Convert or Import.",
            accessMode = Schema.AccessMode.READ_WRITE, requiredMode = Schema.RequiredMode.NOT_REQUIRED, hidden = true)
    @Valid
    private BrownfieldOverlaySpec brownfieldOverlaySpec;

    /**
     * Components of the workflow to be excluded
     */
    @Hidden
    @Schema(hidden = true,
            description = "Components of the workflow to be excluded")
    private List<String> excludedComponents;

}
