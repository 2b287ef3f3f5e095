/*
 * Drives the checks and preparation steps of a vCenter appliance upgrade. These cover prechecks of
 * passwords, health, disk, capacity, licenses and services, pointing the appliance at an update
 * repository, mounting the installer ISO, writing the vcsa-deploy input JSON and reading its
 * status files. initialize must run first: it loads the spec, the target and managing vCenter
 * connections, and the appliance and vSphere clients into instance fields that nearly every other
 * method reads. Results come back either as VCenterUpgradeStatus values, where
 * setVCenterUpgradeStatus attaches localized text, or as PrecheckTask objects filled with a health
 * colour and a PrecheckError. The instance owns one long-lived appliance client, which close()
 * releases.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vcenter;

import static com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools.getLocalizedImpact;
import static com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools.getLocalizedRemedy;
import static com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools.getMessage;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.vmware.appliance.Notification;
import com.vmware.appliance.Notifications;
import com.vmware.appliance.system.VersionTypes;
import com.vmware.appliance.update.PendingTypes;
import com.vmware.appliance.update.Summary;
import com.vmware.cloud.foundation.rest.operationsmanager.internal.model.LicenseKey;
import com.vmware.cloud.foundation.rest.operationsmanager.model.LicensingInfo;
import com.vmware.evo.sddc.common.certificateutil.CertificateTools;
import com.vmware.evo.sddc.common.client.vmware.vsan.VsanManagerFactory;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VsphereClient;
import com.vmware.evo.sddc.common.core.error.LocalizableMessage;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.services.adapters.licensing.LicenseServiceAdapter;
import com.vmware.evo.sddc.common.util.PasswordMaskUtil;
import com.vmware.evo.sddc.common.util.SslUtil;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.client.vcf.commonsvcs.CertificateUtils;
import com.vmware.evo.sddc.lcm.client.vmware.vsphere.VsphereUtils;
import com.vmware.evo.sddc.lcm.common.utils.CommonUtils;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.credential.model.Credential;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.error.VCenterErrorCode;
import com.vmware.evo.sddc.lcm.model.internal.Cluster;
import com.vmware.evo.sddc.lcm.model.internal.DomainType;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.connection.SSHConnection;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.license.LicenseInfo;
import com.vmware.evo.sddc.lcm.model.upgrade.LcmOriginator;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckError;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResourceResult;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckTask;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceHealth;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceType;
import com.vmware.evo.sddc.lcm.primitive.common.AbstractPrimitiveStateSaver;
import com.vmware.evo.sddc.lcm.primitive.common.VCenterPatchUpdateState;
import com.vmware.evo.sddc.lcm.primitive.common.passwordvalidation.PasswordValidationResourceType;
import com.vmware.evo.sddc.lcm.primitive.common.security.LcmSecurityService;
import com.vmware.evo.sddc.lcm.primitive.common.utils.VmwPrimitiveUtils;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.utils.VersionComparator;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.V2130.vc.Appliance;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.V2130.vc.Ceip;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.V2130.vc.Description;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.V2130.vc.Description__1;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.V2130.vc.License;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.V2130.vc.ManagingEsxiOrVc;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.V2130.vc.NewVcsa;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.V2130.vc.Os;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.V2130.vc.SSLCertificateVerification;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.V2130.vc.Settings;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.V2130.vc.SourceVc;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.V2130.vc.Sso;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.V2130.vc.TemporaryNetwork;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.V2130.vc.UserOptions;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.V2130.vc.VCSAInputSpec80V2130VC;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.V2130.vc.Vc;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.V2130.vc.VcVcsa;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.status.Error;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.status.Status;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.status.Task;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.status.Tasks;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.status.Warning;
import com.vmware.evo.sddc.lcm.primitive.impl.vsan.VsanHealthService;
import com.vmware.evo.sddc.lcm.primitive.impl.vsan.VsanUtil;
import com.vmware.evo.sddc.lcm.primitive.license.LicenseService;
import com.vmware.evo.sddc.lcm.primitive.model.esx.PrecheckErrorCode;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.PrecheckTaskName;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterPrecheckStatus;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterPrecheckStatusToUpgradeStatus;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterUpgradeActivity;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterUpgradeStatus;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VcsaUpgradeSpec;
import com.vmware.evo.sddc.lcm.primitive.util.LicenseManagerUtils;
import com.vmware.evo.sddc.lcm.primitive.util.PrimitiveHelper;
import com.vmware.vcenter.services.ServiceTypes;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.rest.api.model.v1.certificates.TrustedCertificate;
import com.vmware.vcf.rest.api.model.v1.credentials.BaseCredential;
import com.vmware.vcf.rest.api.model.v1.credentials.ResourceCredentials;
import com.vmware.vcf.secure.http.HttpClientFactory;
import com.vmware.vcf.secure.http.VcfRestTemplateWrapper;
import com.vmware.vcf.secure.https.ssl.SSLSocketFactoryFactory;
import com.vmware.vcf.vapi.vsphere.VcApplianceClient;
import com.vmware.vcf.vapi.vsphere.VcApplianceClientFactory;
import com.vmware.vcf.vapi.vsphere.VcApplianceServiceImpl;
import com.vmware.vcf.vapi.vsphere.model.ListSummary;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.cluster.DrsFaults;
import com.vmware.vim.binding.vim.cluster.PlacementResult;
import com.vmware.vim.binding.vim.vm.ConfigInfo;
import com.vmware.vim.binding.vim.vm.GuestInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermission;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.exception.ExceptionUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.Assert;

public abstract class VCenterCommon implements AutoCloseable {
    private static final Logger logger = LcmLogger.getLogger(VCenterCommon.class);
    /**
     * Collaborators from here down are injected once through the constructor and shared by every
     * step; InventoryClient supplies the vCenter records and connection credentials that most
     * methods start from.
     */
    protected final InventoryClient inventoryClient;
    protected final PrimitiveHelper primitiveHelper;
    protected final VmwPrimitiveUtils vmwPrimitiveUtils;
    protected final VsphereUtils vsphereUtils;
    /**
     * Builds appliance clients both for the long-lived vcApplianceClient field and for the
     * short-lived client that precheckVCenterServiceHealthStatus opens and closes itself.
     */
    VcApplianceClientFactory vcApplianceClientFactory;
    protected final UpgradeClient upgradeClient;
    protected final BundleClient bundleClient;
    protected final HttpClientFactory httpClientFactory;
    protected final FeatureRepository featureRepository;
    protected final String lcmRepoDir;
    protected final LcmSecurityService lcmSecurityService;
    protected final VsanUtil vsanUtil;
    protected final VsanHealthService vsanHealthService;
    protected final SslUtil sslUtil;
    /**
     * Filled only by initializeVmGroupName, and only when the appliance's cluster is stretched.
     */
    protected String vmGroupName;
    /**
     * REST-based appliance service created by initialize; setRepoForPrecheck uses it for
     * appliances older than the bindings-compatible version.
     */
    private VcApplianceServiceImpl vcApplianceServiceImpl;

    private VcManagerFactory vcManagerFactory;
    private VsanManagerFactory vsanManagerFactory;

    /**
     * Threshold handed to the license expiry check in licenseValidityCheck; the property default
     * is 90.
     */
    @Value("${lcm.precheck.vcenter.license.expiration.threshold:90}")
    private long licenseExpirationThreshold;

    /**
     * Number of polls for the vcsa-deploy status file in vcsaBundlePrecheck; with the default 1500
     * ms interval, the default 90 polls wait about 135 seconds before the precheck times out.
     */
    @Value("${lcm.precheck.vcenter.log.dir.retry.max:90}")
    protected int logDirRetryMax;

    /**
     * Number of status-file reads in vcsaBundlePrecheck; each read first sleeps
     * vCenterSleepInterval, so the defaults of 10 reads and 120000 ms allow about 20 minutes.
     */
    @Value("${lcm.precheck.vcenter.read.status.retry.max:10}")
    protected int readStatusRetryMax;

    /**
     * File name of the vSAN HCL database inside the patch bundle's directory, which updateVsanHcl
     * appends to the bundle path.
     */
    @Value("${vsan.hcl.filename:all.json}")
    String vsanHclFileName;

    /**
     * Service keys looked up in the appliance's service map; precheckVCenterServiceHealthStatus
     * needs both this one and the lookupsvc key below to be present and healthy.
     */
    @Value("${vcenter.service.vpxd:vpxd}")
    protected String vcenterServiceVpxd;

    @Value("${vcenter.service.lookupsvc:lookupsvc}")
    private String vcenterServiceLookupsvc;

    /**
     * Milliseconds slept before each vcsa-deploy status read and before
     * checkVCenterServiceHealthStatus reads the service list.
     */
    @Value("${lcm.upgrade.vc.read.update.status.sleep.interval:120000}")
    int vCenterSleepInterval;

    /**
     * Extra memory passed to the placement API in checkCapacityForVCenter when asking whether the
     * new appliance VM fits in the management cluster.
     */
    @Value("${lcm.vc.capacity.additional.memory.required.target.vc:2048}")
    int additionalMemoryRequiredInTargetVC;

    /**
     * Root of the per-run folders: input.json and serverCert.pem go to root/upgradeId/resourceId,
     * and precheck logs of vcsa-deploy go to root/precheckId/resourceId/precheck.
     */
    @Value("${lcm.log.base.dir:/var/log/vmware/vcf/lcm/vcenter}")
    String lcmLogPath;

    /**
     * Written as the version field of the generated input JSON; it has no default, so the property
     * has to be defined.
     */
    @Value("${lcm.vcsa.input.template.version}")
    String VCSA_INPUT_TEMPLATE_VERSION;

    /**
     * Deployment option for the new appliance during an upgrade; an empty value leaves the option
     * out of input.json.
     */
    @Value("${lcm.vc.deployment.type:}")
    String vcDeploymentType;

    @Value("${lcm.vc.upgrade.iso.mount.base.path:VMware/vRack/lcm/}")
    String nfsmountPath;

    /**
     * Milliseconds between polls for the vcsa-deploy status file while waiting for the installer
     * to create its log folder.
     */
    @Value("${lcm.vc.upgrade.create.log.interval:1500}")
    int CREATE_LOG_SLEEP_INTERVAL;

    /**
     * Attempt count for a post-install vSAN HCL update; each failed attempt in
     * updateVsanHclWithRetry sleeps 120 seconds, so 40 attempts span up to about 80 minutes.
     */
    @Value("${lcm.vc.upgrade.max.retry.post.install.hcl.update:40}")
    int maxRetriesPostInstallHclUpdate;

    /**
     * Warning id that populateErrorFromWarnings treats as blocking, raising the task to RED when
     * it appears in a vcsa-deploy status file.
     */
    @Value("${lcm.vc.upgrade.precheck.wcp.warning.id:com.vmware.autoupgrade_precheck.warning}")
    String wcpWarningId;

    /**
     * Not driven by a property; while true, setVCInteropPrecheckFlag asks vcsa-deploy to skip its
     * interop precheck for targets at or above 8.0.3.00000.
     */
    boolean doSkipInteropPrecheckVCUpgrade = true;

    /**
     * Name given to the new appliance VM; when it is empty, initialize fills it with
     * vcenter-upgrade-target-appliance_ followed by the domain id.
     */
    @Value("${lcm.vc.upgrade.target.vc.vm.name:}")
    String vCVmName;

    /**
     * Chooses how certificates appear in input.json: when true and the target version is new
     * enough, as a PEM file path; otherwise as a SHA-1 thumbprint.
     */
    @Value("${lcm.vcenter.upgrade.with.certificate_path:true}")
    boolean isCertificatePathEnabled;

    @Value("${server.address:/tmp/lcm}")
    protected String lcmHostAddress;

    @Value("${lcm.log.folder.location:/tmp/lcm}")
    protected String lcmLogLocation;

    /**
     * Temporary network values for the new appliance during an upgrade. This class reads
     * temporaryIp, gateway and subnetWithCidr but never assigns them, so they must hold values
     * before createInputSpecV2130ForVC runs with isUpgrade true.
     */
    String temporaryIp;
    String gateway;
    String subnetMask;
    String networkMode;
    /**
     * Appliance VM name read by getClusterEntity and getOldApplianceName; it is separate from
     * applianceName, which initialize reads from inventory.
     */
    String vcApplianceName;
    /**
     * Path of the generated input.json, set by createInputSpecV2130ForVC and removed by
     * deleteInputSpecFiles.
     */
    String inputJsonFilePath;
    /**
     * Set only when getCertificateForVCUpgrade writes a PEM bundle; it stays null in thumbprint
     * mode.
     */
    String serverCertPemFilePath;
    protected String subnetWithCidr;
    /**
     * Set to true by vcsaBundlePrecheck and never reset in this class; it makes certificate-path
     * failures name precheck instead of upgrade.
     */
    private Boolean isVCenterPrecheck = false;

    /**
     * Version that the appliance reports as available once setRepoForPrecheck has pointed it at
     * the bundle repository.
     */
    String vCenterVersionToUpdateTo;
    /**
     * Callback for recording upgrade activities. The precheck methods test it for null, while
     * logAndRecordCancellationStatus and checkServiceAccountExists call it directly and need it
     * set.
     */
    AbstractPrimitiveStateSaver stateSaverCb;
    VCenterPatchUpdateState vcenterState;
    PrimitiveSpec vcenterSpec;
    /**
     * Bundle-relative file of the patch element; updateVsanHcl resolves it under lcmRepoDir to
     * find the HCL file.
     */
    String patchPath;
    /**
     * Target version from the spec's patch element; it drives the version checks, the SSO section
     * choice in input.json and service-account eligibility.
     */
    String vCenterInventoryVersion;
    String vcFqdn;
    /**
     * Connection to the vCenter being upgraded; its credentials build vcEndpoint and are passed
     * along for the vSAN HCL upload.
     */
    VIMConnection vCenterVIMConnection;
    /**
     * Precheck text gathered from the appliance and offered to callers through the getters;
     * initialize resets both values to empty.
     */
    String bundlePrecheckErrors;
    String bundlePrecheckWarnings;

    LicenseManagerUtils licenseManagerUtils;
    LicenseService licenseService;

    /**
     * Connection to the vCenter that manages the appliance VM; placement, disk, datacenter and
     * host lookups go through it.
     */
    VIMConnection managingVCenterVIMConnection;

    /**
     * Long-lived appliance client built by initiateClientConnectionToVCenter and released by
     * close; it keeps its earlier value when a rebuild fails.
     */
    VcApplianceClient vcApplianceClient;
    String vCenterId;
    String managingvCenterId;
    /**
     * Endpoint of the upgraded vCenter, built from its FQDN and SSO credentials; it is also used
     * to resolve cluster references for the HCL upload.
     */
    RemoteEndpoint vcEndpoint;
    String applianceName;
    /**
     * Installed version, recorded by the version checks and read by
     * isEligibleForServiceAccountCheck.
     */
    VMwareProductVersion currentVcVersion;
    VcsaCliWrapper vcsaCliWrapper;
    /**
     * Directory where mountISO mounts the installer ISO; vcsa-deploy is run from a fixed path
     * below it.
     */
    String mountPath;

    VsphereClient vsphereClient;
    SSLSocketFactoryFactory sslSocketFactoryFactory;

    LicenseServiceAdapter licenseServiceAdapter;

    CertificateUtils certificateUtils;
    VcenterCommonUtils vcenterCommonUtils;

    protected VCenterCommon(final InventoryClient inventoryClient,
            final PrimitiveHelper primitiveHelper,
            final VmwPrimitiveUtils vmwPrimitiveUtils,
            final VsphereUtils vsphereUtils,
            final VcApplianceClientFactory vcApplianceClientFactory,
            final VcManagerFactory vcManagerFactory,
            final VsanManagerFactory vsanManagerFactory,
            final UpgradeClient upgradeClient,
            final BundleClient bundleClient,
            final HttpClientFactory httpClientFactory,
            final LcmSecurityService lcmSecurityService,
            final FeatureRepository featureRepository,
            final String lcmRepoDir,
            final SslUtil sslUtil,
            final LicenseManagerUtils licenseManagerUtils,
            final LicenseService licenseService,
            final LicenseServiceAdapter licenseServiceAdapter,
            final VsanUtil vsanUtil,
            final VsanHealthService vsanHealthService,
            final VcsaCliWrapper vcsaCliWrapper,
            final SSLSocketFactoryFactory sslSocketFactoryFactory,
            final CertificateUtils certificateUtils,
            final VcenterCommonUtils vcenterCommonUtils) {
        // Only stores the collaborators; the @Value fields are filled by Spring, and the per-run
        // state is filled later by initialize.
        this.inventoryClient = inventoryClient;
        this.primitiveHelper = primitiveHelper;
        this.vmwPrimitiveUtils = vmwPrimitiveUtils;
        this.vsphereUtils = vsphereUtils;
        this.vcApplianceClientFactory = vcApplianceClientFactory;
        this.vcManagerFactory = vcManagerFactory;
        this.vsanManagerFactory = vsanManagerFactory;
        this.upgradeClient = upgradeClient;
        this.bundleClient = bundleClient;
        this.httpClientFactory = httpClientFactory;
        this.lcmSecurityService = lcmSecurityService;
        this.featureRepository = featureRepository;
        this.lcmRepoDir = lcmRepoDir;
        this.sslUtil = sslUtil;
        this.licenseManagerUtils = licenseManagerUtils;
        this.licenseService = licenseService;
        this.licenseServiceAdapter = licenseServiceAdapter;
        this.vsanUtil = vsanUtil;
        this.vsanHealthService = vsanHealthService;
        this.vcsaCliWrapper = vcsaCliWrapper;
        this.sslSocketFactoryFactory = sslSocketFactoryFactory;
        this.certificateUtils = certificateUtils;
        this.vcenterCommonUtils = vcenterCommonUtils;
    }

    /**
     * Loads per-run state in a fixed order: first the spec and patch version, then ids, names and
     * FQDN, then credentials, and only then the clients that depend on them. A patch element
     * without a version returns VCENTER_UPGRADE_FAILED_INVALID_PATCH_VERSION. A spec without a
     * patch element skips that check and leaves patchPath and vCenterInventoryVersion as they
     * were.
     */
    public VCenterUpgradeStatus initialize(PrimitiveSpec spec) {
        VCenterUpgradeStatus vCenterUpgradeStatus = VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
        vcenterSpec = spec;
        VCenter vCenter = inventoryClient.getVCenter(spec.getResourceId());
        if (vcenterSpec.getPatchElement() != null) {
            patchPath = spec.getPatchElement().getFile();
            vCenterInventoryVersion = vcenterSpec.getPatchElement().getVersion();
            logger.debug("Patch Version is {}", vCenterInventoryVersion);
            if (vCenterInventoryVersion == null) {
                logger.error("Patch version cannot be null, upgrade cannot proceed any further, hence failing the upgrade.");
                return setVCenterUpgradeStatus(
                        VCenterUpgradeStatus.VCENTER_UPGRADE_FAILED_INVALID_PATCH_VERSION,
                        vCenterInventoryVersion);
            }
        }
        StringBuilder targetVcAppliance = new StringBuilder();
        targetVcAppliance.append("vcenter-upgrade-target-appliance");
        targetVcAppliance.append("_");
        targetVcAppliance.append(vCenter.getDomainId());
        // A configured name takes precedence; the generated one is, for example,
        // vcenter-upgrade-target-appliance_D1 for domain id D1.
        if (vCVmName == null || vCVmName.isEmpty()) {
            vCVmName = targetVcAppliance.toString();
        }
        mountPath = vcenterCommonUtils.getMountPath(vCenter);
        vCenterId = vCenter.getVCenterId();
        // The managing vCenter is the one that hosts this appliance VM; credentials for both
        // vCenters are loaded next.
        managingvCenterId = vsphereUtils
                .getManagingVcenterId(inventoryClient, vCenterId);
        applianceName = inventoryClient
                .getVcenterApplianceNameFromVcenter(vCenter.getVCenterId());
        vcFqdn = vCenter.getHostName();
        initializeConnectionCredentials(spec.getUpgradeId(), vCenterId, managingvCenterId);
        // Clears precheck text left over from an earlier run on this instance.
        setBundlePrecheckErrors("");
        setBundlePrecheckWarnings("");
        // This reloads vCenterVIMConnection with the regular VIM connection. After the Migration
        // branch, therefore, only managingVCenterVIMConnection keeps the admin SSO credentials.
        initiateClientConnectionToVCenter("Re-initiating client connection to vCenter after reboot during the upgrade ");
        initializeVcApplianceService();
        // Its status is not checked here. A failed connection leaves vsphereClient as it was, and
        // initialize still reports success.
        initializeVsphereClient();
        return vCenterUpgradeStatus;
    }

    /**
     * Chooses credentials by upgrade mechanism: Migration uses the admin SSO connections for both
     * vCenters, while any other value, or null, uses the regular VIM connections. Putting the
     * constant first in equals keeps a null mechanism on the else branch.
     */
    void initializeConnectionCredentials(final String upgradeId, final String vCenterId, final String managingvCenterId) {
        if ("Migration".equals(upgradeClient.getVcenterUpgradeMechanism(upgradeId))) {
            logger.debug("The vCenter upgrade mechanism is : {}, hence retrieving non-service SSO credentials for vCenter",
                    "Migration");
            vCenterVIMConnection = inventoryClient.getVCenterAdminSsoVIMConnection(vCenterId);
            managingVCenterVIMConnection = inventoryClient.getVCenterAdminSsoVIMConnection(managingvCenterId);
        } else {
            vCenterVIMConnection = inventoryClient.getVCenterVIMConnection(vCenterId);
            managingVCenterVIMConnection = inventoryClient.getVCenterVIMConnection(managingvCenterId);
        }
    }

    private void initializeVcApplianceService() {
        // The plain HTTP template backs the REST appliance service that setRepoForPrecheck uses
        // for older appliance versions.
        VcfRestTemplateWrapper vcfRestTemplateWrapper = httpClientFactory
                .createPlainHttpTemplate();
        vcApplianceServiceImpl = new VcApplianceServiceImpl(vcfRestTemplateWrapper);
    }

    public VCenterUpgradeStatus initializeVsphereClient() {
        // Opens a vSphere client against the managing vCenter. Any exception is logged and becomes
        // MANAGING_VC_VIM_CONNECTION_FAILED, with no localized message attached.
        try {
            vsphereClient = vsphereUtils.getVsphereClient(managingVCenterVIMConnection.getHostname(),
                    managingVCenterVIMConnection.getSsoUser(), managingVCenterVIMConnection.getSsoPassword());
        } catch (Exception e) {
            logger.debug(
                    "Failed to connect to vsphereClient for managingVCenterVIMConnection {}: {})",
                    managingVCenterVIMConnection.getHostname(), e);
            return VCenterUpgradeStatus.MANAGING_VC_VIM_CONNECTION_FAILED;
        }
        return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
    }

    public void initiateClientConnectionToVCenter(String connectionStateString) {
        // Rebuilds vcEndpoint and vcApplianceClient from fresh inventory credentials. A creation
        // failure is only logged, which leaves the previous client, or null, in place.
        vCenterVIMConnection = inventoryClient.getVCenterVIMConnection(vCenterId);
        logger.debug("Successfully retrieved vc vim connection from inventory for vcenter {}",
                vCenterId);
        vcEndpoint = new RemoteEndpoint(vcFqdn, vCenterVIMConnection.getSsoUser(),
                vCenterVIMConnection.getSsoPassword());
        // The caller's text is placed in front of the log pattern, so it needs to end with a
        // space.
        logger.debug(connectionStateString + "with the following credentials : user {}",
                vCenterVIMConnection.getSsoUser());
        try {
            vcApplianceClient = vcApplianceClientFactory.createVcApplianceClient(vcEndpoint);
        } catch (Exception e) {
            logger.error("Failed to establish connection to {} ", vcFqdn);
        }
    }

    public String getBundlePrecheckWarnings() {
        return bundlePrecheckWarnings;
    }

    public void setBundlePrecheckWarnings(String bundlePrecheckWarnings) {
        this.bundlePrecheckWarnings = bundlePrecheckWarnings;
    }

    public String getBundlePrecheckErrors() {
        return bundlePrecheckErrors;
    }

    public void setBundlePrecheckErrors(String bundlePrecheckErrors) {
        this.bundlePrecheckErrors = bundlePrecheckErrors;
    }

    public String getVcFqdn() {
        return vcFqdn;
    }

    public PrimitiveSpec getVcenterSpec() {
        return vcenterSpec;
    }

    /**
     * Perform vCenter upgrade pre-checks
     *
     * @return vCenter upgrade status for the step
     */
    public VCenterUpgradeStatus preCheck() {
        // Password expiry runs before health. A password failure returns at once and skips the
        // health check; each outcome is recorded only when stateSaverCb is set.
        if (validatePassword() != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
            if (stateSaverCb != null) {
                stateSaverCb.recordUpgradeActivity(vcenterSpec,
                        "Upgrade precheck failed: Password is expired.");
            }
            return setVCenterUpgradeStatus(
                    VCenterUpgradeStatus.VCENTER_PASSWORD_EXPIRED_ERROR);
        } else {
            if (stateSaverCb != null) {
                stateSaverCb.recordUpgradeActivity(vcenterSpec,
                        "Pre-validation of password expiry check is successful.");
            }
            if (checkHealth() != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
                if (stateSaverCb != null) {
                    stateSaverCb.recordUpgradeActivity(vcenterSpec,
                            "Upgrade precheck failed: Health check failed.");
                }
                return setVCenterUpgradeStatus(
                        VCenterUpgradeStatus.VCENTER_HEALTH_CHECK_FAILED);
            } else {
                if (stateSaverCb != null) {
                    stateSaverCb.recordUpgradeActivity(vcenterSpec,
                            "Pre-validation of vCenter appliance health check is successful.");
                }
            }
        }
        return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
    }

    public VCenterUpgradeStatus checkHealth() {
        // Runs preCheckHealth and turns a non-GREEN result back into an upgrade status: the task's
        // error code is parsed as a VCenterPrecheckStatus and mapped through
        // VCenterPrecheckStatusToUpgradeStatus. A status missing from that map returns null.
        if (stateSaverCb != null) {
            stateSaverCb.recordUpgradeActivity(vcenterSpec,
                    "Upgrade precheck started for health check.");
        }
        PrecheckTask preCheckTask = new PrecheckTask(
                PrecheckTaskName.VC_APPLIANCE_SYSTEM_HEALTH_CHECK.name(), null);
        preCheckTask.setStartTime(System.currentTimeMillis());
        preCheckTask = preCheckHealth(preCheckTask);
        if (preCheckTask.getHealthStatus() == ResourceHealth.GREEN) {
            return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
        }
        VCenterPrecheckStatus precheckStatus = VCenterPrecheckStatus
                .valueOf(preCheckTask.getError().getErrorCode());
        return VCenterPrecheckStatusToUpgradeStatus.getVcenterStatusMap().get(precheckStatus);
    }

    public VCenterUpgradeStatus validatePassword() {
        // GREEN and YELLOW both pass. For RED, the task's error code must be a
        // VCenterPrecheckStatus constant name, because valueOf throws IllegalArgumentException for
        // any other code.
        if (stateSaverCb != null) {
            stateSaverCb.recordUpgradeActivity(vcenterSpec,
                    "Upgrade precheck started for password validation.");
        }
        PrecheckTask preCheckTask = new PrecheckTask(
                PrecheckTaskName.VC_PASSWORD_EXPIRY_CHECK.name(), null);
        preCheckTask.setStartTime(System.currentTimeMillis());
        preCheckTask = validatePassword(preCheckTask);
        if (preCheckTask.getHealthStatus() != ResourceHealth.GREEN
                && preCheckTask.getHealthStatus() != ResourceHealth.YELLOW) {
            logger.error("Password validation failed: {}", preCheckTask.getError());
            VCenterPrecheckStatus precheckStatus = VCenterPrecheckStatus
                    .valueOf(preCheckTask.getError().getErrorCode());
            return VCenterPrecheckStatusToUpgradeStatus.getVcenterStatusMap().get(precheckStatus);
        }
        return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
    }

    /**
     * Perform the password expiry precheck
     *
     * @param precheckTask
     *            : PrecheckTask
     * @return PrecheckTask
     */
    public PrecheckTask validatePassword(PrecheckTask precheckTask) {
        try {
            // Credentials are read from inventory rather than from the cached connection fields.
            // Any exception, including one from inventory, makes the task RED with
            // PASSWORD_VALIDATION_EXECUTION_FAILED and the root-cause message.
            List<ResourceCredentials> resourceCredentials = buildResourceCredentialsForVcenter();
            precheckTask = primitiveHelper.performCredentialValidationPrecheck(precheckTask,
                    vcenterSpec.getResourceId(),
                    resourceCredentials);
        } catch (Exception e) {
            String message = String.format(
                    "Exception occurred while performing password validation task for VCenter %s",
                    vcFqdn);
            logger.error(message, e);
            precheckTask.setHealthStatus(ResourceHealth.RED);
            PrecheckError preCheckError = new PrecheckError(
                    PrecheckErrorCode.PASSWORD_VALIDATION_EXECUTION_FAILED.toString(), message,
                    ExceptionUtils.getRootCauseMessage(e),
                    getLocalizedImpact(PrecheckErrorCode.PASSWORD_VALIDATION_EXECUTION_FAILED
                            .name()),
                    getLocalizedRemedy(PrecheckErrorCode.PASSWORD_VALIDATION_EXECUTION_FAILED
                            .name()));
            precheckTask.setError(preCheckError);
        }
        return precheckTask;
    }

    String getActivity(VCenterUpgradeActivity upgradeActivity) {
        // Returns the localized text keyed by the activity constant's name.
        return LcmLocalizationTools.getLocalizedMessage(upgradeActivity.name());
    }

    private List<ResourceCredentials> buildResourceCredentialsForVcenter() {
        // Builds one SSO credential entry. A user whose part before the first @ is administrator,
        // in any case, is validated as a SYSTEM account against the domain's PSC record. Any other
        // user is validated as a SERVICE account against the vCenter itself.
        List<ResourceCredentials> resourceCredentials = new ArrayList<>();
        VIMConnection vcVimConnection = inventoryClient
                .getVCenterVIMConnection(vcenterSpec.getResourceId());
        VCenter vCenter = inventoryClient.getVCenter(vcenterSpec.getResourceId());
        String resourceType, accountType;
        // Splitting with limit 2 leaves everything after the first @ in the second part, and only
        // the first part is compared; a user without @ is compared whole, so administrator@local
        // and Administrator both match.
        if (vcVimConnection.getSsoUser().split("@", 2)[0].equalsIgnoreCase("administrator")) {
            resourceType = PasswordValidationResourceType.PSC.toString();
            accountType = "SYSTEM";
            // Replaces the target, so the host name and id sent for validation are the PSC's
            // rather than the vCenter's.
            vCenter = inventoryClient
                    .getVCenter(inventoryClient.getPscIdForDomain(vCenter.getDomainId()));
        } else {
            resourceType = PasswordValidationResourceType.VCENTER.toString();
            accountType = "SERVICE";
        }
        BaseCredential ssoBaseCredential = new BaseCredential(
                "SSO",
                accountType,
                vcVimConnection.getSsoUser(),
                vcVimConnection.getSsoPassword());
        ResourceCredentials ssoResourceCredentials = new ResourceCredentials(vCenter.getHostName(),
                vCenter.getVCenterId(),
                resourceType,
                List.of(ssoBaseCredential));
        resourceCredentials.add(ssoResourceCredentials);
        logger.debug("Requesting credential validations for credentials: {}",
                ssoResourceCredentials);
        return resourceCredentials;
    }

    /**
     * Perform the health check precheck
     *
     * @param preCheckTask
     *            : PrecheckTask
     * @return PrecheckTask
     */
    PrecheckTask preCheckHealth(PrecheckTask preCheckTask) {
        logger.info("VCenter upgrade checking target VC system health");
        // A null client, or an exception from the call, propagates to the caller, because
        // checkHealth does not catch it. Any reply other than green, compared ignoring case,
        // counts as RED, never YELLOW.
        String healthStatus = vcApplianceClient.getHealthStatus();
        logger.debug("Health staus of VC appliance is {}", healthStatus);
        if (healthStatus.equalsIgnoreCase(ResourceHealth.GREEN.toString())) {
            preCheckTask.setHealthStatus(ResourceHealth.GREEN);
            return preCheckTask;
        } else {
            logger.error(
                    "VCenter upgrade spec failed health check, Expected: green Actual: {}",
                    healthStatus);
            preCheckTask.setHealthStatus(ResourceHealth.RED);
            PrecheckError preCheckError = new PrecheckError(
                    VCenterPrecheckStatus.VC_APPLIANCE_SYSTEM_HEALTH_CHECK_FAILED.toString(),
                    LcmLocalizationTools.getLocalizedMessage(
                            VCenterPrecheckStatus.VC_APPLIANCE_SYSTEM_HEALTH_CHECK_FAILED.name()),
                    null,
                    getLocalizedImpact(
                            VCenterPrecheckStatus.VC_APPLIANCE_SYSTEM_HEALTH_CHECK_FAILED.name()),
                    getLocalizedRemedy(
                            VCenterPrecheckStatus.VC_APPLIANCE_SYSTEM_HEALTH_CHECK_FAILED.name()));
            preCheckTask.setError(preCheckError);
            return preCheckTask;
        }
    }

    PrecheckTask precheckSecurity(PrecheckTask precheckTask) {
        // Validates the hostname and certificate of this vCenter only, and lets the security
        // service fold any errors into the task.
        VCenter vCenter = inventoryClient.getVCenter(vcenterSpec.getResourceId());
        List<PrecheckError> hostnamePrecheckResult = new ArrayList<>(lcmSecurityService
                .validateEntitiesHostnamesAndCerts(Collections.singleton(vCenter.getHostName())));
        precheckTask = lcmSecurityService.updatePrecheckTaskWithErrors(hostnamePrecheckResult,
                precheckTask);
        return precheckTask;
    }

    VCenterUpgradeStatus precheckSecurity(VCenter vCenter) {
        // Same validation, but the first error becomes an upgrade status, with the host name as
        // its message argument.
        List<PrecheckError> hostnamePrecheckResult = new ArrayList<>(lcmSecurityService
                .validateEntitiesHostnamesAndCerts(Collections.singleton(vCenter.getHostName())));
        VCenterUpgradeStatus result = fromLcmSecurityPrecheckErr(hostnamePrecheckResult,
                vCenter.getHostName());
        return result;
    }

    public PrecheckTask licenseValidityCheck(PrecheckTask precheckTask, ResourceType resourceType,
            String resourceName, String domainId) {
        // The helper updates precheckTask itself; only an exception is handled here. It makes the
        // task RED with LICENSE_EXPIRY_VALIDATION_CHECK_FAILED and uses the exception's text as
        // the description.
        logger.debug("Checking vCenter license expiry for: {}", resourceType);
        try {
            primitiveHelper.checkLicenseExpiry(domainId, resourceType,
                    resourceName, licenseExpirationThreshold, precheckTask);
        } catch (Exception e) {
            logger.error("License validation precheck: validation failed in vCenter ", e);
            precheckTask.setHealthStatus(ResourceHealth.RED);
            PrecheckError preCheckError = new PrecheckError(
                    PrecheckErrorCode.LICENSE_EXPIRY_VALIDATION_CHECK_FAILED.name(),
                    e.getLocalizedMessage(), ExceptionUtils.getRootCauseMessage(e),
                    getLocalizedImpact(
                            PrecheckErrorCode.LICENSE_EXPIRY_VALIDATION_CHECK_FAILED.name()),
                    getLocalizedRemedy(
                            PrecheckErrorCode.LICENSE_EXPIRY_VALIDATION_CHECK_FAILED.name()));
            precheckTask.setError(preCheckError);
        }
        return precheckTask;
    }

    /**
     * Performs the check for root partition free space
     *
     * @return common.util.Precheck.PrecheckTask
     */
    protected PrecheckTask checkVCRootPartition(PrecheckTask precheckTask) {
        // The VC manager connects to the managing vCenter, where the appliance VM is listed;
        // try-with-resources closes it on every path.
        try (
            VcManagerBase vcManagerBase = vcManagerFactory.createVcManager(
                managingVCenterVIMConnection.getHostname(),
                managingVCenterVIMConnection.getSsoUser(),
                managingVCenterVIMConnection.getSsoPassword()
            )
        ) {

            VirtualMachine vm = vcManagerBase.getVm(applianceName);
            GuestInfo guestInfo = vm.getGuest();
            logger.debug("checkVCRootPartition disk infos: {}", (Object) guestInfo.getDisk());
            // Only the guest disk mounted at / is considered; if there is none, the task goes RED
            // without a percentage being computed.
            Optional<GuestInfo.DiskInfo> rootDiskOptional = Arrays.stream(guestInfo.getDisk())
                .filter(disk -> disk.getDiskPath().equals("/"))
                .findFirst();

            if (!rootDiskOptional.isPresent()) {
                logger.error("There is no root disk present on the VC");
                precheckTask.setHealthStatus(ResourceHealth.RED);
                PrecheckError preCheckError = new PrecheckError(
                    VCenterPrecheckStatus.VC_ROOT_PARTITION_CHECK_FAILED.toString(),
                    LcmLocalizationTools.getLocalizedMessage(
                        VCenterPrecheckStatus.VC_ROOT_PARTITION_CHECK_FAILED.name()), null,
                    getLocalizedImpact(
                        VCenterPrecheckStatus.VC_ROOT_PARTITION_CHECK_FAILED.name()),
                    getLocalizedRemedy(
                        VCenterPrecheckStatus.VC_ROOT_PARTITION_CHECK_FAILED.name()));
                precheckTask.setError(preCheckError);
                return precheckTask;
            }

            GuestInfo.DiskInfo rootDisk = rootDiskOptional.get();
            logger.debug("VC rootDisk: {}", rootDisk);

            // The percentage is a double; for example, 3 GiB free of 20 GiB gives 15.0, which
            // falls in the YELLOW band.
            double rootPartitionFreeSpacePercentage =
                ((double) rootDisk.getFreeSpace() / rootDisk.getCapacity()) * 100;
            logger.debug("checkVCRootPartition rootPartitionFreeSpacePercentage: {}",
                rootPartitionFreeSpacePercentage);

            // Bands: 20 and above is GREEN, from 15 up to but not including 20 is YELLOW with a
            // warning error, and below 15 is RED.
            if (rootPartitionFreeSpacePercentage >= 20) {
                precheckTask.setHealthStatus(ResourceHealth.GREEN);
            } else if (
                rootPartitionFreeSpacePercentage < 20
                    && rootPartitionFreeSpacePercentage >= 15
            ) {
                precheckTask.setHealthStatus(ResourceHealth.YELLOW);
                PrecheckError preCheckError = new PrecheckError(
                    VCenterPrecheckStatus.VC_ROOT_PARTITION_CHECK_WARNING.toString(),
                    LcmLocalizationTools.getLocalizedMessage(
                        VCenterPrecheckStatus.VC_ROOT_PARTITION_CHECK_WARNING.name()), null,
                    getLocalizedImpact(
                        VCenterPrecheckStatus.VC_ROOT_PARTITION_CHECK_WARNING.name()),
                    getLocalizedRemedy(
                        VCenterPrecheckStatus.VC_ROOT_PARTITION_CHECK_WARNING.name()));
                precheckTask.setError(preCheckError);
            } else {
                precheckTask.setHealthStatus(ResourceHealth.RED);
                PrecheckError preCheckError = new PrecheckError(
                    VCenterPrecheckStatus.VC_ROOT_PARTITION_CHECK_FAILED.toString(),
                    LcmLocalizationTools.getLocalizedMessage(
                        VCenterPrecheckStatus.VC_ROOT_PARTITION_CHECK_FAILED.name()), null,
                    getLocalizedImpact(
                        VCenterPrecheckStatus.VC_ROOT_PARTITION_CHECK_FAILED.name()),
                    getLocalizedRemedy(
                        VCenterPrecheckStatus.VC_ROOT_PARTITION_CHECK_FAILED.name()));
                precheckTask.setError(preCheckError);
            }
        } catch (Exception ex) {
            // Any exception from the lookups or the computation ends here and gives RED with the
            // same root-partition failure code.
            logger.error("Error while checking for enough storage in the VC root partition:", ex);
            precheckTask.setHealthStatus(ResourceHealth.RED);
            PrecheckError preCheckError = new PrecheckError(
                VCenterPrecheckStatus.VC_ROOT_PARTITION_CHECK_FAILED.toString(),
                LcmLocalizationTools.getLocalizedMessage(
                    VCenterPrecheckStatus.VC_ROOT_PARTITION_CHECK_FAILED.name()), null,
                getLocalizedImpact(
                    VCenterPrecheckStatus.VC_ROOT_PARTITION_CHECK_FAILED.name()),
                getLocalizedRemedy(
                    VCenterPrecheckStatus.VC_ROOT_PARTITION_CHECK_FAILED.name()));
            precheckTask.setError(preCheckError);
        }
        return precheckTask;
    }

    public RemoteEndpoint getVcEndpoint(String vCenterId) {
        // Builds the endpoint from the domain's SSO credential rather than a VIM connection. The
        // credential's host DNS name is preferred, and only a null value falls back to the
        // inventory host name, so an empty one fails the next assertion. Each Assert.hasText
        // throws IllegalArgumentException on null, empty or blank text.
        Assert.hasText(vCenterId, "vCenterId can't be empty");

        // Retrieve sso user id and password for the vCenter
        VCenter vcenter = inventoryClient.getVCenter(vCenterId);
        Credential credential = inventoryClient.getSsoCredentialFromDomain(vcenter.getDomainId());

        String vcPnid = credential.getHostDNSName();
        if (vcPnid == null) {
            // If vcPnid is not available, use hostname.
            vcPnid = vcenter.getHostName();
        }
        Assert.hasText(vcPnid, "vc PNID can't be empty");

        String ssoUserId = credential.getUserName();
        Assert.hasText(ssoUserId, "ssoUserId can't be empty");

        String ssoPassword = credential.getPassword();
        Assert.hasText(ssoPassword, "ssoPassword can't be empty");

        logger.info("Connection with vcPnid = {}, ssoUserId = {}", vcPnid, ssoUserId);
        return new RemoteEndpoint(vcPnid, ssoUserId, ssoPassword);
    }
    /**
     * Performs the capacity precheck for vCenter appliance
     *
     * @return common.util.Precheck.PrecheckTask
     */
    protected PrecheckTask checkCapacityForVCenter(PrecheckTask precheckTask) {
        try {
            logger.debug("checkCapacityForVCenter for vCenter: {}", vCenterId);
            // The fresh vSphere client targets the managing vCenter, where placement is evaluated,
            // and try-with-resources closes it.
            VCenter vCenter = inventoryClient.getVCenter(vCenterId);

            try (
                VsphereClient vsphereClient = vsphereUtils.getVsphereClient(
                    managingVCenterVIMConnection.getHostname(),
                    managingVCenterVIMConnection.getSsoUser(),
                    managingVCenterVIMConnection.getSsoPassword()
                )
            ) {

                RemoteEndpoint vcEndpoint;
                // Cluster references are resolved through a management-domain endpoint in both
                // branches. For a workload domain the first management vCenter returned is used;
                // an empty result throws NoSuchElementException, which the catch below turns into
                // RED.
                if (vCenter.getDomainType() == DomainType.MANAGEMENT) {
                    vcEndpoint = getVcEndpoint(vCenter.getVCenterId());
                } else {
                    // for a workload domain use the management domain vCenter endpoint
                    VCenter mgmtVcenter = inventoryClient
                        .getVCentersByDomainType(DomainType.MANAGEMENT).iterator().next();
                    vcEndpoint = getVcEndpoint(mgmtVcenter.getVCenterId());
                }

                // Placement is tested against the default management cluster whatever the domain
                // type.
                String clusterSourceId = inventoryClient.getDefaultMgmtCluster().getSourceId();
                ManagedObjectReference ClusterMOR = vsphereUtils
                    .getClusterMor(clusterSourceId, vcEndpoint);

                PlacementResult placementResult = vsphereUtils.invokePlaceVMApi(
                    vsphereClient, vCenter, ClusterMOR, additionalMemoryRequiredInTargetVC);
                if (placementResult != null) {
                    logger.debug("checkCapacityForVCenter placementResult: {}",
                        placementResult.toString());
                    // No DRS fault means the VM fits; the recommendations are only logged.
                    if (placementResult.getDrsFault() == null) {
                        logger.debug("Recommendations for placing the VM : {} ",
                            (Object[]) placementResult.getRecommendations());
                        precheckTask.setHealthStatus(ResourceHealth.GREEN);
                    } else {
                        DrsFaults drsFaults = placementResult.getDrsFault();
                        // Each fault message is added followed by a separator entry. The first
                        // separator entry is then removed, and the list's toString gives the
                        // reason text for the error.
                        List<String> faultMessages = new ArrayList<>();
                        DrsFaults.FaultsByVm[] faultsByVms = drsFaults.getFaultsByVm();
                        for (DrsFaults.FaultsByVm faultsBySingleVM : faultsByVms) {
                            Exception[] exceptions = faultsBySingleVM.getFault();
                            for (Exception exception : exceptions) {
                                logger.debug("Exception while checking place VM API: {}",
                                    exception.getMessage());
                                faultMessages.add(exception.getMessage());
                                faultMessages.add(", \n");
                            }
                        }
                        faultMessages.remove(", \n");
                        logger.debug("Reason for the faults : {} ", drsFaults.getReason());
                        precheckTask.setHealthStatus(ResourceHealth.RED);
                        PrecheckError precheckError = buildPrecheckError(faultMessages.toString());
                        precheckTask.setError(precheckError);
                    }
                } else {
                    // A null placement result counts as a failure, with a fixed reason text.
                    precheckTask.setHealthStatus(ResourceHealth.RED);
                    PrecheckError precheckError = buildPrecheckError("placementResult returned NULL");
                    precheckTask.setError(precheckError);
                }
            }
        } catch (Exception ex) {
            // Exceptions use the WITH_EXCEPTION status and pass the exception into both the
            // localized message and the remedy.
            logger.error("Error while checking for placing the VC VM on the setup:", ex);
            precheckTask.setHealthStatus(ResourceHealth.RED);
            PrecheckError preCheckError = new PrecheckError(
                VCenterPrecheckStatus.VC_UPGRADE_CAPACITY_PLANNER_CHECK_FAILED_WITH_EXCEPTION.toString(),
                LcmLocalizationTools.getLocalizedMessage(
                    VCenterPrecheckStatus.VC_UPGRADE_CAPACITY_PLANNER_CHECK_FAILED_WITH_EXCEPTION.name(),
                    ex), null,
                getLocalizedImpact(
                    VCenterPrecheckStatus.VC_UPGRADE_CAPACITY_PLANNER_CHECK_FAILED_WITH_EXCEPTION.name()),
                getLocalizedRemedy(
                    VCenterPrecheckStatus.VC_UPGRADE_CAPACITY_PLANNER_CHECK_FAILED_WITH_EXCEPTION
                        .name(),
                    ex));
            precheckTask.setError(preCheckError);
        }
        return precheckTask;
    }

    /**
     * Builds a precheck error for capacity check failure on vCenter upgrade.
     *
     * @param reason
     *            The reason for which place vm api has failed.
     * @return PrecheckError
     */
    protected PrecheckError buildPrecheckError(String reason) {
        // The reason fills both the message template and the remedy template of
        // VC_UPGRADE_CAPACITY_PLANNER_CHECK_FAILED; the metadata slot stays null.
        PrecheckError preCheckError = new PrecheckError(
            VCenterPrecheckStatus.VC_UPGRADE_CAPACITY_PLANNER_CHECK_FAILED.toString(),
            LcmLocalizationTools.getLocalizedMessage(
                VCenterPrecheckStatus.VC_UPGRADE_CAPACITY_PLANNER_CHECK_FAILED.name(), reason),
            null,
            getLocalizedImpact(
                VCenterPrecheckStatus.VC_UPGRADE_CAPACITY_PLANNER_CHECK_FAILED.name()),
            getLocalizedRemedy(
                VCenterPrecheckStatus.VC_UPGRADE_CAPACITY_PLANNER_CHECK_FAILED.name(), reason));
        return preCheckError;
    }

    /**
     * precheckInventoryStatus: Verifies the inventory status of given vCenter instance
     *
     * @param precheckTask
     *            : A PrecheckTask POJO that stores the result of given precheck
     * @return PrecheckTask: A PrecheckTask POJO with attributes updated to reflect result of the
     *         given precheck
     */
    public PrecheckTask precheckInventoryStatus(PrecheckTask precheckTask) {
        try {
            BundleSoftwareType resourceType = BundleSoftwareType.VCENTER;
            String resourceId = vcenterSpec.getResourceId();
            // A null id throws into the catch below, which reports
            // VCENTER_INVENTORY_STATUS_CHECK_FAILED_WITH_UNKNOWN_EXCEPTION.
            if (resourceId == null) {
                logger.error("VC Id cannot be null");
                throw new LcmException(VCenterErrorCode.ID_CANNOT_BE_NULL);
            }
            if (primitiveHelper.isInErrorStatus(resourceType, resourceId)) {
                precheckTask.setHealthStatus(ResourceHealth.RED);
                // This local shadows the applianceName field; an empty string is used when
                // inventory has no vCenter for the id.
                String applianceName =
                    inventoryClient.getVCenter(resourceId) != null ? inventoryClient
                        .getVcenterApplianceNameFromVcenter(resourceId) : "";
                PrecheckError preCheckError = new PrecheckError(
                    VCenterPrecheckStatus.VCENTER_INVENTORY_STATUS_CHECK_FAILED.toString(),
                    LcmLocalizationTools.getLocalizedMessage(VCenterPrecheckStatus.
                            VCENTER_INVENTORY_STATUS_CHECK_FAILED.name(),
                        resourceType.name(), applianceName),
                    null,
                    getLocalizedImpact(VCenterPrecheckStatus.
                        VCENTER_INVENTORY_STATUS_CHECK_FAILED.name()),
                    getLocalizedRemedy(VCenterPrecheckStatus.
                        VCENTER_INVENTORY_STATUS_CHECK_FAILED.name()));

                precheckTask.setError(preCheckError);
            } else {
                precheckTask.setHealthStatus(ResourceHealth.GREEN);
            }
            return precheckTask;
        } catch (Exception e) {
            logger.error("Error when checking inventory status for VC {}",
                vcenterSpec.getResourceId(), e);
            precheckTask.setHealthStatus(ResourceHealth.RED);
            PrecheckError preCheckError = new PrecheckError(
                VCenterPrecheckStatus.VCENTER_INVENTORY_STATUS_CHECK_FAILED_WITH_UNKNOWN_EXCEPTION
                    .toString(), e.getLocalizedMessage(), ExceptionUtils.getRootCauseMessage(e),
                getLocalizedImpact(
                    VCenterPrecheckStatus.VCENTER_INVENTORY_STATUS_CHECK_FAILED_WITH_UNKNOWN_EXCEPTION.name()),
                getLocalizedRemedy(
                    VCenterPrecheckStatus.VCENTER_INVENTORY_STATUS_CHECK_FAILED_WITH_UNKNOWN_EXCEPTION.name()));
            precheckTask.setError(preCheckError);
            return precheckTask;
        }
    }

    /**
     * Points the vCenter appliance at the bundle's update repository and records the version
     * it offers for update.
     */

    public VCenterUpgradeStatus setRepoForPrecheck(Bundle bundle, String upgradeId,
            VMwareProductVersion currentVcVersion) {
        // Declared outside the try so the failure paths can report it; it stays null when the
        // failure happens before the URL is built.
        String repoUrl = null;
        try {
            String repoPath = vcenterCommonUtils
                    .getRepositoryPath(bundle.getBundleId(), upgradeId);
            String updatefilePath = vcenterCommonUtils.getFullPathToUpdateFile(bundle);
            String extension = FilenameUtils.getExtension(updatefilePath);
            // An extracted zip bundle is served from lcmRepoDir/bundleId/update_repo instead of
            // the path from vcenterCommonUtils, and only when all three conditions hold.
            if (extension.equalsIgnoreCase("zip")
                    && vmwPrimitiveUtils.isZipFile(updatefilePath)
                    && vcenterCommonUtils.isZipFileExtracted(bundle.getBundleId())) {
                repoPath = Paths.get(lcmRepoDir, bundle.getBundleId(),
                        "update_repo").toString();
            }
            logger.info("repoPath {}", repoPath);
            repoUrl = vcenterCommonUtils.buildRepoUrl(repoPath);
            vcenterCommonUtils.prepareRepository(bundle, repoPath);

            logger.info("Setting the repo to {} for updating VCenter {}", repoUrl, vcFqdn);
            logger.info("Current vc version {}", currentVcVersion);
            // The parameter shadows the currentVcVersion field. At or above
            // LATEST_VC_VERSION_COMPATIBLE_WITH_VC_BINDINGS, the bindings client sets the
            // repository and the target is picked from the summaries. Below it, the REST service
            // is used and the first summary's version is taken, so an empty array throws into the
            // catch.
            if (currentVcVersion
                    .compareTo(VCConstants.LATEST_VC_VERSION_COMPATIBLE_WITH_VC_BINDINGS) >= 0) {
                List<Summary> summaries =
                        vcApplianceClient.setRepository(PendingTypes.SourceType.LOCAL_AND_ONLINE, repoUrl);
                vCenterVersionToUpdateTo = vcenterCommonUtils
                        .getVCenterVersionFromResultSummary(bundle, summaries);
            } else {
                PendingTypes.SourceType sourceType = PendingTypes.SourceType.LOCAL_AND_ONLINE;
                ListSummary listSummary = vcApplianceServiceImpl.setRepo(vcEndpoint, sourceType,
                        repoUrl);
                com.vmware.vcf.vapi.vsphere.model.Summary[] value = listSummary.getValue();
                com.vmware.vcf.vapi.vsphere.model.Summary summary = value[0];
                vCenterVersionToUpdateTo = summary.getVersion();
            }
            // A null target version is reported with the repo URL as the first message argument,
            // or with the path when no URL was built.
            if (vCenterVersionToUpdateTo == null) {
                logger.info("vCenterVersionToUpdateTo cannot be null");
                return setVCenterUpgradeStatus(
                        VCenterUpgradeStatus.VCENTER_UPGRADE_SET_REPO_FAILED,
                        repoUrl == null ? repoPath : repoUrl, applianceName, vCenterVersionToUpdateTo);
            }
            logger.debug("VC Upgrade step set repo return the vCenterVersionToUpdateTo : {}",
                    vCenterVersionToUpdateTo);
        } catch (Exception ex) {
            logger.error("Setting the repository for VCenter upgrade failed with exception", ex);
            return setVCenterUpgradeStatus(
                    VCenterUpgradeStatus.VCENTER_UPGRADE_SET_REPO_FAILED, repoUrl,
                    applianceName, ex.getMessage());
        }
        return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
    }

    public VCenterUpgradeStatus doApplianceUpdatePrecheck(VcApplianceClient vcApplianceClient,
            PrecheckTask precheckTask, String version,
            PrecheckResourceResult precheckResourceResult, int completedTaskNum) {
        // Runs the appliance precheck without skipping warnings, then copies the task's colour
        // onto the resource result and marks it COMPLETED. completedTaskNum is a copy, so the
        // caller sees the new count only through the result's completed-task value.
        VCenterUpgradeStatus vCenterUpgradeStatus = performApplianceUpdatePrecheck(
                vcApplianceClient,
                precheckTask, version, false);
        if (precheckTask.getHealthStatus() == ResourceHealth.RED) {
            precheckResourceResult.setHealthStatus(ResourceHealth.RED);
        } else if (precheckTask.getHealthStatus() == ResourceHealth.YELLOW) {
            precheckResourceResult.setHealthStatus(ResourceHealth.YELLOW);
        } else {
            precheckResourceResult.setHealthStatus(ResourceHealth.GREEN);
        }
        precheckTask.setEndTime(System.currentTimeMillis());
        precheckResourceResult.setEndTime(System.currentTimeMillis());
        completedTaskNum++;
        precheckResourceResult.setCompletedTasks(completedTaskNum);
        precheckResourceResult.setPrecheckStatus(PrecheckStatus.COMPLETED);
        logger.info("Precheck task {} done. Status is {}", precheckTask.getName(),
                precheckTask.getHealthStatus());
        precheckResourceResult.setTask(precheckTask);
        return vCenterUpgradeStatus;
    }

    public VCenterUpgradeStatus performApplianceUpdatePrecheck(VcApplianceClient vcApplianceClient,
            PrecheckTask precheckTask, String version, boolean skipPrecheckWarnings) {
        // Starts GREEN and lowers the health from the appliance's notifications. Errors make it
        // RED. Warnings make it YELLOW unless skipPrecheckWarnings is set or the task is already
        // RED. Warnings with the autoupgrade precheck id are collected apart and force RED. Only
        // an outcome mapped to VCENTER_BUNDLE_PRECHECK_FAILED_WITH_ERRORS is returned as a
        // failure; a YELLOW task still returns VC_UPGRADE_STEP_SUCCESS.
        logger.info("Performing appliance precheck for version {}", version);
        precheckTask.setHealthStatus(ResourceHealth.GREEN);
        PendingTypes.PrecheckResult precheckResult = vcApplianceClient
                .applianceUpdatePrecheck(version);
        logger.debug("precheck result :{}", precheckResult);

        StringBuilder warningMessages = new StringBuilder();
        StringBuilder resolutionMessagesForWarnings = new StringBuilder();
        StringBuilder errorMessages = new StringBuilder();
        StringBuilder wcpWarningMessages = new StringBuilder();
        StringBuilder wcpRemediationMessage = new StringBuilder();
        StringBuilder resolutionMessagesForErrors = new StringBuilder();
        Notifications notifications = precheckResult.getIssues();
        // Empty defaults let the loops below run when the notifications leave out either list.
        List<Notification> warnings = Collections.emptyList();
        List<Notification> errors = Collections.emptyList();
        // A mutable list, because matching warnings are added to it during the loop.
        List<Notification> wcpWarnings = new ArrayList<Notification>();
        if (notifications != null) {
            warnings = notifications.getWarnings() == null ? warnings
                    : notifications.getWarnings();
            errors = notifications.getErrors() == null ? errors : notifications.getErrors();

            // Errors without a default message are skipped entirely, including their resolution
            // text.
            for (Notification error : errors) {
                if (error.getMessage() != null && error.getMessage().getDefaultMessage() != null) {
                    logger.error("precheck result error.getMessage().getDefaultMessage():{}",
                            error.getMessage().getDefaultMessage());
                    errorMessages.append(error.getMessage().getDefaultMessage());
                    errorMessages.append("\n");
                    if ((error.getResolution() != null)
                            && (error.getResolution().getDefaultMessage() != null)) {
                        logger.error("precheck result error.getResolution().getDefaultMessage():{}",
                                error.getResolution().getDefaultMessage());
                        resolutionMessagesForErrors.append(error.getResolution().getDefaultMessage());
                        resolutionMessagesForErrors.append("\n");
                    }
                }
            }
            for (Notification warning : warnings) {
                // These warnings are matched by this literal id, not by the wcpWarningId property.
                if ("com.vmware.autoupgrade_precheck.warning".equalsIgnoreCase(warning.getId())) {
                    wcpWarnings.add(warning);
                    logger.warn("WCP upgrade precheck warnings found. Will be elevated to CRITICAL");
                    logger.warn("WCP precheck warning id : {}, message {}", warning.getId(), warning.getMessage());
                } else {
                    if (warning.getMessage() != null
                            && warning.getMessage().getDefaultMessage() != null) {
                        // The hardware-version warning is dropped, so it adds no text and does not
                        // turn the task YELLOW.
                        if ("vcenter_vm.hardware_version.upgrade.warning"
                                .equals(warning.getMessage().getId())) {
                            logger.warn("Suppressing vCenter VM hardware update warning (ID: {}, message: {}) as the upgrade will be handled after vCenter upgrade",
                                    warning.getMessage().getId(),
                                    warning.getMessage().getDefaultMessage());
                            continue;
                        }
                        logger.warn("precheck result warning.getMessage().getDefaultMessage() : {}",
                                warning.getMessage().getDefaultMessage());
                        warningMessages.append(warning.getMessage().getDefaultMessage());
                        warningMessages.append("\n");
                        if ((warning.getResolution() != null) && (warning.getResolution()
                                .getDefaultMessage() != null)) {
                            logger.warn("precheck result warning.getResolution().getDefaultMessage():{}",
                                    warning.getResolution().getDefaultMessage());
                            resolutionMessagesForWarnings.append(warning.getResolution().getDefaultMessage());
                            resolutionMessagesForWarnings.append("\n");
                        }
                    }
                }
            }
            // For WCP warnings the remedy text is this status constant's name; the appliance's own
            // resolution is only logged.
            if (CollectionUtils.isNotEmpty(wcpWarnings)) {
                wcpRemediationMessage.append(VCenterPrecheckStatus.VC_BUNDLE_LEVEL_PRECHECK_WCP_UPGRADE_WARNINGS.name());
                wcpRemediationMessage.append("\n");
            }
            for (Notification wcpWarning : wcpWarnings) {
                if (wcpWarning.getMessage() != null && wcpWarning.getMessage().getDefaultMessage() != null) {
                    logger.error("precheck result WCP warning error.getMessage   ().getDefaultMessage():{}",
                            wcpWarning.getMessage().getDefaultMessage());
                    wcpWarningMessages.append(wcpWarning.getMessage().getDefaultMessage());
                    wcpWarningMessages.append("\n");

                    if (wcpWarning.getResolution() != null && wcpWarning.getResolution().getDefaultMessage() != null) {
                        logger.debug("Overwriting the VC default  message. Default message from VC: {}",
                                wcpWarning.getResolution().getDefaultMessage());
                        logger.error("Overwriting the default message to : {}", wcpRemediationMessage);
                    }
                }
            }
        }
        StringBuilder errorDescription = new StringBuilder();
        StringBuilder resolution = new StringBuilder();
        // Each block appends to the shared description and remedy in the order errors, warnings,
        // WCP, and the resulting PrecheckError lists them in that order.
        if (!errorMessages.toString().isEmpty() || !resolutionMessagesForErrors.toString().isEmpty()) {
            errorDescription.append(errorMessages.toString());
            resolution.append(resolutionMessagesForErrors.toString());
            StringBuilder vcBundlePrecheckErrors = new StringBuilder();
            vcBundlePrecheckErrors.append("\n");
            vcBundlePrecheckErrors.append(errorMessages.toString());
            vcBundlePrecheckErrors.append("\n");
            vcBundlePrecheckErrors.append(resolutionMessagesForErrors.toString());
            setBundlePrecheckErrors(vcBundlePrecheckErrors.toString());
            precheckTask.setHealthStatus(ResourceHealth.RED);
        }
        if (!warningMessages.toString().isEmpty() || !resolutionMessagesForWarnings.toString().isEmpty()) {
            errorDescription.append(warningMessages.toString());
            resolution.append(resolutionMessagesForWarnings.toString());
            StringBuilder vcBundlePrecheckWarnings = new StringBuilder();
            vcBundlePrecheckWarnings.append("\n");
            vcBundlePrecheckWarnings.append(warningMessages.toString());
            vcBundlePrecheckWarnings.append("\n");
            vcBundlePrecheckWarnings.append(resolutionMessagesForWarnings.toString());
            setBundlePrecheckWarnings(vcBundlePrecheckWarnings.toString());
            // Don't overwrite RED precheck status with YELLOW
            if (!skipPrecheckWarnings && precheckTask.getHealthStatus() != ResourceHealth.RED) {
                precheckTask.setHealthStatus(ResourceHealth.YELLOW);
            }
        }
        // WCP text replaces any error text that the error block above stored in
        // bundlePrecheckErrors.
        if (!wcpWarningMessages.toString().isEmpty() || !wcpRemediationMessage.toString().isEmpty()) {
            precheckTask.setHealthStatus(ResourceHealth.RED);
            errorDescription.append(wcpWarningMessages.toString());
            resolution.append(wcpRemediationMessage.toString());
            StringBuilder vcBundlePrecheckErrors = new StringBuilder();
            vcBundlePrecheckErrors.append("\n");
            vcBundlePrecheckErrors.append(wcpWarningMessages.toString());
            vcBundlePrecheckErrors.append("\n");
            vcBundlePrecheckErrors.append(wcpRemediationMessage.toString());
            setBundlePrecheckErrors(vcBundlePrecheckErrors.toString());
        }
        logger.info("precheckTask health status for bundle precheck is {} ",
                precheckTask.getHealthStatus());
        if (precheckTask.getHealthStatus() != ResourceHealth.GREEN) {
            // RED selects the errors status and YELLOW the warnings status; the remedy template is
            // filled with the combined resolution text.
            VCenterPrecheckStatus vCenterPrecheckStatus;
            if (precheckTask.getHealthStatus().equals(ResourceHealth.RED)) {
                vCenterPrecheckStatus = VCenterPrecheckStatus.VC_BUNDLE_LEVEL_PRECHECK_FAILED_WITH_ERRORS;
            } else {
                vCenterPrecheckStatus = VCenterPrecheckStatus.VC_BUNDLE_LEVEL_PRECHECK_FAILED_WITH_WARNINGS;
            }
            logger.debug("vCenterPrecheckStatus for bundle precheck is {} ", vCenterPrecheckStatus);
            logger.debug("errorDescription for bundle precheck is {} ",
                    errorDescription.toString());
            logger.debug("resolution for bundle precheck is {} ", resolution.toString());
            PrecheckError preCheckError = new PrecheckError(vCenterPrecheckStatus.toString(),
                    errorDescription.toString(), null,
                    getLocalizedImpact(vCenterPrecheckStatus.name()),
                    getLocalizedRemedy(vCenterPrecheckStatus.name(), resolution.toString()));

            precheckTask.setEndTime(System.currentTimeMillis());
            precheckTask.setError(preCheckError);
            VCenterPrecheckStatus precheckStatus = VCenterPrecheckStatus
                    .valueOf(precheckTask.getError().getErrorCode());
            VCenterUpgradeStatus vCenterUpgradeStatus = VCenterPrecheckStatusToUpgradeStatus
                    .getVcenterStatusMap().get(precheckStatus);
            // WCP messages are appended to the error text, which becomes the failure's second
            // message argument after the appliance name.
            if (!wcpWarnings.isEmpty()) {
                errorMessages.append("\n").append(wcpWarningMessages);
            }
            if (vCenterUpgradeStatus == VCenterUpgradeStatus.VCENTER_BUNDLE_PRECHECK_FAILED_WITH_ERRORS) {
                return setVCenterUpgradeStatus(vCenterUpgradeStatus, applianceName,errorMessages.toString());
            }
            return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
        } else {
            return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
        }
    }

    public void setResultForBundlePrecheck(PrecheckResourceResult result,
            PrecheckTask preCheckTask, VCenterPrecheckStatus vCenterPrecheckStatus,
            int completedTaskNum, String errorDescription, String resolutionArguments) {
        // On PRECHECK_SUCCESS only the task turns GREEN; the result's health, end time and
        // COMPLETED status are left alone. On any other status an error is attached and the result
        // is set RED, then lowered to YELLOW only when the task itself is YELLOW, so a GREEN or
        // unset task leaves the result RED. A null resolutionArguments becomes an empty remedy
        // argument.
        preCheckTask.setEndTime(System.currentTimeMillis());
        result.setCompletedTasks(completedTaskNum);
        if (vCenterPrecheckStatus == VCenterPrecheckStatus.PRECHECK_SUCCESS) {
            preCheckTask.setHealthStatus(ResourceHealth.GREEN);
        } else {
            PrecheckError preCheckError = new PrecheckError(vCenterPrecheckStatus.toString(),
                    errorDescription, null,
                    getLocalizedImpact(vCenterPrecheckStatus.name()),
                    getLocalizedRemedy(vCenterPrecheckStatus.name(),
                            resolutionArguments == null ? "" : resolutionArguments));
            preCheckTask.setError(preCheckError);
            result.setHealthStatus(ResourceHealth.RED);
            if (preCheckTask.getHealthStatus() == ResourceHealth.RED) {
                result.setHealthStatus(ResourceHealth.RED);
            } else if (preCheckTask.getHealthStatus() == ResourceHealth.YELLOW) {
                result.setHealthStatus(ResourceHealth.YELLOW);
            }
            result.setEndTime(System.currentTimeMillis());
            result.setPrecheckStatus(PrecheckStatus.COMPLETED);
        }
        logger.info("Precheck task {} done. Status is {}", preCheckTask.getName(),
                preCheckTask.getHealthStatus());
        result.setTask(preCheckTask);
    }

    /**
     * Reads the version installed on the vCenter appliance.
     *
     * @return version installed on VC, or null if it cannot be read
     */
    public String getVersion() {
        String version = null;
        try {
            VersionTypes.VersionStruct versionStruct = vcApplianceClient.getVersion();
            version = versionStruct.getVersion();
        } catch (Exception e) {
            logger.error("Failed to get version for vCenter {}. Exception: {}", vcFqdn, e);
        }
        return version;
    }

    /**
     * Mutates the status value passed in and returns that same instance. The message and
     * attributes therefore stay on that constant for every later holder on the same thread, until
     * the next call overwrites them. The attributes fill the localized template of the status's error code.
     */
    static VCenterUpgradeStatus setVCenterUpgradeStatus(
            VCenterUpgradeStatus vCenterUpgradeStatus, String... statusAttributes) {
        String errorMsg = LcmLocalizationTools
                .getMessage(vCenterUpgradeStatus.getErrorCode(), statusAttributes);
        logger.error(errorMsg);
        vCenterUpgradeStatus.setStatusMessage(errorMsg);
        vCenterUpgradeStatus.setStatusAttributes(statusAttributes);
        return vCenterUpgradeStatus;
    }

    String getVCenterUpgradeStatusMessage(VCenterUpgradeStatus vCenterUpgradeStatus,
            String... statusArgs) {
        // Formats the same localized message as setVCenterUpgradeStatus without changing the
        // status constant.
        return LcmLocalizationTools
                .getMessage(vCenterUpgradeStatus.getErrorCode(), statusArgs);
    }

    protected VCenterUpgradeStatus updateVsanHclWithRetry(int maxRetries) {
        // Calls updateVsanHcl up to maxRetries times, sleeping 120000 ms after each failure,
        // including the last. For example, maxRetries 3 with steady failures means three attempts
        // and six minutes of sleep before VSAN_HCL_UPDATE_FAILED; zero or less makes no attempt.
        int retryAttemptNum = 1;
        while (retryAttemptNum <= maxRetries) {
            VCenterUpgradeStatus status = updateVsanHcl();
            if (status == VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
                logger.info("VSAN HCL Update successful at attempt number {}", retryAttemptNum);
                return status;
            }
            logger.error("VSAN HCL Update failed at attempt number {}, sleeping...",
                    retryAttemptNum);
            ++retryAttemptNum;
            sleep(120000);
        }
        logger.error("VSAN HCL Update failed for {} attempts.", maxRetries);
        return VCenterUpgradeStatus.VSAN_HCL_UPDATE_FAILED;
    }

    /**
     * Gets the VSAN HCL from the bundle, and updates the VCSA with the latest HCL data.
     */
    protected VCenterUpgradeStatus updateVsanHcl() {
        logger.debug("Updating the VSAN HCL...");
        File patchFile = null;
        String hclFilePath = null;
        // The HCL file is looked for directly inside the directory that lcmRepoDir and patchPath
        // resolve to, under vsanHclFileName, which defaults to all.json.
        patchFile = new File(CommonUtils.getFilePathAndName(lcmRepoDir, patchPath));
        hclFilePath = patchFile.getAbsolutePath() + File.separator + vsanHclFileName;

        logger.debug("VSAN HCL file path was found to be {}", hclFilePath);

        // A bundle without the HCL file is not an error: the step reports success and nothing is
        // uploaded.
        if (!vsanUtil.doesHclExists(hclFilePath)) {
            logger.error("HCL File not found in the bundle, skipping the HCL-update...");
            return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
        }

        try {
            Collection<String> vCenterIds = new ArrayList<>();
            vCenterIds.add(vCenterId);
            Collection<String> clusterIds = inventoryClient
                    .getAllClusterIdsForVcenters(vCenterIds);
            boolean vSanEnabledClusterFound = false;
            // Each vSAN-enabled cluster of this vCenter gets the upload, with its reference
            // resolved through vcEndpoint.
            for (String clusterId : clusterIds) {
                Cluster cluster = inventoryClient.getCluster(clusterId);
                logger.debug("Checking if cluster with id {} is VSAN Enabled", clusterId);
                if (vsanHealthService.isVsanEnabledCluster(clusterId)) {
                    logger.debug("VSAN enabled cluster found with id {}", clusterId);
                    ManagedObjectReference clusterMOR = vsphereUtils
                            .getClusterMor(cluster.getMorId(), vcEndpoint);
                    vsanHealthService.uploadVsanHclDbForAllVsanClusters(hclFilePath,
                            vCenterVIMConnection, clusterMOR, vsanManagerFactory);
                    vSanEnabledClusterFound = true;
                }
            }
            // Both this branch and the fall-through below return success; the flag only chooses
            // the log line.
            if (vSanEnabledClusterFound) {
                logger.info("VSAN HCL Update successful.");
                return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
            }
        } catch (Exception e) {
            logger.error("Fatal failure while performing VSAN HCL update", e);
            return setVCenterUpgradeStatus(
                    VCenterUpgradeStatus.VCENTER_UPGRADE_VSAN_HCL_UPDATE_EXCEPTION,
                    applianceName, e.getMessage());
        }
        logger.debug("No VSAN Cluster found");
        return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
    }

    /**
     * This method checks if the version on VC is up to date with the upgrade version passed in
     *
     * @return Status of the vCenter upgrade step
     */
    VCenterUpgradeStatus preCheckVersionBuild() {
        logger.info("VCenter upgrade prechecking version");
        String completeVersionFromSpec = vCenterInventoryVersion;
        // A missing target version fails before any appliance call is made.
        if (completeVersionFromSpec == null) {
            logger.error("VCenter upgrade spec failed to provide version info");
            return setVCenterUpgradeStatus(
                    VCenterUpgradeStatus.VCENTER_UPGRADE_SOFTWARE_PACKAGES_PRECHECK_VERSION_FAILED,
                    applianceName, "upgrade spec failed to provide version info");
        }
        return checkIfVersionsAreUpToDate(completeVersionFromSpec,
                VCConstants.VCenterCheckType.VCENTER_PRE_CHECK);
    }

    /**
     * This method checks if the version on VC is up to date with the upgrade version passed in
     *
     * @return Status of the vCenter upgrade step
     */
    VCenterUpgradeStatus verifyVersion() {
        logger.debug("Starting Verify Version");
        // Rebuilds the appliance client before reading the version, as the message passed in notes
        // for the state after a reboot.
        initiateClientConnectionToVCenter(
                "Re-initiating client connection to vCenter after reboot during the upgrade ");
        logger.info(
                "VCenter upgrade verifying that VCenter {} version matches the vCenterInventory version",
                vcFqdn);
        String versionBuild = vCenterInventoryVersion;
        if (versionBuild == null) {
            logger.error(
                    "VCenter upgrade spec failed to provide version info, version build cannot be null");
            return setVCenterUpgradeStatus(
                    VCenterUpgradeStatus.VCENTER_UPGRADE_POST_VALIDATION_VERSION_MISMATCH,
                    applianceName);
        }
        return checkIfVersionsAreUpToDate(versionBuild,
                VCConstants.VCenterCheckType.VCENTER_POST_CHECK);
    }

    /**
     * This method checks if the version on VC is up to date with the version passed in
     *
     * @return Status of the vCenter upgrade step
     */
    private VCenterUpgradeStatus checkIfVersionsAreUpToDate(String specVersion,
            VCConstants.VCenterCheckType checkType) {
        // For VCENTER_PRE_CHECK, an installed version that is newer, or the same version with a
        // build at least the target's, gives ALREADY_UP_TO_DATE; anything else gives
        // VC_UPGRADE_STEP_SUCCESS, and the upgrade proceeds. For the post-check, only an exact
        // version and build match gives ALREADY_UP_TO_DATE, which there means verified, and
        // anything else fails verification.
        VCenterUpgradeStatus result = VCenterUpgradeStatus.ALREADY_UP_TO_DATE;
        String toVersion = vmwPrimitiveUtils.getVcenterVersion(specVersion);
        String toBuildDetails = vmwPrimitiveUtils.getBuild(specVersion);

        if (toVersion == null || toBuildDetails == null) {
            logger.error(
                    "Patch version from the VC bundle is not valid.\nVersion provided: {}, Expected format: If vCenter versions < 9.0, x.y.z.[w]-build e.g. 7.0.0.10400-16143516, else x.y.z.eehh.build e.g. 9.0.0.0000.23898499",
                    specVersion);
            return setVCenterUpgradeStatus(
                    VCenterUpgradeStatus.VCENTER_UPGRADE_POST_VALIDATION_VERSION_VERIFICATION_FAILED,
                    applianceName, specVersion);
        }

        try {
            // A non-numeric build from the spec or the appliance throws NumberFormatException,
            // which the catch reports as a precheck version failure.
            int toBuild = Integer.parseInt(toBuildDetails);
            VersionTypes.VersionStruct resultVersion = vcApplianceClient.getVersion();
            logger.debug("Current installed vCenter version {}", resultVersion);
            String currentVersionStr = resultVersion.getVersion();
            int currentBuild = Integer.parseInt(resultVersion.getBuild());
            logger.debug("Bundle vCenter version {}, build {}", toVersion, toBuild);
            logger.debug("Installed vCenter version {}, build {}", currentVersionStr, currentBuild);

            // A null version string or a negative build goes to GET_VERSION_INFO_FAILED, with the
            // raw version struct as the argument.
            if (currentVersionStr != null && currentBuild >= 0) {
                VMwareProductVersion currentVersion = new VMwareProductVersion(currentVersionStr);
                VMwareProductVersion vcBundleVersion = new VMwareProductVersion(toVersion);
                currentVcVersion = currentVersion;
                logger.debug("Current version {}, Bundle version {}", currentVersion,
                        vcBundleVersion);
                // For example, installed 8.0.2 build 200 against bundle 8.0.2 build 150 returns
                // ALREADY_UP_TO_DATE, while a bundle build of 250 returns success.
                if (checkType.equals(VCConstants.VCenterCheckType.VCENTER_PRE_CHECK)) {
                    if (currentVersion.compareTo(vcBundleVersion) > 0) {
                        logger.info(
                                "VC virtual appliance is already up to date. VC appliance version is {} and patch/major bundle version is {}",
                                currentVersion.toString(), vcBundleVersion.toString());
                        return result;
                    } else if ((currentVersion.compareTo(vcBundleVersion) == 0)
                            && (currentBuild >= toBuild)) {
                        logger.info(
                                "VC virtual appliance is already up to date. VC appliance version number and patch/major version number are same as {} and the current VC build {}  is greater than the patch/major build number {} to be applied.",
                                vcBundleVersion, currentBuild, toBuild);
                        return result;
                    } else {
                        logger.info(
                                "Current vCenter version is lower than the bundle version. Proceeding to upgrade");
                        return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
                    }

                } else if (currentVersion.compareTo(vcBundleVersion) == 0
                        && currentBuild == toBuild) {
                    return VCenterUpgradeStatus.ALREADY_UP_TO_DATE;
                } else {
                    logger.debug(
                            "Current vCenter version {} and build {} is not matching with the bundle version {} and build {} ",
                            currentVersion, currentBuild, vcBundleVersion, toBuild);
                    return setVCenterUpgradeStatus(
                            VCenterUpgradeStatus.VCENTER_UPGRADE_POST_VALIDATION_VERSION_VERIFICATION_FAILED,
                            applianceName, specVersion);
                }
            } else {
                logger.error("Failed to obtain version info from {}", resultVersion);
                return setVCenterUpgradeStatus(
                        VCenterUpgradeStatus.VCENTER_UPGRADE_GET_VERSION_INFO_FAILED,
                        applianceName, resultVersion.toString());
            }

        } catch (Exception ex) {
            logger.error("Vcenter upgrade failed to get current version due to exception", ex);
            return setVCenterUpgradeStatus(
                    VCenterUpgradeStatus.VCENTER_UPGRADE_SOFTWARE_PACKAGES_PRECHECK_VERSION_FAILED,
                    applianceName, ex.getMessage());
        }
    }

    /**
     * Waits for the vCenter services to come up and reads the health of the vpxd service.
     *
     * @return health of the vpxd service, or null if it is not listed
     * @throws InterruptedException
     */
    public String checkVCenterServiceHealthStatus() throws InterruptedException {
        logger.debug("Wait for services to be up and running for {}", vcFqdn);
        // Waits vCenterSleepInterval before reading; an interrupt ends the wait early and is
        // absorbed by sleep.
        sleep(vCenterSleepInterval);
        Map<String, ServiceTypes.Info> vcServicesMap = vcApplianceClient.getServicesList();
        logger.debug("size of vcServicesMap is {}", vcServicesMap.size());
        if (vcServicesMap.containsKey(vcenterServiceVpxd)) {
            ServiceTypes.Info vpxdInfo = vcServicesMap.get(vcenterServiceVpxd);
            if (vpxdInfo != null) {
                ServiceTypes.Health healthInfo = vpxdInfo.getHealth();
                logger.debug("Health status of vpxd is {}", healthInfo.getEnumValue().name());
                return healthInfo.getEnumValue().name();
            }
        }
        return null;
    }

    public VCenterUpgradeStatus checkHealthForVCenterService(String serviceName,
            Map<String, ServiceTypes.Info> vcServicesMap) {
        // Success here is VC_UPGRADE_SUCCESS, not VC_UPGRADE_STEP_SUCCESS, and
        // precheckVCenterServiceHealthStatus compares against that same constant. A missing
        // service gives SERVICE_NOT_FOUND with the service name. A null entry, missing health or
        // any value other than HEALTHY gives VCSA_UNHEALTY with the vCenter FQDN.
        VCenterUpgradeStatus vCenterUpgradeStatus = VCenterUpgradeStatus.VC_UPGRADE_SUCCESS;
        if (vcServicesMap.containsKey(serviceName)) {
            ServiceTypes.Info serviceInfo = vcServicesMap.get(serviceName);
            if (serviceInfo != null) {
                ServiceTypes.Health healthInfo = serviceInfo.getHealth();
                if (healthInfo != null) {
                    logger.debug("Health status of {} is {}", serviceName,
                            healthInfo.getEnumValue().name());
                    if (healthInfo.getEnumValue()
                            .name() != ServiceTypes.Health.HEALTHY.name()) {
                        logger.error("VCenter service {} is unhealthy and returning status {}",
                                serviceName, healthInfo.getEnumValue().name());
                        return setVCenterUpgradeStatus(
                                VCenterUpgradeStatus.VCENTER_UPGRADE_PRE_VALIDATION_VCSA_UNHEALTY,
                                vcFqdn);
                    }
                    return vCenterUpgradeStatus;
                }
                logger.error("Failed to get healthInfo object for service {}", serviceName);
                return setVCenterUpgradeStatus(
                        VCenterUpgradeStatus.VCENTER_UPGRADE_PRE_VALIDATION_VCSA_UNHEALTY,
                        vcFqdn);
            }
            logger.error("Failed to get serviceInfo object for service {}", serviceName);
            return setVCenterUpgradeStatus(
                    VCenterUpgradeStatus.VCENTER_UPGRADE_PRE_VALIDATION_VCSA_UNHEALTY,
                    vcFqdn);
        }
        logger.error("Service {} does not exist in vcServicesMap", serviceName);
        return setVCenterUpgradeStatus(
                VCenterUpgradeStatus.VCENTER_UPGRADE_PRECHECK_VC_SERVICE_NOT_FOUND,
                serviceName);
    }

    public VCenterUpgradeStatus precheckVCenterServiceHealthStatus()
            throws InterruptedException {
        // Uses its own short-lived appliance client, closed by try-with-resources, so the shared
        // vcApplianceClient is not touched. vpxd is checked before lookupsvc, and the first
        // failure is returned.
        VCenterUpgradeStatus vCenterUpgradeStatus = VCenterUpgradeStatus.VCENTER_UPGRADE_PRE_VALIDATION_VCSA_UNHEALTY;
        RemoteEndpoint vcEndpoint = new RemoteEndpoint(vcFqdn,
                vCenterVIMConnection.getSsoUser(),
                vCenterVIMConnection.getSsoPassword());
        try (VcApplianceClient vcApplianceClient = vcApplianceClientFactory.createVcApplianceClient(vcEndpoint)) {

            Map<String, ServiceTypes.Info> vcServicesMap = vcApplianceClient.getServicesList();
            logger.debug("vcServicesMap: {}",vcServicesMap);
            logger.debug("size of vcServicesMap is {}", vcServicesMap.size());
            vCenterUpgradeStatus = checkHealthForVCenterService(vcenterServiceVpxd, vcServicesMap);
            if (vCenterUpgradeStatus != VCenterUpgradeStatus.VC_UPGRADE_SUCCESS) {
                return vCenterUpgradeStatus;
            }
            vCenterUpgradeStatus = checkHealthForVCenterService(vcenterServiceLookupsvc,
                    vcServicesMap);
            if (vCenterUpgradeStatus != VCenterUpgradeStatus.VC_UPGRADE_SUCCESS) {
                return vCenterUpgradeStatus;
            }
        }
        return vCenterUpgradeStatus;
    }

    protected int sleep(int period) {
        // Returns 0 after a full sleep and 1 when interrupted; the exception is absorbed, and the
        // calls in this class ignore the return value.
        try {
            Thread.sleep(period);
            return 0;
        } catch (InterruptedException ie) {
            return 1;
        }
    }

    static VCenterUpgradeStatus fromLcmSecurityPrecheckErr(List<PrecheckError> errs,
            String... args) {
        // Only the first error decides the status, and the arguments, such as the host name passed
        // by precheckSecurity, fill the message. Codes not listed fall through to success. A code
        // that is not a constant of the security PrecheckErrorCode makes valueOf throw.
        if (errs.isEmpty()) {
            return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
        }

        // Check only first error
        PrecheckError err = errs.get(0);
        final com.vmware.evo.sddc.lcm.primitive.model.security.PrecheckErrorCode errCode = com.vmware.evo.sddc.lcm.primitive.model.security.PrecheckErrorCode
                .valueOf(err.getErrorCode());
        switch (errCode) {
        case SECURITY_PRECHECK_NULL_OR_EMPTY_HOSTNAME:
            return setVCenterUpgradeStatus(VCenterUpgradeStatus.VCENTER_UPGRADE_PRECHECK_HOSTNAME_EMPTY);
        case SECURITY_PRECHECK_HOSTNAME_INVALID:
            return setVCenterUpgradeStatus(VCenterUpgradeStatus.VCENTER_UPGRADE_PRECHECK_INVALID_HOSTNAME_FORMAT, args);
        case SECURITY_PRECHECK_HOSTNAME_CANNOT_BE_RESOLVED_TO_IP:
            return setVCenterUpgradeStatus(VCenterUpgradeStatus.VCENTER_UPGRADE_PRECHECK_CANNOT_RESOLVE_HOSTNAME,
                    args);
        case SECURITY_PRECHECK_HOSTNAME_UNABLE_TO_RETRIEVE_CERTIFICATE:
            return setVCenterUpgradeStatus(VCenterUpgradeStatus.VCENTER_UPGRADE_PRECHECK_CANNOT_RETRIEVE_CERTIFICATE,
                    args);
        case SECURITY_PRECHECK_SAN_AND_OR_COMMON_NAME_MISMATCH:
            return setVCenterUpgradeStatus(VCenterUpgradeStatus.VCENTER_UPGRADE_PRECHECK_CERTIFICATE_CN_MISMATCH,
                    args);
        case SECURITY_PRECHECK_SERVER_NOT_TRUSTED:
            return setVCenterUpgradeStatus(VCenterUpgradeStatus.VCENTER_UPGRADE_PRECHECK_CANNOT_TRUST, args);
        default:
            return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
        }
    }

    <T> T enableSshAndRun(Supplier<T> supplier) {
        // Delegates to the appliance client; the unchecked cast hands back the supplier's value as
        // T.
        return (T) vcApplianceClient.enableSshAndRun(supplier);
    }

    @Override
    public void close() {
        // Nulls the client after closing, so a repeated close does nothing; errors from closing
        // are logged, not thrown.
        try {
            if (vcApplianceClient != null) {
                vcApplianceClient.close();
                vcApplianceClient = null;
            }
        } catch (Exception ex) {
            logger.warn("Exception closing VCenterCommon. Suppressing.", ex);
        }
    }



    VCenterUpgradeStatus createInputSpecV2130ForVC(boolean isUpgrade, Bundle bundle) {
        // Builds and writes the vcsa-deploy input.json under lcmLogPath/upgradeId/resourceId.
        // isUpgrade chooses where the target version comes from, and whether the network is a
        // static temporary one with license data or DHCP for a dry-run precheck. Each failed
        // lookup returns its own VCSA_CREATE_INPUT_SPEC status before the file is touched.
        String IP_FAMILY = "ipv4";
        String NETWORK_MODE_DHCP = "dhcp";
        String NETWORK_MODE_STATIC = "static";
        String VC_DB_MIGRATE_SET = "all";
        String SOURCE_VC_COMMENTS = "Source VC details";
        String CEIP_COMMENT = "VMware Customer Experience Improvement Program (CEIP)";
        String VCSA_INPUT_TEMPLATE_COMMENT_PRECHECK = "Precheck VC";
        String VCSA_INPUT_TEMPLATE_COMMENT_UPGRADE = "Upgrade VC";
        VCenterUpgradeStatus result = VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
        String upgradeBasePath = new StringBuilder()
                .append(lcmLogPath)
                .append("/")
                .append(vcenterSpec.getUpgradeId())
                .append("/")
                .append(vcenterSpec.getResourceId())
                .toString();
        // Stored in the field, where deleteInputSpecFiles reads it later.
        inputJsonFilePath = new StringBuilder()
                .append(upgradeBasePath)
                .append("/")
                .append("input.json")
                .toString();
        VCenter vCenter = inventoryClient.getVCenter(vcenterSpec.getResourceId());
        String managingVCenterId = vsphereUtils
                .getManagingVcenterId(inventoryClient, vCenter.getVCenterId());
        // These locals use the admin SSO connections for both vCenters; the local
        // vCenterVIMConnection shadows the field of the same name.
        VIMConnection managingVCenterAdminSsoVIMConnection = inventoryClient
                .getVCenterAdminSsoVIMConnection(managingVCenterId);
        VIMConnection vCenterVIMConnection = inventoryClient
                .getVCenterAdminSsoVIMConnection(vCenterId);
        SSHConnection managingVCenterSSHConnection = inventoryClient
                .getVCenterVASSHConnection(managingVCenterId);
        SSHConnection vCenterSSHConnection = inventoryClient.getVCenterVASSHConnection(vCenterId);

        logger.debug("Creating the input spec json {} for vcsa-deploy", inputJsonFilePath);

        Vc vc = new Vc();
        vc.setHostname(managingVCenterSSHConnection.getHost());
        vc.setPassword(managingVCenterAdminSsoVIMConnection.getSsoPassword());
        vc.setUsername(managingVCenterAdminSsoVIMConnection.getSsoUser());
        // An upgrade takes the spec's patch version, and a precheck takes the bundle element's
        // version.
        String VCVersion = isUpgrade ? vCenterInventoryVersion
                : vcenterCommonUtils.getBundleElementVersion(bundle);
        if (VCVersion == null) {
            logger.error("vCenter version is null in inventory/bundle");
            return setVCenterUpgradeStatus(
                    VCenterUpgradeStatus.VCENTER_UPGRADE_FAILED_INVALID_PATCH_VERSION,
                    VCVersion);
        }
        logger.debug("VC Version is: {}", VCVersion);

        // Each of the three SSL calls fills only the section passed non-null; this one fills the
        // managing vCenter's placement block.
        result = setSSLCertificateVerification(VCVersion, managingVCenterSSHConnection.getHost(), vc, null, null);
        if (result != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
            return result;
        }

        List<String> dataCenter = new ArrayList<>();
        // The datacenter, cluster, DNS and CEIP lookups reuse the vsphereClient field from
        // initialize, so the build stops here if it was never set.
        if (this.vsphereClient == null) {
            logger.debug("In vc upgrade create input spec, vsphereClient cannot be null");
            return setVCenterUpgradeStatus(
                    VCenterUpgradeStatus.VCSA_CREATE_INPUT_SPEC_GET_VSPHERE_CLIENT_FAILED);
        }
        try {
            String datacenterName = vsphereUtils.getDatacenterByVmFqdn(this.vsphereClient,
                    getVcFqdn());
            if (datacenterName == null) {
                logger.error(
                        "In vc upgrade create input spec, getDatacenterName failed as the datacenter is {}",
                        datacenterName);
                return setVCenterUpgradeStatus(
                        VCenterUpgradeStatus.VCSA_CREATE_INPUT_SPEC_GET_DATACENTER_NAME_FAILED);
            }
            dataCenter.add(datacenterName);
        } catch (Exception ex) {
            logger.error(
                    "In vc upgrade create input spec, getDatacenterName failed due to exception for the vcenter ",
                    ex);
            return setVCenterUpgradeStatus(
                    VCenterUpgradeStatus.VCSA_CREATE_INPUT_SPEC_GET_DATACENTER_NAME_FAILED);
        }
        vc.setDatacenter(dataCenter);

        String sddcPortgroupMgmt = null;
        // The port group lookup uses a separate client with admin SSO credentials, which is closed
        // after the block.
        try (
            VsphereClient vsphereClient = vsphereUtils.getVsphereClient(
                managingVCenterAdminSsoVIMConnection.getHostname(),
                managingVCenterAdminSsoVIMConnection.getSsoUser(),
                managingVCenterAdminSsoVIMConnection.getSsoPassword()
            )
        ) {

            if (vsphereClient == null) {
                logger.debug("In vc upgrade create input spec, vsphereClient cannot be null");
                return setVCenterUpgradeStatus(
                        VCenterUpgradeStatus.VCSA_CREATE_INPUT_SPEC_GET_VSPHERE_CLIENT_FAILED);
            }
            sddcPortgroupMgmt = vsphereUtils
                    .findPortGroup(vsphereClient, vCenterSSHConnection.getHost());
            if (sddcPortgroupMgmt == null) {
                logger.debug(
                        "In vc upgrade create input spec, sddcPortgroupMgmt cannot be null");
                return setVCenterUpgradeStatus(
                        VCenterUpgradeStatus.VCSA_CREATE_INPUT_SPEC_GET_PORT_GROUP_FAILED);
            }
            vc.setDeploymentNetwork(sddcPortgroupMgmt);
        }

        vc.setDeploymentNetwork(sddcPortgroupMgmt);

        // The datastore name is looked up by the MOID that inventory stores for VM deployment.
        String dataStoreName = vsphereUtils.getDatastoreNameByMoid(
                managingVCenterAdminSsoVIMConnection.getHostname(),
                managingVCenterAdminSsoVIMConnection.getSsoUser(),
                managingVCenterAdminSsoVIMConnection.getSsoPassword(),
                vCenter.getDatastoreForVmDeploymentSourceId());

        if (dataStoreName == null) {
            logger.debug(
                    "In vc upgrade create input spec, unable to get datastore name with MOID {} from vCenter {}",
                    vCenter.getDatastoreForVmDeploymentSourceId(),
                    managingVCenterAdminSsoVIMConnection.getHostname());
            return setVCenterUpgradeStatus(
                    VCenterUpgradeStatus.VCSA_CREATE_INPUT_SPEC_GET_DATASTORE_NAME_FAILED);
        }
        vc.setDatastore(dataStoreName);

        String vcenterApplianceName = inventoryClient
                .getVcenterApplianceNameFromVcenter(vCenter.getVCenterId());
        List<String> target = new ArrayList<>();
        String esxHostName = null;
        try {
            // The host running the current appliance VM selects the target cluster; if no cluster
            // is found, the target stays an empty list.
            esxHostName = vsphereUtils.findEsxHostByVmName(managingVCenterAdminSsoVIMConnection,
                    vcenterApplianceName);
        } catch (Exception e) {
            logger.error("Exception when trying to findEsxHostByVmName for VM {}: {}",
                    vcenterApplianceName, e);
            return setVCenterUpgradeStatus(
                    VCenterUpgradeStatus.VCSA_CREATE_INPUT_SPEC_GET_CLUSTER_NAME_FAILED);
        }

        ClusterComputeResource cluster = null;
        if (esxHostName != null) {
            cluster = vsphereUtils.findClusterByHost(this.vsphereClient, esxHostName);
        } else {
            logger.error("Unable to findClusterByHost for VM {}: {}", vcenterApplianceName);
            return setVCenterUpgradeStatus(
                    VCenterUpgradeStatus.VCSA_CREATE_INPUT_SPEC_GET_CLUSTER_NAME_FAILED);
        }

        if (cluster != null) {
            String clusterName = cluster.getName();
            target.add(clusterName);
        }
        vc.setTarget(target);

        Appliance appliance = new Appliance();
        appliance.setName(vCVmName);

        // License data goes into input.json only for upgrades to targets below 9.0.0.0000; for
        // example, 8.0.3 gets it and 9.0.0.0000 does not.
        if (isUpgrade) {
            if (vcDeploymentType != null && !vcDeploymentType.isEmpty()) {
                appliance.setDeploymentOption(vcDeploymentType);
            }
            VMwareProductVersion targetVcProductVersion = new VMwareProductVersion(VCVersion);
            if (targetVcProductVersion
                    .compareTo(new VMwareProductVersion("9.0.0.0000")) < 0) {
                logger.info("Setting the license properties in appliance as target vCenter version is {}",VCVersion);
                result = getInputSpecLicense(appliance, vCenter);
                if (result != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
                    return setVCenterUpgradeStatus(result);
                }
            } else {
                logger.info("Not setting the license properties in appliance as target vCenter version is {}",VCVersion);
            }
        }

        // The new appliance gets thin-provisioned disks and SSH enabled in both modes.
        appliance.setThinDiskMode(true);

        Os os = new Os();
        os.setSshEnable(true);

        TemporaryNetwork temporaryNetwork = new TemporaryNetwork();
        temporaryNetwork.setIpFamily(IP_FAMILY);
        // An upgrade needs a static temporary address, DNS servers copied from the running
        // appliance VM, a prefix and a gateway; temporaryIp, gateway and subnetWithCidr must
        // already hold values.
        if (isUpgrade) {
            temporaryNetwork.setMode(NETWORK_MODE_STATIC);
            temporaryNetwork.setIp(temporaryIp);

            ArrayList<String> dnsServerList = new ArrayList<>();
            try {
                List<String> dnsServers = vsphereUtils
                        .getDnsServerForPoweredOnVM(this.vsphereClient, getVcFqdn());
                if (dnsServers != null) {
                    dnsServerList.addAll(dnsServers);
                }
            } catch (Exception ex) {
                logger.error(
                        "In vc upgrade create input spec,  getDnsServerForVM failed due to exception for the VC {}",
                        getVcFqdn(), ex);
                return setVCenterUpgradeStatus(VCenterUpgradeStatus.VCSA_CREATE_INPUT_SPEC_GET_DNS_SERVER_FOR_VC_FAILED);
            }
            temporaryNetwork.setDnsServers(dnsServerList);

            String prefix = subnetWithCidr.substring(subnetWithCidr.indexOf("/") + 1,
                    subnetWithCidr.length());
            temporaryNetwork.setPrefix(prefix);
            temporaryNetwork.setGateway(gateway);
        } else {
            temporaryNetwork.setMode(NETWORK_MODE_DHCP);
            temporaryNetwork.setDnsServers(null);
        }

        ManagingEsxiOrVc managingVc = new ManagingEsxiOrVc();
        managingVc.setHostname(managingVCenterSSHConnection.getHost());
        managingVc.setUsername(managingVCenterAdminSsoVIMConnection.getSsoUser());
        managingVc.setPassword(managingVCenterAdminSsoVIMConnection.getSsoPassword());


        result = setSSLCertificateVerification(VCVersion, managingVCenterSSHConnection.getHost(), null, managingVc, null);
        if (result != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
            return result;
        }

        VcVcsa vcVcsa = new VcVcsa();
        // The source appliance block carries the admin SSO user and password, plus the root
        // password from the SSH connection.
        vcVcsa.setHostname(vCenterSSHConnection.getHost());
        vcVcsa.setUsername(vCenterVIMConnection.getSsoUser());
        vcVcsa.setPassword(vCenterVIMConnection.getSsoPassword());
        vcVcsa.setRootPassword(vCenterSSHConnection.getPassword());

        result = setSSLCertificateVerification(VCVersion, vCenterSSHConnection.getHost(), null, null, vcVcsa);
        if (result != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
            return result;
        }

        File inputJsonFile = new File(inputJsonFilePath);

        VCSAInputSpec80V2130VC vCSAInputSpec80ForVC = new VCSAInputSpec80V2130VC();
        NewVcsa targetVcsa = new NewVcsa();
        UserOptions userOptions = new UserOptions();
        userOptions.setVcdbMigrateSet(VC_DB_MIGRATE_SET);
        targetVcsa.setVc(vc);
        targetVcsa.setAppliance(appliance);
        targetVcsa.setOs(os);
        targetVcsa.setTemporaryNetwork(temporaryNetwork);
        targetVcsa.setUserOptions(userOptions);

        String replicationPartnerHostname = null;

        // Replication partner: a management domain uses the default PSC host, and a workload
        // domain uses the first management vCenter.
        if (vCenter.getDomainType() == DomainType.MANAGEMENT) {
            String primaryPscId = inventoryClient.getDefaultPscIdForMgmtDomain();
            VCenter primaryPsc = inventoryClient.getVCenter(primaryPscId);
            replicationPartnerHostname = primaryPsc.getHostName();
        } else {
            // for a workload domain the management domain vCenter is the replication partner
            VCenter mgmtVcenter = inventoryClient.getVCentersByDomainType(DomainType.MANAGEMENT)
                    .iterator().next();
            replicationPartnerHostname = mgmtVcenter.getHostName();
        }

        // Targets at or above VC_80_VERSION get no SSO section; older targets, or a null version,
        // get one naming the replication partner as a non-first instance. The test reads
        // vCenterInventoryVersion even in precheck mode.
        if (vCenterInventoryVersion != null && new VMwareProductVersion(vCenterInventoryVersion)
                .compareTo(VCConstants.VC_80_VERSION) >= 0) {
            logger.info("Upgrading vCenter to version {}. Preserving original ring topology.",
                    vCenterInventoryVersion);
        } else {
            Sso sso = new Sso();
            sso.setFirstInstance(false);
            sso.setReplicationPartnerHostname(replicationPartnerHostname);
            targetVcsa.setSso(sso);
        }

        vCSAInputSpec80ForVC.setNewVcsa(targetVcsa);

        SourceVc sourceVc = new SourceVc();
        Description sourceVcDescription = new Description();
        List<String> comments = Lists.newArrayList();
        comments.add(SOURCE_VC_COMMENTS);
        sourceVcDescription.setComments(comments);
        sourceVc.setDescription(sourceVcDescription);
        sourceVc.setManagingEsxiOrVc(managingVc);
        sourceVc.setVcVcsa(vcVcsa);
        vCSAInputSpec80ForVC.setSourceVc(sourceVc);

        Ceip ceip = new Ceip();
        Settings settings = new Settings();
        Description__1 ceipDescription = new Description__1();
        // The CEIP setting is copied from the current vCenter, and a failed lookup stops the
        // build.
        Pair<VCenterUpgradeStatus, Boolean> PairOfStatusCeipSettings = isCeipEnabled();
        result = PairOfStatusCeipSettings.getLeft();
        boolean isCeipEnabled = PairOfStatusCeipSettings.getRight();
        if (result != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
            logger.debug("unable to get the ceip settings on the current VC");
            return setVCenterUpgradeStatus(
                    VCenterUpgradeStatus.VCSA_CREATE_INPUT_SPEC_IS_CEIP_ENABLED_FAILED);
        }
        logger.debug("got the ceip settings on the current VC {}", isCeipEnabled);
        settings.setCeipEnabled(isCeipEnabled);
        ceip.setSettings(settings);
        List<String> ceipComments = Lists.newArrayList();
        ceipComments.add(CEIP_COMMENT);
        ceipDescription.setComments(ceipComments);
        ceip.setDescription(ceipDescription);
        vCSAInputSpec80ForVC.setCeip(ceip);
        vCSAInputSpec80ForVC.setVersion(VCSA_INPUT_TEMPLATE_VERSION);

        if (isUpgrade) {
            vCSAInputSpec80ForVC
            .setComments(Arrays.asList(VCSA_INPUT_TEMPLATE_COMMENT_UPGRADE));
        } else {
            vCSAInputSpec80ForVC
            .setComments(Arrays.asList(VCSA_INPUT_TEMPLATE_COMMENT_PRECHECK));
        }

        // Pretty-printed Gson writes every field, passwords included; only the logged copy is
        // masked.
        Gson gsonWithPasswordSerialization = new GsonBuilder().setPrettyPrinting().create();

        logger.debug("vcsaInputSpec: {}",
                PasswordMaskUtil.maskJsonPassword(
                        gsonWithPasswordSerialization.toJson(vCSAInputSpec80ForVC).toString()));

        // Creating the file empty first makes it exist for the permission change below. For an
        // existing file createNewFile returns false, which is ignored, and FileWriter then
        // truncates it.
        inputJsonFile.getParentFile().mkdirs();
        try {
            inputJsonFile.createNewFile();
        } catch (IOException ex) {
            logger.error("In vc upgrade create input spec, creating input json failed", ex);
            return setVCenterUpgradeStatus(
                    VCenterUpgradeStatus.VCSA_CREATE_INPUT_SPEC_WRITING_TO_FILE_FAILED);
        }
        // Restricts input.json to owner read and write before any content is written, because it
        // holds SSO and root passwords.
        VCenterUpgradeStatus permissionStatus = setFilePermissionForInputJson(inputJsonFile);
        if (permissionStatus != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
            return setVCenterUpgradeStatus(permissionStatus);
        }
        try (Writer writer = new FileWriter(inputJsonFilePath)) {
            gsonWithPasswordSerialization.toJson(vCSAInputSpec80ForVC, writer);
            writer.flush();
        } catch (IOException ex) {
            logger.error("In vc upgrade create input spec, writing to input json failed", ex);
            return setVCenterUpgradeStatus(
                    VCenterUpgradeStatus.VCSA_CREATE_INPUT_SPEC_WRITING_TO_FILE_FAILED);
        }
        logger.debug("Input Json file {}", inputJsonFile);
        // result holds the CEIP step's success here, so this attaches that status's message and
        // returns it.
        return setVCenterUpgradeStatus(result);
    }

    VCenterUpgradeStatus setFilePermissionForInputJson(File inputJsonFile) {
        // Grants owner read and write only, mode 600; an IOException gives
        // SET_FILE_PERMISSIONS_FAILED.
        Set<PosixFilePermission> perms = new HashSet<>();
        perms.add(PosixFilePermission.OWNER_READ);
        perms.add(PosixFilePermission.OWNER_WRITE);
        try {
            Files.setPosixFilePermissions(inputJsonFile.toPath(), perms);
        } catch (IOException ex) {
            logger.error("In vc upgrade create input spec, setting file permissions failed", ex);
            return VCenterUpgradeStatus.VCSA_CREATE_INPUT_SPEC_SET_FILE_PERMISSIONS_FAILED;
        }
        return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
    }

    Pair<VCenterUpgradeStatus, Boolean> isCeipEnabled() {
        // Returns the status together with the flag. On failure the flag is false and the status
        // carries the failure, so callers check the left side first.
        boolean isCeipEnabled = false;
        VCenterUpgradeStatus vCenterUpgradeStatus = VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
        try {
            isCeipEnabled = vsphereUtils.isCeipEnabled(vsphereClient);
        } catch (Exception ex) {
            logger.error("In vc upgrade create input spec, isCeipEnabled failed due to exception",
                    ex);
            vCenterUpgradeStatus = VCenterUpgradeStatus.VCSA_CREATE_INPUT_SPEC_IS_CEIP_ENABLED_FAILED;
        }
        return Pair.of(vCenterUpgradeStatus, isCeipEnabled);
    }

    public VCenterUpgradeStatus mountISO(Bundle bundle, String bundleFilePath) {
        // Always unmounts mountPath first; a failed cleanup returns MOUNT_ISO_PRE_CLEANUP_FAILED
        // before any mount. A null ISO path or a false mount result gives MOUNT_ISO_FAILED.
        VCenterUpgradeStatus preMountIsoCleanup = preMountIsoCleanup();
        if (!VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS.equals(preMountIsoCleanup)) {
            return preMountIsoCleanup;
        }
        String isoFilePath = vcenterCommonUtils.getIsoFilePath(bundle, bundleFilePath);
        if (isoFilePath != null) {
            logger.info("Mount {} to path {}", isoFilePath, mountPath);
            boolean mountResult = vmwPrimitiveUtils.mount(isoFilePath, mountPath);
            if (mountResult) {
                return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
            }
        }
        return setVCenterUpgradeStatus(VCenterUpgradeStatus.MOUNT_ISO_FAILED);
    }

    public VCenterUpgradeStatus unmountVcISO() {
        inventoryClient.getVCenter(vcenterSpec.getResourceId());
        logger.info("unMount {}", mountPath);
        // A false unmount result returns UNMOUNT_ISO_FAILED with mountPath as the argument.
        boolean mountResult = vmwPrimitiveUtils.unmount(mountPath);
        if (mountResult) {
            logger.debug("Unmount ISO is successful");
            return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
        }
        logger.debug("Unmount ISO failed");
        return setVCenterUpgradeStatus(VCenterUpgradeStatus.UNMOUNT_ISO_FAILED, mountPath);
    }

    public VCenterUpgradeStatus preMountIsoCleanup() {
        VCenterUpgradeStatus result = unmountVcISO();
        // equals on the constant works because setVCenterUpgradeStatus returns the same enum
        // instance it was given.
        if (VCenterUpgradeStatus.UNMOUNT_ISO_FAILED.equals(result)) {
            return setVCenterUpgradeStatus(VCenterUpgradeStatus.MOUNT_ISO_PRE_CLEANUP_FAILED,
                    mountPath);
        }
        return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
    }

    public String getSourceVcName() {
        // Finds the appliance VM by FQDN through the vsphereClient field and returns its
        // configured name; it returns null when there is no config info or on any exception.
        try {
            ManagedObjectReference sourceVmRef = vsphereUtils
                    .findByIpOrFqdn(this.vsphereClient, vcFqdn, Boolean.valueOf(true));
            ConfigInfo vmConfigInfo = vsphereUtils.getConfigInfoFromMor(this.vsphereClient,
                    sourceVmRef);
            if (vmConfigInfo == null) {
                logger.error("getting source VC name failed as vmConfigInfo is null");
                return null;
            }
            logger.debug("Source VC VM Name :{}", vmConfigInfo.getName());
            return vmConfigInfo.getName();
        } catch (Exception ex) {
            logger.error("getting source VC name failed with", ex);
            return null;
        }
    }

    public void initializeVmGroupName() {
        // Only a stretched cluster gets a VM group name; otherwise vmGroupName keeps its current
        // value. Any exception, including one from getClusterEntity, becomes
        // GET_VMGROUP_NAME_FAILED_WITH_EXCEPTION_DURING_INITIALIZATION.
        try {
            final com.vmware.vcf.inventory.rest.model.Cluster cluster = getClusterEntity();
            if (Boolean.TRUE.equals(inventoryClient.getIsStretchedClusterFromVcenter(cluster.getId(), false))) {
                final ManagedObjectReference clusterMoR = vsphereUtils
                        .getClusterMor(cluster.getSourceId(), getVcEndpoint(this.managingvCenterId));

                this.vmGroupName = vsphereUtils.getVmGroupName(vsphereClient, clusterMoR, vcFqdn);
                logger.info("vmGroupName is {}", vmGroupName);
                if (vmGroupName == null) {
                    logger.warn("vmGroupName is null, the stretched cluster might not have VMgroups created");
                }
            }
        } catch (Exception e) {
            logger.error("Exception when when fetching the VM group info for the cluster", e);
            throw new LcmException(
                    LcmErrorCode.GET_VMGROUP_NAME_FAILED_WITH_EXCEPTION_DURING_INITIALIZATION
                            .withArgs(e));
        }
    }

    public com.vmware.vcf.inventory.rest.model.Cluster getClusterEntity() {
        String esxHostName = null;
        // Maps the appliance VM to its ESXi host, the host to its inventory cluster, and that
        // cluster to the REST cluster entity. The VM is looked up by vcApplianceName, which this
        // class does not assign.
        try {
            esxHostName =
                    vsphereUtils.findEsxHostByVmName(managingVCenterVIMConnection, vcApplianceName);
        } catch (Exception e) {
            logger.error("Exception when trying to findEsxHostByVmName for VM {}: {}", vcApplianceName, e);
            throw e;
        }

        final EsxHost esxHost = inventoryClient.getEsxHostByHostName(esxHostName);
        final Cluster cluster = inventoryClient.getCluster(esxHost.getClusterId());

        return inventoryClient.getClusterEntityByResourceId(cluster.getId());
    }

    VCenterUpgradeStatus vcsaRduBundlePrecheck(String precheckId, PrecheckTask precheckTask,
            Bundle bundle, String bundleFilePath) {
        // Only mounts the installer ISO and returns that status.
        VCenterUpgradeStatus result = mountISO(bundle, bundleFilePath);
        if (result != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
            logger.debug("Mount ISO failed, {}", result);
            return result;
        }
        return result;
    }

    VCenterUpgradeStatus vcsaBundlePrecheck(String precheckId, PrecheckTask precheckTask,
            Bundle bundle, String bundleFilePath) {
        // Dry-runs the vcsa-deploy upgrade precheck. It mounts the ISO, writes input.json in
        // precheck mode, and starts the installer unless an earlier status file exists. It then
        // waits for the status file and polls it until SUCCEEDED, FAILED, an unknown value, or
        // readStatusRetryMax reads. A non-GREEN task gets an error built from the file's tasks.
        VCenterPrecheckStatus vCenterPrecheckStatus = null;
        // Marks this instance as a precheck, so later certificate-path failures name precheck.
        isVCenterPrecheck = true;
        VCenterUpgradeStatus result = mountISO(bundle, bundleFilePath);
        if (result != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
            logger.debug("Mount ISO failed, {}", result);
            return result;
        }
        result = createInputSpecV2130ForVC(false, bundle);
        if (result != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
            logger.debug("createInputSpecForVC failed, {}", result);
            return result;
        }
        logger.debug("Created input json successfully");
        VCenterUpgradeStatus vCenterUpgradeStatus = VCenterUpgradeStatus.VCSA_INSTALL_PRECHECK_FAILED;

        inventoryClient.getVCenter(vcenterSpec.getResourceId());
        String VCSA_DEPLOY_PATH = "/vcsa-cli-installer/lin64/vcsa-deploy";
        String LOG_DIR = lcmLogPath + "/" + precheckId + "/" + vcenterSpec.getResourceId();
        String logDirPrecheck = LOG_DIR + "/precheck";

        VcsaUpgradeSpec vcsaUpgradeSpec = new VcsaUpgradeSpec();
        vcsaUpgradeSpec.setInputJsonFilePath(inputJsonFilePath);
        vcsaUpgradeSpec.setVcsaInstallerPath(mountPath + VCSA_DEPLOY_PATH);
        vcsaUpgradeSpec.setLogDir(logDirPrecheck);

        // Both flags use the first bundle element's version.
        setVCInteropPrecheckFlag(vcsaUpgradeSpec,
            bundle.getBundleElements().get(0).getBundleElementVersion().toString());
        addUpgradeFramework(vcsaUpgradeSpec, bundle.getBundleElements().get(0).getBundleElementVersion().toString());

        // A status file found before launch means an earlier run left one; the installer is then
        // not started again, and polling resumes on that file.
        String vcsaCliInstallerStatusPath = getLogDir(true, LOG_DIR);
        File vcsaCliInstallerStatusFile = null;
        Status currentStatus = null;

        if (vcsaCliInstallerStatusPath != null) {
            vcsaCliInstallerStatusFile = new File(vcsaCliInstallerStatusPath);
        }
        /* Execute the invocation only if the log-directory isn't present */
        if (vcsaCliInstallerStatusFile == null) {
            boolean precheckSuccess = vcsaCliWrapper.createVcsaUpgradePrecheck(vcsaUpgradeSpec);
            // A false launch result marks the task RED, but polling continues, so failure detail
            // can still come from the status file.
            if (!precheckSuccess) {
                precheckTask.setEndTime(System.currentTimeMillis());
                precheckTask.setHealthStatus(ResourceHealth.RED);
                logger.debug(
                        "Dry run vc precheck failed, proceeding to extract the error from status");
            }
            /* Wait for the vcsa deploy to create the log directory. */
            int i;
            // The loop ends with i below logDirRetryMax only through break, once the status file
            // appears; i equal to the limit means a timeout.
            for (i = 0; i < logDirRetryMax; i++) {
                try {
                    Thread.sleep(CREATE_LOG_SLEEP_INTERVAL);
                    vcsaCliInstallerStatusPath = getLogDir(true, LOG_DIR);
                    if (vcsaCliInstallerStatusPath != null) {
                        vcsaCliInstallerStatusFile = new File(vcsaCliInstallerStatusPath);
                        logger.debug(
                                "command created successfully for precheck. log files are present in {}",
                                vcsaCliInstallerStatusFile.getParent().toString());
                        break;
                    }
                    logger.error("vcsaDeployPrecheck iteration {}, log directory is not created yet",
                            i);
                } catch (Exception e) {
                    logger.error("vcsaDeployPrecheck, inside Exception, log directory is null", e);
                }
            }
            if (i == logDirRetryMax) {
                precheckTask.setEndTime(System.currentTimeMillis());
                logger.error("vcsaDeployPrecheck failed to execute the command as it timed out ");
                return setVCenterUpgradeStatus(
                    VCenterUpgradeStatus.VCSA_INSTALL_PRECHECK_FAILED_TIMED_OUT);
            }
        }
        int i;
        // Each read sleeps first. RUNNING, a null status object or null status text keeps polling;
        // SUCCEEDED sets GREEN, FAILED and unknown values set RED, and those three end the loop.
        for (i = 0; i < readStatusRetryMax; i++) {
            try {
                Thread.sleep(vCenterSleepInterval);
                currentStatus = vcsaCliWrapper
                    .readVcsaUpgradeStatus(vcsaCliInstallerStatusPath);
                if (currentStatus != null) {
                    String status = currentStatus.getStatus();
                    logger.debug(
                        "Reading log files vcsaDeployPrecheck. Current status is {} and progress is {} and iteration number is {}",
                        status, currentStatus.getProgress(), i);
                    if (status != null) {
                        if (status.equals("SUCCEEDED")) {
                            logger.error("vcsaDeployPrecheck status returned success");
                            precheckTask.setHealthStatus(ResourceHealth.GREEN);
                            vCenterUpgradeStatus = VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
                            break;
                        } else if (status.equals("RUNNING")) {
                            logger.debug("vcsaDeployPrecheck, in inprogress section");
                        } else if (status.equals("FAILED")) {
                            precheckTask.setHealthStatus(ResourceHealth.RED);
                            logger.debug("vcsaDeployPrecheck, in failed section");
                            break;
                        } else {
                            logger.error(
                                "vcsaDeployPrecheck, invalid Status Value, Returning Failed Status");
                            precheckTask.setHealthStatus(ResourceHealth.RED);
                            break;
                        }
                    }
                } else {
                    logger.error(
                        "vcsaDeployPrecheck, Current status is null, Retrying to read the log file for status");
                }
            } catch (Exception e) {
                logger.error("vcsaDeployPrecheck, inside Exception", e);
            }
        }
        // Reaching the limit without a break counts as a timeout, even if the last reads returned
        // RUNNING.
        if (i == readStatusRetryMax) {
            precheckTask.setEndTime(System.currentTimeMillis());
            precheckTask.setHealthStatus(ResourceHealth.RED);
            return setVCenterUpgradeStatus(
                VCenterUpgradeStatus.VCSA_INSTALL_PRECHECK_FAILED_TIMED_OUT);
        }
        // buildPrecheckError may switch to the warnings status for its own message text only; the
        // map lookup below uses this local value.
        vCenterPrecheckStatus = VCenterPrecheckStatus.VC_BUNDLE_LEVEL_PRECHECK_FAILED_WITH_ERRORS;

        // Parsing the status can also change the task's health, for example GREEN to YELLOW for
        // warnings or to RED for a WCP warning, so the check below reads the health afterwards.
        PrecheckError precheckError = buildPrecheckError(vCenterPrecheckStatus, currentStatus,
                precheckTask, null, null);

        if (precheckTask.getHealthStatus() != null
                && !ResourceHealth.GREEN.equals(precheckTask.getHealthStatus())) {
            precheckTask.setError(precheckError);
            vCenterUpgradeStatus = VCenterPrecheckStatusToUpgradeStatus.getVcenterStatusMap()
                    .get(vCenterPrecheckStatus);
        }
        logger.debug("vCenterUpgradeStatus for bundle precheck is {} ", vCenterUpgradeStatus);
        precheckTask.setEndTime(System.currentTimeMillis());
        return vCenterUpgradeStatus;
    }

    public void addUpgradeFramework(VcsaUpgradeSpec vcsaUpgradeSpec, String targetVersion) {
        // For targets at or above 9.0.0.0000 according to VersionComparator, vcsa-deploy is asked
        // to use the legacy upgrade framework; otherwise the spec is left unchanged.
        VersionComparator versionComparator = new VersionComparator();
        if (versionComparator.compare(targetVersion, "9.0.0.0000") >= 0) {
            logger.debug("Setting upgrade framework legacy in the vcsa upgrade spec.");
            vcsaUpgradeSpec.setUpgradeFramework("legacy");
        }
    }

    public PrecheckError buildPrecheckError(VCenterPrecheckStatus vCenterPrecheckStatus,
            Status currentStatus, PrecheckTask precheckTask, String errorDesc, String resolution) {

        // The error code slot receives the accumulated per-task code lines rather than the status
        // name, and the metadata slot receives the task times. errorDesc and resolution, when
        // non-null, replace the parsed text. A YELLOW task switches the message key to
        // VC_BUNDLE_LEVEL_PRECHECK_SUCCEEDED_WITH_WARNINGS.
        StringBuilder errorDescription = new StringBuilder();
        StringBuilder errorCode = new StringBuilder();
        StringBuilder errorResolution = new StringBuilder();
        StringBuilder errorMetadata = new StringBuilder();

        parseErrorsAndWarningsFromStatus(currentStatus, precheckTask, errorDescription, errorCode,
                errorResolution, errorMetadata);

        if (ResourceHealth.YELLOW.equals(precheckTask.getHealthStatus())) {
            vCenterPrecheckStatus = VCenterPrecheckStatus.VC_BUNDLE_LEVEL_PRECHECK_SUCCEEDED_WITH_WARNINGS;
        }

        errorDesc = errorDesc == null ? errorDescription.toString() : errorDesc;
        resolution = resolution == null ? errorResolution.toString() : resolution;

        PrecheckError preCheckError = new PrecheckError(errorCode.toString(),
                LcmLocalizationTools.getLocalizedMessage(vCenterPrecheckStatus.toString(),
                        errorDesc),
                errorMetadata.toString(),
                getLocalizedImpact(vCenterPrecheckStatus.toString()),
                getLocalizedRemedy(vCenterPrecheckStatus.toString(), resolution));

        logger.debug("precheckError: {}", preCheckError);
        return preCheckError;
    }

    public void parseErrorsAndWarningsFromStatus(Status currentStatus, PrecheckTask precheckTask,
            StringBuilder errorDescription, StringBuilder errorCode, StringBuilder errorResolution,
            StringBuilder errorMetadata) {

        // Walks every declared field of Tasks by reflection, using each field's @SerializedName
        // value as the task name. For an overall FAILED status, failed tasks add errors and
        // succeeded tasks add warnings. For SUCCEEDED, every task adds its warnings, and any
        // warning turns a GREEN task YELLOW. A null or other status leaves the builders empty.
        if (currentStatus != null && currentStatus.getStatus() != null) {
            if ("FAILED".equals(currentStatus.getStatus())) {
                List<Error> errors;
                Tasks tasks = currentStatus.getTasks();
                // getDeclaredFields returns fields in no particular order, so the order of tasks
                // in the text is not fixed.
                Field[] valueObjFields = tasks.getClass().getDeclaredFields();
                Task task = null;

                for (int i = 0; i < valueObjFields.length; i++) {
                    task = getTaskFromField(valueObjFields[i], tasks);
                    if (task != null && "FAILED".equals(task.getStatus())) {
                        // Each non-synthetic field needs @SerializedName; without it getAnnotation
                        // returns null and value() throws.
                        String taskName = valueObjFields[i].getAnnotation(SerializedName.class)
                                .value();
                        logger.info("failed task name is {}", taskName);
                        errors = task.getError();
                        populateErrors(errors, taskName, errorDescription, errorCode,
                                errorResolution, errorMetadata);
                    } else if (task != null && "SUCCEEDED".equals(task.getStatus())) {
                        String taskName = valueObjFields[i].getAnnotation(SerializedName.class)
                                .value();
                        logger.info("task name is {}", taskName);

                        List<Warning> warnings = task.getWarning();
                        populateErrorFromWarnings(warnings, precheckTask, taskName,
                                errorDescription, errorCode, errorResolution, errorMetadata);
                    }
                }
            }  else if ("SUCCEEDED".equals(currentStatus.getStatus())) {
                List<Warning> warnings;
                Tasks tasks = currentStatus.getTasks();
                Field[] valueObjFields = tasks.getClass().getDeclaredFields();
                Task task = null;
                for (int i = 0; i < valueObjFields.length; i++) {
                    task = getTaskFromField(valueObjFields[i], tasks);
                    if (task != null) {
                        String taskName = valueObjFields[i].getAnnotation(SerializedName.class).value();
                        logger.info("task name is {}", taskName);
                        warnings = task.getWarning();

                        logger.debug("warnings size: {}", warnings.size());
                        if (precheckTask != null && ResourceHealth.GREEN.equals(precheckTask.getHealthStatus()) && warnings.size() != 0) {
                            logger.debug("encountered warnings, setting resource health to YELLOW");
                            precheckTask.setHealthStatus(ResourceHealth.YELLOW);
                        }
                        populateErrorFromWarnings(warnings, precheckTask, taskName, errorDescription, errorCode, errorResolution, errorMetadata);
                    }
                }
            }
        }
    }

    public Task getTaskFromField(Field field, Tasks tasks) {
        // setAccessible allows private fields to be read. Synthetic fields are skipped and give
        // null, and access errors are logged and also give null. A non-synthetic field of another
        // type throws ClassCastException to the caller.
        String fieldName = field.getName();
        logger.info("fieldName is: {}", fieldName);
        field.setAccessible(true);
        Task task = null;
        try {
            if (!field.isSynthetic()) {
                task = (Task) field.get(tasks);
            }
        } catch (IllegalArgumentException e) {
            logger.error("exception while getting task value", e);
        } catch (IllegalAccessException e) {
            logger.error("exception while getting task value", e);
        }
        return task;
    }

    public void populateErrors(List<Error> errors, String taskName, StringBuilder errorDescription,
            StringBuilder errorCode, StringBuilder errorResolution, StringBuilder errorMetadata) {
        // Appends five lines per error, each tagged FAILED TASK with the task name; for example, a
        // task install with id E1 adds FAILED TASK : install ErrorCode: E1 to the code builder.
        for (Error error : errors) {
            errorDescription.append("FAILED TASK : " + taskName + "\n");
            errorDescription
                    .append(" default message : " + error.getMessage().getDefaultMessage() + "\n");
            errorMetadata.append("FAILED TASK : " + taskName + " Time: " + error.getTime() + "\n");
            errorCode.append("FAILED TASK : " + taskName + " ErrorCode: " + error.getId() + "\n");
            errorResolution.append("FAILED TASK : " + taskName + " ErrorResolution: "
                    + error.getResolution().getDefaultMessage() + "\n");
        }
    }

    public void populateErrorFromWarnings(List<Warning> warnings, PrecheckTask precheckTask, String taskName,
            StringBuilder errorDescription,
            StringBuilder errorCode, StringBuilder errorResolution, StringBuilder errorMetadata) {
        // Formats warnings like populateErrors, tagged TASK WARNING. A warning whose id equals
        // wcpWarningId turns the task RED, even when the overall run succeeded.
        for (Warning warning : warnings) {
            if (wcpWarningId.equals(warning.getId()) && precheckTask != null) {
                logger.debug("Found WCP warning, setting precheck status to RED");
                precheckTask.setHealthStatus(ResourceHealth.RED);
            }
            errorDescription.append("TASK WARNING : " + taskName + "\n");
            errorDescription
                    .append(" default message : " + warning.getMessage().getDefaultMessage() + "\n");
            errorMetadata.append("TASK WARNING : " + taskName + " Time: " + warning.getTime() + "\n");
            errorCode.append("TASK WARNING : " + taskName + " ErrorCode: " + warning.getId() + "\n");
            errorResolution.append("TASK WARNING : " + taskName + " ErrorResolution: "
                    + warning.getResolution().getDefaultMessage() + "\n");
        }
    }

    // This method traverses and identifies the folder that contains the log files that are generated by the vcsa-deploy operation
    public String getLogDir(boolean precheck, final String logDir) {
        String logDirAbsolutePath = null;
        // Searches the precheck or install subfolder to depth 2 and returns the status file's own
        // absolute path, not a directory; vcsaBundlePrecheck reads that path directly. A missing
        // folder throws an IOException subtype, which gives null.
        final String baseDirectory =
                (precheck ? logDir + "/precheck" : logDir + "/install");
        try (Stream<Path> stream = Files.find(Paths.get(baseDirectory), 2,
            (path, attr) -> path.getFileName().toString().
                equals("vcsa-cli-installer-status-deprecated.json"))) { // detecting the file that records the status of the operation.
            // When several runs left status files, findAny takes whichever match the stream
            // yields.
            Optional<Path> logDirPathOptional = stream.findAny();
            if (logDirPathOptional.isPresent()) {
                Path logDirPath = logDirPathOptional.get();
                logDirAbsolutePath = logDirPath.toAbsolutePath().toString();
            }
        } catch (NoSuchElementException | IOException e) {
            logger.debug("Obtaining log directory of the vcsa cli installer failed", e);
        }
        return logDirAbsolutePath;
    }

    VCenterUpgradeStatus deleteInputSpecFiles() {
        // Always deletes input.json, and deletes serverCert.pem only when certificate-path mode is
        // on; either failure gives DELETE_VCSA_INPUT_SPEC_FAILED. A file that is already absent
        // counts as deleted.
        VCenterUpgradeStatus status = VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
        Boolean statusInputJson = deleteFilePath(inputJsonFilePath);
        Boolean statusServerCertPem = true;
        if (isCertificatePathEnabled) {
            statusServerCertPem = deleteFilePath(serverCertPemFilePath);
        }

        if (!statusInputJson || !statusServerCertPem) {
            status = VCenterUpgradeStatus.DELETE_VCSA_INPUT_SPEC_FAILED;
        }
        return setVCenterUpgradeStatus(status);
    }

    Boolean deleteFilePath(String filePath) {
        // Returns false for a null path or any exception; deleteIfExists treats an absent file as
        // success.
        Boolean fileDeletedSuccessfully = true;
        try {
            if (filePath == null) {
                logger.error("Unable to delete file as path is null");
                throw new LcmException(LcmErrorCode.INVALID_FILE_PATH.withArgs(filePath));
            }
            Path path = Paths.get(filePath);
            Files.deleteIfExists(path);
            logger.debug("{} is deleted successfully", Paths.get(filePath).getFileName().toString());
        } catch (Exception e) {
            logger.warn("Error occurred while clearing input spec {}", e.getMessage());
            fileDeletedSuccessfully = false;
        }
        return fileDeletedSuccessfully;
    }

    SSLCertificateVerification getCertificateForVCUpgrade(String hostname,
            VMwareProductVersion targetVersion) {
        // In certificate-path mode, writes every trusted certificate as PEM, separated by a blank
        // line, to serverCert.pem beside input.json, and returns that path. Otherwise it returns
        // the host's SHA-1 thumbprint. Errors are logged and leave the object empty, which
        // setSSLCertificateVerification treats as failure.
        SSLCertificateVerification sslCertificateVerification = new SSLCertificateVerification();
        try {
            if (isCertificatePathEnabled
                    && targetVersion.compareTo(VCConstants.COMPATIBLE_VC_VERSION_THUMBPRINT_WITH_CERTIFICATE_PATH) >= 0) {
                List<TrustedCertificate> trustedCertificates = certificateUtils
                        .getTrustedCertificates();
                if (trustedCertificates != null) {
                    StringBuilder pemCertificates = new StringBuilder();
                    for (TrustedCertificate certificate : trustedCertificates) {
                        if (certificate != null) {
                            X509Certificate x509Certificate = com.vmware.evo.sddc.lcm.common.utils.CertificateUtils
                                    .convertToX509Cert(certificate.getCertificate());
                            String pemCert = CertificateTools
                                    .convertX509CertificateToPem(x509Certificate);
                            pemCertificates.append(pemCert).append("\n\n");
                        }
                    }
                    String upgradeBasePath = new StringBuilder()
                            .append(lcmLogPath)
                            .append("/")
                            .append(vcenterSpec.getUpgradeId())
                            .append("/")
                            .append(vcenterSpec.getResourceId())
                            .toString();
                    serverCertPemFilePath = new StringBuilder()
                            .append(upgradeBasePath)
                            .append("/")
                            .append("serverCert.pem")
                            .toString();
                    File certFile = new File(serverCertPemFilePath);
                    certFile.getParentFile().mkdirs();
                    try (Writer writer = new FileWriter(certFile)) {
                        writer.write(pemCertificates.toString());
                        writer.flush();
                    } catch (IOException ex) {
                        logger.error(
                                "In vc upgrade getCertificateForVCUpgrade, writing to .pem file failed due to ",
                                ex);
                    } finally {
                        // The path is set in finally, so it is returned even when writing the file
                        // failed.
                        sslCertificateVerification.setCertificatePath(serverCertPemFilePath);
                    }
                } else {
                    // A null certificate list leaves both the thumbprint and the path unset.
                    logger.error(
                            "In vc upgrade getCertificateForVCUpgrade, setting sslCertificateVerification as null");
                }
            } else {
                String thumbprint = sslUtil.getCertificateThumbprint(hostname,
                        SslUtil.FingerprintAlgorithm.SHA_1);
                sslCertificateVerification.setThumbprint(thumbprint);
                logger.info(
                        "In vc upgrade getCertificateForVCUpgrade, successfully fetched the thumbprint for hostname : {}",
                        hostname);
            }
        } catch (CertificateEncodingException certificateEncodingException) {
            logger.error(
                    "In vc upgrade create input spec, getting the thumbprint failed due to ",
                    certificateEncodingException);
        } catch (Exception ex) {
            logger.error("In vc upgrade create input spec, failed to get certificate due to ", ex);
        }
        return sslCertificateVerification;
    }

    VCenterUpgradeStatus setSSLCertificateVerification(String version, String hostname, Vc vc, ManagingEsxiOrVc managingEsxiOrVc, VcVcsa vcVcsa) {
        // Fetches verification data for the host and attaches it to the first non-null section
        // among vc, managingEsxiOrVc and vcVcsa. vcVcsa gets it only for targets at or above
        // COMPATIBLE_VC_VERSION_WITH_SSL_CERT; below that the step still succeeds without it. All
        // three being null, an empty result or an exception returns the mode's failure status.
        VMwareProductVersion targetVersion = new VMwareProductVersion(vmwPrimitiveUtils.getVcenterVersion(version));
        logger.debug("Checking the major-upgrade for target version: {}", targetVersion);
        // The failure status follows the same mode test as getCertificateForVCUpgrade: a
        // certificate-path failure or a thumbprint failure.
        VCenterUpgradeStatus vCenterUpgradeStatusFailed = isCertificatePathEnabled &&
                targetVersion.compareTo(VCConstants.COMPATIBLE_VC_VERSION_THUMBPRINT_WITH_CERTIFICATE_PATH) >= 0 ?
                VCenterUpgradeStatus.VCSA_CREATE_INPUT_SPEC_GET_CERTIFICATE_PATH_FAILED :
                VCenterUpgradeStatus.VCSA_CREATE_INPUT_SPEC_GET_THUMBPRINT_FAILED;
        try {
            SSLCertificateVerification sslCertVer = getCertificateForVCUpgrade(hostname, targetVersion);
            if ((sslCertVer.getThumbprint() == null || sslCertVer.getThumbprint().isEmpty()) &&
                    (sslCertVer.getCertificatePath() == null || sslCertVer.getCertificatePath().isEmpty())) {
                logger.error("In vc upgrade create failed to get the Thumbprint as SSLCertificateVerification is: {}", sslCertVer);
                return setUpgradeStatusForSSLCertificateVerification(vCenterUpgradeStatusFailed);
            }
            if (vc != null) {
                vc.setSslCertificateVerification(sslCertVer);
                logger.debug("sslCertificateVerification was added to target vc");
                return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
            } else if (managingEsxiOrVc != null) {
                managingEsxiOrVc.setSslCertificateVerification(sslCertVer);
                logger.debug("sslCertificateVerification was added to managingEsxiOrVc");
                return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
            } else if (vcVcsa != null) {
                if (targetVersion.compareTo(VCConstants.COMPATIBLE_VC_VERSION_WITH_SSL_CERT) >= 0) {
                    vcVcsa.setSslCertificateVerification(sslCertVer);
                    logger.debug("sslCertificateVerification was added to vcVcsa");
                    return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;

                } else {
                    logger.debug("skipping adding thumbprint to vcVcsa, because bundle version is: {} which is not compatible", targetVersion);
                    return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
                }
            }
        } catch (Exception ex) {
            logger.error("In vc upgrade create input spec - failed adding SSLCertificateVerification, due to exception for the vcenter", ex);
            return setUpgradeStatusForSSLCertificateVerification(vCenterUpgradeStatusFailed);
        }
        return setUpgradeStatusForSSLCertificateVerification(vCenterUpgradeStatusFailed);
    }

    private VCenterUpgradeStatus setUpgradeStatusForSSLCertificateVerification(VCenterUpgradeStatus vCenterUpgradeStatusFailed) {
        // Only the certificate-path failure takes an argument: precheck or upgrade, chosen from
        // isVCenterPrecheck.
        if (vCenterUpgradeStatusFailed.equals(VCenterUpgradeStatus.VCSA_CREATE_INPUT_SPEC_GET_CERTIFICATE_PATH_FAILED)) {
            if (isVCenterPrecheck) {
                return setVCenterUpgradeStatus(vCenterUpgradeStatusFailed, "precheck");
            } else {
                return setVCenterUpgradeStatus(vCenterUpgradeStatusFailed, "upgrade");
            }
        }
        return setVCenterUpgradeStatus(vCenterUpgradeStatusFailed);
    }

    private VCenterUpgradeStatus getInputSpecLicense(Appliance appliance, VCenter vCenter) {
        // Adds a license to the appliance section only in PERPETUAL licensing mode. In a
        // management domain, if the current key shares its first and last five characters with an
        // OEM key, the OEM 8.0 vCenter key is used; otherwise a purchased 8.0 vCenter key, falling
        // back to the OEM one. In a workload domain the OEM 8.0 key is used when present. Any
        // other mode adds nothing and succeeds.
        List<LicenseInfo> currLicenseInfo = null;
        String currentLicenseKey = "";
        try {
            currLicenseInfo = licenseService
                    .getLicenseInformation(vCenter.getDomainId(), vcenterSpec.getResourceType(),
                            vCenter.getApplianceName());
        } catch (Exception e) {
            logger.debug("Exception when attempting to retrieve current licenseInformation:", e);
            return setVCenterUpgradeStatus(
                    VCenterUpgradeStatus.VCSA_CREATE_INPUT_SPEC_GET_LICENSE_KEY_FAILED);
        }

        // With no current license the key stays empty. In the management-domain path substring(0,
        // 5) then throws, and the catch below returns GET_LICENSE_KEY_FAILED.
        if (!currLicenseInfo.isEmpty()) {
            currentLicenseKey = currLicenseInfo.get(0).getLicenseKey();
        } else {
            logger.debug("currLicenseInfo returned empty list");
        }
        try {
            List<LicenseKey> vcOemLicenses = licenseServiceAdapter
                    .fetchOemLicenseKeys(Arrays.asList(LicenseKey.ProductTypeEnum.VCENTER.getValue()));
            LicenseKey OEM80LicenseKey = null;
            final Optional<LicenseKey> isOEMLicenseKeyAvailable = vcOemLicenses.stream().filter(
                    lk -> "8.0".equals(lk.getProductVersion()) &&
                            LicenseKey.ProductTypeEnum.VCENTER.getValue()
                                    .equals(lk.getProductType() == null ? null : lk
                                            .getProductType().getValue())).findAny();
            if (isOEMLicenseKeyAvailable.isPresent()) {
                OEM80LicenseKey = isOEMLicenseKeyAvailable.get();
            } else {
                logger.debug("There is no VC 8.0 OEM license key available");
            }
            LicensingInfo licensingInfo = licenseServiceAdapter.getSystemLicensingInfo();
            String licensingMode = "";
            // A null licensing info keeps the mode empty, so no license is added. A null mode
            // inside a non-null info throws on equals and is reported as a license failure.
            if (licensingInfo != null) {
                licensingMode = licensingInfo.getLicensingMode();
            } else {
                logger.debug("Unable to retrieve licensing info, licensing info is null");
            }
            if (licensingMode.equals("PERPETUAL")) {
                if (vCenter.getDomainType() == DomainType.MANAGEMENT) {
                    String finalCurrentLicenseKey = currentLicenseKey;
                    final Optional<LicenseKey> isMgmtLicenseKeyOEM = vcOemLicenses.stream()
                            .filter(
                                    lk -> finalCurrentLicenseKey.substring(0, 5)
                                            .equals(lk.getKey().substring(0, 5))
                                            && finalCurrentLicenseKey
                                            .substring(finalCurrentLicenseKey.length() - 5)
                                            .equals(lk.getKey().substring(
                                                    lk.getKey().length() - 5))).findAny();
                    if (isMgmtLicenseKeyOEM.isPresent()) {
                        if (OEM80LicenseKey != null) {
                            License license = setLicense(OEM80LicenseKey);
                            appliance.setLicense(license);
                        }
                    } else {
                        List<LicenseKey> allLicenses = licenseServiceAdapter.fetchAllLicenseKeys();
                        Optional<LicenseKey> isPurchasedLicenseAvailable = allLicenses.stream()
                                .filter(
                                        lk -> "8.0"
                                                .equals(lk.getProductVersion()) &&
                                                LicenseKey.LicenseKeyTypeEnum.PURCHASED.getValue()
                                                        .equals(lk.getLicenseKeyType() == null ?
                                                                null : lk.getLicenseKeyType()
                                                                .getValue()) &&
                                                LicenseKey.ProductTypeEnum.VCENTER.getValue().equals(
                                                        lk.getProductType() == null ? null : lk
                                                                .getProductType().getValue()))
                                .findAny();
                        if (isPurchasedLicenseAvailable.isPresent()) {
                            LicenseKey purchased80LicenseKey = isPurchasedLicenseAvailable.get();
                            License license = setLicense(purchased80LicenseKey);
                            appliance.setLicense(license);
                        } else if (OEM80LicenseKey != null) {
                            License license = setLicense(OEM80LicenseKey);
                            appliance.setLicense(license);
                        }
                    }
                } else {
                    if (OEM80LicenseKey != null) {
                        License license = setLicense(OEM80LicenseKey);
                        appliance.setLicense(license);
                    }
                }
            }
        } catch (Exception e) {
            logger.debug("Exception occurred when adding license key to input.json:", e);
            return setVCenterUpgradeStatus(
                    VCenterUpgradeStatus.VCSA_CREATE_INPUT_SPEC_GET_LICENSE_KEY_FAILED);
        }
        return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
    }

    private License setLicense(LicenseKey licenseKey) {
        // Copies the key and uses the key's description as the license name.
        License license = new License();
        license.setKey(licenseKey.getKey());
        license.setName(licenseKey.getDescription());
        return license;
    }

    void setVCInteropPrecheckFlag(VcsaUpgradeSpec vcsaUpgradeSpec, String vcTargetVersion) {
        // String.compareTo is lexicographic: 9.0.0.0000 sorts above 8.0.3.00000 on its first
        // character, and 8.0.3.00000 itself qualifies.
        logger.debug("Skip Interop Precheck flag set to: " + doSkipInteropPrecheckVCUpgrade);
        logger.debug("VC Target Version: " + vcTargetVersion);
        if (doSkipInteropPrecheckVCUpgrade && vcTargetVersion.compareTo("8.0.3.00000") >= 0) {
            logger.info("Skipping VC Interop precheck flag set to true");
            vcsaUpgradeSpec.setSkipVCinteropPrecheck(true);
        }
    }

    /**
     * Swaps the old appliance VM for the new one in a stretched cluster's VM group. The current
     * members are read, the new name added, one occurrence of the old name removed, and the whole
     * list written back. A missing cluster throws GET_CLUSTER_COMPUTE_RESOURCE_FAILED.
     */
    @VisibleForTesting
    VCenterUpgradeStatus moveNewVcenterToPrimaryAzInStretchedEnvironment(VcManagerBase vcManagerBase,
             String newVcName, String oldVcName, final com.vmware.vcf.inventory.rest.model.Cluster cluster, String vmGrpName) {

        logger.info("Reconfiguring  primary availability zone VM group with newly created VC VM");
        logger.info("VM Group Name = {}", vmGrpName);
        final ClusterComputeResource clusterComputeResource = vcManagerBase.getClusterByMoid(cluster.getSourceId());
        logger.info("clusterComputeResource = {}", clusterComputeResource);
        if (clusterComputeResource == null) {
            logger.error("clusterComputeResource cannot be null, upgrade cannot proceed any further, hence failing the upgrade.");
            throw new LcmException(LcmErrorCode.GET_CLUSTER_COMPUTE_RESOURCE_FAILED);
        }
        List<String> existingVmNamesInGroup = getExistingVMNamesInGroup(vmGrpName, cluster, vcManagerBase);
        existingVmNamesInGroup.add(newVcName);
        existingVmNamesInGroup.remove(oldVcName);
        vcManagerBase.updateVmsInVmGroup(clusterComputeResource, vmGrpName, existingVmNamesInGroup);
        logger.info("successfully reconfigured  primary availability zone VM group");
        return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
    }

    @VisibleForTesting
    List<String> getExistingVMNamesInGroup(String vmGroupName,
             final com.vmware.vcf.inventory.rest.model.Cluster defaultMgmtCluster, VcManagerBase vc) {
        // Reads the group's members by cluster MOID and resolves each to its VM name. A null or
        // empty group gives an empty list, and Optional.get throws when an entity cannot be found.
        List<String> existingVmNames = new ArrayList<>();
        final ManagedObjectReference[] vmsInVmGroup = vc.getVmsInVmGroupByClusterMoid(
                defaultMgmtCluster.getSourceId(), vmGroupName);
        if (vmsInVmGroup != null && vmsInVmGroup.length > 0) {
            existingVmNames = Arrays.stream(vmsInVmGroup).map(mor -> (
                            (VirtualMachine)vc.getEntityByMoid(VirtualMachine.class, mor.getValue()).get()).getName())
                            .collect(Collectors.toList());
        }
        logger.info("Existing VM names : [{}]", existingVmNames);
        return existingVmNames;
    }

    String getOldApplianceName() {
        // Appends the inventory version to vcApplianceName; for example, vc01 and 8.0.2 give
        // vc01_8.0.2.
        VCenter vCenter = inventoryClient.getVCenter(vCenterId);
        logger.info("Old vcenter version :: {}", vCenter.getVersion());
        return vcApplianceName + "_" + vCenter.getVersion();
    }

    String getVCVersionWiseDocLinkIfAny(VCenterUpgradeStatus status) {
        // Chooses a message key by the spec's patch version: above VC_70_PATCH it is VC70_ plus
        // the status name, otherwise VC67_ plus the status's string form. Returns null when there
        // is no spec or no status.
        String link = null;
        if (vcenterSpec != null) {
            VMwareProductVersion vCenterVersion = new VMwareProductVersion(vcenterSpec.getPatchElement().getVersion());
            if (status != null) {
                if (vCenterVersion.compareTo(VCConstants.VC_70_PATCH) > 0) {
                    link = getMessage("VC70_" + status.name());
                } else {
                    link = getMessage("VC67_" + status);
                }
            }
        }
        return link;
    }

    com.vmware.evo.sddc.common.core.error.Notification buildUpgradeNotification(String stage,
                LocalizableMessage message, List<LocalizableMessage> resolution,
                com.vmware.evo.sddc.common.core.error.Notification.Severity severity,
                LcmOriginator originator) {
        // Stamps the notification with the current time in epoch milliseconds; a null originator
        // becomes VCF_LCM.
        return com.vmware.evo.sddc.common.core.error.Notification.builder()
                .severity(severity)
                .stage(stage)
                .timestamp(Instant.now().toEpochMilli())
                .message(message)
                .originator(originator != null
                                ? originator.toString()
                                : LcmOriginator.VCF_LCM.toString()
                    )
                .remediationActions(resolution)
                .build();
    }

    void logAndRecordCancellationStatus(VCenterUpgradeStatus cancelStatus, PrimitiveSpec spec, String... statusArgs) {
        // stateSaverCb is called without a null check, so it must be set before this runs.
        String cancelStatusMsg = getVCenterUpgradeStatusMessage(cancelStatus, statusArgs);
        logger.info(cancelStatusMsg);
        stateSaverCb.recordUpgradeActivity(spec, cancelStatusMsg);
    }

    boolean isEligibleForServiceAccountCheck() {
        // Eligible only when the named feature toggle is on, the installed major version is 9 or
        // higher, and the installed version and build differ from the target; for example,
        // installed 9.0.0.0000 build 100 against target build 200 qualifies. An invalid target
        // string, an unreadable appliance version or any parsing error throws
        // INVALID_PRODUCT_VERSION_NULL_VERSION.
        String toVersion = vmwPrimitiveUtils.getVcenterVersion(vCenterInventoryVersion);
        String toBuildDetails = vmwPrimitiveUtils.getBuild(vCenterInventoryVersion);

        if (toVersion == null || toBuildDetails == null) {
            logger.error(
                    "Patch version from the VC bundle is not valid.\nVersion provided: {}, Expected format: If vCenter versions < 9.0, x.y.z.[w]-build e.g. 7.0.0.10400-16143516, else x.y.z.eehh.build e.g. 9.0.0.0000.23898499",
                    vCenterInventoryVersion);
            throw new LcmException(LcmErrorCode.INVALID_PRODUCT_VERSION_NULL_VERSION);
        }

        boolean versionCheck;
        try {
            int toBuild = Integer.parseInt(toBuildDetails);
            VersionTypes.VersionStruct resultVersion = vcApplianceClient.getVersion();
            logger.debug("Current installed vCenter version {}", resultVersion);
            String currentVersionStr = resultVersion.getVersion();
            int currentBuild = Integer.parseInt(resultVersion.getBuild());
            logger.debug("Bundle vCenter version {}, build {}", toVersion, toBuild);
            logger.debug("Installed vCenter version {}, build {}", currentVersionStr, currentBuild);

            if (currentVersionStr == null || currentBuild < 0) {
                logger.debug("No vCenter version found for vCenter :: {}", vCenterId);
                throw new LcmException(LcmErrorCode.INVALID_PRODUCT_VERSION_NULL_VERSION);
            }

            VMwareProductVersion currentVersion = new VMwareProductVersion(currentVersionStr);
            VMwareProductVersion vcBundleVersion = new VMwareProductVersion(toVersion);
            currentVcVersion = currentVersion;
            logger.debug("Current version {}, Bundle version {}", currentVersion,
                    vcBundleVersion);

            versionCheck = currentVersion.compareTo(vcBundleVersion) == 0 && currentBuild == toBuild;
        } catch (Exception e) {
            logger.error("Exception occurred while checking vCenter version :: {}", vCenterId, e);
            throw new LcmException(LcmErrorCode.INVALID_PRODUCT_VERSION_NULL_VERSION);
        }
        return featureRepository.isOn("feature.vcf.vgl-35019.service.accounts") &&
                (Integer.parseInt(currentVcVersion.getMajorVersion()) >= 9) && !versionCheck;
    }

    VCenterUpgradeStatus checkServiceAccountExists() {
        // Records one of three activities: failed, succeeded or skipped. Only a missing service
        // account returns a failure status, and stateSaverCb must be set on every path.
        boolean isServiceAccountCheckRequired = isEligibleForServiceAccountCheck();
        logger.info("ServiceAccount check required :: {}", isServiceAccountCheckRequired);
        if (isServiceAccountCheckRequired) {
            boolean isServiceAccountValid = primitiveHelper.checkServiceAccountExists(vcenterSpec.getResourceId());
            if (!isServiceAccountValid) {
                stateSaverCb.recordUpgradeActivity(vcenterSpec, getActivity(VCenterUpgradeActivity.
                        VC_UPGRADE_ACTIVITY_PREVALIDATION_OF_SERVICE_ACCOUNT_FOR_VC_FAILED));
                return setVCenterUpgradeStatus(VCenterUpgradeStatus.VCENTER_UPGRADE_SERVICE_ACCOUNT_PRECHECK_FAILED,
                        applianceName, "service account does not exist.");
            }
            stateSaverCb.recordUpgradeActivity(vcenterSpec, getActivity(VCenterUpgradeActivity.
                    VC_UPGRADE_ACTIVITY_PREVALIDATION_OF_SERVICE_ACCOUNT_FOR_VC_SUCCEEDED));
            return setVCenterUpgradeStatus(VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS);
        } else {
            logger.info("Skipping pre-validation of service account for vCenter upgrade");
            stateSaverCb.recordUpgradeActivity(vcenterSpec, getActivity(VCenterUpgradeActivity.
                    VC_UPGRADE_ACTIVITY_PREVALIDATION_OF_SERVICE_ACCOUNT_FOR_VC_SKIPPED));
            return setVCenterUpgradeStatus(VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS);
        }
    }


}
