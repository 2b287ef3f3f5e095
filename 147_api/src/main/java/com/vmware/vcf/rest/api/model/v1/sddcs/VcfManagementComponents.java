package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "VcfManagementComponents", description = "VCF management components")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class VcfManagementComponents {
    /**
     * A component left null is dropped from the JSON, so the output carries only the components
     * that are set.
     */
    private VcfOperations vcfOperations;

    private VcfOperationsCollector vcfOperationsCollector;

    private VcfAutomation vcfAutomation;

    private SddcLcm sddcLcm;

    private FleetLcm fleetLcm;

    private TelemetryAcceptor telemetryAcceptor;

    private Vidb vidb;

    private Salt salt;

    private SaltRaas saltRaas;
}
