package com.vmware.evo.sddc.lcm.primitive.util;

import static com.vmware.evo.sddc.lcm.model.error.EsxErrorCode.ESX_UPGRADE_UNABLE_TO_FETCH_NSX_CLUSTER;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.INVALID_DATA;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorFactory.createError;
import static com.vmware.evo.sddc.lcm.model.error.NsxtErrorCode.NSXT_FAILED_TO_GET_CURRENT_VERSION;
import static com.vmware.evo.sddc.lcm.model.error.NsxtErrorCode.NSX_ID_EMPTY;

import com.vmware.evo.sddc.common.client.vmware.vsphere.VsphereClient;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.client.vmware.vsphere.VsphereUtils;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.nsx.model.ComponentTargetVersion;
import com.vmware.nsx.model.UpgradeSummary;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtAuditOperations;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import com.vmware.vim.binding.vim.ResourceAllocationInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeoutException;
import java.util.function.Supplier;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/*
* The NsxtCommonUtil class provides utility methods for working with NSXT clusters.
* This class interacts with inventory to retrieve the necessary data.
*/
@Component
@Slf4j
public class NsxtCommonUtil {

    /** Resource reservation limits for nsx-t managers */
    @Value("${nsxt.cpu.reservation.small:4000}")
    private long cpuReservationSmall;
    /**
     * The reservation values are compared by exact equality in isNsxtResourceReservationInLimit,
     * so they must match the VM setting exactly.
     */
    @Value("${nsxt.cpu.reservation.medium:6000}")
    private long cpuReservationMedium;
    @Value("${nsxt.cpu.reservation.large:12000}")
    private long cpuReservationLarge;

    /** Variables for configuring max get retries, retry interval in millis, and time out in millis of nsxt cluster */
    @Value("${nsxt.cluster.get.maxRetries:3}")
    private int nsxtClusterMaxGetRetries;
    /**
     * The int parameter widens to the long parameter of retryWithTimeout.
     */
    @Value("${nsxt.cluster.get.retryIntervalInMillis:60000}")
    private int nsxtClusterGetRetryIntervalInMillis;
    /**
     * The timeout is only checked between attempts, so one slow supplier call can overrun it.
     */
    @Value("${nsxt.cluster.get.timeoutInMillis:180000}")
    private int nsxtClusterGetTimeoutInMillis;

    @Autowired
    private VsphereUtils vsphereUtils;

    @Autowired
    protected InventoryClient inventoryClient;

    private static final Logger logger = LcmLogger.getLogger(NsxtCommonUtil.class);
    private final String ZIP_FILE_EXTENSION = ".zip";
    private static final String NSX_REPO_CONN_PROTOCOL = "https";
    private static final int NSX_REPO_CONN_PORT = 443;

    /**
     * Throws NoSuchElementException if no component has type "HOST", and NullPointerException if a
     * component type is null.
     */
    public static String getNsxtHostComponentVersion(UpgradeSummary upgradeSummary) {
        ComponentTargetVersion nsxtComponentTargetVersion =
                upgradeSummary.getComponentTargetVersions().stream()
                        .filter(c -> c.getComponentType().equals("HOST")).findFirst().get();

        return nsxtComponentTargetVersion.getTargetVersion();
    }

    /**
     * Generates the NSXT LCP filename as per the naming pattern for the given NSX-T host component version and esx target version.
     *
     * @param NSXHostComponentVersion The version of the NSX-T host component.
     * @param esxTargetVersion      The target version of the ESX host.
     * @return A string representing the NSX-T LCP filename.
     * @throws Exception If an error occurs during the process.
     */
    public String getNsxLcpFileName(String NSXHostComponentVersion, String esxTargetVersion) throws Exception {
        try {
            // Version "4.1.0" with an ESX target of major 8, minor 0 gives
            // "nsx-lcp-4.1.0-esx80.zip".
            String file = "nsx-lcp-" + NSXHostComponentVersion + "-" + getEsxMajorMinorVersion(esxTargetVersion) +
                    ZIP_FILE_EXTENSION;
            logger.info("NSX LCP file name {}", file);
            return file;
        } catch (Exception e) {
            logger.error("Failed to get NSX LCP file name.");
            throw e;
        }
    }

     /**
     * Get the NSX LCP (Logical Control Plane) file path.
     *
     * @param repoDir The repository directory.
     * @param hostId The ID of the host.
     * @param esxTargetVersion The target version of the ESX host.
     * @return The NSX LCP file path.
     * @throws Exception If an error occurs while getting the NSX LCP file path.
     */
    public String getNsxLcpFilePath(String repoDir, String hostId,
                                    String esxTargetVersion) throws Exception {
        try {
            // getNsxCluster throws rather than returning null, so a failure propagates on the
            // first attempt; only a null result is retried.
            NsxtCluster nsxCluster = retryWithTimeout(
                    () -> getNsxCluster(hostId),
                    nsxtClusterMaxGetRetries,
                    nsxtClusterGetRetryIntervalInMillis,
                    nsxtClusterGetTimeoutInMillis);
            String nsxHostComponentVersion = getNsxHostComponentVersion(nsxCluster);
            logger.info("NSX Host version {}", nsxHostComponentVersion);
            String file = getNsxLcpFileName(nsxHostComponentVersion, esxTargetVersion);
            // A "/" is always inserted, so a repoDir ending in "/" produces a double slash.
            String localFileToUpload = repoDir + "/" + file;

            logger.info("NSX LCP file path : {}", localFileToUpload);
            return localFileToUpload;
        } catch (Exception e) {
            logger.error("Failed to get the NSX LCP file path : {}", e.getMessage());
            throw e;
        }
    }

    /**
     * Retries a given supplier with a timeout.
     *
     * @param supplier         The supplier to be executed.
     * @param maxRetries       The maximum number of retries.
     * @param retryIntervalMillis The interval between retries in milliseconds.
     * @param timeoutMillis    The timeout in milliseconds.
     * @return The result of the supplier.
     * @throws TimeoutException If the method times out.
     */
    public <T> T retryWithTimeout(Supplier<T> supplier,
                                  int maxRetries,
                                  long retryIntervalMillis,
                                  long timeoutMillis)
            throws TimeoutException {
        // maxRetries of zero or less skips the loop entirely and goes straight to the final
        // RuntimeException.
        long startTime = System.currentTimeMillis();
        int retries = 0;
        while (retries < maxRetries) {
            T result = supplier.get();
            if (result != null) {
                return result;
            }
            // The elapsed time is measured after a null result, so the last attempt is not
            // followed by a useless sleep when the time is already spent.
            if (System.currentTimeMillis() - startTime >= timeoutMillis) {
                throw new TimeoutException("Method timed out after " + timeoutMillis + " milliseconds");
            }
            try {
                Thread.sleep(retryIntervalMillis);
                // The counter only advances after a full sleep; an interrupt aborts before
                // counting.
                retries++;
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt(); // Restore interrupted status for better behavior.
                throw new RuntimeException("Interrupted while retrying", e);
            }
        }
        // Reached when every attempt returned null before the timeout elapsed.
        throw new RuntimeException("Method returned null after " + maxRetries + " retries");
    }

    /**
     * Retrieves the NSX cluster associated with the given ESXi host.
     *
     * @param esxId The ID of the ESXi host.
     * @return The NSX cluster configuration.
     * @throws LcmException If there is an error fetching the NSX cluster.
     */
    public NsxtCluster getNsxCluster(String esxId) throws LcmException {
        NsxtCluster nsxCluster;
        try {
            // Any failure in this inventory chain, including a null host or vCenter, is wrapped
            // into one LcmException.
            String vcenterId = inventoryClient.getEsxHost(esxId).getvCenterId();
            VCenter vCenter = inventoryClient.getVCenter(vcenterId);
            NsxtCluster nsxtClusterGroup = inventoryClient.getNsxtManagerAssociatedWithDomain(vCenter.getDomainId());
            nsxCluster = inventoryClient.getNsxtCluster(nsxtClusterGroup.getResourceId());
        } catch (Exception e) {
            logger.error("Failed to retrieve NSX cluster {}", e.getMessage());
            throw new LcmException(ESX_UPGRADE_UNABLE_TO_FETCH_NSX_CLUSTER.withArgs(e.getMessage()));
        }
        return nsxCluster;
    }

    /**
     * Get the NSX LCP repository URL.
     *
     * @param protocol The protocol to use for the connection (e.g. HTTP, HTTPS).
     * @param port The port number to use for the connection.
     * @param esxId The ID of the host.
     * @param esxTargetVersion The target version of the ESX host.
     * @return The NSX LCP repository URL.
     * @throws Exception If an error occurs while getting the NSX LCP repository URL.
     */
    public String getNsxLcpRepoURL(String protocol, int port, String esxId,
                               String esxTargetVersion) throws Exception {
        try {
            NsxtCluster nsxCluster = getNsxCluster(esxId);
            String nsxManagerVersion = getNsxManagerVersion(nsxCluster);
            logger.info("NSX Manager version {}", nsxManagerVersion);
            // get NSX Manager fqdn that will be used to connect.
            String nsxClusterFqdn = nsxCluster.getResourceId();
            logger.debug("Establishing connection with NSX VIP FQDN {}", nsxClusterFqdn);
            String nsxHostComponentVersion = getNsxHostComponentVersion(nsxCluster);
            logger.info("NSX Host version {}", nsxHostComponentVersion);
            String file = getNsxLcpFileName(nsxHostComponentVersion, esxTargetVersion);
            String esxiMajorMinorVersion = getEsxMajorMinorVersion(esxTargetVersion);
            // For manager "4.1.0", ESX "esx80" and the file above this gives
            // "/repository/4.1.0/HostComponents/esx80/nsx-lcp-4.1.0-esx80.zip".
            String componentUrlPath = "/repository/" +
                    nsxManagerVersion +
                    "/HostComponents" + "/" +
                    esxiMajorMinorVersion + "/" +
                    file;
            try {
                return new URL(protocol, nsxClusterFqdn, port, componentUrlPath).toString();
            } catch (MalformedURLException ex) {
                // This LcmException is caught by the outer handler below, logged and rethrown
                // unchanged.
                throw new LcmException(String.format("Failed to create component url: %s ",
                        ex.getMessage()), createError(INVALID_DATA));
            }
        } catch (Exception e) {
            logger.error("Failed to get the NSX LCP repository URL : {}", e.getMessage());
            throw e;
        }
    }

    /**
     * Get the NSX LCP repository URL.
     *
     * @param esxId The ID of the host.
     * @param esxTargetVersion The target version of the ESX host.
     * @return The NSX LCP repository URL.
     * @throws Exception If an error occurs while getting the NSX LCP repository URL.
     */
    public String getNsxLcpRepoURL(String esxId, String esxTargetVersion) throws Exception {
        return getNsxLcpRepoURL(NSX_REPO_CONN_PROTOCOL, NSX_REPO_CONN_PORT, esxId, esxTargetVersion);
    }

    public static String getEsxiVersionForCluster(InventoryClient inventoryClient,
                                                  String vCenterId,
                                                  String clusterId) {
        List<String> clusterids = new ArrayList<>();
        clusterids.add(clusterId);
        Collection<EsxHost> esxs =
                inventoryClient.getAllEsxHostsForVCenterAndClusters(vCenterId, clusterids);

        if (!esxs.isEmpty()) {
            // Returns the version of an arbitrary host from the collection; hosts in the cluster
            // are assumed to share one version.
            return esxs.iterator().next().getVersion();
        }
        // Null signals that the cluster has no hosts known to inventory.
        return null;
    }

    public static String getEsxMajorMinorVersion(String esxVersion) {
        VMwareProductVersion esxiProductVersion = new VMwareProductVersion(esxVersion);
        StringBuilder esxiMajorMinorVersion = new StringBuilder();
        // Major and minor are appended with no separator, so 8.0 becomes "esx80".
        esxiMajorMinorVersion.append("esx")
                .append(esxiProductVersion.getMajorVersion())
                .append(esxiProductVersion.getMinorVersion());
        return esxiMajorMinorVersion.toString();
    }

    public static String createComponentUrlBuilder(NsxtManagerConnection nsxtUcConnection, String nsxtVersion,
                                                   String nsxtHostComponentVersion, String esxiMajorMinorVersion) {
        // Create component entry for host component
        StringBuilder sb = new StringBuilder();
        sb.append("/repository")
                .append("/nsxtVersion")
                .append("/HostComponents")
                .append("/esxiMajorMinorVersion")
                .append("/nsx-lcp-HostComponentVersion-esxiMajorMinorVersion.zip");
        String componentUrlPath = sb.toString();

        // The replacement order matters: "esxiMajorMinorVersion" must be replaced before
        // "HostComponentVersion", and "nsxtVersion" last. replaceAll treats the arguments as regex
        // patterns and replacements, so "$" or "\" in a version string would be interpreted
        // specially.
        componentUrlPath = componentUrlPath.replaceAll("esxiMajorMinorVersion", esxiMajorMinorVersion);
        componentUrlPath = componentUrlPath.replaceAll("HostComponentVersion", nsxtHostComponentVersion);
        componentUrlPath = componentUrlPath.replaceAll("nsxtVersion", nsxtVersion);

        try {
            return new URL(NSX_REPO_CONN_PROTOCOL, nsxtUcConnection.getHostName(), NSX_REPO_CONN_PORT, componentUrlPath).toString();
        } catch (MalformedURLException ex) {
            throw new LcmException(String.format("Failed to create component url: %s ",
                    ex.getMessage()), createError(INVALID_DATA));
        }
    }

    /**
     * Checks if the NSX-T resource reservation is within limits for managers nodes under nsxt manager cluster.
     *
     * @param nsxTCluster The NSX-T cluster.
     * @param domainId The domain id, used for logging
     * @return A list of error messages if the reservation is not within limits.
     */
    public List<String> isNsxtResourceReservationInLimit(NsxtCluster nsxTCluster, String domainId) {
        List<String> errors = new ArrayList<>();
        // Manager VMs are looked up through the management domain vCenter, whatever domainId is
        // passed, and domainId is used only for logging.
        final String mgmtDomainId = getManagementDomainId();
        final String vcId = inventoryClient.getVCenterForDomain(mgmtDomainId).getVCenterId();
        VIMConnection conn = inventoryClient.getVCenterVIMConnection(vcId);
        try (VsphereClient vsphereClient = vsphereUtils.getVsphereClient(conn.getHostname(),
                conn.getSsoUser(), conn.getSsoPassword())) {
            for (String managerIp : nsxTCluster.getManagerIpsFqdnMap().keySet()) {
                log.debug("Checking resource allocation for NSX Manager IP: {}," +
                                " fqdn: {}", managerIp,nsxTCluster.getManagerFqdn(managerIp));
                ManagedObjectReference vmMoref = vsphereUtils.findByIpOrFqdn(vsphereClient, managerIp, true);
                com.vmware.vim.binding.vim.VirtualMachine vm =
                        vsphereClient.createStub(com.vmware.vim.binding.vim.VirtualMachine.class, vmMoref);
                ResourceAllocationInfo cpuAllocation = vm.getConfig().getCpuAllocation();
                long currentReservation = cpuAllocation.getReservation();
                log.debug("Resource allocation for NSX Manager IP: {}, " +
                        "fqdn: {} is {}", managerIp,nsxTCluster.getManagerFqdn(managerIp), currentReservation);
                // Any value other than exactly one of the three configured reservations is
                // reported, including values above the large setting.
                if (currentReservation != cpuReservationSmall &&
                    currentReservation != cpuReservationMedium &&
                    currentReservation != cpuReservationLarge) {
                    String errorMsg = String.format("CPU allocation for %s is %s. Expected should be " +
                                "equal to %s or %s or %s.", nsxTCluster.getManagerFqdn(managerIp), currentReservation,
                            cpuReservationSmall, cpuReservationMedium, cpuReservationLarge);
                    errors.add(errorMsg);

                    log.debug("NSX reservation error: {}", errorMsg);
                }
            }
        }
        log.debug("Total errors: {} for NSX manager of domain: {}",
                errors.size(), domainId);
        return errors;
    }

    private String getManagementDomainId() {
        Collection<Domain> allMgmtDomains = inventoryClient.getAllMgmtDomains();
        // Throws NoSuchElementException when there is no management domain.
        return allMgmtDomains.stream().findFirst().get().getDomainId();
    }

    public String getNsxHostComponentVersion(NsxtCluster nsxCluster)
            throws Exception {
        try {
            // Uses the first host cluster only; an empty list throws NoSuchElementException, which
            // is logged and rethrown.
            return nsxCluster.getNsxtHostClusters().stream().findFirst().get().getVersion().toString();
        } catch (Exception e) {
            logger.error("Unable to get NSX host component version := {}", e.getMessage());
            throw e;
        }
    }

    public String getNsxManagerVersion(NsxtCluster nsxCluster) throws Exception {
        try {
            return nsxCluster.getVersion().toString();
        } catch (Exception e) {
            logger.error("Unable to get NSX manager version := {}", e.getMessage());
            throw e;
        }
    }

    public VMwareProductVersion getNsxManagerProductCurrentVersion(String nsxVcfId) {
        log.info("Getting current version of NSX with vcfId {}.", nsxVcfId);
        // Blank covers null, empty and whitespace-only ids.
        if (StringUtils.isBlank(nsxVcfId)) {
            logger.error("NSX VCF Id cannot be null or empty");
            throw new LcmException(NSX_ID_EMPTY);
        }
        try (NsxtManagerConnection nsxtClusterConnection = inventoryClient.getNsxtClusterConnection(nsxVcfId)) {
            log.debug("NSX API Connection successfully established.");
            NsxtAuditOperations nsxtAuditClient = nsxtClusterConnection.getNsxtAuditOperations();

            // getNsxtClusterVersion is called again below, so the two calls must return consistent
            // results.
            if (nsxtAuditClient == null || nsxtAuditClient.getNsxtClusterVersion() == null) {
                log.error("Cannot find audit or version information for nsx with vcfId {}", nsxVcfId);
                throw new LcmException(NSXT_FAILED_TO_GET_CURRENT_VERSION.withArgs(nsxVcfId));
            }

            log.debug("Current version for NSX with vcfId {} is {}", nsxVcfId,
                    nsxtAuditClient.getNsxtClusterVersion().getProductVersion());
            return new VMwareProductVersion(nsxtAuditClient.getNsxtClusterVersion().getProductVersion());
        } catch (Exception e) {
            // The catch also catches the LcmException thrown above and wraps it again with the
            // same code.
            throw new LcmException(NSXT_FAILED_TO_GET_CURRENT_VERSION.withArgs(nsxVcfId), e);
        }
    }
}
