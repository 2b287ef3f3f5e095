/*
 * Copies a vSphere cluster's identity, CPU and memory usage, and datastore storage figures onto a
 * Cluster entity. populateClusterInfo sets the reference value, instance id and name, and builds
 * CPU and Memory from the resource-usage summary. It then passes the datastore list to
 * populateStorage. That method checks each datastore with filterDatastores, which reads the map
 * being filled so that each datastore reference is counted once. It converts byte figures to MB
 * for each datastore and sums raw bytes into the cluster-wide Storage.
 */
package com.vmware.vcf.vsphere.plugin.populator;

import com.vmware.vcf.vsphere.plugin.model.common.CPU;
import com.vmware.vcf.vsphere.plugin.model.common.DatastoreInfo;
import com.vmware.vcf.vsphere.plugin.model.common.Memory;
import com.vmware.vcf.vsphere.plugin.model.common.Storage;
import com.vmware.vcf.vsphere.plugin.model.common.StorageType;
import com.vmware.vcf.vsphere.plugin.model.entity.Cluster;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.cluster.ResourceUsageSummary;
import com.vmware.vim.binding.vim.host.NasDatastoreInfo;
import com.vmware.vim.binding.vim.host.NasVolume;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.EnumUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * class to populate {@link Cluster} properties
 *
 */
@Slf4j
public class ClusterPopulator {

    /**
     * The bytes-to-MB divisor is this value squared, 1048576, so 2147483648 bytes becomes 2048 MB.
     */
    private static final long NON_SI_CONVERSION_FACTOR = 1024;

    /**
     * Datastore name, compared ignoring case, that is left out of the cluster storage.
     */
    private String LCM_BUNDLE_REPO = "lcm-bundle-repo";

    /**
     * Populate cluster info from source to target
     *
     * @param cluster    target {@link Cluster}
     * @param vmwCluster source Vsphere cluster
     * @param datastores datastores whose capacity is summed into the cluster storage
     */
    public void populateClusterInfo(Cluster cluster, ClusterComputeResource vmwCluster, List<Datastore>
            datastores, String vcInstanceId) {

        // A null target or source makes the call a no-op, so nothing is set, not even storage.
        if ((null == cluster) || (null == vmwCluster)) {
            return;
        }

        if (null != vmwCluster._getRef()) {
            cluster.setMorValue(vmwCluster._getRef().getValue());
        }
        cluster.setVcInstanceId(vcInstanceId);
        cluster.setName(vmwCluster.getName());

        ResourceUsageSummary resourceUsage = vmwCluster.getResourceUsage();
        // Without a resource-usage summary, CPU and memory stay unset, but storage is still
        // computed below.
        if (null != resourceUsage) {

            final CPU cpu = CPU.builder()
                    .totalFrequencyInMHz(resourceUsage.getCpuCapacityMHz())
                    .usedFrequencyInMHz(resourceUsage.getCpuUsedMHz())
                    .numOfCores(vmwCluster.getSummary().getNumCpuCores()).build();
            final Memory memory = Memory.builder()
                    .totalMemoryInMB(resourceUsage.getMemCapacityMB())
                    .usedMemoryInMB(resourceUsage.getMemUsedMB()).build();

            cluster.setCpu(cpu);
            cluster.setMemory(memory);
        }
        populateStorage(cluster, datastores);

    }

    /**
     * Skips the bundle repository datastore and datastores that were already collected
     *
     * @param ds datastore to check
     */
    private boolean filterDatastores(Datastore ds, Map<String, DatastoreInfo> datastoreMorToInfoMap) {

        // Excluded by its info name; when info is null this check is skipped and the datastore can
        // still be counted.
        if (null != ds.getInfo() && ds.getInfo().getName().equalsIgnoreCase(LCM_BUNDLE_REPO)) {
            return false;
        }

        // The map holds the references already accepted in this pass, so a datastore listed twice
        // keeps only its first entry and adds to the totals once.
        if (datastoreMorToInfoMap.containsKey(ds.getSummary().getDatastore().getValue())) {
            return false;
        }
        return true;
    }

    private void populateStorage(Cluster cluster, final List<Datastore> datastores) {

        long totalStorage = 0;
        long freeStorage = 0;

        float storageConversionFactor = NON_SI_CONVERSION_FACTOR * NON_SI_CONVERSION_FACTOR;

        final Map<String, DatastoreInfo> datastoreMorToInfoMap = new HashMap<>();

        for (final Datastore ds : datastores) {

            // The summary null check comes first because filterDatastores and every figure below
            // read from the summary; datastores without one are skipped entirely.
            if (null != ds.getSummary() && filterDatastores(ds, datastoreMorToInfoMap)) {

                DatastoreInfo datastoreInfo = new DatastoreInfo();

                datastoreInfo.setDatastoreMor(ds.getSummary().getDatastore().getValue());
                datastoreInfo.setDatastoreName(null != ds.getInfo() ? ds.getInfo().getName() : ds.getName());
                datastoreInfo.setCapacity((double) ds.getSummary().getCapacity() / storageConversionFactor);
                datastoreInfo.setFreeSpace((double) ds.getSummary().getFreeSpace() / storageConversionFactor);
                // Used space is capacity minus free space: 10737418240 bytes capacity and
                // 4294967296 bytes free give 6144 MB used.
                datastoreInfo.setUsed((double) (ds.getSummary().getCapacity() -
                        ds.getSummary().getFreeSpace()) / storageConversionFactor);

                // The type is upper-cased to match StorageType constant names; an empty type
                // leaves the datastore type unset, and an unknown type is recorded as
                // UNSUPPORTED_STORAGE_TYPE with a warning.
                String storageType = ds.getSummary().getType().toUpperCase();

                if (StringUtils.isNotEmpty(storageType)) {
                    // check if storage type is supported type or not, otherwise fallback to
                    // unsupported type
                    if (EnumUtils.isValidEnum(StorageType.class, storageType)) {
                        datastoreInfo.setDatastoreType(StorageType.valueOf(storageType));
                    } else {
                        log.warn("Found unsupported storage type {} for a datastore {}.",
                                ds.getSummary().getType(), null != ds.getInfo() ? ds.getInfo().getName() : ds.getName());
                        datastoreInfo.setDatastoreType(StorageType.UNSUPPORTED_STORAGE_TYPE);
                    }
                }

                // Uncommitted space may be absent, and then it counts as zero unallocated MB.
                long unallocated = 0;
                if (null != ds.getSummary().getUncommitted()) {
                    unallocated = ds.getSummary().getUncommitted();
                }

                datastoreInfo.setUnallocated((double) unallocated / storageConversionFactor);

                Datastore.Info vimDsInfo = ds.getInfo();

                // Only NAS datastores carry a remote host and path; other kinds leave them unset.
                if (null != vimDsInfo && vimDsInfo instanceof NasDatastoreInfo nasDatastoreInfo) {

                    NasVolume nas = nasDatastoreInfo.getNas();

                    datastoreInfo.setRemoteHost(nas.getRemoteHost());
                    datastoreInfo.setRemotePath(nas.getRemotePath());
                }

                datastoreInfo.setUnit("MB");

                datastoreMorToInfoMap.put(ds.getSummary().getDatastore().getValue(), datastoreInfo);

                // Totals stay in bytes and are converted once when Storage is built, so only
                // datastores that passed the filter contribute.
                totalStorage += ds.getSummary().getCapacity();
                freeStorage += ds.getSummary().getFreeSpace();
            }
        }

        log.debug("Adding datastoreMorToInfoMap {} for cluster {} ", datastoreMorToInfoMap, cluster.getName());

        // Two accepted datastores of 107374182400 bytes, each with 42949672960 bytes free, give
        // 204800 MB total and 122880 MB used.
        final Storage storage = Storage.builder()
                .usedStorageCapacityInMB((totalStorage - freeStorage) / storageConversionFactor)
                .totalStorageCapacityInMB(totalStorage / storageConversionFactor)
                .datastoreMorToInfoMap(datastoreMorToInfoMap).build();

        cluster.setStorage(storage);
    }
}
