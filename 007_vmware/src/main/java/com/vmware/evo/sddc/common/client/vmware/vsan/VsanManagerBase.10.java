package com.vmware.evo.sddc.common.client.vmware.vsan;
import com.vmware.evo.sddc.common.client.vmware.esx.models.VdqDisk;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VsphereException;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VsphereOperationException;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.host.DiskDimensions;
import com.vmware.vim.binding.vim.host.VsanSystem;
import com.vmware.vim.binding.vim.vsan.host.DiskResult;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthGroup;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthSummary;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthTest;
import com.vmware.vim.vsan.binding.vim.cluster.VsanPerformanceManager;
import com.vmware.vim.vsan.binding.vim.cluster.VsanRemoteDatastoreSystem;
import com.vmware.vim.vsan.binding.vim.cluster.VsanVcClusterHealthSystem;
import com.vmware.vim.vsan.binding.vim.host.VsanDiskManagementSystem;
import com.vmware.vim.vsan.binding.vim.vsan.ConfigInfoEx;
import com.vmware.vim.vsan.binding.vim.vsan.DatastoreConfig;
import com.vmware.vim.vsan.binding.vim.vsan.DatastoreSpec;
import com.vmware.vim.vsan.binding.vim.vsan.HciMeshDatastoreSource;
import com.vmware.vim.vsan.binding.vim.vsan.XVCClientInfo;
import com.vmware.vim.vsan.binding.vim.vsan.XVCDatastoreConfig;
import com.vmware.vim.vsan.binding.vim.vsan.XVCDatastoreInfo;
import com.vmware.vim.vsan.binding.vim.vsan.XvcClientConfig;
import com.vmware.vim.vsan.binding.vim.vsan.XvcQueryPropertyValue;
import com.vmware.vim.vsan.binding.vim.vsan.XvcQueryResultSet;
import com.vmware.vim.vsan.binding.vim.vsan.XvcQuerySpec;
import com.vmware.vim.vsan.binding.vim.vsan.XvcResultItem;
import com.vmware.vim.vsan.binding.vim.vsan.host.DiskResultEx;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Objects;
import java.util.zip.GZIPOutputStream;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.BooleanUtils;

@Slf4j
public class VsanManagerBase implements Closeable {
    protected VcManagerBase vcManager;
    protected VsanClient vsanClient;
    private String username;

    /**
     * Get the vsan ESA status on given cluster MOR.
     * 
     * @param cluster Cluster mor
     * @return Is VSAN ESA enabled or not. It will return false if the status is
     *         not set.
     */
    public Boolean isVsanEsaEnabled(ManagedObjectReference cluster) {
        ConfigInfoEx configInfoEx = getVsanClusterConfigInfo(cluster);
        Boolean esaStatus = configInfoEx.getVsanEsaEnabled();

        // A config with no ESA flag set counts as ESA disabled.
        return esaStatus != null ? esaStatus : false;
    }

    /**
     * Get the vsan ESA status on given cluster moid.
     * 
     * @param clusterMoid Cluster moid
     * @return Is VSAN ESA enabled or not. It will return false if the status
     *         cannot be read.
     */
    public boolean isVsanEsaEnabledOnCluster(String clusterMoid) {
        try {
            ManagedObjectReference moRef = getClusterMorByMoid(clusterMoid);

            // Never throws. Lookup or query failures are logged and reported as false, so false
            // can also mean the status could not be read.
            return BooleanUtils.isTrue(isVsanEsaEnabled(moRef));
        } catch (Exception ex) {
            log.error("Failed to get vsan esa enablement status on given cluster {}.", clusterMoid, ex);
        }

        return false;
    }

    /**
     * Get the vsan Max status on given cluster MOID
     * 
     * @param clusterMoid Cluster moid
     * @return Is VSAN max enabled or not.
     */
    public boolean isVsanMaxEnabledOnCluster(String clusterMoid) {
        try {
            ManagedObjectReference moRef = getClusterMorByMoid(clusterMoid);

            return BooleanUtils.isTrue(isVsanMaxEnabled(moRef));
        } catch (Exception ex) {
            log.error("Failed to get vsan max enablement status on given cluster {}.", clusterMoid, ex);
        }

        return false;
    }

    /**
     * Get the vsan Max status on given cluster MOR
     * 
     * @param cluster Cluster mor
     * @return Is VSAN max enabled or not.
     */
    public Boolean isVsanMaxEnabled(ManagedObjectReference cluster) {
        ConfigInfoEx configInfoEx = getVsanClusterConfigInfo(cluster);
        // vSAN Max is on only when the cluster mode matches Mode_Storage, ignoring case. A missing
        // mode means not enabled.
        return Objects.nonNull(configInfoEx.getMode())
                && (configInfoEx.getMode().equalsIgnoreCase("Mode_Storage"));
    }

    public Boolean isLocalVsanEncryptionEnabledOnCluster(ManagedObjectReference cluster) {
        ConfigInfoEx configInfoEx = getVsanClusterConfigInfo(cluster);
        // A null transit encryption flag reads as disabled. A null transit encryption config
        // itself throws NullPointerException to the caller.
        Boolean isEncryptionEnabled = configInfoEx.getDataInTransitEncryptionConfig().getEnabled();
        return isEncryptionEnabled != null ? isEncryptionEnabled : false;
    }

    /**
     * Update the default DS policy to ESA recommended storage policy on given
     * vSAN cluster.
     * 
     * @param clusterMor Vsan Cluster mor.
     */
    public void updateDefaultDSPolicyRecommendationForEsa(ManagedObjectReference clusterMor)
            throws VsanFault, NotFound {
        try {
            VsanVcClusterHealthSystem vsanVcClusterHealthSystem = getVsanVcClusterHealthSystem();
            ManagedObjectReference taskMoref = vsanVcClusterHealthSystem
                    .updateDefaultDSPolicyRecommendation(clusterMor);
            vcManager.waitForTaskAndChildTasks(taskMoref);
        } catch (Exception ex) {
            log.error("Failed to updated the recommended storage policy on cluster.", ex);
            // The failure is logged here and the same exception is rethrown unchanged to the
            // caller.
            throw ex;
        }
    }

    /**
     * Create a vSAN system stub for host
     */
    private VsanSystem getVsanSystemForHost() {
        checkVsanClientForNull();
        return vsanClient.createStub(VsanSystem.class, "vsanSystem");
    }

    /**
     * Prepare the VdqDisk info.
     *
     * @return Return the array of VdqDisk output.
     */
    public VdqDisk[] getVdqDiskInfo(String hostname) {
        List<VdqDisk> vdqDisks = new ArrayList<VdqDisk>();

        try {
            VsanSystem vsanSystem = getVsanSystemForHost();
            DiskResult[] result = vsanSystem.queryDisksForVsan(null);

            for (DiskResult diskResult : result) {
                // The cast assumes every result from queryDisksForVsan is a DiskResultEx. Any
                // other type raises ClassCastException, which the catch below turns into a partial
                // result.
                DiskResultEx disk = (DiskResultEx) diskResult;

                VdqDisk vdqDisk = new VdqDisk();

                vdqDisk.setName(disk.getDisk().getCanonicalName());
                vdqDisk.setVsanUuid(disk.getVsanUuid());
                vdqDisk.setState(disk.getState());
                vdqDisk.setStoragePoolState(disk.getStoragePoolDiskState());
                vdqDisk.setSSD(BooleanUtils.isTrue(disk.getDisk().ssd) ? 1 : 0);
                // The byte count is a long product before the division, so large disks do not
                // overflow int. Example: 1953525168 blocks of 512 bytes is 1000204886016 bytes,
                // which gives 953869 MB after truncation.
                vdqDisk.setSizeMb((disk.getDisk().getCapacity().getBlock() * disk.getDisk().getCapacity().getBlockSize())
                        / (1024 * 1024));
                // PDL, reason and storage pool reason are always fixed values here; the API result
                // fills none of them.
                vdqDisk.setPDL(0);

                vdqDisk.setVsanDirectDisk(BooleanUtils.isTrue(disk.isVsanDirectTagged()) ? 1 : 0);
                // The format type holds the block size as a decimal string, for example "512" or
                // "4096".
                vdqDisk.setFormatType(String.valueOf(disk.getDisk().getCapacity().getBlockSize()));
                vdqDisk.setCapacityFlash(BooleanUtils.isTrue(disk.getIsCapacityFlash()) ? "1" : "0");

                vdqDisk.setReason("None");
                vdqDisk.setStoragePoolReason("None");

                vdqDisks.add(vdqDisk);
            }
            log.info("Successfully prepared vdq disk info for host {}: {}", hostname, vdqDisks);
        } catch (Exception ex) {
            log.error("Error while querying vdq disks from API.", ex);
        }

        return convertListToArray(vdqDisks);
    }

    private VdqDisk[] convertListToArray(List<VdqDisk> vdqDisks) {
        VdqDisk[] array = new VdqDisk[vdqDisks.size()];
        return vdqDisks.toArray(array);
    }

    /**
     * Get the list of vdq disks using Vsan API.
     *
     * @param hostname ESXi IP address.
     * @return Array of VdqDisk
     */
    public VdqDisk[] getVdqDiskInfoFromApi(String hostname) {
        VdqDisk[] vdqDisks = null;
        log.info("Querying vdq disk information from host {}", hostname);

        // Disk querying works only against a host connection. On vCenter nothing is queried, an
        // error is logged, and null is returned rather than an empty array.
        if (!vcManager.isVCenterServer()) {
            getVsanPerfManagerSession(hostname);
            vdqDisks = getVdqDiskInfo(hostname);

        } else {
            log.error("This API does not work on vCenter level.");
        }

        return vdqDisks;
    }

    private void updateCapacityFlashStatus(String[] canonicalName, boolean enabled) throws Exception {
        VsanDiskManagementSystem vsanDiskManagementSystem = getVsanDiskManagementSystem();

        vsanDiskManagementSystem.updateCapacityFlashStatusForDisks(canonicalName, enabled);
    }

    private void updateCapacityFlashTag(String hostname, String[] canonicalName, boolean enabled) throws Exception {
        VsanPerformanceManager vsanPerformanceManager = null;

        try {
            // Flash tagging works only on a host connection; on vCenter it fails with
            // VsphereOperationException. Every failure is logged and rethrown.
            if (vcManager.isVCenterServer()) {
                log.error("Update capacity flash tag API is not supported at VC level.");
                throw new VsphereOperationException("Update capacity flash failed");
            } else {
                vsanPerformanceManager = getVsanPerfManagerSession(hostname);
                updateCapacityFlashStatus(canonicalName, enabled);
            }
        } catch (Exception ex) {
            log.error("Error while assiging capacity tag to {}.", hostname, ex);
            throw ex;
        }

        vsanPerformanceManager = null;
    }

    /**
     * Host-level vSAN calls need a performance manager session opened with that host's vSAN shared
     * secret. Callers keep the returned manager only while the session is needed and drop it
     * afterwards.
     */
    private VsanPerformanceManager getVsanPerfManagerSession(String hostname) {
        VsanPerformanceManager vsanPerformanceManager;
        com.vmware.vim.binding.vim.host.VsanSystem vsanSystem = vcManager.getVsanSystemforHost(hostname);
        String secret = vsanSystem.fetchVsanSharedSecret();
        vsanPerformanceManager = getVsanPerformanceManager();
        vsanPerformanceManager.login(secret);

        return vsanPerformanceManager;
    }

    /**
     * Add the capacity flash tag to given set of disks.
     *
     * @param hostname       IP of the ESXi.
     * @param canonicalNames List of comma separated canonicalNames.
     */
    public void addCapacityFlashTag(String hostname, String[] canonicalNames) throws Exception {
        updateCapacityFlashTag(hostname, canonicalNames, true);
    }

    private boolean isRootUser() {
        return "root".equals(this.username);
    }

    public long convertByteToGb(DiskDimensions.Lba capacity) {
        if (capacity != null) {
            double block = capacity.getBlockSize();
            double numBlock = capacity.getBlock();
            // The divisor is 2^30, so this value is in GiB despite the variable name. longValue
            // truncates, for example 1.9 GiB becomes 1. A null capacity gives 0.
            Double sizeInMB = (block * numBlock) / 1073741824.0;
            return Double.valueOf(sizeInMB).longValue();

        }
        return 0;
    }

    public double getDiskSizeInMb(DiskDimensions.Lba capacity) {
        if (capacity != null) {
            double block = capacity.getBlockSize();
            double numBlock = capacity.getBlock();

            // Unlike the vdq conversion, this keeps the fractional part in MB. A null capacity
            // gives 0.0.
            return (block * numBlock) / (1024.0 * 1024.0);
        }
        return 0.0;
    }

    /**
     * This API will check if xVC vSAN datastore is configured on given VC. This API
     * will return true for both server and client vSAN xvc datastore.
     *
     * @return True, if vSAN xVC datastore is configured and false otherwise.
     */
    public boolean isXVCdatastoreSourceConfigured() {
        try {
            log.info("Checking if any datastore source is configured or not.");
            boolean result;

            // An empty host array is passed to query datastore sources without limiting them to
            // particular vCenters.
            String[] vcHost = new String[0];
            VsanRemoteDatastoreSystem vsanRemoteDatastoreSystem = getVsanRemoteDatastoreSystem();
            HciMeshDatastoreSource[] hciMeshDatastoreSources = vsanRemoteDatastoreSystem
                    .queryDatastoreSource(vcHost);

            result = ArrayUtils.isNotEmpty(hciMeshDatastoreSources);
            log.info("Is domain a xvc client domain: {}", result);

            // The client check comes first. The server query runs only when no datastore source
            // was found, so when both are configured only the client result is logged.
            if (!result) {
                result |= isVcXvcDatastoreSourceServer();
                log.info("Is domain a xvc server domain: {}", result);
            }

            return result;
        } catch (Exception ex) {
            log.error("Error occured while quering the datastore source.", ex);
        }

        return false;
    }

    private boolean isVcXvcDatastoreSourceServer() {
        boolean isVcXvcServer = false;

        try {
            log.info("Checking if given vCenter server is xvc server vcenter.");

            XvcQuerySpec spec = new XvcQuerySpec();
            spec.setObjectModel("clientVcenter");
            VsanRemoteDatastoreSystem vsanRemoteDatastoreSystem = getVsanRemoteDatastoreSystem();
            XvcQueryResultSet[] xvcQueryResultSets = vsanRemoteDatastoreSystem
                    .queryHciMeshDatastores(new XvcQuerySpec[] { spec }, null);

            if (ArrayUtils.isNotEmpty(xvcQueryResultSets)) {
                XvcResultItem[] xvcResultItems = xvcQueryResultSets[0].getResultItems();

                if (ArrayUtils.isNotEmpty(xvcResultItems)
                        && ArrayUtils.isNotEmpty(xvcResultItems[0].getPropertyValues())) {
                    XvcQueryPropertyValue[] xvcQueryPropertyValues = xvcResultItems[0].getPropertyValues();

                    // The vCenter counts as an xvc server only when the first result item carries
                    // more than one property value. One value or none gives false, and so does any
                    // exception, which is logged at info level only.
                    if (ArrayUtils.getLength(xvcQueryPropertyValues) > 1) {
                        isVcXvcServer = true;
                    }
                }
            }
        } catch (Exception ex) {
            log.info("Exception occurred while checking vcenter for xvc server.", ex);
        }

        log.info("Is given vCenter xvc datastore source server: {}", isVcXvcServer);

        return isVcXvcServer;
    }

    /**
     * Whether this cluster is part of HCI mesh configuration
     *
     * @param clusterMoId Moid of the cluster
     * @param clusterId   ID of the cluster
     * @return true if part of HCI mesh configuration; else false
     */
    public boolean isClusterXvcHCIMeshMember(String clusterMoId, String clusterId) {
        log.info("Checking if cluster with source ID {} and  ID {} is part of xvc mount.", clusterMoId, clusterId);
        try {
            ManagedObjectReference cluster = getClusterMorByMoid(clusterMoId);
            ConfigInfoEx configInfoEx = getVsanVcClusterConfigSystem().getConfigInfoEx(cluster);
            DatastoreConfig datastoreConfig = configInfoEx.getDatastoreConfig();
            // configInfoEx is dereferenced on the line above, so a null configInfoEx never reaches
            // this test. It raises NullPointerException, which the outer catch logs before false
            // is returned.
            if (configInfoEx == null || datastoreConfig == null) {
                log.error("Unable to get the cluster configuration for cluster with ID {}", clusterId);
                return false;
            }

            // Get the list of client information for the provided datastore
            DatastoreSpec[] datastoreSpecs = datastoreConfig.getDatastores();
            if (ArrayUtils.isNotEmpty(datastoreSpecs)) {
                for (DatastoreSpec datastoreSpec : datastoreSpecs) {
                    // Each datastore spec is cast to XvcClientConfig. Any other spec type throws,
                    // and the outer catch then makes the whole check return false.
                    XvcClientConfig ds = (XvcClientConfig) datastoreSpec;
                    XVCClientInfo[] xvcClientInfos = ds.getXvcClusters();
                    if (ArrayUtils.isNotEmpty(xvcClientInfos)) {
                        log.info("Cluster with ID {} has xvc clients mounted", clusterId);
                        return true;
                    }
                }
            }
            log.info("Cluster with ID {} has no xvc clients mounted", clusterId);

            // Check for cross vCenter mounts
            XVCDatastoreConfig xvcDatastoreConfig = configInfoEx.getXvcDatastoreConfig();
            if (xvcDatastoreConfig != null && ArrayUtils.isNotEmpty(xvcDatastoreConfig.getXvcDatastores())) {
                log.info("Cluster with ID {} has cross vCenter mounts", clusterId);
                return true;
            }
            log.info("Cluster with ID {} does not have cross vCenter mounts", clusterId);
        } catch (Exception ex) {
            log.error("Failed to query the clients for given datastore", ex);
        }

        return false;
    }

    /**
     * Get the list of xvc remote datastores connected to the compute cluster
     *
     * @param clusterMoId Moid of the cluster
     * @param clusterId   ID of the cluster
     * @return list of remote datastores attached to compute cluster
     */
    public List<ManagedObjectReference> getClusterXvcRemoteDatastore(String clusterMoId, String clusterId) {
        log.info("Checking if cluster with source ID {} and  ID {} is part of xvc mount.", clusterMoId, clusterId);
        List<ManagedObjectReference> xvcRemoteDatastores = new ArrayList<ManagedObjectReference>();
        // Any failure is logged and the list found so far is returned, so an empty list can mean
        // either no remote mounts or a failed query.
        try {
            ManagedObjectReference cluster = getClusterMorByMoid(clusterMoId);
            ConfigInfoEx configInfoEx = getVsanVcClusterConfigSystem().getConfigInfoEx(cluster);

            // Check for cross vCenter mounts
            XVCDatastoreConfig xvcDatastoreConfig = configInfoEx.getXvcDatastoreConfig();
            if (xvcDatastoreConfig != null && ArrayUtils.isNotEmpty(xvcDatastoreConfig.getXvcDatastores())) {
                log.info("Cluster with ID {} has cross vCenter mounts", clusterId);
                List<XVCDatastoreInfo> xvcDatastoreList = List.of(xvcDatastoreConfig.getXvcDatastores());
                for (XVCDatastoreInfo xvcDatastore : xvcDatastoreList) {
                    xvcRemoteDatastores.add(xvcDatastore.getDatastore());
                }
            }
            log.info("Cluster with ID {} have cross vCenter mounts with datastore {}", clusterId, xvcRemoteDatastores);
        } catch (Exception ex) {
            log.error("Failed to query the clients for given datastore", ex);
        }

        return xvcRemoteDatastores;
    }

    public XvcQueryResultSet[] getDatastoresAndClientClusters() throws VsanFault {

        XvcQuerySpec datastoreSpec = new XvcQuerySpec();
        datastoreSpec.setObjectModel("datastore");
        // The property names requested come from the keys of the index maps. The order of the
        // query specs and their properties decides how the result sets line up, so changing either
        // map or the spec order changes what callers read.
        datastoreSpec.setProperties(Constants.DATASTORE_INDEX_MAP.keySet().toArray(new String[0]));

        XvcQuerySpec clientClusterSpec = new XvcQuerySpec();
        clientClusterSpec.setObjectModel("clientCluster");
        clientClusterSpec.setProperties(Constants.CLIENT_CLUSTER_INDEX_MAP.keySet().toArray(new String[0]));

        XvcQuerySpec[] querySpecs = { datastoreSpec, clientClusterSpec };
        VsanRemoteDatastoreSystem vrds = getVsanRemoteDatastoreSystem();
        return vrds.queryHciMeshDatastores(querySpecs, null);

    }

    /**
     * Upload an HCL DB onto the vCenter
     *
     * @param hclContent Contents of the HCL file
     * @return true if upload was successful, false otherwise
     */

    public boolean uploadHclDb(String hclContent) {
        return uploadHclDb(hclContent, true, true);
    }

    public boolean uploadHclDb(String hclContent, boolean needToCompress, boolean disableVsan) {
        VsanVcClusterHealthSystem vsanHealthSystem = getVsanVcClusterHealthSystem();
        // The single-argument overload passes true here, so the content is gzipped and Base64
        // encoded before upload. Callers that pass false must supply content already in the form
        // the health system takes.
        String hcl = needToCompress ? this.getCompressedEncodedHcl(hclContent) : hclContent;
        int currentRetry = 0;
        Exception originalEx = null;
        boolean needToDisableVsan = true;
        VsanPerformanceManager vsanPerformanceManager = null;
        boolean response = false;

        // Only when connected straight to a host: remember whether vSAN was already on, log in to
        // the performance manager with the host's vSAN shared secret, then turn vSAN on so the
        // health system can take the upload.
        if (!vcManager.isVCenterServer()) {
            if (isVsanEnabled()) {
                needToDisableVsan = false;
            }
            vsanPerformanceManager = getVsanPerfManagerSession(vcManager.getAddress());
            enableOrDisableVsanOnHost(true, true);
        }

        // At most three attempts: the post-increment compares before counting, so currentRetry
        // reads 1, 2, 3 inside the loop. The first success breaks out, and originalEx keeps the
        // last failure only so it can be logged once after the loop.
        while (currentRetry++ < 3) {
            log.info("Uploading VSAN HCL. Attempt number {}", currentRetry);
            try {
                vsanHealthSystem.uploadHclDb(hcl);
                log.info("VSAN HCL was successfully uploaded.");

                response = true;
                break;
            } catch (Exception ex) {
                originalEx = ex;
                response = false;
                log.warn("Error when uploading VSAN HCL: {}", ex.getMessage(), ex);
            }

            log.info("Retrying vSAN HCL upload {}/{}", currentRetry, 3);
        }

        // Cleanup after the upload applies only on a host connection. vSAN is turned off again
        // only when this call was the one that turned it on and the caller allows it, so a host
        // that already ran vSAN stays as it was.
        if (!vcManager.isVCenterServer()) {
            if (needToDisableVsan && disableVsan) {
                log.debug("Disabling vSAN service after uploading HCL");
                vcManager.disableVsanOnHostIfNotDisabled();
            }

            vsanPerformanceManager = null;
        }

        if (originalEx != null) {
            log.error("Failed to upload the VSAN HCL DB", originalEx);
        }

        return response;
    }

    /**
     * Encodes the given hcl String content to a compressed base64 encoded string.
     *
     * @param hclContent File content of HCL file
     * @return compressed base64 encoded string of the file content
     */
    private String getCompressedEncodedHcl(final String hclContent) {
        // getBytes() without a charset uses the platform default, so non-ASCII HCL content can
        // encode differently between JVMs.
        byte[] fileByteArray = hclContent.getBytes();

        try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
            try (GZIPOutputStream gzipos = new GZIPOutputStream(baos)) {
                gzipos.write(fileByteArray);
            }

            String base64EncodedGzipped = new String(
                    Base64.getEncoder().encode(baos.toByteArray()),
                    StandardCharsets.UTF_8);
            // Base64.getEncoder() never inserts line breaks, so removing carriage returns and
            // trimming changes nothing for this encoder. The step only matters if a MIME encoder
            // is swapped in.
            base64EncodedGzipped = base64EncodedGzipped.replace("\r", "").trim();
            log.debug("Created Base64 encoded gzipped string of input byte array");

            return base64EncodedGzipped;
        } catch (IOException ex) {
            throw new VsphereException("Failed to encode HCL file", ex);
        }
    }

    /**
     * Return the vSAN Cluster Health Summary
     */
    private VsanClusterHealthSummary getClusterHealthSummary(ManagedObjectReference cluster, String precheck,
            String[] fields, ManagedObjectReference[] hosts) {
        VsanClusterHealthSummary clusterHealthSummary;
        VsanVcClusterHealthSystem vsanHealthSystem = getVsanVcClusterHealthSystem();
        // Failures are wrapped in VsphereException, which verifyHclStatus catches and reports as
        // false.
        try {
            // queryClusterHealthSummary() takes Moref
            clusterHealthSummary = vsanHealthSystem.queryClusterHealthSummary(cluster, null, null, false, fields, false,
                    precheck, hosts, null, null);
            return clusterHealthSummary;
        } catch (Exception ex) {
            throw new VsphereException("Failed to verify hcl status", ex);
        }
    }

    /**
     * Verify that the host is compliant with the HCL.
     *
     * @param precheck precheck passed to the cluster health query.
     * @return true for ok status, else false
     */
    public boolean verifyHclStatus(String precheck) {
        VsanClusterHealthSummary clusterHealthSummary;
        VsanPerformanceManager vsanPerformanceManager = null;
        boolean isHclVerified;

        try {
            isHclVerified = false;
            boolean needToDisableVsan = true;
            // Same enable-then-restore sequence as the HCL upload: on a host connection, open a
            // session and turn vSAN on, then turn it back off afterwards only if it was off to
            // begin with.
            if (!vcManager.isVCenterServer()) {
                if (isVsanEnabled()) {
                    needToDisableVsan = false;
                }

                vsanPerformanceManager = getVsanPerfManagerSession(vcManager.getAddress());
                enableOrDisableVsanOnHost(true, true);

            }

            clusterHealthSummary = getClusterHealthSummary(null, precheck, new String[] { "groups" }, null);

            log.debug("Cluster health summary: {}", clusterHealthSummary);

            // Both green and info count as compliant. Any other overall health, or a null one,
            // fails verification; a null value throws and makes the method return false.
            if (clusterHealthSummary.getOverallHealth().equals("green")
                    || clusterHealthSummary.getOverallHealth().equals("info")) {
                log.info("Successfully verified host HCL compatibility.");
                isHclVerified = true;
            }

            // Display HCL check group results summary
            VsanClusterHealthGroup[] healthGroups = clusterHealthSummary.getGroups();
            // Only tests in the first health group are logged. If the group array is empty or null
            // this throws, the method returns false, and the vSAN restore below is skipped.
            for (VsanClusterHealthTest healthGroup : healthGroups[0].getGroupTests()) {
                // Log the tests of the first group that ended in red or yellow
                if (healthGroup.getTestHealth().equals("red")
                        || healthGroup.getTestHealth().equals("yellow")) {

                    log.debug("HCL check failed for test {} due to {} status on host {}",
                            healthGroup.getTestName(), healthGroup.getTestHealth(),
                            vcManager.getAddress());
                }
            }

            // The restore step sits inside the try, so any earlier failure leaves vSAN on a host
            // where this method turned it on.
            if (needToDisableVsan) {
                enableOrDisableVsanOnHost(false, false);
            }
        } catch (Exception ex) {
            log.error("Failed to verify hcl status", ex);
            return false;
        }

        vsanPerformanceManager = null;

        return isHclVerified;
    }

}
