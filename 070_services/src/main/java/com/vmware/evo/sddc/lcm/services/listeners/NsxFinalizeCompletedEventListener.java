/*
 * Reacts to NSX finalize completion in two separate steps, and only when the service-accounts
 * feature flag is on and auto-apply is enabled. First it tells the config reconciler the NSX
 * manager's new version. Then, after a configurable pause, it asks the reconciler to apply drift
 * fixes for the domain. Each step has its own try block, so a failed version notification does not
 * stop the reconciliation. The listener has no @Async, so the pause runs on whichever thread
 * delivers the event.
 */
package com.vmware.evo.sddc.lcm.services.listeners;

import com.vmware.cloud.foundation.rest.configreconciler.model.VersionUpdateEventSpec;
import com.vmware.cloud.foundation.rest.configreconciler.service.ConfigReconcilerInternalServiceApi;
import com.vmware.evo.sddc.domainmanager.services.clients.DomainManagerClient;
import com.vmware.evo.sddc.lcm.events.NsxFinalizeCompletedEvent;
import com.vmware.evo.sddc.lcm.model.upgrade.ProductType;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxFinalizeCompletion;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.rest.api.model.ConfigDriftApplySpec;
import com.vmware.vcf.rest.api.model.ReconciliationForResource;
import com.vmware.vcf.rest.api.model.Task;
import com.vmware.vcf.rest.api.service.ConfigReconcilerApi;

import java.net.URISyntaxException;
import java.util.List;

import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.event.EventListener;
import org.springframework.stereotype.Component;

@Component
@Slf4j
@NoArgsConstructor(force = true)
public class NsxFinalizeCompletedEventListener {
    @Autowired
    private DomainManagerClient domainManagerClient;

    /**
     * Absent the property, drift fixes are auto-applied. Setting it to false turns off both the
     * notification and the reconciliation.
     */
    @Value("${lcm.config.drift.autoapply.fixes:true}")
    private Boolean autoReconcileDrifts;

    // Delay in milliseconds before the drift fixes are applied
    @Value("${lcm.config.drift.sleep.time.before.auto.reconcile:0}")
    private int sleepTimeBeforeAutoReconcile;

    @Autowired
    private FeatureRepository featureRepository;

    @EventListener
    public void handleNsxFinalizeCompletedEvent(NsxFinalizeCompletedEvent nsxFinalizeCompletedEvent) {
        log.debug("Handling NsxFinalizeCompletedEvent");
        // Both conditions must hold. The version is sent to the reconciler before the fixes are
        // requested.
        if (featureRepository.isOn("feature.vcf.vgl-35019.service.accounts") && autoReconcileDrifts) {
            notifyVersionUpdateAtNsxFinalizeCompletion(nsxFinalizeCompletedEvent);
            autoReconcileConfigDriftFixesAtNsxFinalizeCompletion(nsxFinalizeCompletedEvent);
        }

    }

    /**
     * Builds the update from the completion record: the NSX id is the resource, the domain id is
     * the parent, the product type is the NSXT_MANAGER enum name, and the version is the target
     * version. The Boolean response is only logged, and every exception is swallowed, so callers
     * cannot tell whether it succeeded.
     */
    public void notifyVersionUpdateAtNsxFinalizeCompletion(NsxFinalizeCompletedEvent nsxFinalizeCompletedEvent) {
        NsxFinalizeCompletion nsxFinalizeCompletion = nsxFinalizeCompletedEvent.getNsxFinalizeCompletion();

        try {
            ConfigReconcilerInternalServiceApi configReconcilerApi = domainManagerClient.getConfigReconcilerInternalServiceApi();

            VersionUpdateEventSpec versionUpdateEventSpec = new VersionUpdateEventSpec();
            versionUpdateEventSpec.setResourceId(nsxFinalizeCompletion.getNsxId());
            versionUpdateEventSpec.setParentDomainId(nsxFinalizeCompletion.getDomainId());
            versionUpdateEventSpec.setProductType(ProductType.NSXT_MANAGER.name());
            versionUpdateEventSpec.setVersion(nsxFinalizeCompletion.getTargetVersion());

            log.debug("Version updates: Resource Id {} Resource Type{} in domain Id {} has version {} ", versionUpdateEventSpec.getResourceId(), versionUpdateEventSpec.getProductType(), versionUpdateEventSpec.getParentDomainId(), versionUpdateEventSpec.getVersion());
            Boolean response = configReconcilerApi.setUpgradeNotifications(versionUpdateEventSpec);
            log.debug("Version update completed with status {} ", response);
        } catch (Exception apiException) {
            log.error("API Exception thrown while notifying Config reconciler of version update", apiException);
        }

    }

    /**
     * Reconciliation targets the domain id, not the NSX id, in a single-element list. It asks for
     * fixes to be applied (applyFixes true) but not for everything (applyAll false). The returned
     * task is logged, not awaited.
     */
    public void autoReconcileConfigDriftFixesAtNsxFinalizeCompletion(NsxFinalizeCompletedEvent nsxFinalizeCompletedEvent) {
        NsxFinalizeCompletion nsxFinalizeCompletion = nsxFinalizeCompletedEvent.getNsxFinalizeCompletion();

        // With the default of 0, Thread.sleep(0) returns at once and reconciliation starts
        // immediately.
        wait(sleepTimeBeforeAutoReconcile);

        try {
            ConfigDriftApplySpec configDriftApplySpec = new ConfigDriftApplySpec();
            ReconciliationForResource reconciliationForResource = new ReconciliationForResource();
            reconciliationForResource.setApplyFixes(true);
            reconciliationForResource.setApplyAll(false);
            reconciliationForResource.setResourceId(nsxFinalizeCompletion.getDomainId());
            configDriftApplySpec.setReconciliationForResources(List.of(reconciliationForResource));

            ConfigReconcilerApi configReconcilerApi = domainManagerClient.getConfigReconcilerApi();
            log.debug("Invoking apply Fixes after NSX Finalize completion");
            Task task = configReconcilerApi.reconcileConfigs(configDriftApplySpec);
            log.info("Task for autoreconciliation on domain {} is {}", nsxFinalizeCompletion.getDomainId(), task);
        } catch (URISyntaxException e) {
            log.error("Exception thrown after NSX Finalize while fetching API for reconciliation", e);
        } catch (Exception apiException) {
            log.error("Exception thrown while reconciling fixes after NSX Finalize completion", apiException);
        }
    }

    /**
     * If interrupted, the sleep ends early and the interrupt flag is restored so the calling
     * thread can still see it. The caller then goes on to reconcile without the full delay.
     */
    public static void wait(int ms) {
        try {
            Thread.sleep(ms);
        }
        catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
        }
    }

}
