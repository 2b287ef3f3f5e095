/*
 * Connects to the Update Manager endpoint on a vCenter host and wraps its managed objects for file
 * import, patch and upgrade lookup, baseline and baseline group management, scanning, remediation,
 * compliance queries and update URL settings. The constructor fetches the service content once and
 * logs in using an existing vCenter session. Each manager getter then builds a fresh stub from
 * that cached content, so the constructor must finish before any other call. A typical flow
 * imports a file, builds a baseline or group from the resulting update or upgrade keys, and
 * attaches it to a host or cluster. It then starts scan and remediation tasks and hands their task
 * references back to the caller. Many mutating methods re-read server state afterwards and report
 * success as a boolean rather than throwing.
 */
package com.vmware.evo.sddc.common.client.vmware.vum;

import com.google.common.primitives.Ints;
import com.vmware.evo.sddc.common.client.vmware.BaseVmomiClient;
import com.vmware.vim.binding.integrity.BaselineAttribute;
import com.vmware.vim.binding.integrity.BaselineComplianceStatus;
import com.vmware.vim.binding.integrity.BaselineGroupManager;
import com.vmware.vim.binding.integrity.BaselineInfo;
import com.vmware.vim.binding.integrity.BaselineManager;
import com.vmware.vim.binding.integrity.BaselineSoftwareUpdates;
import com.vmware.vim.binding.integrity.ComplianceStatusManager;
import com.vmware.vim.binding.integrity.FileUploadManager;
import com.vmware.vim.binding.integrity.HostUpgradeBaselineInfo;
import com.vmware.vim.binding.integrity.HostUpgradeBaselineSpec;
import com.vmware.vim.binding.integrity.SessionManager;
import com.vmware.vim.binding.integrity.SoftwareUpdate;
import com.vmware.vim.binding.integrity.SoftwareUpdateInfo;
import com.vmware.vim.binding.integrity.SoftwareUpdateURL;
import com.vmware.vim.binding.integrity.UpdateBaselineSpec;
import com.vmware.vim.binding.integrity.UpdateManager;
import com.vmware.vim.binding.integrity.UpgradeProductManager;
import com.vmware.vim.binding.integrity.UserSession;
import com.vmware.vim.binding.integrity.VUMTaskManager;
import com.vmware.vim.binding.integrity.VcIntegrity;
import com.vmware.vim.binding.integrity.VcIntegrityContent;
import com.vmware.vim.binding.integrity.fault.ConflictedBaselines;
import com.vmware.vim.binding.integrity.fault.EnterMaintenanceModeFailure;
import com.vmware.vim.binding.integrity.fault.FileDownloadFailure;
import com.vmware.vim.binding.integrity.fault.FileUploadInvalidPackage;
import com.vmware.vim.binding.integrity.fault.FileUploadNoSessionMatch;
import com.vmware.vim.binding.integrity.fault.FileUploadNotEnoughSpace;
import com.vmware.vim.binding.integrity.fault.FileUploadUnsupportedFileLocation;
import com.vmware.vim.binding.integrity.fault.FileUploadUnsupportedFileType;
import com.vmware.vim.binding.integrity.fault.HostPatchNotSupportedBundle;
import com.vmware.vim.binding.integrity.fault.IncompatibleVc;
import com.vmware.vim.binding.integrity.fault.InvalidObjectName;
import com.vmware.vim.binding.integrity.fault.NoEntities;
import com.vmware.vim.binding.integrity.fault.OperationNotAllowed;
import com.vmware.vim.binding.integrity.fault.ReadOnlyObject;
import com.vmware.vim.binding.integrity.fault.RemediateFailure;
import com.vmware.vim.binding.integrity.fault.ScanFailure;
import com.vmware.vim.binding.integrity.fault.TooManyBaselinegroups;
import com.vmware.vim.binding.integrity.fault.TooManyBaselines;
import com.vmware.vim.binding.integrity.fault.TooManyUpdatesFault;
import com.vmware.vim.binding.integrity.fault.VcIntegrityFault;
import com.vmware.vim.binding.integrity.option.OptionManager;
import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.InvalidLocale;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.SecurityError;
import com.vmware.vim.binding.vmodl.fault.SystemError;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.ext.RequestRetryCallback;
import com.vmware.vim.vmomi.core.types.VmodlContext;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.Validate;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.springframework.util.Assert;

/**
 * vCenter Update Manager SDK Client
 */
@NoArgsConstructor(access = AccessLevel.PROTECTED)
@Slf4j
public class VumClient extends BaseVmomiClient {

    /**
     * Service content fetched once in the constructor and never refreshed; every manager getter
     * reads its managed object reference from here, so it must be set before any getter runs.
     */
    private VcIntegrityContent vcIntegrityContent;

    //   Constants
    private static final String UPDATE_MANAGER_MOR_VALUE = "Integrity.VcIntegrity";
    private static final int VUM_SDK_PORT = 8084;
    /**
     * Appended to the host name in the constructor to form the https endpoint: port 8084 followed
     * by the /vci/sdk path.
     */
    private static final String VUM_SDK_FULL_SUFFIX = ":" + VUM_SDK_PORT + "/vci/sdk";
    /**
     * Upper bound for a patch or extension baseline description; createBaselineSpec cuts longer
     * joined titles to this length, ending them with three dots.
     */
    public static final int DESCRIPTION_MAX_LEN = 1023;

    /**
     * Initialized at class load, so it is ready when the constructor passes it to the superclass,
     * and shared by all instances.
     */
    private static final VmodlContext vmodlContext = getVmodlContext();

    /**
     * Update Manager session from the constructor's login; its key is sent with uploads and
     * checked by isConnected, and relogin replaces it.
     */
    private UserSession userSession;

    //  Number of max retries
    private static final int MAX_RETRY_COUNT = 2;

    /**
     * Requires a live vCenter session object; login faults propagate out of the constructor, so no
     * instance exists without a successful Update Manager login.
     */
    VumClient(String host,
              com.vmware.vim.binding.vim.UserSession vimUserSession,
              SSLConnectionSocketFactory sslConnectionSocketFactory)
            throws InvalidLocale, IncompatibleVc, InvalidLogin {
        // The superclass receives the endpoint, the version1 binding class, the shared context and
        // the socket factory; vmomiClient, used below, is not declared here and is inherited.
        super("https://" + host + VUM_SDK_FULL_SUFFIX, version1.class, vmodlContext, sslConnectionSocketFactory);

        Validate.notNull(vmodlContext, "vmodlContext cannot be null");

        // Must run before the session manager stub is built on the next line, because
        // getVcIntegrityContent only returns this field.
        vcIntegrityContent = getVcIntegrity().retrieveVcIntegrityContent();
        SessionManager vumSessionManager = vmomiClient.createStub(SessionManager.class,
                getVcIntegrityContent().getSessionManager());

        // Login to Update Manager
        log.debug("Logging into VUM with VC session key '{}'", vimUserSession);
        // The vCenter user name and its session key are passed as the login credentials, with
        // locale en; the resulting session is kept for later calls.
        userSession = vumSessionManager.login(vimUserSession.getUserName(), vimUserSession.getKey(), "en");
        log.debug("Successfully logged into VUM; got VUM session key '{}'", userSession.getKey());

    }

    /**
     * Registers the vim, reflection and integrity binding packages with one context so replies
     * from this endpoint can be mapped onto those binding types.
     */
    static synchronized VmodlContext getVmodlContext() {
        return VmodlContext.createContext(new String[]{
                "com.vmware.vim.binding.vim",
                "com.vmware.vim.binding.vmodl.reflect",
                "com.vmware.vim.binding.integrity"
        });
    }

    /**
     * Builds the root reference by hand from the class simple name and the fixed value, so it
     * works before vcIntegrityContent exists; a new stub is created on each call.
     */
    public VcIntegrity getVcIntegrity() {
        ManagedObjectReference vcIntegrityRef =
                new ManagedObjectReference(VcIntegrity.class.getSimpleName(), UPDATE_MANAGER_MOR_VALUE);
        return vmomiClient.createStub(VcIntegrity.class, vcIntegrityRef);
    }

    private VcIntegrityContent getVcIntegrityContent() {
        return vcIntegrityContent;
    }

    /**
     * Like the other manager getters below, creates a new stub on every call from the reference
     * held in the cached content; stubs are not reused.
     */
    public OptionManager getOptionManager() {
        return vmomiClient.createStub(OptionManager.class, getVcIntegrityContent().getOptionManager());
    }

    public Client getVumVmomiClient() {
        return vmomiClient;
    }

    public UserSession getUserSession() {
        return userSession;
    }

    public BaselineManager getBaselineManager() {
        return getVumVmomiClient().createStub(BaselineManager.class, getVcIntegrityContent().getBaselineManager());
    }

    public FileUploadManager getFileUploadManager() {
        return getVumVmomiClient().createStub(FileUploadManager.class, getVcIntegrityContent().getFileUploadManager
                ());
    }

    public SessionManager getSessionManager() {
        return getVumVmomiClient().createStub(SessionManager.class, getVcIntegrityContent().getSessionManager());
    }

    public BaselineGroupManager getBaselineGroupManager() {
        return getVumVmomiClient().createStub(BaselineGroupManager.class,
                getVcIntegrityContent().getBaselineGroupManager());
    }

    public UpdateManager getUpdateManager() {
        return getVumVmomiClient().createStub(UpdateManager.class, getVcIntegrityContent().getUpdateManager());
    }

    public UpgradeProductManager getUpgradeProductManager() {
        return getVumVmomiClient().createStub(UpgradeProductManager.class,
                getVcIntegrityContent().getUpgradeProductManager());
    }

    public ComplianceStatusManager getComplianceStatusManager() {
        return getVumVmomiClient().createStub(ComplianceStatusManager.class,
                getVcIntegrityContent().getComplianceStatusManager());
    }

    public VUMTaskManager getVUMTaskManager() {
        return getVumVmomiClient().createStub(VUMTaskManager.class, getVcIntegrityContent().getTaskManager());
    }

    /**
     * Chooses the import mode by suffix: a path ending in .iso, case-sensitive, is an upgrade
     * image uploaded and confirmed in one step. Any other path is treated as a patch depot with
     * the Upload operation only, which startConfirmImport completes with a Confirm step. The spec
     * carries this client's session key, and the returned reference is the import task.
     */
    public ManagedObjectReference startUploadedFileImport(String remoteFilePath)
            throws AlreadyExists, FileUploadNoSessionMatch, FileUploadNotEnoughSpace, NotFound,
            FileUploadUnsupportedFileType, FileUploadInvalidPackage, HostPatchNotSupportedBundle,
            FileDownloadFailure, FileUploadUnsupportedFileLocation {
        // If ISO
        String functionalType = FileUploadManager.FileFunctionalType.Upgrade.toString();
        String opType = FileUploadManager.OperationType.UploadAndConfirm.toString();
        String debugMessage = "Starting import of upgrade ISO '{}'";

        // If depot
        if (!remoteFilePath.endsWith(".iso")) {
            functionalType = FileUploadManager.FileFunctionalType.Patch.toString();
            opType = FileUploadManager.OperationType.Upload.toString();
            debugMessage = "Starting import of offline depot '{}'";
        }
        log.debug(debugMessage, remoteFilePath);

        FileUploadManager.FileUploadSpec fileUploadManagerFileUploadSpec = new FileUploadManager.FileUploadSpec();
        fileUploadManagerFileUploadSpec.setOpType(opType);
        fileUploadManagerFileUploadSpec.setSessionId(getUserSession().getKey());
        fileUploadManagerFileUploadSpec.setFileFunctionalType(functionalType);
        fileUploadManagerFileUploadSpec.setFilePath(remoteFilePath);

        return getFileUploadManager().ImportFile(fileUploadManagerFileUploadSpec);
    }

    /**
     * Second step of a depot import: sends a Confirm operation with patch type and an empty file
     * path, using the session id from the upload response rather than the client's own session.
     */
    public ManagedObjectReference startConfirmImport(FileUploadManager.FileUploadResponse fileUploadResponse)
            throws AlreadyExists, FileUploadNoSessionMatch, FileUploadNotEnoughSpace, NotFound,
            FileUploadUnsupportedFileType, FileUploadInvalidPackage, HostPatchNotSupportedBundle,
            FileDownloadFailure, FileUploadUnsupportedFileLocation {
        FileUploadManager.FileUploadSpec confirmUploadSpec = new FileUploadManager.FileUploadSpec();
        confirmUploadSpec.setOpType(FileUploadManager.OperationType.Confirm.toString());
        confirmUploadSpec.setSessionId(fileUploadResponse.getSessionId());
        confirmUploadSpec.setFileFunctionalType(FileUploadManager.FileFunctionalType.Patch.toString());
        confirmUploadSpec.setFilePath("");

        // Set file import spec (for confirming)
        log.debug("Confirming file with spec {}", confirmUploadSpec);
        return getFileUploadManager().ImportFile(confirmUploadSpec);
    }

    /**
     * Success means the key is absent from a fresh listing of all available updates after the
     * delete call; a key still listed yields false rather than an exception.
     */
    public boolean deletePatch(SoftwareUpdateInfo patch) throws NotFound, TooManyUpdatesFault {
        // Delete the patch
        log.info("Deleting patch {}", patch);
        getUpdateManager().deleteUpdatePackage(patch.getKey());

        //  Verify the patch was deleted
        List<SoftwareUpdateInfo> softwareUpdateInfos = getAllAvailableUpdateInfos();
        if (!softwareUpdateInfos.stream().anyMatch(su -> su.getKey() == patch.getKey())) {
            return true;
        }
        log.error("Patch was not deleted");
        return false;
    }

    /**
     * Returns true without any delete call when no host upgrades are listed at all. Otherwise
     * success is judged by count only: for example three products before and two after returns
     * true, while equal counts return false.
     */
    public boolean deleteUpgradeISO(String key) throws NotFound, VcIntegrityFault {
        // Delete upgrade
        log.info("Deleting upgrade with key {}", key);
        UpgradeProductManager.UpgradeProduct[] upgradesBefore = getAllAvailableHostUpgrades();

        if (upgradesBefore == null || upgradesBefore.length == 0) {
            log.debug("Nothing to delete");
            return true;
        }

        getUpgradeProductManager().deleteUpgradeProduct(key);

        //  Verify the upgrade was deleted
        UpgradeProductManager.UpgradeProduct[] upgradesAfter = getAllAvailableHostUpgrades();
        // A null listing after the delete counts as success; note that getAllAvailableHostUpgrades
        // turns a SystemError into an empty array, not null.
        if (upgradesAfter == null || upgradesBefore.length > upgradesAfter.length) {
            return true;
        }
        log.error("Failed to delete upgrade ISO");
        return false;
    }

    public BaselineInfo[] getAllBaselines() {
        return getBaselineManager().getBaseline();
    }

    /**
     * Keeps only host upgrade entries from all baselines; patch and extension baselines are
     * dropped by the type check and the rest are cast.
     */
    public List<HostUpgradeBaselineInfo> getUpgradeBaselineInfos() {
        BaselineInfo[] baselineInfos = getBaselineManager().getBaseline();
        return Arrays.stream(baselineInfos)
                .filter(bi -> bi instanceof HostUpgradeBaselineInfo)
                .map(bi -> (HostUpgradeBaselineInfo) bi).collect(Collectors.toList());
    }

    /**
     * Dispatches on type: Upgrade needs exactly one key, an upgrade product key, and goes to
     * createUpgradeBaseline, while Patch and Extension take any number of update keys. Any other
     * list size for Upgrade fails the assertion with IllegalArgumentException, and any other type
     * ends in a RuntimeException.
     */
    public int createBaseline(BaselineAttribute.BaselineType type, List<Integer> patchOrImageKeys)
            throws AlreadyExists, VcIntegrityFault {
        log.info("Creating baseline of type {} with keys {}", type, patchOrImageKeys);
        if (type.equals(BaselineAttribute.BaselineType.Upgrade)) {  //if "Upgrade"
            Assert.isTrue(patchOrImageKeys.size() == 1, "Only one baseline is allowed for upgrades");
            return createUpgradeBaseline(patchOrImageKeys.get(0));
        } else if (type.equals(BaselineAttribute.BaselineType.Patch)) {
            return createPatchBaseline(patchOrImageKeys);
        } else if (type.equals(BaselineAttribute.BaselineType.Extension)) {
            return createExtensionBaseline(patchOrImageKeys);
        }
        throw new RuntimeException("Invalid Baseline type " + type);

    }

    /**
     * The key must match an available host upgrade product. The name combines version, build and
     * key, e.g. version 7.0, build 100 and key 5 give vcf-lcm-upgrade-baseline-7.0-100-5, so the
     * same product yields the same name each time, which lets a name clash be resolved to the
     * existing baseline below.
     */
    public int createUpgradeBaseline(int key) throws VcIntegrityFault, AlreadyExists {
        UpgradeProductManager.UpgradeProduct upgradeProduct = getHostUpgrade(key);
        String versionBuild = upgradeProduct.getVersion() + "-" + upgradeProduct.getBuild();
        String baselineName = "vcf-lcm-upgrade-baseline-" + versionBuild + "-" + key;

        log.info("Creating upgrade baseline with name '{}'", baselineName);

        //  Create the HostUpgradeBaselineSpec
        HostUpgradeBaselineSpec upgradeBaselineSpec = new HostUpgradeBaselineSpec();
        upgradeBaselineSpec.setUpgradeTo(upgradeProduct.getVersion());
        upgradeBaselineSpec.setUpgradeToVersion(upgradeProduct.getVersion());
        upgradeBaselineSpec.setName(baselineName);
        upgradeBaselineSpec.setDescription("ESXi upgrade to " + versionBuild);
        upgradeBaselineSpec.setUpgradeReleaseKey(upgradeProduct.getUpgradeReleaseKey());

        BaselineAttribute baselineAttribute = new BaselineAttribute();
        baselineAttribute.setType(BaselineAttribute.BaselineType.Upgrade.toString());
        baselineAttribute.setTargetType(SoftwareUpdateInfo.TargetType.HOST.toString());
        upgradeBaselineSpec.setAttribute(baselineAttribute);

        // Create the baseline and log the new baseline number (AlreadyExists exception thrown if name conflicts)
        int baselineNo = -1;
        try {
            baselineNo = getBaselineManager().create(upgradeBaselineSpec);
            log.debug("Successfully created baseline with number: {}", baselineNo);
        } catch (AlreadyExists e) {
            List<HostUpgradeBaselineInfo> upgradeBaselineInfos = getUpgradeBaselineInfos();
            for (HostUpgradeBaselineInfo upgradeInfo : upgradeBaselineInfos) {
                HostUpgradeBaselineSpec existingBaseline = (HostUpgradeBaselineSpec) upgradeInfo.getSpec();
                if (existingBaseline.getUpgradeReleaseKey().equals(upgradeProduct.getUpgradeReleaseKey())
                        && existingBaseline.getName().equals(baselineName)) {
                    log.debug("Found an existing upgrade baseline; returning");
                    baselineNo = upgradeInfo.getKey();
                }
            }
        }
        return baselineNo;
    }

    private int createPatchBaseline(List<Integer> keys) throws TooManyBaselines, InvalidObjectName, AlreadyExists {
        return createPatchOrExtensionBaseline(keys, BaselineAttribute.BaselineType.Patch);
    }

    private int createExtensionBaseline(List<Integer> keys) throws TooManyBaselines, InvalidObjectName, AlreadyExists {
        return createPatchOrExtensionBaseline(keys, BaselineAttribute.BaselineType.Extension);
    }

    /**
     * Takes titles as a set, so each distinct title appears once, in the set's iteration order.
     * Names get the first four hex characters of a random UUID, e.g. vcf-lcm-update-baseline-1a2b,
     * or the extension prefix for Extension type.
     */
    UpdateBaselineSpec createBaselineSpec(BaselineAttribute.BaselineType type,
                                                          BaselineSoftwareUpdates baselineSoftwareUpdates, Set<String> descriptions) {
        BaselineAttribute baselineAttribute = new BaselineAttribute();
        baselineAttribute.setType(type.toString());
        baselineAttribute.setTargetType(SoftwareUpdateInfo.TargetType.HOST.toString());
        baselineAttribute.setTargetComponent(SoftwareUpdateInfo.TargetComponent.HOST_GENERAL.toString());

        UpdateBaselineSpec updateBaselineSpec = new UpdateBaselineSpec();

        String baselineName = "vcf-lcm-update-baseline-" + UUID.randomUUID().toString().substring(0, 4);

        if (type.equals(BaselineAttribute.BaselineType.Extension)) {
            baselineName = "vcf-lcm-extension-baseline-" + UUID.randomUUID().toString().substring(0, 4);
        }

        updateBaselineSpec.setName(baselineName);

        String desc = String.join(", ", descriptions);
        // Worked example: a joined text of 1500 characters keeps the first 1020 and appends three
        // dots, giving exactly 1023; text of 1023 characters or fewer is left alone.
        if (desc.length() > DESCRIPTION_MAX_LEN) {
            desc = desc.substring(0, DESCRIPTION_MAX_LEN - 3) + "...";
        }

        updateBaselineSpec.setDescription(desc);
        log.info(">>> description length = {}", desc.length());
        updateBaselineSpec.setAttribute(baselineAttribute);
        updateBaselineSpec.setUpdates(baselineSoftwareUpdates);
        return updateBaselineSpec;
    }

    /**
     * The keys go both into the spec's update id list and into a lookup of the updates themselves,
     * whose titles form the description. Unlike createUpgradeBaseline, AlreadyExists is not caught
     * here and reaches the caller.
     */
    private int createPatchOrExtensionBaseline(List<Integer> keys, BaselineAttribute.BaselineType type)
            throws TooManyBaselines, InvalidObjectName, AlreadyExists {

        BaselineSoftwareUpdates baselineSoftwareUpdates = new BaselineSoftwareUpdates();
        baselineSoftwareUpdates.setUpdateId(Ints.toArray(keys));

        List<SoftwareUpdate> softwareUpdates = getSoftwareUpdates(Ints.toArray(keys));

        // Two updates with the same title contribute it once to the description because the titles
        // are collected into a set.
        Set<String> descriptions = softwareUpdates.stream()
                .map(su -> su.getInfo().getTitle())
                .collect(Collectors.toSet());

        int baselineNo = getBaselineManager().create(createBaselineSpec(type, baselineSoftwareUpdates, descriptions));
        log.debug("Baseline number: {}", baselineNo);

        return baselineNo;
    }

    /**
     * Groups existing baselines under a random name such as vcf-lcm-baseline-group-9c0d, which is
     * also used as the description; the group targets hosts and its number is returned.
     */
    public int createBaselineGroup(int[] baselineNumbers)
            throws ConflictedBaselines, TooManyBaselinegroups, InvalidObjectName, AlreadyExists {

        String baselineGroupName = "vcf-lcm-baseline-group-" + UUID.randomUUID().toString().substring(0, 4);
        log.info("Creating baseline group with name {}", baselineGroupName);

        BaselineGroupManager.BaselineGroupSpec baselineGroupSpec = new BaselineGroupManager.BaselineGroupSpec();
        baselineGroupSpec.setName(baselineGroupName);
        baselineGroupSpec.setDescription(baselineGroupName);
        baselineGroupSpec.setTargetType(SoftwareUpdateInfo.TargetType.HOST.toString());
        baselineGroupSpec.setBaseline(baselineNumbers);

        int baselineGroupNumber = getBaselineGroupManager().create(baselineGroupSpec);
        log.debug("Baseline group number: {}", baselineGroupNumber);

        return baselineGroupNumber;
    }

    /**
     * A SystemError from the query is logged and swallowed, so callers receive the empty array set
     * up front; other faults propagate.
     */
    public UpgradeProductManager.UpgradeProduct[] getAllAvailableUpgradeProducts(UpgradeProductManager.UpgradeProductType type)
            throws VcIntegrityFault {
        UpgradeProductManager.UpgradeProduct[] upgradeProducts = new UpgradeProductManager.UpgradeProduct[]{};
        try {
            upgradeProducts = getUpgradeProductManager().queryAvailableProducts(type.toString());
        } catch (SystemError e) {
            log.warn("System error when querying upgrade products (this probably just means that none are available)");
        }

        return upgradeProducts;
    }

    public UpgradeProductManager.UpgradeProduct[] getAllAvailableHostUpgrades() throws VcIntegrityFault {
        return getAllAvailableUpgradeProducts(UpgradeProductManager.UpgradeProductType.Host);
    }

    /**
     * Product keys are strings, so the int key is compared in decimal text form, e.g. 12 matches
     * "12". Returns null when no product matches.
     */
    public UpgradeProductManager.UpgradeProduct getHostUpgrade(final int key) throws VcIntegrityFault {
        UpgradeProductManager.UpgradeProduct[] upgradeProducts = getAllAvailableHostUpgrades();
        return Arrays.stream(upgradeProducts).filter(up -> up.getKey().equals(String.valueOf(key))).findFirst()
                .orElse(null);
    }

    /**
     * Sends an empty search spec; a null id array yields an empty mutable list, otherwise the
     * result is a fixed-size list view over the returned array.
     */
    public List<SoftwareUpdate> getAllAvailablePatches() throws TooManyUpdatesFault {
        UpdateManager.SearchSpec updateManagerSearchSpec = new UpdateManager.SearchSpec();
        int[] updates = getUpdateManager().searchUpdate(updateManagerSearchSpec);

        List<SoftwareUpdate> softwareUpdates = new ArrayList<>();
        if (updates != null) {
            SoftwareUpdate[] softwareUpdatesArray = getUpdateManager().getSoftwareUpdate(updates);
            softwareUpdates = Arrays.asList(softwareUpdatesArray);
        }
        return softwareUpdates;
    }

    /**
     * Used by deletePatch to confirm removal; maps each update to its info object in listing
     * order.
     */
    public List<SoftwareUpdateInfo> getAllAvailableUpdateInfos() throws TooManyUpdatesFault {
        List<SoftwareUpdate> softwareUpdates = getAllAvailablePatches();

        return softwareUpdates.stream().map(SoftwareUpdate::getInfo)
                .collect(Collectors.toList());
    }

    /**
     * The returned list is a fixed-size view over the server's array, so callers cannot add or
     * remove entries.
     */
    public List<SoftwareUpdate> getSoftwareUpdates(int[] keys) {
        SoftwareUpdate[] softwareUpdates = getUpdateManager().getSoftwareUpdate(keys);
        return Arrays.asList(softwareUpdates);
    }

    /**
     * Attaches only when needed: the host's direct baselines are read first, excluding groups,
     * children and inherited ones, and if they already contain every requested key nothing is
     * sent. For example, attached 3,5,7 and requested 5,7 returns true at once, while requested
     * 5,9 assigns both and then re-reads. Optional.get throws NoSuchElementException when no entry
     * matches this host id.
     */
    public boolean attachBaselinesToHostEntity(String entityMOID, int[] baselineKeys) throws NotFound {
        log.info("Attaching baseline(s) {} to entity {}", baselineKeys, entityMOID);

        BaselineManager.BaselinesSearchSpec baselineManagerBaselinesSearchSpec = new BaselineManager
                .BaselinesSearchSpec();
        baselineManagerBaselinesSearchSpec.setIncludeBaselineGroup(false);
        baselineManagerBaselinesSearchSpec.setIncludeChild(false);
        baselineManagerBaselinesSearchSpec.setInheritFromParent(false);

        BaselineManager.TargetBaselineGroup[] attachedEntitiesBefore =
                getBaselineManager().queryForEntity(makeHostMOR(entityMOID), baselineManagerBaselinesSearchSpec);
        BaselineManager.TargetBaselineGroup targetBaselineGroup = Arrays.stream(attachedEntitiesBefore)
                .filter(tbg -> tbg.getEntity().getValue().equals(entityMOID))
                .findFirst()
                .get();

        int[] currentlyAttachedBaselineIds = targetBaselineGroup.getBaselineId();

        // Check if all baseline keys are already attached
        // No point in attaching again if all are already there
        if (currentlyAttachedBaselineIds != null
                && Ints.asList(currentlyAttachedBaselineIds).containsAll(Ints.asList(baselineKeys))) {
            log.debug("All baseline keys are already attached to entity");
            return true;
        } else {
            // Attach baselines to entity
            getBaselineManager().assignToEntity(makeHostMOR(entityMOID), baselineKeys);

            //  Verify the baselines were assigned to host entity
            BaselineManager.TargetBaselineGroup[] attachedEntitiesAfter =
                    getBaselineManager().queryForEntity(makeHostMOR(entityMOID), baselineManagerBaselinesSearchSpec);
            targetBaselineGroup = Arrays.stream(attachedEntitiesAfter)
                    .filter(tbg -> tbg.getEntity().getValue().equals(entityMOID))
                    .findFirst()
                    .get();
            // After assignment the host must list at least one baseline and every requested key;
            // otherwise false is returned, not an exception.
            if (targetBaselineGroup.getBaselineId() == null || targetBaselineGroup.getBaselineId().length == 0) {
                log.error("Target baseline group null or empty");
                return false;
            }

            if (!Ints.asList(targetBaselineGroup.getBaselineId()).containsAll(Ints.asList(baselineKeys))) {
                log.error("Not all baseline keys {} are assigned to host {}", baselineKeys, entityMOID);
                return false;
            }

        }
        return true;
    }

    /**
     * Unlike the baseline variant, there is no pre-check: the groups are always assigned. The
     * host's direct group ids are then re-read, without children or inheritance, and must contain
     * every requested key.
     */
    public boolean attachBaselineGroupsToHostEntity(String entityMOID, int[] baselineGroupKeys) throws NotFound {
        // Attach baseline groups to entity
        log.info("Attaching baseline group(s) {} to entity {}", baselineGroupKeys, entityMOID);
        getBaselineGroupManager().assignToEntity(makeHostMOR(entityMOID), baselineGroupKeys);

        //  Verify the baselines were assigned to host entity
        BaselineGroupManager.TargetBaselineGroup[] targetBaselineGroupsAfter =
                getBaselineGroupManager().queryForEntity(makeHostMOR(entityMOID), false, false);
        BaselineGroupManager.TargetBaselineGroup targetBaselineGroup = Arrays.stream(targetBaselineGroupsAfter)
                .filter(tbg -> tbg.getEntity().getValue().equals(entityMOID))
                .findFirst()
                .get();
        if (targetBaselineGroup.getGroupId() == null || targetBaselineGroup.getGroupId().length == 0) {
            log.error("Target baseline group null or empty");
            return false;
        }

        if (!Ints.asList(targetBaselineGroup.getGroupId()).containsAll(Ints.asList(baselineGroupKeys))) {
            log.error("Not all baseline group keys {} are assigned to host {}", baselineGroupKeys, entityMOID);
            return false;
        } else {
            return true;
        }

    }

    /**
     * Returns the scan task reference without waiting; the scan covers one host with one scan type
     * per given baseline type.
     */
    public ManagedObjectReference startScanHost(String entityMOID,
                                                List<BaselineAttribute.BaselineType> baselineTypes)
            throws NoEntities, ScanFailure, EnterMaintenanceModeFailure {
        // Scan the host
        log.info("Scanning host entity {}", entityMOID);
        UpdateManager.ScanSpec updateManagerScanSpec = getScanSpec(baselineTypes);
        return getUpdateManager().scan(new ManagedObjectReference[]{makeHostMOR(entityMOID)}, updateManagerScanSpec);
    }

    /**
     * Same as startScanHost, but the id is wrapped as a cluster reference.
     */
    public ManagedObjectReference startScanCluster(String entityMOID,
                                                   List<BaselineAttribute.BaselineType> baselineTypes)
                                                           throws NoEntities, ScanFailure, EnterMaintenanceModeFailure {
        // Scan the cluster
        log.info("Scanning cluster entity {}", entityMOID);
        UpdateManager.ScanSpec updateManagerScanSpec = getScanSpec(baselineTypes);
        return getUpdateManager().scan(new ManagedObjectReference[]{makeClusterMOR(entityMOID)}, updateManagerScanSpec);
    }

    /**
     * Builds one HOST_GENERAL scan entry per baseline type, in list order; an empty list gives a
     * spec with an empty scan type array.
     */
    private UpdateManager.ScanSpec getScanSpec(List<BaselineAttribute.BaselineType> baselineTypes) {
        List<UpdateManager.ScanType> scanTypes = new ArrayList<>();

        for (BaselineAttribute.BaselineType baselineType : baselineTypes) {
            UpdateManager.ScanType updateManagerScanType = new UpdateManager.ScanType();
            updateManagerScanType.setTargetComponent(SoftwareUpdateInfo.TargetComponent.HOST_GENERAL.toString());
            updateManagerScanType.setType(baselineType.toString());
            scanTypes.add(updateManagerScanType);
        }

        UpdateManager.ScanType[] scanTypesArray = scanTypes.toArray(new UpdateManager.ScanType[scanTypes.size()]);

        UpdateManager.ScanSpec updateManagerScanSpec = new UpdateManager.ScanSpec();
        updateManagerScanSpec.setScanTypes(scanTypesArray);
        return updateManagerScanSpec;
    }

    /**
     * Returns true with no delete call when no baselines exist, and also when the server reports
     * the key as not found. After a delete, success means the total count dropped, e.g. ten
     * baselines before and nine after.
     */
    public boolean deleteBaseline(final int key) throws ReadOnlyObject {
        // Delete the baseline
        log.debug("Deleting baseline {}", key);
        BaselineInfo[] baselineInfos = getAllBaselines();

        if (baselineInfos == null || baselineInfos.length == 0) {
            log.debug("No baselines to delete");
            return true;
        }

        try {
            getBaselineManager().delete(key);
        } catch (NotFound e) {
            log.debug("Baseline {} not found", key);
            return true;
        }

        //  Verify the baseline was deleted
        BaselineInfo[] baselineInfosAfterDelete = getAllBaselines();
        if (baselineInfos.length > baselineInfosAfterDelete.length) {
            log.debug("Baseline {} deleted", key);
            return true;
        }
        log.error("Failed to delete baseline {}", key);
        return false;
    }

    /**
     * Differs from deleteBaseline in that NotFound is only logged and the method goes on to
     * compare counts, so a missing key with an unchanged list returns false. Both listings come
     * from the same stub.
     */
    public boolean deleteBaselineGroup(final int key) throws ReadOnlyObject {
        // Delete the baseline group
        BaselineGroupManager baselineGroupManager = getBaselineGroupManager();
        BaselineGroupManager.BaselineGroupInfo[] baselineGroupInfos = baselineGroupManager.getBaselinegroup();

        if (baselineGroupInfos == null || baselineGroupInfos.length == 0) {
            log.debug("No baseline groups to delete");
            return true;
        }
        try {
            getBaselineGroupManager().delete(key);
        } catch (NotFound notFound) {
            log.debug("Baseline group {} not found", key);
        }

        //  Verify the baseline was deleted
        BaselineGroupManager.BaselineGroupInfo[] baselineGroupsAfterDelete = baselineGroupManager.getBaselinegroup();
        if (baselineGroupInfos.length > baselineGroupsAfterDelete.length) {
            log.debug("Baseline group {} deleted", key);
            return true;
        }
        log.error("Failed to delete baseline group {}", key);
        return false;
    }

    /**
     * Remediates one host against the given baselines with the default option from VumConstants;
     * the second argument is passed as null, and the task reference is returned.
     */
    public ManagedObjectReference startRemediateTask(String hostMOID, int[] baselineKeys)
            throws RemediateFailure, NoEntities {
        log.info("Starting host remediation with the following baseline key(s): {}", baselineKeys);
        UpdateManager.RemediationSpec updateManagerRemediationSpec = new UpdateManager.RemediationSpec();

        updateManagerRemediationSpec.setBaselineId(baselineKeys);
        updateManagerRemediationSpec.setOption(VumConstants.DEFAULT_VUM_REMEDIATION_OPTION);

        return getUpdateManager().remediate(
                new ManagedObjectReference[]{makeHostMOR(hostMOID)}, null, updateManagerRemediationSpec);
    }

    /**
     * Same target and null second argument as startRemediateTask, but the caller supplies the full
     * remediation spec, including baselines and options.
     */
    public ManagedObjectReference startBaselineGroupRemediateTask(String hostMOID, UpdateManager.RemediationSpec
            remediationSpec) throws RemediateFailure, NoEntities {
        log.info("Starting host remediation with the following remediation spec: {}", remediationSpec);

        return getUpdateManager().remediate(
                new ManagedObjectReference[]{makeHostMOR(hostMOID)}, null, remediationSpec);
    }

    /**
     * The id is always wrapped as a host reference. The result may be null; the log line counts
     * null as zero, but the value is returned unchanged.
     */
    public BaselineComplianceStatus[] getBaselineComplianceStatuses(String entityMOR) throws NotFound {
        log.debug("Get compliance status for: {}", entityMOR);
        BaselineComplianceStatus[] statuses = getComplianceStatusManager()
                .queryBaselineComplianceStatus(makeHostMOR(entityMOR));
        log.debug("Compliance statuses size: {}", statuses == null ? 0 : statuses.length);
        return statuses;
    }

    /**
     * Builds a HostSystem reference from a raw id without any server call; makeClusterMOR does the
     * same for clusters.
     */
    private static ManagedObjectReference makeHostMOR(String value) {
        return new ManagedObjectReference("HostSystem", value);
    }

    private static ManagedObjectReference makeClusterMOR(String value) {
        return new ManagedObjectReference("ClusterComputeResource", value);
    }

    /**
     * Asks the server whether the stored session key is still active; the retry callback uses this
     * to decide whether a security error means the session ended.
     */
    private boolean isConnected() {
        return getSessionManager() != null && getSessionManager().sessionIsActive(userSession.getKey());
    }

    /**
     * Logs in again, passing the stored session's user name and key as credentials with locale en,
     * and replaces userSession with the result. Faults propagate to the caller, which catches them
     * in the retry callback.
     */
    private void relogin() throws InvalidLocale, IncompatibleVc, InvalidLogin, InterruptedException,
            ExecutionException, URISyntaxException {
        if (getSessionManager() != null) {
            log.debug("Attempting to re-login to VUM with existing VC user session key '{}'", userSession.getKey());
            userSession = getSessionManager().login(userSession.getUserName(), userSession.getKey(), "en");
        }
    }

    /**
     * The count is checked first, so once it reaches MAX_RETRY_COUNT, which is 2, no retry is
     * made. A retry is requested only for a SecurityError when the session is no longer active and
     * relogin succeeds. An active session, a failed relogin or any other fault stops retrying.
     */
    private RequestRetryCallback createNotAuthenticatedInterceptor() {
        return (fault, context, count) -> {
            log.debug("intercepted 'not authenticated' request");
            if (count >= MAX_RETRY_COUNT) {
                return false;
            }

            // Check for Security Error
            // If present and the session is no longer alive -> re-login
            if (fault instanceof SecurityError) {
                log.debug("Fault a security error; checking if connected");
                if (isConnected()) {
                    log.debug("Server session is still alive; not attempting to re-login");
                    return false;
                }
                log.debug("Session not alive. Attempting re-login");
                try {
                    relogin();
                    return true;
                } catch (Exception e) {
                    log.error("Error re-logging into the VUM server:", e);
                    return false;
                }
            }
            // Any other error -> Stop retrying
            return false;
        };
    }

    /**
     * Form of attachBaselineGroupsToHostEntity for any entity reference, such as a cluster;
     * returned entries are matched by reference value only, not by type.
     */
    public boolean attachBaselineGroupsToEntity(ManagedObjectReference mor, int[] baselineGroupKeys) throws NotFound {
        // Attach baseline groups to entity
        log.info("Attaching baseline group(s) {} to entity {}", baselineGroupKeys, mor.getValue());
        getBaselineGroupManager().assignToEntity(mor, baselineGroupKeys);

        //  Verify the baselines were assigned to host entity
        BaselineGroupManager.TargetBaselineGroup[] targetBaselineGroupsAfter =
                getBaselineGroupManager().queryForEntity(mor, false, false);
        BaselineGroupManager.TargetBaselineGroup targetBaselineGroup = Arrays.stream(targetBaselineGroupsAfter)
                .filter(tbg -> tbg.getEntity().getValue().equals(mor.getValue()))
                .findFirst()
                .get();
        if (targetBaselineGroup.getGroupId() == null || targetBaselineGroup.getGroupId().length == 0) {
            log.error("Target baseline group null or empty");
            return false;
        }

        if (!Ints.asList(targetBaselineGroup.getGroupId()).containsAll(Ints.asList(baselineGroupKeys))) {
            log.error("Not all baseline group keys {} are assigned to host {}", baselineGroupKeys, mor.getValue());
            return false;
        } else {
            return true;
        }

    }

    /**
     * Returns true whenever removeFromEntity does not throw; unlike the attach methods, no re-read
     * confirms the removal.
     */
    public boolean detachBaselineGroupsFromEntity(ManagedObjectReference mor, int[] baselineGroupKeys) throws NotFound {
        // Detach baseline groups from entity
        log.info("Detaching baseline group(s) {} from entity {}", baselineGroupKeys, mor.getValue());
        getBaselineGroupManager().removeFromEntity(mor, baselineGroupKeys);
        return true;
    }

    /**
     * Walks the groups in order and returns on the first one whose member array contains the id;
     * groups with a null member array are skipped, and no groups at all gives false.
     */
    public boolean isBaselineMemberOfABaselineGroup(final int baselineId) {
        log.debug("Checking baseline groups for baseline: {}", baselineId);

        BaselineGroupManager.BaselineGroupInfo[] baselineGroups = getBaselineGroupManager().getBaselinegroup();
        for (BaselineGroupManager.BaselineGroupInfo baselineGroup : baselineGroups) {
            log.info("Baseline group under verification: {}", baselineGroup.toString());

            if (baselineGroup.baseline == null) {
                continue;
            }

            List<Integer> baselines = Arrays.stream(baselineGroup.baseline).boxed().collect(Collectors.toList());
            log.debug("Baseline group: {} has baselines: {}", baselineGroup.getName(), baselines);

            if (baselines.contains(baselineId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Registers a new enabled intranet patch source URL. Every existing URL of that type is first
     * deleted on the server, one call per URL. The update URL list is then set to an array holding
     * only the new entry. The return value is always true; failures surface as the declared
     * faults.
     */
    public boolean addUmdsSoftwareUpdateURL(String url) throws OperationNotAllowed, ReadOnlyObject, InvalidName {
        SoftwareUpdateURL softwareUpdateURL = new SoftwareUpdateURL();
        softwareUpdateURL.setUrl(url);
        softwareUpdateURL.setEnabled(true);
        softwareUpdateURL.setDescription("Local UMDS update URL");
        softwareUpdateURL.setUrlTypes(new String[]{SoftwareUpdateURL.URLType.IntranetPatchSource.name()});
        softwareUpdateURL.setSystemDefined(false);

        //  Disable all previous url types for UMDS patch source,
        //  such that only one is enabled.
        SoftwareUpdateURL[] updateURLS = getOptionManager().getUpdateURLs();
        for (SoftwareUpdateURL updateUrl : updateURLS) {
            updateUrl.setEnabled(false);
            if (Arrays.stream(updateUrl.getUrlTypes())
                    .anyMatch(SoftwareUpdateURL.URLType.IntranetPatchSource.name()::equals)) {
                getOptionManager().deleteUpdateURLs(new String[]{updateUrl.getUrl(),});
            }
        }

        ArrayUtils.add(updateURLS, softwareUpdateURL);
        // setUpdateURLs receives an array with just the new entry, not the earlier list.
        getOptionManager().setUpdateURLs(new SoftwareUpdateURL[]{softwareUpdateURL});
        return true;
    }

}
