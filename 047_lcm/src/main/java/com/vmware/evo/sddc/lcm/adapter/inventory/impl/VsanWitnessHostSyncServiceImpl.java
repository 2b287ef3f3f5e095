/*
 * Keeps the inventory's cached vSAN witness host data in step with each stretched cluster on a
 * timer. The scheduled sync method only decides whether to run, skipping when the task is disabled
 * or a feature toggle is off, and otherwise posts this task to the event bus. processTask does the
 * work between recordStartRun and recordEndRun. For each stretched cluster it fetches the witness
 * host and writes it to inventory, and it clears the cached witness of a cluster reported as no
 * longer stretched.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.impl;

import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.adapter.inventory.VsanWitnessHostSyncService;
import com.vmware.evo.sddc.lcm.adapter.inventory.util.VsanWitnessHostUtil;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.error.VsanErrorCode;
import com.vmware.evo.sddc.lcm.model.internal.Cluster;
import com.vmware.evo.sddc.lcm.model.internal.VsanWitnessHost;
import com.vmware.evo.sddc.lcm.model.task.AbstractLcmControllableScheduledTask;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
public class VsanWitnessHostSyncServiceImpl extends AbstractLcmControllableScheduledTask
        implements VsanWitnessHostSyncService {

    private static final Logger logger = LcmLogger.getLogger(VsanWitnessHostSyncServiceImpl.class);
    private static final String SCHEDULED_TASK_NAME = "witnessHostSync";
    private final InventoryClient inventoryClient;
    private final VsanWitnessHostUtil vsanWitnessHostUtil;
    private final FeatureRepository featureRepository;

    public VsanWitnessHostSyncServiceImpl(final InventoryClient inventoryClient,
                                          final VsanWitnessHostUtil vsanWitnessHostUtil,
                                          final FeatureRepository featureRepository) {
        this.inventoryClient = inventoryClient;
        this.vsanWitnessHostUtil = vsanWitnessHostUtil;
        this.featureRepository = featureRepository;
    }

    /**
     * Scheduler to periodically fetch and sync the Witness host information for all stretched clusters
     */
    @Override
    @Scheduled(fixedDelayString = "${lcm.core.vsan.witness.host.info.poll.interval:300000}",
            initialDelayString = "${lcm.core.vsan.witness.host.info.poll.initial.delay:60000}")
    public void sync() {
        // The defaults give a first run one minute after startup and then five minutes between the
        // end of one run and the start of the next, since fixedDelay counts from completion.
        logger.trace("Witness Host Info Sync scheduler");
        if (isDisabled()) {
            logger.info("{} is disabled", getName());
            return;
        }
        if (!featureRepository.isOn("feature.vcf.vgl-28985.lcm.vsan.witness.host.upgrade")) {
            logger.info("vSAN witness upgrade feature is not enabled. Skip invoking witness host sync.");
            return;
        }
        // Posts this object to the event bus instead of calling processTask directly.
        getEventBus().post(this);
    }

    @Override
    protected Logger getLogger() {
        return logger;
    }

    @Override
    public String getName() {
        return SCHEDULED_TASK_NAME;
    }

    @Override
    protected void processTask() {
        try {
            logger.debug("Starting Witness Host Sync.");
            recordStartRun();
            // Get all the stretched clusters from the inventory
            List<Cluster> allStretchedClusters = inventoryClient.getAllStretchedClusters();
            // Each cluster has its own try, so an LcmException for one cluster is logged and the
            // loop moves on; any other exception escapes to the outer catch and skips the
            // remaining clusters.
            for (Cluster stretchedCluster: allStretchedClusters) {
                try {
                    VsanWitnessHost vsanWitnessHost = vsanWitnessHostUtil.getVsanWitnessHostByClusterId(stretchedCluster.getId());
                    logger.info("Successfully fetched the witness host for clusterId: {}", stretchedCluster.getId());
                    inventoryClient.updateVsanWitnessHost(stretchedCluster.getId(), vsanWitnessHost);
                } catch (LcmException e) {
                    logger.error("Unable to fetch the witness host for clusterId: {}", stretchedCluster.getId(), e);
                    // The cached entry is cleared, by updating it to null, only for the
                    // not-stretched error code when a witness is already cached; other
                    // LcmExceptions leave the cached value as it was.
                    if (VsanErrorCode.VSAN_CLUSTER_IS_NOT_STRETCHED == e.getErrorCode()
                            && inventoryClient.getVsanWitnessHost(stretchedCluster.getId()) != null) {
                        logger.info("cluster is un-stretched, witness host cached should be removed");
                        inventoryClient.updateVsanWitnessHost(stretchedCluster.getId(), null);
                    }
                }
            }
            logger.debug("Witness Host Sync Completed.");
        } catch (Exception ex) {
            logger.error("Witness Host Sync failed.", ex);
        } finally {
            // In finally so the end of the run is recorded even when fetching the cluster list
            // throws.
            recordEndRun();
        }
    }
}
