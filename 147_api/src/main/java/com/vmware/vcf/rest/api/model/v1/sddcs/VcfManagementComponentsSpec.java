/*
 * Request model that groups the optional specifications for the management components of a VCF
 * instance, plus a few scalar settings. Lombok generates the accessors, toString, both
 * constructors and a builder, so the class holds no hand-written logic. Bean Validation descends
 * into each nested spec marked @Valid, and the Swagger annotations shape how each field appears in
 * the generated OpenAPI schema. Every field is declared as an object type and may be left null.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import io.swagger.v3.oas.annotations.Hidden;
import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Pattern;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Schema(description = "Specification for VCF Management Components", name = "VcfManagementComponentsSpec")
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class VcfManagementComponentsSpec {

    @Schema(description = "Specification for VCF Operations fleet management",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED, hidden = true)
    @Valid
    @Hidden
    private VcfOperationsFleetManagementSpec vcfOperationsFleetManagementSpec;

    @Schema(description = "Specification for VCF Operations",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @Valid
    private VcfOperationsSpec vcfOperationsSpec;

    @Schema(description = "Specification for VCF Operations collector",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @Valid
    private VcfOperationsCollectorSpec vcfOperationsCollectorSpec;

    @Schema(description = "Specification for VCF Automation",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @Valid
    private VcfAutomationSpec vcfAutomationSpec;

    @Schema(description = "Specification for VCF License Server",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @Valid
    private LicenseServerSpec licenseServerSpec;

    @Schema(description = "(Deprecated) Specification for VCF Management Components infrastructure. Use vcfManagementComponentsInfrastructureSpec instead",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED, deprecated = true)
    @Deprecated(forRemoval = true)
    private VcfManagementComponentsInfrastructureSpec vcfMangementComponentsInfrastructureSpec;

    @Schema(description = "Specification for VCF Management Components infrastructure",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private VcfManagementComponentsInfrastructureSpec vcfManagementComponentsInfrastructureSpec;

    /**
     * No pattern or size constraint is declared here, so Bean Validation accepts any string,
     * including an empty one or null.
     */
    @Schema(accessMode = Schema.AccessMode.READ_WRITE, description = "Specification for VCF Instance Name",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @Valid
    private String vcfInstanceName;

    @Schema(accessMode = Schema.AccessMode.READ_WRITE,
            description = "Existing data store for VCF Operations Fleet management deployment",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @Valid
    private String existingDataStore;

    @Schema(description = "Type of workflow to initiate creation and/or validation",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            example = "One among: VCF, VCF_EXTEND",
            accessMode = Schema.AccessMode.READ_WRITE)
    @Pattern(regexp="(VCF|VCF_EXTEND|VCF_COMPLETE)", message = "{sddcspec.VCF_MANAGEMENT_COMPONENTS_INVALID_WORKFLOW_TYPE}",
            flags = Pattern.Flag.CASE_INSENSITIVE)
    private String workflowType;

    /**
     * A null value is valid here, and the nested cluster constraints are checked only when a spec
     * is supplied.
     */
    @Schema(description = "Specification for Management VCF Services Platform Cluster. If blank, no cluster will be created",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @Valid
    private SddcVspClusterSpec vspClusterSpec;

    @Schema(description = "Specification for Fleet LCM service.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @Valid
    private FleetLcmSpec fleetLcmSpec;

    @Schema(description = "Specification for SDDC LCM service.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @Valid
    private SddcLcmSpec sddcLcmSpec;

    @Schema(description = "Specification for Software Depot.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @Valid
    private FleetDepotSpec fleetDepotSpec;

    /**
     * Like the fleet management spec, this field is hidden from the schema by both mechanisms but
     * still validated when it is present.
     */
    @Schema(description = "Specification for VCF Operations Logs Service.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE,
            hidden = true)
    @Valid
    @Hidden
    private VcfOperationsLogsSpec vcfOperationsLogsSpec;

    @Schema(description = "Specification for Telemetry Acceptor Service.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @Valid
    private TelemetryAcceptorSpec telemetryAcceptorSpec;

    @Schema(description = "Specification for VIDB.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @Valid
    private VidbSpec vidbSpec;

    @Schema(description = "Specification for Salt master Service.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @Valid
    private SaltSpec saltSpec;

    @Schema(description = "Specification for Salt Raas Service.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @Valid
    private SaltRaasSpec saltRaasSpec;

    /**
     * The wrapper Boolean keeps three states, so an omitted value arrives as null rather than
     * false. Any code that reads this field must handle null before unboxing it.
     */
    @Schema(description = "Skip networks gateway connectivity validation", example = "false")
    private Boolean skipGatewayPingValidation;
}
