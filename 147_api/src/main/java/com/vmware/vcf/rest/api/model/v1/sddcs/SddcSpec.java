/*
 * Models the full input for a VCF Installer run as one mutable bean that Jakarta Bean Validation
 * checks and the OpenAPI schema describes, both driven by the field annotations. Lombok generates
 * getters, setters, toString, both constructors and a builder. Callers can therefore fill it field
 * by field, or copy and alter it with toBuilder. Nested specs are marked @Valid, so validating the
 * root also validates each non-null child object and each marked list element. The only
 * hand-written logic is the instance-name getter, which derives its value from the SDDC id when no
 * name is given.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.Hidden;
import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Pattern;
import jakarta.validation.constraints.Size;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.apache.commons.lang3.StringUtils;

@Schema(description = "VCF Installer specification", name = "SddcSpec")
@Getter
@Setter
@ToString
@Since(1.0)
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
public class SddcSpec {

    @Schema(description = "Client string that identifies an SDDC by name or instance name. Used for management domain name. Can contain only letters, numbers and the following symbols: '-'. Minimum length 3, maximum length 20.",
            requiredMode = Schema.RequiredMode.REQUIRED,
            minLength = 3,
            maxLength = 20,
            example = "sfo01-m01",
            accessMode = Schema.AccessMode.READ_WRITE)
    @NotBlank(message = "{sddcspec.SDDC_ID_BLANK}")
    @Pattern(regexp = "^[a-zA-Z0-9-]+$", message = "{sddcspec.SDDC_ID_PATTERN_INVALID}")
    private String sddcId;

    @Schema(description = "Type of workflow to initiate creation "
            + "and/or validation of SDDC. If building a secondary VCF instance to connect it to the fleet, specify workflowType as VCF_EXTEND.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            example = "One among: VCF, VCF_EXTEND, VVF",
            accessMode = Schema.AccessMode.READ_WRITE)
    @Pattern(
            regexp = "(VCF|VCF_COMPLETE|VCF_EXTEND|VVF|VCF_BOOTSTRAP)",
            message = "{sddcspec.SDDC_INVALID_WORKFLOW_TYPE}",
            flags = Pattern.Flag.CASE_INSENSITIVE
    )
    private String workflowType;

    @Schema(description = "List of ESXi to be added to the Management Cluster", accessMode = Schema.AccessMode.READ_WRITE)
    @Valid
    private List<@Valid SddcHostSpec> hostSpecs;

    @Schema(description = "Version", example = "9.0.0.0", requiredMode = Schema.RequiredMode.NOT_REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    private String version;

    @Schema(description = "Specification for deployment of vCenter Server Appliance",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @Valid
    @NotNull(message = "{sddcspec.VCENTER_SPEC_NULL}")
    private SddcVcenterSpec vcenterSpec;

    @Schema(description = "Specification for Management Cluster Configuration. If blank, a default Management Cluster Configuration will be used", requiredMode = Schema.RequiredMode.NOT_REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    @Valid
    private SddcClusterSpec clusterSpec;

    @Schema(description = "List of vSphere Distributed Switches to be created. "
            + "For VCF only: if blank, a default single one will be created for all types of traffic connected to vmnic0 and vmnic1", requiredMode = Schema.RequiredMode.NOT_REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    private List<@Valid DvsSpec> dvsSpecs;

    @Schema(description = "Specification for NSX Network and Appliance Configuration", accessMode = Schema.AccessMode.READ_WRITE)
    @Valid
    private SddcNsxtSpec nsxtSpec;

    @Schema(description = "List of Networks which be created and used for Management Cluster", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    @Valid
    private List<@Valid SddcNetworkSpec> networkSpecs;

    @Schema(description = "Specification for DNS to be used for configuring Management Appliances",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @Valid
    private DnsSpec dnsSpec;

    @Schema(description = "List of NTP servers to be used for configuring Management Appliances",
            example = "[10.0.0.100, 10.0.0.101]")
    @Valid
    private List<String> ntpServers;

    @Schema(description = "Specification for Deployment of SDDC Manager Appliance")
    @Valid
    private SddcManagerSpec sddcManagerSpec;

    @Schema(description = "Name for the network pool to be created and associated with the Management Cluster")
    private String managementPoolName;

    @Hidden
    @Schema(description = "Components of the workflow to be excluded", hidden = true)
    private List<String> excludedComponents;

    /**
     * Flags like this one use the Boolean wrapper, so null (not set) stays distinct from false;
     * nothing in this class supplies a default value.
     */
    @Schema(description = "Enable VCF Customer Experience Improvement Program", example = "true")
    private Boolean ceipEnabled;

    @Schema(description = "Skip ESXi thumbprint validation. Applies to both converting an existing environment and deploying a new one",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE,
            example = "false")
    private Boolean skipEsxThumbprintValidation;

    @Schema(description = "Skip networks gateway connectivity validation", example = "false")
    private Boolean skipGatewayPingValidation;

    @Schema(description = "Security specification")
    @Valid
    private SecuritySpec securitySpec;

    @Schema(description = "Cluster storage configuration; e.g. VSAN, NFS, vVol(nfs/iscsi/fc), vSAN Remote",
            accessMode = Schema.AccessMode.READ_WRITE)
    @Valid
    private SddcDatastoreSpec datastoreSpec;

    @Schema(description = "Specification for Management VCF Services Platform Cluster.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @Valid
    private SddcVspClusterSpec vspClusterSpec;

    @Schema(description = "Specification for Fleet LCM service. If building a secondary VCF instance, do not provide this block.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @Valid
    private FleetLcmSpec fleetLcmSpec;

    @Schema(description = "Specification for SDDC LCM service. Should be provided for VVF and primary or secondary VCF instances.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @Valid
    private SddcLcmSpec sddcLcmSpec;

    @Schema(description = "Specification for Software Depot. If building a secondary VCF instance, do not provide this block.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @Valid
    private FleetDepotSpec fleetDepotSpec;

    @Hidden
    @Schema(description = "Specification for VCF Operations Logs Service",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE,
            hidden = true)
    @Valid
    private VcfOperationsLogsSpec vcfOperationsLogsSpec;

    @Schema(description = "Specification for Telemetry Acceptor Service. Should be provided in both primary and secondary VCF instances.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @Valid
    private TelemetryAcceptorSpec telemetryAcceptorSpec;

    @Schema(description = "Specification for Identity Broker. Should be provided only in primary VCF instance.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @Valid
    private VidbSpec vidbSpec;

    @Schema(description = "Specification for Salt master Service. Should be provided in both primary and secondary VCF instances.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @Valid
    private SaltSpec saltSpec;

    @Schema(description = "Specification for Salt Raas Service. Should be provided only in primary VCF instance.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @Valid
    private SaltRaasSpec saltRaasSpec;

    @Hidden
    @Schema(description = "Specification for VCF Operations fleet management",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            hidden = true)
    @Valid
    private VcfOperationsFleetManagementSpec vcfOperationsFleetManagementSpec;

    @Schema(description = "Specification for VCF Operations. Should be provided in VVF and primary and secondary VCF instances.",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @Valid
    private VcfOperationsSpec vcfOperationsSpec;

    @Schema(description = "Specification for VCF Cloud Proxy. Should be provided in both primary and secondary VCF instances.",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @Valid
    private VcfOperationsCollectorSpec vcfOperationsCollectorSpec;

    @Schema(description = "Specification for VCF Automation. Should be provided only in primary VCF instance.",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @Valid
    private VcfAutomationSpec vcfAutomationSpec;

    @Schema(description = "Specification for VCF Management Components Infrastructure",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @Valid
    private VcfManagementComponentsInfrastructureSpec vcfManagementComponentsInfrastructureSpec;

    @Schema(description = "Specification for VCF License Server",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @Valid
    private LicenseServerSpec licenseServerSpec;

    @Schema(description = "Whether to skip validations which are executed as part of VCF Installer Validation Workflow. This applies only for VCF Installer Deployment Workflow",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            hidden = true)
    private Boolean skipValidations;

    @Schema(description = "VCF Instance name. Minimum length 1, maximum length 300",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @Size(min = 1, max = 300, message = "{sddcspec.VCF_INSTANCE_SIZE}")
    private String vcfInstanceName;

    /**
     * defaultValue = "false" only documents a default in the schema. The field itself starts as
     * null after the no-arg constructor or the builder.
     */
    @Schema(description = "Skip reserved VIBs for ESXi. Applies only for VCF Installer Deployment Workflow",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE,
            example = "false",
            defaultValue = "false",
            hidden = true)
    private Boolean skipReservedVibs;

    // Falls back to the SDDC id when no instance name is set
    public String getVcfInstanceName() {
        // StringUtils.isBlank is true for null, empty and whitespace-only strings. With
        // vcfInstanceName null and sddcId "sfo01-m01" this returns "sfo01-m01", while a name such
        // as "Site A" is returned unchanged. If both are blank, sddcId is returned as it is,
        // possibly null. Because this method exists, Lombok generates no getter of its own for the
        // field. The setter and builder still store the raw value, so this getter can return
        // something other than what was set.
        return StringUtils.isBlank(vcfInstanceName) ?  sddcId : vcfInstanceName;
    }
}
