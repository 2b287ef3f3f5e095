/*
 * Provides the helper operations the vLCM upgrade primitives rely on. It resolves vCenter
 * endpoints and managed object references from inventory, checks cluster and host health, toggles
 * DRS rules, HA, anti-affinity rules and vSAN health alarms, and prepares personality depot
 * content, drafts, NSX components and remediation policies. Most methods start from inventory
 * records, open a short-lived vCenter, ESXi, vSAN or NSX connection for the call, and turn
 * failures into an LcmException with a vLCM error code; some return false, null or an empty result
 * instead. Long vLCM tasks are followed by monitorTask, which polls task status, records progress
 * and forwards user cancels through cancelTask. Progress and errors go both to the log and to the
 * upgrade's activity record through logAndRecord, and vLCM task results are turned into upgrade
 * notifications.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.cluster;

import com.google.common.annotations.VisibleForTesting;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vmware.cis.Tasks;
import com.vmware.cis.task.Info;
import com.vmware.cis.task.Status;
import com.vmware.esx.settings.AddOnInfo;
import com.vmware.esx.settings.AlternativeImageInfo;
import com.vmware.esx.settings.ClusterLivePatchAction;
import com.vmware.esx.settings.ClusterSoftwarePolicySpec;
import com.vmware.esx.settings.ComponentInfo;
import com.vmware.esx.settings.HardwareSupportPackageSpec;
import com.vmware.esx.settings.HardwareSupportSpec;
import com.vmware.esx.settings.HostSoftwarePolicySpec;
import com.vmware.esx.settings.Notification;
import com.vmware.esx.settings.Notifications;
import com.vmware.esx.settings.RemediationFailureToleranceSpec;
import com.vmware.esx.settings.SoftwareInfo;
import com.vmware.esx.settings.clusters.policies.ApplyTypes;
import com.vmware.esx.settings.depot_content.AddOnsTypes;
import com.vmware.esx.settings.depot_content.BaseImagesTypes;
import com.vmware.esx.settings.depot_content.ComponentsTypes;
import com.vmware.esx.settings.hosts.SoftwareTypes;
import com.vmware.evo.sddc.common.client.vmware.esx.EsxCliClient;
import com.vmware.evo.sddc.common.client.vmware.esx.EsxCliClientFactory;
import com.vmware.evo.sddc.common.client.vmware.esx.models.ArrayOfVIBSummary;
import com.vmware.evo.sddc.common.client.vmware.esx.models.VIBSummary;
import com.vmware.evo.sddc.common.client.vmware.esx.EsxCliUtils;
import com.vmware.evo.sddc.common.client.vmware.vsan.AssociatedClusterInfo;
import com.vmware.evo.sddc.common.client.vmware.vsan.VsanDataSourceUtil;
import com.vmware.evo.sddc.common.client.vmware.vsan.VsanManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsan.VsanManagerFactory;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VsphereClient;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.util.RetriableCallable;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.client.vmware.vsphere.VsphereUtils;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.common.utils.RetryUtil;
import com.vmware.evo.sddc.lcm.common.utils.VersionConvertUtil;
import com.vmware.evo.sddc.lcm.common.vim.ManagedObjectReferenceBuilder;
import com.vmware.evo.sddc.lcm.credential.model.Credential;
import com.vmware.evo.sddc.lcm.dal.client.spi.PersonalityClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeActivityClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.file.personality.ExportedPersonalityParser;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.error.VlcmErrorCode;
import com.vmware.evo.sddc.lcm.model.internal.Cluster;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.internal.precheck.PrimitivePrecheckSpec;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.personality.Personality;
import com.vmware.evo.sddc.lcm.model.upgrade.EsxClusterUpgradeOptions;
import com.vmware.evo.sddc.lcm.model.upgrade.EsxClusterUpgradeSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.EsxStandaloneHostUpgradeOptions;
import com.vmware.evo.sddc.lcm.model.upgrade.LcmOriginator;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.esx.PackageSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.esx.PersonalitySpec;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckError;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResourceForUpgrade;
import com.vmware.evo.sddc.lcm.primitive.common.VlcmUpdateState;
import com.vmware.evo.sddc.lcm.primitive.common.VlcmUpdateType;
import com.vmware.evo.sddc.lcm.primitive.common.connection.Connection;
import com.vmware.evo.sddc.lcm.primitive.common.connection.Vim25ConnectionFactory;
import com.vmware.evo.sddc.lcm.primitive.common.connection.VsanHealthConnection;
import com.vmware.evo.sddc.lcm.primitive.common.connection.helpers.GetMOREF;
import com.vmware.evo.sddc.lcm.primitive.common.security.LcmSecurityService;
import com.vmware.evo.sddc.lcm.primitive.common.utils.VmwPrimitiveUtils;
import com.vmware.evo.sddc.lcm.primitive.impl.esx.EsxUtils;
import com.vmware.evo.sddc.lcm.primitive.impl.nsxt.NsxtUpgradeUtil;
import com.vmware.evo.sddc.lcm.primitive.impl.vsan.VsanHealthService;
import com.vmware.evo.sddc.lcm.primitive.impl.vsan.VsanUtil;
import com.vmware.evo.sddc.lcm.primitive.model.cluster.VlcmUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.cluster.VlcmUpgradeStatus;
import com.vmware.evo.sddc.lcm.primitive.model.common.RemediateActions;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStatus;
import com.vmware.evo.sddc.lcm.primitive.util.UpgradeNotificationUtils;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.ApiClient;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.bindings.ZonedDateTimeConverterFactory;
import com.vmware.vapi.internal.bindings.convert.impl.DefaultConverterFactory;
import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vapi.std.errors.ResourceInaccessible;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeUnitGroupOperations;
import com.vmware.vcf.domaincapabilities.model.DomainCapabilities;
import com.vmware.vcf.domaincapabilities.service.DomainCapabilitiesService;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.secure.https.vapi.VapiClientFactory;
import com.vmware.vcf.vapi.vsphere.PersonalityImageManager;
import com.vmware.vcf.vapi.vsphere.PersonalityImageManagerFactory;
import com.vmware.vcf.vapi.vsphere.VcenterVapiHelper;
import com.vmware.vcf.vapi.vsphere.model.PersonalityOwnerData;
import com.vmware.vim.binding.vim.AboutInfo;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.cluster.ConfigSpecEx;
import com.vmware.vim.binding.vim.cluster.DasConfigInfo;
import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.binding.vim.cluster.RuleSpec;
import com.vmware.vim.binding.vim.event.Event;
import com.vmware.vim.binding.vim.host.ConfigInfo;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.reflect.ManagedMethodExecuter;
import com.vmware.vim.vsan.binding.vim.vsan.XvcQueryResultSet;
import com.vmware.vim25.ClusterConfigInfo;
import com.vmware.vim25.ClusterRuleInfo;
import com.vmware.vim25.InvalidPropertyFaultMsg;
import com.vmware.vim25.RuntimeFaultFaultMsg;
import com.vmware.vsan.sdk.VsanhealthPortType;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.apache.hc.core5.util.TextUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.retry.support.RetryTemplate;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

/**
 * Holds no per-upgrade state. Apart from injected collaborators and configuration values, callers
 * pass resource IDs in, and the methods that reach vCenter, ESXi, vSAN or NSX open a connection
 * for that call alone.
 */
@Component
@Profile("vlcmprimitive")
public class VlcmUtils {
    private static final Logger logger = LcmLogger.getLogger(VlcmUtils.class);

    /**
     * Minimum gap, in milliseconds, between the progress lines that monitorTask writes to the
     * activity log. At ten minutes, a one-hour task records about six progress lines. The field is
     * static and not final, so all instances share it.
     */
    static long monitorProgressUpdateInterval = TimeUnit.MINUTES.toMillis(10);

    /**
     * Poll period of monitorTask in seconds. Each pass sleeps monitorInterval * 1000 ms and
     * subtracts monitorInterval from the remaining timeout, so a 600-second timeout allows 60
     * polls.
     */
    static long monitorInterval = 10;

    /**
     * Wait value handed to RetryUtil between attempts of the hostname and certificate checks in
     * checkHostnames; it is paired with maxRetryCount.
     */
    private final int hostNameValidationWaitInterval = 10000;

    /**
     * Source of the vCenter, cluster, host, domain, credential and NSX records used to find the
     * targets of the calls below.
     */
    @Autowired
    private InventoryClient inventoryClient;

    @Autowired
    private VcManagerFactory vcManagerFactory;

    @Autowired
    private VsanManagerFactory vsanManagerFactory;

    /**
     * Target of logAndRecord. Each recorded line is saved against the upgrade ID through
     * saveActivity.
     */
    @Autowired
    private UpgradeActivityClient upgradeActivityClient;

    @Autowired
    private EsxUtils esxUtils;

    @Autowired
    PersonalityClient personalityClient;

    @Autowired
    VsanHealthService vsanHealthService;

    @Autowired
    UpgradeClient upgradeClient;

    @Autowired
    NsxtUpgradeUtil nsxtUpgradeUtil;

    @Autowired
    private VsphereUtils vsphereUtils;

    /**
     * Builds the vim25 SOAP connections used for DRS rule edits and vSAN health calls. Those
     * connections are disconnected explicitly in finally blocks, not through try-with-resources.
     */
    @Autowired
    Vim25ConnectionFactory vim25ConnectionFactory;

    /**
     * Factory for the vAPI image manager used for depot queries, drafts, solutions and remediation
     * policies.
     */
    @Autowired
    PersonalityImageManagerFactory personalityImageManagerFactory;

    @Autowired
    EsxCliClientFactory esxCliClientFactory;

    /**
     * Creates the JSON-RPC vAPI clients through which monitorTask and cancelTask read and cancel
     * vLCM tasks.
     */
    @Autowired
    VapiClientFactory vapiClientFactory;

    @Autowired
    VmwPrimitiveUtils vmwPrimitiveUtils;

    @Autowired
    VsanUtil vsanUtil;

    @Autowired
    VersionConvertUtil versionConvertUtil;

    /**
     * Feature flags gate several branches: cancel support per stage, the vSAN mesh precheck, live
     * patch, remediation failure tolerance, skip-reserved-VIBs caching and the image catalog owner
     * data.
     */
    @Autowired
    FeatureRepository featureRepository;

    @Autowired
    UpgradeNotificationUtils upgradeNotificationUtils;

    @Autowired
    private LcmSecurityService lcmSecurityService;

    @Autowired
    private DomainCapabilitiesService domainCapabilitiesService;

    /**
     * Severity chosen by the four-argument logAndRecord. It only selects the logger method; every
     * level is saved to the activity log in the same way.
     */
    enum LogLevel {
        TRACE,
        DEBUG,
        INFO,
        WARN,
        ERROR
    }

    /**
     * Solution name under which updateNsxtSolution and its standalone host variant register the
     * NSX component in the desired state.
     */
    @Value("${lcm.nsxt.solution.name:com.vmware.nsxt}")
    String nsxtSolutionName;

    /**
     * Number of attempts for each of the two validation loops in checkHostnames, 6 by default. It
     * also appears as the denominator in the attempt log lines.
     */
    @Value("${lcm.vlcm.upgrade.dns.resolve.retry.count:6}")
    private int maxRetryCount;

    /**
     * Together with lcmHostAddress, passed as a message parameter for the remediation hints that
     * setUpgradeNotification attaches.
     */
    @Value("${lcm.logger.folder.location:/tmp/lcm}")
    protected String lcmLogLocation;

    @Value("${server.address:/tmp/lcm}")
    protected String lcmHostAddress;

    /**
     * Sleep between attempts, in milliseconds, shared by the cluster and host health retry
     * wrappers. RetriableCallable receives it with TimeUnit.MILLISECONDS together with
     * postCheckClusterHealthRetries.
     */
    @Value("${lcm.upgrade.esx.postcheck.cluster.health.sleep.interval.msecs:30000}")
    private int postCheckClusterHealthSleepIntervalMsecs;

    @Value("${lcm.upgrade.esx.postcheck.cluster.health.retries:3}")
    private int postCheckClusterHealthRetries;

    /**
     * Component name of the NSX host bundle. The NSX helpers further down use the same literal
     * directly.
     */
    public static final String NSXT_COMPONENT_NAME = "nsx-lcp-bundle";

    /**
     * Marker that modifyNsxtComponentVersionString inserts and also tests for, so a version
     * already carrying it is left unchanged.
     */
    public static final String ESXI_V7_MARKER = "-7.0";

    /**
     * Section prefix used by generateMessageFromResult. Each prefix starts with a space, so
     * consecutive sections stay separated.
     */
    public static final String MESSAGE_SUCCESSFUL_HOST = " Succeeded Hosts are: ";

    public static final String MESSAGE_FAILED_HOST = " Failed Hosts are: ";

    public static final String MESSAGE_SKIPPED_HOST = " Skipped Hosts are: ";

    /**
     * Pretty-printing Gson, used only to log the cluster policy read back from vCenter in
     * setPoliciesForCluster.
     */
    protected final Gson gson = new GsonBuilder().setPrettyPrinting().create();

    private static final String ENABLE_QUICK_PATCH = "enforce_quick_patch";

    private static final String REMEDY_EXTENSION = ".remedy";

    /**
     * Decides whether monitorTask may forward a user cancel to vLCM for the given stage. With the
     * upgrade replanning flag on, the allowed set comes from VlcmUpgradeStage. With it off, only
     * REMEDIATE qualifies, so for example an UPLOAD_PERSONALITY_BUNDLE task is not cancelled
     * through the product API.
     */
    public Boolean isProductApiCancelSupported(VlcmUpgradeStage stage) {
        if (this.featureRepository.isOn("feature.vcf.VGL-30623.upgrade.replanning")) {
            return VlcmUpgradeStage.getStagesThatSupportsProductApiCancel().contains(stage);
        }
        return Boolean.valueOf(stage == VlcmUpgradeStage.REMEDIATE);
    }

    /**
     * Builds the SSO endpoint for a vCenter from its domain's SSO credential. The PNID prefers the
     * credential's DNS name and falls back to the vCenter host name only when that name is null.
     * An empty DNS name is not replaced and then fails the hasText check. A missing user or
     * password also fails fast with IllegalArgumentException from Spring Assert.
     */
    public RemoteEndpoint getVcEndpoint(String vCenterId) {
        Assert.hasText(vCenterId, "vCenterId can't be empty, vcenterId = " + vCenterId);
        VCenter vcenter = this.inventoryClient.getVCenter(vCenterId);
        Credential credential = this.inventoryClient.getSsoCredentialFromDomain(vcenter.getDomainId());
        String vcPnid = credential.getHostDNSName();
        if (vcPnid == null)
            vcPnid = vcenter.getHostName();
        Assert.hasText(vcPnid, "vc PNID can't be empty, vcenterId = " + vCenterId);
        String ssoUserId = credential.getUserName();
        Assert.hasText(ssoUserId, "ssoUserId can't be empty, ssoUserId = " + ssoUserId);
        String ssoPassword = credential.getPassword();
        Assert.hasText(ssoPassword, "ssoPassword can't be empty, ssoUserId = " + ssoPassword);
        logger.info("Connection with vcPnid = {}, ssoUserId = {}", vcPnid, ssoUserId);
        return new RemoteEndpoint(vcPnid, ssoUserId, ssoPassword);
    }

    /**
     * Returns the personality spec that the upgrade records for the primitive's cluster. Unlike
     * the precheck overload below, a cluster with no matching spec surfaces as
     * NoSuchElementException from Optional.get, not as an LcmException.
     */
    public PersonalitySpec getPersonalitySpec(PrimitiveSpec primitiveSpec) {
        String clusterId = primitiveSpec.getResourceId();
        Upgrade upgrade = this.upgradeClient.getUpgrade(primitiveSpec.getUpgradeId());
        Collection<EsxClusterUpgradeSpec> esxClusterUpgradeSpecs = upgrade.getEsxClusterUpgradeSpecs();
        EsxClusterUpgradeSpec esxClusterUpgradeSpec = esxClusterUpgradeSpecs.stream()
                .filter(spec -> spec.getClusterId().equals(clusterId)).findFirst().get();
        return esxClusterUpgradeSpec.getPersonalitySpec();
    }

    /**
     * Precheck variant that resolves the upgrade from the precheck resource. It maps each missing
     * piece to its own LcmException: an empty upgrade ID, an unknown upgrade, an absent spec list,
     * or no spec for this cluster. The cast assumes the precheck resource is a
     * PrecheckResourceForUpgrade.
     */
    public PersonalitySpec getPersonalitySpec(PrimitivePrecheckSpec spec) {
        PrecheckResourceForUpgrade resource = (PrecheckResourceForUpgrade)spec.getResource();
        String upgradeId = resource.getUpgradeId();
        String clusterId = resource.getResourceId();
        if (upgradeId == null || upgradeId.isEmpty())
            throw new LcmException(VlcmErrorCode.VLCM_UPGRADEID_IS_NULL);
        Upgrade upgrade = this.upgradeClient.getUpgrade(upgradeId);
        if (upgrade == null)
            throw new LcmException(LcmErrorCode.UPGRADE_NOT_FOUND.withArgs(new Object[] { upgradeId }));
        logger.debug("got upgrade {} for upgrade id {}", upgrade, upgradeId);
        if (upgrade.getEsxClusterUpgradeSpecs() == null)
            throw new LcmException(
                    LcmErrorCode.UPGRADE_PRECHECK_UPGRADABLES_DETAILS_NOT_FOUND.withArgs(new Object[] { clusterId }));
        Optional<EsxClusterUpgradeSpec> esxClusterUpgradeSpec = upgrade.getEsxClusterUpgradeSpecs().stream()
                .filter(upgradeSpec -> upgradeSpec.getClusterId().equals(clusterId)).findFirst();
        if (!esxClusterUpgradeSpec.isPresent())
            throw new LcmException(
                    LcmErrorCode.UPGRADE_PRECHECK_UPGRADABLES_DETAILS_NOT_FOUND.withArgs(new Object[] { clusterId }));
        return esxClusterUpgradeSpec.get().getPersonalitySpec();
    }

    /**
     * Picks the hosts to act on. A null or empty set, or a set holding a single blank string such
     * as {""}, means every host of the cluster. Any other set, including {"", "h1"}, is passed on
     * as a host selection.
     */
    public Collection<EsxHost> getUpdatedEsxHosts(Set<String> hostsToUpgrade, String clusterId) {
        Collection<EsxHost> esxHosts = null;
        if (CollectionUtils.isEmpty(hostsToUpgrade) || (hostsToUpgrade.size() == 1 &&
                StringUtils.isBlank(hostsToUpgrade.stream().findFirst().get()))) {
            esxHosts = this.inventoryClient.getAllEsxHostsOfCluster(clusterId);
        } else {
            esxHosts = this.inventoryClient.getSelectedEsxHostsOfCluster(clusterId, hostsToUpgrade);
        }
        return esxHosts;
    }

    /**
     * A new image manager is created on each call, so the policy helpers below each work with
     * their own instance.
     */
    public PersonalityImageManager getPersonalityImageManager(RemoteEndpoint vcEndpoint) {
        logger.debug("Setting personality manager");
        return this.personalityImageManagerFactory.createPersonalityImageManager(vcEndpoint);
    }

    /**
     * Resolves a cluster MOID to its managed object reference through a short-lived VC manager.
     * Any failure, whether the cluster is missing or the connection fails, is logged as a
     * connection failure and rethrown as a generic vLCM error without the cause attached.
     */
    public ManagedObjectReference getClusterMor(String clusterMoid, RemoteEndpoint vcEndPoint) {
        try (VcManagerBase vc = this.vcManagerFactory.createVcManager(vcEndPoint)) {
            ClusterComputeResource cluster = vc.getClusterByMoid(clusterMoid);
            ManagedObjectReference mor = cluster._getRef();
            logger.info("VC = {}, Cluster Name = {}, ClusterMor is {}", new Object[] { vcEndPoint.getAddress(),
                    cluster.getName(), mor.getValue() });
            return mor;
        } catch (Exception e) {
            logger.error("Connection to VC" + vcEndPoint.getAddress() + " failed");
            throw new LcmException(VlcmErrorCode.VLCM_GENERIC_ERROR);
        }
    }

    /**
     * Stricter lookup than getClusterMor. It tells a cluster that is missing in vCenter apart from
     * a connection problem, and it keeps the cause for the latter.
     */
    public ManagedObjectReference validateClusterAvailabilityInVcenterAndGetMor(Cluster cluster, RemoteEndpoint vcEndpoint) {
        Assert.notNull(cluster, "cluster is null");
        Assert.notNull(vcEndpoint, "vcEndpoint is null");

        try (VcManagerBase vc = this.vcManagerFactory.createVcManager(vcEndpoint)) {
            logger.debug("Validating cluster {} availability in vCenter {}", cluster.getName(), vcEndpoint.getAddress());
            ClusterComputeResource clusterResource = vc.getClusterByMoid(cluster.getMorId());
            // A null result means vCenter answered but has no such MOID, so the code reports
            // cluster-not-found instead of a connection error.
            if (clusterResource == null) {
                logger.error("Cluster {} with MOR ID {} is present in inventory but not found in vCenter {}",
                    cluster.getName(), cluster.getMorId(), vcEndpoint.getAddress());
                throw new LcmException(VlcmErrorCode.VLCM_CLUSTER_NOT_FOUND_IN_VCENTER.withArgs(
                    cluster.getId(), vcEndpoint.getAddress()));
            }
            ManagedObjectReference mor = clusterResource._getRef();
            logger.info("Cluster validation successful. VC = {}, Cluster Name = {}, ClusterMor is {}",
                vcEndpoint.getAddress(), cluster.getName(), mor.getValue());
            return mor;
        } catch (LcmException e) {
            throw e;
        } catch (Exception e) {
            // A missing cluster can also arrive as an exception. It is recognised only when the
            // message contains this exact text, e.g. "Cluster domain-c8 does not exist in vCenter"
            // for MOID domain-c8; any other message counts as a connection failure.
            String errorMessageForClusterNotFound = String.format("Cluster %s does not exist in vCenter", cluster.getMorId());
            if (e.getMessage() != null && e.getMessage().contains(errorMessageForClusterNotFound)) {
                logger.error("Cluster {} is not present in vCenter {}", cluster.getName(), vcEndpoint.getAddress());
                throw new LcmException(VlcmErrorCode.VLCM_CLUSTER_NOT_FOUND_IN_VCENTER.withArgs(
                    cluster.getId(), vcEndpoint.getAddress()));
            }
            logger.error("Failed to validate cluster {} availability in vCenter {}: {}",
                cluster.getName(), vcEndpoint.getAddress(), e.getMessage());
            throw new LcmException(VlcmErrorCode.VLCM_CONNECTION_TO_VC_FAILED, e);
        }
    }

    /**
     * Resolves the owning vCenter from inventory and runs the availability check, discarding the
     * returned MOR. The method exists for its exceptions: LcmExceptions pass through unchanged,
     * and anything else becomes a connection failure.
     */
    void validateClusterInVcenter(Cluster cluster) {
        Assert.notNull(cluster, "cluster is null");
        try {
            String vcenterId = this.inventoryClient.getVcenterIdForCluster(cluster.getId());
            RemoteEndpoint vcEndpoint = getVcEndpoint(vcenterId);
            validateClusterAvailabilityInVcenterAndGetMor(cluster, vcEndpoint);
        } catch (LcmException e) {
            throw e;
        } catch (Exception e) {
            throw new LcmException(VlcmErrorCode.VLCM_CONNECTION_TO_VC_FAILED, e);
        }
    }

    /**
     * Convenience overload that resolves the vCenter endpoint from inventory and returns only the
     * MOR value string, e.g. "domain-c8".
     */
    public String getClusterMor(Cluster cluster) {
        String vcenterId = this.inventoryClient.getVcenterIdForCluster(cluster.getId());
        Assert.hasText(vcenterId, "vCenterId can't be empty, vCenterId = " + vcenterId);
        logger.debug("vcenterId={}", vcenterId);
        RemoteEndpoint re = getVcEndpoint(vcenterId);
        return getClusterMor(cluster.getMorId(), re).getValue();
    }

    /**
     * Gate for the vSAN cluster conflict precheck. It needs the feature flag on, a vSAN-type
     * cluster, and a vCenter of version 9.1 or later. Each refusal is logged with its reason.
     */
    public boolean shouldRunVsanClusterConflictValidation(PrimitivePrecheckSpec spec) {
        if (!featureRepository.isOn("feature.vcf.vgl-44000.vsan.parallel.upgrade.precheck")) {
            logger.info("vSAN parallel upgrade precheck feature is disabled.");
            return false;
        }

        Cluster cluster = inventoryClient.getCluster(spec.getResource().getResourceId());
        if (!inventoryClient.isClusterVsanType(cluster.getId())) {
            logger.info("Cluster {} is not part of any vSAN configuration.", cluster.getName());
            return false;
        }

        String vcenterId = inventoryClient.getVcenterIdForCluster(cluster.getId());
        VCenter vCenter = inventoryClient.getVCenter(vcenterId);
        // A major version below 9 is rejected, and 9.0 is rejected specifically: 8.0.3 gives
        // false, 9.0.1 false, 9.1.0 true and 10.0.0 true. parseInt throws NumberFormatException if
        // either segment is not numeric.
        VMwareProductVersion vc = new VMwareProductVersion(vCenter.getVersion());
        if (Integer.parseInt(vc.getMajorVersion()) < 9
                || (Integer.parseInt(vc.getMajorVersion()) == 9 && Integer.parseInt(vc.getMinorVersion()) == 0)) {
            logger.info("vSAN parallel upgrade precheck feature is not supported on vCenter version {}.", vCenter.getVersion());
            return false;
        }

        return true;
    }

    /**
     * Fetches the vSAN cross-vCenter datastore and client cluster data for one vCenter. The
     * returned array is the meshResults input for getConflictingAssociatedClusters.
     */
    public XvcQueryResultSet[] getVsanMeshData(String vcenterId) {
        RemoteEndpoint vcEndpoint = getVcEndpoint(vcenterId);
        logger.info("Getting hci mesh data on vcenter {}", vcEndpoint.getAddress());
        VsanManagerBase vsanConnection = this.vsanManagerFactory.createVsanManager(vcEndpoint.getAddress(),
                vcEndpoint.getUsername(), vcEndpoint.getPassword());

        XvcQueryResultSet[] results = VsanDataSourceUtil.getDatastoresAndClientClusters(vcEndpoint.getAddress(), vsanConnection);
        logger.info("Hci mesh data on vcenter {} : {}", vcEndpoint.getAddress(), results);
        return results;
    }

    /**
     * Finds clusters that share vSAN data with the given cluster and are themselves marked for
     * upgrade. Associations come from the mesh data, their lookup keys are translated to inventory
     * cluster IDs, and only associations whose ID is in the marked set are kept. Example:
     * associations A and B map to c1 and c2; if only c2 is marked, the result holds B. Without
     * associations or known IDs the result is an empty set.
     */
    public Set<AssociatedClusterInfo> getConflictingAssociatedClusters(String vcenterGuid, Cluster cluster,
                                                                       XvcQueryResultSet[] meshResults) {
        String clusterMoId = cluster.getMorId();
        logger.debug("Vcenter GUID: {}", vcenterGuid);
        Set<AssociatedClusterInfo> associatedClusters = VsanDataSourceUtil.getAssociatedClusters(clusterMoId, vcenterGuid, meshResults);
        logger.info("Associated cluster details for cluster {} ({}) : {}",
                new Object[]{cluster.getName(), clusterMoId, associatedClusters});

        Set<AssociatedClusterInfo> conflictingClusters = new HashSet<>();
        if (!associatedClusters.isEmpty()) {
            Set<String> clusterKeys = associatedClusters.stream()
                    .map(AssociatedClusterInfo::getLookupKey).collect(Collectors.toSet());
            Map<String, String> clusterIds = inventoryClient.getClusterIdsByKeys(clusterKeys);
            logger.info("Associated cluster IDs for cluster {} ({}) are {} ",
                    new Object[]{cluster.getName(), cluster.getId(), clusterIds.values()});

            if (!clusterIds.isEmpty()) {
                Set<String> clustersMarkedForUpgrade = upgradeClient.findClustersMarkedForUpgrade(new ArrayList<>(clusterIds.values()));
                logger.info("Associated clusters marked for upgrade: {}", clustersMarkedForUpgrade);

                if (!clustersMarkedForUpgrade.isEmpty()) {
                    for (AssociatedClusterInfo associatedCluster : associatedClusters) {
                        String clusterId = clusterIds.get(associatedCluster.getLookupKey());
                        if (clustersMarkedForUpgrade.contains(clusterId)) {
                            conflictingClusters.add(associatedCluster);
                        }
                    }
                }
            }
        }
        return conflictingClusters;
    }

    /**
     * Looks up a host by name in vCenter. Every failure is reported as a generic vLCM error, and
     * the cause appears only in the log.
     */
    public ManagedObjectReference getHostMor(String hostName, RemoteEndpoint vcEndPoint) {
        try (VcManagerBase vc = this.vcManagerFactory.createVcManager(vcEndPoint)) {
            ManagedObjectReference mor = vc.getHostMor(hostName, null);
            logger.info("VC = {}, Host name = {}, Host moid is {}", new Object[] { vcEndPoint.getAddress(), hostName,
                    mor.getValue() });
            return mor;
        } catch (Exception e) {
            logger.error("Getting host mor failed for vc {} due to: {}", vcEndPoint.getAddress(), e.getMessage());
            throw new LcmException(VlcmErrorCode.VLCM_GENERIC_ERROR);
        }
    }

    /**
     * Wraps checkClusterHealth in RetriableCallable with the configured sleep and retry count.
     * checkClusterHealth signals a non-green cluster by throwing, and that exception is what
     * RetriableCallable sees on a failed attempt.
     */
    public boolean checkClusterHealthWithRetries(String upgradeId, String vcenterId, String clusterMorValue) {
        String opName = "Checking if vLCM cluster config status is green";
        return (new RetriableCallable<>(
                () -> checkClusterHealth(upgradeId, vcenterId, clusterMorValue), opName, TimeUnit.MILLISECONDS,
                            this.postCheckClusterHealthSleepIntervalMsecs, this.postCheckClusterHealthRetries)).call().booleanValue();
    }

    /**
     * Reads the cluster's config status through a vSphere stub. Green returns true. Any other
     * status collects the config issue messages, records them against the upgrade and throws
     * VLCM_CLUSTER_IS_UNHEALTHY, so the method never returns false.
     */
    @VisibleForTesting
    boolean checkClusterHealth(String upgradeId, String vcenterId, String clusterMorValue) {
        VIMConnection vimConnection = this.inventoryClient.getVCenterVIMConnection(vcenterId);
        logger.debug("Checking config status for cluster {}, vcenter {}", clusterMorValue, vcenterId);
        try (VsphereClient vsphereClient = this.vsphereUtils.getVsphereClient(vimConnection.getHostname(),
                vimConnection.getSsoUser(), vimConnection.getSsoPassword())) {
            ClusterComputeResource clusterComputeResource = (ClusterComputeResource)vsphereClient.createStub(ClusterComputeResource.class, clusterMorValue);
            ManagedEntity.Status clusterStatus = clusterComputeResource.getConfigStatus();
            String clusterName = clusterComputeResource.getName();
            logger.debug("Cluster {} config status: {}", clusterName, clusterStatus);
            if (!clusterStatus.equals(ManagedEntity.Status.green)) {
                Event[] clusterConfigIssues = clusterComputeResource.getConfigIssue();
                // Non-blank issue messages are joined with ", ", and blank ones are skipped.
                StringBuilder allIssues = new StringBuilder();
                for (Event clusterConfigIssue : clusterConfigIssues) {
                    String formattedMessage = clusterConfigIssue.getFullFormattedMessage();
                    if (StringUtils.isNotBlank(formattedMessage)) {
                        logger.error("Cluster {} Config Issue: {}", clusterName, formattedMessage);
                        allIssues.append(formattedMessage).append(", ");
                    }
                }
                // Cuts the trailing ", " left by the loop, e.g. "A, B, " becomes "A, B". With no
                // non-blank issue the builder stays empty and the error carries an empty issue
                // string.
                if (allIssues.length() > 0)
                    allIssues.setLength(allIssues.length() - 2);
                logAndRecord(upgradeId, clusterName, "Cluster status is not green. Issues: " + allIssues, LogLevel.ERROR);
                throw new LcmException(VlcmErrorCode.VLCM_CLUSTER_IS_UNHEALTHY.withArgs(allIssues.toString()));
            }
            return true;
        } catch (LcmException e) {
            // Keeps the unhealthy error intact. The catch below covers connection and stub
            // failures and reports them with the same error code.
            throw e;
        } catch (Exception e) {
            logger.error("Failed to get cluster config status. Exception: ", e);
            throw new LcmException(VlcmErrorCode.VLCM_CLUSTER_IS_UNHEALTHY.withArgs(
                        e.getMessage()));
        }
    }

    /**
     * Host counterpart of checkClusterHealthWithRetries, sharing the same interval and retry
     * settings.
     */
    public boolean checkHostHealthWithRetries(String upgradeId, String vcenterId, String hostMorValue) {
        String opName = "Checking if vLCM host config status is green";
        return (new RetriableCallable<>(
                () -> Boolean.valueOf(checkHostHealth(upgradeId, vcenterId, hostMorValue)), opName, TimeUnit.MILLISECONDS,
                    this.postCheckClusterHealthSleepIntervalMsecs, this.postCheckClusterHealthRetries)).call().booleanValue();
    }

    /**
     * Maps a host's config status to an outcome. Green returns true at once. Yellow records a
     * warning with the issue list and still returns true. Any other status, such as red or gray,
     * records an error and throws VLCM_STANDALONE_HOST_IS_UNHEALTHY.
     */
    @VisibleForTesting
    boolean checkHostHealth(String upgradeId, String vcenterId, String hostMorValue) {
        VIMConnection vimConnection = this.inventoryClient.getVCenterVIMConnection(vcenterId);
        logger.debug("Checking config status for host {}, vcenter {}", hostMorValue, vcenterId);
        try (VsphereClient vsphereClient = this.vsphereUtils.getVsphereClient(vimConnection.getHostname(),
                vimConnection.getSsoUser(), vimConnection.getSsoPassword())) {
            HostSystem hostSystem = (HostSystem)vsphereClient.createStub(HostSystem.class, hostMorValue);
            ManagedEntity.Status hostStatus = hostSystem.getConfigStatus();
            String hostName = hostSystem.getName();
            logger.debug("Host {} config status: {}", hostName, hostStatus);
            if (hostStatus.equals(ManagedEntity.Status.green))
                return true;
            Event[] hostConfigIssues = hostSystem.getConfigIssue();
            StringBuilder allIssues = new StringBuilder();
            for (Event clusterConfigIssue : hostConfigIssues) {
                String formattedMessage = clusterConfigIssue.getFullFormattedMessage();
                if (StringUtils.isNotBlank(formattedMessage)) {
                    logger.error("Host {} Config Issue: {}", hostName, formattedMessage);
                    allIssues.append(formattedMessage).append(", ");
                }
            }
            if (!allIssues.isEmpty() )
                allIssues.setLength(allIssues.length() - 2);
            // Yellow is the only non-green status tolerated; the issues have already been gathered
            // above for either message.
            if (!hostStatus.equals(ManagedEntity.Status.yellow)) {
                logAndRecord(upgradeId, hostName, "Host status is red. Issues: " + allIssues, LogLevel.ERROR);
                throw new LcmException(VlcmErrorCode.VLCM_STANDALONE_HOST_IS_UNHEALTHY.withArgs(new Object[] { hostMorValue, allIssues.toString() }));
            }
            logAndRecord(upgradeId, hostName, "Host status is yellow. Issues: " + allIssues, LogLevel.WARN);
            return true;
        } catch (LcmException e) {
            throw e;
        } catch (Exception e) {
            logger.error("Failed to get host config status. Exception: ", e);
            throw new LcmException(VlcmErrorCode.VLCM_STANDALONE_HOST_IS_UNHEALTHY.withArgs(
                        new Object[] { hostMorValue,
                                e.getMessage() }));
        }
    }

    /**
     * Runs two retried validations in order: hostnames first, then certificates. Each attempt
     * throws when the validator reports errors, so RetryTemplate tries again. When the attempts
     * run out, the recovery callback throws the matching precheck error. The certificate check
     * starts only after hostname validation has passed.
     */
    void checkHostnames(List<String> esxiHostnames) {
        RetryTemplate retryTemplate = RetryUtil.createSimpleRetryTemplate(
                this.maxRetryCount, this.hostNameValidationWaitInterval);
        retryTemplate.execute(context -> {
            Collection<PrecheckError> errors = this.lcmSecurityService.validateEntitiesHostsNames(esxiHostnames);
            // getRetryCount counts earlier attempts, hence the + 1 for a readable attempt number,
            // e.g. "[Attempt 1 of 6]" on the first try.
            logger.info("[Attempt {} of {}] Hostname validation errors: {}",
                    new Object[]{
                            Integer.valueOf(context.getRetryCount() + 1), Integer.valueOf(this.maxRetryCount), errors
                    });
            if (!CollectionUtils.isEmpty(errors)) {
                logger.error("Hostname validation failed");
                throw new LcmException(VlcmErrorCode.VLCM_PRECHECK_HOSTNAME_VALIDATION_FAILED);
            }
            return errors;
        }, context -> {
            logger.error("All retry attempts [{}] failed for hostname validation", Integer.valueOf(this.maxRetryCount));
            throw new LcmException(VlcmErrorCode.VLCM_PRECHECK_HOSTNAME_VALIDATION_FAILED);
        });
        retryTemplate.execute(context -> {
            Collection<PrecheckError> errors = this.lcmSecurityService.validateEntitiesCerts(esxiHostnames);
            logger.info("[Attempt {} of {}] Host cert validation errors: {}",
                    new Object[]{
                            Integer.valueOf(context.getRetryCount() + 1), Integer.valueOf(this.maxRetryCount), errors
                    });
            if (!CollectionUtils.isEmpty(errors)) {
                logger.error("Host cert validation failed");
                throw new LcmException(VlcmErrorCode.VLCM_PRECHECK_CERTIFICATE_VALIDATION_FAILED);
            }
            return errors;
        }, context -> {
            logger.error("All retry attempts [{}] failed for host cert validation", Integer.valueOf(this.maxRetryCount));
            throw new LcmException(VlcmErrorCode.VLCM_PRECHECK_CERTIFICATE_VALIDATION_FAILED);
        });
    }

    /**
     * Lists installed VIBs by running esxcli "software vib list" over the host's own VIM
     * connection and unmarshalling the SOAP XML. Failures are logged and give an empty list
     * instead of an exception, so callers see an unreachable host the same as one with no VIBs.
     */
    public Collection<VIBSummary> getVibs(String esxId) {
        Assert.hasText(esxId, "esxId can't be empty, esxId = " + esxId);
        logger.debug("Getting all VIBs from ESXi host with ID {}", esxId);
        ArrayOfVIBSummary vibSummaries = null;
        EsxHost esxHost = this.inventoryClient.getEsxHost(esxId);
        Assert.notNull(esxHost, "esxHost is null");
        VIMConnection esxVimConnection = this.inventoryClient.getEsxHostVIMConnection(esxHost.getEsxHostId());
        try (EsxCliClient esxcliClient = this.esxCliClientFactory.createEsxCliClient(esxVimConnection.getHostname(),
                esxVimConnection.getSsoUser(), esxVimConnection.getSsoPassword())) {
            ManagedMethodExecuter.SoapResult soapResult = esxcliClient.getEsxcliSoapResult("vim.EsxCLI.software.vib.list",
                    null);
            vibSummaries = EsxCliUtils.unmarshallXml(soapResult.getResponse(), ArrayOfVIBSummary.class);
            logger.info("VIBs: {}", vibSummaries);
        } catch (Exception e) {
            logger.error("Failed to obtain esxcli software vib list from esx host {}: ", esxVimConnection.getVimEndPoint(), e);
            return Collections.emptyList();
        }
        if (vibSummaries != null)
            return vibSummaries.getVibSummaries();
        return Collections.emptyList();
    }

    /**
     * Enables or disables, on one cluster, the DRS rules that inventory records for the vCenter's
     * domain. The returned status starts as the matching failure value and becomes
     * UPGRADE_STEP_SUCCESS only after every candidate rule was edited. A domain with no recorded
     * rules returns success without connecting.
     */
    public VlcmUpgradeStatus editDrsRules(String vCenterId, ManagedObjectReference clusterMor, boolean enable) {
        String action = enable ? "enable" : "disable";
        logger.info("About to {} DRS rules", action);
        Assert.notNull(clusterMor, "clusterMor is null");
        logger.debug("vCenterId = {}, clusterId = {}", vCenterId, clusterMor);
        VlcmUpgradeStatus vlcmUpgradeStatus = enable ? VlcmUpgradeStatus.FAILED_TO_ENABLE_DRS_RULES :
                                                            VlcmUpgradeStatus.FAILED_TO_DISABLE_DRS_RULES;
        VCenter vCenter = this.inventoryClient.getVCenter(vCenterId);
        String domainId = vCenter.getDomainId();
        logger.debug("domainId = {}", domainId);
        logger.debug("domain name = {}", this.inventoryClient.getDomain(domainId).domainName);
        Assert.notNull(domainId, "domainId is null");
        Collection<String> sddcManagerCreatedDRSRules = this.inventoryClient.getDRSRulesForDomain(domainId);
        if (sddcManagerCreatedDRSRules == null || sddcManagerCreatedDRSRules.isEmpty()) {
            logger.debug("No DRS rules need to be changed");
            return VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS;
        }
        VIMConnection vimConnectionModel = this.inventoryClient.getVCenterVIMConnection(vCenterId);
        Connection vimConnection = null;
        // The vim25 API needs its own reference type, so the vmodl MOR is rebuilt with the same
        // value and the type ClusterComputeResource.
        com.vmware.vim25.ManagedObjectReference clusterMOR = (new ManagedObjectReferenceBuilder())
                .type("ClusterComputeResource").value(clusterMor.getValue()).build();
        String[] desiredProps = { "configuration" };
        try {
            vimConnection = this.vim25ConnectionFactory.createBasicConnection(vimConnectionModel.getVimEndPoint(),
                    vimConnectionModel.getSsoUser(), vimConnectionModel.getSsoPassword());
            GetMOREF getMOREF = createMOREF(vimConnection);
            Assert.notNull(getMOREF, "getMOREF is null");
            Map<String, Object> clusterProps = getMOREF.entityProps(clusterMOR, desiredProps);
            Assert.notNull(clusterProps, "clusterProps is null");
            ClusterConfigInfo clusterConfigInfo = (ClusterConfigInfo)clusterProps.get("configuration");
            Assert.notNull(clusterConfigInfo, "clusterConfigInfo is null");
            // A cluster without rules gives null here and trips the assertion. Assert throws
            // IllegalArgumentException, which the catch below does not handle, so it reaches the
            // caller after finally has disconnected.
            List<ClusterRuleInfo> allDrsRules = clusterConfigInfo.getRule() == null ? null : Arrays.asList(clusterConfigInfo.getRule());
            Assert.notNull(allDrsRules, "allDrsRules is null");
            // Choosing which cluster rules to touch, from the domain's rule names and the target
            // state, is left to VmwPrimitiveUtils.
            List<ClusterRuleInfo> drsRulesToEdit =
                    this.vmwPrimitiveUtils.getEnabledorDisabledCandidateDrsRules(allDrsRules, sddcManagerCreatedDRSRules, enable);
            Assert.notNull(drsRulesToEdit, "drsRulesToEdit is null");
            logger.info("There are {} rules to {} : {}", new Object[] {
                        Integer.valueOf(drsRulesToEdit.size()), action, drsRulesToEdit });
            for (ClusterRuleInfo clusterRuleInfo : drsRulesToEdit) {
                // Stops at the first rule that cannot be changed. Rules already edited keep their
                // new state, and the failure status is returned.
                if (!this.vmwPrimitiveUtils.enableDisableDrsRule(vimConnection, clusterMOR, clusterRuleInfo, enable)) {
                    logger.error("Failed to {} DRS rule {}", action, clusterRuleInfo.getName());
                    return vlcmUpgradeStatus;
                }
            }
            vlcmUpgradeStatus = VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS;
        } catch (InvalidPropertyFaultMsg|RuntimeFaultFaultMsg e) {
            logger.error("Failed to {} DRS rules: ", action, e);
            vlcmUpgradeStatus.setStatusMessage(e.getMessage());
        } finally {
            if (vimConnection != null)
                vimConnection.disconnect();
        }

        return vlcmUpgradeStatus;
    }

    /**
     * Visible for tests so they can substitute the property reader that editDrsRules uses.
     */
    @VisibleForTesting
    public GetMOREF createMOREF(Connection vimConnection) {
        return new GetMOREF(vimConnection);
    }

    /**
     * Brings the inventory's host version in line with what the host reports through vCenter, and
     * only moves it forward. A lower reported version fails Assert.state. That failure, like any
     * lookup or connection failure, is rethrown as VLCM_GENERIC_ERROR with the cause.
     */
    public void updateHostVersionInInventory(String vcenterId, String clusterName, EsxHost esxHost) {
        logger.debug("Updating host version in the inventory for host {} in cluster {}",
                esxHost.getHostName(), clusterName);
        try {
            String hostVersion = getHostVersion(vcenterId, esxHost);
            logger.debug("ESXi host reports version: {}", hostVersion);

            String hostVersionInInventory = this.inventoryClient.getEsxHost(esxHost.getEsxHostId()).getVersion();
            logger.debug("Host version in the inventory = {}", hostVersionInInventory);
            if (!hostVersion.equals(hostVersionInInventory)) {
                // Versions are compared as product versions, segment by segment, so "7.0.10"
                // compares greater than "7.0.3".
                Assert.state((new VMwareProductVersion(hostVersion).compareTo(new VMwareProductVersion(hostVersionInInventory)) > 0), "Host version in the inventory " +
                        hostVersionInInventory + " is higher than the current host version: " + hostVersion);
                logger.debug("Updating host version in the inventory: {} -> {}",
                        hostVersionInInventory, hostVersion);
                this.inventoryClient.updateEsxHostVersion(esxHost.getEsxHostId(), hostVersion);
            } else {
                logger.debug("Host {} is at {} which is in sync with vCenter.  No need to update the host version for ",
                        esxHost.getHostName(), hostVersion);
            }
        } catch (Exception e) {
            logger.error("Connection to vc failed:", e);
            throw new LcmException(VlcmErrorCode.VLCM_GENERIC_ERROR, e);
        }
    }

    /**
     * Reads the host's product info through a vSphere stub built from the host MOR and extracts
     * the version string with VmwPrimitiveUtils. Any failure becomes VLCM_CONNECTION_TO_VC_FAILED,
     * with the cause kept only in the debug log.
     */
    public String getHostVersion(String vcenterId, EsxHost esxHost) {
        Assert.notNull(vcenterId, "vcenterId is null");
        Assert.notNull(esxHost, "esxHostId is null");
        VIMConnection vimConnection = this.inventoryClient.getVCenterVIMConnection(vcenterId);
        try (VsphereClient vsphereClient = this.vsphereUtils.getVsphereClient(vimConnection.getHostname(),
                vimConnection.getSsoUser(), vimConnection.getSsoPassword())) {
            ManagedObjectReference esxMOR = this.esxUtils.getEsxMOR(esxHost);
            HostSystem hostSystem = (HostSystem)vsphereClient.createStub(HostSystem.class, esxMOR);
            Assert.notNull(hostSystem, "hostSystem is null");
            ConfigInfo configInfo = hostSystem.getConfig();
            AboutInfo aboutInfo = configInfo.getProduct();
            String hostVersion = VmwPrimitiveUtils.extractEsxVersionFromAboutInfo(aboutInfo);
            logger.debug("Host version for esxHost {} is {}", esxHost.getHostName(), hostVersion);
            return hostVersion;
        } catch (Exception e) {
            logger.debug("Connection to vc failed", e);
            throw new LcmException(VlcmErrorCode.VLCM_CONNECTION_TO_VC_FAILED);
        }
    }

    /**
     * Polls a vLCM task over vAPI until it succeeds, fails or runs out of its timeout budget. Each
     * pass sleeps, fetches the task info, writes a progress line at most every
     * monitorProgressUpdateInterval, and forwards a user cancel when the stage allows it.
     * SUCCEEDED and FAILED both return the task info, so callers must check the status. Running
     * out of budget records an error and throws TimeoutException.
     */
    public Info monitorTask(RemoteEndpoint vcEndpoint,
                            final VlcmUpgradeStage currentStage,
                            String upgradeId,
                            String resourceName,
                            final BundleSoftwareType resourceType,
                            final String resourceId,
                            String taskId,
                            long timeoutSec) throws TimeoutException {
        logger.debug("monitorTask id : {}, timeout = {} seconds", taskId, Long.valueOf(timeoutSec));
        long originalTimeoutSec = timeoutSec;
        boolean vlcmTaskCancelRequested = false;
        Info taskInfo = null;
        long startTime = System.currentTimeMillis();
        try (ApiClient vapiClient = this.vapiClientFactory.createJsonRpcClient(vcEndpoint.getAddress(),
                        vcEndpoint.getUsername(), vcEndpoint.getPassword())) {
            Tasks tasks = (Tasks)vapiClient.createStub(Tasks.class);
            // The budget counts only sleep time, not time spent in the task calls, so wall-clock
            // time can exceed timeoutSec.
            while (timeoutSec > 0L) {
                try {
                    Thread.sleep(monitorInterval * 1000L);
                    timeoutSec -= monitorInterval;
                    taskInfo = VcenterVapiHelper.<Info>invoke(tasks.get(taskId));
                    long now = System.currentTimeMillis();
                    // Progress is sampled on the first poll at least ten minutes after the last
                    // sample. Example: 3 of 8 steps done records "name: message (38%)".
                    if (now - startTime >= monitorProgressUpdateInterval) {
                        startTime = now;
                        long progress = getProgress(taskInfo);
                        String currData = taskInfo.getDescription().getDefaultMessage();
                        logger.debug("currData = {}", currData);
                        String messageWithProgress = resourceName + ": " + currData + " (" + progress + "%)";
                        logAndRecord(upgradeId, resourceName, messageWithProgress);
                    }
                    // A cancel is forwarded only until cancelTask returns true. When it returns
                    // false because the task is not cancelable, the next poll asks again while the
                    // cancel request stands.
                    if (isProductApiCancelSupported(currentStage).booleanValue() &&
                            this.upgradeClient.isCancelRequested(upgradeId, resourceType, resourceId) &&
                            !vlcmTaskCancelRequested) {
                        String msg = String.format("Cancel requested for stage %s while vLCM task %s was running", new Object[] { currentStage, taskId });
                        logAndRecord(upgradeId, resourceName, msg);
                        vlcmTaskCancelRequested = cancelTask(upgradeId, resourceName, resourceId, taskId);
                    }
                    logger.trace("vLCM complete task object {}", taskInfo);
                    if (taskInfo.getStatus() == Status.SUCCEEDED) {
                        logger.error("vLCM Task succeeded: {}", taskInfo);
                        return taskInfo;
                    }
                    if (taskInfo.getStatus() == Status.FAILED) {
                        logger.error("vLCM Task failed: {}", taskInfo);
                        return taskInfo;
                    }
                    logger.debug("vLCM task {} status is {} and progress is {}", new Object[] { taskId, taskInfo
                        .getStatus(), taskInfo.getProgress() });
                } catch (InterruptedException e) {
                    logger.error("Task interrupted: ", e);
                } catch (ResourceInaccessible res) {
                    logger.warn("Caught resource inaccessible exception. Retrying after 10 seconds.");
                }
            }
        } catch (IOException e) {
            logger.error("Exception when monitoring task: ", e);
            throw new LcmException(VlcmErrorCode.VLCM_GENERIC_ERROR, e);
        }
        // The current task info is appended only to the thrown message; the activity log gets the
        // shorter text.
        String exceptionMessage = "Task timed out. It did not complete within " + originalTimeoutSec + " seconds.";
        logAndRecordError(upgradeId, resourceName, exceptionMessage);
        if (taskInfo != null)
            exceptionMessage = exceptionMessage + "Current task state is " + taskInfo;
        throw new TimeoutException(exceptionMessage);
    }

    /**
     * Percentage of completed over total steps, rounded half up: 3 of 8 is 37.5, which gives 38.
     * Missing info, missing progress or a zero total give 0, which also avoids division by zero.
     */
    long getProgress(Info taskInfo) {
        if (taskInfo == null || taskInfo.getProgress() == null) {
            logger.debug("taskInfo yet to be populated {}", taskInfo);
            return 0L;
        }
        long completed = taskInfo.getProgress().getCompleted();
        long total = taskInfo.getProgress().getTotal();
        if (total == 0L)
            return 0L;
        return Math.round(completed / (total * 1.0D) * 100.0D);
    }

    /**
     * An ID is treated as a cluster when inventory has a cluster entity for it; otherwise it is
     * looked up as a standalone host.
     */
    private String getVcenterIdForResource(String resourceId) {
        if (this.inventoryClient.getClusterEntityByResourceId(resourceId) != null)
            return this.inventoryClient.getVcenterIdForCluster(resourceId);
        return this.inventoryClient.getVcenterIdForHost(resourceId);
    }

    /**
     * Re-reads the task before cancelling. It returns false only when the task is still running
     * but not cancelable. A task that already succeeded or failed, a null task info, or an issued
     * cancel all return true, which tells monitorTask not to ask again.
     */
    boolean cancelTask(String upgradeId, String resourceName, String resourceId, String vlcmTaskId) {
        String message = "Cancel requested for vLCM task id " + vlcmTaskId;
        logAndRecord(upgradeId, resourceName, message);
        String vcenterId = getVcenterIdForResource(resourceId);
        Assert.hasText(vcenterId, "vCenterId can't be empty, vCenterId = " + vcenterId);
        RemoteEndpoint vcEndpoint = getVcEndpoint(vcenterId);
        try (ApiClient vapiClient = this.vapiClientFactory.createJsonRpcClient(vcEndpoint.getAddress(),
                        vcEndpoint.getUsername(), vcEndpoint.getPassword())) {
            Tasks tasks = (Tasks)vapiClient.createStub(Tasks.class);
            Info taskInfo = VcenterVapiHelper.<Info>invoke(tasks.get(vlcmTaskId));
            if (taskInfo != null)
                if (Status.SUCCEEDED == taskInfo.getStatus()) {
                    String successMsg = "Task (" + vlcmTaskId + ") already finished successfully and could not be cancelled";
                    logAndRecord(upgradeId, resourceName, successMsg);
                } else if (Status.FAILED == taskInfo.getStatus()) {
                    String failureMsg = "Task (" + vlcmTaskId + ") already failed and could not be cancelled";
                    logAndRecord(upgradeId, resourceName, failureMsg);
                } else {
                    logger.info("Task {} status = {}", vlcmTaskId, taskInfo.getStatus());
                    if (!taskInfo.getCancelable()) {
                        String unableToCancelMsg = "Task (" + vlcmTaskId + ") is not in a cancelable state";
                        logger.debug(unableToCancelMsg);
                        logAndRecord(upgradeId, resourceName, unableToCancelMsg);
                        return false;
                    }
                    String cancelMsg = "Canceling task id " + vlcmTaskId + ". It still might take some time to finish the in-flight work";
                    logger.debug(cancelMsg);
                    // The cancel is requested, not awaited. The task's final status still arrives
                    // through the polling in monitorTask.
                    tasks.cancel(vlcmTaskId).invoke();
                    logAndRecord(upgradeId, resourceName, cancelMsg);
                }
        } catch (IOException e) {
            logger.error("Exception when cancelling task: ", e);
            throw new LcmException(VlcmErrorCode.VLCM_GENERIC_ERROR, e);
        }
        String cancelTaskRequested = String.format("Called cancel for vLCM Task %s ", new Object[] { vlcmTaskId });
        logAndRecord(upgradeId, resourceName, cancelTaskRequested);
        return true;
    }

    /**
     * Shorthand for INFO level; the warning and error shorthands below differ only in the level
     * passed.
     */
    void logAndRecord(String upgradeId, String resourceName, String message) {
        logAndRecord(upgradeId, resourceName, message, LogLevel.INFO);
    }

    void logAndRecordWarning(String upgradeId, String resourceName, String message) {
        logAndRecord(upgradeId, resourceName, message, LogLevel.WARN);
    }

    void logAndRecordError(String upgradeId, String resourceName, String message) {
        logAndRecord(upgradeId, resourceName, message, LogLevel.ERROR);
    }

    /**
     * Prefixes the resource name, e.g. "cl01: Task started", writes the line at the chosen level,
     * then saves the same text to the upgrade activity log whatever the level.
     */
    void logAndRecord(String upgradeId, String resourceName, String message, LogLevel logLevel) {
        String messageWithResourceName = resourceName + ": " + message;
        switch (logLevel) {
            case TRACE:
                logger.trace(messageWithResourceName);
                break;
            case DEBUG:
                logger.debug(messageWithResourceName);
                break;
            case INFO:
                logger.info(messageWithResourceName);
                break;
            case WARN:
                logger.warn(messageWithResourceName);
                break;
            case ERROR:
                logger.error(messageWithResourceName);
                break;
            // Not reachable with the five constants handled above; it guards against LogLevel
            // values added later.
            default:
                Assert.state(false, "Invalid log level " + logLevel);
                break;
        }
        this.upgradeActivityClient.saveActivity(upgradeId, messageWithResourceName);
    }

    /**
     * True when the cluster's domain has an associated NSX manager in inventory; the cluster
     * itself is not checked.
     */
    public boolean isNsxtCluster(String clusterId) {
        VCenter vcenter = this.inventoryClient.getVCenter(this.inventoryClient.getVcenterIdForCluster(clusterId));
        NsxtCluster nsxtCluster = this.inventoryClient.getNsxtManagerAssociatedWithDomain(vcenter.getDomainId());
        return (nsxtCluster != null);
    }

    /**
     * Runs the NSX host post-check for the cluster's host upgrade group. It first syncs the
     * upgrade unit stats, then finds the group by cluster MOR and vCenter host name, then requires
     * NSXT_UPGRADE_STAGE_SUCCESS. Every failure, including the status error thrown inside the try,
     * reaches the catch and is rethrown as VLCM_POST_CHECK_COMPONENT_HOST_FAILED with the cause.
     */
    public void performPostcheckForComponent(String clusterId, String clusterMorValue) throws LcmException {
        try {
            logger.debug("performPostcheckForComponent for cluster id = {}", clusterId);
            VCenter vcenter = this.inventoryClient.getVCenter(this.inventoryClient.getVcenterIdForCluster(clusterId));
            NsxtManagerConnection nsxtManagerConnection = getNsxtClusterLcmApiConnection(vcenter);
            logger.debug("Performing upgrade unit sync before postchecks.");
            nsxtManagerConnection.getUpgradeOperations().getUpgradeUnitStatsWithSync();
            String hostUpgradeGroupId = getHostUpgradeGroupIdForClusterId(nsxtManagerConnection, clusterMorValue, vcenter.getHostName());
            logger.info("Performing post check for components(HOST)");
            NsxtUpgradeStatus nsxtUpgradeStatus = this.nsxtUpgradeUtil.performPostcheckForComponent(nsxtManagerConnection, UpgradeUnitGroupOperations.UpgradeUnitType.HOST, hostUpgradeGroupId);
            logger.debug("Post check for component upgrade step returned status: {} - {}", nsxtUpgradeStatus.name(), LcmLocalizationTools.getMessage(nsxtUpgradeStatus.name()));
            if (!NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS.equals(nsxtUpgradeStatus)) {
                logger.debug("Post check for component(HOST) failed.");
                throw new LcmException(VlcmErrorCode.VLCM_POST_CHECK_COMPONENT_HOST_FAILED
                        .withArgs(LcmLocalizationTools.getLocalizedMessage(nsxtUpgradeStatus.name(), new Object[0])));
            }
        } catch (Exception e) {
            logger.debug("Post check for component(HOST) failed.", e);
            throw new LcmException(VlcmErrorCode.VLCM_POST_CHECK_COMPONENT_HOST_FAILED, e);
        }
    }

    private NsxtManagerConnection getNsxtClusterLcmApiConnection(VCenter vcenter) {
        logger.debug("In getNsxtClusterLcmApiConnection");
        NsxtCluster nsxtCluster = this.inventoryClient.getNsxtManagerAssociatedWithDomain(vcenter.getDomainId());
        return this.nsxtUpgradeUtil.getNsxtMangerUcConnection(nsxtCluster);
    }

    private String getHostUpgradeGroupIdForClusterId(NsxtManagerConnection nsxtManagerConnection, String clusterMor, String vCenterFqdn) {
        logger.debug("In getHostUpgradeGroupIdForClusterId");
        return this.nsxtUpgradeUtil.getHostUpgradeGroupId(nsxtManagerConnection, clusterMor, vCenterFqdn);
    }

    /**
     * populateFilePathAndSetHardwareInfo must run first, because it fills in the exported zip path
     * that is read next.
     */
    public String getZipFileUrl(String personalityId) throws URISyntaxException {
        String zipFileUrl = null;
        Assert.notNull(personalityId, "personalityId is null");
        logger.debug("personalityId = {}", personalityId);
        com.vmware.evo.sddc.lcm.model.personality.Personality personality = this.personalityClient.getPersonality(personalityId);
        Assert.notNull(personality, "personality from the personalityClient is null");
        ExportedPersonalityParser.populateFilePathAndSetHardwareInfo(personality);
        zipFileUrl = personality.getVsphereExportedZipPath();
        Assert.notNull(zipFileUrl, "zipFileUrl is null");
        logger.info("zipFileUrl = {}", zipFileUrl);
        return zipFileUrl;
    }

    /**
     * Same sequence as getZipFileUrl but returns the exported JSON draft path; a personality
     * without one fails the assertion.
     */
    public String getDraftJsonUrl(String personalityId) throws URISyntaxException {
        Assert.notNull(personalityId, "personalityId is null");
        Personality personality = this.personalityClient.getPersonality(personalityId);
        Assert.notNull(personality, "personality is null");
        ExportedPersonalityParser.populateFilePathAndSetHardwareInfo(personality);
        String draftJsonUrl = personality.getVsphereExportedJsonPath();
        Assert.notNull(draftJsonUrl, "draftJsonUrl is null");
        logger.info("draftJsonUrl = {}", draftJsonUrl);
        return draftJsonUrl;
    }

    public boolean isVsanEnabledCluster(String clusterId) {
        return this.vsanHealthService.isVsanEnabledCluster(clusterId);
    }

    /**
     * Silences or unsilences the given vSAN health checks on one cluster. An empty list, or a
     * cluster that is not vSAN-enabled, returns true without connecting. Failures become the
     * silence or unsilence error carrying the exception's cause. Once created, the health
     * connection is disconnected on every path.
     */
    public Boolean toggleVsanHealthAlarms(String vcenterId, String clusterName, String clusterId, ManagedObjectReference clusterMor,
                                          List<String> vsanHealthAlarmsToToggle, boolean silence) {
        logger.debug("Toggling vsan health alarm to {}", silence ? "silence" : "unsilence");

        Assert.notNull(vsanHealthAlarmsToToggle, "vsanHealthAlarmsToToggle is null");
        if (CollectionUtils.isEmpty(vsanHealthAlarmsToToggle)) {
            logger.info("No health alarms to toggle");
            return true;
        }
        // The joined string is used only for logging.
        final String alarmString = StringUtils.join(vsanHealthAlarmsToToggle, ",");
        logger.info("Health alarms to be toggled: {}", alarmString);

        if (!this.vsanHealthService.isVsanEnabledCluster(clusterId)) {
            logger.info("Cluster name {} with id {} is not a vSAN cluster", clusterName, clusterId);
            return true;
        }

        VIMConnection vCenterVIMConnection = this.inventoryClient.getVCenterVIMConnection(vcenterId);
        logger.debug("Getting Vsan connection for {}", vCenterVIMConnection.getVimEndPoint());
        VsanHealthConnection vsanHealthConnection = this.vim25ConnectionFactory.createVsanHealthConnection(
                vCenterVIMConnection.getVimEndPoint(), vCenterVIMConnection.getSsoUser(),
                vCenterVIMConnection.getSsoPassword());
        logger.info("Got Vsan connection for {}", vCenterVIMConnection.getVimEndPoint());
        VsanhealthPortType healthPort = vsanHealthConnection.getVsanHealthPort();
        try {
            // The same list goes into the add argument when silencing and into the remove argument
            // otherwise; the other argument is an empty list.
            boolean result = healthPort.vsanHealthSetVsanClusterSilentChecks(
                    vsanHealthConnection.getVsanVcHealthServiceInstanceReference(),
                    this.vsanUtil.convertFromVmodlToVsanMoRef(clusterMor),
                    silence ? vsanHealthAlarmsToToggle : new ArrayList<>(),
                    silence ? new ArrayList<>() : vsanHealthAlarmsToToggle);
            logger.debug("vsan toggle health checks result = {}", Boolean.valueOf(result));
            return Boolean.valueOf(result);
        } catch (Exception e) {
            logger.error("Toggling vSAN health alarms failed: ", e);
            if (silence) {
                throw new LcmException(VlcmErrorCode.VLCM_FAILED_TO_SILENCE_VSAN_ALARMS.withArgs(e.getCause()));
            }
            throw new LcmException(VlcmErrorCode.VLCM_FAILED_TO_UNSILENCE_VSAN_ALARMS.withArgs(e.getCause()));
        } finally {
            logger.debug("Disconnecting from vsan health");
            vsanHealthConnection.disconnect();
        }
    }

    /**
     * Converts the task's raw result into the host-level ApplyResult binding and merges its
     * notifications into one Notification. Conversion failures are logged, and an empty
     * Notification is returned.
     */
    public Notification processTaskInfoForApplyStatusForStandaloneHost(Info taskInfo) {
        Notification notification =new Notification();
        SoftwareTypes.ApplyResult result;
        try {
            // The converter chain adds ZonedDateTime support to the default vAPI conversions, so
            // timestamp fields in the result can be bound.
            TypeConverter converter = new TypeConverterImpl(new ZonedDateTimeConverterFactory(new DefaultConverterFactory()));
            DataValue  dataValue = taskInfo.getResult();
            StructType structType = (StructType)BindingsUtil.extractBindingType(SoftwareTypes.ApplyResult.class);
            result  = (SoftwareTypes.ApplyResult) converter.convertToJava(dataValue, structType);
            if(result != null && result.getStatus()!=null && result.getStatus().getNotifications()!=null) {
            List<String> message = new ArrayList<String>();
            notification = getInfoNotificationMessage(result.getStatus().getNotifications(), message);
            }

        } catch (Exception e) {
            logger.error("Could not extract Host ApplyResult from given taskInfo,Inside processTaskInfoForApplyStatus FAILURE to convert :",e);
        }
        return notification;
    }

    /**
     * Cluster-level variant with the cluster ApplyResult type. When any host list is non-empty,
     * the merged message starts with the host summary from generateMessageFromResult.
     */
    public Notification processTaskInfoForApplyStatus(Info taskInfo) {
        Notification notification = new Notification();
        com.vmware.esx.settings.clusters.SoftwareTypes.ApplyResult result;
        try {
            TypeConverter converter = new TypeConverterImpl(new ZonedDateTimeConverterFactory(new DefaultConverterFactory()));
            DataValue  dataValue = taskInfo.getResult();
            StructType structType = (StructType)BindingsUtil.extractBindingType(com.vmware.esx.settings.clusters.SoftwareTypes.ApplyResult.class);
            result  = (com.vmware.esx.settings.clusters.SoftwareTypes.ApplyResult) converter.convertToJava(dataValue, structType);
            if(result != null && result.getStatus()!=null && result.getStatus().getNotifications()!=null) {

                logger.debug("From the taskInfo, the # of succeeded Hosts are: {}  failed Hosts are: {}  skipped Hosts are: {}  ",
                        result.getSuccessfulHosts().size(), result.getFailedHosts().size(),result.getSkippedHosts().size());
                String resultMessage = generateMessageFromResult(result);
                List<String> message = new ArrayList<String>();
                if(!resultMessage.isEmpty()) {
                    message.add(resultMessage);
                }
                notification = getInfoNotificationMessage(result.getStatus().getNotifications(),message);
            }

        } catch (Exception e) {
            logger.error("Could not extract ApplyResult from given taskInfo,Inside processTaskInfoForApplyStatus FAILURE to convert :",e);
        }
        return notification;
    }

    /**
     * Merges notification entries into one Notification. Info entries are only logged. Error and
     * warning entries with a non-null ID and message add their ID, message and resolution to
     * parallel lists. The caller's message list is appended to and may already hold a summary, so
     * the message field can have more parts than the ID field. With no qualifying error or
     * warning, an empty Notification is returned.
     */
    public Notification getInfoNotificationMessage(Notifications notifications,List<String> message) {
        Notification notificationValue = new Notification();

        List<String> id = new ArrayList<>();
        List<String> resolution = new ArrayList<>();
        if(notifications.getInfo()!=null) {
            notifications.getInfo().stream()
                    .filter(Objects::nonNull)
                    .filter(notification -> notification.getId() != null)
                    .filter(notification -> notification.getMessage() != null).forEach(notification -> {
                String idInfo = notification.getId();
                String messageInfo = Optional.ofNullable(notification.getMessage().getDefaultMessage()).orElse("");
                String resolutionInfo = (String) Optional.ofNullable(notification.getResolution()).map(r -> r.getDefaultMessage()).orElse("");
                logger.error("Notification info for Id: {} Message: {} Resolution: {} ", idInfo, messageInfo, resolutionInfo);
            });
        }

        if (notifications.getErrors() != null) {
            notifications.getErrors().stream()
                    .filter(Objects::nonNull)
                    .filter(notification -> notification.getId() != null)
                    .filter(notification -> notification.getMessage() != null).forEach(notification -> {
                String idError = notification.getId();
                String messageError = Optional.ofNullable(notification.getMessage().getDefaultMessage()).orElse("");
                String resolutionError = (String) Optional.ofNullable(notification.getResolution()).map(r -> r.getDefaultMessage()).orElse("");
                id.add(idError);
                message.add(messageError);
                resolution.add(resolutionError);
                logger.error("Notification error for Id: {} Message: {} Resolution: {} ",
                        new Object[] { idError, messageError, resolutionError });
            });
            if(notifications.getWarnings()!=null) {
                notifications.getWarnings().stream()
                        .filter(Objects::nonNull)
                        .filter(notification -> notification.getId() != null)
                        .filter(notification -> notification.getMessage() != null).forEach(notification -> {
                    String idWarning= notification.getId();
                    String messageWarning = Optional.ofNullable(notification.getMessage().getDefaultMessage()).orElse("");
                    String resolutionWarning = (String) Optional.ofNullable(notification.getResolution()).map(r -> r.getDefaultMessage()).orElse("");
                    id.add(idWarning);
                    message.add(messageWarning);
                    resolution.add(resolutionWarning);
                    logger.error("Notification warning for Id: {} Message: {} Resolution: {} ", new Object[]{idWarning, messageWarning, resolutionWarning});
                });
            }
        }

        // Example: error E1 with resolution r1 and warning W1 with resolution r2 give id "E1,W1"
        // and resolution "r1,r2". A missing resolution adds an empty part.
        if(!id.isEmpty()){
                String idValue = String.join(",", new ArrayList<>(id));
                String messageValue = String.join(",", new ArrayList<>(message));
                String resolutionValue = String.join(",", new ArrayList<>(resolution));
                notificationValue.setId(idValue);
                notificationValue.setMessage(new LocalizableMessage.Builder(null, messageValue, null).build());
                notificationValue.setResolution(new LocalizableMessage.Builder(null, resolutionValue, null).build());
            }

        return notificationValue;
    }

    /**
     * Builds the host summary, e.g. " Succeeded Hosts are: h1,h2 Failed Hosts are: h3". Each list
     * is de-duplicated through a HashSet, so the host order within a section is not kept. Empty
     * sections are left out, and all empty gives "".
     */
    private String generateMessageFromResult(com.vmware.esx.settings.clusters.SoftwareTypes.ApplyResult result) {
        StringBuilder message = new StringBuilder();
        if(!result.getSuccessfulHosts().isEmpty()) {
            message.append(MESSAGE_SUCCESSFUL_HOST);
            message.append(String.join(",", new HashSet<>(result.getSuccessfulHosts())));
        }
        if(!result.getFailedHosts().isEmpty()) {
            message.append(MESSAGE_FAILED_HOST);
            message.append(String.join(",", new HashSet<>(result.getFailedHosts())));
        }
        if(!result.getSkippedHosts().isEmpty()) {
            message.append(MESSAGE_SKIPPED_HOST);
            message.append(String.join(",", new HashSet<>(result.getSkippedHosts())));
        }
        return message.toString();
    }

    /**
     * Extracts the standard vAPI Error binding from a finished task. Null task info, no error, a
     * failed conversion or a null converted value all give null, which callers must handle.
     */
    public com.vmware.vapi.std.errors.Error getVapiErrorFromTaskInfo(Info taskInfo) {

        if (taskInfo == null) {
            logger.error("Task Info is null,Inside getVapiErrorFromTaskInfo returning null, taskInfo :{}",taskInfo);
            return null;
        }
        com.vmware.vapi.std.errors.Error error;
        try {
            if (taskInfo.getError() == null) {
                logger.error("From given taskInfo, the error is null,Inside getVapiErrorFromTaskInfo returning null, taskInfo :{}",taskInfo);
                return null;
            }
            TypeConverter converter = new TypeConverterImpl(new ZonedDateTimeConverterFactory(new DefaultConverterFactory()));
            DataValue dataValue = taskInfo.getError()._getDataValue();
            StructType structType = (StructType)BindingsUtil.extractBindingType(com.vmware.vapi.std.errors.Error.class);
            error  = (com.vmware.vapi.std.errors.Error) converter.convertToJava(dataValue, structType);
            if(error!=null){
                return error;
            }
        } catch (Exception e) {
            logger.debug("Could not extract the error id and message from given taskInfo,Inside getVapiErrorFromTaskInfo FAILURE to convert : ",e);
            return null;
        }
        logger.error("Could not convert the data value from given taskInfo,Inside getVapiErrorFromTaskInfo FAILURE to convert :{}",taskInfo);
        return null;
    }

    /**
     * True when a lookup for every name and version pair returns a non-empty list from the depot;
     * it stops at the first pair with no match. A null or empty map counts as satisfied.
     */
    public boolean isComponentFilesExistInVLCMDepot(PersonalityImageManager imageManager,Map<String, String> componentNameAndVersion) {
        List<ComponentsTypes.Summary> components;
        if (CollectionUtils.isEmpty(componentNameAndVersion)) {
            logger.debug("Empty Component files.");
            return true;
        }
        for (Map.Entry<String, String> entry : componentNameAndVersion.entrySet()) {
            components = imageManager.getDepotContentListOfComponentsForVersion(entry.getKey(),entry.getValue());
            if (CollectionUtils.isEmpty(components)) {
                logger.debug("Component name {} and version {} does not exist in depot.",entry.getKey(),entry.getValue());
                return false;
            }
        }
        logger.debug("All Component files exist in depot.");
        return true;
    }

    /**
     * Builds the vLCM cluster remediation policy from this cluster's upgrade options, applies it
     * through vCenter and reads it back to confirm. Each setting starts from
     * PersonalityImageManager's default and is replaced only by a non-null option, with feature
     * flags gating live patch, failure tolerance and reserved VIB caching. With no spec for the
     * cluster, or a spec without options, nothing is changed. LcmExceptions are recorded with the
     * domain-qualified cluster name and rethrown; anything else becomes
     * VLCM_UPDATING_CLUSTER_POLICY_FAILED.
     */
    public void setPoliciesForCluster(String upgradeId, String clusterId, String clusterName,String clusterMorValue, Collection<EsxClusterUpgradeSpec> esxClusterUpgradeSpecs){
        try {
                String vcenterId = this.inventoryClient.getVcenterIdForCluster(clusterId);
                Assert.hasText(vcenterId, "vCenterId can't be empty, vCenterId = " + vcenterId);
                RemoteEndpoint vcEndpoint = getVcEndpoint(vcenterId);

                EsxClusterUpgradeSpec esxClusterUpgradeSpec = org.apache.commons.collections4.CollectionUtils.emptyIfNull(esxClusterUpgradeSpecs)
                        .stream()
                        .filter((ecs) -> (ecs.getClusterId().equals(clusterId)))
                        .findFirst()
                        .orElse(null);

                if (esxClusterUpgradeSpec != null) {
                    if (esxClusterUpgradeSpec.getEsxClusterUpgradeOptions() != null) {
                        logger.debug("Setting remediation policies for cluster {} with esxClusterUpgradeSpec {}", clusterName, esxClusterUpgradeSpec);
                        Boolean enableQuickBoot = PersonalityImageManager.DEFAULT_VLCM_REMEDIATION_OPTION.getEnableQuickBoot();
                        Boolean evacuateOfflineVms = PersonalityImageManager.DEFAULT_VLCM_REMEDIATION_OPTION.getEvacuateOfflineVms();
                        Boolean disableHac = PersonalityImageManager.DEFAULT_VLCM_REMEDIATION_OPTION.getDisableHac();
                        Boolean disableDpm = PersonalityImageManager.DEFAULT_VLCM_REMEDIATION_OPTION.getDisableDpm();
                        Boolean enableHclValidation = PersonalityImageManager.DEFAULT_VLCM_REMEDIATION_OPTION.getEnforceHclValidation();
                        Boolean enableQuickPatch = PersonalityImageManager.DEFAULT_VLCM_REMEDIATION_OPTION.getEnforceQuickPatch();
                        Boolean enableRemediationFailureTolerance = PersonalityImageManager.DEFAULT_VLCM_REMEDIATION_OPTION.getSoftwarePolicySpec().getRemediationFailureTolerance().getFailedHostsTolerancePercentageEnabled();
                        Boolean skipReservedVibsCaching = PersonalityImageManager.DEFAULT_VLCM_REMEDIATION_OPTION.getSoftwarePolicySpec().getSkipReservedVibsCaching();
                        ClusterLivePatchAction.LivePatchMode livePatchMode = null;
                        ApplyTypes.FailureAction failureAction = PersonalityImageManager.DEFAULT_VLCM_REMEDIATION_OPTION.getFailureAction();
                        ApplyTypes.ConfiguredPolicySpec.PreRemediationPowerAction preRemediationPowerAction = PersonalityImageManager.DEFAULT_VLCM_REMEDIATION_OPTION.getPreRemediationPowerAction();
                        EsxClusterUpgradeOptions esxClusterUpgradeOptions = esxClusterUpgradeSpec.getEsxClusterUpgradeOptions();
                        if (esxClusterUpgradeOptions.getEnableQuickBoot() != null) {
                            enableQuickBoot = esxClusterUpgradeOptions.getEnableQuickBoot();
                        }
                        logger.debug("Enable quick boot option for cluster: {}({}) is set to {}", new Object[]{clusterName, clusterId, enableQuickBoot});
                        if (esxClusterUpgradeOptions.getEvacuateOfflineVms() != null) {
                            evacuateOfflineVms = esxClusterUpgradeOptions.getEvacuateOfflineVms();
                        }
                        logger.debug("Evacuate offline vms option for cluster: {}({}) is set to {}", new Object[]{clusterName, clusterId, evacuateOfflineVms});
                        if (esxClusterUpgradeOptions.getDisableHac() != null) {
                            disableHac = esxClusterUpgradeOptions.getDisableHac();
                        }
                        logger.debug("Disable Hac option for cluster: {}({}) is set to {}", new Object[]{clusterName, clusterId, disableHac});
                        if (esxClusterUpgradeOptions.getDisableDpm() != null) {
                            disableDpm = esxClusterUpgradeOptions.getDisableDpm();
                        }
                        logger.debug("Disable Dpm option for cluster: {}({}) is set to {}", new Object[]{clusterName, clusterId, disableDpm});
                        if (esxClusterUpgradeOptions.getEnforceHclValidation() != null) {
                            enableHclValidation = esxClusterUpgradeOptions.getEnforceHclValidation();
                        }
                        logger.debug("Enable HCL validation option for cluster: {}({}) is set to {}", new Object[]{clusterName, clusterId, enableHclValidation});
                        // With the live patch flag on, the option value is taken even when null,
                        // replacing the default, so an unset option leaves quick patch to
                        // vCenter's default. With the flag off, null keeps the default.
                        if (this.featureRepository.isOn("feature.vcf.vgl-40498.live.patch.default.enable")) {
                            enableQuickPatch = esxClusterUpgradeOptions.getEnableQuickPatch();
                        } else if (esxClusterUpgradeOptions.getEnableQuickPatch() != null) {
                            enableQuickPatch = esxClusterUpgradeOptions.getEnableQuickPatch();
                        }
                        if (enableQuickPatch != null) {
                            logger.debug("Enable quick patch option for cluster: {}({}) is set to {}", new Object[]{clusterName, clusterId, enableQuickPatch});
                        } else {
                            logger.debug("Enable quick patch option for cluster: {}({}) is unset, vCenter default value will take effect", clusterName, clusterId);
                        }
                        // A live patch mode is taken only when quick patch is explicitly true in
                        // the options and a mode is given.
                        if (esxClusterUpgradeOptions.getEnableQuickPatch() != null && esxClusterUpgradeOptions.getEnableQuickPatch() &&  esxClusterUpgradeOptions.getQuickPatchMode() != null) {
                            livePatchMode = esxClusterUpgradeOptions.getQuickPatchMode();
                            logger.debug("Quick Patch Mode for cluster: {}({}) is set to {}", new Object[]{clusterName, clusterId, livePatchMode});
                        }
                        if (esxClusterUpgradeOptions.getFailureAction() != null) {
                            failureAction = esxClusterUpgradeOptions.getFailureAction();
                        }
                        logger.debug("Failure action option for cluster: {}({}) is set to {}", new Object[]{clusterName, clusterId, failureAction});
                        if (esxClusterUpgradeOptions.getPreRemediationPowerAction() != null) {
                            preRemediationPowerAction = esxClusterUpgradeOptions.getPreRemediationPowerAction();
                        }
                        logger.debug("Pre-remediation power action option for cluster: {}({}) is set to {}", new Object[]{clusterName, clusterId, preRemediationPowerAction});
                        // Tolerance is switched on from the options only when they say enabled; a
                        // disabled or absent spec keeps the default value.
                        if (this.featureRepository.isOn("feature.vcf.vgl-48871.remediation.threshold")) {
                            if (esxClusterUpgradeOptions.getRemediationFailureToleranceSpec() != null &&
                                    esxClusterUpgradeOptions.getRemediationFailureToleranceSpec().getFailedHostsTolerancePercentageEnabled()) {
                                enableRemediationFailureTolerance = esxClusterUpgradeOptions.getRemediationFailureToleranceSpec().getFailedHostsTolerancePercentageEnabled();
                                logger.debug("Enable remediation failure tolerance for cluster: {}({}) is set to {}", new Object[]{clusterName, clusterId, esxClusterUpgradeOptions.getRemediationFailureToleranceSpec().getFailedHostsTolerancePercentageEnabled()});
                            } else {
                                logger.debug("Remediation failure tolerance is disabled for cluster: {}({})", clusterName, clusterId);
                            }
                        }
                        if (this.featureRepository.isOn("feature.vcf.vgl-41303.skip.reserved.vibs.caching")) {
                            if (esxClusterUpgradeOptions.getSkipReservedVibsCaching() != null) {
                                skipReservedVibsCaching = esxClusterUpgradeOptions.getSkipReservedVibsCaching();
                            }
                            logger.debug("Skip reserved VIBs caching option for cluster: {}({}) is set to {}", new Object[] { clusterName, clusterId, skipReservedVibsCaching });
                        }
                        ApplyTypes.ConfiguredPolicySpec clusterPolicyToApply = new ApplyTypes.ConfiguredPolicySpec();
                        clusterPolicyToApply.setEnableQuickBoot(enableQuickBoot);
                        clusterPolicyToApply.setEvacuateOfflineVms(evacuateOfflineVms);
                        clusterPolicyToApply.setDisableHac(disableHac);
                        clusterPolicyToApply.setDisableDpm(disableDpm);
                        clusterPolicyToApply.setEnforceHclValidation(enableHclValidation);
                        // Quick patch mapping. True, with the flag on and a mode, gives a live
                        // patch action with that mode; true otherwise sets the enforce flag. False
                        // with the flag on gives DISABLE_LIVE_PATCH, but only when the domain
                        // reports the live patch mode capability. False with the flag off, or
                        // null, sets nothing.
                        if (enableQuickPatch != null) {
                            if (enableQuickPatch.booleanValue()) {
                                if (this.featureRepository.isOn("feature.vcf.vgl-40498.live.patch.default.enable") && livePatchMode != null) {
                                    ClusterSoftwarePolicySpec softwarePolicySpec = new ClusterSoftwarePolicySpec();
                                    ClusterLivePatchAction livePatchAction = new ClusterLivePatchAction();
                                    livePatchAction.setLivePatchMode(livePatchMode);
                                    softwarePolicySpec.setLivePatchAction(livePatchAction);
                                    clusterPolicyToApply.setSoftwarePolicySpec(softwarePolicySpec);
                                } else {
                                    clusterPolicyToApply.setEnforceQuickPatch(enableQuickPatch);
                                }
                            } else if (this.featureRepository.isOn("feature.vcf.vgl-40498.live.patch.default.enable")) {
                                String domainId = this.inventoryClient.getDomainIdFromCluster(clusterId);
                                Assert.hasText(domainId, "domainId can't be empty for clusterId = " + clusterId);
                                List<DomainCapabilities> domainLivePatchCapabilities = this.domainCapabilitiesService.getDomainCapabilities(List.of(domainId), List.of(DomainCapabilities.Capability.LIVE_PATCH_MODE));
                                if (!CollectionUtils.isEmpty(domainLivePatchCapabilities)) {
                                    ClusterSoftwarePolicySpec softwarePolicySpec = new ClusterSoftwarePolicySpec();
                                    ClusterLivePatchAction livePatchAction = new ClusterLivePatchAction();
                                    livePatchAction.setLivePatchMode(ClusterLivePatchAction.LivePatchMode.DISABLE_LIVE_PATCH);
                                    softwarePolicySpec.setLivePatchAction(livePatchAction);
                                    clusterPolicyToApply.setSoftwarePolicySpec(softwarePolicySpec);
                                }
                            }
                        }


                        // The software policy spec is created on demand because the live patch
                        // branch may not have created it. The tolerance spec always carries the
                        // enabled value, and carries a percentage only when the options give one.
                        if (this.featureRepository.isOn("feature.vcf.vgl-48871.remediation.threshold")) {
                            if (clusterPolicyToApply.getSoftwarePolicySpec() == null) {
                                ClusterSoftwarePolicySpec softwarePolicySpec = new ClusterSoftwarePolicySpec();
                                clusterPolicyToApply.setSoftwarePolicySpec(softwarePolicySpec);
                            }
                            RemediationFailureToleranceSpec toleranceSpec = new RemediationFailureToleranceSpec();
                            toleranceSpec.setFailedHostsTolerancePercentageEnabled(enableRemediationFailureTolerance);
                            if (esxClusterUpgradeOptions.getRemediationFailureToleranceSpec() != null &&
                                    esxClusterUpgradeOptions.getRemediationFailureToleranceSpec().getFailedHostsTolerancePercentage() != null) {
                                toleranceSpec.setFailedHostsTolerancePercentage(
                                        esxClusterUpgradeOptions.getRemediationFailureToleranceSpec().getFailedHostsTolerancePercentage());
                                logger.debug("Remediation failure tolerance percentage for cluster: {}({}) is set to {}",
                                        new Object[]{clusterName, clusterId, esxClusterUpgradeOptions.getRemediationFailureToleranceSpec().getFailedHostsTolerancePercentage()});
                            }
                            clusterPolicyToApply.getSoftwarePolicySpec().setRemediationFailureTolerance(toleranceSpec);
                        }

                        // Only a true value is sent, so false leaves the software policy untouched
                        // for this setting.
                        if (skipReservedVibsCaching && this.featureRepository.isOn("feature.vcf.vgl-41303.skip.reserved.vibs.caching")) {
                            if (clusterPolicyToApply.getSoftwarePolicySpec() == null) {
                                ClusterSoftwarePolicySpec softwarePolicySpec = new ClusterSoftwarePolicySpec();
                                clusterPolicyToApply.setSoftwarePolicySpec(softwarePolicySpec);
                            }
                            clusterPolicyToApply.getSoftwarePolicySpec().setSkipReservedVibsCaching(skipReservedVibsCaching);
                        }

                        // The failure action is copied into a new object. Retry count and delay
                        // are carried only for actions other than FAIL, so a FAIL action is sent
                        // without them.
                        if (failureAction != null) {
                            ApplyTypes.FailureAction failureActionToApply = new ApplyTypes.FailureAction();
                            failureActionToApply.setAction(ApplyTypes.FailureAction.Action.valueOf(failureAction.getAction().name()));
                            if (!failureAction.getAction().equals(ApplyTypes.FailureAction.Action.FAIL)) {
                                failureActionToApply.setRetryCount(failureAction.getRetryCount());
                                failureActionToApply.setRetryDelay(failureAction.getRetryDelay());
                            }
                            clusterPolicyToApply.setFailureAction(failureActionToApply);
                        }
                        clusterPolicyToApply.setPreRemediationPowerAction(ApplyTypes.ConfiguredPolicySpec.PreRemediationPowerAction.valueOf(preRemediationPowerAction.name()));
                        // Sets the policy, then reads it back and compares it field by field. A
                        // mismatch fails an assertion, which the generic catch turns into the
                        // policy update error.
                        Assert.isTrue(setClusterPolicyForCluster(vcEndpoint, clusterMorValue, clusterPolicyToApply), "Set cluster policy for cluster needs to be successful");
                        ApplyTypes.ConfiguredPolicySpec clusterPolicyRetrieved = getClusterPolicyForCluster(vcEndpoint, clusterMorValue);
                        logger.debug("Remediation policy values retrieved for cluster: {}({}) are {}", new Object[]{clusterName, clusterId, this.gson.toJson(clusterPolicyRetrieved)});
                        validateClusterPolicyRetrieved(clusterPolicyToApply, clusterPolicyRetrieved);
                    }
                }

        } catch (LcmException ex) {
            logErrorMsg(upgradeId, clusterId, ex.getLocalizedMessage());
            throw ex;
        } catch (Exception ex) {
            logAndRecordError(upgradeId, clusterName, "Setting cluster remediation policy failed for cluster " + clusterName + ": "+ ex.getMessage());
            throw new LcmException(VlcmErrorCode.VLCM_UPDATING_CLUSTER_POLICY_FAILED.withArgs(clusterName));
        }
    }

    /**
     * Loads the upgrade's cluster specs and delegates to the five-argument overload, with the same
     * error handling around it.
     */
    public void setPoliciesForCluster(String upgradeId, String clusterId, String clusterName,String clusterMorValue){
        try {
            Collection<EsxClusterUpgradeSpec> esxClusterUpgradeSpecs = this.upgradeClient.getUpgrade(upgradeId).getEsxClusterUpgradeSpecs();
            setPoliciesForCluster(upgradeId, clusterId, clusterName, clusterMorValue,esxClusterUpgradeSpecs);
        } catch (LcmException ex) {
            logErrorMsg(upgradeId, clusterId, ex.getLocalizedMessage());
            throw ex;
        } catch (Exception ex) {
            logAndRecordError(upgradeId, clusterName, "Setting cluster remediation policy failed for cluster " + clusterName + ": "+ ex.getMessage());
            throw new LcmException(VlcmErrorCode.VLCM_UPDATING_CLUSTER_POLICY_FAILED.withArgs(clusterName));
        }
    }

    /**
     * Standalone host counterpart. It starts from the standalone host defaults and replaces quick
     * boot, failure action, pre-remediation power action and reserved VIB caching with non-null
     * options. The policy is written through the given image manager. Unlike the cluster path,
     * nothing is read back, and any failure becomes VLCM_UPDATING_HOST_POLICY_FAILED.
     */
    public void setVlcmApplyPoliciesForStandaloneHost(PersonalityImageManager imageManager, String hostMor, String hostName, EsxStandaloneHostUpgradeOptions sahUpgradeOptions) {
        try {
            Boolean enableQuickBoot = PersonalityImageManager.DEFAULT_VLCM_SAH_REMEDIATION_OPTION.getEnableQuickBoot();
            com.vmware.esx.settings.hosts.policies.ApplyTypes.FailureAction failureAction = PersonalityImageManager.DEFAULT_VLCM_SAH_REMEDIATION_OPTION.getFailureAction();
            com.vmware.esx.settings.hosts.policies.ApplyTypes.ConfiguredPolicySpec.PreRemediationPowerAction preRemediationPowerAction = PersonalityImageManager.DEFAULT_VLCM_SAH_REMEDIATION_OPTION.getPreRemediationPowerAction();
            Boolean skipReservedVibsCaching = PersonalityImageManager.DEFAULT_VLCM_SAH_REMEDIATION_OPTION.getSoftwarePolicySpec().getSkipReservedVibsCaching();
            if (sahUpgradeOptions.getEnableQuickboot() != null) {
                enableQuickBoot = sahUpgradeOptions.getEnableQuickboot();
            }
            logger.debug("Enable quick boot option for standalone host: {} is set to {}", hostName, enableQuickBoot);
            if (sahUpgradeOptions.getFailureAction() != null) {
                failureAction = sahUpgradeOptions.getFailureAction();
            }
            logger.debug("Failure action option for standalone host: {} is set to {}", hostName, failureAction);
            if (sahUpgradeOptions.getPreRemediationPowerAction() != null) {
                preRemediationPowerAction = sahUpgradeOptions.getPreRemediationPowerAction();
            }
            logger.debug("Pre-remediation power action option for standalone host: {} is set to {}", hostName, preRemediationPowerAction);
            if (sahUpgradeOptions.getSkipReservedVibsCaching() != null) {
                skipReservedVibsCaching = sahUpgradeOptions.getSkipReservedVibsCaching();
            }
            logger.debug("Skip reserved VIBs caching option for standalone host: {} is set to {}", hostName, skipReservedVibsCaching);

            com.vmware.esx.settings.hosts.policies.ApplyTypes.ConfiguredPolicySpec policySpec = new com.vmware.esx.settings.hosts.policies.ApplyTypes.ConfiguredPolicySpec();
            policySpec.setEnableQuickBoot(enableQuickBoot);
            policySpec.setFailureAction(failureAction);
            policySpec.setPreRemediationPowerAction(preRemediationPowerAction);
            // Reserved VIB caching is sent only when true and the feature flag is on; the software
            // policy spec is created on demand.
            if (skipReservedVibsCaching && this.featureRepository.isOn("feature.vcf.vgl-41303.skip.reserved.vibs.caching")) {
                if (policySpec.getSoftwarePolicySpec() == null) {
                    HostSoftwarePolicySpec hostSoftwarePolicySpec = new HostSoftwarePolicySpec();
                    policySpec.setSoftwarePolicySpec(hostSoftwarePolicySpec);
                }
                policySpec.getSoftwarePolicySpec().setSkipReservedVibsCaching(skipReservedVibsCaching);
            }
            imageManager.setESXSettingHostPolicyForStandaloneHost(hostMor, policySpec);
        } catch (Exception e) {
            logger.error("Failed to set ESX host apply policy", e);
            throw new LcmException(VlcmErrorCode.VLCM_UPDATING_HOST_POLICY_FAILED.withArgs(hostName));
        }
    }

    /**
     * Finds the upgrade spec whose host ID matches and applies its standalone host options. A
     * missing spec or missing options returns without changes. Errors are handled as in the
     * cluster policy path.
     */
    public void setVlcmApplyPoliciesForStandaloneHost(RemoteEndpoint vcEndpoint, String upgradeId, String hostId, String hostName, String hostMorValue){
        try {
            Collection<EsxClusterUpgradeSpec> esxClusterUpgradeSpecs = this.upgradeClient.getUpgrade(upgradeId).getEsxClusterUpgradeSpecs();
            PersonalityImageManager imageManager = getPersonalityImageManager(vcEndpoint);
            EsxClusterUpgradeSpec esxClusterUpgradeSpec = org.apache.commons.collections4.CollectionUtils.emptyIfNull(esxClusterUpgradeSpecs)
                    .stream()
                    .filter((spec) -> Objects.equals(spec.getHostId(), hostId))
                    .findFirst()
                    .orElse(null);
            if (esxClusterUpgradeSpec == null || esxClusterUpgradeSpec.getEsxStandaloneHostUpgradeOptions() == null) {
                return;
            }
            logger.debug("Setting remediation policies for SAH {} with esxClusterUpgradeSpec {}", hostName, esxClusterUpgradeSpec);
            setVlcmApplyPoliciesForStandaloneHost(imageManager, hostMorValue, hostName, esxClusterUpgradeSpec.getEsxStandaloneHostUpgradeOptions());
        } catch (LcmException ex) {
            logErrorMsg(upgradeId, hostId, ex.getLocalizedMessage());
            throw ex;
        } catch (Exception ex){
            logAndRecordError(upgradeId, hostName, "Setting remediation policy failed for standalone host " + hostName + ": " + ex.getMessage());
            throw  new LcmException(VlcmErrorCode.VLCM_UPDATING_HOST_POLICY_FAILED.withArgs(hostName) , ex);
        }
    }

    /**
     * Records the error under the cluster name with its domain, e.g. "cl01 (domain: mgmt)".
     */
    private void logErrorMsg(String upgradeId, String clusterId, String msg){
        String clusterWithDomainName = getClusterNameAppendedWithDomainName(clusterId);
        logAndRecordError(upgradeId, clusterWithDomainName, msg);

    }
    /**
     * Compares the policy read back from vCenter with the one sent. Scalar flags must match
     * exactly. Quick patch and live patch are compared according to which form was sent and which
     * form vCenter returned. Failure tolerance and reserved VIB caching are compared only when
     * their flags are on. Any mismatch throws IllegalArgumentException from Assert, with a message
     * naming the setting.
     */
    private void validateClusterPolicyRetrieved(ApplyTypes.ConfiguredPolicySpec clusterPolicyToApply, ApplyTypes.ConfiguredPolicySpec clusterPolicyRetrieved) {
        String errMsg = "Latest %s policy value retrieved for the cluster must be the same as the value in the applied policy for cluster";
        Assert.isTrue(clusterPolicyRetrieved.getEnableQuickBoot().equals(clusterPolicyToApply.getEnableQuickBoot()),
                String.format(errMsg, new Object[]{"quick boot"}));
        Assert.isTrue(clusterPolicyRetrieved.getEvacuateOfflineVms().equals(clusterPolicyToApply.getEvacuateOfflineVms()),
                String.format(errMsg, new Object[]{"evacuate offline vms"}));
        Assert.isTrue(clusterPolicyRetrieved.getDisableDpm().equals(clusterPolicyToApply.getDisableDpm()),
                String.format(errMsg, new Object[]{"disable Dpm"}));
        Assert.isTrue(clusterPolicyRetrieved.getDisableHac().equals(clusterPolicyToApply.getDisableHac()),
                String.format(errMsg, new Object[]{"disable Hac"}));
        Assert.isTrue(clusterPolicyRetrieved.getEnforceHclValidation().equals(clusterPolicyToApply.getEnforceHclValidation()),
                String.format(errMsg, new Object[]{"enforce HCL validation"}));
        ClusterSoftwarePolicySpec clusterSwPolicyToApply = clusterPolicyToApply.getSoftwarePolicySpec();
        if (this.featureRepository.isOn("feature.vcf.vgl-40498.live.patch.default.enable")) {
            // Sent as the enforce flag. vCenter may answer with a live patch action instead, where
            // true must read ENFORCE_LIVE_PATCH and false must read DISABLE_LIVE_PATCH. Without a
            // software policy in the answer, the enforce flag itself must match.
            if (clusterPolicyToApply.getEnforceQuickPatch() != null && (clusterSwPolicyToApply == null || clusterSwPolicyToApply.getLivePatchAction() == null)) {
                boolean enforceQuickPatchToApply = clusterPolicyToApply.getEnforceQuickPatch().booleanValue();
                if (clusterPolicyRetrieved.getSoftwarePolicySpec() != null) {
                    Assert.isTrue((clusterPolicyRetrieved.getSoftwarePolicySpec().getLivePatchAction() != null && ((enforceQuickPatchToApply &&
                                    clusterPolicyRetrieved.getSoftwarePolicySpec().getLivePatchAction().getLivePatchMode() == ClusterLivePatchAction.LivePatchMode.ENFORCE_LIVE_PATCH) ||
                                    (!enforceQuickPatchToApply && clusterPolicyRetrieved.getSoftwarePolicySpec().getLivePatchAction().getLivePatchMode() ==
                                            ClusterLivePatchAction.LivePatchMode.DISABLE_LIVE_PATCH))),
                            String.format(errMsg, new Object[] { "Live Patch Actions" }));
                } else {
                    Assert.isTrue(clusterPolicyToApply.getEnforceQuickPatch().equals(clusterPolicyRetrieved.getEnforceQuickPatch()),
                            String.format(errMsg, new Object[] { "enforce Quick Patch" }));
                }
            } else if (clusterPolicyRetrieved.getSoftwarePolicySpec() != null && clusterSwPolicyToApply != null) {
                if (clusterPolicyRetrieved.getSoftwarePolicySpec().getLivePatchAction() != null) {
                    Assert.isTrue(clusterPolicyRetrieved.getSoftwarePolicySpec().getLivePatchAction().equals(clusterSwPolicyToApply.getLivePatchAction()),
                            String.format(errMsg, new Object[] { "Live Patch Actions" }));
                } else {
                    Assert.isNull(clusterSwPolicyToApply.getLivePatchAction(),
                            String.format(errMsg, new Object[] { "Live Patch Actions" }));
                }
            } else {
                // In the remaining cases neither side may carry a live patch action.
                Assert.isTrue((clusterSwPolicyToApply == null || clusterSwPolicyToApply.getLivePatchAction() == null) && (clusterPolicyRetrieved.getSoftwarePolicySpec() == null || clusterPolicyRetrieved.getSoftwarePolicySpec().getLivePatchAction() == null),
                        String.format(errMsg, new Object[] { "Live Patch Actions" }));
            }
        } else if (clusterPolicyRetrieved.getEnforceQuickPatch() != null) {
            Assert.isTrue(clusterPolicyRetrieved.getEnforceQuickPatch().equals(clusterPolicyToApply.getEnforceQuickPatch()),
                    String.format(errMsg, new Object[] { "enforce quick patch validation" }));
        } else {
            Assert.isNull(clusterPolicyToApply.getEnforceQuickPatch(),
                    String.format(errMsg, new Object[] { "enforce quick patch validation" }));
        }


        if (this.featureRepository.isOn("feature.vcf.vgl-48871.remediation.threshold")) {
            // Tolerance settings are compared field by field when both sides have a software
            // policy spec; otherwise neither side may carry a tolerance spec.
            if (clusterPolicyRetrieved.getSoftwarePolicySpec() != null && clusterSwPolicyToApply != null) {
                if (clusterPolicyRetrieved.getSoftwarePolicySpec().getRemediationFailureTolerance() != null) {
                    RemediationFailureToleranceSpec sourceSpec =
                            clusterPolicyRetrieved.getSoftwarePolicySpec().getRemediationFailureTolerance();
                    RemediationFailureToleranceSpec targetSpec =
                            clusterSwPolicyToApply.getRemediationFailureTolerance();
                    Assert.isTrue(sourceSpec.getFailedHostsTolerancePercentageEnabled() ==
                                    targetSpec.getFailedHostsTolerancePercentageEnabled(),
                            String.format(errMsg, new Object[]{"Enable Remediation Failure Tolerance"}));
                    Assert.isTrue(Objects.equals(sourceSpec.getFailedHostsTolerancePercentage(), targetSpec.getFailedHostsTolerancePercentage()),
                            String.format(errMsg, new Object[]{"Remediation Failure Tolerance percentage"}));
                } else {
                    Assert.isNull(clusterSwPolicyToApply.getRemediationFailureTolerance(),
                            String.format(errMsg, new Object[]{"Remediation Failure Tolerance spec"}));
                }
            } else {
                Assert.isTrue((clusterSwPolicyToApply == null || clusterSwPolicyToApply.getRemediationFailureTolerance() == null) &&
                                (clusterPolicyRetrieved.getSoftwarePolicySpec() == null || clusterPolicyRetrieved.getSoftwarePolicySpec().getRemediationFailureTolerance() == null),
                        String.format(errMsg, new Object[]{"Remediation Failure Tolerance spec"}));
            }
        }

        // Same pattern for reserved VIB caching: compare when both sides have a software policy,
        // otherwise neither side may carry the value.
        if (this.featureRepository.isOn("feature.vcf.vgl-41303.skip.reserved.vibs.caching")) {
            if (clusterPolicyRetrieved.getSoftwarePolicySpec() != null && clusterSwPolicyToApply != null) {
                if (clusterPolicyRetrieved.getSoftwarePolicySpec().getSkipReservedVibsCaching() != null) {
                    Assert.isTrue(clusterPolicyRetrieved.getSoftwarePolicySpec().getSkipReservedVibsCaching().equals(clusterSwPolicyToApply.getSkipReservedVibsCaching()),
                            String.format(errMsg, "skip reserved VIBs caching"));
                } else {
                    Assert.isNull(clusterSwPolicyToApply.getSkipReservedVibsCaching(),
                            String.format(errMsg, "skip reserved VIBs caching"));
                }
            } else {
                Assert.isTrue((clusterSwPolicyToApply == null || clusterSwPolicyToApply.getSkipReservedVibsCaching() == null) &&
                                (clusterPolicyRetrieved.getSoftwarePolicySpec() == null || clusterPolicyRetrieved.getSoftwarePolicySpec().getSkipReservedVibsCaching() == null),
                        String.format(errMsg, "skip reserved VIBs caching"));
            }
        }

        Assert.isTrue(Objects.equals(clusterPolicyRetrieved.getFailureAction(), clusterPolicyToApply.getFailureAction()),
                String.format(errMsg, new Object[]{"esx upgrade failure action"}));
        Assert.isTrue(clusterPolicyRetrieved.getPreRemediationPowerAction().equals(clusterPolicyToApply.getPreRemediationPowerAction()),
                String.format(errMsg, new Object[]{"pre-remediation power action"}));
        // Parallel remediation is not validated; it is only logged when vCenter reports it
        // enabled.
        ApplyTypes.ParallelRemediationAction action = clusterPolicyRetrieved.getParallelRemediationAction();
        if (action != null && action.getEnabled()) {
            logger.debug("vLCM parallel upgrade enabled, max host: {}", action.getMaxHosts());
        }
    }

    /**
     * Checks that the personality's base image, components and add-ons are all in the vLCM depot,
     * stopping at the first missing piece. Depot base image versions are converted into the
     * personality's format before a case-insensitive comparison. An empty depot gives false; no
     * components or no add-ons count as present.
     */
    public boolean isPersonalityFilesExistInVLCMDepot(PersonalityImageManager imageManager, String personalityId) {
        logger.debug("Checking personality files existence in vLCM depot for personalityID {}", personalityId);
        String baseImageVersionFromPersonality = getBaseImageVersion(personalityId);
        List<BaseImagesTypes.Summary> baseImageSummaryList = imageManager.getDepotContentListOfBaseImages();
        if (CollectionUtils.isEmpty(baseImageSummaryList)) {
            logger.debug("No Base image exist in depot.");
            return false;
        }
        boolean isBaseImageExist = false;
        for (BaseImagesTypes.Summary baseImageSummary : baseImageSummaryList) {
            String oldFormatBaseVersion = this.versionConvertUtil.convertEsxiVersion(baseImageSummary.getVersion());
            if (oldFormatBaseVersion.equalsIgnoreCase(baseImageVersionFromPersonality)) {
                isBaseImageExist = true;
                logger.debug("Base image version {} exist in depot.", baseImageVersionFromPersonality);
                break;
            }
        }
        if (!isBaseImageExist) {
            logger.debug("Base image version {} does not exist in depot.", baseImageVersionFromPersonality);
            return isBaseImageExist;
        }
        Map<String, String> componentNameAndVersion = getComponentNameAndVersion(personalityId);
        if (!isComponentFilesExistInVLCMDepot(imageManager, componentNameAndVersion)) {
            return false;
        }
        Map<String, String> addonNameAndVersion = getAddonNameAndVersion(personalityId);
        if (CollectionUtils.isEmpty(addonNameAndVersion)) {
            logger.debug("Empty addons info.");
            return true;
        }
        for (Map.Entry<String, String> entry : addonNameAndVersion.entrySet()) {
            List<AddOnsTypes.Summary> addonTypesSummaries = imageManager.getDepotContentListOfAddonsForVersion(entry.getKey(),entry.getValue());
            if (CollectionUtils.isEmpty(addonTypesSummaries)) {
                logger.debug("Addon name {} and version {} does not exist in depot.",entry.getKey(),entry.getValue());
                return false;
            }
        }
        logger.debug("All personality files exist in vLCM depot for personalityID {}", personalityId);
        return true;
    }

    /**
     * Reads the base image version straight from the stored personality's software info.
     */
    public String getBaseImageVersion(String personalityId) {
        Personality personality = this.personalityClient.getPersonality(personalityId);
        return personality.getSoftwareInfo().getBaseImage().getVersion();
    }

    /**
     * Flattens component names and versions from the main image and every alternative image into
     * one map. A component present in several images keeps the version that was put last, and
     * alternative images are visited in the map's iteration order. Missing software info or no
     * components gives an empty, immutable map.
     */
    public Map<String, String> getComponentNameAndVersion(String personalityId) {
        Personality personality = this.personalityClient.getPersonality(personalityId);
        Map<String, ComponentInfo> components = new HashMap<>();
        SoftwareInfo softwareInfo = personality.getSoftwareInfo();
        if (softwareInfo == null) {
            return Collections.emptyMap();
        }
        if (!CollectionUtils.isEmpty(softwareInfo.getComponents())) {
            components.putAll(softwareInfo.getComponents());
        }
        Map<String, AlternativeImageInfo> altImages = softwareInfo.getAlternativeImages();
        if (!CollectionUtils.isEmpty(altImages))
            for (AlternativeImageInfo altImage : altImages.values()) {
                if (!CollectionUtils.isEmpty(altImage.getComponents()))
                    components.putAll(altImage.getComponents());
            }
        if (CollectionUtils.isEmpty(components)) {
            return Collections.emptyMap();
        }
        HashMap<String, String> componentNameAndVersion = new HashMap<>();
        for (Map.Entry<String, ComponentInfo> entry : components.entrySet())
            componentNameAndVersion.put(entry.getKey(), entry.getValue().getVersion());
        return componentNameAndVersion;
    }

    /**
     * Collects the add-on of the main image and of each alternative image, skipping add-ons with
     * an empty name. A later add-on with the same name overwrites the earlier entry. The returned
     * map is mutable and may be empty.
     */
    public Map<String, String> getAddonNameAndVersion(String personalityId) {
        Personality personality = this.personalityClient.getPersonality(personalityId);
        HashMap<String, String> map = new HashMap<>();
        AddOnInfo addOnInfo = personality.getSoftwareInfo().getAddOn();
        if (addOnInfo != null && !TextUtils.isEmpty(addOnInfo.getName())) {
            map.put(addOnInfo.getName(), addOnInfo.getVersion());
        }
        Map<String, AlternativeImageInfo> altImages = personality.getSoftwareInfo().getAlternativeImages();
        if (!CollectionUtils.isEmpty(altImages))
            for (AlternativeImageInfo altImage : altImages.values()) {
                if (altImage.getAddOn() != null && !TextUtils.isEmpty(altImage.getAddOn().getName()))
                    map.put(altImage.getAddOn().getName(), altImage.getAddOn().getVersion());
            }
        return map;
    }

    /**
     * Each of the four policy wrappers creates its own image manager. Any failure is mapped to an
     * operation-specific LcmException that carries only the MOR name.
     */
    public ApplyTypes.ConfiguredPolicySpec getClusterPolicyForCluster(RemoteEndpoint vcEndpoint, String clusterMorName) {
        try {
            PersonalityImageManager imageManager = getPersonalityImageManager(vcEndpoint);
            return imageManager.getESXSettingApplyClusterPolicyForCluster(clusterMorName);
        } catch (Exception e) {
            logger.error("Get cluster policy for cluster: {} failed: {}", clusterMorName, e.getMessage());
            throw new LcmException(VlcmErrorCode.VLCM_GET_CLUSTER_POLICY_FOR_CLUSTER_FAILED.withArgs(clusterMorName));
        }
    }

    public com.vmware.esx.settings.hosts.policies.ApplyTypes.ConfiguredPolicySpec getVlcmApplyPoliciesForHost(RemoteEndpoint vcEndpoint, String hostMorName) {
        try {
            PersonalityImageManager imageManager = getPersonalityImageManager(vcEndpoint);
            return imageManager.getESXSettingHostPolicyForHost(hostMorName);
        } catch (Exception e) {
            logger.error("Get host policy for host: {} failed: {}", hostMorName, e.getMessage());
            throw new LcmException(VlcmErrorCode.VLCM_GET_HOST_POLICY_FOR_HOST_FAILED.withArgs(hostMorName));
        }
    }

    /**
     * Returns true or throws and never returns false, so the Assert.isTrue around it in
     * setPoliciesForCluster cannot fail on its result.
     */
    public boolean setClusterPolicyForCluster(RemoteEndpoint vcEndpoint, String clusterMorName, ApplyTypes.ConfiguredPolicySpec clusterPolicy) {
        logger.debug("Setting cluster policy: {} for cluster: {}", clusterPolicy, clusterMorName);
        try {
            PersonalityImageManager imageManager = getPersonalityImageManager(vcEndpoint);
            imageManager.setESXSettingClusterPolicyForCluster(clusterMorName, clusterPolicy);
            return true;
        } catch (Exception e) {
            logger.error("Set cluster policy for cluster: {} failed: {}", clusterMorName, e.getMessage());
            throw new LcmException(VlcmErrorCode.VLCM_SET_CLUSTER_POLICY_FOR_CLUSTER_FAILED.withArgs(clusterMorName));
        }
    }

    public boolean setVlcmApplyPoliciesForStandaloneHost(RemoteEndpoint vcEndpoint, String hostMorName, com.vmware.esx.settings.hosts.policies.ApplyTypes.ConfiguredPolicySpec hostPolicy) {
        logger.debug("Setting host policy: {} for host: {}", hostPolicy, hostMorName);
        try {
            PersonalityImageManager imageManager = getPersonalityImageManager(vcEndpoint);
            imageManager.setESXSettingHostPolicyForStandaloneHost(hostMorName, hostPolicy);
            return true;
        } catch (Exception e) {
            logger.error("Set host policy for host: {} failed: {}", hostMorName, e.getMessage());
            throw new LcmException(VlcmErrorCode.VLCM_SET_HOST_POLICY_FOR_HOST_FAILED.withArgs(hostMorName));
        }
    }

    /**
     * Imports a JSON draft from a URI into a cluster, or into a standalone host when isCluster is
     * false, and returns the draft ID. A null draft ID or a malformed URI is reported as
     * VLCM_SETTING_DESIRED_STATE_FAILED.
     */
    public String createBaseDraft(String uri, String resourceMor, PersonalityImageManager imageManager, boolean isCluster) {
        Assert.hasText(resourceMor, "resourceMor is empty");
        logger.info("Importing json draft from {} to resource {}", uri, resourceMor);
        Assert.notNull(imageManager, "personalityManager is null");
        String draftId = null;
        try {
            draftId = isCluster ? imageManager.importJsonDraft(resourceMor, new URI(uri)) : imageManager.importJsonDraftToHost(resourceMor, new URI(uri));
            if (draftId == null) {
                logger.error("Importing draft json to resource {} failed", resourceMor);
                throw new LcmException(VlcmErrorCode.VLCM_SETTING_DESIRED_STATE_FAILED);
            }
            return draftId;
        } catch (URISyntaxException e) {
            logger.error("Failed to create base draft: ", e);
            throw new LcmException(VlcmErrorCode.VLCM_SETTING_DESIRED_STATE_FAILED);
        }
    }

    /**
     * Starts the offline image pull as a task and monitors it under the UPLOAD_PERSONALITY_BUNDLE
     * stage with the image manager's upload timeout. A user cancel is forwarded only when
     * isProductApiCancelSupported allows that stage.
     */
    public Info uploadPersonalityBundleWithCancelSupport(String filePath, PersonalityImageManager imageManager, RemoteEndpoint vcEndpoint, String upgradeId, String resourceName, BundleSoftwareType resourceType, String resourceId) throws URISyntaxException,
            TimeoutException {
        URI fileUri = new URI(filePath);
        String taskId = imageManager.startPullOfflineImageToDepotTask("Upload " + filePath, fileUri);
        return monitorTask(vcEndpoint, VlcmUpgradeStage.UPLOAD_PERSONALITY_BUNDLE, upgradeId, resourceName, resourceType, resourceId, taskId, PersonalityImageManager.getUPLOAD_BUNDLE_TASK_TIMEOUT_SEC());
    }

    /**
     * Variant without cancel support: the image manager returns the task info itself, and it is
     * passed back unchanged.
     */
    public Info uploadPersonalityBundle(String filePath, PersonalityImageManager imageManager) throws URISyntaxException,
            TimeoutException {
        URI fileUri = new URI(filePath);
        Info info = imageManager.pullImageToOfflineDepotTask("Upload " + filePath, fileUri);
        logger.debug("Inside uploadPersonalityBundle got info: {}", info);
        return info;
    }

    /**
     * Converts the upgrade's hardware support spec into the vLCM form, keyed by hardware support
     * manager name, with package name and version. No spec or no packages returns null, meaning
     * there is nothing to set.
     */
    public HardwareSupportSpec createHwSupportSpec(PersonalitySpec personalitySpec) {
        Assert.notNull(personalitySpec, "personalitySpec is null");
        com.vmware.evo.sddc.lcm.model.upgrade.esx.HardwareSupportSpec hardwareSupportSpec = personalitySpec.getHardwareSupportSpec();
        if (hardwareSupportSpec == null || hardwareSupportSpec.getPackageSpecs().isEmpty()) {
            logger.info("No hardware support manager/package to set.");
            return null;
        }
        Map<String, PackageSpec> packageSpecMap = hardwareSupportSpec.getPackageSpecs();
        HardwareSupportSpec vlcmHwSupportSpec = new HardwareSupportSpec();
        Map<String, HardwareSupportPackageSpec> packages = new HashMap<>();
        for (Map.Entry<String, PackageSpec> hardwareSupport : packageSpecMap.entrySet()) {
            String hsm = hardwareSupport.getKey();
            PackageSpec hsp = hardwareSupport.getValue();
            HardwareSupportPackageSpec hardwareSupportPackageSpec = (new HardwareSupportPackageSpec.Builder())
                    .setPkg(hsp.getName()).setVersion(hsp.getVersion()).build();
            packages.put(hsm, hardwareSupportPackageSpec);
        }
        vlcmHwSupportSpec.setPackages(packages);
        logger.info("Created hardware support spec {}", vlcmHwSupportSpec.toString());
        return vlcmHwSupportSpec;
    }

    /**
     * Three outcomes. With an update state and isPostNsxt31Cluster true, the NSX component is
     * removed from the draft when present. With isPostNsxt31Cluster false, the component version
     * gets the ESXi marker and all given components are set in the draft, and the map is modified
     * in place. A null state with isPostNsxt31Cluster true does nothing.
     */
    public void updateNsxtComponentToDraft(String clusterMor, String draftId, Map<String, String> componentNameAndVersion, PersonalityImageManager imageManager, VlcmUpdateState vlcmUpdateState, boolean isPostNsxt31Cluster) {
        if (vlcmUpdateState != null && isPostNsxt31Cluster) {
            logger.info("Delete the component in draft for NSX solutions. ");
            Map<String, ComponentInfo> componentsMap = imageManager.getComponentsMap(clusterMor);
            ComponentInfo componentInfo = componentsMap.getOrDefault("nsx-lcp-bundle", null);
            if (componentInfo != null) {
                logger.info("Component with component name {} found, Performing deleteComponentInDraft", "nsx-lcp-bundle");
                imageManager.deleteComponentInDraft(clusterMor, draftId, "nsx-lcp-bundle");
                logger.info("successfully deleted the component in draft. ");
            } else {
                logger.info("Component with component name {} does not exist. Skipping deleteComponentInDraft", "nsx-lcp-bundle");
            }
        } else if (!isPostNsxt31Cluster) {
            modifyNsxtComponentVersionString(componentNameAndVersion);
            logger.info("Draft will be updated with below components. ");
            logger.info(Arrays.toString(componentNameAndVersion.entrySet().toArray()));
            logger.info("set components in draft for ESX_CLUSTER. ");
            imageManager.setComponentsInDraft(clusterMor, draftId, componentNameAndVersion);
        }
    }

    public String updateNsxtSolution(String clusterMor, Map<String, String> componentNameAndVersion, PersonalityImageManager imageManager) {
        // The version is converted to its hyphenated form by NsxtUpgradeUtil before the solution
        // is updated; a missing entry passes null to the converter.
        String componentVersion = NsxtUpgradeUtil.convertElementVersionWithHyphen(componentNameAndVersion.get("nsx-lcp-bundle"));
        logger.info("updating the component {} as solution with version {}", "nsx-lcp-bundle", componentVersion);
        return imageManager.updateSolution(clusterMor, this.nsxtSolutionName, "nsx-lcp-bundle", componentVersion);
    }

    public String updateNsxtSolutionForStandaloneHost(String hostMor, Map<String, String> componentNameAndVersion, PersonalityImageManager imageManager) {
        String componentVersion = NsxtUpgradeUtil.convertElementVersionWithHyphen(componentNameAndVersion.get("nsx-lcp-bundle"));
        logger.info("updating the component {} as solution with version {} for {}", new Object[] { "nsx-lcp-bundle", componentVersion, hostMor });
        return imageManager.updateSolutionForStandaloneHost(hostMor, this.nsxtSolutionName, "nsx-lcp-bundle", componentVersion);
    }

    // Inserts the ESXi 7.0 marker before the last version segment of the NSX component version.
    private void modifyNsxtComponentVersionString(Map<String, String> componentNameAndVersion) {
        for (Map.Entry<String, String> entry : componentNameAndVersion.entrySet()) {
            if ("nsx-lcp-bundle".equals(entry.getKey())) {
                logger.debug("Found the NSX component. Component name: {}", entry.getKey());
                String givenVersion = entry.getValue();
                // Any occurrence of the marker counts, so calling the method twice changes the
                // version only once.
                if (givenVersion.contains("-7.0")) {
                    logger.debug("NSX component version already contains ESXi 7.0 marker: version - {}", givenVersion);
                    return;
                }
                // Needs at least one dot: "1.2.3" becomes "1.2-7.0.3", while a version without a
                // dot makes substring throw StringIndexOutOfBoundsException.
                int insertIndex = givenVersion.lastIndexOf(".");
                String newVersion = (new StringBuilder()).append(givenVersion.substring(0, insertIndex)).append("-7.0").append(givenVersion.substring(insertIndex)).toString();
                // Replacing the value of an existing key is not a structural change, and the
                // method returns right after, so the iteration is not disturbed.
                componentNameAndVersion.put(entry.getKey(), newVersion);
                logger.debug("Updated the NSX component- {}, version from {} to {}", new Object[] { entry.getKey(), givenVersion, newVersion });
                return;
            }
        }
    }

    /**
     * True when the NSX version is at least 3.1.0.0.0-0; compareTo(...) <= 0 means the threshold
     * is not above the instance version. For example, 3.0.2 gives false and 3.1.0 gives true.
     */
    public boolean isPostNsxt31Cluster(String hostClusterId) {
        NsxtCluster nsxtCluster = this.inventoryClient.getNsxtInstanceForHostCluster(hostClusterId);
        logger.debug("NSX Manager {} version {}", nsxtCluster.getResourceName(), nsxtCluster.getVersion().toString());
        return (new VMwareProductVersion("3.1.0.0.0-0")).compareTo(nsxtCluster.getVersion()) <= 0;
    }

    /**
     * ESX image updates never need the attachment. For other updates the result is
     * NsxtUpgradeUtil.isNsxtPreToPost31Upgrade for the cluster's NSX instance and the patch
     * element's target version.
     */
    public boolean isTNPAttachmentRequired(VlcmUpdateState vlcmUpdateState) {
        if (VlcmUpdateType.BASE_IMAGE == vlcmUpdateState.getVlcmUpdateType() || VlcmUpdateType.BASE_IMAGE_AND_COMPONENTS == vlcmUpdateState.getVlcmUpdateType()) {
            logger.debug("ESX based upgrade or combined upgrade thus TNP attachment not required");
            return false;
        }
        PrimitiveSpec primitiveSpec = vlcmUpdateState.getPrimitiveSpec();
        NsxtCluster nsxtCluster = this.inventoryClient.getNsxtInstanceForHostCluster(vlcmUpdateState.getPrimitiveSpec().getResourceId());
        logger.debug("Evaluating is TNP attachment needed for NSX Manager {} version {}", nsxtCluster.getResourceName(), nsxtCluster.getVersion().toString());
        VMwareProductVersion targetVersion = new VMwareProductVersion(primitiveSpec.getPatchElement().getVersion());
        return this.nsxtUpgradeUtil.isNsxtPreToPost31Upgrade(nsxtCluster, targetVersion);
    }

    /**
     * Produces e.g. "cl01 (domain: mgmt)". The cluster name comes from vCenter and the domain name
     * from inventory.
     */
    public String getClusterNameAppendedWithDomainName(String clusterId) {
        Cluster cluster = this.inventoryClient.getCluster(clusterId);
        Domain domain = this.inventoryClient.getDomain(cluster.getDomainId());
        return this.inventoryClient.getClusterNameFromVcenter(clusterId, true) + " (domain: " + domain.getDomainName() + ")";
    }

    /**
     * Sets the cluster's HA (das) enabled flag to toggleState by sending back the current das
     * config with only that field changed, then waits for the reconfigure task. It returns false
     * when the cluster stub or the das config is missing, or when any call fails; exceptions are
     * logged, not thrown.
     */
    public boolean toggleEnableDisableClusterHaFeature(final String clusterName, final String clusterMorValue, final String vcenterId, final boolean toggleState) {
        DasConfigInfo dasConfigInfo = null;
        ClusterComputeResource clusterComputeResource = null;
        VIMConnection vimConnection = this.inventoryClient.getVCenterVIMConnection(vcenterId);
        try (VsphereClient vsphereClient = this.vsphereUtils.getVsphereClient(vimConnection.getHostname(),
                vimConnection.getSsoUser(), vimConnection.getSsoPassword())) {
            clusterComputeResource = (ClusterComputeResource)vsphereClient.createStub(ClusterComputeResource.class, clusterMorValue);
            if (clusterComputeResource == null) {
                logger.error("Not able to get ClusterComputeResource object from {}", vcenterId);
                return false;
            }
            dasConfigInfo = clusterComputeResource.getConfiguration().getDasConfig();
            if (dasConfigInfo == null)
                return false;
            ConfigSpecEx configSpecEx = new ConfigSpecEx();
            logger.debug("HA feature on cluster {} , current state is {} , target state is {}", new Object[] {clusterName,
                    dasConfigInfo.getEnabled(),
                    Boolean.valueOf(toggleState) });
            dasConfigInfo.setEnabled(Boolean.valueOf(toggleState));
            configSpecEx.setDasConfig(dasConfigInfo);
            // The second argument true asks for an incremental reconfigure, so settings left out
            // of the spec keep their values.
            ManagedObjectReference taskRef = clusterComputeResource.reconfigureEx(configSpecEx, true);
            this.vsphereUtils.waitForTaskToComplete(vsphereClient, taskRef);
            logger.debug("HA feature on cluster {}  current state is {}, target state is {}", new Object[] {clusterName,
                    dasConfigInfo.getEnabled(),
                    Boolean.valueOf(toggleState) });
        } catch (Exception e) {
            logger.error("Could not connect to vCenter {}: ", vcenterId, e);
            return false;
        }
        return true;
    }

    /**
     * Toggles the rules whose names start with "VCF-edge". Every rule is sent back as an edit, so
     * the spec covers the current rule set, but only the matching rules change state. It returns
     * false when there is no stub, no rules, or any failure.
     */
    public boolean toggleEnableDisableAntiAffinityRule(final String clusterName, final String clusterMorValue, final String vcenterId, final boolean toggleState) {
        ClusterComputeResource clusterComputeResource = null;
        VIMConnection vimConnection = this.inventoryClient.getVCenterVIMConnection(vcenterId);
        try (VsphereClient vsphereClient = this.vsphereUtils.getVsphereClient(vimConnection.getHostname(),
                vimConnection.getSsoUser(), vimConnection.getSsoPassword())) {
            clusterComputeResource = (ClusterComputeResource)vsphereClient.createStub(ClusterComputeResource.class, clusterMorValue);
            if (clusterComputeResource == null) {
                logger.error("Not able to get ClusterComputeResource object from {}", vcenterId);
                return false;
            }
            RuleInfo[] ruleInfos = clusterComputeResource.getConfiguration().getRule();
            if (Objects.isNull(ruleInfos)) {
                logger.warn("No rules found in cluster {}", clusterName);
                return false;
            }
            for (RuleInfo ruleInfo : ruleInfos) {
                logger.debug(" ruleInfo {}", ruleInfo);
            }
            // An empty rule array would give an empty rule spec, so it is treated as nothing to do
            // and reported as false.
            if (ruleInfos.length == 0)
                return false;
            RuleSpec[] ruleSpecs = new RuleSpec[ruleInfos.length];
            for (int i = 0; i < ruleInfos.length; i++) {
                RuleSpec ruleSpec = new RuleSpec();
                if (ruleInfos[i].getName().startsWith("VCF-edge")) {
                    logger.debug("Anti-Affinity rule on cluster {}, current state is {} , target state is {} ", new Object[] {clusterName,
                            ruleInfos[i].getEnabled(),
                            Boolean.valueOf(toggleState) });
                    ruleInfos[i].setEnabled(Boolean.valueOf(toggleState));
                    logger.debug("Anti-Affinity rule on cluster {}, current state is {} , target state is {} ", new Object[] {clusterName,
                            ruleInfos[i].getEnabled(),
                            Boolean.valueOf(toggleState) });
                }
                ruleSpec.setInfo(ruleInfos[i]);
                ruleSpec.setOperation(ArrayUpdateSpec.Operation.edit);
                ruleSpecs[i] = ruleSpec;
            }
            ConfigSpecEx configSpecEx = new ConfigSpecEx();
            configSpecEx.setRulesSpec(ruleSpecs);
            ManagedObjectReference taskRef = clusterComputeResource.reconfigureEx(configSpecEx, true);
            this.vsphereUtils.waitForTaskToComplete(vsphereClient, taskRef);
        } catch (Exception e) {
            logger.error("Could not connect to vCenter {}: ", vcenterId, e);
            return false;
        }
        return true;
    }

    /**
     * True only for a non-null state whose update type is BASE_IMAGE or BASE_IMAGE_AND_COMPONENTS;
     * component-only updates give false.
     */
    public boolean isEsxVlcmUpgrade(VlcmUpdateState vlcmUpdateState) {
        boolean isEsxVlcmUpgrade = (vlcmUpdateState != null && ((VlcmUpdateType.BASE_IMAGE == vlcmUpdateState.getVlcmUpdateType()) || (VlcmUpdateType.BASE_IMAGE_AND_COMPONENTS == vlcmUpdateState.getVlcmUpdateType())));
        logger.debug("Is ESX based vLCM upgrade : {}", Boolean.valueOf(isEsxVlcmUpgrade));
        return isEsxVlcmUpgrade;
    }

    /**
     * Attaches an ERROR notification built from the vLCM upgrade status to the upgrade element.
     * The status's remediation codes become remedies; with none, the log and support remedies are
     * added as defaults. Message parameters supply the LCM host, the log folder and the vCenter
     * host name. FAILED_REMEDIATION_SKIPPED_HOSTS adds nothing, and any exception is logged, not
     * thrown.
     */
    public void setUpgradeNotification(PrimitiveSpec primitiveSpec, VlcmUpgradeStage stage, VlcmUpgradeStatus vlcmUpgradeStatus) {
        try {
            if (vlcmUpgradeStatus == VlcmUpgradeStatus.FAILED_REMEDIATION_SKIPPED_HOSTS)
                return;
            List<Pair<String, List<String>>> remedyList = new ArrayList<>();
            List<String> remediationActions = vlcmUpgradeStatus.getRemediationActions();
            if (!CollectionUtils.isEmpty(remediationActions)) {
                for (String remediationCode : remediationActions)
                    remedyList.add(Pair.of(remediationCode, null));
            }
            // The resource may be a cluster or a standalone host; getVcenterIdForResource picks
            // the matching inventory lookup.
            String vCenterId = getVcenterIdForResource(primitiveSpec.getResourceId());
            VCenter vcenter = this.inventoryClient.getVCenter(vCenterId);
            if (remedyList.isEmpty()) {
                logger.warn("No remediation actions found for vLCM upgrade status: {} in resource: {} {}. Adding a default remedy", new Object[] { vlcmUpgradeStatus, primitiveSpec
                        .getResourceType(), primitiveSpec.getResourceId() });
                remedyList.add(Pair.of(RemediateActions.LCM_LOG.name(), null));
                remedyList.add(Pair.of(RemediateActions.CONTACT_SUPPORT_ASSISTANCE.name(), null));
            }
            Map<String, String> messageParams = new HashMap<>();
            messageParams.put(RemediateActions.Keys.LCM_HOST_ADDRESS.toString(), this.lcmHostAddress);
            messageParams.put(RemediateActions.Keys.LCM_LOG_LOCATION.toString(), this.lcmLogLocation);
            messageParams.put(RemediateActions.Keys.VCENTER_HOSTNAME.toString(), vcenter.getHostName());
            this.upgradeNotificationUtils.addNotification(primitiveSpec,
                        com.vmware.evo.sddc.common.core.error.Notification.Severity.ERROR, Pair.of(vlcmUpgradeStatus
                            .getErrorCode(), vlcmUpgradeStatus
                            .getMessageArgs()), remedyList, messageParams, LcmOriginator.VCF_LCM, stage
                        .toString());
        } catch (Exception e) {
            logger.error("Exception occurred while adding the vLCM Upgrade status notification to upgrade element", e);
        }
    }

    /**
     * Adds one ERROR notification per non-null message of the vAPI error, with empty resolution
     * fields. A null error adds nothing, and failures are only logged.
     */
    public void setUpgradeNotificationFromVlcm(PrimitiveSpec primitiveSpec, VlcmUpgradeStage stage, com.vmware.vapi.std.errors.Error vlcmError) {
        try {
            if (vlcmError != null) {
                vlcmError.getMessages().stream()
                        .filter(Objects::nonNull)
                        .forEach(error -> {
                            String id = error.getId();
                            String defaultMessage = Optional.ofNullable(error.getDefaultMessage()).orElse("");
                            String localizedMessage = Optional.ofNullable(error.getLocalized()).orElse("");
                            this.upgradeNotificationUtils.addNotification(primitiveSpec,
                                    com.vmware.evo.sddc.common.core.error.Notification.Severity.ERROR, id, defaultMessage, localizedMessage, "",
                                    "", "", LcmOriginator.VLCM, stage.toString());
                        });
            }
        } catch (Exception e) {
            logger.error("Exception occurred while adding the vLCM task error notifications to upgrade element", e);
        }
    }

    /**
     * Converts the task result to the cluster ApplyResult. It adds a WARNING notification for each
     * warning and an ERROR for each error that has both an ID and a message, warnings first. A
     * null task info adds nothing; a result without status or notifications ends in the catch and
     * is only logged.
     */
    public void setUpgradeNotificationFromVlcm(PrimitiveSpec primitiveSpec,VlcmUpgradeStage stage, Info taskInfo) {
        if (taskInfo != null) {
            try {
                TypeConverter converter = new TypeConverterImpl(new ZonedDateTimeConverterFactory(new DefaultConverterFactory()));
                DataValue dataValue = taskInfo.getResult();
                StructType structType = (StructType)BindingsUtil.extractBindingType(com.vmware.esx.settings.clusters.SoftwareTypes.ApplyResult.class);
                com.vmware.esx.settings.clusters.SoftwareTypes.ApplyResult result = (com.vmware.esx.settings.clusters.SoftwareTypes.ApplyResult) converter.convertToJava(dataValue, structType);
                Notifications vlcmTaskNotifications = result.getStatus().getNotifications();
                if (vlcmTaskNotifications.getWarnings() != null) {
                    vlcmTaskNotifications.getWarnings().stream()
                            .filter(Objects::nonNull)
                            .filter(vlcmNotification -> vlcmNotification.getId() != null && vlcmNotification.getMessage() != null)
                            .forEach(vlcmNotification -> addNotification(primitiveSpec, stage, com.vmware.evo.sddc.common.core.error.Notification.Severity.WARNING, vlcmNotification));
                }
                if (vlcmTaskNotifications.getErrors() != null) {
                    vlcmTaskNotifications.getErrors().stream()
                            .filter(Objects::nonNull)
                            .filter(vlcmNotification -> vlcmNotification.getId() != null && vlcmNotification.getMessage() != null)
                            .forEach(vlcmNotification -> addNotification(primitiveSpec, stage, com.vmware.evo.sddc.common.core.error.Notification.Severity.ERROR, vlcmNotification));
                }
            } catch (Exception e) {
                logger.error("Exception occurred while adding the vLCM task notifications to upgrade element", e);
            }
        }
    }

    /**
     * Owner data carries only the personality ID and is built only with the image catalog flag on;
     * otherwise the result is null.
     */
    public PersonalityOwnerData getPersonalityOwnerData(PersonalitySpec personalitySpec) {
        if (this.featureRepository.isOn("feature.vcf.VGL-5419.vlcm.image.catalog")) {
            return PersonalityOwnerData.builder().sddcPersonalityId(personalitySpec.getPersonalityId()).build();
        }
        return null;
    }

    /**
     * Returns the SDDC manager controller host name with the image catalog flag on, and an empty
     * string otherwise.
     */
    public String getPersonalityOwnerName() {
        if (this.featureRepository.isOn("feature.vcf.VGL-5419.vlcm.image.catalog")) {
            return this.inventoryClient.getSddcManagerControllerHostName();
        }
        return "";
    }

    /**
     * Looks up the stored personality by ID and returns its name; a null ID or an unknown
     * personality fails the assertions.
     */
    public String getPersonalityDisplayName(PersonalitySpec personalitySpec) {
        String personalityId = personalitySpec.getPersonalityId();
        Assert.notNull(personalityId, "personalityId is null");
        logger.debug("personalityId = {}", personalityId);
        Personality personality = this.personalityClient.getPersonality(personalityId);
        Assert.notNull(personality, "personality from the personalityClient is null");
        return personality.getPersonalityName();
    }

    /**
     * Copies the ID, message and localized message, plus the resolution ID, message and localized
     * text when a resolution exists. Absent parts become empty strings. The stream filters at the
     * call sites ensure a non-null message.
     */
    private void addNotification(PrimitiveSpec primitiveSpec, VlcmUpgradeStage stage,
            com.vmware.evo.sddc.common.core.error.Notification.Severity severity, Notification vlcmNotification) {
        String id = vlcmNotification.getId();
        String defaultMessage = Optional.ofNullable(vlcmNotification.getMessage().getDefaultMessage()).orElse("");
        String localizedMessage = Optional.ofNullable(vlcmNotification.getMessage().getLocalized()).orElse("");
        String resolutionId = Optional.ofNullable(vlcmNotification.getResolution()).map(LocalizableMessage::getId).orElse("");
        String resolutionMessage = Optional.ofNullable(vlcmNotification.getResolution()).map(LocalizableMessage::getDefaultMessage).orElse("");
        String localizedResolutionMessage = Optional.ofNullable(vlcmNotification.getResolution()).map(LocalizableMessage::getLocalized).orElse("");
        this.upgradeNotificationUtils.addNotification(primitiveSpec, severity, id, defaultMessage, localizedMessage,
                resolutionId, resolutionMessage, localizedResolutionMessage, LcmOriginator.VLCM, stage.toString());
    }

    /**
     * The exception is not inspected: every precheck failure passed here maps to
     * PRECHECK_FAILED_VLCM_HEALTH_NOT_GREEN.
     */
    public VlcmUpgradeStatus processDoPrecheckException(Exception ex) {
        return VlcmUpgradeStatus.PRECHECK_FAILED_VLCM_HEALTH_NOT_GREEN;
    }

    /**
     * As with prechecks, the exception is ignored and the post-processing status is fixed.
     */
    public VlcmUpgradeStatus processPostProcessingException(Exception ex) {
        return VlcmUpgradeStatus.POSTCHECK_FAILED_CLUSTER_STATUS_NOT_GREEN;
    }

    /**
     * Always throws a RuntimeException whose message says remediation reported success while some
     * hosts were not upgraded.
     */
    public void generateBaseImageVersionCheckException() {
        throw new RuntimeException("Remediation reported success, but some hosts are not upgraded.");
    }

    /**
     * Fails the precheck with VLCM_PRECHECK_NSXT_COMPONENT_INFO_MISSING when the update state
     * carries no component name and version pairs.
     */
    public void validateComponent(VlcmUpdateState vlcmUpdateState) {
        if (CollectionUtils.isEmpty(vlcmUpdateState.getComponentNameAndVersion())) {
            logger.error("Trying to upgrade a NSX cluster but NSX related component/solution information is missing.");
            throw new LcmException(VlcmErrorCode.VLCM_PRECHECK_NSXT_COMPONENT_INFO_MISSING);
        }
    }

    /**
     * Joins the default messages of a vAPI Error with spaces, or uses the exception message for
     * other error types. No error gives "". For example, messages "A" and "B" give "A B" after the
     * trailing space is trimmed.
     */
    public String getErrorMessagesFromFailedTask(Info taskInfo) {
        StringBuilder errorMessageBuffer = new StringBuilder();
        if (taskInfo.getError() != null) {
            if (taskInfo.getError() instanceof com.vmware.vapi.std.errors.Error) {
                List<LocalizableMessage> errorMessages = ((com.vmware.vapi.std.errors.Error)taskInfo.getError()).getMessages();
                for (LocalizableMessage error : errorMessages)
                    errorMessageBuffer.append(error.getDefaultMessage()).append(" ");
            } else {
                errorMessageBuffer.append(taskInfo.getError().getMessage());
            }
        }
        return errorMessageBuffer.toString().trim();
    }
}
