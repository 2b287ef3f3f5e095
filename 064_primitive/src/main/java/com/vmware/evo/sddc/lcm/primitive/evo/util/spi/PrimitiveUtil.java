/*
 * Gives the upgrade and precheck steps for the service primitives one shared set of helpers. The
 * upgrade-side methods map a bundle or resource type string to the matching inventory call. They
 * read or update a service's version, build an upgrade request for a patch file, and read the
 * upgrade status either over HTTP or from a file URL. The precheck side starts at doPrecheckTask,
 * which routes by resource type to a per-resource dispatcher, which routes by task name to a
 * shared check. Each check returns a PrecheckTask with a start time, a GREEN, YELLOW or RED health
 * and, when not GREEN, a PrecheckError with localized impact and remedy text. Most checks catch
 * their own failures and report them in the task instead of throwing. Disk-space checks pass the
 * measured free space from the measuring step to the threshold step through the error's metadata
 * field.
 */
package com.vmware.evo.sddc.lcm.primitive.evo.util.spi;

import static com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools.getLocalizedImpact;
import static com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools.getLocalizedMessage;
import static com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools.getLocalizedRemedy;
import static com.vmware.evo.sddc.lcm.model.error.VcfServiceErrorCode.BRINGUP_SDDC_CONFIG_NOT_FOUND;
import static com.vmware.evo.sddc.lcm.model.error.VcfServiceErrorCode.BRING_UP_INSTANCE_NOT_FOUND;
import static com.vmware.evo.sddc.lcm.model.error.VcfServiceErrorCode.CMD_FAILED_WHEN_CHECKING_PASSWORD_EXPIRY;
import static com.vmware.evo.sddc.lcm.model.error.VcfServiceErrorCode.DEPOT_CREDENTIAL_NOT_PROVISIONED;
import static com.vmware.evo.sddc.lcm.model.error.VcfServiceErrorCode.DOMAIN_MANAGER_INSTANCE_NOT_FOUND;
import static com.vmware.evo.sddc.lcm.model.error.VcfServiceErrorCode.EXCEPTION_WHEN_GETTING_UPGRADE_RESPONSE;
import static com.vmware.evo.sddc.lcm.model.error.VcfServiceErrorCode.FAILED_TO_CHECK_DEPOT_WITHOUT_VMWARE_CREDENTIALS;
import static com.vmware.evo.sddc.lcm.model.error.VcfServiceErrorCode.FAILED_TO_RETRIEVE_SERVICE_INFO;
import static com.vmware.evo.sddc.lcm.model.error.VcfServiceErrorCode.LCM_INSTANCE_NOT_FOUND;
import static com.vmware.evo.sddc.lcm.model.error.VcfServiceErrorCode.LCM_MANIFEST_OUT_OF_DATE;
import static com.vmware.evo.sddc.lcm.model.error.VcfServiceErrorCode.LCM_MODEL_VCF_SERVICE_UNSUPPORTED_RESOURCE_TYPE;
import static com.vmware.evo.sddc.lcm.model.error.VcfServiceErrorCode.UNABLE_TO_FETCH_AVAILABLE_DISK_SPACE;
import static com.vmware.evo.sddc.lcm.model.error.VcfServiceErrorCode.UPGRADE_STATUS_URL_IS_INVALID;
import static com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceHealth.GREEN;
import static com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceHealth.RED;
import static com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceHealth.YELLOW;
import static com.vmware.evo.sddc.lcm.primitive.model.lcm.LcmPrecheckErrorCode.INVALID_PRECHECK_TASK;
import static com.vmware.evo.sddc.lcm.primitive.model.vcfservice.VcfServicePrecheckErrorCodes.CREDENTIAL_AVAILABILITY_CHECK_FAILED;
import static com.vmware.evo.sddc.lcm.primitive.model.vcfservice.VcfServicePrecheckErrorCodes.CREDENTIAL_AVAILABILITY_CHECK_FAILED_NO_VALID_VCENTER;
import static com.vmware.evo.sddc.lcm.primitive.model.vcfservice.VcfServicePrecheckErrorCodes.DEPOT_CONNECTION_CHECK_FAILED;
import static com.vmware.evo.sddc.lcm.primitive.model.vcfservice.VcfServicePrecheckErrorCodes.DEPOT_USER_SETTING_CHECK_FAILED;
import static com.vmware.evo.sddc.lcm.primitive.model.vcfservice.VcfServicePrecheckErrorCodes.INVENTORY_STATUS_CHECK_FAILED;
import static com.vmware.evo.sddc.lcm.primitive.model.vcfservice.VcfServicePrecheckErrorCodes.LCM_MANIFEST_DATE_CHECK_FAILED;
import static com.vmware.evo.sddc.lcm.primitive.model.vcfservice.VcfServicePrecheckErrorCodes.NGINX_HEALTH_CHECK_FAILED;
import static com.vmware.evo.sddc.lcm.primitive.model.vcfservice.VcfServicePrecheckErrorCodes.NTP_TIME_SYNC_CHECK_FAILED_FOR_PSC;
import static com.vmware.evo.sddc.lcm.primitive.model.vcfservice.VcfServicePrecheckErrorCodes.NTP_TIME_SYNC_CHECK_FAILED_FOR_UNKNOWN_FAILURE;
import static com.vmware.evo.sddc.lcm.primitive.model.vcfservice.VcfServicePrecheckErrorCodes.NTP_TIME_SYNC_CHECK_FAILED_FOR_VC;
import static com.vmware.evo.sddc.lcm.primitive.model.vcfservice.VcfServicePrecheckErrorCodes.REPO_SPACE_CHECK_FAILED;
import static com.vmware.evo.sddc.lcm.primitive.model.vcfservice.VcfServicePrecheckErrorCodes.SDDC_MANAGER_CONTROLLER_VM_DISK_SPACE_CHECK_FAILED;
import static com.vmware.evo.sddc.lcm.primitive.model.vcfservice.VcfServicePrecheckErrorCodes.SDDC_MANAGER_CONTROLLER_VM_DISK_SPACE_CHECK_FAILED_YELLOW;
import static com.vmware.evo.sddc.lcm.primitive.model.vcfservice.VcfServicePrecheckErrorCodes.SDDC_MANAGER_PASSWORD_EXPIRED_FOR_ROOT_USER;
import static com.vmware.evo.sddc.lcm.primitive.model.vcfservice.VcfServicePrecheckErrorCodes.SDDC_MANAGER_PASSWORD_EXPIRY_CHECK_FAILED;
import static com.vmware.evo.sddc.lcm.primitive.model.vcfservice.VcfServicePrecheckErrorCodes.SERVICE_AVAILABILITY_STATUS_CHECK_FAILED;
import static com.vmware.evo.sddc.lcm.primitive.model.vcfservice.VcfServicePrecheckErrorCodes.UNKNOWN_VCF_PRECHECK_TASK;
import static com.vmware.evo.sddc.lcm.primitive.rest.api.model.upgrade.ShaAlgorithm.SHA_256;
import static org.apache.commons.lang3.StringUtils.isNotBlank;

import com.google.common.annotations.VisibleForTesting;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.Strictness;
import com.google.gson.stream.JsonReader;
import com.vmware.appliance.system.TimeTypes;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.lcm.adapter.inventory.CredentialProvider;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.bundle.download.spi.DownloadService;
import com.vmware.evo.sddc.lcm.client.vmware.vsphere.VsphereUtils;
import com.vmware.evo.sddc.lcm.common.utils.CommandRunner;
import com.vmware.evo.sddc.lcm.common.utils.CommandRunnerFactory;
import com.vmware.evo.sddc.lcm.common.utils.CommandRunnerResult;
import com.vmware.evo.sddc.lcm.common.utils.CommandRunnerType;
import com.vmware.evo.sddc.lcm.credential.model.Credential;
import com.vmware.evo.sddc.lcm.dal.client.spi.LcmManifestClient;
import com.vmware.evo.sddc.lcm.file.bundle.client.NfsClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.depot.DepotType;
import com.vmware.evo.sddc.lcm.model.depot.DepotUserCred;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.error.VcfServiceErrorCode;
import com.vmware.evo.sddc.lcm.model.internal.Bringup;
import com.vmware.evo.sddc.lcm.model.internal.BringupSddcConfig;
import com.vmware.evo.sddc.lcm.model.internal.CommonServices;
import com.vmware.evo.sddc.lcm.model.internal.DomainManager;
import com.vmware.evo.sddc.lcm.model.internal.DomainType;
import com.vmware.evo.sddc.lcm.model.internal.LCM;
import com.vmware.evo.sddc.lcm.model.internal.OperationsManager;
import com.vmware.evo.sddc.lcm.model.internal.SddcManagerUi;
import com.vmware.evo.sddc.lcm.model.internal.SolutionsManager;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.VcfServiceType;
import com.vmware.evo.sddc.lcm.model.internal.connection.SSHConnection;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.manifest.Manifest;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckError;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckTask;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceHealth;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceType;
import com.vmware.evo.sddc.lcm.primitive.common.security.LcmSecurityService;
import com.vmware.evo.sddc.lcm.primitive.common.utils.VmwPrimitiveUtils;
import com.vmware.evo.sddc.lcm.primitive.model.lcm.LcmPrecheckErrorCode;
import com.vmware.evo.sddc.lcm.primitive.model.vcfservice.PrecheckTaskName;
import com.vmware.evo.sddc.lcm.primitive.model.vcfservice.VcfServicePrecheckErrorCodes;
import com.vmware.evo.sddc.lcm.primitive.model.vcfservice.VcfServiceUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.rest.api.model.about.ServiceInfo;
import com.vmware.evo.sddc.lcm.primitive.rest.api.model.upgrade.PrimitiveUpgradeSpec;
import com.vmware.evo.sddc.lcm.primitive.rest.api.model.upgrade.PrimitiveUpgradeStatus;
import com.vmware.evo.sddc.lcm.primitive.rest.api.model.upgrade.UpgradePatchFile;
import com.vmware.evo.sddc.lcm.rest.client.Client;
import com.vmware.evo.sddc.lcm.rest.client.Response;
import com.vmware.vcf.vapi.vsphere.VcApplianceClient;
import com.vmware.vcf.vapi.vsphere.VcApplianceClientFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.exception.ExceptionUtils;
import org.apache.commons.lang3.tuple.Triple;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

/**
 * Spring bean created only when the "evosddc" or "mockprimitiveutil" profile is active.
 * Collaborators are injected and thresholds and directories come from properties, most with
 * defaults. The only field changed after startup inside this class is nfsMountDir, through
 * setNfsMountDir.
 */
@Component
@Profile({"evosddc", "mockprimitiveutil"})
public class PrimitiveUtil {

    private static final Logger logger = LcmLogger.getLogger(PrimitiveUtil.class);

    // The nginx precheck needs both this word and SERVICE_RUNNING_STATUS to appear in the
    // systemctl status output, together with exit code 0, before it reports GREEN.
    private static final String SERVICE_ACTIVE_STATUS = "active";
    private static final String SERVICE_RUNNING_STATUS = "running";

    // Absolute path of systemctl, so the nginx status command does not depend on the PATH of the
    // BASH runner.
    private static final String CMD_SYSTEMCTL = "/usr/bin/systemctl";
    private static final String CMD_STATUS = "status";
    private static final String NGINX_SERVICE = "nginx";

    // Marker searched for in the output of the password status script. If the output contains it,
    // the password counts as expired, and the first whitespace-separated token of that output is
    // reported as the user.
    public final static String PASSWORD_EXPIRED_DATE = "01/01/1970";
    // Exception-message fragments used as keys in getExceptionMessageToErrorCodeMap, each mapped
    // to a more specific NTP sync error code.
    private final static String CONNECTION_TIMED_OUT = "Connection timed out";
    private final static String CONNECTION_REFUSED = "Connection refused";
    private final static String AUTH_FAIL = "Auth fail";
    private final static String INVALID_BASE64_DATA = "invalid base64 data";
    private final static String HOST_KEY_CHANGED = "HostKey has been changed";
    private final static String REJECT_HOST_KEY = "reject HostKey";
    private final static String NO_ROUTE_TO_HOST = "No route to host (Host unreachable)";
    private final static String UNKNOWN_HOST_EXCEPTION = "java.net.UnknownHostException";

    // One Gson instance both parses status files and pretty-prints the parsed status for the log.
    // Pretty printing affects only the log output, not parsing.
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();

    // Name of the response header read by getLocationHeaderFromResponse for primitives that do not
    // return the status URI in the body.
    public static final String HTTP_LOCATION_HEADER = "Location";

    // No default is given, so the property must be set or the bean fails to start. This directory
    // is both checked as an NFS mount point and probed for read and write access.
    @Value("${nfs.mount.dir}")
    private String nfsMountDir;

    // Base directory that getNewUpgradeRequest prefixes to the patch file name, and the directory
    // measured by precheckRepoSpace.
    @Value("${lcm.file.repo.dir}")
    private String repoDir;

    // Staging-directory thresholds for the LCM resource, in whole GB. With the defaults, 15 GB
    // free is in [10, 20) and gives YELLOW, 5 GB gives RED and 25 GB gives GREEN.
    @Value("${sddc.manager.controller.vm.disk.space.lcm.low.threshold.in.gb:10}")
    private Integer sddc_manager_controller_vm_disk_space_lcm_low_threshold_in_gb;

    @Value("${sddc.manager.controller.vm.disk.space.lcm.high.threshold.in.gb:20}")
    private Integer sddc_manager_controller_vm_disk_space_lcm_high_threshold_in_gb;

    // Staging thresholds for the domain manager, in fractions of a GB. df reports whole GB, so
    // with the defaults a reading of 0 gives RED and any reading of 1 or more is at or above 0.5
    // and gives GREEN.
    @Value("${sddc.manager.controller.vm.disk.space.dm.low.threshold.in.gb:0.2}")
    private Double sddc_manager_controller_vm_disk_space_dm_low_threshold_in_gb;

    @Value("${sddc.manager.controller.vm.disk.space.dm.high.threshold.in.gb:0.5}")
    private Double sddc_manager_controller_vm_disk_space_dm_high_threshold_in_gb;

    // Staging thresholds used for both the operations manager and the solutions manager checks, in
    // GB.
    @Value("${sddc.manager.controller.vm.disk.space.ops.mgr.low.threshold.in.gb:0.2}")
    private Double sddc_manager_controller_vm_disk_space_ops_mgr_low_threshold_in_gb;

    @Value("${sddc.manager.controller.vm.disk.space.ops.mgr.high.threshold.in.gb:0.5}")
    private Double sddc_manager_controller_vm_disk_space_ops_mgr_high_threshold_in_gb;

    // Staging thresholds for the SDDC Manager UI checks. With whole-GB readings and these
    // defaults, only 0 GB falls below 0.05 and gives RED.
    @Value("${sddc.manager.controller.vm.disk.space.sddc.mgr.ui.low.threshold.in.gb:0.05}")
    private Double sddc_manager_controller_vm_disk_space_sddc_mgr_ui_low_threshold_in_gb;

    @Value("${sddc.manager.controller.vm.disk.space.sddc.mgr.ui.high.threshold.in.gb:0.1}")
    private Double sddc_manager_controller_vm_disk_space_sddc_mgr_ui_high_threshold_in_gb;

    // Staging thresholds for the common services checks, in GB, used both when the check runs and
    // when processPrecheckTaskByResourceType re-evaluates it.
    @Value("${sddc.manager.controller.vm.disk.space.common.svc.low.threshold.in.gb:0.2}")
    private Double sddc_manager_controller_vm_disk_space_common_svc_low_threshold_in_gb;

    @Value("${sddc.manager.controller.vm.disk.space.common.svc.high.threshold.in.gb:0.5}")
    private Double sddc_manager_controller_vm_disk_space_common_svc_high_threshold_in_gb;

    // Thresholds for precheckRepoSpace on repoDir, so the repository directory needs at least 110
    // GB free to be GREEN with the defaults.
    @Value("${sddc.manager.controller.vm.nfs.repo.disk.space.low.threshold.in.gb:50}")
    private Double sddc_manager_controller_vm_nfs_repo_disk_space_low_threshold_in_gb;

    @Value("${sddc.manager.controller.vm.nfs.repo.disk.space.high.threshold.in.gb:110}")
    private Double sddc_manager_controller_vm_nfs_repo_disk_space_high_threshold_in_gb;

    // Thresholds for the database data directory lcmDataParentDir, shared by every resource's
    // data-directory check.
    @Value("${sddc.manager.controller.vm.data.dir.disk.space.low.threshold.in.gb:1}")
    private Double sddc_manager_controller_vm_data_dir_disk_space_low_threshold_in_gb;

    @Value("${sddc.manager.controller.vm.data.dir.disk.space.high.threshold.in.gb:2}")
    private Double sddc_manager_controller_vm_data_dir_disk_space_high_threshold_in_gb;

    // Thresholds for the root file system lcmRootParentDir, shared by every resource's
    // system-directory check.
    @Value("${sddc.manager.controller.vm.root.dir.disk.space.low.threshold.in.gb:3}")
    private Double sddc_manager_controller_vm_root_dir_disk_space_low_threshold_in_gb;

    @Value("${sddc.manager.controller.vm.root.dir.disk.space.high.threshold.in.gb:6}")
    private Double sddc_manager_controller_vm_root_dir_disk_space_high_threshold_in_gb;

    // Thresholds for lcmLogParentDir, shared by every resource's log-directory check.
    @Value("${sddc.manager.controller.vm.log.dir.disk.space.low.threshold.in.gb:10}")
    private Double sddc_manager_controller_vm_log_dir_disk_space_low_threshold_in_gb;

    @Value("${sddc.manager.controller.vm.log.dir.disk.space.high.threshold.in.gb:20}")
    private Double sddc_manager_controller_vm_log_dir_disk_space_high_threshold_in_gb;

    @Value("${lcm.app.dir:${user.home}/lcm/lcm-app}")
    private String lcmAppDir;

    @Value("${lcm.tools.dir:${user.home}/lcm/lcm-tools}")
    private String lcmToolsDir;

    @Value("${lcm.upgrade.dir:${user.home}/lcm/upgrades/lcm}")
    private String lcmUpgradeDir;

    // Directory measured by each resource's SDDC_MANAGER_VM_DISK_SPACE_CHECK, and the directory
    // passed when processPrecheckTaskByResourceType re-evaluates that check.
    @Value("${lcm.file.staging.parent.dir:/opt/vmware/vcf}")
    private String lcmStagingParentDir;

    // Directory measured by the SDDC_MANAGER_VM_DB_DATA_DIR_DISK_SPACE_CHECK tasks.
    @Value("${lcm.data.parent.dir:/data}")
    private String lcmDataParentDir;

    // Directory measured by the SDDC_MANAGER_VM_SYSTEM_DIR_DISK_SPACE_CHECK tasks.
    @Value("${lcm.root.parent.dir:/}")
    private String lcmRootParentDir;

    // Directory measured by the SDDC_MANAGER_VM_LOG_DIR_DISK_SPACE_CHECK tasks.
    @Value("${lcm.log.parent.dir:/var/log/vmware}")
    private String lcmLogParentDir;

    @Value("${sddc.manager.fs.perm.check.dirs.include:#{''}}")
    private String sddcMgrFsPermOwnerCheckDirsInclude;

    @Value("${sddc.manager.fs.perm.check.dirs.exclude:#{''}}")
    private String sddcMgrFsPermOwnerCheckDirsExclude;

    @Value("${sddc.manager.fs.perm.check.dirs.ownerships:#{''}}")
    private String sddcMgrFsPermOwnerCheckDirsOwnerships;

    // Manifest age in days above which the manifest check stops being GREEN. The age equal to this
    // value still passes.
    @Value("${lcm.2.0.manifest.out.of.date.threshold.yellow:180}")
    private Integer manifestOutOfDateThresholdYellowDays;

    // Manifest age in days above which the manifest check becomes RED instead of YELLOW.
    @Value("${lcm.2.0.manifest.out.of.date.threshold.red:270}")
    private Integer manifestOutOfDateThresholdRedDays;

    // Largest allowed absolute difference in seconds between the local epoch time and a management
    // PSC's or domain VCenter's epoch time.
    @Value("${lcm.ntp.acceptable.timedifference:45}")
    private Long acceptableNtpTimeDifference;

    @Autowired
    @Qualifier("lcmRestClient")
    Client lcmRestClient;

    @Autowired
    protected InventoryClient inventoryClient;

    // Used only for status URLs that start with "http". File URLs are read locally by
    // getUpgradeStatusFromFile.
    @Autowired
    private EvoPrimitiveRestUtil evoPrimitiveRestUtil;

    // Source of the local BASH runners that run df, date, systemctl and the password status
    // script.
    @Autowired
    public CommandRunnerFactory cmdRunnerFactory;

    // Only mountPointExists is used here, to decide whether the bundle repository mount check can
    // go on to the read and write probe.
    @Autowired
    private NfsClient nfsClient;

    // Supplies the manifest whose published timestamp decides the manifest-age check.
    @Autowired
    private LcmManifestClient manifestClient;

    @Autowired
    private VsphereUtils vsphereUtils;

    // Turns the password status script and signature file names into the paths handed to the
    // script handler.
    @Autowired
    private VmwPrimitiveUtils vmwPrimitiveUtils;

    @Autowired
    private CredentialProvider credentialProvider;

    // Used by the depot connection check to try the stored credential against the depot.
    @Autowired
    private DownloadService downloadService;

    // Builds the appliance client that reads a VCenter's current system time for the NTP check.
    @Autowired
    private VcApplianceClientFactory vcApplianceClientFactory;

    // Runs every SDDC_SECURITY_CONFIGURATION precheck task. doPrecheckTask passes it the task
    // name, description and domain unchanged.
    @Autowired
    private LcmSecurityService lcmSecurityPrecheckService;

    // Returns the names of every VcfServiceUpgradeStage constant for the six service bundle types.
    // Any other type raises LCM_MODEL_VCF_SERVICE_UNSUPPORTED_RESOURCE_TYPE.
    public List<String> getVcfServiceUpgradeStages(String resourceType) {
        // BundleSoftwareType.valueOf throws IllegalArgumentException for a string that is not a
        // constant name. The default branch is therefore reached only by real constants without a
        // case here, such as HMS_IB or BRINGUP.
        switch (BundleSoftwareType.valueOf(resourceType)) {
            case LCM:
            case SDDC_MANAGER:
            case SDDC_MANAGER_UI:
            case OPERATIONS_MANAGER:
            case SOLUTIONS_MANAGER:
            case COMMON_SERVICES:
                // The list is built in enum declaration order and is identical for all six types.
                // Callers that depend on stage order depend on the enum's order.
                List<String> names = new ArrayList<>();
                for (VcfServiceUpgradeStage vcfServiceUpgradeStage: VcfServiceUpgradeStage.values()) {
                    names.add(vcfServiceUpgradeStage.name());
                }
                return names;
            default:
                logger.error("Unsupported resource type {}", resourceType);
                throw new LcmException(LCM_MODEL_VCF_SERVICE_UNSUPPORTED_RESOURCE_TYPE.withArgs(resourceType));
        }
    }

    // Reads the installed version from the inventory's ServiceInfo for the bundle type. It
    // supports three more types than the stage list: HMS_IB, BRINGUP and BRINGUP_SDDC_CONFIG.
    public String getServiceVersion(PrimitiveSpec primitiveSpec) {
        switch (BundleSoftwareType.valueOf(primitiveSpec.getResourceType())) {
            case LCM:
                return inventoryClient.getServiceInfo(VcfServiceType.LCM).getVersion();
            case SDDC_MANAGER:
                // Bundle type names and service type names do not always match. SDDC_MANAGER is
                // looked up as VcfServiceType.DM here and HMS_IB as VcfServiceType.HMS below.
                return inventoryClient.getServiceInfo(VcfServiceType.DM).getVersion();
            case SDDC_MANAGER_UI:
                return inventoryClient.getServiceInfo(VcfServiceType.SDDC_MANAGER_UI).getVersion();
            case OPERATIONS_MANAGER:
                return inventoryClient.getServiceInfo(VcfServiceType.OPERATIONS_MANAGER).getVersion();
            case SOLUTIONS_MANAGER:
                return inventoryClient.getServiceInfo(VcfServiceType.SOLUTIONS_MANAGER).getVersion();
            case COMMON_SERVICES:
                return inventoryClient.getServiceInfo(VcfServiceType.COMMON_SERVICES).getVersion();
            case HMS_IB:
                return inventoryClient.getServiceInfo(VcfServiceType.HMS).getVersion();
            case BRINGUP:
                return inventoryClient.getServiceInfo(VcfServiceType.BRINGUP).getVersion();
            case BRINGUP_SDDC_CONFIG:
                return inventoryClient.getServiceInfo(VcfServiceType.BRINGUP_SDDC_CONFIG).getVersion();
            default:
                logger.error("Unsupported resource type {}", primitiveSpec.getResourceType());
                throw new LcmException(
                        LCM_MODEL_VCF_SERVICE_UNSUPPORTED_RESOURCE_TYPE.withArgs(primitiveSpec.getResourceType()));
        }
    }

    // Chooses where the status URL comes from after an upgrade request. SDDC_MANAGER,
    // OPERATIONS_MANAGER and SOLUTIONS_MANAGER read it from the body's upgradeStatusUri. Every
    // other type reads it from the Location header, which getLocationHeaderFromResponse also
    // validates.
    public String getUpgradeStatusUrl(Response<PrimitiveUpgradeStatus> response, String resourceType) {
        switch (BundleSoftwareType.valueOf(resourceType)) {
            case SDDC_MANAGER:
            case OPERATIONS_MANAGER:
            case SOLUTIONS_MANAGER:
                // these primitives return the status URL in the response body
                return response.getResponse().getUpgradeStatusUri().toString();
            default:
                return getLocationHeaderFromResponse(response);
        }
    }


    // Returns the Location header unchanged if it starts with "http" or "file". A value starting
    // with "https" passes because it starts with "http". A missing header, or one such as
    // "/tmp/status.json", raises UPGRADE_STATUS_URL_IS_INVALID.
    public String getLocationHeaderFromResponse(
            Response<PrimitiveUpgradeStatus> response) {
        logger.info("Upgrade status response location headers {}", response.getHeaders());
        String upgradeStatusUrl = response.getHeaders().get(HTTP_LOCATION_HEADER);
        if (upgradeStatusUrl == null || (!upgradeStatusUrl.startsWith("http")
                && !upgradeStatusUrl.startsWith("file"))) {
            logger.error("Upgrade status URL {} is invalid", upgradeStatusUrl);
            throw new LcmException(UPGRADE_STATUS_URL_IS_INVALID.withArgs(upgradeStatusUrl));
        }
        return upgradeStatusUrl;
    }

    // Fetches the status for a URL from getUpgradeStatusUrl. An "http" prefix is handled by the
    // REST helper with the basic-auth credential, a "file" prefix by a local read that ignores the
    // credential. A null URL or any other prefix raises UPGRADE_STATUS_URL_IS_INVALID.
    public PrimitiveUpgradeStatus getUpgradeStatus(String upgradeStatusUrl, String basicAuthCredential,
                                                   String resourceType) throws Exception{
        if (upgradeStatusUrl != null) {
            if (upgradeStatusUrl.startsWith("http")) {
                // new URI can throw URISyntaxException for a malformed URL. That exception is not
                // wrapped here and leaves through the method's throws clause.
                return evoPrimitiveRestUtil.getUpgradeStatus(new URI(upgradeStatusUrl), basicAuthCredential,
                        resourceType);
            } else if (upgradeStatusUrl.startsWith("file")) {
                return getUpgradeStatusFromFile(upgradeStatusUrl);
            }
        }

        logger.error("Upgrade status URL {} is invalid", upgradeStatusUrl);
        throw new LcmException(UPGRADE_STATUS_URL_IS_INVALID.withArgs(upgradeStatusUrl));
    }

    // Parses the status JSON from a file URL. The try-with-resources closes the reader chain and
    // the underlying stream on both success and failure.
    private PrimitiveUpgradeStatus getUpgradeStatusFromFile(String upgradeStatusUrl) {
        logger.info("Getting upgrade status from {}", upgradeStatusUrl);

        // The URL string goes through URI and then URL so that openStream can read file URLs.
        // InputStreamReader uses the platform default charset here.
        try (JsonReader jsonReader = new JsonReader(
                new BufferedReader(
                        new InputStreamReader(
                                new URI(upgradeStatusUrl).toURL().openStream())))) {
            // status files are not always strictly valid JSON
            jsonReader.setStrictness(Strictness.LENIENT);
            // The parsed object is pretty-printed into the log, so the log shows the status as
            // Gson understood it rather than the raw file text.
            PrimitiveUpgradeStatus upgradeStatus = gson.fromJson(jsonReader, PrimitiveUpgradeStatus.class);
            logger.info("Got upgrade status from {} : {}", upgradeStatusUrl, gson.toJson(upgradeStatus));
            return upgradeStatus;
        } catch (Exception e) {
            logger.error("Exception occurred while getting upgrade response from {}", upgradeStatusUrl, e);
            throw new LcmException(EXCEPTION_WHEN_GETTING_UPGRADE_RESPONSE.withArgs(upgradeStatusUrl));
        }
    }

    private LCM getLCM() {
        LCM lcm = inventoryClient.getLCM();
        if (lcm == null) {
            logger.error("LCM instance is not found");
            throw new LcmException(LCM_INSTANCE_NOT_FOUND);
        }
        return lcm;
    }

    private DomainManager getDomainManager() {
        DomainManager domainManager = inventoryClient.getDomainManager();
        if (domainManager == null) {
            logger.error("Domain Manager instance is not found");
            throw new LcmException(DOMAIN_MANAGER_INSTANCE_NOT_FOUND);
        }
        return domainManager;
    }

    private Bringup getBringup() {
        Bringup bringup = inventoryClient.getBringup();
        if (bringup == null) {
            logger.error("Bringup instance is not found");
            throw new LcmException(BRING_UP_INSTANCE_NOT_FOUND);
        }
        return bringup;
    }

    private BringupSddcConfig getBringupSddcConfig() {
        BringupSddcConfig bringupSddcConfig = inventoryClient.getBringupSddcConfig();
        if (bringupSddcConfig == null) {
            logger.error("Bringup SDDC Config instance is not found");
            throw new LcmException(BRINGUP_SDDC_CONFIG_NOT_FOUND);
        }
        return bringupSddcConfig;
    }

    private SddcManagerUi getSddcManagerUi() {
        return inventoryClient.getSddcManagerUi();
    }

    private OperationsManager getOperationsManager() {
        return inventoryClient.getOperationsManager();
    }

    private SolutionsManager getSolutionsManager() {
        return inventoryClient.getSolutionsManager();
    }

    private CommonServices getCommonServices() {
        return inventoryClient.getCommonServices();
    }

    // Writes the new version into the inventory record for the bundle type, using the same nine
    // types that getServiceVersion reads. Any other type throws without logging.
    public void updateServiceVersion(PrimitiveSpec primitiveSpec, String version) throws Exception {
        switch (BundleSoftwareType.valueOf(primitiveSpec.getResourceType())) {
            case LCM:
                inventoryClient.updateLcmVersion(version);
                break;
            case SDDC_MANAGER:
                inventoryClient.updateDomainManagerVersion(version);
                break;
            case SDDC_MANAGER_UI:
                inventoryClient.updateSddcManagerUiVersion(version);
                break;
            case OPERATIONS_MANAGER:
                inventoryClient.updateOperationsManagerVersion(version);
                break;
            case SOLUTIONS_MANAGER:
                inventoryClient.updateSolutionsManagerVersion(version);
                break;
            case COMMON_SERVICES:
                inventoryClient.updateCommonServicesVersion(version);
                break;
            case HMS_IB:
                inventoryClient.updateHmsLocalVersion(version);
                break;
            case BRINGUP:
                inventoryClient.updateBringupVersion(version);
                break;
            case BRINGUP_SDDC_CONFIG:
                inventoryClient.updateBringupSddcConfigVersion(version);
                break;
            default:
                throw new LcmException(
                        LCM_MODEL_VCF_SERVICE_UNSUPPORTED_RESOURCE_TYPE.withArgs(primitiveSpec.getResourceType()));
        }
    }

    // Entry point for a single precheck task. It routes on ResourceType, not BundleSoftwareType,
    // so the domain manager is DOMAIN_MANAGER here. Only the domain manager, common services,
    // security configuration and bundle paths receive domainId.
    public PrecheckTask doPrecheckTask(String task, String taskDescription, String resourceType, String domainId) {
        // ResourceType.valueOf throws for an unknown name before any case runs. Such strings do
        // not get the INVALID_RESOURCE_TYPE task below; the exception reaches the caller.
        switch (ResourceType.valueOf(resourceType)) {
            case LCM:
                return doLcmPrecheckTask(task, taskDescription);
            case DOMAIN_MANAGER:
                return doDomainManagerPrecheckTask(task, taskDescription, domainId);
            case OPERATIONS_MANAGER:
                return doOperationsManagerPrecheckTask(task, taskDescription);
            case SDDC_MANAGER_UI:
                return doSddcMgrUiPrecheckTask(task, taskDescription);
            case COMMON_SERVICES:
                return doCommonServicesPrecheckTask(task, taskDescription, domainId);
            case SOLUTIONS_MANAGER:
                return doSolutionsManagerPrecheckTask(task, taskDescription);
            case SDDC_SECURITY_CONFIGURATION:
                return lcmSecurityPrecheckService.doSecurityConfigurationPrecheckTask(task, taskDescription, domainId);
            // BUNDLE tasks are config drift checks. Their names carry a prefix that
            // doConfigDriftPrecheckTask strips before matching.
            case BUNDLE:
                logger.info("DoPrecheckTask - {}, {}", task, taskDescription);
                return doConfigDriftPrecheckTask(task, taskDescription, domainId);
            // A valid ResourceType with no case here produces a RED task instead of an exception.
            // The message includes the resource type, and the metadata is empty.
            default:
                logger.error("Invalid resource type {}", resourceType);
                PrecheckTask precheckTask = new PrecheckTask(task, taskDescription);
                precheckTask.setStartTime(System.currentTimeMillis());
                precheckTask.setHealthStatus(RED);
                PrecheckError preCheckError = new PrecheckError(
                        VcfServicePrecheckErrorCodes.INVALID_RESOURCE_TYPE.name(),
                        getLocalizedMessage(VcfServicePrecheckErrorCodes.INVALID_RESOURCE_TYPE.name(), resourceType),
                        "");
                precheckTask.setError(preCheckError);
                return precheckTask;
        }
    }

    // Dispatcher with the widest set of checks, including repository space, NTP sync, credential
    // availability, bundle repository mount, nginx and password expiry. Only NTP_TIME_SYNC_CHECK
    // uses domainId.
    public PrecheckTask doCommonServicesPrecheckTask(String task, String taskDescription, String domainId) {

        // These locals and the pre-built task are used only by the default branch. Every other
        // branch returns a new task made by its delegate.
        String errorDescription = "";
        String errorCode = "";
        PrecheckTask precheckTask = new PrecheckTask(task, taskDescription);
        precheckTask.setStartTime(System.currentTimeMillis());

        // PrecheckTaskName.valueOf throws for unknown names, so the UNKNOWN_VCF_PRECHECK_TASK
        // default is reached only for valid task names this resource does not handle.
        switch (PrecheckTaskName.valueOf(task)) {
            case SERVICE_AVAILABILITY_CHECK:
                return precheckServiceAvailability(task, taskDescription, VcfServiceType.COMMON_SERVICES);
            case SDDC_MANAGER_VM_DISK_SPACE_CHECK:
                // Measures lcmStagingParentDir against the common services thresholds. The data,
                // log and system directory checks below share thresholds across resources.
                return precheckSddcManagerVMDiskSpace(task, taskDescription, lcmStagingParentDir,
                        sddc_manager_controller_vm_disk_space_common_svc_low_threshold_in_gb,
                        sddc_manager_controller_vm_disk_space_common_svc_high_threshold_in_gb);
            case REPO_SPACE_CHECK:
                // Unlike the other disk checks, this measures repoDir, and on a non-GREEN result
                // the remediation also advises cleaning the mount point.
                return precheckRepoSpace(task, taskDescription,
                        sddc_manager_controller_vm_nfs_repo_disk_space_low_threshold_in_gb,
                        sddc_manager_controller_vm_nfs_repo_disk_space_high_threshold_in_gb);
            case NTP_TIME_SYNC_CHECK:
                return precheckNtpHealth(task, taskDescription, domainId);
            case INVENTORY_STATUS_CHECK:
                return precheckInventoryStatusCheck(task, taskDescription);
            case CREDENTIAL_AVAILABILITY_CHECK:
                return precheckCredentialAvailabilityCheck(task, taskDescription);
            case LCM_BUNDLE_REPO_MOUNT_CHECK:
                return precheckLcmBundleRepoMount(task, taskDescription);
            case NGINX_HEALTH_CHECK:
                return precheckNginxHealth(task,taskDescription);
            case SDDC_MANAGER_PASSWORD_EXPIRY_CHECK:
                return checkPasswordExpiryForSddcManagerVm(task, taskDescription);
            case SDDC_MANAGER_VM_DB_DATA_DIR_DISK_SPACE_CHECK:
                return precheckSddcManagerVMDiskSpace(task, taskDescription, lcmDataParentDir,
                        sddc_manager_controller_vm_data_dir_disk_space_low_threshold_in_gb,
                        sddc_manager_controller_vm_data_dir_disk_space_high_threshold_in_gb);
            case SDDC_MANAGER_VM_LOG_DIR_DISK_SPACE_CHECK:
                return precheckSddcManagerVMDiskSpace(task, taskDescription, lcmLogParentDir,
                        sddc_manager_controller_vm_log_dir_disk_space_low_threshold_in_gb,
                        sddc_manager_controller_vm_log_dir_disk_space_high_threshold_in_gb);
            case SDDC_MANAGER_VM_SYSTEM_DIR_DISK_SPACE_CHECK:
                return precheckSddcManagerVMDiskSpace(task, taskDescription, lcmRootParentDir,
                        sddc_manager_controller_vm_root_dir_disk_space_low_threshold_in_gb,
                        sddc_manager_controller_vm_root_dir_disk_space_high_threshold_in_gb);
            // The error uses the VCF service code UNKNOWN_VCF_PRECHECK_TASK with the task name in
            // the message. doLcmPrecheckTask and doConfigDriftPrecheckTask use
            // INVALID_PRECHECK_TASK instead.
            default:
                logger.error("Invalid precheck task {}", task);
                errorDescription = getLocalizedMessage(UNKNOWN_VCF_PRECHECK_TASK.toString(), task);
                errorCode = UNKNOWN_VCF_PRECHECK_TASK.toString();

                precheckTask.setHealthStatus(RED);
                PrecheckError preCheckError = new PrecheckError(errorCode, errorDescription, "");
                precheckTask.setError(preCheckError);
                return precheckTask;
        }
    }

    // SDDC Manager UI checks: service availability, inventory status and four disk-space checks.
    // The staging directory check uses the UI thresholds.
    public PrecheckTask doSddcMgrUiPrecheckTask(String task, String taskDescription) {
        String errorDescription = "";
        String errorCode = "";
        PrecheckTask precheckTask = new PrecheckTask(task, taskDescription);
        precheckTask.setStartTime(System.currentTimeMillis());
        switch (PrecheckTaskName.valueOf(task)) {
            case SERVICE_AVAILABILITY_CHECK:
                return precheckServiceAvailability(task, taskDescription, VcfServiceType.SDDC_MANAGER_UI);
            case SDDC_MANAGER_VM_DISK_SPACE_CHECK:
                return precheckSddcManagerVMDiskSpace(task, taskDescription, lcmStagingParentDir,
                        sddc_manager_controller_vm_disk_space_sddc_mgr_ui_low_threshold_in_gb,
                        sddc_manager_controller_vm_disk_space_sddc_mgr_ui_high_threshold_in_gb);
            case INVENTORY_STATUS_CHECK:
                return precheckInventoryStatusCheck(task, taskDescription);
            case SDDC_MANAGER_VM_DB_DATA_DIR_DISK_SPACE_CHECK:
                return precheckSddcManagerVMDiskSpace(task, taskDescription, lcmDataParentDir,
                        sddc_manager_controller_vm_data_dir_disk_space_low_threshold_in_gb,
                        sddc_manager_controller_vm_data_dir_disk_space_high_threshold_in_gb);
            case SDDC_MANAGER_VM_LOG_DIR_DISK_SPACE_CHECK:
                return precheckSddcManagerVMDiskSpace(task, taskDescription, lcmLogParentDir,
                        sddc_manager_controller_vm_log_dir_disk_space_low_threshold_in_gb,
                        sddc_manager_controller_vm_log_dir_disk_space_high_threshold_in_gb);
            case SDDC_MANAGER_VM_SYSTEM_DIR_DISK_SPACE_CHECK:
                return precheckSddcManagerVMDiskSpace(task, taskDescription, lcmRootParentDir,
                        sddc_manager_controller_vm_root_dir_disk_space_low_threshold_in_gb,
                        sddc_manager_controller_vm_root_dir_disk_space_high_threshold_in_gb);

            default:
                logger.error("Invalid precheck task {}", task);
                errorDescription = getLocalizedMessage(UNKNOWN_VCF_PRECHECK_TASK.toString(), task);
                errorCode = UNKNOWN_VCF_PRECHECK_TASK.toString();

                precheckTask.setHealthStatus(RED);
                PrecheckError preCheckError = new PrecheckError(errorCode, errorDescription, "");
                precheckTask.setError(preCheckError);
                return precheckTask;

        }
    }

    // Operations manager checks. Besides its own service, it also checks that common services are
    // available through COMMON_SERVICES_AVAILABILITY_CHECK.
    public PrecheckTask doOperationsManagerPrecheckTask(String task, String taskDescription) {
        logger.info("Performing OPS Mgr Precheck task: {} and desc: {}", task, taskDescription);
        String errorDescription = "";
        String errorCode = "";
        PrecheckTask precheckTask = new PrecheckTask(task, taskDescription);
        precheckTask.setStartTime(System.currentTimeMillis());
        switch (PrecheckTaskName.valueOf(task)) {
            case SERVICE_AVAILABILITY_CHECK:
                return precheckServiceAvailability(task, taskDescription, VcfServiceType.OPERATIONS_MANAGER);
            case SDDC_MANAGER_VM_DISK_SPACE_CHECK:
                // The staging check here uses the ops_mgr threshold pair, the same pair
                // doSolutionsManagerPrecheckTask passes.
                return precheckSddcManagerVMDiskSpace(task, taskDescription, lcmStagingParentDir,
                        sddc_manager_controller_vm_disk_space_ops_mgr_low_threshold_in_gb,
                        sddc_manager_controller_vm_disk_space_ops_mgr_high_threshold_in_gb);
            case INVENTORY_STATUS_CHECK:
                return precheckInventoryStatusCheck(task, taskDescription);
            case SDDC_MANAGER_VM_DB_DATA_DIR_DISK_SPACE_CHECK:
                return precheckSddcManagerVMDiskSpace(task, taskDescription, lcmDataParentDir,
                        sddc_manager_controller_vm_data_dir_disk_space_low_threshold_in_gb,
                        sddc_manager_controller_vm_data_dir_disk_space_high_threshold_in_gb);
            case SDDC_MANAGER_VM_LOG_DIR_DISK_SPACE_CHECK:
                return precheckSddcManagerVMDiskSpace(task, taskDescription, lcmLogParentDir,
                        sddc_manager_controller_vm_log_dir_disk_space_low_threshold_in_gb,
                        sddc_manager_controller_vm_log_dir_disk_space_high_threshold_in_gb);
            case SDDC_MANAGER_VM_SYSTEM_DIR_DISK_SPACE_CHECK:
                return precheckSddcManagerVMDiskSpace(task, taskDescription, lcmRootParentDir,
                        sddc_manager_controller_vm_root_dir_disk_space_low_threshold_in_gb,
                        sddc_manager_controller_vm_root_dir_disk_space_high_threshold_in_gb);
            // Checks the COMMON_SERVICES service, not the operations manager, under a separate
            // task name so both results can be reported.
            case COMMON_SERVICES_AVAILABILITY_CHECK:
                return precheckServiceAvailability(task, taskDescription, VcfServiceType.COMMON_SERVICES);
            default:
                logger.error("Invalid precheck task {}", task);
                errorDescription = getLocalizedMessage(UNKNOWN_VCF_PRECHECK_TASK.toString(), task);
                errorCode = UNKNOWN_VCF_PRECHECK_TASK.toString();

                precheckTask.setHealthStatus(RED);
                PrecheckError preCheckError = new PrecheckError(errorCode, errorDescription, "");
                precheckTask.setError(preCheckError);
                return precheckTask;
        }
    }

    // Solutions manager checks, with the same task set as the operations manager. Service
    // availability is checked against SOLUTIONS_MANAGER.
    public PrecheckTask doSolutionsManagerPrecheckTask(String task, String taskDescription) {
        logger.info("Performing Solutions Mgr Precheck task: {} and desc: {}", task, taskDescription);
        String errorDescription = "";
        String errorCode = "";
        PrecheckTask precheckTask = new PrecheckTask(task, taskDescription);
        precheckTask.setStartTime(System.currentTimeMillis());
        switch (PrecheckTaskName.valueOf(task)) {
            case SERVICE_AVAILABILITY_CHECK:
                return precheckServiceAvailability(task, taskDescription, VcfServiceType.SOLUTIONS_MANAGER);
            case SDDC_MANAGER_VM_DISK_SPACE_CHECK:
                return precheckSddcManagerVMDiskSpace(task, taskDescription, lcmStagingParentDir,
                        sddc_manager_controller_vm_disk_space_ops_mgr_low_threshold_in_gb,
                        sddc_manager_controller_vm_disk_space_ops_mgr_high_threshold_in_gb);
            case INVENTORY_STATUS_CHECK:
                return precheckInventoryStatusCheck(task, taskDescription);
            case SDDC_MANAGER_VM_DB_DATA_DIR_DISK_SPACE_CHECK:
                return precheckSddcManagerVMDiskSpace(task, taskDescription, lcmDataParentDir,
                        sddc_manager_controller_vm_data_dir_disk_space_low_threshold_in_gb,
                        sddc_manager_controller_vm_data_dir_disk_space_high_threshold_in_gb);
            case SDDC_MANAGER_VM_LOG_DIR_DISK_SPACE_CHECK:
                return precheckSddcManagerVMDiskSpace(task, taskDescription, lcmLogParentDir,
                        sddc_manager_controller_vm_log_dir_disk_space_low_threshold_in_gb,
                        sddc_manager_controller_vm_log_dir_disk_space_high_threshold_in_gb);
            case SDDC_MANAGER_VM_SYSTEM_DIR_DISK_SPACE_CHECK:
                return precheckSddcManagerVMDiskSpace(task, taskDescription, lcmRootParentDir,
                        sddc_manager_controller_vm_root_dir_disk_space_low_threshold_in_gb,
                        sddc_manager_controller_vm_root_dir_disk_space_high_threshold_in_gb);
            case COMMON_SERVICES_AVAILABILITY_CHECK:
                return precheckServiceAvailability(task, taskDescription, VcfServiceType.COMMON_SERVICES);
            default:
                logger.error("Invalid precheck task {}", task);
                errorDescription = getLocalizedMessage(UNKNOWN_VCF_PRECHECK_TASK.toString(), task);
                errorCode = UNKNOWN_VCF_PRECHECK_TASK.toString();

                precheckTask.setHealthStatus(RED);
                PrecheckError preCheckError = new PrecheckError(errorCode, errorDescription, "");
                precheckTask.setError(preCheckError);
                return precheckTask;
        }
    }

    // Builds the request sent to a primitive to start an upgrade. The patch file path is repoDir,
    // the separator and the file name from the spec: repoDir "/repo" and file "p.tar" give
    // "/repo/p.tar". The checksum is marked as SHA-256 and the target version is the patch
    // element's version.
    public PrimitiveUpgradeSpec getNewUpgradeRequest(PrimitiveSpec primitiveSpec, String previousVersion) {
        UpgradePatchFile upgradePatchFile = UpgradePatchFile.builder()
                        .patchFile(repoDir + File.separator + primitiveSpec.getPatchElement().getFile())
                        .shaChecksum(primitiveSpec.getPatchElement().getChecksum())
                        .shaAlgorithm(SHA_256)
                        .build();

        return PrimitiveUpgradeSpec.builder()
                        .upgradeId(primitiveSpec.getUpgradeId())
                        .resourceId(primitiveSpec.getResourceId())
                        .previousVersion(previousVersion)
                        .nextVersion(primitiveSpec.getPatchElement().getVersion())
                        .upgradePatchFile(upgradePatchFile)
                        .build();
    }


    // LCM checks: disk space, bundle repository mount, depot credential, depot connection and
    // manifest age. No task is pre-built; each delegate sets its own start time.
    public PrecheckTask doLcmPrecheckTask(String task, String taskDescription) {
        String errorDescription = "";
        String errorCode = "";

        switch (PrecheckTaskName.valueOf(task)) {
            // Only this LCM branch logs before delegating, so the staging directory being measured
            // shows up in the log.
            case SDDC_MANAGER_VM_DISK_SPACE_CHECK:
                logger.info("LCM upgrade precheck: Check lcm staging parent directory {} available disk size",
                        lcmStagingParentDir);

                return precheckSddcManagerVMDiskSpace(task, taskDescription,
                        lcmStagingParentDir, sddc_manager_controller_vm_disk_space_lcm_low_threshold_in_gb,
                        sddc_manager_controller_vm_disk_space_lcm_high_threshold_in_gb);
            case LCM_BUNDLE_REPO_MOUNT_CHECK:
                return precheckLcmBundleRepoMount(task, taskDescription);
            case SDDC_MANAGER_VM_DB_DATA_DIR_DISK_SPACE_CHECK:
                return precheckSddcManagerVMDiskSpace(task, taskDescription, lcmDataParentDir,
                        sddc_manager_controller_vm_data_dir_disk_space_low_threshold_in_gb,
                        sddc_manager_controller_vm_data_dir_disk_space_high_threshold_in_gb);
            case SDDC_MANAGER_VM_LOG_DIR_DISK_SPACE_CHECK:
                return precheckSddcManagerVMDiskSpace(task, taskDescription, lcmLogParentDir,
                        sddc_manager_controller_vm_log_dir_disk_space_low_threshold_in_gb,
                        sddc_manager_controller_vm_log_dir_disk_space_high_threshold_in_gb);
            case SDDC_MANAGER_VM_SYSTEM_DIR_DISK_SPACE_CHECK:
                return precheckSddcManagerVMDiskSpace(task, taskDescription, lcmRootParentDir,
                        sddc_manager_controller_vm_root_dir_disk_space_low_threshold_in_gb,
                        sddc_manager_controller_vm_root_dir_disk_space_high_threshold_in_gb);
            // A missing depot credential gives YELLOW, not RED, so this check does not block the
            // way a RED result would.
            case DEPOT_USER_SETTING_CHECK:
                return precheckDepotUserAuth(task, taskDescription);
            case DEPOT_CONNECTION_CHECK:
                // verify that the stored VCF Depot credential still authenticates
                return precheckDepotConnection(task, taskDescription);
            // Can give YELLOW or RED depending on how many days have passed since the manifest's
            // published date.
            case LCM_MANIFEST_OUT_OF_DATE_CHECK:
                return precheckLcmManifestOutOfDate(task, taskDescription);
            // LCM and config drift tasks report unknown names with INVALID_PRECHECK_TASK. The VCF
            // service dispatchers use UNKNOWN_VCF_PRECHECK_TASK.
            default:
                logger.error("LCM upgrade precheck: Invalid precheck task {}", task);
                errorDescription = getLocalizedMessage(INVALID_PRECHECK_TASK.name(), task);
                errorCode = INVALID_PRECHECK_TASK.name();

                PrecheckTask precheckTask = new PrecheckTask(task, taskDescription);
                precheckTask.setStartTime(System.currentTimeMillis());
                precheckTask.setHealthStatus(RED);
                PrecheckError preCheckError = new PrecheckError(errorCode, errorDescription, "");
                precheckTask.setError(preCheckError);

                return precheckTask;
        }
    }

    // Domain manager checks. domainId is accepted but not passed to any of the delegates.
    public PrecheckTask doDomainManagerPrecheckTask(String task, String taskDescription, String domainId) {

        String errorDescription = "";
        String errorCode = "";

        switch (PrecheckTaskName.valueOf(task)) {
            case SERVICE_AVAILABILITY_CHECK:
                return precheckServiceAvailability(task, taskDescription, VcfServiceType.DM);
            case SDDC_MANAGER_VM_DISK_SPACE_CHECK:
                return precheckSddcManagerVMDiskSpace(task, taskDescription, lcmStagingParentDir,
                        sddc_manager_controller_vm_disk_space_dm_low_threshold_in_gb,
                        sddc_manager_controller_vm_disk_space_dm_high_threshold_in_gb);
            case INVENTORY_STATUS_CHECK:
                return precheckInventoryStatusCheck(task, taskDescription);
            case SDDC_MANAGER_VM_DB_DATA_DIR_DISK_SPACE_CHECK:
                return precheckSddcManagerVMDiskSpace(task, taskDescription, lcmDataParentDir,
                        sddc_manager_controller_vm_data_dir_disk_space_low_threshold_in_gb,
                        sddc_manager_controller_vm_data_dir_disk_space_high_threshold_in_gb);
            case SDDC_MANAGER_VM_LOG_DIR_DISK_SPACE_CHECK:
                return precheckSddcManagerVMDiskSpace(task, taskDescription, lcmLogParentDir,
                        sddc_manager_controller_vm_log_dir_disk_space_low_threshold_in_gb,
                        sddc_manager_controller_vm_log_dir_disk_space_high_threshold_in_gb);
            case SDDC_MANAGER_VM_SYSTEM_DIR_DISK_SPACE_CHECK:
                return precheckSddcManagerVMDiskSpace(task, taskDescription, lcmRootParentDir,
                        sddc_manager_controller_vm_root_dir_disk_space_low_threshold_in_gb,
                        sddc_manager_controller_vm_root_dir_disk_space_high_threshold_in_gb);
            case COMMON_SERVICES_AVAILABILITY_CHECK:
                return precheckServiceAvailability(task, taskDescription, VcfServiceType.COMMON_SERVICES);
            default:
                logger.error("Invalid precheck task {}", task);
                errorDescription = getLocalizedMessage(UNKNOWN_VCF_PRECHECK_TASK.toString(), task);
                errorCode = UNKNOWN_VCF_PRECHECK_TASK.toString();
                PrecheckTask precheckTask = new PrecheckTask(task, taskDescription);
                precheckTask.setStartTime(System.currentTimeMillis());
                precheckTask.setHealthStatus(RED);
                PrecheckError preCheckError = new PrecheckError(errorCode, errorDescription, "");
                precheckTask.setError(preCheckError);
                return precheckTask;

        }
    }

    // GREEN when the inventory returns a non-null ServiceInfo for the service, otherwise RED. This
    // only shows that the inventory could answer for the service.
    public PrecheckTask precheckServiceAvailability(String task, String taskDescription,
                                                    VcfServiceType vcfServiceType) {
        PrecheckTask precheckTask = new PrecheckTask(task, taskDescription);
        try {
            precheckTask.setStartTime(System.currentTimeMillis());
            ServiceInfo serviceInfo = inventoryClient.getServiceInfo(vcfServiceType);
            // A null result is turned into an exception so that a missing record and a failed
            // lookup both go through the same catch block and produce the same error shape.
            if (serviceInfo == null) {
                throw new LcmException(FAILED_TO_RETRIEVE_SERVICE_INFO.withArgs(vcfServiceType.toString()));
            }
            precheckTask.setHealthStatus(GREEN);
            return precheckTask;
        } catch (Exception e) {
            logger.error("Exception while doing {} precheck task {}", vcfServiceType.toString(), task, e);
            precheckTask.setHealthStatus(RED);
            // The systemd unit name is passed twice into the remedy template. For a type
            // getSystemdServiceName does not list, both arguments are the empty string.
            String vcfServiceName = getSystemdServiceName(vcfServiceType);
            PrecheckError preCheckError = new PrecheckError(SERVICE_AVAILABILITY_STATUS_CHECK_FAILED.toString(),
                    e.getLocalizedMessage(),
                    ExceptionUtils.getRootCauseMessage(e),
                    getLocalizedImpact(SERVICE_AVAILABILITY_STATUS_CHECK_FAILED.toString()),
                    getLocalizedRemedy(SERVICE_AVAILABILITY_STATUS_CHECK_FAILED.toString(),
                            vcfServiceName, vcfServiceName));
            precheckTask.setError(preCheckError);
            return precheckTask;
        }
    }

    // Maps a service type to the systemd unit name used only in remedy text. LCM maps to "lcm" and
    // DM to "domainmanager". Unlisted types such as HMS map to "".
    public String getSystemdServiceName(VcfServiceType vcfServiceType) {
        switch (vcfServiceType) {
            case LCM:
                return "lcm";
            case DM:
                return "domainmanager";
            case SDDC_MANAGER_UI:
                return "sddc-manager-ui-app";
            case OPERATIONS_MANAGER:
                return "operationsmanager";
            case COMMON_SERVICES:
                return "commonsvcs";
            case SOLUTIONS_MANAGER:
                return "solutionsmanager";
            default:
                return "";
        }
    }

    // Checks that nfsMountDir is a mount point and then that it can be written and read. A missing
    // mount gives RED with LCM_BUNDLE_REPO_MOUNT_FAILED, and an access failure gives RED with
    // LCM_BUNDLE_REPO_MOUNT_PERMISSIONS_FAILED.
    public PrecheckTask precheckLcmBundleRepoMount(String task, String taskDescription) {
        PrecheckTask precheckTask = new PrecheckTask(task, taskDescription);
        String lcmBundleRepoVmIp  = null;

        try {
            precheckTask.setStartTime(System.currentTimeMillis());
            // The repository host name in remedy text is always "localhost". It is set inside the
            // try so the catch blocks see the same value.
            lcmBundleRepoVmIp = "localhost";
            File mountDir = new File(nfsMountDir);
            // In this branch the metadata is the mount directory path, not an exception message as
            // in the catch blocks below.
            if (!nfsClient.mountPointExists(nfsMountDir)) {
                logger.error("mount point {} doesn't exist, please check", mountDir.getAbsolutePath());

                precheckTask.setHealthStatus(RED);
                PrecheckError preCheckError = new PrecheckError(
                        VcfServicePrecheckErrorCodes.LCM_BUNDLE_REPO_MOUNT_FAILED.toString(),
                        getLocalizedMessage(VcfServicePrecheckErrorCodes.LCM_BUNDLE_REPO_MOUNT_FAILED.toString(),
                                nfsMountDir),
                        nfsMountDir,
                        getLocalizedImpact(VcfServicePrecheckErrorCodes.LCM_BUNDLE_REPO_MOUNT_FAILED.toString()),
                        getLocalizedRemedy(VcfServicePrecheckErrorCodes.LCM_BUNDLE_REPO_MOUNT_FAILED.toString(),
                                lcmBundleRepoVmIp, nfsMountDir));
                precheckTask.setError(preCheckError);
                return precheckTask;
            } else {
                // isNfsMountDirReadWritable reports failure by setting RED and the error on the
                // task itself and returning false. In that case control skips this return and
                // reaches the final return, which returns the same task.
                if (isNfsMountDirReadWritable(precheckTask, lcmBundleRepoVmIp)) {
                    precheckTask.setHealthStatus(GREEN);
                    return precheckTask;
                }
            }
        } catch (IOException e) { //NOSONAR
            logger.error("Mount point exists but LCM doesn't have the Read and write permissions to the NFS mount dir:"
                              + " {}",
                    nfsMountDir, e);

            precheckTask.setHealthStatus(RED);
            PrecheckError preCheckError = new PrecheckError(
                    VcfServicePrecheckErrorCodes.LCM_BUNDLE_REPO_MOUNT_PERMISSIONS_FAILED.toString(),
                    e.getLocalizedMessage(),
                    ExceptionUtils.getRootCauseMessage(e),
                    getLocalizedImpact(VcfServicePrecheckErrorCodes.LCM_BUNDLE_REPO_MOUNT_PERMISSIONS_FAILED.
                            toString()),
                    getLocalizedRemedy(VcfServicePrecheckErrorCodes.LCM_BUNDLE_REPO_MOUNT_PERMISSIONS_FAILED.
                            toString(), nfsMountDir, lcmBundleRepoVmIp));
            precheckTask.setError(preCheckError);
            return precheckTask;
        }
        catch (Exception e) {
            logger.error("Mount point {} for LCM bundle repo VM {} doesn't exist",
                    nfsMountDir, lcmBundleRepoVmIp, e);

            precheckTask.setHealthStatus(RED);
            PrecheckError preCheckError = new PrecheckError(
                    VcfServicePrecheckErrorCodes.LCM_BUNDLE_REPO_MOUNT_FAILED.toString(),
                    e.getLocalizedMessage(),
                    ExceptionUtils.getRootCauseMessage(e),
                    getLocalizedImpact(VcfServicePrecheckErrorCodes.LCM_BUNDLE_REPO_MOUNT_FAILED.toString()),
                    getLocalizedRemedy(VcfServicePrecheckErrorCodes.LCM_BUNDLE_REPO_MOUNT_FAILED.toString(),
                            lcmBundleRepoVmIp, nfsMountDir));
            precheckTask.setError(preCheckError);
            return precheckTask;
        }
        // Reached only when the read/write probe returned false. The task already carries RED and
        // the permissions error.
        return precheckTask;
    }

    // Probes access by creating or touching testFile.txt in nfsMountDir, reading it back and
    // deleting it. A file already there with that name is touched and then removed.
    public boolean isNfsMountDirReadWritable(PrecheckTask precheckTask, String lcmBundleRepoVmIp) throws IOException {
        try {
            File testFile = new File(nfsMountDir, "testFile.txt");

            // touch creates the file or updates its timestamp and throws IOException if neither is
            // possible. A read-only mount fails at this step.
            FileUtils.touch(testFile);
            FileUtils.readFileToString(testFile, Charset.defaultCharset());
            // deleteQuietly does not throw, so a failed delete still counts as success.
            FileUtils.deleteQuietly(testFile);
            return true;
        }
        catch (IOException e) { //NOSONAR
            logger.error("Mount point exists but LCM doesn't have the Read and write permissions to the NFS mount dir:"
                            + " {}",
                    nfsMountDir, e);

            precheckTask.setHealthStatus(RED);
            PrecheckError preCheckError = new PrecheckError(
                    VcfServicePrecheckErrorCodes.LCM_BUNDLE_REPO_MOUNT_PERMISSIONS_FAILED.toString(),
                    e.getLocalizedMessage(),
                    ExceptionUtils.getRootCauseMessage(e),
                    getLocalizedImpact(VcfServicePrecheckErrorCodes.LCM_BUNDLE_REPO_MOUNT_PERMISSIONS_FAILED.
                            toString()),
                    getLocalizedRemedy(VcfServicePrecheckErrorCodes.LCM_BUNDLE_REPO_MOUNT_PERMISSIONS_FAILED.
                            toString(), nfsMountDir, lcmBundleRepoVmIp));
            precheckTask.setError(preCheckError);
        }
        return false;
    }


    /**
     * Check repo space.
     */
    public PrecheckTask precheckRepoSpace(String task, String taskDescription,
                                           double minDiskSpaceInGb, double adequateDiskSpaceInGb) {
        // Measures repoDir with the given thresholds through precheckVMDiskSpace. For YELLOW and
        // RED results the remediation text gets an extra sentence.
        PrecheckTask precheckTask = new PrecheckTask(task, taskDescription);
        precheckTask.setStartTime(System.currentTimeMillis());
        PrecheckError err;

        try {
            precheckTask = precheckVMDiskSpace(precheckTask, repoDir, minDiskSpaceInGb, adequateDiskSpaceInGb);
            // Any non-GREEN result is affected. For RED the error has already been fully localized
            // by precheckVMDiskSpace; for YELLOW only impact and remedy were filled.
            if ( precheckTask.getHealthStatus() != ResourceHealth.GREEN) {
               String remediation = precheckTask.getError().getRemediation();
               remediation += " You can also clean up the mount point in which this directory exists.";

               // PrecheckError is rebuilt rather than edited, copying code, description, metadata
               // and impact and swapping in the extended remediation.
               err = new PrecheckError(
                       precheckTask.getError().getErrorCode(),
                       precheckTask.getError().getErrorDescription(),
                       precheckTask.getError().getMetadata(),
                       precheckTask.getError().getImpact(),
                       remediation
               );

               precheckTask.setError(err);
           }
           return precheckTask;
        } catch (Exception e) {
            logger.error("Repo space validation encountered exception. Details:", e);
            precheckTask.setHealthStatus(RED);
            err = new PrecheckError(
                    REPO_SPACE_CHECK_FAILED.toString(),
                    "Repo space validation encountered exception",
                    "",
                    getLocalizedImpact(REPO_SPACE_CHECK_FAILED.toString()),
                    "No remediation instruction can be provided for exception. Please contact VMware support");
            precheckTask.setError(err);

            return precheckTask;
        }
    }

    // Thin wrapper that creates and timestamps the task and then lets precheckVMDiskSpace measure
    // homeDir. All disk-space dispatch branches except repository space use it.
    public PrecheckTask precheckSddcManagerVMDiskSpace(String task, String taskDescription, String homeDir,
                                                       double minDiskSpaceInGb, double adequateDiskSpaceInGb) {

        PrecheckTask precheckTask = new PrecheckTask(task, taskDescription);
        precheckTask.setStartTime(System.currentTimeMillis());
        precheckTask = precheckVMDiskSpace(precheckTask, homeDir, minDiskSpaceInGb, adequateDiskSpaceInGb);
        return precheckTask;
    }

    // Measures free space with df and stores it in the error's metadata. It then sets health by
    // comparing with the thresholds and, for RED, replaces the error with the localized
    // DISK_SPACE_CHECK_FAILED one. It never throws.
    public PrecheckTask precheckVMDiskSpace(PrecheckTask precheckTask, String directory,
                                                       double lowThresholdInGb, double highThresholdInGb) {
        try {
            // Check if enough disk space is available on the VM
            Integer availableDiskSpaceInGb = getAvailableDiskSpaceInGb(directory);

            /* The available disk space is carried in the metadata of the precheck error,
             * from where the threshold evaluation below reads it.
             */
            PrecheckError precheckError = new PrecheckError(null,
                    null,
                    availableDiskSpaceInGb.toString());
            // The error is set before evaluation because updateSddcMgrCtrlVmDiskSpacePrecheckTask
            // reads the free space only from the task's error metadata.
            precheckTask.setError(precheckError);

            // Sets GREEN, YELLOW or RED. For YELLOW and RED it also replaces impact and remedy,
            // keeping the metadata.
            updateSddcMgrCtrlVmDiskSpacePrecheckTask(precheckTask, directory, lowThresholdInGb, highThresholdInGb);

            // now update the localized impact and remediation
            if (precheckTask.getHealthStatus() == RED) {
               // Metadata still holds the free-space number as text, for example "5", which
               // becomes the first remedy argument below.
               String metadata = null;
               if (precheckTask.getError() != null) {
                    metadata = precheckTask.getError().getMetadata();
               }
               // Remedy arguments are free space, the high threshold and the directory. For the
               // LCM staging default with 5 GB free they are "5", "20.0" and the staging path.
               precheckError = new PrecheckError(
                    SDDC_MANAGER_CONTROLLER_VM_DISK_SPACE_CHECK_FAILED.toString(),
                    getLocalizedMessage(SDDC_MANAGER_CONTROLLER_VM_DISK_SPACE_CHECK_FAILED.toString()),
                    metadata,
                    getLocalizedImpact(SDDC_MANAGER_CONTROLLER_VM_DISK_SPACE_CHECK_FAILED.toString()),
                    getLocalizedRemedy(SDDC_MANAGER_CONTROLLER_VM_DISK_SPACE_CHECK_FAILED.toString(),
                            String.valueOf(metadata), String.valueOf(highThresholdInGb), directory));
               precheckTask.setError(precheckError);
            }
            return precheckTask;
        } catch (Exception e) {
            logger.error("Disk space on sddc manager VM is less than {} GB", highThresholdInGb, e);
            precheckTask.setHealthStatus(RED);
            String metadata;
            // If the failure came before the metadata error was stored, the exception message
            // becomes the metadata. Otherwise the measured value is kept.
            if (precheckTask.getError() == null) {
                metadata = e.getLocalizedMessage();
            }
            else {
                metadata = precheckTask.getError().getMetadata();
            }
            // Unlike the RED path above, the remedy here receives the low and high thresholds
            // instead of free space, because the free space may not be known.
            PrecheckError preCheckError = new PrecheckError(
                    SDDC_MANAGER_CONTROLLER_VM_DISK_SPACE_CHECK_FAILED.toString(),
                    e.getLocalizedMessage(),
                    metadata,
                    getLocalizedImpact(SDDC_MANAGER_CONTROLLER_VM_DISK_SPACE_CHECK_FAILED.toString()),
                    getLocalizedRemedy(SDDC_MANAGER_CONTROLLER_VM_DISK_SPACE_CHECK_FAILED.toString(),
                            String.valueOf(lowThresholdInGb),String.valueOf(highThresholdInGb), directory));
            precheckTask.setError(preCheckError);
            return precheckTask;
        }
    }

    // Runs df locally and returns free space in whole GB for the file system holding the
    // directory. A result of 0 GB is returned when the output does not have exactly two lines.
    Integer getAvailableDiskSpaceInGb(String directory) {
        CommandRunner localCommandRunner = cmdRunnerFactory.getCommandRunner(CommandRunnerType.BASH);
        // --output=avail limits df to the available column, and -B G asks for G units, so the
        // value line looks like "15G".
        String[] chkAvailDiskSpaceCmd = {"df", "--output=avail", "-k", directory, "-B", "G"};
        CommandRunnerResult cmdResult = localCommandRunner.executeWithResult(chkAvailDiskSpaceCmd);
        Integer availableDiskSpaceInGb = 0;
        // A null result means the command could not be run. It becomes
        // UNABLE_TO_FETCH_AVAILABLE_DISK_SPACE, which precheckVMDiskSpace turns into RED.
        if (cmdResult != null) {
            String cmdOutput = cmdResult.getOutput();
            String[] cmdOutputTokens = cmdOutput.split("\n");

            // Expects a header line and one value line. "Avail\n 15G" splits into two lines, and
            // the second, trimmed with "G" removed, gives 15.
            if (cmdOutputTokens != null && cmdOutputTokens.length == 2) {
                // A value that is not an integer after trimming makes Integer.valueOf throw
                // NumberFormatException, which precheckVMDiskSpace reports as RED.
                availableDiskSpaceInGb = Integer.valueOf(cmdOutputTokens[1].trim().replaceAll("G", ""));
            }

            return availableDiskSpaceInGb;

        } else {
            throw new LcmException(UNABLE_TO_FETCH_AVAILABLE_DISK_SPACE.withArgs(directory));

        }
    }

    // Wraps isNtpTimeInSync so that any exception, such as a non-numeric local time or an
    // inventory failure, becomes RED with the generic NTP_TIME_SYNC_CHECK_FAILED code and the root
    // cause as metadata.
    public PrecheckTask precheckNtpHealth(String task, String taskDescription, String domainId) {
        PrecheckTask precheckTask = new PrecheckTask(task, taskDescription);
        try {
            precheckTask.setStartTime(System.currentTimeMillis());
            return isNtpTimeInSync(precheckTask, domainId);
        } catch (Exception e) {
            logger.error("Error in checking NTP health ", e);
            return buildPrecheckTaskForNtpFailure(precheckTask,
                    VcfServicePrecheckErrorCodes.NTP_TIME_SYNC_CHECK_FAILED,
                    e.getLocalizedMessage(),
                    ExceptionUtils.getRootCauseMessage(e),
                    null);
        }
    }

    // Compares local epoch seconds with every management-domain PSC and then every VCenter of
    // domainId. It returns at the first one outside the allowed difference, so at most one
    // resource is reported per run.
    public PrecheckTask isNtpTimeInSync(PrecheckTask precheckTask, String domainId) {
        precheckTask.setStartTime(System.currentTimeMillis());
        // GREEN is set first, so the result stays GREEN when no PSC is in the management domain
        // and no VCenter belongs to domainId.
        precheckTask.setHealthStatus(GREEN);
        CommandRunner localCommandRunner = cmdRunnerFactory.getCommandRunner(CommandRunnerType.BASH);

        // get time in epoch from sddc manager
        String[] timeInEpochCmd = {"date", "+%s"};
        // "date +%s" prints whole seconds since the epoch, the same unit the appliance time is
        // reduced to before comparing.
        CommandRunnerResult cmdResult = localCommandRunner.executeWithResult(timeInEpochCmd);

        if (cmdResult != null) {
           // The raw output is passed on unparsed and is converted later by Long.valueOf in
           // checkEpochTimeWithAcceptableTime.
           String timeInSddcVM = cmdResult.getOutput();

            // get all pscs
            Collection<VCenter> pscs = inventoryClient.getAllPSCs();

            // check ntp time sync health by comparing time on all management domain pscs with sddc manager vm time
            for (VCenter psc : pscs) {
                // PSCs are filtered by domain type, not by domainId, so management PSCs are
                // checked whichever domain the precheck is for.
                if (psc.getDomainType().equals(DomainType.MANAGEMENT)) {
                    if (!checkIfNtpTimeInSync(psc.getVCenterId(), timeInSddcVM)) {
                        // if within threshold time is not found, return failed NTP health status with RED
                        return buildPrecheckTaskForNtpFailure(precheckTask,
                                VcfServicePrecheckErrorCodes.NTP_TIME_SYNC_CHECK_FAILED_FOR_PSC,
                                getLocalizedMessage(NTP_TIME_SYNC_CHECK_FAILED_FOR_PSC.name()),
                                "", psc.getHostName());
                    }
                    logger.debug("NTP Time in sync check passed for psc {}", psc);
                }
            }

            // get all vcs
            Collection<VCenter> vcs = inventoryClient.getAllVCenters();

            // check ntp time sync health by comparing time on the vcs of the domain with sddc manager vm time
            for (VCenter vc : vcs) {
                // VCenters are matched to the requested domain by ID, ignoring case.
                if (vc.getDomainId().equalsIgnoreCase(domainId)) {
                    if (!checkIfNtpTimeInSync(vc.getVCenterId(), timeInSddcVM)) {
                        // if within threshold time is not found, return failed NTP health status with RED
                        return buildPrecheckTaskForNtpFailure(precheckTask,
                                VcfServicePrecheckErrorCodes.NTP_TIME_SYNC_CHECK_FAILED_FOR_VC,
                                getLocalizedMessage(NTP_TIME_SYNC_CHECK_FAILED_FOR_VC.name()),
                                "", vc.getHostName());
                    }
                    logger.debug("NTP Time in sync check passed for vc {}", vc);
                }
            }

        } else {
            logger.error("Error in checking NTP health, failed to get time on sddc manager due to command {} "
                    + "execution failure.", timeInEpochCmd);
            return buildPrecheckTaskForNtpFailure(precheckTask,
                    VcfServicePrecheckErrorCodes.NTP_TIME_SYNC_CHECK_FAILED_FOR_UNKNOWN_FAILURE,
                    getLocalizedMessage(NTP_TIME_SYNC_CHECK_FAILED_FOR_UNKNOWN_FAILURE.name()),
                    "", null);
        }
        // Only the all-in-sync path reaches here. Each failure path sets its own end time inside
        // buildPrecheckTaskForNtpFailure.
        precheckTask.setEndTime(System.currentTimeMillis());
        return precheckTask;
    }

    // Reads the resource's epoch time and truncates it to whole seconds before comparing: 1000.7
    // becomes 1000. The local time string is passed through unchanged.
    public boolean checkIfNtpTimeInSync(String vCenterId, String timeInSddcVM) {
        double epochTimeOnPsc = getEpochTimeOnVCenterOrPsc(vCenterId);
        BigDecimal decimalSeconds = new BigDecimal(epochTimeOnPsc);
        long epochTimeOnPscLongVal = decimalSeconds.longValue();
        logger.debug("epochTimeOnPsc: {}, timeInSddcVM: {}", epochTimeOnPscLongVal, timeInSddcVM);

        // check if time difference between time on vc and sddc is within threshold
        // if yes, then ntp time sync health check is GREEN, else RED
        return checkEpochTimeWithAcceptableTime(epochTimeOnPscLongVal, timeInSddcVM);
    }

    // Marks the task RED and fills the error from the given code. The resource host name is the
    // only remedy argument; String.valueOf turns a null host into the text "null".
    public PrecheckTask buildPrecheckTaskForNtpFailure(PrecheckTask precheckTask,
                                                       VcfServicePrecheckErrorCodes vcfServicePrecheckErrorCode,
                                                       String errorDescription, String metadata,
                                                       String resourceFqdn) {
        precheckTask.setHealthStatus(RED);
        PrecheckError preCheckError = new PrecheckError(vcfServicePrecheckErrorCode.toString(),
                errorDescription, metadata,
                getLocalizedImpact(vcfServicePrecheckErrorCode.toString()),
                getLocalizedRemedy(vcfServicePrecheckErrorCode.toString(), String.valueOf(resourceFqdn)));
        precheckTask.setError(preCheckError);
        precheckTask.setEndTime(System.currentTimeMillis());
        return precheckTask;
    }

    // Returns true when the two epoch times differ by at most acceptableNtpTimeDifference seconds.
    // With the default 45, times 1000 and 1045 pass and 1000 and 1050 (difference 50) fail.
    public Boolean checkEpochTimeWithAcceptableTime(long epochTimeOnVCenter, String timeInSddcVM) {
        long epochTimeDiff = Long.valueOf(epochTimeOnVCenter) - Long.valueOf(timeInSddcVM);
        if (Math.abs(epochTimeDiff) > acceptableNtpTimeDifference) {
            return false;
        } else {
            return true;
        }
    }

    // Returns the appliance's seconds since the epoch. Any failure is logged and returns 0.0, so
    // the comparison sees a difference equal to the whole local epoch time and the resource is
    // reported as out of sync instead of as an error.
    public Double getEpochTimeOnVCenterOrPsc(String pscVcId) {
        // The client is opened per call and closed by try-with-resources, so each PSC or VCenter
        // checked opens its own connection.
        try (VcApplianceClient vcApplianceClient = initiateClientConnectionToVCenter(pscVcId)) {
            TimeTypes.SystemTimeStruct currentSystemTime = vcApplianceClient.getCurrentSystemTime();
            logger.debug("current system time on vcenter appliance : {}", currentSystemTime);
            return currentSystemTime.getSecondsSinceEpoch();
        } catch (Exception ex){
            logger.error("Exception while getting the current system time for VCenter {}", pscVcId, ex);
            return 0.0;
        }
    }

    // Builds an appliance client for the VCenter with this ID, using the host name from the
    // inventory and the SSO user and password from its VIM connection. The caller owns the client
    // and must close it.
    public VcApplianceClient initiateClientConnectionToVCenter(String pscVcId)  {
        VCenter vCenter = inventoryClient.getVCenter(pscVcId);
        String vcFqdn = vCenter.getHostName();

        VIMConnection vCenterVIMConnection = inventoryClient.getVCenterVIMConnection(pscVcId);
        logger.debug("Successfully retrieved vc vim connection from inventory for vcenter {}", pscVcId);
        RemoteEndpoint vcEndpoint = new RemoteEndpoint(vcFqdn, vCenterVIMConnection.getSsoUser(),
                vCenterVIMConnection.getSsoPassword());
        logger.debug("Initiating client connection to vCenter with the following credentials : user {}",
                vCenterVIMConnection.getSsoUser());

        return vcApplianceClientFactory.createVcApplianceClient(vcEndpoint);
    }

    // Runs "/usr/bin/date +%s" on the remote resource through vsphereUtils and returns its Triple
    // result unchanged.
    public Triple<Long, Long, Integer> getVcOrPscTime(VIMConnection vimConnection, SSHConnection sshConnection)
            throws Exception{
        String[] epochCmd = {"/usr/bin/date", "+%s"};
        return vsphereUtils.executeCommand(vimConnection, sshConnection, epochCmd);
    }

    /*
    * Parse HostName from endpoint and return
    * */
    public String getHostName(String vimEndPoint) throws MalformedURLException, URISyntaxException {
        // Returns only the host part of an absolute endpoint URL; scheme, port and path are
        // dropped. A string with no scheme is not absolute, so toURL rejects it.
        URL url = new URI(vimEndPoint).toURL();
        return url.getHost();
    }

    // Builds a new map on each call from exception-message fragments to specific NTP sync error
    // codes. INVALID_BASE64_DATA and HOST_KEY_CHANGED both map to the invalid host key code.
    public Map<String, VcfServicePrecheckErrorCodes> getExceptionMessageToErrorCodeMap() {
        Map<String, VcfServicePrecheckErrorCodes> exceptionMessageToErrorCodesMap = new HashMap<>();
        exceptionMessageToErrorCodesMap.put(NO_ROUTE_TO_HOST,
                VcfServicePrecheckErrorCodes.NTP_TIME_SYNC_CHECK_FAILED_FOR_NO_ROUTE_TO_HOST);
        exceptionMessageToErrorCodesMap.put(CONNECTION_TIMED_OUT,
                VcfServicePrecheckErrorCodes.NTP_TIME_SYNC_CHECK_FAILED_FOR_CONNECTION_TIMED_OUT);
        exceptionMessageToErrorCodesMap.put(CONNECTION_REFUSED,
                VcfServicePrecheckErrorCodes.NTP_TIME_SYNC_CHECK_FAILED_FOR_CONNECTION_REFUSED);
        exceptionMessageToErrorCodesMap.put(AUTH_FAIL,
                VcfServicePrecheckErrorCodes.NTP_TIME_SYNC_CHECK_FAILED_FOR_AUTH_FAILURE);
        exceptionMessageToErrorCodesMap.put(INVALID_BASE64_DATA,
                VcfServicePrecheckErrorCodes.NTP_TIME_SYNC_CHECK_FAILED_FOR_INVALID_HOST_KEY);
        exceptionMessageToErrorCodesMap.put(HOST_KEY_CHANGED,
                VcfServicePrecheckErrorCodes.NTP_TIME_SYNC_CHECK_FAILED_FOR_INVALID_HOST_KEY);
        exceptionMessageToErrorCodesMap.put(REJECT_HOST_KEY,
                VcfServicePrecheckErrorCodes.NTP_TIME_SYNC_CHECK_FAILED_FOR_INVALID_KNOWN_HOSTS);
        exceptionMessageToErrorCodesMap.put(UNKNOWN_HOST_EXCEPTION,
                VcfServicePrecheckErrorCodes.NTP_TIME_SYNC_CHECK_FAILED_FOR_UNKNOWN_HOST);
        return exceptionMessageToErrorCodesMap;

    }
    // GREEN when the inventory can write and read back the domain manager version. A mismatch
    // gives RED with localized text, and an exception gives RED with the exception message and
    // root cause.
    public PrecheckTask precheckInventoryStatusCheck(String task, String taskDescription) {

        PrecheckTask precheckTask = new PrecheckTask(task, taskDescription);
        try {
            precheckTask.setStartTime(System.currentTimeMillis());
            if (checkHealthWithinWorkflowType()) {
                precheckTask.setHealthStatus(GREEN);
            } else {
                precheckTask.setHealthStatus(RED);
                PrecheckError preCheckError = new PrecheckError(INVENTORY_STATUS_CHECK_FAILED.toString(),
                        getLocalizedMessage(INVENTORY_STATUS_CHECK_FAILED.toString()),
                        null,
                        getLocalizedImpact(INVENTORY_STATUS_CHECK_FAILED.toString()),
                        getLocalizedRemedy(INVENTORY_STATUS_CHECK_FAILED.toString()));
                precheckTask.setError(preCheckError);
            }
            return precheckTask;
        } catch (Exception e) {
            logger.error("Error in checking cassandra health ", e);
            precheckTask.setHealthStatus(RED);
            PrecheckError preCheckError = new PrecheckError(INVENTORY_STATUS_CHECK_FAILED.toString(),
                    e.getLocalizedMessage(),
                    ExceptionUtils.getRootCauseMessage(e),
                    getLocalizedImpact(INVENTORY_STATUS_CHECK_FAILED.toString()),
                    getLocalizedRemedy(INVENTORY_STATUS_CHECK_FAILED.toString()));
            precheckTask.setError(preCheckError);
            return precheckTask;
        }
    }

    // Writes the current domain manager version back unchanged and then reads it again. The check
    // passes only if the update succeeds and the re-read value equals the original, ignoring case.
    private boolean checkHealthWithinWorkflowType() {
        String dmVersion = inventoryClient.getDomainManager().getVersion();
        inventoryClient.updateDomainManagerVersion(dmVersion);
        return inventoryClient.getDomainManager().getVersion().equalsIgnoreCase(dmVersion);
    }

    // Checks that the SSO credential of the first management-domain VCenter found has both a user
    // name and a password. An empty VCenter list gives RED with the no-valid-VCenter message.
    public PrecheckTask precheckCredentialAvailabilityCheck(String task, String taskDescription) {

        PrecheckTask precheckTask = new PrecheckTask(task, taskDescription);
        try {
            precheckTask.setStartTime(System.currentTimeMillis());
            // get all vcs
            Collection<VCenter> vcs = inventoryClient.getAllVCenters();

            // An empty collection skips the loop and falls through to the no-VCenter error below.
            if (!vcs.isEmpty()) {

                // check credential availability of the first management domain vc
                for (VCenter vc : vcs) {
                    // Only the first VCenter of type MANAGEMENT is checked, and the method returns
                    // straight after it.
                    if (vc.getDomainType().equals(DomainType.MANAGEMENT)) {

                        // check for credential in credential manager
                        Credential credential =  inventoryClient.getSsoCredentialFromDomain(
                                vc.getDomainId());

                        // A credential with a user but no password, or the reverse, counts the
                        // same as no credential.
                        if (credential != null && credential.getUserName() != null
                                && credential.getPassword() != null) {
                            precheckTask.setHealthStatus(GREEN);
                        } else {
                            precheckTask.setHealthStatus(RED);
                            PrecheckError preCheckError = new PrecheckError(CREDENTIAL_AVAILABILITY_CHECK_FAILED
                                    .toString(),
                                    getLocalizedMessage(CREDENTIAL_AVAILABILITY_CHECK_FAILED.toString()),
                                    null,
                                    getLocalizedImpact(CREDENTIAL_AVAILABILITY_CHECK_FAILED.toString()),
                                    getLocalizedRemedy(CREDENTIAL_AVAILABILITY_CHECK_FAILED.toString()));
                            precheckTask.setError(preCheckError);
                        }
                        return precheckTask;
                    }
                }
                // Reached when VCenters exist but none is in the management domain. The task is
                // returned with only its start time set here.
                return precheckTask;
            }
            // no vCenter is present in the inventory
            precheckTask.setHealthStatus(RED);
            // The description comes from the CREDENTIAL_AVAILABILITY_CHECK_FAILED_NO_VALID_VCENTER
            // key, while the error code, impact and remedy stay those of
            // CREDENTIAL_AVAILABILITY_CHECK_FAILED.
            PrecheckError preCheckError = new PrecheckError(CREDENTIAL_AVAILABILITY_CHECK_FAILED.toString(),
                    getLocalizedMessage(CREDENTIAL_AVAILABILITY_CHECK_FAILED_NO_VALID_VCENTER.name()),
                    null,
                    getLocalizedImpact(CREDENTIAL_AVAILABILITY_CHECK_FAILED.toString()),
                    getLocalizedRemedy(CREDENTIAL_AVAILABILITY_CHECK_FAILED.toString()));
            precheckTask.setError(preCheckError);
            return precheckTask;
        }
        catch (Exception e) {
            logger.error("Error in checking postgres health ", e);
            precheckTask.setHealthStatus(RED);
            PrecheckError preCheckError = new PrecheckError(CREDENTIAL_AVAILABILITY_CHECK_FAILED.toString(),
                    e.getLocalizedMessage(),
                    ExceptionUtils.getRootCauseMessage(e),
                    getLocalizedImpact(CREDENTIAL_AVAILABILITY_CHECK_FAILED.toString()),
                    getLocalizedRemedy(CREDENTIAL_AVAILABILITY_CHECK_FAILED.toString()));
            precheckTask.setError(preCheckError);
            return precheckTask;
        }
    }

    /**
     * If the user has not set their VMware account, mark the precheck with yellow health
     */
    public PrecheckTask precheckDepotUserAuth(String task, String taskDescription) {
        // Reads the stored depot credential for the VCF depot. Both a missing credential and a
        // lookup failure go through the catch block and give YELLOW with
        // DEPOT_USER_SETTING_CHECK_FAILED.
        logger.info("LCM upgrade precheck: Check if depot user credential has been set");

        final PrecheckTask precheckTask = new PrecheckTask(task, taskDescription);
        try {
            precheckTask.setStartTime(System.currentTimeMillis());

            DepotUserCred depotUserCred = inventoryClient.getDepotUserCredential(DepotType.VCF_DEPOT);
            if (depotUserCred == null) {
                // Throwing here sends the null case to the same YELLOW path as a lookup exception,
                // with this error's message as the description.
                throw new LcmException(DEPOT_CREDENTIAL_NOT_PROVISIONED);
            }
            precheckTask.setHealthStatus(GREEN);
        } catch (Exception e) {
            logger.error("LCM upgrade precheck: Error occurred when getting depot user credential", e);
            precheckTask.setHealthStatus(YELLOW);
            PrecheckError preCheckError = new PrecheckError(DEPOT_USER_SETTING_CHECK_FAILED.name(),
                    e.getLocalizedMessage(),
                    ExceptionUtils.getRootCauseMessage(e),
                    getLocalizedImpact(DEPOT_USER_SETTING_CHECK_FAILED.name()),
                    getLocalizedRemedy(DEPOT_USER_SETTING_CHECK_FAILED.name()));
            precheckTask.setError(preCheckError);
        }
        return precheckTask;
    }

    /**
     * Check whether the stored depot user credential can still authenticate against the depot
     */
    public PrecheckTask precheckDepotConnection(String task, String taskDescription) {
        // Loads the depot credential and asks downloadService to validate it against the VCF
        // depot. A missing credential or a failed validation gives YELLOW with
        // DEPOT_CONNECTION_CHECK_FAILED.
        logger.info("LCM upgrade precheck: Check depot connection");

        final PrecheckTask precheckTask = new PrecheckTask(task, taskDescription);
        try {
            precheckTask.setStartTime(System.currentTimeMillis());

            DepotUserCred depotUserCred = inventoryClient.getDepotUserCredential(DepotType.VCF_DEPOT);
            if (depotUserCred == null) {
                throw new LcmException(FAILED_TO_CHECK_DEPOT_WITHOUT_VMWARE_CREDENTIALS);
            }
            // Any exception from validation, such as a rejected login or a network error, is
            // caught below and gives YELLOW, not RED.
            downloadService.validateUser(depotUserCred.getUserId(), depotUserCred.getPassword(), DepotType.VCF_DEPOT);
            precheckTask.setHealthStatus(GREEN);
        } catch (Exception e) {
            logger.error("LCM upgrade precheck: Error occurred when checking depot connection", e);
            precheckTask.setHealthStatus(YELLOW);
            PrecheckError preCheckError = new PrecheckError(DEPOT_CONNECTION_CHECK_FAILED.name(),
                    e.getLocalizedMessage(),
                    ExceptionUtils.getRootCauseMessage(e),
                    getLocalizedImpact(DEPOT_CONNECTION_CHECK_FAILED.name()),
                    getLocalizedRemedy(DEPOT_CONNECTION_CHECK_FAILED.name()));
            precheckTask.setError(preCheckError);
        }
        return precheckTask;
    }

    /**
     * If LCM 2.0 manifest is out of date, mark the precheck with yellow or red health
     */
    public PrecheckTask precheckLcmManifestOutOfDate(String task, String taskDescription) {
        // Grades the manifest by days since its published date. With the defaults, 0 to 180 days
        // gives GREEN, 181 to 270 gives YELLOW and more than 270 gives RED.
        logger.info("LCM upgrade precheck: Check if LCM 2.0 Manifest on system is older than {} days old",
                manifestOutOfDateThresholdYellowDays);

        final PrecheckTask precheckTask = new PrecheckTask(task, taskDescription);
        try {
            precheckTask.setStartTime(System.currentTimeMillis());
            // YELLOW is set first, so if getManifest or the date arithmetic throws an exception
            // that is not an LcmException, the task already has a non-GREEN health when that
            // exception leaves the method.
            precheckTask.setHealthStatus(ResourceHealth.YELLOW);

            Manifest manifest = manifestClient.getManifest();
            Long publishedDate = manifest.getPublishedDate();
            Long currentTime = System.currentTimeMillis();
            // Both times are epoch milliseconds, and toDays truncates. 200.9 days since
            // publication counts as 200.
            long timeSinceUpdate = currentTime - publishedDate;
            long daysSinceUpdate = TimeUnit.MILLISECONDS.toDays(timeSinceUpdate);

            // The bounds overlap, so order decides. 180 days matches here as GREEN, and 270
            // matches the YELLOW branch before the RED one.
            if (daysSinceUpdate <= manifestOutOfDateThresholdYellowDays) {
                // The manifest is not out of date.
                precheckTask.setHealthStatus(ResourceHealth.GREEN);
            } else if (daysSinceUpdate >= manifestOutOfDateThresholdYellowDays
                    && daysSinceUpdate <= manifestOutOfDateThresholdRedDays) {
                logger.info("The manifest on the system is currently more than {} days old. "
                        + "Please update the manifest.", manifestOutOfDateThresholdYellowDays);
                precheckTask.setHealthStatus(ResourceHealth.YELLOW);
                // Health is set before the throw. The LcmException only carries the error into the
                // catch block, which attaches it without changing the health.
                throw new LcmException(LCM_MANIFEST_OUT_OF_DATE.withArgs(manifestOutOfDateThresholdYellowDays));
            } else if (daysSinceUpdate >= manifestOutOfDateThresholdRedDays) {
                logger.info("The manifest on the system is currently more than {} days old, "
                        + "Please update the manifest.", manifestOutOfDateThresholdRedDays);
                precheckTask.setHealthStatus(ResourceHealth.RED);
                throw new LcmException(LCM_MANIFEST_OUT_OF_DATE.withArgs(manifestOutOfDateThresholdRedDays));
            }
        } catch (LcmException e) {
            logger.error("LCM upgrade precheck for out of date LCM 2.0 Manifest failed", e);
            PrecheckError preCheckError = new PrecheckError(LCM_MANIFEST_DATE_CHECK_FAILED.name(),
                    e.getLocalizedMessage(),
                    ExceptionUtils.getRootCauseMessage(e),
                    getLocalizedImpact(LCM_MANIFEST_DATE_CHECK_FAILED.name()),
                    getLocalizedRemedy(LCM_MANIFEST_DATE_CHECK_FAILED.name()));
            precheckTask.setError(preCheckError);
        }
        return precheckTask;
    }

    /**
     * Update Precheck Task for specific Resource Type.
     */
    public PrecheckTask processPrecheckTaskByResourceType(final PrecheckTask precheckTask, final ResourceType resourceType) {
        // Only SDDC_MANAGER_VM_DISK_SPACE_CHECK results with non-blank error metadata are
        // re-evaluated. Other tasks, and results without metadata, are returned unchanged.
        if (PrecheckTaskName.SDDC_MANAGER_VM_DISK_SPACE_CHECK.name().equals(precheckTask.getName())) {
            final PrecheckError precheckError = precheckTask.getError();

            if (precheckError != null && isNotBlank(precheckError.getMetadata())) {
                // A new task carries over the name, description, start time and end time, so the
                // original task object is never changed by the re-evaluation.
                PrecheckTask rPrecheckTask =
                    new PrecheckTask(precheckTask.getName(), precheckTask.getDescription());

                rPrecheckTask.setStartTime(precheckTask.getStartTime());
                rPrecheckTask.setEndTime(precheckTask.getEndTime());

                switch (resourceType) {
                    case LCM:
                        // Each resource re-evaluates lcmStagingParentDir with its own staging
                        // thresholds, the same pairs its dispatcher passes when the check first
                        // runs.
                        updateSddcMgrCtrlVmDiskSpacePrecheckTask(rPrecheckTask,
                                lcmStagingParentDir,
                                sddc_manager_controller_vm_disk_space_lcm_low_threshold_in_gb,
                                sddc_manager_controller_vm_disk_space_lcm_high_threshold_in_gb);
                        break;
                    case DOMAIN_MANAGER:
                        updateSddcMgrCtrlVmDiskSpacePrecheckTask(rPrecheckTask,
                                lcmStagingParentDir,
                                sddc_manager_controller_vm_disk_space_dm_low_threshold_in_gb,
                                sddc_manager_controller_vm_disk_space_dm_high_threshold_in_gb);
                        break;
                    case OPERATIONS_MANAGER:
                        updateSddcMgrCtrlVmDiskSpacePrecheckTask(rPrecheckTask,
                                lcmStagingParentDir,
                                sddc_manager_controller_vm_disk_space_ops_mgr_low_threshold_in_gb,
                                sddc_manager_controller_vm_disk_space_ops_mgr_high_threshold_in_gb);
                        break;
                    case SDDC_MANAGER_UI:
                        updateSddcMgrCtrlVmDiskSpacePrecheckTask(rPrecheckTask,
                                lcmStagingParentDir,
                                sddc_manager_controller_vm_disk_space_sddc_mgr_ui_low_threshold_in_gb,
                                sddc_manager_controller_vm_disk_space_sddc_mgr_ui_high_threshold_in_gb);
                        break;
                    case COMMON_SERVICES:
                        updateSddcMgrCtrlVmDiskSpacePrecheckTask(rPrecheckTask,
                                lcmStagingParentDir,
                                sddc_manager_controller_vm_disk_space_common_svc_low_threshold_in_gb,
                                sddc_manager_controller_vm_disk_space_common_svc_high_threshold_in_gb);
                        break;
                    case SOLUTIONS_MANAGER:
                        updateSddcMgrCtrlVmDiskSpacePrecheckTask(rPrecheckTask,
                                lcmStagingParentDir,
                                sddc_manager_controller_vm_disk_space_ops_mgr_low_threshold_in_gb,
                                sddc_manager_controller_vm_disk_space_ops_mgr_high_threshold_in_gb);
                        break;
                    case BUNDLE:
                        logger.info("NOT IMPLEMENTED -config drift bundle");
                        break;
                    default:
                        // Resource types without a case return the original task, not the copy.
                        return precheckTask;
                }

                return rPrecheckTask;
            }
        }
        return precheckTask;
    }

    /**
     * Update the precheck health, precheck error and localized impact and remedies.
     */
    public void updateSddcMgrCtrlVmDiskSpacePrecheckTask(PrecheckTask precheckTask,
                                                         String directory,
                                                         double lowThresholdInGb,
                                                         double highThresholdInGb) {
        // Reads free space from the error's metadata and sets YELLOW when it is in [low, high),
        // RED when below low and GREEN otherwise. For YELLOW and RED the error's impact and remedy
        // are replaced and its code, description and metadata are kept.
        PrecheckError precheckError = precheckTask.getError();

        Double availableDiskSpaceInGb = null;
        // Metadata written by precheckVMDiskSpace is an integer string, so "15" parses to 15.0 and
        // is compared with double thresholds.
        if (precheckError != null && isNotBlank(precheckError.getMetadata())) {
            availableDiskSpaceInGb = Double.parseDouble(precheckError.getMetadata());
        }

        // Lower bound inclusive, upper bound exclusive. With low 10 and high 20, 10.0 gives YELLOW
        // and 20.0 gives GREEN.
        if (availableDiskSpaceInGb != null &&
                availableDiskSpaceInGb >= lowThresholdInGb && availableDiskSpaceInGb < highThresholdInGb) {
            precheckTask.setHealthStatus(YELLOW);

            // The YELLOW impact and remedy keys are used. Remedy arguments are free space, high
            // threshold and directory, for example 15.0, 20.0 and the staging path.
            precheckError =
                new PrecheckError(precheckError.getErrorCode(),
                        precheckError.getErrorDescription(),
                        precheckError.getMetadata(),
                            getLocalizedImpact(
                                SDDC_MANAGER_CONTROLLER_VM_DISK_SPACE_CHECK_FAILED_YELLOW.toString()),
                            getLocalizedRemedy(
                                SDDC_MANAGER_CONTROLLER_VM_DISK_SPACE_CHECK_FAILED_YELLOW.toString(),
                                availableDiskSpaceInGb, highThresholdInGb, directory));
        } else if (availableDiskSpaceInGb < lowThresholdInGb) {
            precheckTask.setHealthStatus(RED);

            precheckError =
                    new PrecheckError(precheckError.getErrorCode(),
                            precheckError.getErrorDescription(),
                            precheckError.getMetadata(),
                            getLocalizedImpact(
                                SDDC_MANAGER_CONTROLLER_VM_DISK_SPACE_CHECK_FAILED.toString()),
                            getLocalizedRemedy(
                                SDDC_MANAGER_CONTROLLER_VM_DISK_SPACE_CHECK_FAILED.toString(),
                             availableDiskSpaceInGb, highThresholdInGb, directory));

        } else {
            // For GREEN the existing error, including its metadata, stays on the task, because the
            // same object is set back below.
            precheckTask.setHealthStatus(GREEN);
        }

        // Always runs, so the task ends with the updated error for YELLOW and RED, or the
        // unchanged one for GREEN.
        precheckTask.setError(precheckError);
    }

    // Runs "systemctl status" for the NGINX_SERVICE unit locally. GREEN needs exit code 0 and both
    // the "running" and "active" words in the output; anything else gives RED with
    // NGINX_HEALTH_CHECK_FAILED.
    public PrecheckTask precheckNginxHealth(String task, String taskDescription) {
        PrecheckTask precheckTask = new PrecheckTask(task, taskDescription);

        try {
            precheckTask.setStartTime(System.currentTimeMillis());
            CommandRunner localCommandRunner = cmdRunnerFactory.getCommandRunner(CommandRunnerType.BASH);
            String[] chkNfsServerStatus = {CMD_SYSTEMCTL, CMD_STATUS, NGINX_SERVICE};
            CommandRunnerResult cmdResult = localCommandRunner.executeWithResult(chkNfsServerStatus);

            // A null command result makes this call throw NullPointerException, which the catch
            // block below turns into RED with the exception message.
            int exitCode = cmdResult.getExitCode();
            String cmdOutput = cmdResult.getOutput();
            logger.info("Nginx service status command output: {}", cmdOutput);

            // The output is matched by substring, so both words may appear anywhere in it.
            if (exitCode == 0 && (cmdOutput.contains(SERVICE_RUNNING_STATUS) && cmdOutput.contains(SERVICE_ACTIVE_STATUS))) {
                precheckTask.setHealthStatus(GREEN);
            } else {
                logger.error("Nginx service is not running, please verify the health status of nginx");
                precheckTask.setHealthStatus(RED);
                PrecheckError preCheckError = new PrecheckError(NGINX_HEALTH_CHECK_FAILED.toString(),
                        getLocalizedMessage(NGINX_HEALTH_CHECK_FAILED.toString()),
                        null,
                        getLocalizedImpact(NGINX_HEALTH_CHECK_FAILED.toString()),
                        getLocalizedRemedy(NGINX_HEALTH_CHECK_FAILED.toString()));
                precheckTask.setError(preCheckError);
            }
        }
        catch (Exception e) {
            logger.error("Exception while doing precheck task {}", task, e);
            precheckTask.setHealthStatus(RED);
            PrecheckError preCheckError = new PrecheckError(NGINX_HEALTH_CHECK_FAILED.toString(),
                    e.getLocalizedMessage(),
                    null,
                    getLocalizedImpact(NGINX_HEALTH_CHECK_FAILED.toString()),
                    getLocalizedRemedy(NGINX_HEALTH_CHECK_FAILED.toString()));
            precheckTask.setError(preCheckError);
        }
        return precheckTask;
    }

    // Lets tests point the mount and read/write checks at another directory. It replaces the value
    // from the nfs.mount.dir property.
    @VisibleForTesting
    public void setNfsMountDir(String nfsMountDir) {
        this.nfsMountDir = nfsMountDir;
    }

    // Executable run under sudo that receives the password status script and its signature file as
    // arguments.
    @Value("${lcm.script.handler.path:/opt/vmware/bin/scripthandler}")
    String scriptHandlerLocation;

    // Bare file names that vmwPrimitiveUtils.getFilePath turns into paths when the password
    // command is built, so changing them changes which files the handler is given.
    public String passwordStatusScriptFile = "password_status_script.sh";
    public String passwordStatusScriptSignatureFile = "password_status_script.sh.sig";

    private static final String ROOT_USER = "root";
    private static final int MAX_SCRIPT_SIZE = 4096;

    /*
    * Runs password expiry status script to check password expiry status for SDDC vm
    *
    * */
    public PrecheckTask checkPasswordExpiryForSddcManagerVm(String task, String taskDescription) {

        // Runs the signed password status script locally under sudo. It reports GREEN when no
        // expired marker is in the output and RED otherwise, including when the script fails or
        // cannot be run.
        PrecheckTask precheckTask = new PrecheckTask(task, taskDescription);
        precheckTask.setStartTime(System.currentTimeMillis());
        // RED is set first, so every exit from this method except the all-clear path in the helper
        // leaves the task RED.
        precheckTask.setHealthStatus(RED);
        // This lookup is outside the try, so an exception from it leaves the method instead of
        // becoming a RED task.
        String sddcManagerControllerHostName = inventoryClient.getSddcManagerControllerHostName();
        logger.debug("checking password expiry for the SDDC Manger VM with IP {} ", sddcManagerControllerHostName);

        VcfServicePrecheckErrorCodes vcfServicePrecheckErrorCodes = SDDC_MANAGER_PASSWORD_EXPIRED_FOR_ROOT_USER;
        String userName = ROOT_USER;

        try {
            // generate password expiry status script command to be executed.
            final String[] passwordStatusCmdForSudo = {"sudo", scriptHandlerLocation,
                    vmwPrimitiveUtils.getFilePath(passwordStatusScriptFile),
                    vmwPrimitiveUtils.getFilePath(passwordStatusScriptSignatureFile)};
            precheckTask = checkPasswordExpiryForSddcVMForUser(
                    task, taskDescription, precheckTask, sddcManagerControllerHostName,
                    passwordStatusCmdForSudo, userName);

        } catch (Exception ex) {
            logger.error("Password expiry check failed for resource {} with unknown exception",
                    sddcManagerControllerHostName, ex);
            return buildPasswordExpiryRemediationForSddcManagerVM(precheckTask,
                    sddcManagerControllerHostName, userName, vcfServicePrecheckErrorCodes);
        }

        logger.debug("checking password exiry status for the SDDC Manger VM with IP {} completed",
                sddcManagerControllerHostName);
        // Overwrites the end time the helper already set, so the end time covers the whole method.
        precheckTask.setEndTime(System.currentTimeMillis());
        return precheckTask;
    }

    private PrecheckTask checkPasswordExpiryForSddcVMForUser(String task, String taskDescription,
                                                             PrecheckTask precheckTask,
                                                             String sddcManagerControllerIp, String[] passwordStatusCmd,
                                                             String sddcManagerUser) {
        // Runs the command and chooses the outcome: a non-zero exit gives
        // SDDC_MANAGER_PASSWORD_EXPIRY_CHECK_FAILED, output containing PASSWORD_EXPIRED_DATE gives
        // the expired code, and anything else gives GREEN. A null result throws.
        CommandRunner localCommandRunner = cmdRunnerFactory.getCommandRunner(CommandRunnerType.BASH);
        // Assumed failed until the real exit code is read. The value is used only when cmdResult
        // is not null.
        int status = 1;
        CommandRunnerResult cmdResult = localCommandRunner.executeWithResult(passwordStatusCmd);
        VcfServicePrecheckErrorCodes vcfServicePrecheckErrorCodes = SDDC_MANAGER_PASSWORD_EXPIRED_FOR_ROOT_USER;
        if (cmdResult != null) {
            status = cmdResult.getExitCode();

            // handle failure scenario
            if (status != 0) {
                vcfServicePrecheckErrorCodes = SDDC_MANAGER_PASSWORD_EXPIRY_CHECK_FAILED;
                logger.error("password expiry check failed for SDDC Manager VM with IP {} with status {} " +
                                "for the user {}",
                        sddcManagerControllerIp, status, sddcManagerUser);
                return buildPasswordExpiryRemediationForSddcManagerVM(precheckTask, sddcManagerControllerIp,
                        sddcManagerUser, vcfServicePrecheckErrorCodes);
            }

            // check password expiry for specific user
            if (cmdResult.getOutput().contains(PASSWORD_EXPIRED_DATE)) {
                String[] valueTokens = cmdResult.getOutput().split("\\s+");
                return buildPasswordExpiryRemediationForSddcManagerVM(precheckTask,
                        sddcManagerControllerIp, valueTokens[0], vcfServicePrecheckErrorCodes);
            }
        } else {
            logger.error("Command '{}' execution failed while checking password expiry for {} ",
                    passwordStatusCmd, sddcManagerControllerIp);
            throw new LcmException(CMD_FAILED_WHEN_CHECKING_PASSWORD_EXPIRY.withArgs(passwordStatusCmd,
                    sddcManagerControllerIp));
        }
        // password not expired. checking password expiry status completed successfully
        precheckTask.setHealthStatus(ResourceHealth.GREEN);
        logger.debug("checking password expiry status for the SDDC Manger VM with IP {} completed",
                sddcManagerControllerIp);
        precheckTask.setEndTime(System.currentTimeMillis());
        return precheckTask;
    }

    // Marks the task RED and sets the given code. The message takes the user, and the remedy takes
    // the host and the user. Both are passed through String.valueOf, so a null becomes the text
    // "null".
    private PrecheckTask buildPasswordExpiryRemediationForSddcManagerVM(PrecheckTask precheckTask,
                                                                        String sddcManagerControllerIp,
                                                                        String userName,
                                                                        VcfServicePrecheckErrorCodes
                                                                                vcfServicePrecheckErrorCode) {
        logger.error("password expired for SSDC Manager resource with IP {}", sddcManagerControllerIp);
        precheckTask.setHealthStatus(ResourceHealth.RED);
        PrecheckError preCheckError = new PrecheckError(vcfServicePrecheckErrorCode.toString(),
                getLocalizedMessage(vcfServicePrecheckErrorCode.name(), userName),
                "",
                getLocalizedImpact(vcfServicePrecheckErrorCode.name()),
                getLocalizedRemedy(vcfServicePrecheckErrorCode.name(),
                        String.valueOf(sddcManagerControllerIp), String.valueOf(userName)));
        precheckTask.setError(preCheckError);
        precheckTask.setEndTime(System.currentTimeMillis());
        return precheckTask;
    }

    // Strips everything up to and including the first underscore from the task name and matches
    // the rest against the config drift task names. Only the domain availability check is routed
    // to a handler.
    public PrecheckTask doConfigDriftPrecheckTask(String task, String taskDescription, String domainId) {
        String errorDescription = "";
        String errorCode = "";

        // With limit 2 the split happens only at the first underscore:
        // "X_DOMAIN_AVAILABILITY_STATUS_CHECK" gives "DOMAIN_AVAILABILITY_STATUS_CHECK". A name
        // without an underscore is matched whole.
        String[] taskName = task.split(Pattern.quote("_"), 2);
        String precheckTaskName = taskName.length > 1 ? taskName[1] : task;
        logger.info("Category of task {}", precheckTaskName);
        // The fully qualified ConfigDrift PrecheckTaskName is a different enum from the imported
        // PrecheckTaskName. Its valueOf throws for a stripped name that is not one of its
        // constants.
        switch (com.vmware.evo.sddc.lcm.primitive.model.ConfigDrift.PrecheckTaskName.valueOf(precheckTaskName)) {
            case DOMAIN_AVAILABILITY_STATUS_CHECK: {
                logger.info(" Execute LCM config drift precheck task {} for domainId {}", task, domainId);
                return doDomainStatusPrecheckTask(task, taskDescription, domainId);
            }
            // The RED task keeps the full original task name, including the prefix, and the
            // message uses the same name.
            default:
                logger.error("LCM upgrade precheck: Invalid precheck task {}", task);
                errorDescription = getLocalizedMessage(INVALID_PRECHECK_TASK.name(), task);
                errorCode = INVALID_PRECHECK_TASK.name();

                PrecheckTask precheckTask = new PrecheckTask(task, taskDescription);
                precheckTask.setStartTime(System.currentTimeMillis());
                precheckTask.setHealthStatus(RED);
                PrecheckError preCheckError = new PrecheckError(errorCode, errorDescription, "");
                precheckTask.setError(preCheckError);

                return precheckTask;
        }
    }

    // GREEN when the inventory reports the domain as active. An inactive domain or a lookup
    // failure gives RED with LCM_CONFIG_DRIFT_DOMAIN_STATUS_CHECK_FAILED.
    public PrecheckTask doDomainStatusPrecheckTask(
            String task,
            String taskDescription,
            String domainId) {
        logger.info(" Creating Precheck task for domain status check for {}", domainId);
        PrecheckTask precheckTask = new PrecheckTask(task, taskDescription);
        try {
            precheckTask.setStartTime(System.currentTimeMillis());
            boolean isActive = inventoryClient.isDomainStatusActive(domainId);
            if (!isActive) {
                logger.error("The Domain {} is not active", domainId);
                // The thrown error uses the VcfServiceErrorCode constant with the domain ID, but
                // the catch block reports the LcmPrecheckErrorCode constant of the same name as
                // the task's error code.
                throw new LcmException(
                        VcfServiceErrorCode.LCM_CONFIG_DRIFT_DOMAIN_STATUS_CHECK_FAILED.withArgs(domainId));
            }
            precheckTask.setHealthStatus(GREEN);

        } catch (Exception e) {
            logger.error("LCM upgrade precheck: Error occurred when checking domain status", e);
            precheckTask.setHealthStatus(RED);
            PrecheckError preCheckError = new PrecheckError(
                    LcmPrecheckErrorCode.LCM_CONFIG_DRIFT_DOMAIN_STATUS_CHECK_FAILED.name(),
                    e.getLocalizedMessage(),
                    ExceptionUtils.getRootCauseMessage(e),
                    getLocalizedImpact(LcmPrecheckErrorCode.LCM_CONFIG_DRIFT_DOMAIN_STATUS_CHECK_FAILED.name()),
                    getLocalizedRemedy(LcmPrecheckErrorCode.LCM_CONFIG_DRIFT_DOMAIN_STATUS_CHECK_FAILED.name()));
            precheckTask.setError(preCheckError);
        }
        return precheckTask;
    }

}
