/*
 * Helper component for ESX host lifecycle work. It resolves connections and credentials from the
 * inventory client, opens vSphere or VC manager sessions, and uses them to find host and cluster
 * managed object references, product versions and host clock time. Most lookups start from an ESX
 * id and read the host record to decide whether a managing vCenter exists. They then open a client
 * in try-with-resources, so each session is closed before the method returns. Failures are logged
 * and mostly rethrown as LcmException with an ESX or LCM error code. It also runs SSH commands on
 * hosts, builds credential-validation payloads, uploads files over a vSphere session, parses JSON
 * files, sends HTTP GETs, and records upgrade cancel checks and messages as upgrade activities
 * prefixed with the host name.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.esx;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.Strictness;
import com.google.gson.stream.JsonReader;
import com.vmware.evo.sddc.common.client.vmware.esx.EsxCommandExecutor;
import com.vmware.evo.sddc.common.client.vmware.esx.EsxCommandExecutorFactory;
import com.vmware.evo.sddc.common.client.vmware.esx.EsxCommands;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VsphereClient;
import com.vmware.evo.sddc.common.client.vmware.vum.FileUploadHelper;
import com.vmware.evo.sddc.common.client.vmware.vum.FileUploadHelperFactory;
import com.vmware.evo.sddc.common.plugin.model.MachineSshEntity;
import com.vmware.evo.sddc.common.util.command.CommandResult;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.client.vmware.vsphere.VsphereConstants;
import com.vmware.evo.sddc.lcm.client.vmware.vsphere.VsphereUtils;
import com.vmware.evo.sddc.lcm.common.utils.CommandRunnerResult;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeActivityClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.EsxErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.DomainType;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.connection.SSHConnection;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;
import com.vmware.evo.sddc.lcm.model.upgrade.VumBundleUpload;
import com.vmware.evo.sddc.lcm.primitive.common.passwordvalidation.PasswordValidationResourceType;
import com.vmware.evo.sddc.lcm.primitive.common.utils.VmwPrimitiveUtils;
import com.vmware.evo.sddc.lcm.primitive.common.utils.VmwStringUtils;
import com.vmware.evo.sddc.lcm.primitive.model.esx.EsxHostVumUpgradeStage;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.rest.api.model.v1.credentials.BaseCredential;
import com.vmware.vcf.rest.api.model.v1.credentials.ResourceCredentials;
import com.vmware.vcf.secure.http.HttpClientFactory;
import com.vmware.vcf.secure.http.HttpClientService;
import com.vmware.vim.binding.vim.AboutInfo;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.host.ConfigManager;
import com.vmware.vim.binding.vim.host.DateTimeSystem;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.apache.hc.client5.http.classic.methods.HttpGet;
import org.apache.hc.client5.http.classic.methods.HttpUriRequestBase;
import org.apache.hc.core5.http.Header;
import org.apache.hc.core5.http.io.HttpClientResponseHandler;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;

/**
 * Spring creates this bean only when at least one of the two listed profiles is active, so callers
 * outside those profiles cannot inject it.
 */
@Component @Profile({"esxvumprimitive", "vlcmitestprimitive"})
public class EsxUtils {
    private static final Logger logger = LcmLogger.getLogger(EsxUtils.class);
    // Shared, thread-safe Gson instance; within this class it is only used by decode to read JSON,
    // where the pretty-printing setting has no effect on parsing.
    protected final Gson gson = new GsonBuilder().setPrettyPrinting().create();

    @Autowired VmwPrimitiveUtils vmwPrimitiveUtils;
    @Autowired InventoryClient inventoryClient;

    @Autowired private EsxCommandExecutorFactory esxCommandExecutorFactory;
    @Autowired private VsphereUtils vsphereUtils;
    @Autowired private HttpClientFactory httpClientFactory;
    @Autowired FeatureRepository featureRepository;
    @Autowired VcManagerFactory vcManagerFactory;
    @Autowired FileUploadHelperFactory fileUploadHelperFactory;
    @Autowired private UpgradeActivityClient upgradeActivityClient;

    // When false (the default), a host whose config is null makes the cluster version lookup fail;
    // when true, such hosts are left out of the result with a warning.
    @Value("${vvs.check.skip.disconnected.hosts:false}")
    private boolean vvsCheckSkipDisconnectedHosts;

    // When false (the default), an error while reading one host's version aborts the whole cluster
    // version lookup; when true, that host is left out of the result and the loop goes on.
    @Value("${vvs.check.skip.invalid.version.hosts:false}")
    private boolean vvsCheckSkipInvalidVersionHosts;

    // Stored with the leading dot so endsWith can match on them; constructVumBundleUpload strips
    // the dot to get the bare file type.
    private static final String ZIP_FILE_EXTENSION = ".zip";
    private static final String ISO_FILE_EXTENSION = ".iso";

    // Picks which logger method logAndRecord calls; the activity record is saved the same way at
    // every level.
    enum LogLevel {
        TRACE,
        DEBUG,
        INFO,
        WARN,
        ERROR
    }

    /**
     * Gets {@link VsphereClient} object for ESX host with id {@code esxId}.
     *
     * @param esxId id of the ESX
     * @return {@link VsphereClient} object for ESX host
     */
    protected VsphereClient getESXVsphereClient(String esxId) {
        // Any failure, whether from the inventory lookup or from opening the client, is logged
        // with its cause and replaced by ERROR_GETTING_VIM_CLIENT_ESX, so callers see one error
        // code.
        try {
            // Getting the VIM corresponding to the Esx Host
            VIMConnection vimConnection = inventoryClient.getEsxHostVIMConnection(esxId);
            // The client comes from the host's own VIM connection, so it talks to the ESX host
            // directly and not to a vCenter; the caller owns it and must close it.
            return vsphereUtils.getVsphereClient(vimConnection.getHostname(), vimConnection.getSsoUser(),
                    vimConnection.getSsoPassword());
        } catch (Exception e) {
            logger.error("Error when getting VIM (vSphere) client for the Esx host with id {}", esxId, e);
            throw new LcmException(EsxErrorCode.ERROR_GETTING_VIM_CLIENT_ESX.withArgs(esxId));
        }
    }

    /**
     * Gets {@link VsphereClient} object for VC managing ESX
     * with id {@code esxId}.
     *
     * @param esxId id of the ESX
     * @return {@link VsphereClient} object for VC
     */
    protected VsphereClient getVCVsphereClient(String esxId) {
        try {
            // Getting the VC corresponding to the Esx Host (based on management/workload VC)
            EsxHost esxHost = inventoryClient.getEsxHost(esxId);
            VIMConnection vimConnection;
            // A host record with a vCenter id is managed by that vCenter; only a null id sends the
            // lookup to the management domain's vCenter.
            if (esxHost.getvCenterId() != null) {
                vimConnection = inventoryClient.getVCenterVIMConnection(esxHost.getvCenterId());
            } else {
                // Takes the first management vCenter the inventory returns; if there is none,
                // next() throws NoSuchElementException, which the catch below turns into
                // ERROR_GETTING_VIM_CLIENT_VC.
                VCenter mgmtVcenter = inventoryClient.getVCentersByDomainType(DomainType.MANAGEMENT).iterator().next();
                vimConnection = inventoryClient.getVCenterVIMConnection(mgmtVcenter.getVCenterId());
            }
            return vsphereUtils.getVsphereClient(vimConnection.getHostname(), vimConnection.getSsoUser(),
                    vimConnection.getSsoPassword());
        } catch (Exception e) {
            logger.error("Error when getting VIM (vSphere) client for VC managing the Esx host with id {}", esxId, e);
            throw new LcmException(LcmErrorCode.ERROR_GETTING_VIM_CLIENT_VC.withArgs(esxId));
        }
    }

    /**
     * Gets the ESX MOID from the provided ESX id
     * @param esxId
     * @return managed object id of the esx, fetch from iventory if being cached, otherwise default to vc esx list
     */
    public String getEsxMOID(String esxId) {
        if (esxId == null) {
            logger.error("Esx Id cannot be null");
            throw new LcmException(EsxErrorCode.ESX_ID_NULL);
        }
        try {
            // First try to fetch the ESX MOID using the esx Id from inventory
            EsxHost esxHost = inventoryClient.getEsxHost(esxId);
            String esxHostMorId = esxHost.getMorId();
            // A MOR id already stored on the inventory record is returned at once, with no vCenter
            // session opened.
            if (!StringUtils.isBlank(esxHostMorId)) {
                return esxHostMorId;
            } else {
                // ESX MOR Id is not cached by now, so query the VC ESX list and fetch it

                // Check if the ESX is managed or not
                if (!StringUtils.isNotBlank(esxHost.getvCenterId())) {
                    logger.error("Cannot fetch ESX MOID for Un-Managed host with id {}", esxId);
                    throw new LcmException(EsxErrorCode.GET_UNMANAGED_ESX_ID_ERROR.withArgs(esxId));
                }

                VIMConnection esxHostVIMConnection = inventoryClient.getEsxHostVIMConnection(esxId);
                // The ESX VIM hostname may be a URI; only its host part is kept, and it is
                // lowercased below before the vCenter search by IP or FQDN.
                String esxVimHost = VmwStringUtils.getHostFromUri(esxHostVIMConnection.getHostname());

                // The vCenter client is opened here and closed on leaving this block, also when
                // the host is not found.
                try (VsphereClient vsphereClient = getVCVsphereClient(esxId)) {

                    // Get the MOR of the ESX host and extract/return the MOID
                    ManagedObjectReference hostMOR = vsphereUtils.findByIpOrFqdn(vsphereClient,
                            esxVimHost.toLowerCase());
                    if (hostMOR == null) {
                        logger.error("Failed to get MOID of ESXi host with id {}", esxId);
                        throw new LcmException(LcmErrorCode.GET_ESX_ID_ERROR.withArgs(esxId));
                    }
                    return hostMOR.getValue();

                }
            }
        } catch (Exception e) {
            // The exception is only logged and then rethrown as is, so LcmExceptions raised above
            // keep their specific error codes.
            logger.error("Exception when fetching the ESX MOID for Esx host with id {}", esxId, e);
            throw e;
        }
    }

    /**
     * API to get the list of all esx's present in the cluster with the corresponding versions
     * Uses {@code getVersion()} to find the corresponding esx version
     * @param vcenterId
     * @param clusterMoid
     * @return Map of ESX - Versions
     */
    public Map<String, VMwareProductVersion> getEsxVersionsOfCluster(String vcenterId, String clusterMoid) {
        // Both ids must be non-blank; a null, empty or whitespace-only value fails fast before any
        // connection is made.
        if (StringUtils.isBlank(vcenterId) || StringUtils.isBlank(clusterMoid)) {
            logger.error("Vcenter ID {} or cluster MOID {} cannot be empty", vcenterId, clusterMoid);
            throw new LcmException(LcmErrorCode.INVALID_VCENTER_OR_CLUSTER_ID.withArgs(vcenterId, clusterMoid));
        }
        // Keys compare case-insensitively, so host names that differ only in letter case map to
        // one entry, and a later put overwrites an earlier one.
        Map<String, VMwareProductVersion> esxiVersions =
                new TreeMap<>(String.CASE_INSENSITIVE_ORDER); // key is of type esx IP/FullyQualifiedHostName
        VIMConnection managingVCenterVIMConnection = inventoryClient.getVCenterVIMConnection(vcenterId);
        // The VC manager session lives only for the single getEsxVersion call and is closed before
        // the result is logged and returned.
        try (VcManagerBase vcManagerBase = vcManagerFactory.createVcManager(managingVCenterVIMConnection.getHostname(),
                managingVCenterVIMConnection.getSsoUser(), managingVCenterVIMConnection.getSsoPassword())) {
            esxiVersions.putAll(getEsxVersion(vcManagerBase, clusterMoid));
        }

        logger.debug("Current version of various ESX hosts belonging to vcenter {} and cluster with moid {} are "
                + "fetched", vcenterId, clusterMoid);
        return esxiVersions;
    }

    // Walks every host in the cluster and maps its VC-reported name to its parsed product version,
    // applying the two skip properties to disconnected hosts and to unreadable versions.
    private Map<String, VMwareProductVersion> getEsxVersion(VcManagerBase vcManagerBase, String clusterMoid) {
        Map<String, VMwareProductVersion> esxiVersions =
                new TreeMap<>(String.CASE_INSENSITIVE_ORDER); // key is of type esx IP/FullyQualifiedHostName
        try {
            Stream<HostSystem> hostSystemStream = vcManagerBase.getHostSystemsInClusterByMoid(clusterMoid);
            ArrayList<String> failedHosts = new ArrayList<>();
            // Hosts with a null config are not thrown on one by one; their names are gathered so
            // that a single error can list all of them after the loop.
            hostSystemStream.forEach(hostSystem -> {
                // hostSystem.getConfig() is null if the hosts is disconnected
                // Version check can fail if hosts are disconnected, therefore, to unblock upgrades, the vvs version
                // check for disconnected hosts can be skipped through a property.
                if (hostSystem.getConfig() == null) {
                    if (!vvsCheckSkipDisconnectedHosts) {
                        logger.error("config for {} is null, "
                                + "version check can fail and therefore block upgrades. "
                                + "To skip vvs check for disconnected hosts: "
                                + "perform manual version check, set vvs.check.skip.disconnected.hosts=true "
                                + "in LCM application-prod.properties, restart LCM", hostSystem.getName());
                        failedHosts.add(hostSystem.getName());
                    } else {
                        logger.warn("config for {} is null, skip vvs check for disconnected hosts,"
                                + " please perform manual version check", hostSystem.getName());
                    }
                } else {
                    try {
                        // The key is the host name as vCenter reports it, and the value parses the
                        // version string that getVersion extracts from the host's product info.
                        esxiVersions.put(hostSystem.getName(),
                                new VMwareProductVersion(getVersion(hostSystem.getConfig().getProduct())));
                    } catch (Exception e1) {
                        logger.error(
                                "Cannot get esx full version for {}. To skip vvs check for invalid version hosts: "
                                + "perform manual version check. "
                                + "Set vvs.check.skip.invalid.version.hosts=true "
                                + "in LCM application-prod.properties, restart LCM", hostSystem.getName(), e1);
                        // With the skip flag set, the failing host simply has no entry in the
                        // returned map, so callers must handle missing hosts.
                        if (vvsCheckSkipInvalidVersionHosts) {
                            logger.warn("skip vvs check for hosts that encounter error while fetching version, "
                                    + "please perform manual version check");
                        } else {
                            // This rethrow leaves the forEach and reaches the outer catch, which
                            // wraps it with the cluster MOID.
                            throw e1;
                        }
                    }
                }
            });
            // Only reached when no host version error was rethrown; for example, two disconnected
            // hosts with the flag off give one GET_CONFIG_INFO_NULL error naming both.
            if (failedHosts.size() > 0) {
                logger.error("ConfigInfo of hosts {} is null. Hosts might be disconnected.", failedHosts);
                throw new LcmException(LcmErrorCode.GET_CONFIG_INFO_NULL.withArgs(failedHosts));
            }
            return esxiVersions;
        } catch (Exception e) {
            // The outer catch wraps every failure in the block, including the GET_CONFIG_INFO_NULL
            // exception thrown just above, into FAILED_TO_GET_ESX_CURRENT_VERSION_OF_CLUSTER,
            // keeping the original as the cause.
            logger.error("Exception while fetching the current version for hosts belonging to vcenter with cluster "
                    + "MOID: {}", clusterMoid);
            throw new LcmException(EsxErrorCode.FAILED_TO_GET_ESX_CURRENT_VERSION_OF_CLUSTER.withArgs(clusterMoid), e);
        }
    }

    /**
     * Get the ESX version (esx host is managed by VC)
     *
     * @param hostMoid the ESX host moid.
     * @param vcenterId the VC managing the esx.
     * @return the ESX version.
     */
    public VMwareProductVersion getEsxVersion(String hostMoid, String vcenterId) {
        VIMConnection managingVCenterVIMConnection = inventoryClient.getVCenterVIMConnection(vcenterId);
        try (VcManagerBase vcManagerBase = vcManagerFactory.createVcManager(managingVCenterVIMConnection.getHostname(),
                managingVCenterVIMConnection.getSsoUser(), managingVCenterVIMConnection.getSsoPassword())) {
            // An empty Optional means vCenter has no HostSystem with that MOID, and
            // VC_MOR_FETCH_FAILED is raised.
            Optional<HostSystem> hostSystemOpt = vcManagerBase.getEntityByMoid(HostSystem.class, hostMoid);
            if (!hostSystemOpt.isPresent()) {
                throw new LcmException(LcmErrorCode.VC_MOR_FETCH_FAILED.withArgs(hostMoid));
            }
            HostSystem hostSystem = hostSystemOpt.get();
            // Reads host config product info; a host with a null config fails here with an
            // exception that the generic catch below wraps.
            logger.info("EsxVersion: {}", getVersion(hostSystem.getConfig().getProduct()));
            return new VMwareProductVersion(getVersion(hostSystem.getConfig().getProduct()));
        } catch (LcmException e) {
            throw e;
        } catch (Exception e) {
            logger.error("Exception while fetching the current version for hostMoid: {} and vcenterId: {}", hostMoid,
                    vcenterId, e);
            throw new LcmException(
                    EsxErrorCode.FAILED_TO_GET_ESX_CURRENT_VERSION_BY_HOST_MOID.withArgs(hostMoid, vcenterId), e);
        }

    }

    /**
     * API to get the ESX version for the provided host
     * AboutInfo type is a VMware vCenter or vSphere Connection's version, build, type, and product information.
     * @param aboutInfo
     * @return Ex: 8.0.3
     */
    public String getVersion(AboutInfo aboutInfo) {
        // Delegates the version extraction to the shared static utility, so this class and
        // VmwPrimitiveUtils read versions from AboutInfo the same way.
        return VmwPrimitiveUtils.extractEsxVersionFromAboutInfo(aboutInfo);
    }

    /**
     * Run remote ssh command on ESX host
     *
     * @param esxId
     * @param command
     */
    public CommandResult runHostRemoteCommand(String esxId, String command) throws Exception {
        // Credentials come from the inventory's SSH connection record for the host at call time.
        SSHConnection sshConnection = inventoryClient.getEsxHostSSHConnection(esxId);

        // Host, user and password must all be present before an SSH session is tried; any missing
        // one gives a plain Exception, not an LcmException.
        if (sshConnection == null || sshConnection.getHost() == null || sshConnection.getUser() == null
                || sshConnection.getPassword() == null) {
            throw new Exception("unable to load credentials from inventory");
        }

        CommandRunnerResult cmdRunnerResult = vmwPrimitiveUtils.runCmdOverSSH(command, sshConnection.getUser(),
                sshConnection.getPassword(), sshConnection.getHost(), null);
        // Copies output, error output and exit code into a CommandResult; a non-zero exit code is
        // returned to the caller and not thrown.
        return new CommandResult(cmdRunnerResult.getOutput(),
                cmdRunnerResult.getErrorOutput(), cmdRunnerResult.getExitCode());
    }

    // Runs an EsxCommands entry through an executor built from the host's SSH credentials, instead
    // of a raw command string over SSH.
    public CommandResult enableSshAndRunHostRemoteCommand(String esxId, EsxCommands sshCommand) throws Exception {
        SSHConnection sshConnection = inventoryClient.getEsxHostSSHConnection(esxId);
        MachineSshEntity machineSshEntity = MachineSshEntity.builder()
                .address(sshConnection.getHost())
                .password(sshConnection.getPassword())
                .username(sshConnection.getUser())
                .build();

        // The executor is AutoCloseable and is closed after the command finishes or fails.
        try (EsxCommandExecutor esxCommandExecutor = esxCommandExecutorFactory.createEsxCommandExecutor(
                machineSshEntity)) {
            // The command gets a single null argument in its argument array.
            return esxCommandExecutor.execute(sshCommand, CommandResult.class, new Object[]{ null });
        } catch (Exception e) {
            logger.error("Failed to enable SSH and run the command {}", sshCommand, e);
            // Every failure in the block, whatever its cause, is reported as invalid SSH
            // credentials with the host address and user name; the original exception only appears
            // in the log.
            throw new LcmException(LcmErrorCode.UPGRADE_PRECHECK_INVALID_SSH_CREDENTIALS.withArgs(
                    machineSshEntity.getAddress(), machineSshEntity.getUsername()));
        }
    }

    /**
     * Populates the ESX entity based on its id to build {@link ResourceCredentials} for credential validation thought
     * password properties APIs. It requires esx host password and vcenter sso credentials.
     * Please, don't assume this API result will be used only for ESX host credentials validation.
     *
     * @param esxId
     * @return {@link List<ResourceCredentials>} List of resources credentials for credential validation
     */
    public List<ResourceCredentials> buildResourceCredentialsForValidation(String esxId) {
        // The first entry in the returned list is always the ESX SSH credential; a second, SSO
        // entry is added only when the host has a managing vCenter.
        EsxHost esxHost = inventoryClient.getEsxHost(esxId);
        SSHConnection esxHostSSHConnection = inventoryClient.getEsxHostSSHConnection(esxId);

        // ESX credentials
        BaseCredential esxBaseCredential = new BaseCredential("SSH",
                "SERVICE", esxHostSSHConnection.getUser(),
                esxHostSSHConnection.getPassword());

        List<ResourceCredentials> resourceCredentials = new ArrayList<>();
        // The resource is identified by the host's name and its ESX id, with resource type ESXI.
        ResourceCredentials esxResourceCredentials = new ResourceCredentials(esxHost.getHostName(), esxId,
                PasswordValidationResourceType.ESXI.toString(), List.of(esxBaseCredential));
        resourceCredentials.add(esxResourceCredentials);
        logger.debug("Requesting credential validations for credentials: {}", esxResourceCredentials);

        // A blank vCenter id means an unmanaged host, so only the ESX credential is returned.
        if (StringUtils.isNotBlank(esxHost.getvCenterId())) {
            VIMConnection vcVimConnection = inventoryClient.getVCenterVIMConnection(esxHost.getvCenterId());
            VCenter vCenter = inventoryClient.getVCenter(esxHost.getvCenterId());
            String resourceType;
            String accountType;

            // Only the part before the first '@' is compared, ignoring case: "Administrator@local"
            // gives "Administrator" and takes the PSC branch, while "svc-user@local" or a name
            // with no '@' takes the VCENTER branch with a SERVICE account.
            if (!vcVimConnection.getSsoUser().split("@", 2)[0].equalsIgnoreCase("administrator")) {
                resourceType = PasswordValidationResourceType.VCENTER.toString();
                accountType = "SERVICE";
            } else {
                resourceType = PasswordValidationResourceType.PSC.toString();
                accountType = "SYSTEM";
                // For the administrator account the target resource switches to the domain's PSC,
                // so the SSO credential is validated against the PSC host name and id, not the
                // vCenter.
                vCenter = inventoryClient.getVCenter(inventoryClient.getPscIdForDomain(vCenter.getDomainId()));
            }

            BaseCredential ssoBaseCredential =
                    new BaseCredential("SSO",
                            accountType, vcVimConnection.getSsoUser(), vcVimConnection.getSsoPassword());
            ResourceCredentials ssoResourceCredentials =
                    new ResourceCredentials(vCenter.getHostName(), vCenter.getVCenterId(),
                            resourceType, List.of(ssoBaseCredential));
            resourceCredentials.add(ssoResourceCredentials);
            logger.debug("Requesting credential validations for credentials: {}", ssoResourceCredentials);
        }

        return resourceCredentials;
    }

    /**
     * Gets ESX host's epoch time.
     *
     * @param esxId a ESX host id
     * @return epoch time
     */
    public long getEsxEpochTime(String esxId) {
        if (esxId == null) {
            logger.error("Esx Id cannot be null");
            throw new LcmException(EsxErrorCode.ESX_ID_NULL);
        }
        // Check if the ESX is managed by VC or not.
        EsxHost esxHost = inventoryClient.getEsxHost(esxId);
        ManagedObjectReference esxHostMOR;
        // A managed host is reached through its vCenter using the host's real MOID, while an
        // unmanaged host is reached directly with the fixed standalone host MOR.
        if (esxHost.getvCenterId() != null) { // managed host
            // getEsxMOID may open and close its own vCenter session before the one below is
            // opened.
            esxHostMOR = new ManagedObjectReference(HostSystem.class.getSimpleName(), getEsxMOID(esxId));
            try (VsphereClient vsphereClient = getVCVsphereClient(esxId)) {
                return getEsxEpochTimeFromVsphereClient(esxHostMOR, vsphereClient);
            }
        } else { // unmanaged host
            esxHostMOR = VsphereConstants.STANDALONE_ESX_HOST_MOR;
            try (VsphereClient vsphereClient = getESXVsphereClient(esxId)) {
                return getEsxEpochTimeFromVsphereClient(esxHostMOR, vsphereClient);
            }
        }
    }

    // Follows the host's config manager to its DateTimeSystem managed object, creating a stub for
    // each, and asks that object for the host's current time.
    long getEsxEpochTimeFromVsphereClient(ManagedObjectReference esxHostMOR, VsphereClient vsphereClient) {
        HostSystem hostSystem = (HostSystem)vsphereClient.createStub(HostSystem.class, esxHostMOR);
        ConfigManager hostConfigManager = hostSystem.getConfigManager();
        ManagedObjectReference hostDateTimeMOR = hostConfigManager.getDateTimeSystem();
        DateTimeSystem hostDateTimeSystem =
                (DateTimeSystem)vsphereClient.createStub(DateTimeSystem.class, hostDateTimeMOR);
        Calendar hostDateTime = hostDateTimeSystem.queryDateTime();
        // Integer division drops the milliseconds, so a host time of 1700000000999 ms gives
        // 1700000000 seconds.
        return hostDateTime.getTimeInMillis() / 1000;
    }

    public <T> T decode(String fileLocation, Class<T> clazz) {
        // The reader chain is closed by try-with-resources; lenient mode lets Gson accept JSON
        // that the strict rules would reject.
        try (JsonReader reader = new JsonReader(new BufferedReader(new FileReader(fileLocation)))) {
            reader.setStrictness(Strictness.LENIENT);
            return gson.fromJson(reader, clazz);
        } catch (Exception e) {
            logger.error("Exception occurred while serializing file {}", fileLocation, e);
            // A missing file, an I/O error and malformed JSON all end up as
            // JSON_SERIALIZATION_ERROR with the file path and the original cause.
            throw new LcmException(EsxErrorCode.JSON_SERIALIZATION_ERROR.withArgs(fileLocation), e);
        }
    }

    /**
     * Get ESX MOR.
     *
     * @param esxHost ESX host entity from LCM database.
     * @return MOR of ESX host the LCM db.
     * @throws LcmException it fails to connect to VC or to get MOR of ESX.
     */
    public ManagedObjectReference getEsxMOR(EsxHost esxHost) {
        logger.debug("Fetching MOID of ESXi hostId: {} via VC with Id: {}", esxHost.getEsxHostId(),
                esxHost.getvCenterId());

        // The ESX connection gives the address to search for, and the vCenter connection gives the
        // session to search in; both must exist in inventory for this host.
        VIMConnection esxHostVIMConnection = inventoryClient.getEsxHostVIMConnection(esxHost.getEsxHostId());
        VIMConnection vimConnection = inventoryClient.getVCenterVIMConnection(esxHost.getvCenterId());
        String esxVimHost = VmwStringUtils.getHostFromUri(esxHostVIMConnection.getHostname());
        // The session is opened from the host's vCenter connection, not through
        // getVCVsphereClient, so there is no management-vCenter fallback here when the vCenter id
        // is null.
        try (VsphereClient vsphereClient = vsphereUtils.getVsphereClient((vimConnection.getHostname()),
                vimConnection.getSsoUser(),
                vimConnection.getSsoPassword());) {
            ManagedObjectReference hostMOR = vsphereUtils.findByIpOrFqdn(vsphereClient,
                    esxVimHost.toLowerCase());
            if (hostMOR == null) {
                String errMsg = LcmLocalizationTools.getLocalizedMessage(LcmErrorCode.VC_MOR_FETCH_FAILED.toString(),
                        esxHost.getEsxHostId());
                logger.error(errMsg);
                throw new LcmException(errMsg, LcmErrorCode.VC_MOR_FETCH_FAILED);
            }
            return hostMOR;
        } catch (Exception e) {
            String errMsg = LcmLocalizationTools.getLocalizedMessage(LcmErrorCode.VC_CONNECTION_FAILED.toString(),
                    esxHost.getvCenterId());
            logger.error(errMsg);
            throw new LcmException(errMsg, LcmErrorCode.VC_CONNECTION_FAILED);
        }
    }

    /**
     * Get the Cluster managed object reference (MOR).
     *
     * @param clusterId cluster id from LCM
     * @return ManagedObjectReference the Cluster managed object reference (MOR)
     */
    public ManagedObjectReference getClusterMOR(String clusterId) throws Exception {
        logger.debug("Fetching the MOR for the cluster id: {}", clusterId);
        // Get Cluster details
        EsxHost clusterEsxHost = inventoryClient.getAllEsxHostsOfCluster(clusterId).iterator().next();
        ManagedObjectReference clusterMOR = null;
        // Get the Cluster MOR from the host inside the cluster
        try (VsphereClient vsphereClient = getVCVsphereClient(clusterEsxHost.getEsxHostId())) {
            // getEsxMOR opens and closes a second vCenter session for the lookup while the outer
            // one stays open for the stub below.
            ManagedObjectReference esxHostMOR = getEsxMOR(clusterEsxHost);
            HostSystem hostSystemESX = (HostSystem)vsphereClient.createStub(HostSystem.class, esxHostMOR);
            // The host's parent in the vCenter inventory is taken as the cluster; a null parent is
            // reported as VC_MOR_FETCH_FAILED with the cluster id.
            clusterMOR = hostSystemESX.getParent();
            if (clusterMOR == null) {
                String errMsg = LcmLocalizationTools
                        .getLocalizedMessage(LcmErrorCode.VC_MOR_FETCH_FAILED.toString(), clusterId);
                logger.error(errMsg);
                throw new LcmException(errMsg, LcmErrorCode.VC_MOR_FETCH_FAILED);
            }
        }
        logger.debug("Fetched Cluster MOR: {} for cluster: {}", clusterMOR.getValue(), clusterId);
        return clusterMOR;
    }

    /**
     * Upload VUM file.
     *
     * @param vsphereClient VC client.
     * @param updateFile Update file path
     * @return Upload file url.
     * @throws Exception it fails to upload VUM file.
     */
    public String uploadFileToVum(VsphereClient vsphereClient, String updateFile) throws Exception {
        try {
            // The helper is built from the client's URI, the session user name and key, and a
            // freshly acquired session ticket, so the vSphere session must already be logged in.
            FileUploadHelper fileUploadHelper =
                    fileUploadHelperFactory.createFileUploadHelper(vsphereClient.getUri(),
                            vsphereClient.getUserSession().getUserName(),
                            vsphereClient.getUserSession().getKey(),
                            vsphereClient.getSessionManager().acquireSessionTicket((String) null));

            // Returns whatever URL string the helper reports for the uploaded file.
            return fileUploadHelper.upload(updateFile);
        } catch (Exception e) {
            throw e;
        }
    }

    public VumBundleUpload constructVumBundleUpload(String remoteFilePath, String updateFileCheckSum,
                                                    String vCenterIdForHost, Integer upgradeKey, String patchKeys) {
        // Case-sensitive suffix check: "bundle.iso" gives "iso", while "bundle.ISO", "bundle.zip"
        // or any other name gives "zip".
        String fileType = remoteFilePath.endsWith(ISO_FILE_EXTENSION) ?
                ISO_FILE_EXTENSION.substring(1) : ZIP_FILE_EXTENSION.substring(1);
        // Note the constructor order: patchKeys comes before upgradeKey, unlike this method's
        // parameter order.
        return new VumBundleUpload(updateFileCheckSum, vCenterIdForHost,
                fileType, patchKeys, upgradeKey);
    }

    /**
     * Build HTTP headers for the given request
     *
     * @param request GET request
     * @return HTTP headers
     */
    protected Map<String, String> getHTTPHeaders(HttpUriRequestBase request) {
        Map<String, String> httpHeaders = new HashMap<>();
        // Add request headers
        for (Header header : request.getHeaders()) {
            httpHeaders.put(header.getName(), header.getValue());
        }
        return httpHeaders;
    }

    /**
     * Sends a GET request to the given url string and returns the response as a generic object
     *
     * @param urlString           the string representation of the url
     * @param responseHandler     a {@link HttpClientResponseHandler} to parse the response object
     * @param <T>      The object class type returned from responseHandler
     */
    @SuppressWarnings("unchecked")
    protected <T> T getHttpResponseFromStringUrl(String urlString,
                                                 final HttpClientResponseHandler<? extends T> responseHandler)
            throws IOException, URISyntaxException {
        // Going through URI first checks the string's syntax and raises URISyntaxException before
        // any connection is made.
        URL healthUrl = new URI(urlString).toURL();
        HttpGet request = new HttpGet(healthUrl.toURI());
        // Host and port come from the URL; java.net.URL returns -1 as the port when the string
        // names none.
        HttpClientService httpClientService = httpClientFactory.createHttpClientService(
                healthUrl.getHost(),
                healthUrl.getPort(),
                true,
                this.getHTTPHeaders(request)
        );
        // The handler's result is returned through an unchecked cast to T; the handler is
        // responsible for consuming and parsing the response.
        return (T) httpClientService.getHttpClient().execute(request, responseHandler);
    }

    public boolean isUpgradeCancelRequestedAndCancellable(UpgradeClient upgradeClient,
                                                          String upgradeId,
                                                          String resourceId,
                                                          EsxHostVumUpgradeStage upgradeStage) {
        // Returns true only when a cancel has been requested for this ESX resource and the current
        // stage allows cancelling; with no request it returns false without checking the stage.
        if (upgradeClient.isCancelRequested(upgradeId,
                BundleSoftwareType.ESX_HOST,
                resourceId)) {
            // A request that arrives at a stage that cannot be cancelled is recorded as an upgrade
            // activity so the user sees why it is ignored.
            if (!upgradeStage.isCancellable()) {
                String notCancellableActivityMessage = String.format("Upgrade is not cancellable at stage %s",
                        upgradeStage);
                logAndRecord(upgradeId, resourceId, notCancellableActivityMessage);
            }
            return upgradeStage.isCancellable();
        }
        return false;
    }

    // INFO shorthand for the four-argument logAndRecord.
    void logAndRecord(String upgradeId, String hostId, String message) {
        logAndRecord(upgradeId, hostId, message, LogLevel.INFO);
    }

    // ERROR shorthand for the four-argument logAndRecord.
    void logAndRecordError(String upgradeId, String hostId, String message) {
        logAndRecord(upgradeId, hostId, message, LogLevel.ERROR);
    }


    void logAndRecord(String upgradeId, String hostId, String message, LogLevel logLevel) {
        // Every call fetches the host record from inventory to get its name for the prefix, for
        // example "esx-01.lab: Upgrade is not cancellable at stage X".
        EsxHost esxHost = inventoryClient.getEsxHost(hostId);
        String messageWithHostName = esxHost.getHostName() + ": " + message;

        switch (logLevel) {
            case TRACE:
                logger.trace(messageWithHostName);
                break;
            case DEBUG:
                logger.debug(messageWithHostName);
                break;
            case INFO:
                logger.info(messageWithHostName);
                break;
            case WARN:
                logger.warn(messageWithHostName);
                break;
            case ERROR:
                logger.error(messageWithHostName);
                break;
            default:
                // Unreachable with the current enum values; Assert.state(false) throws
                // IllegalStateException if a new level is added without a case.
                Assert.state(false, "Invalid log level " + logLevel);
                break;
        }
        // The activity is saved whatever the log level, including TRACE and DEBUG messages the
        // logger itself may drop.
        upgradeActivityClient.saveActivity(upgradeId, messageWithHostName);
    }
}
