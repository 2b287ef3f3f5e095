/*
 * Periodically refreshes domain capability information in the inventory. Like the witness host
 * task, the scheduled sync method checks the disabled state and a feature toggle and then posts
 * this task to the event bus. processTask fetches the capability list from
 * DomainCapabilitiesService and pushes it to the inventory in one update, recording the start and
 * end of the run and logging how long it took.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.impl;

import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.task.AbstractLcmControllableScheduledTask;
import com.vmware.vcf.domaincapabilities.model.DomainCapabilities;
import com.vmware.vcf.domaincapabilities.service.DomainCapabilitiesService;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component("com.vmware.evo.sddc.lcm.adapter.inventory.impl.VumCapabilitySyncScheduler")
public class VumCapabilitySyncScheduler extends AbstractLcmControllableScheduledTask {

    private static final Logger logger = LcmLogger.getLogger(VumCapabilitySyncScheduler.class);
    private static final String SCHEDULED_TASK_NAME = "vumCapabilitySync";
    private InventoryClient inventoryClient;
    private FeatureRepository featureRepository;
    private DomainCapabilitiesService domainCapabilitiesService;

    public VumCapabilitySyncScheduler(final InventoryClient inventoryClient,
                                      final FeatureRepository featureRepository,
                                      final DomainCapabilitiesService domainCapabilitiesService) {
        this.inventoryClient = inventoryClient;
        this.featureRepository = featureRepository;
        this.domainCapabilitiesService = domainCapabilitiesService;
    }

    /**
     * Scheduler to periodically fetch and sync the vum capability information of domains
     */
    @Scheduled(fixedRateString = "${lcm.vum.capability.info.poll.interval:300000}")
    public void sync() {
        // fixedRate with its default of 300000 ms starts a run every five minutes measured from
        // the previous start, unlike the fixed-delay witness sync.
        logger.trace("Vum capability Info Sync scheduler");
        if (isDisabled()) {
            logger.info("{} is disabled", getName());
            return;
        }
        if (!featureRepository.isOn("feature.clusters.vlcm.only.esx.lcm.type")) {
            logger.info("Restrict VUM feature is not enabled. Skip invoking Vum capability info sync.");
            return;
        }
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
        logger.debug("Getting VUM operations supporting info ...");
        // Taken before the try so the finally block can report elapsed time whether or not the
        // fetch succeeds.
        long startTime = System.currentTimeMillis();

        try {
            recordStartRun();

            // Both arguments are passed as null; the whole returned list is logged and then
            // written to inventory in a single call.
            List<DomainCapabilities> domainCapabilities = this.domainCapabilitiesService.getDomainCapabilities(null, null);
            logger.info("domainCapabilities : {}", domainCapabilities);

            this.inventoryClient.updateDomainCapability(domainCapabilities);
        } catch (Exception e) {
            logger.error("Domain Capabilities Service error: {}", e);
        } finally {
            // Elapsed time uses integer division, so 2500 ms is reported as 2 seconds and anything
            // under 1000 ms as 0.
            logger.info("It takes {} seconds to get VUM operations supporting info", ((System.currentTimeMillis() - startTime) / 1000));
            recordEndRun();
        }
    }
}
