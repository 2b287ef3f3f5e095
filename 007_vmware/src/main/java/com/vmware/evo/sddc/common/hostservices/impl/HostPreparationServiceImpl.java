/*
 * Prepares ESXi hosts for vSAN: it removes old vSAN cache disks, runs bundled Python scripts to
 * create disks and tag flash devices as capacity, creates a vSAN cluster with a chosen datastore
 * name on the primary host, and writes a UUID marker file that later runs compare to skip finished
 * hosts. prepareHost is the entry point; it hands primary hosts to preparePrimaryHost and others
 * to the non-primary task, and each of these opens its own command executor. Disk lists come from
 * the vSAN VDQ API or from a vdq command on the host, chosen on every call by a feature toggle
 * plus a host capability check. The marker is deleted before disk work starts and written only
 * after that work returns. getCapacityDisks works alone: it picks which eligible disks would form
 * the capacity tier, within disk-group limits.
 */
package com.vmware.evo.sddc.common.hostservices.impl;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.evo.sddc.common.client.vmware.esx.EsxCommandExecutor;
import com.vmware.evo.sddc.common.client.vmware.esx.EsxCommandExecutorFactory;
import com.vmware.evo.sddc.common.client.vmware.esx.EsxCommands;
import com.vmware.evo.sddc.common.client.vmware.esx.EsxFiles;
import com.vmware.evo.sddc.common.client.vmware.esx.models.EsxcliResult;
import com.vmware.evo.sddc.common.client.vmware.esx.models.LocalizedMethodFault;
import com.vmware.evo.sddc.common.client.vmware.esx.models.VdqDisk;
import com.vmware.evo.sddc.common.client.vmware.esx.models.VsanCluster;
import com.vmware.evo.sddc.common.client.vmware.esx.models.VsanDatastoreName;
import com.vmware.evo.sddc.common.client.vmware.vsan.VsanManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsan.VsanManagerFactory;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.evo.sddc.common.hostservices.Host;
import com.vmware.evo.sddc.common.hostservices.HostPreparationService;
import com.vmware.evo.sddc.common.hostservices.error.HostPreparationException;
import com.vmware.evo.sddc.common.hostservices.error.ValidationErrorCodes;
import com.vmware.evo.sddc.common.util.PluginUtils;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.secure.ssh.CommandResult;
import com.vmware.vim.binding.vim.FileManager;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.host.DiskDimensions;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.vsan.host.DiskResult;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.SneakyThrows;

import org.apache.commons.lang3.Strings;
import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * Lombok builds one constructor over the four final instance fields; the static logger and
 * constants are not part of it.
 */
@Component
@AllArgsConstructor
public class HostPreparationServiceImpl implements HostPreparationService {

    /**
     * Only the toggle "feature.vcf.vsan.useVdqApi" is read, and it is read in several places; when
     * it is on and the host supports the API, disk data comes from the vSAN API instead of
     * commands run on the host.
     */
    private final FeatureRepository featureRepo;
    private static final Logger logger = LoggerFactory.getLogger(HostPreparationServiceImpl.class);

    /**
     * Classpath resource loaded through getResource and uploaded to the host before disk
     * configuration; it is package-visible so tests can reach it.
     */
    @VisibleForTesting
    static final String CREATE_DISKS_SCRIPT_NAME = "createvd.py";

    /**
     * Classpath script that marks SSDs as capacity flash; it is uploaded and run only when the VDQ
     * API path is not taken.
     */
    @VisibleForTesting
    static final String ALL_FLASH_SCRIPT_NAME = "capacityflash.py";

    /**
     * Disk state text from the VDQ data, checked in claimVsanDisk.
     */
    private static final String ELIGIBLE_FOR_USE_BY_VSAN = "Eligible for use by VSAN";
    /**
     * State text checked against DiskResult states in getSsdBasedOnSize; it holds the same text as
     * ELIGIBLE_FOR_VSAN.
     */
    private static final String ELIGIBLE_FOR_USER_BY_VSAN_GREYHAT = "eligible";
    /**
     * Second accepted VDQ state in claimVsanDisk, next to the longer wording.
     */
    private static final String ELIGIBLE_FOR_VSAN = "eligible";
    /**
     * Upper bound on cache disks, and so on disk groups, that getCapacityDisks keeps; extra cache
     * disks are dropped from the end of the list.
     */
    private static final int MAX_ALLOWED_DG = 5;
    /**
     * Capacity disks allowed per disk group in getCapacityDisks; with the full 5 groups this caps
     * the result at 35 capacity disks.
     */
    private static final int MAX_DISKS_PER_DG = 7;

    /**
     * Builds a command executor for one host; every use here is in try-with-resources, so each
     * executor is closed at the end of its block.
     */
    private final EsxCommandExecutorFactory esxCommandExecutorFactory;
    /**
     * Used only by checkVsan, to reach the host file manager and wait for its tasks.
     */
    private final VcManagerFactory vcManagerFactory;
    /**
     * Each helper below opens and closes its own vSAN API session, so one preparation can open
     * several sessions to the same host.
     */
    private final VsanManagerFactory vsanManagerFactory;

    /**
     * Prepares an ESXi host unless its vSAN UUID marker already matches the given UUID.
     * [if the host has to create the vSAN]: preparePrimaryHost() runs.
     * [otherwise]: the disks are configured and the host is marked as prepared.
     * @param host
     * @param createVsan
     * @param vsanUuid
     * @param datastoreName
     */
    @Override
    public void prepareHost(Host host, boolean createVsan, String vsanUuid, String datastoreName, boolean vsanDedup) {
        logger.info("Prepare ESXi host: {}, create vSAN: {}, vSAN UUID: {}, Datastore: {}, vSAN deduplication: {}",
            host, createVsan, vsanUuid, datastoreName, vsanDedup);
        // Inputs are checked before any connection is opened; datastoreName is not checked here,
        // but preparePrimaryHost checks it on the primary path.
        Validate.notNull(host);
        Validate.notBlank(vsanUuid);

        // This executor serves only the marker check and, on the non-primary path, the marker
        // write; the tasks open their own executors.
        try (EsxCommandExecutor executor = esxCommandExecutorFactory.createEsxCommandExecutor(host)) {
            // Compares the marker file on the host with vsanUuid; a missing or unreadable marker
            // counts as not prepared.
            if (hostAlreadyPrepared(executor, vsanUuid)) {
                logger.info("Host {} is already prepared, skipping", host.getAddress());
                return;
            }

            if (createVsan) {
                // preparePrimaryHost writes the marker itself, so nothing else on this branch
                // touches the executor.
                preparePrimaryHost(host, vsanUuid, datastoreName, vsanDedup);
            } else {
                logger.info("Preparing host {} as a non-primary host with vsanUuid {}", host, vsanUuid);
                // Runs synchronously on this thread; the task checks the marker again and then
                // configures the disks.
                new PrepareNonPrimaryHostTask(host, vsanUuid).run();
                // Reached only if disk configuration did not throw, so a failed run leaves no
                // marker and the next call retries the whole preparation.
                markHostAsPrepared(executor, vsanUuid);
            }
        }
    }

    @Override
    public void preparePrimaryHost(Host host, String vsanUuid, String datastoreName, boolean vsanDedup) {
        // The primary path needs all three values, including the datastore name used to rename and
        // check the vSAN datastore.
        PluginUtils.checkNullParam(host, "ESXi host data");
        PluginUtils.checkBlankParam(vsanUuid, "vSAN UUID");
        PluginUtils.checkBlankParam(datastoreName, "datastore name");

        logger.info("Preparing ESXi host {} as a primary host with vSAN UUID {} and datastore name {}.", host.getAddress(),
                vsanUuid, datastoreName);

        // Without dedup, the full task configures disks, creates the cluster, renames the
        // datastore, claims disks and checks the datastore; with dedup, it only tags capacity
        // disks and sets policies, with no disk removal, creation script run, cluster join, rename
        // or claiming.
        if (!vsanDedup) {
            logger.debug("vSAN dedup is disabled on {}. Preparing primary host.", host.getAddress());
            new PreparePrimaryHostTask(host, vsanUuid, datastoreName).run();
        } else {
            logger.debug("vSAN dedup is enabled on {}. Preparing primary host without tagging and claiming.", host.getAddress());
            new PreparePrimaryHostTaskWithoutTaggingAndClaiming(host, vsanUuid, datastoreName).run();
        }

        // A new executor is opened because each task has already closed its own.
        try (EsxCommandExecutor executor = esxCommandExecutorFactory.createEsxCommandExecutor(host)) {
            // Skips rewriting the marker when it already holds the same UUID.
            if (!hostAlreadyPrepared(executor, vsanUuid)) {
                markHostAsPrepared(executor, vsanUuid);
            }
        }
    }

    /**
     * Helper method for static vsan dedup
     * @param executor
     * @param host
     */
    private void configureDisksWithoutTaggingAndClaiming(EsxCommandExecutor executor, Host host) {
        // Unlike configureDisks, it uploads the creation script without running it and removes no
        // existing vSAN disks; it only clears the marker and tags capacity disks.
        String hostname = executor.getServer();
        try {
            try (InputStream is = getResource(CREATE_DISKS_SCRIPT_NAME)) {
                executor.upload(EsxFiles.TMP_CREATE_VSAN_DISK_PY, is);
            }

            logger.debug("Deleting VSAN UUID marker file to host {}", hostname);
            // The marker is cleared first, so a run that fails partway cannot leave the host
            // looking prepared for the same UUID.
            executor.delete(EsxFiles.SCRATCH_VSAN_UUID_TXT);

            // The toggle is checked first, and && short-circuits, so a vSAN session for the
            // capability check opens only when the toggle is on.
            if (featureRepo.isOn("feature.vcf.vsan.useVdqApi") && isVdqApiSupported(host)) {
                tagCapacityDiskIfNeeded(host, executor);
            } else {
                // Fallback path: the all-flash script is uploaded and run over the command
                // executor, and its result is validated with a description of the step.
                try (InputStream is = getResource(ALL_FLASH_SCRIPT_NAME)) {
                    executor.upload(EsxFiles.TMP_CAPACITY_FLASH_PY, is);
                }
                CommandResult result = executor.execute(EsxCommands.CAPACITY_FLASH_PY, CommandResult.class);
                logger.debug("Executed {} on {}. Result: {}", ALL_FLASH_SCRIPT_NAME, hostname, result);
                result.validateSuccess("Mark SSD disks as capacity on ESXi server " + hostname);
            }

        } catch (Exception ex) {
            // Every failure, including a failed script result, is rethrown as a
            // HostPreparationException with the configure-disks code; here only the hostname goes
            // into its arguments.
            logger.error("Failed to configure disks on ESXi host {}: {}", hostname, ex.getMessage(), ex);
            throw new HostPreparationException(ValidationErrorCodes.PREPARE_HOST_CONFIGURE_DISKS_ERROR.withArgs(hostname), ex);
        }

    }

    /**
     * Uploads the disk creation script, removes the vSAN UUID marker and existing vSAN cache disks,
     * creates the disks and marks SSDs as capacity disks.
     */
    private void configureDisks(EsxCommandExecutor executor, Host host) {
        // This is the disk step of both host tasks: marker removal, cache disk removal, the
        // creation script, then capacity tagging, in that order.
        String hostname = executor.getServer();
        try {
            try (InputStream is = getResource(CREATE_DISKS_SCRIPT_NAME)) {
                executor.upload(EsxFiles.TMP_CREATE_VSAN_DISK_PY, is);
            }

            logger.debug("Deleting VSAN UUID marker file to host {}", hostname);
            executor.delete(EsxFiles.SCRATCH_VSAN_UUID_TXT);

            // creating the disk groups on the host
            removeVsanDisk(executor, host);
            // Runs the creation script after removeVsanDisk has disabled auto claim, left the
            // cluster and removed cache-tier SSDs that carry a vSAN UUID.
            CommandResult result = executor.execute(EsxCommands.CREATE_VSAN_DISK_PY, CommandResult.class);
            logger.debug("Executed {} on {}. Result: {}", CREATE_DISKS_SCRIPT_NAME, hostname, result);
            result.validateSuccess("Create disks on ESXi Server " + hostname);


            // The same API-or-script choice as the dedup variant; on the API path,
            // tagCapacityDiskIfNeeded may skip tagging without throwing.
            if (featureRepo.isOn("feature.vcf.vsan.useVdqApi") && isVdqApiSupported(host)) {
                tagCapacityDiskIfNeeded(host, executor);
            } else {
                try (InputStream is = getResource(ALL_FLASH_SCRIPT_NAME)) {
                    executor.upload(EsxFiles.TMP_CAPACITY_FLASH_PY, is);
                }
                result = executor.execute(EsxCommands.CAPACITY_FLASH_PY, CommandResult.class);
                logger.debug("Executed {} on {}. Result: {}", ALL_FLASH_SCRIPT_NAME, hostname, result);
                result.validateSuccess("Mark SSD disks as capacity on ESXi server " + hostname);
            }
        } catch (Exception e) {
            logger.error("Failed to configure disks on {}. Error: {}", executor.getServer(), e.getMessage(), e);
            // Unlike the dedup variant, the error arguments include the cause's message as well as
            // the hostname.
            throw new HostPreparationException(ValidationErrorCodes.PREPARE_HOST_CONFIGURE_DISKS_ERROR.withArgs(hostname, e.getMessage()), e);
        }
    }

    /**
     * The basic logic is that: disable auto claim, leave the vSAN cluster, go through all disks and
     * remove every SSD cache disk with a valid vSAN UUID from the host using esxcli.
     *
     * e.g. # esxcli vsan storage remove -u <vsan disk uuid>
     *
     *
     * @param executor
     */
    private void removeVsanDisk(EsxCommandExecutor executor, Host host) {
        String hostname = executor.getServer();
        // Auto claim is set to false before anything is removed; a failure here is not caught and
        // ends disk configuration.
        EsxcliResult result = executor.execute(EsxCommands.ESXCLI_VSAN_STORAGE_AUTO_MODE_SET, EsxcliResult.class,
                false);
        logger.debug("Disabled the vSAN auto disk claim mode on {}: {}", hostname, result.getResult());

        try {
            // Only a LocalizedMethodFault is tolerated, for example when the host is in no
            // cluster; other exceptions propagate.
            result = executor.execute(EsxCommands.ESXCLI_VSAN_CLUSTER_LEAVE, EsxcliResult.class);
            logger.debug("Leave the vSAN cluster on {}: {}", hostname, result.getResult());
        } catch (LocalizedMethodFault fault) {
            logger.debug("Unable to leave the vSAN cluster on {}: {}", hostname, fault.getMessage());
        }

        VdqDisk[] vdqDisks;
        // Same disk source choice as in claimVsanDisk: the VDQ API when toggled on and supported,
        // otherwise the vdq command parsed into VdqDisk objects.
        if (featureRepo.isOn("feature.vcf.vsan.useVdqApi") && isVdqApiSupported(host)) {
            vdqDisks = getVdqDiskFromApi(host);
        } else {
            vdqDisks = executor.execute(EsxCommands.VDQ_Q, VdqDisk[].class);
        }

        // Disks whose vSAN UUID field is null or does not parse as a UUID are skipped, so only
        // disks that already belong to vSAN are considered.
        for (VdqDisk disk : vdqDisks) {
            UUID uuid;
            try {
                uuid = UUID.fromString(disk.getVsanUuid());
            } catch (Exception e) {
                logger.debug("The disk '{}' of {} is not a valid vSAN disk. {}", disk, hostname, e.getMessage());
                continue;
            }

            // Only cache-tier disks are removed, meaning SSDs not tagged as capacity flash; for
            // example, SSD=1 with capacityFlash=0 is removed, while SSD=1 with capacityFlash=1, or
            // a non-SSD, stays.
            if (disk.getSSD() == 1) {
                if (disk.getCapacityFlash() == 0) {
                    result = executor.execute(EsxCommands.ESXCLI_VSAN_STORAGE_REMOVE, EsxcliResult.class, uuid);
                    logger.debug("Removed vSAN disk {} from {}: {}", disk, hostname, result.getResult());
                }
            }
        }
    }

    /**
     * Shared by createVsan and the dedup task: it sets default vSAN policies and rescans storage
     * adapters, but does not join a cluster or rename anything.
     */
    private void createVsanStorageAndPoliciesWithoutRenamingDatastore(EsxCommandExecutor executor) {
        String hostname = executor.getServer();

        // update vSAN policies
        String[] policyClasses = {"cluster", "vmnamespace", "vdisk"};
        // One esxcli call per policy class, in array order; any failure throws and stops the
        // remaining classes and the rescan.
        for (String policyClass : policyClasses) {
            EsxcliResult result = executor.execute(EsxCommands.ESXCLI_VSAN_POLICY_SETDEFAULT,
                    EsxcliResult.class, policyClass);
            logger.debug("Updated default vSAN policy for {} on ESXi {}: {}", policyClass, hostname, result.getResult());
        }

        // rescan adapters on the server
        EsxcliResult result = executor.execute(EsxCommands.ESXCLI_STORAGE_CORE_ADAPTER_RESCAN, EsxcliResult.class);
        logger.debug("Rescanned core storage adapters on ESXi {}: {}", hostname, result.getResult());
    }

    /**
     * The basic logic is:
     * the bootstrap node: generate the new VSAN UUID
     * then the join the VSAN with the UUID.
     * then rename the VSAN datastore name
     * and re-claim vsanDisks
     */
    private void createVsan(EsxCommandExecutor executor, String datastoreName, Host host) {
        String hostname = executor.getServer();
        // The current name is read before the join; it drives the guard below and the rename log
        // afterwards.
        VsanDatastoreName name = executor.execute(EsxCommands.ESXCLI_VSAN_DATASTORE_NAME_GET, VsanDatastoreName.class);
        logger.debug("ESXi host {} has an existing vSAN datastore {}", hostname, name.getName());

        try {
            // A host that already has a default vSAN cluster with a datastore of the requested
            // name is rejected; e.g. existing "ds1", requested "ds1" with a cluster, throws, while
            // the same names without a cluster continue.
            VsanCluster vsanCluster = executor.execute(EsxCommands.ESXCLI_VSAN_CLUSTER_GET, VsanCluster.class);
            logger.debug("Default vSAN cluster of ESXi host {}: {}", hostname, vsanCluster);
            if (Strings.CS.equals(name.getName(), datastoreName)) {
                // HostPreparationException is not a LocalizedMethodFault, so it escapes the catch
                // below and ends preparation.
                throw new HostPreparationException(
                        ValidationErrorCodes.PREPARE_HOST_CREATE_DISK_GROUP_ERROR.withArgs(hostname));
            }
        } catch (LocalizedMethodFault e) {
            // Having no cluster is the usual case here, because removeVsanDisk has already asked
            // the host to leave its cluster.
            logger.debug("No default vSAN cluster found on {}. Error: {}", hostname, e.getMessage());
        }

        createVsanStorageAndPoliciesWithoutRenamingDatastore(executor);

        // A fresh random cluster UUID is created on every call; it has no link to the marker UUID
        // passed to prepareHost.
        String vsanUuid = UUID.randomUUID().toString();
        EsxcliResult result = executor.execute(EsxCommands.ESXCLI_VSAN_CLUSTER_JOIN, EsxcliResult.class, vsanUuid);
        logger.debug("ESXi host {} joined vSAN cluster {}. Result: {}", hostname, vsanUuid, result.getResult());

        // The datastore is renamed only after the join, so the new cluster's datastore takes
        // datastoreName.
        result = executor.execute(EsxCommands.ESXCLI_VSAN_DATASTORE_NAME_SET, EsxcliResult.class, datastoreName);
        logger.debug("Renamed vSAN datastore from {} to {} on ESXi host {}. Result: {}",
                name.getName(), datastoreName, hostname, result.getResult());

        // Disks are claimed last, after the policies are set and the cluster exists.
        claimVsanDisk(executor, host);
    }


    /**
     * Claims all eligible disks of the host: each cache disk gets an equal share of the capacity disks.
     */
    private void claimVsanDisk(EsxCommandExecutor executor, Host host) {
        String esxiHost = executor.getServer();
        VdqDisk[] vdqDisks;
        // Uses the same source choice as removeVsanDisk; a new API query is made, so the list
        // reflects the disks after the creation script and tagging.
        if (featureRepo.isOn("feature.vcf.vsan.useVdqApi") && isVdqApiSupported(host)) {
            vdqDisks = getVdqDiskFromApi(host);
        } else {
            vdqDisks = executor.execute(EsxCommands.VDQ_Q, VdqDisk[].class);
        }
        List<String> cacheDisks = new ArrayList<String>();
        List<String> capacityDisks = new ArrayList<String>();
        // Each disk ends up in exactly one of three places: skipped (not eligible or vSAN direct),
        // the cache list, or the capacity list.
        for(VdqDisk disk : vdqDisks) {
            // both "eligible" and "Eligible for use by VSAN" are accepted as eligible states
            if (ELIGIBLE_FOR_USE_BY_VSAN.equals(disk.getState()) || ELIGIBLE_FOR_VSAN.equals(disk.getState())) {
                // checking here for vsan direct tagged disk if found ignoring these disks
                int vsanDirect = disk.getVsanDirectDisk();
                // Disks flagged as vSAN direct are left out of both tiers.
                if (vsanDirect != 0) {
                    logger.debug("The disk {} in ESXi host {} is a VSAN direct disk.", disk.getName(), esxiHost);
                } else {
                    // Untagged SSDs become cache disks; non-SSDs and SSDs tagged capacity flash
                    // become capacity disks.
                    if (disk.getSSD() == 1 && disk.getCapacityFlash() == 0) {
                        cacheDisks.add(disk.getName());
                    } else {
                        capacityDisks.add(disk.getName());
                    }
                }
            } else {
                logger.debug("The disk {} in ESXi host {} is not eligible for use by VSAN. Received state: {}",
                        disk.getName(), esxiHost, disk.getState());
            }
        }

        // At least one cache disk and one capacity disk are required; either gap throws its own
        // error code.
        if (cacheDisks.isEmpty()) {
            throw new HostPreparationException(ValidationErrorCodes.PREPARE_HOST_ELIGIBLE_CACHE_DISK_NOT_FOUND.withArgs(esxiHost));
        }

        if (capacityDisks.isEmpty()) {
            throw new HostPreparationException(ValidationErrorCodes.PREPARE_HOST_ELIGIBLE_CAPACITY_DISK_NOT_FOUND.withArgs(esxiHost));
        } else{
            // Integer division with a floor of 1; e.g. 7 capacity and 2 cache disks give groupSize
            // 3, so cache 0 gets indices 0-2 and cache 1 gets 3-5, and index 6 goes into no add
            // call.
            int groupSize = Math.max(capacityDisks.size() / cacheDisks.size(), 1);
            logger.info("ESXi host {} has {} capacity disks and {} cache disks. Each Disk group will have {} capacity disks", esxiHost,
                    capacityDisks.size(), cacheDisks.size(), groupSize);
            for (int i = 0; i < cacheDisks.size(); i++) {
                String cacheDisk = cacheDisks.get(i);
                StringBuilder args = new StringBuilder(cacheDisk);
                // Slice [i*groupSize, min(size, (i+1)*groupSize)); with 1 capacity and 3 cache
                // disks, only the first cache disk gets a capacity disk, and the others are added
                // with an empty slice.
                for (int j = i * groupSize, k = Math.min(capacityDisks.size(), (i + 1) * groupSize);
                     j < k; j++) {
                    args.append(" --disks ").append(capacityDisks.get(j));
                }
                // The argument is the cache disk name followed by " --disks <name>" for each
                // capacity disk in its slice; the rest of the syntax comes from the command
                // template.
                String result = executor.execute(EsxCommands.ESXCLI_VSAN_STORAGE_ADD, String.class, args.toString());
                logger.info("Added vSAN cache disk {} on ESXi host {}. {}", cacheDisk, esxiHost, result);
            }
        }
    }


    /**
     * Executed by calling run() directly, not on a thread; fields are protected so the primary
     * subclasses can read them.
     */
    private class PrepareNonPrimaryHostTask implements Runnable {
        protected Host host;
        protected String vsanUuid;
        /**
         * Stays null with the two-argument constructor; only the subclasses pass and read it.
         */
        protected String datastoreName;

        public PrepareNonPrimaryHostTask(Host host, String vsanUuid, String datastoreName) {
            this.host = host;
            this.vsanUuid = vsanUuid;
            this.datastoreName = datastoreName;
        }

        public PrepareNonPrimaryHostTask(Host host, String vsanUuid) {
            this.host = host;
            this.vsanUuid = vsanUuid;
        }

        @Override
        public void run() {
            // Opens its own executor, so the disk work runs on a different connection than the one
            // the caller used for its marker check.
            try (EsxCommandExecutor executor = createExecutor(host)) {
                if (hostAlreadyPrepared(executor, vsanUuid)) {
                    logger.info("Host {} is already prepared, skipping configuration of disks.", host.getAddress());
                    return;
                }

                // Any failure surfaces as the HostPreparationException thrown by configureDisks.
                configureDisks(executor, host);
            }
        }
    }

    /**
     * Prepares the primary host: reuses the non-primary disk configuration, then
     * creates the vSAN and checks the datastore.
     */
    private class PreparePrimaryHostTask extends PrepareNonPrimaryHostTask {
        public PreparePrimaryHostTask(Host host, String vsanUuid, String datastoreName) {
            super(host, vsanUuid, datastoreName);
        }

        @Override
        public void run() {
            // This executor is used for vSAN creation; super.run opens and closes a separate one
            // for the disk configuration.
            try (EsxCommandExecutor executor = createExecutor(host)) {
                super.run();

                logger.info("Preparing primary ESXi host {}", host.getAddress());
                createVsan(executor, datastoreName, host);
                // The datastore check runs only after the cluster join, the rename and the disk
                // claim have succeeded.
                checkVsan(host, datastoreName);
            } catch (HostPreparationException e) {
                // Errors that already carry a specific code pass through unchanged; any other
                // exception is logged and replaced by the create-disk-group error, which does not
                // take the original as its cause.
                throw e;
            } catch (Exception e) {
                logger.error("Unable to prepare primary ESXi host {}: {}", host.getAddress(), e.getMessage(), e);
                throw new HostPreparationException(ValidationErrorCodes.PREPARE_HOST_CREATE_DISK_GROUP_ERROR.withArgs(host.getAddress()));
            }
        }
    }

    /**
     * Does not call super.run, so there is no marker check and no configureDisks here; it also
     * skips vSAN creation, renaming, claiming and checkVsan.
     */
    private class PreparePrimaryHostTaskWithoutTaggingAndClaiming extends PrepareNonPrimaryHostTask {
        public PreparePrimaryHostTaskWithoutTaggingAndClaiming(Host host, String vsanUuid, String datastoreName) {
            super(host, vsanUuid, datastoreName);
        }

        @Override
        public void run() {
            try (EsxCommandExecutor executor = esxCommandExecutorFactory.createEsxCommandExecutor(host)) {
                // Tagging happens before the policy and rescan step, on the same executor.
                configureDisksWithoutTaggingAndClaiming(executor, host);
                createVsanStorageAndPoliciesWithoutRenamingDatastore(executor);
            }
        }
    }

    // check that the vSAN datastore with a given name is usable on the host
    private void checkVsan(Host host, String datastoreName) {
        String hostname = host.getAddress();
        logger.debug("Checking vSAN for host {}, datastore {}", hostname, datastoreName);

        // Datastore path syntax: for "ds1" this gives "[ds1]/verify-vsan".
        String dirPath = "[" + datastoreName + "]/verify-vsan";

        // create a directory for check and then delete it right away
        try (VcManagerBase vcManagerBase = vcManagerFactory.createVcManager(hostname, host.getUsername(),
                                                                              host.getPassword())) {
            FileManager fileManager = vcManagerBase.getHostFileManager();
            try {
                // Null datacenter and no parent creation; creating the directory shows that the
                // datastore accepts writes.
                fileManager.makeDirectory(dirPath, null, false);
                logger.debug("Created vSAN verification directory {} on {}", dirPath, hostname);
            } catch (Exception e) {
                logger.error("Failed to create vSAN verification directory {} on {}: {}", dirPath, hostname,
                        e.getMessage());
                // A failed create is reported as a failed vSAN check, and the finally block still
                // tries the delete.
                throw new HostPreparationException(ValidationErrorCodes.PREPARE_HOST_CHECK_VSAN_FAILED, e);
            } finally {
                // Cleanup runs whether or not creation succeeded; a failed delete is only logged,
                // so it neither hides the create error nor fails a passing check.
                try {
                    // delete directory on the host
                    TaskInfo task = vcManagerBase.waitForTask(fileManager.deleteFile(dirPath, null));
                    logger.debug("Cleaned vSAN verification directory {} on {}: {}", dirPath, hostname, task);
                } catch (Exception e) {
                    logger.warn("Failed to clean vSAN verification directory {} on {}: {}", dirPath, hostname,
                            e.getMessage());
                }
            }
        }
    }

    /**
     * Size = blockSize × block count / 1048576, computed in double and truncated to int; e.g.
     * 512-byte blocks × 3,906,250,000 give 1,907,348. A null capacity gives 0.
     */
    private int convertByteToMb(DiskDimensions.Lba capacity) {
        int KB = 1024;
        int MB = KB * KB;
        if(capacity !=null) {
            double block = capacity.getBlockSize();
            double numBlock  = capacity.getBlock();
            Double sizeInMB  =(block * numBlock)/MB;
            return sizeInMB.intValue();
        }
        return 0;
    }

    /**
     * Groups eligible, non-vSAN-direct SSD canonical names by truncated MB size; returns null as
     * soon as one such disk is not an SSD, which callers read as a non all-flash host.
     */
    private Map<Integer,List<String>> getSsdBasedOnSize(DiskResult[] diskResults, List<String> vsanDirectDisks, String hostname) {

        Map<Integer,List<String>> ssdMap = new HashMap<Integer,List<String>>();
        for (DiskResult disk : diskResults) {
            //Skipping vSAN Direct disk
            if (ELIGIBLE_FOR_USER_BY_VSAN_GREYHAT.equals(disk.getState()) && !vsanDirectDisks.contains(disk.getDisk().getCanonicalName())) {
                if(ELIGIBLE_FOR_USER_BY_VSAN_GREYHAT.equals(disk.getState()) && !disk.getDisk().getSsd()) {
                    logger.error("Host {} can not be all flash host.", hostname);
                    // Null, unlike an empty map, signals a hybrid host; tagCapacityDiskIfNeeded
                    // stops tagging on it.
                    return null;
                }
                // Disks of equal truncated size share a key; e.g. three 1,907,348 MB SSDs and one
                // 953,674 MB SSD give two keys holding 3 and 1 names.
                if(disk.getDisk().getSsd()) {
                    int size = convertByteToMb(disk.getDisk().getCapacity());
                    if (!ssdMap.containsKey(size)) {
                        ssdMap.put(size, new ArrayList<>());
                    }
                    logger.debug("Adding disk {} of the host {} into the capacityToDisks map with the capacity {}", disk.getDisk().getCanonicalName(), hostname, size);
                    ssdMap.get(size).add(disk.getDisk().getCanonicalName());
                }
            }
        }
        return ssdMap;
    }

    /**
     * To check the all flash host support the VDQ API to query teh disk detail
     *
     * @param host
     * @return
     */
    private boolean isVdqApiSupported(Host host) {
        // Any exception while connecting or querying is logged and yields false, so callers fall
        // back to the scripts and the vdq command.
        try(VsanManagerBase vsanManagerBase = vsanManagerFactory.createVsanManager(host.getAddress(), host.getUsername(), host.getPassword())) {
            return vsanManagerBase.isVdqApiSupported();
        } catch (Exception ex) {
            logger.error("Error while querying host version.", ex);
        }
        return false;
    }


    /**
     * method to check the if diks already marked as capacity on per host.
     *
     * @param host
     * @return
     */
    private boolean isDiskAlreadyTagged(Host host) {
        // One disk already tagged capacity flash is enough to return true, so
        // tagCapacityDiskIfNeeded skips tagging altogether.
        VdqDisk[] vdqDisks = getVdqDiskFromApi(host);
        for (VdqDisk vdqDisk : vdqDisks) {
            if (vdqDisk.getCapacityFlash() == 1) {
                logger.debug("Disks are already tagged with capacity flag.");
                return true;
            }
        }
        return false;
    }

    /**
     * method to get the vsan direct disk name.
     *
     * @param host
     * @return
     */
    private List<String> getVsanDirectTaggedDisks(Host host) {

        // Collects the names of disks whose vSAN direct flag is exactly 1.
        VdqDisk[] vdqDisks = getVdqDiskFromApi(host);
        List<String> vsanDirectDisks = new ArrayList<>();
        for (VdqDisk vdqDisk : vdqDisks) {
            if (vdqDisk.getVsanDirectDisk() == 1) {
                vsanDirectDisks.add(vdqDisk.getName());
            }
        }
        return vsanDirectDisks;
    }


    /**
     * method to get the capacity flash disks for the host.
     *
     * @param host
     * @return
     */
    private List<String> getCapacityFlashDisks(Host host) {
        // Collects the names of disks whose capacity flash flag is exactly 1, from a fresh API
        // query.
        VdqDisk[] vdqDisks = getVdqDiskFromApi(host);
        List<String> capacityFlash = new ArrayList<>();
        for (VdqDisk vdqDisk : vdqDisks) {
            if (vdqDisk.getCapacityFlash() == 1) {
                capacityFlash.add(vdqDisk.getName());
            }
        }
        return capacityFlash;
    }

    /**
     * Totals SSDs over all size buckets by summing the list sizes.
     */
    private int getSsdsCount(Map<Integer,List<String>> ssds) {
        int ssdCount = 0;
        for (Map.Entry<Integer,List<String>> ssd : ssds.entrySet()) {
            ssdCount = ssdCount + ssd.getValue().size();
        }
        return ssdCount;
    }

    private List<String> getDisksToTagWithCapacityFlash(Map<Integer,List<String>> ssds) {
        List<String> diskToTag = new ArrayList<String>();

        //Considering only one disk size as capacity tier.
        if (ssds.size() != 1) {
            // Reached for a map with two size keys, since callers stop above two: the bucket with
            // more disks wins, and on a tie the larger size wins, so the pick does not depend on
            // HashMap order.
            int diskSize = 0;
            int capacityDiskSize = 0;
            int diskCount = 0;
            for (Map.Entry<Integer, List<String>> ssd : ssds.entrySet()) {
                diskSize = ssd.getKey();
                // The first entry becomes the default choice; the second entry is compared with it
                // once, then the loop breaks.
                if (diskCount == 0) {
                    diskCount = ssd.getValue().size();
                    capacityDiskSize = diskSize;
                    continue;
                }
                if (diskCount == ssd.getValue().size()) {
                    if (capacityDiskSize < diskSize) {
                        capacityDiskSize = diskSize;
                    }
                } else if (ssd.getValue().size() > diskCount) {
                    capacityDiskSize = diskSize;
                }
                break;
            }
            // The whole chosen bucket is tagged; e.g. {800000:[a,b], 1600000:[c,d]} tags c and d,
            // leaving a and b untagged as cache.
            diskToTag = ssds.get(capacityDiskSize);
            return diskToTag;
        }

        // With a single size, indices 0, 8, 16 and so on stay untagged; e.g. 10 disks leave
        // indices 0 and 8 untagged and tag the other 8.
        for (Map.Entry<Integer, List<String>> ssd : ssds.entrySet()) {
            for(int index=0;index<ssd.getValue().size();index++){
                //Every eighth disk is left untagged to serve as a cache disk.
                if(index%8 != 0){
                    diskToTag.add(ssd.getValue().get(index));
                }
            }
        }
        return diskToTag;
    }

    /**
     * Tag the given devices as capacity flash.
     *
     * @param host
     * @param deviceNames
     * @throws Exception
     */
    private void updateCapacityFlashTag(final Host host, final List<String> deviceNames) throws Exception {
        // A null or empty list returns before any vSAN session is opened.
        if (CollectionUtils.isEmpty(deviceNames)) {
            logger.warn("No disks to tag as capacity disks.");
            return;
        }
        try(VsanManagerBase vsanManagerBase = vsanManagerFactory.createVsanManager(host.getAddress(), host.getUsername(), host.getPassword())){
            String[] devices = deviceNames.toArray(new String[deviceNames.size()]);
            // Tags every listed device in one call against this host address.
            vsanManagerBase.addCapacityFlashTag(host.getAddress(), devices);
            logger.info("Successfully tagged disks as capacity flash on host {}.", host.getAddress());
        }
    }

    /**
     * Method to tag the SSD has capacity Flash
     * @param host
     * @param executor
     * @throws Exception
     */
    private void tagCapacityDiskIfNeeded(Host host, EsxCommandExecutor executor) throws Exception {

        // Both lists come from separate API sessions; the direct-disk list is fetched before the
        // null check below.
        DiskResult[] diskResults = getDiskResultFromVsan(host);
        List<String> vsanDirectDisks = getVsanDirectTaggedDisks(host);

        // A failed disk query returns without tagging and without throwing, so disk configuration
        // goes on.
        if (diskResults==null) {
            logger.error("Error while getting the vSAN disk from host {}", host.getAddress());
            return;
        }

        Map<Integer,List<String>> ssds = getSsdBasedOnSize(diskResults, vsanDirectDisks, host.getAddress());
        // Hybrid hosts are left untagged.
        if(ssds==null){
            logger.info("Non all-flash environment.");
            return;
        }

        // Three or more SSD sizes have no selection rule, so tagging is skipped with only a log
        // entry.
        if(ssds.size()>2){
            logger.error("More than two SSD types exist");
            return;
        }

        // Skipping when any disk is tagged makes reruns leave existing tags as they are.
        if (isDiskAlreadyTagged(host)) {
            return;
        }
        try {
            List<String> diskToTag = getDisksToTagWithCapacityFlash(ssds);
            updateCapacityFlashTag(host, diskToTag);
        } catch(Exception e) {
            // The exception is logged and rethrown; configureDisks wraps it with the
            // configure-disks error code.
            logger.error(e.getMessage());
            throw e;
        }
    }

    /**
     * This method will return all capacity disks which are eligible for host.
     *
     * @param host
     * @return
     */
    @Override
    public List<ScsiDisk> getCapacityDisks(Host host) {

        // Makes three separate vSAN API queries; this method only computes a selection and tags
        // nothing.
        DiskResult[] diskResults = getDiskResultFromVsan(host);
        List<ScsiDisk> eligibleDisks = getDisksInStateEligibleForHost(host);
        List<String> vsanDirectDisks = getVsanDirectTaggedDisks(host);

        List<ScsiDisk> capacityDisks = new ArrayList<>();
        List<ScsiDisk> cacheDisks = new ArrayList<>();

        // With no eligible disks, the empty list is returned before the disk results are checked.
        if(eligibleDisks.isEmpty()){
            logger.info("No vSAN eligible disks found.");
            return capacityDisks;
        }

        if (diskResults==null) {
            logger.error("Error while getting the vSAN disks from host.");
            return capacityDisks;
        }

        // First split: non-SSDs are capacity and SSDs are cache, as on a hybrid host.
        for (ScsiDisk scsiDisk : eligibleDisks) {
            if(!scsiDisk.isSsd()) {
                capacityDisks.add(scsiDisk);
            } else {
                cacheDisks.add(scsiDisk);
            }
        }

        // All-flash case: the same size-based rule used for tagging moves the selected SSDs from
        // cache to capacity.
        if(capacityDisks.size() == 0) {
            //if capacity disks are empty then it will tag the disks based on the size and passed the tag disk details
            Map<Integer, List<String>> ssds = getSsdBasedOnSize(diskResults, vsanDirectDisks, host.getAddress());
            if (ssds.size() > 2) {
                logger.error("More than two SSD types exist");
                return capacityDisks;
            }
            try {
                List<String> diskToTag = getDisksToTagWithCapacityFlash(ssds);
                logger.info("Disks to tag is {}", diskToTag);

                for (ScsiDisk disk : eligibleDisks) {
                    if (diskToTag.contains(disk.getCanonicalName())) {
                        capacityDisks.add(disk);
                        // Removes the same ScsiDisk object that was put into cacheDisks from
                        // eligibleDisks.
                        cacheDisks.remove(disk);
                    }
                }
            } catch (Exception e) {
                logger.error(e.getMessage());
                throw e;
            }
        }

        // Removing extra diskgroup if cache disks are more than MAX allowed disk groups.
        if (cacheDisks.size() > MAX_ALLOWED_DG) {
            logger.warn("Found {} cache disks which is more than maximum allowed:{} diskgroups.",
                    cacheDisks.size(), MAX_ALLOWED_DG);
            // Trims from the end; e.g. 7 cache disks become 5.
            while (cacheDisks.size() != MAX_ALLOWED_DG) {
                int lastIndex = cacheDisks.size() - 1;
                cacheDisks.remove(lastIndex);
            }
        }

        // Capacity is capped at cache disks × 7; e.g. 2 cache and 20 capacity disks give 14, so
        // the last 6 are dropped, and with no cache disks the cap is 0 and the result is empty.
        int allowedCapacityDisks = cacheDisks.size() * MAX_DISKS_PER_DG;
        // Removing extra capacity disks if more than allowed disks based on the diskgroups.
        if (capacityDisks.size() > allowedCapacityDisks) {
            logger.warn("Found {} cache disks,Maximum allowed capacity disks are {} but found {} capacity disks which is more than {} disks per diskgroup.", cacheDisks.size(), allowedCapacityDisks,  capacityDisks.size(), MAX_DISKS_PER_DG);
            while (capacityDisks.size() != allowedCapacityDisks) {
                int lastIndex = capacityDisks.size() - 1;
                capacityDisks.remove(lastIndex);
            }
        }
        return capacityDisks;
    }

    /**
     * Query the vdq disk from the vsan.
     *
     * @param host
     * @return
     */
    private VdqDisk[] getVdqDiskFromApi(Host host){
        String hostname = host.getAddress();
        try (VsanManagerBase vsanManagerBase = vsanManagerFactory.createVsanManager(hostname, host.getUsername(),
                host.getPassword())) {
            // Exceptions from the session or query are not caught here and propagate to the
            // caller.
            return vsanManagerBase.getVdqDiskInfoFromApi(hostname);
        }
    }

    /**
     * This method will query the host for vsan disk details
     * @param host
     * @return
     */
    private DiskResult[] getDiskResultFromVsan(Host host){
        String hostname = host.getAddress();
        logger.info("Querying vSAN disks from host {}.", hostname);
        try (VsanManagerBase vsanManagerBase = vsanManagerFactory.createVsanManager(hostname, host.getUsername(),
                host.getPassword())) {
            // Failures propagate; tagCapacityDiskIfNeeded and getCapacityDisks handle only a null
            // result.
            return vsanManagerBase.getDisksFromVsan();
        }
    }

    /**
     * Method to query the vSAN API for the disks of the host that are eligible for vSAN.
     * @param host
     * @return
     */
    private List<ScsiDisk> getDisksInStateEligibleForHost(Host host){
        String hostname = host.getAddress();
        logger.info("Querying vSAN eligible disks from host {}.", hostname);
        try (VsanManagerBase vsanManagerBase = vsanManagerFactory.createVsanManager(hostname, host.getUsername(),host.getPassword())) {
            // Returns the disks the vSAN manager reports for the host, which getCapacityDisks
            // treats as the eligible set.
            return vsanManagerBase.getDisksInStateForHost(hostname);
        }
    }

    private boolean hostAlreadyPrepared(EsxCommandExecutor executor, String vsanUuid) {
        String hostname = executor.getServer();
        try {
            // Reads the marker written by markHostAsPrepared; the two numeric arguments go to
            // download as given.
            String existingUuid = executor.download(EsxFiles.SCRATCH_VSAN_UUID_TXT, 2, 5);
            logger.info("Found vSAN UUID {} on {}. Expected: {}", existingUuid, hostname, vsanUuid);
            // Case-sensitive and null-safe comparison; only an exact match counts as prepared.
            return Strings.CS.equals(existingUuid, vsanUuid);
        } catch (Exception e) {
            logger.info("vSAN UUID not found on {}. {}", hostname, e.getMessage());
            // Any download failure, such as a missing marker, means preparation goes ahead.
            return false;
        }
    }

    /**
     * Writes the vSAN UUID marker file to the host, so that a later prepareHost() call
     * recognizes the host as already prepared.
     * @param executor
     * @param vsanUuid
     */
    @SneakyThrows
    private void markHostAsPrepared(EsxCommandExecutor executor, String vsanUuid) {
        // mark vsan with uuid so it doesn't get claimed for vsan again
        try (InputStream stream = new ByteArrayInputStream(vsanUuid.getBytes(StandardCharsets.UTF_8))) {
            // Writes the UUID as UTF-8 to the same path that configureDisks deletes at its start;
            // checked exceptions leave through @SneakyThrows without being wrapped.
            executor.upload(EsxFiles.SCRATCH_VSAN_UUID_TXT, stream);
        }
    }


    /**
     * Used by the host tasks; the dedup task calls the factory directly, to the same effect.
     */
    private EsxCommandExecutor createExecutor(Host host) {
        return esxCommandExecutorFactory.createEsxCommandExecutor(host);
    }

    private InputStream getResource(String name) {
        // Looks the name up on this class's class loader; it returns null when the resource is
        // absent.
        return getClass().getClassLoader().getResourceAsStream(name);
    }
}
