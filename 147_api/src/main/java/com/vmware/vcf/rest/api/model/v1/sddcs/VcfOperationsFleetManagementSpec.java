package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "VcfOperationsFleetManagementSpec", description = "VCF Operations fleet management specification")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class VcfOperationsFleetManagementSpec {
    private String hostname;

    private String sslThumbprint;

    /**
     * Boxed: null leaves the flag out of the JSON. Unboxing it without a null check throws
     * NullPointerException.
     */
    private Boolean useExistingDeployment;

    private String adminUserPassword;

    private String rootUserPassword;
}
