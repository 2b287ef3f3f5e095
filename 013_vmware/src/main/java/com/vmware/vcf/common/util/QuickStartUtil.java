/*
 * Reads an SDDC deployment specification and answers the questions a quick-start deployment asks
 * of it. These include which workflow and SKU apply, which components are new or already deployed,
 * how many hosts are needed, which networks, datastores and switches to use, and which IP
 * addresses each host receives. Most methods are static and read only the spec objects passed in.
 * The Spring bean's @PostConstruct init copies injected properties into static fields, so that
 * static callers such as getMandatoryComponents and shouldDeployComponent see the configured
 * component lists and the explicit-deployment flag. Host addressing runs in two steps:
 * getNetworkTypeToAvailableIpsMap gathers addresses for each static host network through getIPs,
 * then getHostNetworks turns the address at each host index into an IpAllocation through
 * toIpAllocation.
 */
package com.vmware.vcf.common.util;

import com.vmware.evo.sddc.common.core.error.InvalidInputException;
import com.vmware.evo.sddc.common.plugin.model.IpAllocation;
import com.vmware.evo.sddc.common.plugin.model.NetworkType;
import com.vmware.evo.sddc.common.plugin.model.contract.ComponentImage;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.services.SddcManagerIsErrorCodes;
import com.vmware.evo.sddc.common.services.error.SddcManagerServicesIsException;
import com.vmware.evo.sddc.common.util.DomainUtil;
import com.vmware.evo.sddc.common.util.IPAddressAssignmentMode;
import com.vmware.evo.sddc.common.util.IPAddressVersion;
import com.vmware.evo.sddc.common.util.IPUtils;
import com.vmware.evo.sddc.common.util.IPv4Utils;
import com.vmware.evo.sddc.common.util.IPv6Utils;
import com.vmware.evo.sddc.common.util.NetworkService;
import com.vmware.evo.sddc.common.util.NetworkUtil;
import com.vmware.evo.sddc.common.util.PluginUtils;
import com.vmware.evo.sddc.common.validation.errors.JsonValidationsErrorCode;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.inventory.rest.model.PortGroup;
import com.vmware.vcf.rest.api.model.v1.clusters.FcSpec;
import com.vmware.vcf.rest.api.model.v1.clusters.NfsDatastoreSpec;
import com.vmware.vcf.rest.api.model.v1.clusters.OverlayVtepSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.DnsSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.DvsSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.IpAddressAssignmentMode;
import com.vmware.vcf.rest.api.model.v1.sddcs.IpRange;
import com.vmware.vcf.rest.api.model.v1.sddcs.RootCaCerts;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcClusterSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcDatastoreSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcHostSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcManagerSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcNetworkSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcNsxtSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcVcenterSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcVspClusterSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.SecuritySpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.VcfOperationsNode;
import com.vmware.vcf.rest.api.model.v1.sddcs.VcfOperationsSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.VmnicToUplink;
import com.vmware.vcf.rest.api.model.v1.sddcs.VsanSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.VspComponentDeploymentSpec;

import jakarta.annotation.PostConstruct;
import jakarta.validation.Valid;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.ListUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Strings;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Utility methods for quick start SDDC specifications.
 */
@Slf4j
@Component
@RequiredArgsConstructor
public class QuickStartUtil {

    public static final String TEMP_TRUST_STORE_PASSWORD = "changeit";
    public static final String DEFAULT_VSAN_DATASTORE_NAME = "vsanDatastore";
    public static final String VC_ADMINISTRATOR_USER_GROUPS = "SDDCAdmins";
    /**
     * Network types that get a per-host VMkernel address. getHostNetworks and
     * getNetworkTypeToAvailableIpsMap walk them in this order and skip any type the spec does not
     * define.
     */
    public static final List<String> HOST_NETWORKS = Arrays.asList("VMOTION", "VSAN", "NFS");
    /**
     * Failures-to-tolerate used by getMinimumNumberOfHosts when the vSAN spec leaves it null,
     * which yields max(3, 2*1+1) = 3 hosts.
     */
    public static final Integer DEFAULT_FTT = 1;
    public static final String DEFAULT_MGMT_NETWORK_NAME = "SDDC-DPortGroup-Mgmt";
    public static final String DEFAULT_VM_MGMT_NETWORK_NAME = "SDDC-DPortGroup-VM-Mgmt";
    public static final String DEFAULT_VSAN_NETWORK_NAME = "SDDC-DPortGroup-VSAN";
    public static final String DEFAULT_VMOTION_NETWORK_NAME = "SDDC-DPortGroup-vMotion";
    public static final String DEFAULT_NFS_NETWORK_NAME = "SDDC-DPortGroup-NFS";
    public static final String DEFAULT_FLEET_MGMT_NETWORK_NAME = "SDDC-DPortGroup-Fleet-Mgmt";
    /**
     * Teaming policy returned by getDefaultIfTeamingPolicyNotSetForNetwork when a network's policy
     * is blank.
     */
    public static final String LOADBALANCE_LOADBASED = "loadbalance_loadbased";
    public static final String BASE_IMAGES_PATH = "/nfs/vmware/vcf/nfs-mount/base-install-images/";

    /**
     * Removed from the start of an image path by enrichWithApplianceDownloadUrl, so that the
     * download URL only carries the part below the NFS mount.
     */
    private static final String NFS_MOUNT_PREFIX = "/nfs/vmware/vcf/nfs-mount/";

    /**
     * The first placeholder takes the appliance hostname and the second takes the image path
     * relative to NFS_MOUNT_PREFIX.
     */
    private static final String APPLIANCE_DOWNLOAD_URL_FORMAT = "https://%s/vmware/vcf/%s";

    public static final String METADATA_PATH = "/nfs/vmware/vcf/nfs-mount/metadata";
    public static final String VCF_MANIFEST_FILE_NAME = "vcfManifest.json";
    public static final String PVC_FILE_NAME = "productVersionCatalog.json";
    public static final String PVC_SIG_FILE_NAME = "productVersionCatalog.sig";
    public static final String NSXT_ADMIN_USERNAME = "admin";
    public static final String NSXT_AUDIT_USERNAME = "audit";
    public static final String ROOT_USERNAME = "root";
    public static final String SDDC_MANAGER_SERVICE_USER = "vcf";
    public static final String SDDC_MANAGER_BASIC_AUTH_USER = "admin";
    public static final String DEFAULT_HOST_NETWORK = "VM Network";
    public static final String LOCALHOST = "localhost";
    /**
     * Applies once the NSX spec lists more than one NSX manager.
     */
    public static final int MIN_NUMBER_OF_HOSTS_FOR_ADVANCED_NSX = 4;

    /**
     * Host floor when no vSAN spec is present, for example with NFS or VMFS storage only.
     */
    public static final int MIN_NUMBER_OF_HOSTS_FOR_NON_VSAN_STORAGE = 2;
    /**
     * Floor for any vSAN layout. For OSA it is raised further by the 2 * FTT + 1 rule.
     */
    public static final int MIN_NUMBER_OF_HOSTS_FOR_VSAN_STORAGE = 3;

    /**
     * Both temp-file formats take the execution UUID, so parallel executions get distinct
     * known-hosts and trust-store files in java.io.tmpdir.
     */
    private static final String TEMP_KNOWN_HOSTS_NAME_FORMAT = "known-hosts-%s";
    private static final String TEMP_TRUST_STORE_NAME_FORMAT = "cacerts-%s";
    /**
     * Alias used by retrieveAliasToRootCaMap when a root CA alias is blank or already taken. The
     * number is the running index over every certificate, not over RootCaCerts entries.
     */
    private static final String DEFAULT_ALIAS_FORMAT = "custom-root-ca-%s";
    /**
     * Joins the VM size and the storage size with a hyphen. For example, "small" and "lstorage"
     * give "small-lstorage".
     */
    private static final String VC_VM_SIZE_FORMAT = "%s-%s";
    /**
     * Together with INVALID_UPLINK_END, this wraps each uplink reported by getInvalidUplinkNames
     * in brackets and quotes.
     */
    private static final String INVALID_UPLINK_START = "[\"";
    private static final String INVALID_UPLINK_END = "\"]";
    public static final Integer DEFAULT_NFS_MTU = 1500;

    /**
     * Upper bound returned by getMaximumEsxiHosts. It defaults to 64 when the property is unset.
     */
    @Getter
    @Setter
    @Value("${vcf.installer.max.esxi.hosts.size:64}")
    private Integer maxHosts;

    @Getter
    private final FeatureRepository featureRepository;

    /**
     * When set above 0, this overrides every computed rule in getMinimumNumberOfHosts. The default
     * of 0 leaves the computation in effect.
     */
    @Getter
    @Setter
    @Value("${bringup.mgmt.cluster.minimum.size:0}")
    private Integer mgmtClusterMinimumSize;

    @Getter
    @Value("${ovf.tool.loc:/usr/bin/ovftool}")
    private String ovfToolLocation;

    @Getter
    @Value("${initialize.sddc.workflow.location:com/vmware/vcf/vimanager/services/workflows/initSddc.json}")
    private String initSddcWorkflowLocation;

    @Getter
    @Value("${import.sddc.workflow.location:com/vmware/vcf/vimanager/services/workflows/initSddcBrownfield.json}")
    private String initBrownfieldWorkflowLocation;


    @Getter
    @Value("${import.sddc.cookbook.location:com/vmware/vcf/vimanager/services/workflows/cookbooks/AddVi.cookbook.json}")
    private String initBrownfieldCookbookLocation;

    @Getter
    @Value("${qs.deployment.vcf.workflow.location:com/vmware/vcf/vimanager/services/workflows/qs-deployment.json}")
    public String QS_DEPLOYMENT_VCF_WF_LOCATION;

    @Getter
    @Value("${qs.deployment.vvf.workflow.location:com/vmware/vcf/vimanager/services/workflows/qs-deployment-vvf.json}")
    public String QS_DEPLOYMENT_VVF_WF_LOCATION;

    @Getter
    @Value("${qs.fleet.completion.workflow.location:com/vmware/vcf/vimanager/services/workflows/qs-fleet-completion.json}")
    public String QS_FLEET_COMPLETION_WF_LOCATION;

    @Getter
    @Value("${qs.validation.workflow.location:com/vmware/vcf/vimanager/services/workflows/qs-validation.json}")
    public String QUICK_START_VALIDATION_WF_LOCATION;

    @Getter
    @Value("${qs.capacity.validation.workflow.location:com/vmware/vcf/vimanager/services/workflows/qs-capacity-validation.json}")
    public String QUICK_START_CAPACITY_VALIDATION_WF_LOCATION;

    @Getter
    @Value("${qs.fleet.completion.validation.workflow.location:com/vmware/vcf/vimanager/services/workflows/qs-fleet-completion-validation.json}")
    public String QUICK_START_FLEET_COMPLETION_VALIDATION_WF_LOCATION;

    /**
     * Instance copy of the flag. init publishes it to the static field that static callers read.
     */
    @Value("${explicit.management.components.deployment:false}")
    private boolean isExplicitManagementComponentsDeployment;

    /**
     * Comma-separated component names. When blank, init falls back to the matching DEFAULT_* list.
     * The same applies to the secondary VCF list and the VVF list below.
     */
    @Getter
    @Value("${vcf.primary.mandatory.components:}")
    private String vcfPrimaryMandatoryComponents;
    @Getter
    @Value("${vcf.secondary.mandatory.components:}")
    private String vcfSecondaryMandatoryComponents;

    @Getter
    @Value("${vvf.mandatory.components:}")
    private String vvfMandatoryComponents;

    /**
     * Network types that isDynamicAddressingNotSupportedForNetwork allows to use dynamic
     * addressing, and only with IPv6.
     */
    public static final String[] NETWORKS_SUPPORTING_DYNAMIC_IP_ADDRESS_ASSIGNMENT_MODES = {"VMOTION", "VSAN", "NFS"};

    /**
     * Used for the default VCF workflow and for any workflow type that getMandatoryComponents does
     * not name. It is also used when the property is blank, or before init has run.
     */
    private static final List<String> DEFAULT_VCF_PRIMARY_MANDATORY_COMPONENTS = List.of(
            "FLEET_LCM", "FLEET_DEPOT", "SDDC_LCM", "TELEMETRY_ACCEPTOR", "VCF_SALT_RAAS", "VCF_SALT"
    );

    /**
     * Used for VCF_EXTEND. Unlike the primary list, it omits the fleet components and
     * VCF_SALT_RAAS.
     */
    private static final List<String> DEFAULT_VCF_SECONDARY_MANDATORY_COMPONENTS = List.of(
            "SDDC_LCM", "TELEMETRY_ACCEPTOR", "VCF_SALT"
    );

    private static final List<String> DEFAULT_VVF_MANDATORY_COMPONENTS = List.of(
            "FLEET_LCM",
            "SDDC_LCM",
            "FLEET_DEPOT",
            "TELEMETRY_ACCEPTOR");

    /**
     * Static mirrors of the injected settings, written only by init. Until the bean is constructed
     * the lists are null, and getMandatoryComponents covers that case by falling back to the
     * DEFAULT_* lists.
     */
    private static boolean EXPLICIT_MANAGEMENT_COMPONENTS_DEPLOYMENT;

    private static List<String> VCF_PRIMARY_MANDATORY_COMPONENTS;
    private static List<String> VCF_SECONDARY_MANDATORY_COMPONENTS;

    private static List<String> VVF_MANDATORY_COMPONENTS;

    /**
     * Runs once after injection and copies the configured values into the static fields used by
     * the static helpers. Each list property is split on commas as given, so "A,B" becomes ["A",
     * "B"]. List.of makes every resulting list immutable.
     */
    @PostConstruct
    public void init() {
        EXPLICIT_MANAGEMENT_COMPONENTS_DEPLOYMENT = this.isExplicitManagementComponentsDeployment;

        VCF_PRIMARY_MANDATORY_COMPONENTS = StringUtils.isBlank(this.vcfPrimaryMandatoryComponents)
                ? DEFAULT_VCF_PRIMARY_MANDATORY_COMPONENTS
                : List.of(this.vcfPrimaryMandatoryComponents.split(","));

        VCF_SECONDARY_MANDATORY_COMPONENTS = StringUtils.isBlank(this.vcfSecondaryMandatoryComponents)
                ? DEFAULT_VCF_SECONDARY_MANDATORY_COMPONENTS
                : List.of(this.vcfSecondaryMandatoryComponents.split(","));

        VVF_MANDATORY_COMPONENTS = StringUtils.isBlank(this.vvfMandatoryComponents)
                ? DEFAULT_VVF_MANDATORY_COMPONENTS : List.of(this.vvfMandatoryComponents.split(","));
    }


    /**
     * Checks in order: a positive configured minimum, then the feature toggle (which returns 1),
     * then the larger of the NSX rule and the storage rule. For example, three NSX managers with
     * vSAN OSA and FTT 2 give max(4, max(3, 5)) = 5. A single manager with no vSAN spec gives
     * max(0, 2) = 2.
     */
    public int getMinimumNumberOfHosts(SddcSpec sddcSpec) {
        if (this.mgmtClusterMinimumSize != null && this.mgmtClusterMinimumSize > 0) {
            return this.mgmtClusterMinimumSize;
        }
        if (this.featureRepository.isOn("feature.vcf.vgl-29121.single.host.domain")) {
            return 1;
        }
        int minNumberOfHostsBasedOnNsx;
        SddcNsxtSpec nsxtSpec = sddcSpec.getNsxtSpec();
        // An NSX spec with a null manager list counts as zero managers here. It therefore adds no
        // host requirement, just like a missing NSX spec.
        if (nsxtSpec != null && CollectionUtils.emptyIfNull(nsxtSpec.getNsxtManagers()).size() > 1) {
            // advanced nsx needs at least 4 hosts
            minNumberOfHostsBasedOnNsx = MIN_NUMBER_OF_HOSTS_FOR_ADVANCED_NSX;
        } else {
            minNumberOfHostsBasedOnNsx = 0;
        }
        int minNumberOfHostsBasedOnStorage;
        VsanSpec vsanSpec = getVsanSpec(sddcSpec);
        if (vsanSpec != null) {
            // vSAN ESA always needs three hosts, whatever failuresToTolerate says.
            if (isVsanEsaEnabled(vsanSpec)) {
                minNumberOfHostsBasedOnStorage = MIN_NUMBER_OF_HOSTS_FOR_VSAN_STORAGE;
            } else {
                int hostFailuresToTolerate = vsanSpec.getFailuresToTolerate() != null ? vsanSpec.getFailuresToTolerate()
                        : DEFAULT_FTT;
                // vSAN needs 2 * FTT + 1 hosts, but never fewer than three
                minNumberOfHostsBasedOnStorage = Math.max(MIN_NUMBER_OF_HOSTS_FOR_VSAN_STORAGE, 2 * hostFailuresToTolerate + 1);
            }
        } else {
            minNumberOfHostsBasedOnStorage = MIN_NUMBER_OF_HOSTS_FOR_NON_VSAN_STORAGE;
        }
        return Math.max(minNumberOfHostsBasedOnNsx, minNumberOfHostsBasedOnStorage);
    }

    /**
     * Returns the configured maxHosts value, which is 64 unless the property overrides it.
     */
    public int getMaximumEsxiHosts(SddcSpec sddcSpec) {
        return this.maxHosts;
    }


    /**
     * Builds a path inside java.io.tmpdir named known-hosts- followed by the execution UUID. The
     * path is only computed; no file is created.
     */
    public static String getTemporaryKnownHostsPath(UUID executionId) {
        String tmpFolderPath = System.getProperty("java.io.tmpdir");
        return FilenameUtils.concat(tmpFolderPath, String.format(TEMP_KNOWN_HOSTS_NAME_FORMAT, executionId));
    }

    /**
     * Same pattern as the known-hosts path, giving cacerts- followed by the execution UUID inside
     * the temp directory.
     */
    public static String getTemporaryTrustStorePath(UUID executionId) {
        String tmpFolderPath = System.getProperty("java.io.tmpdir");
        return FilenameUtils.concat(tmpFolderPath, String.format(TEMP_TRUST_STORE_NAME_FORMAT, executionId));
    }

    /**
     * A blank or missing workflow type counts as VCF, and so does VCF_EXTEND. VCF_COMPLETE, VVF
     * and VCF_BOOTSTRAP all return false.
     */
    public static boolean isVcfWorkflow(SddcSpec sddcSpec) {
        if (StringUtils.isBlank(sddcSpec.getWorkflowType())) {
            return true;
        }
        return "VCF".equals(sddcSpec.getWorkflowType()) || isVcfExtendWorkflow(sddcSpec);
    }

    public static boolean isVcfExtendWorkflow(SddcSpec sddcSpec) {
        return "VCF_EXTEND".equals(sddcSpec.getWorkflowType());
    }

    /**
     * Unlike its sibling checks, this one accepts a null spec and returns false for it.
     */
    public static boolean isVcfCompleteWorkflow(SddcSpec sddcSpec) {
        return sddcSpec != null && "VCF_COMPLETE".equals(sddcSpec.getWorkflowType());
    }

    /**
     * Exact, case-sensitive match. "vvf" or a blank type returns false.
     */
    public static boolean isVvfWorkflow(SddcSpec sddcSpec) {
        if (StringUtils.isNotBlank(sddcSpec.getWorkflowType())) {
            return sddcSpec.getWorkflowType().equals("VVF");
        }
        return false;
    }

    public static boolean isVcfBootstrapWorkflow(SddcSpec sddcSpec) {
        return "VCF_BOOTSTRAP".equals(sddcSpec.getWorkflowType());
    }

    /**
     * Every workflow type other than VVF, including a blank one, maps to the VCF SKU.
     */
    public static String getSkuFromWorkflowType(SddcSpec sddcSpec) {
        if (isVvfWorkflow(sddcSpec)) {
            return "VVF";
        }
        return "VCF";
    }

    /**
     * The is*Existing* checks share one rule: the component spec must be present and its
     * useExistingDeployment flag must be Boolean.TRUE. A null flag therefore means a new
     * deployment.
     */
    public static boolean isVcfExistingVsphere(SddcSpec sddcSpec) {
        return sddcSpec.getVcenterSpec() != null &&
                Boolean.TRUE.equals(sddcSpec.getVcenterSpec().getUseExistingDeployment());
    }

    public static boolean isVcfExistingSddcManager(SddcSpec sddcSpec) {
        return sddcSpec.getSddcManagerSpec() != null &&
                Boolean.TRUE.equals(sddcSpec.getSddcManagerSpec().getUseExistingDeployment());
    }

    public static boolean isVcfExistingNsx(SddcSpec sddcSpec) {
        return sddcSpec.getNsxtSpec() != null && Boolean.TRUE.equals(sddcSpec.getNsxtSpec().getUseExistingDeployment());
    }

    public static boolean isVcfExistingVcfOperationsManagement(SddcSpec sddcSpec) {
        return sddcSpec.getVcfOperationsFleetManagementSpec() != null
                && Boolean.TRUE.equals(sddcSpec.getVcfOperationsFleetManagementSpec().getUseExistingDeployment());
     }

    /**
     * True only when the fleet management spec exists and is not flagged as existing. If the spec
     * is absent, both this and isVcfExistingVcfOperationsManagement return false.
     */
    public static boolean isDeployingVcfOperationsManagement(SddcSpec sddcSpec) {
        return sddcSpec.getVcfOperationsFleetManagementSpec() != null
                && !Boolean.TRUE.equals(sddcSpec.getVcfOperationsFleetManagementSpec().getUseExistingDeployment());
    }

    public static boolean isVcfExistingVcfOperations(SddcSpec sddcSpec) {
        return sddcSpec.getVcfOperationsSpec() != null &&
                Boolean.TRUE.equals(sddcSpec.getVcfOperationsSpec().getUseExistingDeployment());
    }

    public static boolean isDeployingVcfOperations(SddcSpec sddcSpec) {
        return sddcSpec.getVcfOperationsSpec() != null
                && !Boolean.TRUE.equals(sddcSpec.getVcfOperationsSpec().getUseExistingDeployment());
    }

    /**
     * Returns the first non-null node whose type equals "master", ignoring case. A null or empty
     * node list, or a list with no such node, raises InvalidInputException with the master-node
     * error code.
     */
    public static VcfOperationsNode getVcfOpsMasterNode(VcfOperationsSpec vcfOpsSpec) {
        return ListUtils.emptyIfNull(vcfOpsSpec.getNodes()).stream()
                .filter(Objects::nonNull)
                .filter(vcfOperationsNode -> "master".equalsIgnoreCase(vcfOperationsNode.getType()))
                .findFirst()
                .orElseThrow(() ->
                        new InvalidInputException(JsonValidationsErrorCode.VCF_OPERATIONS_MASTER_NODE_FAILURE));
    }

    public static boolean isVcfExistingLicenseServer(SddcSpec sddcSpec) {
        return sddcSpec.getLicenseServerSpec() != null &&
                Boolean.TRUE.equals(sddcSpec.getLicenseServerSpec().getUseExistingDeployment());
    }

    public static boolean isVcfExistingVsp(SddcSpec sddcSpec) {
        return sddcSpec.getVspClusterSpec() != null &&
                Boolean.TRUE.equals(sddcSpec.getVspClusterSpec().getUseExistingDeployment());
    }

    public static boolean isVcfExistingVcfOperationsCloudProxy(SddcSpec sddcSpec) {
        return sddcSpec.getVcfOperationsCollectorSpec() != null &&
                Boolean.TRUE.equals(sddcSpec.getVcfOperationsCollectorSpec().getUseExistingDeployment());
    }

    /**
     * A null flag maps to true through the Optional, so this gives the same answer as
     * shouldDeployVcfOpsCollector: a collector spec that is present and not marked existing.
     */
    public static boolean shouldDeployVcfOperationsCloudProxy(SddcSpec sddcSpec) {
        return sddcSpec.getVcfOperationsCollectorSpec() != null && Optional.ofNullable(
                sddcSpec.getVcfOperationsCollectorSpec().getUseExistingDeployment()
        ).map(value -> !value).orElse(true);
    }

    public static boolean isVcfExistingVcfAutomation(SddcSpec sddcSpec) {
        return sddcSpec.getVcfAutomationSpec() != null &&
                Boolean.TRUE.equals(sddcSpec.getVcfAutomationSpec().getUseExistingDeployment());
    }

    /**
     * Present and not marked existing. A missing automation spec means nothing is deployed.
     */
    public static boolean isDeployVcfAutomation(SddcSpec sddcSpec) {
        return sddcSpec.getVcfAutomationSpec() != null && !isVcfExistingVcfAutomation(sddcSpec);
    }

    /**
     * True when at least one DVS declares a non-empty LAG spec list. A null or empty DVS list
     * returns false.
     */
    public static boolean isLacpDeployment(SddcSpec sddcSpec) {
        return sddcSpec.getDvsSpecs() != null && !sddcSpec.getDvsSpecs().isEmpty()
                && sddcSpec.getDvsSpecs()
                .stream().anyMatch(dvsSpec -> CollectionUtils.isNotEmpty(dvsSpec.getLagSpecs()));
    }

    public static boolean isLacpDeployment(List<DvsSpec> clusterDvsSpecs) {
        return CollectionUtils.emptyIfNull(clusterDvsSpecs)
                .stream().anyMatch(dvsSpec -> CollectionUtils.isNotEmpty(dvsSpec.getLagSpecs()));
    }

    /**
     * True when any DVS maps exactly one vmnic. A DVS with zero mappings does not count, because
     * its size is 0.
     */
    public static boolean isSinglePnicDeployment(List<DvsSpec> clusterDvsSpecs) {
        return CollectionUtils.emptyIfNull(clusterDvsSpecs)
                .stream().anyMatch(dvsSpec -> CollectionUtils.size(getVmnicsFromDvsSpec(dvsSpec)) == 1);
    }

    /**
     * Same test as the list overload, but it also accepts a null spec and returns false for it.
     */
    public static boolean isSinglePnicDeployment(SddcSpec sddcSpec) {
        return Objects.nonNull(sddcSpec)
                && CollectionUtils.emptyIfNull(sddcSpec.getDvsSpecs()).stream()
                .anyMatch(dvsSpec -> CollectionUtils.size(getVmnicsFromDvsSpec(dvsSpec)) == 1);
    }

    /**
     * The shouldDeploy* checks all require the component spec to be present and
     * useExistingDeployment to be anything but Boolean.TRUE. A null flag therefore triggers
     * deployment.
     */
    public static boolean shouldDeployVspCluster(SddcSpec sddcSpec) {
        return sddcSpec.getVspClusterSpec() != null
                && !Boolean.TRUE.equals(sddcSpec.getVspClusterSpec().getUseExistingDeployment());
    }

    public static boolean shouldDeployVcenter(SddcSpec sddcSpec) {
        return sddcSpec.getVcenterSpec() != null
                && !Boolean.TRUE.equals(sddcSpec.getVcenterSpec().getUseExistingDeployment());
    }

    public static boolean shouldDeployNsx(SddcSpec sddcSpec) {
        return sddcSpec.getNsxtSpec() != null
                && !Boolean.TRUE.equals(sddcSpec.getNsxtSpec().getUseExistingDeployment());
    }

    public static boolean shouldDeploySddcManager(SddcSpec sddcSpec) {
        return sddcSpec.getSddcManagerSpec() != null
                && !Boolean.TRUE.equals(sddcSpec.getSddcManagerSpec().getUseExistingDeployment());
    }

    public static boolean shouldDeployVcfOps(SddcSpec sddcSpec) {
        return sddcSpec.getVcfOperationsSpec() != null
                && !Boolean.TRUE.equals(sddcSpec.getVcfOperationsSpec().getUseExistingDeployment());
    }

    public static boolean shouldDeployVcfOpsCollector(SddcSpec sddcSpec) {
        return sddcSpec.getVcfOperationsCollectorSpec() != null
                && !Boolean.TRUE.equals(sddcSpec.getVcfOperationsCollectorSpec().getUseExistingDeployment());
    }

    public static boolean shouldDeployVcfAutomation(SddcSpec sddcSpec) {
        return sddcSpec.getVcfAutomationSpec() != null
                && !Boolean.TRUE.equals(sddcSpec.getVcfAutomationSpec().getUseExistingDeployment());
    }

    /**
     * Pattern switch on the workflow type. A null type and any unnamed type, including VCF and
     * VCF_BOOTSTRAP, get the primary VCF list. VCF_EXTEND gets the secondary list, VVF gets its
     * own list, and VCF_COMPLETE gets none. Each branch falls back to the DEFAULT_* list while
     * init has not yet filled the static field.
     */
    public static List<String> getMandatoryComponents(SddcSpec sddcSpec) {
        return switch (sddcSpec.getWorkflowType()) {
            case null -> VCF_PRIMARY_MANDATORY_COMPONENTS == null
                    ? DEFAULT_VCF_PRIMARY_MANDATORY_COMPONENTS
                    : VCF_PRIMARY_MANDATORY_COMPONENTS;
            case "VCF_EXTEND" -> VCF_SECONDARY_MANDATORY_COMPONENTS == null
                    ? DEFAULT_VCF_SECONDARY_MANDATORY_COMPONENTS
                    : VCF_SECONDARY_MANDATORY_COMPONENTS;
            case "VCF_COMPLETE" -> List.of();
            case "VVF" -> VVF_MANDATORY_COMPONENTS == null ? DEFAULT_VVF_MANDATORY_COMPONENTS : VVF_MANDATORY_COMPONENTS;
            default -> VCF_PRIMARY_MANDATORY_COMPONENTS == null
                    ? DEFAULT_VCF_PRIMARY_MANDATORY_COMPONENTS
                    : VCF_PRIMARY_MANDATORY_COMPONENTS;
        };
    }

    public static boolean isExplicitManagementComponentsDeployment() {
        return EXPLICIT_MANAGEMENT_COMPONENTS_DEPLOYMENT;
    }

    /**
     * In explicit mode a component deploys only when its own spec is given. Otherwise a mandatory
     * component also deploys without a spec. For example, in a VCF workflow with no fleet LCM
     * spec, FLEET_LCM is in the default list, so it deploys. Under VCF_COMPLETE the list is empty,
     * so a spec is required.
     */
    private static boolean shouldDeployComponent(SddcSpec sddcSpec, String component, VspComponentDeploymentSpec spec) {
        return isExplicitManagementComponentsDeployment()
                ? spec != null
                : spec != null || getMandatoryComponents(sddcSpec).contains(component);
    }

    /**
     * The exclusion key DEPLOY_LCM_COMPONENTS is shared by shouldDeploySddcLcm, so one exclusion
     * stops both LCM components.
     */
    public static boolean shouldDeployFleetLcm(SddcSpec sddcSpec) {
        return !isComponentExcluded(sddcSpec, "DEPLOY_LCM_COMPONENTS")
                && shouldDeployComponent(sddcSpec, "FLEET_LCM", sddcSpec.getFleetLcmSpec());
    }

    public static boolean shouldDeploySddcLcm(SddcSpec sddcSpec) {
        return !isComponentExcluded(sddcSpec, "DEPLOY_LCM_COMPONENTS")
                && shouldDeployComponent(sddcSpec, "SDDC_LCM", sddcSpec.getSddcLcmSpec());
    }

    public static boolean shouldDepoyAnyLcmComponent(SddcSpec sddcSpec) {
        return shouldDeployFleetLcm(sddcSpec) || shouldDeploySddcLcm(sddcSpec);
    }

    /**
     * FLEET_DEPOT is mandatory in the default primary VCF and VVF lists, so those workflows deploy
     * it without a spec unless DEPLOY_FDS_COMPONENTS is excluded.
     */
    public static boolean shouldDeployFleetDepot(SddcSpec sddcSpec) {
        return !isComponentExcluded(sddcSpec, "DEPLOY_FDS_COMPONENTS")
                && shouldDeployComponent(sddcSpec, "FLEET_DEPOT", sddcSpec.getFleetDepotSpec());
    }

    /**
     * VIDB appears in none of the default mandatory lists, so it needs its own spec unless a
     * configured list names it.
     */
    public static boolean shouldDeployVidb(SddcSpec sddcSpec) {
        return !isComponentExcluded(sddcSpec, "VIDB_DEPLOYMENT_FLEET_LCM")
                && shouldDeployComponent(sddcSpec, "VIDB", sddcSpec.getVidbSpec());
    }

    /**
     * Exact, case-sensitive membership test. A null exclusion list means nothing is excluded.
     */
    public static boolean isComponentExcluded(SddcSpec sddcSpec, String component) {
        return ListUtils.emptyIfNull(sddcSpec.getExcludedComponents()).contains(component);
    }

    /**
     * Skips when there is no VCF Operations spec, or when Operations exists and fleet LCM is not
     * being deployed. It also skips when Operations exists but no license server spec is given.
     * For example, new Operations always returns false. Existing Operations with fleet LCM
     * deploying and a license server spec also returns false.
     */
    public static boolean shouldSkipLicenseServer(SddcSpec sddcSpec) {
        boolean hasOps = sddcSpec.getVcfOperationsSpec() != null;
        boolean existingOps = isVcfExistingVcfOperations(sddcSpec);
        boolean shouldDeployFleetLcm = shouldDeployFleetLcm(sddcSpec);
        boolean hasLicenseServerSpec = sddcSpec.getLicenseServerSpec() != null;
        if (!hasOps || existingOps && !shouldDeployFleetLcm) {
            return true;
        } else {
            if (existingOps && !hasLicenseServerSpec) {
                return true;
            }
            return false;
        }
    }

    /**
     * The telemetry acceptor and salt checks follow the shouldDeployComponent rule, each with its
     * own exclusion key.
     */
    public static boolean shouldDeployTelemetryAcceptor(SddcSpec sddcSpec) {
        return !isComponentExcluded(sddcSpec, "TELEMETRY_ACCEPTOR_DEPLOYMENT_FLEET_LCM")
                && shouldDeployComponent(sddcSpec, "TELEMETRY_ACCEPTOR", sddcSpec.getTelemetryAcceptorSpec());
    }

    public static boolean shouldDeploySalt(SddcSpec sddcSpec) {
        return !isComponentExcluded(sddcSpec, "SALT_DEPLOYMENT_FLEET_LCM")
                && shouldDeployComponent(sddcSpec, "VCF_SALT", sddcSpec.getSaltSpec());
    }

    /**
     * VCF_EXTEND never deploys salt RAAS, whatever the spec or the mandatory lists say. This
     * matches the secondary default list, which omits it.
     */
    public static boolean shouldDeploySaltRaas(SddcSpec sddcSpec) {
        if (isVcfExtendWorkflow(sddcSpec)) {
            return false;
        }
        return !isComponentExcluded(sddcSpec, "SALT_RAAS_DEPLOYMENT_FLEET_LCM")
                && shouldDeployComponent(sddcSpec, "VCF_SALT_RAAS", sddcSpec.getSaltRaasSpec());
    }

    /**
     * Returns the spec's own list when it is non-empty, or an immutable empty list. A null DnsSpec
     * throws NullPointerException with the given message.
     */
    public static List<String> getDnsNameServers(DnsSpec dnsSpec) {
        Objects.requireNonNull(dnsSpec, "Dns specification cannot be null");
        // NameServers are optional part of the Dns specification
        if (CollectionUtils.isNotEmpty(dnsSpec.getNameservers())) {
            return dnsSpec.getNameservers();
        }
        return Collections.emptyList();
    }

    /**
     * Always returns one entry. A null subdomain yields a one-element list holding null.
     */
    public static List<String> getSearchPaths(DnsSpec dnsSpec) {
        return Collections.singletonList(dnsSpec.getSubdomain());
    }

    public static String getSubdomain(SddcSpec sddcSpec) {
        return (sddcSpec.getDnsSpec() != null ? sddcSpec.getDnsSpec().getSubdomain() : null);
    }

    /**
     * Precedence is NFS datastore name, then the first FC entry of a VMFS spec, then the vSAN
     * datastore name, then "vsanDatastore". An NFS spec returns its name even when that name is
     * null. A VMFS spec with no FC entries falls through to the vSAN logic.
     */
    public static String getDatastoreName(SddcSpec sddcSpec) {
        SddcDatastoreSpec datastoreSpec = sddcSpec.getDatastoreSpec();
        if (datastoreSpec != null) {
            NfsDatastoreSpec nfsDatastoreSpecs = datastoreSpec.getNfsDatastoreSpec();
            if (nfsDatastoreSpecs != null) {
                return nfsDatastoreSpecs.getDatastoreName();
            } else if (datastoreSpec.getVmfsDatastoreSpec() != null) {
                List<FcSpec> fcSpecs = datastoreSpec.getVmfsDatastoreSpec().getFcSpec();
                if (CollectionUtils.isNotEmpty(fcSpecs)) {
                    return fcSpecs.getFirst().getDatastoreName();
                }
            }
        }
        VsanSpec vsanSpec = getVsanSpec(sddcSpec);
        return vsanSpec != null && StringUtils.isNotBlank(vsanSpec.getDatastoreName()) ? vsanSpec.getDatastoreName() : DEFAULT_VSAN_DATASTORE_NAME;
    }

    /**
     * With useVmManagementNetwork set, the first VM_MANAGEMENT spec wins, and MANAGEMENT is the
     * fallback. Without it, only MANAGEMENT is searched. Returns null when the list is empty or
     * neither type is found.
     */
    public static SddcNetworkSpec getManagementNetworkSpec(List<SddcNetworkSpec> networkSpecs, boolean useVmManagementNetwork) {
        if (CollectionUtils.isEmpty(networkSpecs)) {
            log.debug("No network specs found in input spec.");
            return null;
        }
        SddcNetworkSpec managementNetwork = null;
        if (useVmManagementNetwork) {
            managementNetwork = getNetworkSpecByType(networkSpecs, "VM_MANAGEMENT");
        }
        if (managementNetwork == null) {
            managementNetwork = getNetworkSpecByType(networkSpecs, NetworkType.MANAGEMENT.name());
        }
        if (managementNetwork != null) {
            log.debug("Found management network of type {} in input spec", managementNetwork.getNetworkType());
            return managementNetwork;
        }
        log.warn("No management network found in input spec.");
        return null;
    }

    /**
     * List form of getManagementNetworkSpec. It returns every spec of the chosen type, so a
     * dual-stack network yields one entry per IP version. It returns an empty list rather than
     * null.
     */
    public static List<SddcNetworkSpec> getManagementNetworkSpecs(List<SddcNetworkSpec> networkSpecs, boolean useVmManagementNetwork) {
        if (CollectionUtils.isEmpty(networkSpecs)) {
            log.debug("No network specs found in input spec.");
            return Collections.emptyList();
        }
        List<SddcNetworkSpec> managementNetworks = null;
        if (useVmManagementNetwork) {
            managementNetworks = getNetworkSpecsByType(networkSpecs, "VM_MANAGEMENT");
        }
        if (CollectionUtils.isEmpty(managementNetworks)) {
            managementNetworks = getNetworkSpecsByType(networkSpecs, NetworkType.MANAGEMENT.name());
        }
        if (CollectionUtils.isNotEmpty(managementNetworks)) {
            log.debug("Found management networks of type {} in input spec", managementNetworks.getFirst().getNetworkType());
            return managementNetworks;
        }
        log.debug("No management network found in input spec.");
        return Collections.emptyList();
    }

    /**
     * Case-sensitive match on networkType that returns the first spec in list order. Every spec in
     * the list must have a non-null type for the comparison.
     */
    public static SddcNetworkSpec getNetworkSpecByType(List<SddcNetworkSpec> networkSpecs, String networkType) {
        if (CollectionUtils.isEmpty(networkSpecs)) {
            log.debug("No network specs found in input spec.");
            return null;
        }
        return networkSpecs.stream()
                .filter(spec -> spec.getNetworkType().equals(networkType))
                .findFirst()
                .orElse(null);
    }

    /**
     * Returns null, not an empty list, when the input is empty. Callers such as
     * getManagementNetworkSpecs test the result with CollectionUtils.isEmpty.
     */
    public static List<SddcNetworkSpec> getNetworkSpecsByType(List<SddcNetworkSpec> networkSpecs, String networkType) {
        if (CollectionUtils.isEmpty(networkSpecs)) {
            log.debug("No network specs found in input spec.");
            return null;
        }
        return networkSpecs.stream()
                .filter(spec -> spec.getNetworkType().equals(networkType))
                .toList();
    }

    /**
     * Prefers a VM_MANAGEMENT spec with the exact IP version string, then a MANAGEMENT spec with
     * that version. The version comparison is case-sensitive, so "ipv6" matches nothing when specs
     * say "IPv6".
     */
    public static Optional<SddcNetworkSpec> getNetworkSpecForVmDeployByIPVersion(List<SddcNetworkSpec> networkSpecs, String ipVersion) {
        if (CollectionUtils.isEmpty(networkSpecs)) {
            log.debug("No network specs found in input spec.");
            return Optional.empty();
        }

        return networkSpecs.stream()
                .filter(spec -> "VM_MANAGEMENT".equals(spec.getNetworkType()) && Strings.CS.equals(ipVersion, spec.getIpAddressVersion()))
                .findFirst()
                .or(() -> networkSpecs.stream()
                        .filter(spec -> "MANAGEMENT".equals(spec.getNetworkType()) && Strings.CS.equals(ipVersion, spec.getIpAddressVersion()))
                        .findFirst());
    }

    /**
     * Also writes "IPv4" into any management-type spec with a null version, so the spec list is
     * changed as a side effect. Existing vSphere returns false before any checks, and an empty
     * network list fails PluginUtils.checkEmptyParam.
     */
    public static boolean isDualStackInstance(SddcSpec sddcSpec) {
        // Dual stack means the management network has both an IPv4 and an IPv6 specification
        PluginUtils.checkNullParam(sddcSpec, "SDDC spec");
        if (isVcfExistingVsphere(sddcSpec)) {
            log.debug("Existing vSphere, skipping Network spec checks for Dual Stack Instance");
            return false;
        }
        PluginUtils.checkEmptyParam(sddcSpec.getNetworkSpecs(), "Network specs");

        // Mutable copy, because the error path removes absent types so that the message names only
        // the networks actually given.
        List<String> managementNetworkTypes = new ArrayList<>(List.of("MANAGEMENT", "VM_MANAGEMENT", "FLEET_MANAGEMENT"));
        Map<String, Set<String>> networkToVersions = sddcSpec.getNetworkSpecs().stream()
                .filter(Objects::nonNull).filter(spec -> managementNetworkTypes.contains(spec.getNetworkType()))
                .map(spec -> {
                    if (spec.getIpAddressVersion() == null) {
                        spec.setIpAddressVersion(IPAddressVersion.IPv4.name());
                    }
                    return spec;
                }).collect(Collectors.groupingBy(SddcNetworkSpec::getNetworkType,
                        Collectors.mapping(SddcNetworkSpec::getIpAddressVersion, Collectors.toSet())));
        log.debug("Provided network type to IP address versions {} ", networkToVersions);
        Set<String> mgmtVersions = networkToVersions.getOrDefault("MANAGEMENT", Collections.emptySet());
        // MANAGEMENT must carry IPv4. A management network given only as IPv6 is rejected.
        if (!mgmtVersions.contains(IPAddressVersion.IPv4.name())) {
            throw new InvalidInputException(
                    JsonValidationsErrorCode.NETWORK_IP_VERSION_NOT_FOUND.withArgs(IPAddressVersion.IPv4, "MANAGEMENT"));
        }
        boolean isDualStack = mgmtVersions.contains(IPAddressVersion.IPv6.name());
        Set<String> expectedVersions = isDualStack ? Set.of(IPAddressVersion.IPv4.name(), IPAddressVersion.IPv6.name()) : Set.of(
                IPAddressVersion.IPv4.name());
        Set<String> vmManagementVersions = networkToVersions.getOrDefault("VM_MANAGEMENT", Collections.emptySet());
        Set<String> fleetManagementVersions = networkToVersions.getOrDefault("FLEET_MANAGEMENT", Collections.emptySet());
        // VM_MANAGEMENT and FLEET_MANAGEMENT, when present, must carry exactly the same version
        // set as MANAGEMENT. For example, MANAGEMENT {IPv4, IPv6} with VM_MANAGEMENT {IPv4} fails,
        // while VM_MANAGEMENT absent passes.
        if ((!vmManagementVersions.isEmpty() && !expectedVersions.equals(vmManagementVersions))
                || (!fleetManagementVersions.isEmpty() && !expectedVersions.equals(fleetManagementVersions))) {
            if (vmManagementVersions.isEmpty()) {
                managementNetworkTypes.remove("VM_MANAGEMENT");
            }
            if (fleetManagementVersions.isEmpty()) {
                managementNetworkTypes.remove("FLEET_MANAGEMENT");
            }
            throw new InvalidInputException(
                    JsonValidationsErrorCode.NETWORK_IP_VERSION_NOT_CONSISTENT.withArgs(managementNetworkTypes));
        }
        return isDualStack;
    }

    /**
     * Maps each certificate in every chain to an alias, after normalising line breaks. For
     * example, alias "ca" with a two-certificate chain stores the first under "ca" and the second
     * under custom-root-ca-1, because "ca" is then taken. A blank alias uses custom-root-ca
     * followed by the running index.
     */
    public static Map<String, String> retrieveAliasToRootCaMap(SecuritySpec securitySpec) {
        if (securitySpec == null || CollectionUtils.isEmpty(securitySpec.getRootCaCerts())) {
            return new HashMap<>();
        }

        Map<String, String> aliasToCertificateMap = new HashMap<>();
        int rootCaCertIndex = 0;

        for (RootCaCerts rootCaCert : securitySpec.getRootCaCerts()) {
            for (String certificate : rootCaCert.getCertChain()) {
                String alias = StringUtils.isBlank(rootCaCert.getAlias()) ||
                        aliasToCertificateMap.containsKey(rootCaCert.getAlias()) ?
                        String.format(DEFAULT_ALIAS_FORMAT, rootCaCertIndex) : rootCaCert.getAlias();
                aliasToCertificateMap.put(alias, parseCertificateForCommonErrors(certificate));
                rootCaCertIndex ++;
            }
        }

        return aliasToCertificateMap;
    }

    /**
     * For each host network type in the spec, static or blank-mode networks with a prepared
     * address list get the address at hostIndex plus subnet and gateway data. Dynamic modes get an
     * allocation with no address. Any other case throws IllegalArgumentException. hostIndex must
     * be below the list size, which getNetworkTypeToAvailableIpsMap ensures for indexes below
     * numberOfHosts.
     */
    public static Map<String, IpAllocation> getHostNetworks(int hostIndex, List<SddcNetworkSpec> networkSpecs,
                                                             Map<String, List<String>> networkTypeToAvailableIpsMap) {
        Map<String, IpAllocation> hostNetworks = new HashMap<>();
        for (String networkType : HOST_NETWORKS) {
            SddcNetworkSpec networkSpec = networkSpecs.stream()
                    .filter(spec -> spec.getNetworkType().equals(networkType))
                    .findFirst()
                    .orElse(null);
            if (networkSpec != null) {
                // A static or blank-mode spec whose type is missing from the map does not take
                // this branch. It falls to the dynamic check and, failing that, throws.
                if (("STATIC".equals(networkSpec.getIpAddressAssignmentMode())
                        || StringUtils.isBlank(networkSpec.getIpAddressAssignmentMode()))
                        && networkTypeToAvailableIpsMap.containsKey(networkType)) {
                    List<String> availableIps = networkTypeToAvailableIpsMap.get(networkType);
                    hostNetworks.put(networkType, toIpAllocation(availableIps.get(hostIndex), networkSpec.getSubnet(),
                            networkSpec.getGateway(), networkSpec.getIpAddressVersion(),
                            networkSpec.getIpAddressAssignmentMode()));
                } else if(isDynamicAddressingProvided(networkSpec)){
                    hostNetworks.put(networkType, toIpAllocation(null, null, null,
                            networkSpec.getIpAddressVersion(), networkSpec.getIpAddressAssignmentMode()));
                } else {
                    throw new IllegalArgumentException(
                            String.format("Invalid IP address assignment mode %s is provided for network type %s",
                                    networkSpec.getIpAddressAssignmentMode(), networkSpec.getNetworkType()));
                }
            }
        }
        return hostNetworks;
    }

    /**
     * Networks marked STATIC, or with a blank mode that defaults to static, get an address list.
     * Fewer addresses than hosts fails the whole call. The emptiness check only matters when
     * numberOfHosts is 0.
     */
    public static Map<String, List<String>> getNetworkTypeToAvailableIpsMap(List<SddcNetworkSpec> networkSpecs,
                                                                             NetworkService networkService, int numberOfHosts) {
        Map<String, List<String>> networkTypeToAvailableIpsMap = new HashMap<>();
        for (String networkType : HOST_NETWORKS) {
            // Only the first static or blank-mode spec of each type is used. A DHCP or SLAAC spec
            // of the same type is passed over.
            SddcNetworkSpec networkSpec = networkSpecs.stream()
                    .filter(spec -> spec.getNetworkType().equals(networkType)
                            && ("STATIC".equals(spec.getIpAddressAssignmentMode())
                            || StringUtils.isBlank(spec.getIpAddressAssignmentMode())))
                    .findFirst()
                    .orElse(null);
            if (networkSpec == null) {
                continue;
            }
            // getIPs may return fewer addresses than requested when only individual include
            // addresses are given. The size check below turns that shortfall into
            // INSUFFICIENT_IPS_FOR_NETWORK.
            List<String> availableIps = getIPs(networkSpec, networkService, numberOfHosts);
            if (availableIps.size() < numberOfHosts) {
                throw new SddcManagerServicesIsException(
                        SddcManagerIsErrorCodes.INSUFFICIENT_IPS_FOR_NETWORK.withArgs(
                                networkSpec.getNetworkType(), numberOfHosts, availableIps.size()));
            }
            if (CollectionUtils.isNotEmpty(availableIps)) {
                networkTypeToAvailableIpsMap.put(networkType, availableIps);
            }
        }
        return networkTypeToAvailableIpsMap;
    }

    /**
     * Only static mode, which getIpAssignmentMode also gives for a null or unknown mode, produces
     * addresses. A fresh NetworkService is built for each call. DHCP, SLAAC or a null spec yields
     * an empty list.
     */
    public static List<String> getAvailableIps(SddcNetworkSpec  sddcNetworkSpec, int requiredIpCount) {
        if (sddcNetworkSpec == null) {
            return Collections.emptyList();
        }
        if (IPAddressAssignmentMode.STATIC.equals(getIpAssignmentMode(sddcNetworkSpec))) {
            NetworkService networkService = new NetworkService();
            return QuickStartUtil.getIPs(sddcNetworkSpec, networkService, requiredIpCount);
        }
        return Collections.emptyList();
    }

    /**
     * A blank version defaults to IPv4 and a blank mode to STATIC, and both are parsed before
     * either is validated. For static mode with a non-blank subnet, IPv4 derives cidr and netmask
     * from the subnet, while IPv6 derives only prefixLength. Dynamic modes or a blank subnet leave
     * all three null.
     */
    public static IpAllocation toIpAllocation(String ipAddress, String subnet, String gateway,
                                              String ipAddressVersion, String ipAddressAssignmentMode) {
        String netmask = null;
        String cidr = null;
        Integer prefixLength = null;
        Optional<IPAddressVersion> ipAddressVersionOpt;

        if (StringUtils.isBlank(ipAddressVersion)) {
            log.debug("Defaulting ip address version to {}", IPAddressVersion.IPv4);
            ipAddressVersionOpt = Optional.of(IPAddressVersion.IPv4);
        } else {
            ipAddressVersionOpt = IPAddressVersion.get(ipAddressVersion);
        }

        Optional<IPAddressAssignmentMode> ipAddressAssignmentModeOpt;
        if (StringUtils.isBlank(ipAddressAssignmentMode)) {
            log.debug("Defaulting ip address assignment mode to {}", IPAddressAssignmentMode.STATIC);
            ipAddressAssignmentModeOpt = Optional.of(IPAddressAssignmentMode.STATIC);
        } else {
            ipAddressAssignmentModeOpt = IPAddressAssignmentMode.get(ipAddressAssignmentMode);
        }

        // An unrecognised version is reported before an unrecognised mode, so input with both
        // wrong names only the version.
        if (ipAddressVersionOpt.isEmpty()) {
            throw new IllegalArgumentException(String.format("IP address version provided is invalid %s", ipAddressVersion));
        }

        if (ipAddressAssignmentModeOpt.isEmpty()) {
            throw new IllegalArgumentException(String.format("IP address assignment mode provided is invalid %s", ipAddressAssignmentMode));
        }

        if (IPAddressAssignmentMode.STATIC.equals(ipAddressAssignmentModeOpt.get()) && StringUtils.isNotBlank(subnet)) {
            if (IPAddressVersion.IPv4.equals(ipAddressVersionOpt.get())) {
                cidr = IPv4Utils.getCidrFromSubnet(subnet);
                netmask = IPv4Utils.getNetMaskFromSubnet(subnet);
            } else if (IPAddressVersion.IPv6.equals(ipAddressVersionOpt.get())) {
                prefixLength = IPv6Utils.getPrefixFromCidr(subnet);
            }
        }

        return new IpAllocation(ipAddress, false, netmask, gateway, cidr, ipAddressVersionOpt.get(),
                ipAddressAssignmentModeOpt.get(), prefixLength);
    }

    /**
     * An explicit subnet mask always wins. A blank mask on a non-IPv6 network is derived from the
     * subnet CIDR. A blank mask on IPv6 is returned as given, because IPv6 has no dotted mask.
     */
    public static String getNetmaskFromNetwork(SddcNetworkSpec sddcNetworkSpec) {
        return (StringUtils.isBlank(sddcNetworkSpec.getSubnetMask())
                && !"IPv6".equals(sddcNetworkSpec.getIpAddressVersion())) ? NetworkService.extractNetMaskFromCidr
                (sddcNetworkSpec.getSubnet()) : sddcNetworkSpec.getSubnetMask();
    }

    /**
     * Falls back to vsphere.local when the vCenter spec gives no SSO domain. The vCenter spec
     * itself must be non-null.
     */
    public static String getSsoDomain(SddcSpec sddcSpec) {
        if (StringUtils.isNotBlank(sddcSpec.getVcenterSpec().getSsoDomain())) {
            return sddcSpec.getVcenterSpec().getSsoDomain();
        }
        return "vsphere.local";
    }

    /**
     * A blank password aborts with an unchecked RuntimeException, since the caller cannot proceed
     * without it.
     */
    public static String getSsoPassword(SddcSpec sddcSpec) {
        SddcVcenterSpec vcenterSpec = sddcSpec.getVcenterSpec();
        if (StringUtils.isNotBlank(vcenterSpec.getAdminUserSsoPassword())) {
            return vcenterSpec.getAdminUserSsoPassword();
        }
        throw new RuntimeException("Administrator SSO password not provided in input specification");
    }

    /**
     * Returns null without a vCenter spec. For existing vSphere, the username comes back exactly
     * as given, even if null. Otherwise a name that already contains "@" is kept, and a bare name,
     * or "administrator" when blank, gets the SSO domain added by DomainUtil.
     */
    public static String getSsoUsername(DomainUtil domainUtil,
                                        SddcSpec sddcSpec) {
        SddcVcenterSpec vcenterSpec = sddcSpec.getVcenterSpec();
        if (vcenterSpec == null) {
            return null;
        }
        String ssoUsername = vcenterSpec.getAdminUserSsoUsername();
        if (isVcfExistingVsphere(sddcSpec)) {
            return ssoUsername;
        }

        if (StringUtils.isNotBlank(ssoUsername)) {
            if (ssoUsername.contains("@")) {
                return ssoUsername;
            }
            return domainUtil.getUsernameWithDomainAtEnd(getSsoDomain(sddcSpec), ssoUsername);
        }
        return domainUtil.getUsernameWithDomainAtEnd(getSsoDomain(sddcSpec), "administrator");
    }

    /**
     * When the cluster spec gives no datacenter name, the SDDC id is used. For example, id "m01"
     * gives "m01-datacenter".
     */
    public static String getDatacenterName(SddcSpec sddcSpec) {
        SddcClusterSpec sddcClusterSpec = sddcSpec.getClusterSpec();
        if (sddcClusterSpec != null && StringUtils.isNotBlank(sddcClusterSpec.getDatacenterName())) {
            return sddcClusterSpec.getDatacenterName();
        }
        return String.format("%s-datacenter", sddcSpec.getSddcId());
    }

    /**
     * MANAGEMENT and VM_MANAGEMENT port groups are ephemeral. Every other type, including unknown
     * or null types, uses early binding.
     */
    public static PortGroup.Type getPortgroupTypeFromNetworkType(String networkType) {
        return ((!"MANAGEMENT".equals(networkType)
                && !"VM_MANAGEMENT".equals(networkType))
                ? PortGroup.Type.EARLY_BINDING : PortGroup.Type.EPHEMERAL);
    }

    /**
     * Case-insensitive lookup of the SDDC-DPortGroup-* names. An unknown or null type returns an
     * empty string, not null.
     */
    public static String getDefaultPortgroupName(String networkType) {
        if ("MANAGEMENT".equalsIgnoreCase(networkType)) {
            return DEFAULT_MGMT_NETWORK_NAME;
        } else if ("VMOTION".equalsIgnoreCase(networkType)) {
            return DEFAULT_VMOTION_NETWORK_NAME;
        } else if ("VSAN".equalsIgnoreCase(networkType)) {
            return DEFAULT_VSAN_NETWORK_NAME;
        } else if ("VM_MANAGEMENT".equalsIgnoreCase(networkType)) {
            return DEFAULT_VM_MGMT_NETWORK_NAME;
        } else if (NetworkType.NFS.name().equalsIgnoreCase(networkType)) {
            return DEFAULT_NFS_NETWORK_NAME;
        } else if ("FLEET_MANAGEMENT".equalsIgnoreCase(networkType)) {
            return DEFAULT_FLEET_MGMT_NETWORK_NAME;
        } else {
            return "";
        }
    }

    /**
     * If teamingPolicyInSpec is not set for a network in sddcSpec, we set it to loadbalance_loadbased
     */
    public static String getDefaultIfTeamingPolicyNotSetForNetwork(String teamingPolicyInSpec) {
        return StringUtils.isBlank(teamingPolicyInSpec) ? LOADBALANCE_LOADBASED : teamingPolicyInSpec;
    }

    /**
     * If activeUplinks is not set for a network in sddcSpec, we set it to all the uplinks in DVS spec for
     * that corresponding network type
     * @param inputActiveUplinks - activeUplinks specified in spec, can be empty
     * @param dvsSpecs - DvsSpecs in spec
     * @param networkType - network type of the network
     * @return list of Uplinks
     */
    public static List<String> getDefaultIfActiveUplinksNotSetForNetwork(List<String> inputActiveUplinks, List<DvsSpec> dvsSpecs, String networkType){
        if (CollectionUtils.isNotEmpty(inputActiveUplinks)) {
            return inputActiveUplinks;
        }
        if (CollectionUtils.isEmpty(dvsSpecs)) {
            return Collections.emptyList();
        }
        // Takes the first DVS whose network list contains the type, using a case-sensitive match.
        // A DVS with a null network list is treated as carrying no networks.
        Optional<DvsSpec> optionalDvsSpec = dvsSpecs.stream()
                .filter(dvsSpec -> CollectionUtils.emptyIfNull(dvsSpec.getNetworks()).contains(networkType)).findFirst();
        if (optionalDvsSpec.isEmpty()) {
            log.debug("Could not find DVS specification with network type " + networkType);
            return Collections.emptyList();
        }
        // Returns that DVS's uplinks in vmnic-mapping order, or an empty list when it maps no
        // vmnics.
        return getUplinksFromDvsSpec(optionalDvsSpec.get());
    }

    /**
     * Collects the vmnic ids in mapping order. A null mapping list gives an empty list, which
     * isSinglePnicDeployment counts as size 0.
     */
    public static List<String> getVmnicsFromDvsSpec(DvsSpec dvsSpec) {
        return ListUtils.emptyIfNull(dvsSpec.getVmnicsToUplinks())
                .stream()
                .map(VmnicToUplink::getId)
                .collect(Collectors.toList());
    }

    public static List<String> getUplinksFromDvsSpec(DvsSpec dvsSpec) {
        if (CollectionUtils.isNotEmpty(dvsSpec.getVmnicsToUplinks())) {
            return dvsSpec.getVmnicsToUplinks()
                    .stream()
                    .map(VmnicToUplink::getUplink)
                    .collect(Collectors.toList());
        }
        return Collections.emptyList();
    }

    /**
     * NSX is absent either when it is explicitly excluded or when no NSX spec is given.
     */
    public static boolean isNsxLessDeployment(SddcSpec sddcSpec) {
        return QuickStartUtil.isComponentExcluded(sddcSpec, "NSX") || sddcSpec.getNsxtSpec() == null;
    }

    public static List<String> getMandatoryNetworkTypes(SddcSpec sddcSpec) {
        List<String> mandatoryNetworkTypes = new ArrayList<>();

        // No network is mandatory when an existing vSphere is used.
        if (isVcfExistingVsphere(sddcSpec)) {
            return mandatoryNetworkTypes;
        }

        // MANAGEMENT and VMOTION are always required for a new vSphere. VSAN is added unless the
        // vSAN spec is missing or excluded. NFS is added only when there is no vSAN spec and an
        // NFS datastore is given. For example, an NFS-only spec yields MANAGEMENT, VMOTION, NFS.
        mandatoryNetworkTypes.add(NetworkType.MANAGEMENT.name());
        mandatoryNetworkTypes.add(NetworkType.VMOTION.name());
        if (!QuickStartUtil.isVsanExcluded(sddcSpec)) {
            mandatoryNetworkTypes.add(NetworkType.VSAN.name());
        }
        if (getVsanSpec(sddcSpec) == null
                && sddcSpec.getDatastoreSpec() != null
                && sddcSpec.getDatastoreSpec().getNfsDatastoreSpec() != null) {
            mandatoryNetworkTypes.add(NetworkType.NFS.name());
        }
        return mandatoryNetworkTypes;
    }

    /**
     * Counts as excluded when no vSAN spec exists or when "VSAN" is listed in the excluded
     * components.
     */
    public static boolean isVsanExcluded(SddcSpec sddcSpec) {
        return getVsanSpec(sddcSpec) == null || isComponentExcluded(sddcSpec, "VSAN");
    }

    /**
     * Keeps only addresses valid for the network's IP version, as decided by areIpAddressesValid,
     * and drops repeats while keeping the first occurrence's order.
     */
    public static List<String> getValidInclusionIpAddresses(SddcNetworkSpec networkSpec) {
        return CollectionUtils.emptyIfNull(networkSpec.getIncludeIpAddress())
                .stream()
                .filter(ipAddress -> areIpAddressesValid(networkSpec.getIpAddressVersion(), ipAddress))
                .distinct()
                .collect(Collectors.toList());
    }

    /**
     * A range is kept only when both ends are non-blank, both addresses are valid for the
     * network's version and the utility range check passes. IPv4 is chosen when the version is
     * blank or "IPv4" in any case.
     */
    public static List<IpRange> getValidInclusionIpRanges(SddcNetworkSpec networkSpec) {
        return CollectionUtils.emptyIfNull(networkSpec.getIncludeIpAddressRanges())
                .stream()
                .filter(range -> null != range && StringUtils.isNoneBlank(
                        range.getStartIpAddress(),
                        range.getEndIpAddress()
                ))
                .filter(range -> areIpAddressesValid(networkSpec.getIpAddressVersion(), range.getStartIpAddress(), range.getEndIpAddress()))
                .filter(range -> isRangeValid(isIPv4NetworkSpec(networkSpec), range))
                .distinct()
                .collect(Collectors.toList());
    }

    private static boolean isRangeValid(boolean isIPv4, IpRange range) {
        if (isIPv4) {
            return IPv4Utils.isIpAddressRangeValid(range.getStartIpAddress(), range.getEndIpAddress());
        }
        return IPv6Utils.isIpAddressRangeValid(range.getStartIpAddress(), range.getEndIpAddress());
    }

    /**
     * Dynamic addressing is allowed only for VMOTION, VSAN or NFS networks that are also IPv6. For
     * example, an IPv4 VSAN network returns true, meaning not supported.
     */
    public static boolean isDynamicAddressingNotSupportedForNetwork(SddcNetworkSpec networkSpec) {
        return Arrays.stream(NETWORKS_SUPPORTING_DYNAMIC_IP_ADDRESS_ASSIGNMENT_MODES).noneMatch(networkType -> networkType
                .equals(networkSpec.getNetworkType())) || !"IPv6".equals(networkSpec.getIpAddressVersion());
    }

    /**
     * True when the network's assignment mode string exactly equals one of the modes listed in
     * IpAddressAssignmentMode.DYNAMIC_IP_ADDRESS_ASSIGNMENT_MODES.
     */
    public static boolean isDynamicAddressingProvided(SddcNetworkSpec networkSpec) {
        return Arrays.stream(IpAddressAssignmentMode.DYNAMIC_IP_ADDRESS_ASSIGNMENT_MODES)
                .anyMatch(networkType -> networkType.equals(networkSpec.getIpAddressAssignmentMode()));
    }

    public static boolean isCustomNetwork(SddcNetworkSpec networkSpec) {
        return !"VSAN, VMOTION, MANAGEMENT, VM_MANAGEMENT, NFS, FLEET_MANAGEMENT".contains(networkSpec.getNetworkType());
    }
    /**
     * Checks IPv4 syntax only. Every address must pass, and an empty or null array returns false.
     */
    protected static boolean isIpAddressValid(String... ipAddresses) {
        if (ArrayUtils.isEmpty(ipAddresses)) {
            return false;
        }
        return Arrays.stream(ipAddresses).allMatch(NetworkUtil::isValidIpv4);
    }

    /**
     * A blank version or exactly "IPv4" uses the IPv4 check. Any other version string, including
     * an unrecognised one, goes to the IPv6 validator. An empty array returns false.
     */
    protected static boolean areIpAddressesValid(String ipAddressVersion, String... ipAddresses) {
        if (ArrayUtils.isEmpty(ipAddresses)) {
            log.debug("The input IP addresses are empty. Skipping the IP address validity check");
            return false;
        }
        Stream<String> ipAddressStream = Arrays.stream(ipAddresses);
        return StringUtils.isBlank(ipAddressVersion) || Strings.CS.equals(ipAddressVersion,
                IPAddressVersion.IPv4.name()) ? ipAddressStream.allMatch(
                NetworkUtil::isValidIpv4) : ipAddressStream.allMatch(IPv6Utils::isIpAddressValid);
    }

    /**
     * Feeds the host specs and the DNS subdomain, if any, into sddcHostToRemoteEndpoint.
     */
    public static List<RemoteEndpoint> collectEsxiHost(SddcSpec sddcSpec) {
        List<SddcHostSpec> esxiHostSpecs = sddcSpec.getHostSpecs();
        String subdomain = sddcSpec.getDnsSpec() != null ? sddcSpec.getDnsSpec().getSubdomain() : null;
        return sddcHostToRemoteEndpoint(esxiHostSpecs, subdomain);
    }

    /**
     * When the subdomain is non-blank, the hostname is qualified with it through DomainUtil. Each
     * host spec must carry credentials. A null host list yields an empty list.
     */
    public static List<RemoteEndpoint> sddcHostToRemoteEndpoint(List<SddcHostSpec> hostSpecs, String subdomain) {
        List<RemoteEndpoint> esxiHosts = new ArrayList<>();
        if (hostSpecs != null) {
            for (SddcHostSpec hostSpec : hostSpecs) {
                String hostname = StringUtils.isNotBlank(subdomain) ? new DomainUtil().getFullyQualifiedDomainName(hostSpec.getHostname(), subdomain) : hostSpec.getHostname();
                String username = hostSpec.getCredentials().getUsername();
                String password = hostSpec.getCredentials().getPassword();
                esxiHosts.add(new RemoteEndpoint(hostname, username, password));
            }
        }
        return esxiHosts;
    }

    public static ComponentImage enrichWithApplianceDownloadUrl(ComponentImage componentImage) {
        PluginUtils.checkNullParam(componentImage, "Component Image");
        String applianceAddress = getLocalHostname();
        String imagePath = componentImage.getImagePath();
        if (StringUtils.isBlank(imagePath)) {
            return componentImage;
        }
        imagePath = imagePath.replaceFirst("^" + NFS_MOUNT_PREFIX, StringUtils.EMPTY);
        String downloadUrl = String.format(APPLIANCE_DOWNLOAD_URL_FORMAT, applianceAddress, imagePath);
        log.debug("Enriched with the following product download URL: {}", downloadUrl);

        return componentImage.toBuilder().downloadUrl(downloadUrl).build();
    }

    /**
     * Unlike sddcHostToRemoteEndpoint, this uses the bare hostname and always the root user,
     * taking only the password from the spec.
     */
    public static RemoteEndpoint getEsxiRemoteEndpoint(SddcHostSpec hostSpec) {
        return RemoteEndpoint.builder()
                .address(hostSpec.getHostname())
                .username(QuickStartUtil.ROOT_USERNAME)
                .password(hostSpec.getCredentials().getPassword())
                .build();
    }

    /**
     * When no DVS lists the network type, this falls back to the DVS that NSX uses.
     */
    public static DvsSpec getDvsSpecForNetwork(SddcSpec sddcSpec, NetworkType networkType) {
        DvsSpec dvsSpec = getDvsSpecForNetwork(sddcSpec, networkType.toString());
        if (dvsSpec == null) {
            return getDvsSpecUsedByNsxt(sddcSpec);
        }
        return dvsSpec;
    }

    /**
     * Case-insensitive network match that returns the first DVS in list order, or null. The spec's
     * DVS list must be non-null.
     */
    public static DvsSpec getDvsSpecForNetwork(SddcSpec sddcSpec, String networkType) {
        return sddcSpec.getDvsSpecs()
                .stream()
                .filter(dvsSpec -> CollectionUtils.emptyIfNull(dvsSpec.getNetworks())
                        .stream()
                        .anyMatch(n -> n.equalsIgnoreCase(networkType)))
                .findFirst()
                .orElse(null);
    }

    /**
     * Get dvs spec used by NSX
     * <p>Takes the first VDS configured for overlay, or carrying the management network when the overlay
     * shares the management VMkernel; falls back to the first VDS.
     *
     * @param sddcSpec Sddc specification.
     */
    public static DvsSpec getDvsSpecUsedByNsxt(SddcSpec sddcSpec) {
        boolean isOverlayOverMgmtVmkSpec = isOverlayOverMgmtVmkSpec(sddcSpec);

        // When no DVS qualifies, the first DVS is used. An empty DVS list makes getFirst throw
        // NoSuchElementException.
        return sddcSpec.getDvsSpecs().stream()
                .filter(dvsSpec -> isVdsConfiguredForOverlay(dvsSpec)
                        || (isOverlayOverMgmtVmkSpec && isDvsWithMgmtPg(dvsSpec)))
                .findFirst()
                .orElseGet(() -> sddcSpec.getDvsSpecs().getFirst());
    }

    /**
     * The VM size must be non-blank. The storage size is appended only when present.
     */
    public static String getVcVmSize(String vmSize, String storageSize) {
        PluginUtils.checkBlankParam(vmSize, "vCenter VM size");
        return StringUtils.isBlank(storageSize) ? vmSize : String.format(VC_VM_SIZE_FORMAT, vmSize, storageSize);
    }

    /**
     * Resolves this machine's canonical hostname. Resolution failure is logged and rethrown as
     * IllegalStateException, so callers get an unchecked error.
     */
    public static String getLocalHostname() {
        try {
            InetAddress localhost = InetAddress.getLocalHost();
            return localhost.getCanonicalHostName();
        } catch (UnknownHostException e) {
            log.error("Error received trying to get SDDC Manager hostname", e);
            throw new IllegalStateException("Failed to get SDDC Manager hostname", e);
        }
    }

    /**
     * True when any transport zone of the NSX switch config has type OVERLAY, ignoring case. A
     * null DVS or missing switch config returns false.
     */
    public static boolean isVdsConfiguredForOverlay(DvsSpec dvsSpec) {
        if (Objects.isNull(dvsSpec)) {
            return false;
        }
        if (Objects.nonNull(dvsSpec.getNsxtSwitchConfig())) {
            return ListUtils.emptyIfNull(dvsSpec.getNsxtSwitchConfig().getTransportZones())
                    .stream()
                    .anyMatch(transportZone -> "OVERLAY".equalsIgnoreCase(transportZone.getTransportType()));
        }
        return false;
    }

    /**
     * Uses the same selection rule as getDvsSpecUsedByNsxt, but returns every matching DVS name
     * instead of the first, with no fallback.
     */
    public static Set<String> getOverlayConfiguredDvss(SddcSpec sddcSpec) {
        boolean isOverlayOverMgmtVmkSpec = isOverlayOverMgmtVmkSpec(sddcSpec);

        return sddcSpec.getDvsSpecs().stream()
                .filter(dvsSpec -> isVdsConfiguredForOverlay(dvsSpec)
                        || (isOverlayOverMgmtVmkSpec && isDvsWithMgmtPg(dvsSpec)))
                .map(DvsSpec::getDvsName)
                .collect(Collectors.toSet());
    }

    /**
     * The literal escape sequences are replaced before the marker regexes run, so the markers see
     * real newlines. The optional "\n?" in each pattern means input that is already well formed
     * comes out unchanged.
     */
    private static String parseCertificateForCommonErrors(String certificate) {
        // Replace literal \r\n and \n with actual newline characters
        certificate = certificate.replace("\\r\\n", "\n").replace("\\n", "\n").replace("\r\n", "\n");
        // Ensure the BEGIN CERTIFICATE block has a line break after it
        certificate = certificate.replaceAll("-----BEGIN CERTIFICATE-----\n?", "-----BEGIN CERTIFICATE-----\n");
        // Ensure the END CERTIFICATE block has a line break before it
        certificate = certificate.replaceAll("\n?-----END CERTIFICATE-----", "\n-----END CERTIFICATE-----");

        return certificate;
    }

    /**
     * Maps hostname to SSL thumbprint for each component marked as existing that has a non-blank
     * thumbprint. A later put overwrites an earlier one for the same hostname. Two VCF Operations
     * nodes with the same hostname make Collectors.toMap throw IllegalStateException.
     */
    public static Map<String, String> collectBrownfieldThumbprints(SddcSpec spec) {
        Map<String, String> brownfieldProductsRemoteEndpoints = new HashMap<>();
        if (isVcfExistingVsphere(spec) && StringUtils.isNotBlank(spec.getVcenterSpec().getSslThumbprint())) {
            brownfieldProductsRemoteEndpoints.put(
                    spec.getVcenterSpec().getVcenterHostname(),
                    spec.getVcenterSpec().getSslThumbprint());
        }
        if (isVcfExistingNsx(spec) && StringUtils.isNotBlank(spec.getNsxtSpec().getSslThumbprint())) {
            brownfieldProductsRemoteEndpoints.put(
                    spec.getNsxtSpec().getVipFqdn(),
                    spec.getNsxtSpec().getSslThumbprint());
        }
        if (isVcfExistingVcfOperationsManagement(spec) && StringUtils.isNotBlank(
                spec.getVcfOperationsFleetManagementSpec().getSslThumbprint())) {
            brownfieldProductsRemoteEndpoints.put(
                    spec.getVcfOperationsFleetManagementSpec().getHostname(),
                    spec.getVcfOperationsFleetManagementSpec().getSslThumbprint());
        }
        if (isVcfExistingVcfOperations(spec)) {
            brownfieldProductsRemoteEndpoints.putAll(CollectionUtils.emptyIfNull(spec.getVcfOperationsSpec().getNodes())
            .stream()
            .filter(vcfOperationsNode -> StringUtils.isNotBlank(vcfOperationsNode.getSslThumbprint()))
            .collect(Collectors.toMap(VcfOperationsNode::getHostname, VcfOperationsNode::getSslThumbprint)));
        }
        if (isVcfExistingVcfAutomation(spec)
                && StringUtils.isNotBlank(spec.getVcfAutomationSpec().getSslThumbprint())) {
            brownfieldProductsRemoteEndpoints.put(
                    spec.getVcfAutomationSpec().getHostname(),
                    spec.getVcfAutomationSpec().getSslThumbprint());
        }
        return brownfieldProductsRemoteEndpoints;
    }

    // To check if trailing and preceding quotes for a single uplink are missing, if missing a comma would be there in the uplink string
    public static boolean hasInvalidUplinkNames(List<String> uplinks) {
        for (String uplink : uplinks) {
            if (uplink.contains(",")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Wraps each uplink containing a comma in brackets and quotes. For example, uplink1,uplink2
     * becomes ["uplink1,uplink2"]. The list must be non-null, and the order of the input is kept.
     */
    public static List<String> getInvalidUplinkNames(List<String> uplinks) {
        ArrayList<String> invalidUplinkNames = new ArrayList<>();
        for (String uplink : uplinks) {
            if (uplink.contains(",")) {
                invalidUplinkNames.add(INVALID_UPLINK_START + uplink + INVALID_UPLINK_END);
            }
        }
        return invalidUplinkNames;
    }

    /**
     * Keeps the text before the first dot. For example, "vc01.lab.local" gives "vc01", and a name
     * without dots is returned whole.
     */
    public static String getVmName(String fqdn) {
        PluginUtils.checkBlankParam(fqdn, "FQDN");
        return fqdn.split("\\.")[0];
    }

    /**
     * Null whenever the datastore spec is missing. Most vSAN checks in this class start here.
     */
    public static VsanSpec getVsanSpec(SddcSpec sddcSpec) {
        SddcDatastoreSpec sddcDatastoreSpec = sddcSpec.getDatastoreSpec();
        return sddcDatastoreSpec != null ? sddcDatastoreSpec.getVsanSpec() : null;
    }

    public static NfsDatastoreSpec getNfsDatastoreSpec(SddcSpec sddcSpec) {
        SddcDatastoreSpec sddcDatastoreSpec = sddcSpec.getDatastoreSpec();
        return sddcDatastoreSpec != null ? sddcDatastoreSpec.getNfsDatastoreSpec() : null;
    }

    /**
     * ESA counts as enabled only when the ESA config exists and its enabled flag is Boolean.TRUE.
     * A null flag means disabled.
     */
    public static boolean isVsanEsaEnabled(SddcSpec sddcSpec) {
        return isVsanEsaEnabled(getVsanSpec(sddcSpec));
    }

    public static boolean isVsanEsaEnabled (VsanSpec vsanSpec) {
        return vsanSpec != null &&
                vsanSpec.getEsaConfig() != null &&
                Boolean.TRUE.equals(vsanSpec.getEsaConfig().getEnabled());
    }

    /**
     * Case-insensitive match against just two policies. The loadbalance_loadbased default used
     * elsewhere is not among them.
     */
    public static boolean isLoadBalanced(String teamingPolicy) {
        return Strings.CI.equals("LOADBALANCE_SRC_MAC", teamingPolicy) ||
                Strings.CI.equals("LOADBALANCE_SRCID", teamingPolicy);
    }

    /**
     * Returns an empty string, never null, when no existing datastore name is set.
     */
    public static String getExistingDataStoreName(SddcSpec sddcSpec) {
        String existingDataStoreName = "";
        if (null != sddcSpec.getDatastoreSpec() &&
                StringUtils.isNotBlank(sddcSpec.getDatastoreSpec().getExistingDatastoreName())) {
            existingDataStoreName = sddcSpec.getDatastoreSpec().getExistingDatastoreName();
        }
        return existingDataStoreName;
    }

    public static boolean isVsanDitEncryptionEnabled(SddcSpec sddcSpec) {
        return isVsanDitEncryptionEnabled(getVsanSpec(sddcSpec));
    }

    /**
     * Each level of the encryption config may be null, and any null level reads as disabled.
     */
    public static boolean isVsanDitEncryptionEnabled(VsanSpec vsanSpec) {
        return vsanSpec != null &&
                vsanSpec.getEncryptionConfig() != null &&
                vsanSpec.getEncryptionConfig().getDataInTransitConfig() != null &&
                BooleanUtils.isTrue(vsanSpec.getEncryptionConfig().getDataInTransitConfig().getEnable());
    }

    /**
     * Flattens each teaming's active uplinks followed by its standby uplinks, in teaming order.
     * Names repeated across teamings stay duplicated.
     */
    public static List<String> getNsxUplinkNames(DvsSpec dvsSpec) {
        if (dvsSpec == null) {
            return Collections.emptyList();
        }
            return ListUtils.emptyIfNull(dvsSpec.getNsxTeamings())
                    .stream()
                    .flatMap(teaming -> {
                        List<String> uplinks = new ArrayList<>();
                        Optional.ofNullable(teaming.getActiveUplinks()).ifPresent(uplinks::addAll);
                        Optional.ofNullable(teaming.getStandByUplinks()).ifPresent(uplinks::addAll);
                        return uplinks.stream();
                    })
                    .collect(Collectors.toList());
    }

    /**
     * True when any term holds. The second term is true whenever VCF Operations is not marked
     * existing, which includes the case where no VCF Operations spec is given. Only existing
     * Operations with every other term false returns false.
     */
    public static boolean isAnyVcfMgmtComponentsDeploying(SddcSpec sddcSpec) {
        return isDeployingVcfOperationsManagement(sddcSpec)
                || (!isVcfExistingVcfOperations(sddcSpec))
                || isDeployVcfAutomation(sddcSpec)
                || sddcSpec.getLicenseServerSpec() != null
                || QuickStartUtil.shouldDeployFleetLcm(sddcSpec);
    }

    /**
     * Empty unless an NFS datastore with a name and an NFS network exist and the network is
     * static. One address is requested per host spec, so the host list must be non-null.
     */
    public static List<String> collectNfsIps(SddcSpec sddcSpec) {
        if (!isNfsEnabled(sddcSpec.getDatastoreSpec())) {
            return Collections.emptyList();
        }
        SddcNetworkSpec nfsNetwork = getNetworkSpecByType(sddcSpec.getNetworkSpecs(), NetworkType.NFS.name());
        if (nfsNetwork == null) {
            return Collections.emptyList();
        }
        if (IPAddressAssignmentMode.STATIC.equals(getIpAssignmentMode(nfsNetwork))) {
            return getAvailableIps(nfsNetwork, sddcSpec.getHostSpecs().size());
        }
        return Collections.emptyList();
    }

    /**
     * Empty when NFS is not enabled or has no network. Otherwise the version string is parsed by
     * IPAddressVersion.get.
     */
    public static Optional<IPAddressVersion> collectNfsIpAddressVersion(SddcSpec sddcSpec) {
        if (!isNfsEnabled(sddcSpec.getDatastoreSpec())) {
            return Optional.empty();
        }
        SddcNetworkSpec nfsNetwork = getNetworkSpecByType(sddcSpec.getNetworkSpecs(), NetworkType.NFS.name());
        if (nfsNetwork == null) {
            return Optional.empty();
        }

        return IPAddressVersion.get(nfsNetwork.getIpAddressVersion());
    }

    /**
     * Unlike collectNfsIps, this returns null rather than an empty list when NFS is off or has no
     * network.
     */
    public static List<IpRange> collectNfsIPAddressIncludeIpRangesList(SddcSpec sddcSpec) {
        if (!isNfsEnabled(sddcSpec.getDatastoreSpec())) {
            return null;
        }
        SddcNetworkSpec nfsNetwork = getNetworkSpecByType(sddcSpec.getNetworkSpecs(), NetworkType.NFS.name());
        if(nfsNetwork == null) {
            return null;
        }

        return nfsNetwork.getIncludeIpAddressRanges();
    }

    /**
     * Despite the name, this copies the NFS network's individual include addresses, not its
     * ranges. It returns null when NFS is off, and an empty list when no addresses are given.
     */
    public static List<String> collectNfsIpRangeList(SddcSpec sddcSpec) {
        if (!isNfsEnabled(sddcSpec.getDatastoreSpec())) {
            return null;
        }
        SddcNetworkSpec nfsNetwork = getNetworkSpecByType(sddcSpec.getNetworkSpecs(), NetworkType.NFS.name());
        if(nfsNetwork == null) {
            return null;
        }
        List<String> nfsIPRanges = new ArrayList<>();
        if(nfsNetwork.getIncludeIpAddress() != null) {
            nfsIPRanges.addAll(nfsNetwork.getIncludeIpAddress());
        }

        return nfsIPRanges;
    }

    /**
     * Enum.valueOf is strict: a null mode throws NullPointerException, and an unknown or
     * differently cased name throws IllegalArgumentException.
     */
    public static IPAddressAssignmentMode collectNfsIpAddressAssignmentMode(SddcSpec sddcSpec) {
        if (!isNfsEnabled(sddcSpec.getDatastoreSpec())) {
            return null;
        }
        SddcNetworkSpec nfsNetwork = getNetworkSpecByType(sddcSpec.getNetworkSpecs(), NetworkType.NFS.name());
        if(nfsNetwork == null) {
            return null;
        }

        return IPAddressAssignmentMode.valueOf(nfsNetwork.getIpAddressAssignmentMode());
    }

    public static String collectNfsPortGroupKey(SddcSpec sddcSpec) {
        if (!isNfsEnabled(sddcSpec.getDatastoreSpec())) {
            return null;
        }
        SddcNetworkSpec nfsNetwork = getNetworkSpecByType(sddcSpec.getNetworkSpecs(), NetworkType.NFS.name());
        if(nfsNetwork == null) {
            return null;
        }

        return nfsNetwork.getPortGroupKey();
    }

    /**
     * NFS counts as enabled only when the NFS datastore spec has a non-null name. A spec with a
     * null name is treated as no NFS.
     */
    public static boolean isNfsEnabled(SddcDatastoreSpec datastoreSpec) {
        if (datastoreSpec == null || datastoreSpec.getNfsDatastoreSpec() == null
                || datastoreSpec.getNfsDatastoreSpec().getDatastoreName() == null) {
            return false;
        }
        return true;
    }

    /**
     * VMFS counts as enabled once an FC list is present, even an empty one.
     */
    public static boolean isVmfsEnabled(SddcDatastoreSpec datastoreSpec) {
        if (datastoreSpec == null || datastoreSpec.getVmfsDatastoreSpec() == null
                || datastoreSpec.getVmfsDatastoreSpec().getFcSpec() == null) {
            return false;
        }
        return true;
    }

    /**
     * Only the exact string "IPv6" maps to IPv6. Null, blank, "ipv6" or anything else maps to
     * IPv4.
     */
    public static IPAddressVersion getIpAddressVersion(SddcNetworkSpec networkSpec) {
        if (networkSpec == null) {
            return null;
        }
        if (networkSpec.getIpAddressVersion() == null || !"IPv6".equals(networkSpec.getIpAddressVersion())) {
            return IPAddressVersion.IPv4;
        }
        return IPAddressVersion.IPv6;
    }

    /**
     * DHCP and SLAAC must match exactly. Null, "STATIC" and any unknown string all map to STATIC.
     */
    public static IPAddressAssignmentMode getIpAssignmentMode(SddcNetworkSpec networkSpec) {
        if (networkSpec == null) {
            return null;
        }
        if (networkSpec.getIpAddressAssignmentMode() != null) {
            return switch (networkSpec.getIpAddressAssignmentMode()) {
                case "DHCP" -> IPAddressAssignmentMode.DHCP;
                case "SLAAC" -> IPAddressAssignmentMode.SLAAC;
                default -> IPAddressAssignmentMode.STATIC;
            };
        }
        return IPAddressAssignmentMode.STATIC;
    }

    /**
     * Dispatches on version. A null version matches neither branch and throws.
     */
    public static List<String> getIpsFromIpRanges(NetworkService networkService, List<IpRange> ipRanges, IPAddressVersion ipAddressVersion, int requiredIpCount) {
        if (IPAddressVersion.IPv6.equals(ipAddressVersion)) {
            return IPv6Utils.getIPAddressFromRange(getIPv6AddressRanges(ipRanges), requiredIpCount);
        } else if (IPAddressVersion.IPv4.equals(ipAddressVersion)) {
            return getIPsFromIPv4Range(networkService, ipRanges, requiredIpCount);
        }
        throw new IllegalArgumentException(String.format("IP address version %s is invalid", ipAddressVersion));
    }

    /**
     * Fills the request range by range. For example, needing 4 from ranges .1-.2 and .10-.20 takes
     * 2, then 2, and ranges after that are skipped. If the ranges hold fewer addresses than
     * required, the method throws and reports both counts. A null range is logged and skipped.
     */
    private static List<String> getIPsFromIPv4Range(NetworkService networkService, List<IpRange> ipRanges,
                                                    int requiredIpCount) {
        if (CollectionUtils.isEmpty(ipRanges) || requiredIpCount <= 0) {
            return Collections.emptyList();
        }
        List<String> ips = new ArrayList<>();
        for (IpRange ipRange : ipRanges) {
            if (requiredIpCount == 0) {
                break;
            } else if (Objects.nonNull(ipRange)) {
                int currentRangeSize = networkService.getNumberOfIpV4inRange(ipRange.getStartIpAddress(), ipRange.getEndIpAddress());
                List<String> ipsInRange = networkService.getIPsInIPv4Range(ipRange.getStartIpAddress(), ipRange
                        .getEndIpAddress(), Math.min(currentRangeSize, requiredIpCount));
                log.debug("Adding IP addresses {} for range from {} to {}", ipsInRange, ipRange.getStartIpAddress(),
                        ipRange.getEndIpAddress());
                requiredIpCount -= ipsInRange.size();
                ips.addAll(ipsInRange);
            } else {
                log.warn("Skipping range as it is null");
            }
        }
        if (requiredIpCount > 0) {
            throw new IllegalArgumentException(String.format(
                    "Not enough IP addresses in ranges. Expected IP count: %s, Available IP count: %s",
                    requiredIpCount + ips.size(), ips.size()));
        }
        return ips;
    }

    /**
     * Converts to the IPv6 utility's range type one to one. The list must be non-null, as
     * getIpsFromIpRanges passes it straight through.
     */
    private static List<IPv6Utils.IPAddressRange> getIPv6AddressRanges(List<IpRange> ipRanges) {
        return ipRanges.stream()
                .map(ipRange -> new IPv6Utils.IPAddressRange(ipRange.getStartIpAddress(), ipRange.getEndIpAddress()))
                .toList();
    }

    /**
     * Overlay shares the management VMkernel when the NSX spec's VTEP type is exactly "SHARED". A
     * missing NSX spec, VTEP spec or type reads as false.
     */
    public static boolean isOverlayOverMgmtVmkSpec(SddcSpec sddcSpec) {
        return Optional.ofNullable(sddcSpec.getNsxtSpec())
                .map(QuickStartUtil::isOverlayOverMgmtVmkSpec)
                .orElse(false);
    }

    public static boolean isOverlayOverMgmtVmkConfiguredDvs(SddcSpec sddcSpec, DvsSpec dvsSpec) {
        return isOverlayOverMgmtVmkSpec(sddcSpec) && isDvsWithMgmtPg(dvsSpec);
    }

    public static boolean isOverlayOverMgmtVmkSpec(SddcNsxtSpec sddcNsxtSpec) {
        return Optional.ofNullable(sddcNsxtSpec)
                .map(SddcNsxtSpec::getOverlayVtepSpec)
                .map(OverlayVtepSpec::getVtepType)
                .map(vtepType -> "SHARED".equals(vtepType))
                .orElse(false);
    }

    /**
     * Only the exact MANAGEMENT type counts. VM_MANAGEMENT alone does not make a DVS a management
     * DVS.
     */
    public static boolean isDvsWithMgmtPg(@Valid DvsSpec dvsSpec){
        if (CollectionUtils.isNotEmpty((dvsSpec.getNetworks()))) {
            return dvsSpec.getNetworks().stream().anyMatch(network -> "MANAGEMENT".equals(network));
        }
        return false;
    }

    /**
     * One entry per spec of the given type, with blank versions treated as IPv4. valueOf is
     * case-sensitive, so an unknown version string throws IllegalArgumentException.
     */
    public static List<IPAddressVersion> getIPAddressVersionForNetworkType(List<SddcNetworkSpec> networkSpecs,
                                                                            String networkType) {
        if (CollectionUtils.isEmpty(networkSpecs) || StringUtils.isBlank(networkType)) {
            return Collections.emptyList();
        }
        return networkSpecs.stream()
                .filter(networkSpec -> networkType.equals(networkSpec.getNetworkType()))
                .map(networkSpec -> StringUtils.isBlank(networkSpec.getIpAddressVersion()) ? IPAddressVersion.IPv4 : IPAddressVersion
                        .valueOf(networkSpec.getIpAddressVersion()))
                .collect(Collectors.toList());
    }

    /**
     * Takes individual include addresses first, in the given order and up to the required count,
     * then tops up from ranges, then sorts by address. For example, 3 include addresses and a
     * required count of 5 means 2 more come from the ranges. With no ranges, the list can come
     * back short, and callers check its size. A count of 0 returns an empty list.
     */
    public static List<String> getIPs(SddcNetworkSpec networkSpec, NetworkService networkService, int requiredIpCount) {
        if (Objects.isNull(networkSpec) || Objects.isNull(networkService) || requiredIpCount < 0) {
            throw new IllegalArgumentException("Invalid arguments are passed. Please pass valid arguments");
        }
        List<String> ips = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(networkSpec.getIncludeIpAddress()) && requiredIpCount > 0) {
            log.debug("Adding IP addresses {} for network {}", networkSpec.getIncludeIpAddress(), networkSpec
                    .getNetworkType());
            ips.addAll(networkSpec.getIncludeIpAddress().subList(0, Math
                    .min(requiredIpCount, networkSpec.getIncludeIpAddress().size())));
            requiredIpCount -= ips.size();
        }
        IPAddressVersion ipAddressVersion = getIpAddressVersion(networkSpec);
        if (CollectionUtils.isNotEmpty(networkSpec.getIncludeIpAddressRanges()) && requiredIpCount > 0) {
            ips.addAll(getIpsFromIpRanges(networkService, networkSpec.getIncludeIpAddressRanges(), ipAddressVersion, requiredIpCount));
        }
        if (IPAddressVersion.IPv6.equals(ipAddressVersion)) {
            return IPv6Utils.sortIPv6Address(ips, IPv6Utils.IPv6AddressSortOrder.ASC);
        } else if (IPAddressVersion.IPv4.equals(ipAddressVersion)) {
            return IPUtils.sortList(ips);
        }
        throw new IllegalArgumentException(String.format("Invalid IP address version %s is provided", ipAddressVersion));
    }

    /**
     * True only when the NSX spec carries a brownfield overlay spec with at least one cluster
     * spec. The other brownfield checks build on this guard.
     */
    public static boolean isBrownfieldOverlaySpecPresent(SddcSpec sddcSpec) {
        return Objects.nonNull(sddcSpec.getNsxtSpec())
                && Objects.nonNull(sddcSpec.getNsxtSpec().getBrownfieldOverlaySpec())
                && CollectionUtils.isNotEmpty(sddcSpec.getNsxtSpec().getBrownfieldOverlaySpec().getBrownfieldOverlayClusterSpec());
    }

    public static boolean isBrownfieldOverlayIpPoolSpecPresent(SddcSpec sddcSpec) {
        return isBrownfieldOverlaySpecPresent(sddcSpec)
                && sddcSpec.getNsxtSpec().getBrownfieldOverlaySpec().getBrownfieldOverlayClusterSpec().stream()
                    .anyMatch(clusterSpec -> Objects.nonNull(clusterSpec.getIpAddressPoolSpec()));
    }

    public static boolean isBrownfieldOverlaySubClusterSpecPresent(SddcSpec sddcSpec) {
        return isBrownfieldOverlaySpecPresent(sddcSpec)
                && sddcSpec.getNsxtSpec().getBrownfieldOverlaySpec().getBrownfieldOverlayClusterSpec().stream()
                .anyMatch(clusterSpec -> CollectionUtils.isNotEmpty(clusterSpec.getSubClusterSpecs()));
    }

    /**
     * Looks through the sub-clusters of every cluster spec that has any, and returns true on the
     * first sub-cluster with an IP pool spec.
     */
    public static boolean isBrownfieldOverlaySubClusterIpPoolSpecPresent(SddcSpec sddcSpec) {
        return isBrownfieldOverlaySpecPresent(sddcSpec)
                && sddcSpec.getNsxtSpec().getBrownfieldOverlaySpec().getBrownfieldOverlayClusterSpec().stream()
                .filter(clusterSpec -> CollectionUtils.isNotEmpty(clusterSpec.getSubClusterSpecs()))
                .flatMap(clusterSpec -> clusterSpec.getSubClusterSpecs().stream())
                .anyMatch(subCluster -> Objects.nonNull(subCluster.getIpAddressPoolSpec()));
    }

    /**
     * A blank version counts as IPv4, and the comparison ignores case. getIpAddressVersion, by
     * contrast, compares "IPv6" with case.
     */
    public static boolean isIPv4NetworkSpec(SddcNetworkSpec networkSpec) {
        return networkSpec != null && (StringUtils.isBlank(networkSpec.getIpAddressVersion())
                || Strings.CI.equals(IPAddressVersion.IPv4.name(), networkSpec.getIpAddressVersion()));
    }

    public static boolean isIPv6NetworkSpec(SddcNetworkSpec networkSpec) {
        return networkSpec != null && StringUtils.isNotBlank(networkSpec.getIpAddressVersion())
                && Strings.CI.equals(IPAddressVersion.IPv6.name(), networkSpec.getIpAddressVersion());
    }

    /**
     * A blank gateway is invalid. Otherwise it is checked against the network's version, where
     * anything not IPv4 is validated as IPv6.
     */
    public static boolean isGatewayValid(SddcNetworkSpec networkSpec) {
        if (StringUtils.isBlank(networkSpec.getGateway())) {
            return false;
        }
        return isIPv4NetworkSpec(networkSpec) ? NetworkUtil.isValidIpv4(networkSpec.getGateway()) :
                IPv6Utils.isIpAddressValid(networkSpec.getGateway());
    }

    /**
     * Blank counts as static, and "static" matches in any case.
     */
    public static boolean isStaticIpAddressAssignmentMode(SddcNetworkSpec networkSpec) {
        return StringUtils.isBlank(networkSpec.getIpAddressAssignmentMode()) ||
                Strings.CI.equals(networkSpec.getIpAddressAssignmentMode(), IPAddressAssignmentMode.STATIC.name());
    }

    /**
     * Iterates through the all the ip ranges of the nfs network set in sddcSpec
     * and finds an available ip in the ip ranges that is also on the host
     * running the installer.
     *
     * @param vmkernelIpsOnHostRunningInstaller vmkernel interface's ips on host running the installer image.
     * @param sddcSpec Sddc specification.
     */
    public static String getIPInRangeWithNfsNetworkSpec(List<String> vmkernelIpsOnHostRunningInstaller, SddcSpec sddcSpec) {
        if (CollectionUtils.isEmpty(vmkernelIpsOnHostRunningInstaller)) {
            return null;
        }
        List<IpRange> nfsIPRanges = QuickStartUtil.collectNfsIPAddressIncludeIpRangesList(sddcSpec);
        String nfsIpInRange = null;
        // The version is empty when NFS is off, has no network, or has a version string
        // IPAddressVersion.get does not accept. This throws even when there would be no ranges to
        // search.
        Optional<IPAddressVersion> ipAddressVersion = QuickStartUtil.collectNfsIpAddressVersion(sddcSpec);
        if (ipAddressVersion.isEmpty()) {
            throw new IllegalArgumentException("Failed to fetch nfs IP address version");
        }
        // Ranges are tried in spec order, and within a range host addresses are tried in list
        // order. The first host address that falls inside any range wins.
        for (IpRange ipRange : ListUtils.emptyIfNull(nfsIPRanges)) {
            nfsIpInRange = vmkernelIpsOnHostRunningInstaller.stream()
                    .filter(ip -> ip != null && !ip.isEmpty())
                    .filter(ip -> isHostIpInIpRange(ipRange, ipAddressVersion.get(), ip))
                    .findFirst()
                    .orElse(null);
            if (nfsIpInRange != null) {
                break;
            }
        }
        // Fallback when no range matched: the first host address that also appears in the NFS
        // network's individual include addresses. Returns null when neither search matches.
        if (StringUtils.isBlank(nfsIpInRange)) {
            List<String> nfsIPIncludeRangeList = QuickStartUtil.collectNfsIpRangeList(sddcSpec);
            if (CollectionUtils.isNotEmpty(nfsIPIncludeRangeList)) {
                for (String vmkernelIpOnHost : vmkernelIpsOnHostRunningInstaller) {
                    if (nfsIPIncludeRangeList.contains(vmkernelIpOnHost)) {
                        nfsIpInRange = vmkernelIpOnHost;
                        break;
                    }
                }
            }
        }
        return nfsIpInRange;
    }

    /**
     * A null or unrecognised version returns false instead of throwing.
     */
    public static boolean isHostIpInIpRange(IpRange ipRange, IPAddressVersion ipAddressVersion, String ipToCheck) {
        if (IPAddressVersion.IPv4.equals(ipAddressVersion)) {
            return IPUtils.inRange(ipRange.getStartIpAddress(), ipRange.getEndIpAddress(), ipToCheck);
        } else if (IPAddressVersion.IPv6.equals(ipAddressVersion)) {
            return IPv6Utils.inRange(ipRange.getStartIpAddress(), ipRange.getEndIpAddress(), ipToCheck);
        }
        return false;
    }

    /**
     * Prefers the cross-region network name from the management components infrastructure spec.
     * Otherwise it returns the port group key of the VM_MANAGEMENT network, or of MANAGEMENT when
     * that is absent, or null.
     */
    public static String getNetworkNameForFleetComponents(SddcSpec sddcSpec) {
        if (sddcSpec.getVcfManagementComponentsInfrastructureSpec() != null &&
                sddcSpec.getVcfManagementComponentsInfrastructureSpec().getXRegionNetwork() != null) {
            return sddcSpec.getVcfManagementComponentsInfrastructureSpec()
                    .getXRegionNetwork().getNetworkName();
        }
        SddcNetworkSpec networkSpec = getManagementNetworkSpec(sddcSpec.getNetworkSpecs(), true);
        if (networkSpec == null ) {
            return null;
        }
        return networkSpec.getPortGroupKey();
    }

    /**
     * Pairs the vCenter hostname with the SSO username resolved by getSsoUsername and the raw
     * admin password. The vCenter spec must be non-null.
     */
    public static RemoteEndpoint getVcEndpoint(SddcSpec sddcSpec, DomainUtil domainUtil) {
        return new RemoteEndpoint(
                sddcSpec.getVcenterSpec().getVcenterHostname(),
                QuickStartUtil.getSsoUsername(domainUtil, sddcSpec),
                sddcSpec.getVcenterSpec().getAdminUserSsoPassword());
    }

    /**
     * Returns an empty string, never null, when there is no SDDC Manager spec or it has no
     * hostname.
     */
    public static String getSddcManagerHostname(SddcSpec sddcSpec) {
        return Optional.ofNullable(sddcSpec.getSddcManagerSpec())
                .map(SddcManagerSpec::getHostname)
                .orElse("");
    }

    /**
     * Returns null when the VSP cluster spec is missing or both its FQDNs are blank.
     */
    public static String getFdsHostnameVvf(SddcSpec sddcSpec) {
        SddcVspClusterSpec vspClusterSpec = sddcSpec.getVspClusterSpec();
        if (vspClusterSpec == null) {
            log.warn("Cannot determine FDS hostname. VSP Cluster Spec is missing.");
            return null;
        }

        String vspFleetFqdn = vspClusterSpec.getFleetFqdn();
        String vspInstanceFqdn = vspClusterSpec.getInstanceFqdn();

        log.debug("VSP Cluster Fleet FQDN {}, Instance FQDN {}", vspFleetFqdn, vspInstanceFqdn);

        // Prefer fleetFqdn over instanceFqdn
        if (StringUtils.isNotBlank(vspFleetFqdn)) {
            return vspFleetFqdn;
        }

        return StringUtils.isNotBlank(vspInstanceFqdn) ? vspInstanceFqdn : null;
    }
}
