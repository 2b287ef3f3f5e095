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

    @Schema(description = "VCF service ID")
    private String id;

    @Schema(description = "VCF service name")
    private String name;

    @Schema(description = "VCF service version")
    private String version;

    @Schema(description = "VCF service status")
    private String status;

    @Schema(description = "VCF service URL")
    private String serviceUrl;
}
