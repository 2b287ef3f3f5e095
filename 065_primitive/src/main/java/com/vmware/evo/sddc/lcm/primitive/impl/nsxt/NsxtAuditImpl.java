/*
 * Audits an NSX cluster. It reloads the cluster's inventory and checks the management, control and
 * overall cluster status, compute-manager connections, host transport nodes and edge clusters,
 * gathering every failure message into one string that decides the audit status. After the checks
 * it makes best-effort NSX finalize and host sync calls, gated by feature flags and NSX version,
 * and failures in those calls never change the result. When the edge-upgrade-after-host flag is
 * on, it also hands the stored and newly audited clusters to a one-thread executor for upgrade
 * telemetry. Any exception from the reload or the checks becomes a FAILED response built on the
 * input cluster.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.nsxt;

import com.vmware.evo.sddc.lcm.audit.spi.NsxtAudit;
import com.vmware.evo.sddc.lcm.client.vmware.vsphere.VsphereUtils;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.error.NsxtErrorCode;
import com.vmware.evo.sddc.lcm.model.internal.audit.AuditError;
import com.vmware.evo.sddc.lcm.model.internal.audit.AuditErrorBuilder;
import com.vmware.evo.sddc.lcm.model.internal.audit.AuditStatus;
import com.vmware.evo.sddc.lcm.model.internal.audit.NsxtClusterAuditResponse;
import com.vmware.evo.sddc.lcm.model.internal.audit.NsxtClusterAuditSpec;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtComputeManager;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtEdgeCluster;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtHostCluster;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtHostTransportNode;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtPrecheckFailure;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStatus;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import jakarta.annotation.PostConstruct;

import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.concurrent.BasicThreadFactory;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Component;

/**
 * NSX-T audit implementation.
 */
@Component("com.vmware.evo.sddc.lcm.primitive.impl.nsxt.NsxtAuditImpl")
@Scope("singleton")
@Profile("nsxtaudit")
public class NsxtAuditImpl extends NsxtAudit {

    private static final Logger logger = LcmLogger.getLogger(NsxtAuditImpl.class);

    /**
     * BasicThreadFactory fills %d with a running thread count starting at 1, so the first thread
     * is named NSX-Telemetry-1.
     */
    private final static String ASYNC_NSX_TELEMETRY_THREAD_POOL_NAME_FORMAT = "NSX-Telemetry-%d";

    @Autowired
    private NsxtInventoryLoader nsxtInventoryLoader;

    @Autowired
    private NsxtUpgradeUtil nsxtUpgradeUtil;

    @Autowired
    private NsxtUpgradeTelemetryUtils nsxtUpgradeTelemetryUtils;

    @Autowired
    private FeatureRepository featureRepository;

    @Autowired
    VsphereUtils vsphereUtils;

    /**
     * This is set only in postConstruct. With a core and maximum size of one, telemetry tasks run
     * one at a time in submission order and wait in the queue while the thread is busy.
     */
    private ThreadPoolTaskExecutor nsxTelemetryExecutor;

    /**
     * Decides whether failures outside the three cluster-level checks change the audit status. It
     * is false when the property is absent, and the first doAudit vararg overrides it for a single
     * call.
     */
    @Value("${lcm.nsxt.audit.report.component.failure:false}")
    private boolean reportAuditComponentFailure;

    /* Sets up a single-thread executor for NSX telemetry */
    @PostConstruct
    public void postConstruct() {
        // initialize must run before execute accepts tasks, because ThreadPoolTaskExecutor rejects
        // work until its pool is created.
        BasicThreadFactory threadFactory = BasicThreadFactory.builder()
                .namingPattern(ASYNC_NSX_TELEMETRY_THREAD_POOL_NAME_FORMAT)
                .build();
        nsxTelemetryExecutor = new ThreadPoolTaskExecutor();
        nsxTelemetryExecutor.setCorePoolSize(1);
        nsxTelemetryExecutor.setMaxPoolSize(1);
        nsxTelemetryExecutor.setThreadFactory(threadFactory);
        nsxTelemetryExecutor.initialize();
    }

    /**
     * A null spec, a null cluster, or a cluster without a resource id is rejected before the try
     * block. These cases propagate as LcmException instead of becoming a FAILED response. Only the
     * first vararg is read, and any later ones are ignored.
     */
    @Override
    public NsxtClusterAuditResponse doAudit(NsxtClusterAuditSpec nsxtClusterAuditSpec, Boolean ...reportAllAuditComponentFailure) {
        if (nsxtClusterAuditSpec == null) {
            throw new LcmException(NsxtErrorCode.NSXT_AUDIT_SPEC_NULL);
        }

        NsxtCluster nsxtClusterToAudit = nsxtClusterAuditSpec.getNsxtCluster();
        if (nsxtClusterToAudit == null || nsxtClusterToAudit.getResourceId() == null) {
            throw new LcmException(NsxtErrorCode.NSXT_AUDIT_SPEC_INVALID);
        }

        NsxtCluster nsxtClusterAudited = null;

        try {
            logger.debug("Loading NSX Inventory as part of Audit");
            // A null result from the reload is turned into an exception, so it reaches the catch
            // block and yields FAILED.
            nsxtClusterAudited = nsxtInventoryLoader.loadNsxtInventory(nsxtClusterToAudit);
            if (nsxtClusterAudited == null) {
                throw new LcmException(NsxtErrorCode.NSXT_LOAD_INVENTORY_CLUSTER_FAILED);
            }

            // Since there is no exception return success - could make this more robust
            AuditStatus auditStatus = AuditStatus.SUCCESS;
            AuditError auditError = null;
            // This becomes non-empty only when one of the management, control or overall status
            // checks fails. The status choice below uses it to mark the whole resource as
            // unhealthy rather than only part of it.
            String managementAndControlClusterErrorDetails = null;
            // Every check appends to this builder, including the stream lambdas below. Messages
            // are joined with no separator.
            StringBuilder compiledErrorDetails = new StringBuilder();

            // The vararg argument, if given, overrides the value set for reportAuditComponentFailure in the properties file
            boolean reportAudit = reportAuditComponentFailure;

            if(reportAllAuditComponentFailure.length > 0) {
                logger.debug("Setting reportAuditComponentFailure : {} ", reportAllAuditComponentFailure[0]);
                reportAudit = reportAllAuditComponentFailure[0];
            }
            logger.debug("reportAuditComponentFailure is {} . Will {} report audit failures", reportAudit, reportAudit ? "" : "not");

            // Start with Overall Manager Cluster
            logger.debug("NSX Audit for {}", nsxtClusterAudited.getResourceName());
            logger.debug("NSX Mgmt Cluster Status {}", nsxtClusterAudited.getManagementClusterStatus());
            // Any status other than exactly STABLE fails here, including null, because the literal
            // is on the left of equals.
            if (!"STABLE".equals(nsxtClusterAudited.getManagementClusterStatus())) {
                managementAndControlClusterErrorDetails =
                        LcmLocalizationTools.getLocalizedMessage(NsxtPrecheckFailure.NSXT_MGMT_CLUSTER_NOT_STABLE.name(), nsxtClusterAudited.getManagementClusterStatus());
                logger.error(managementAndControlClusterErrorDetails);
                compiledErrorDetails.append(managementAndControlClusterErrorDetails);
            }

            // Next parse control cluster
            logger.debug("NSX Control Cluster Status {}", nsxtClusterAudited.getControlClusterStatus());
            if (!"STABLE".equals(nsxtClusterAudited.getControlClusterStatus())) {
                managementAndControlClusterErrorDetails = LcmLocalizationTools.getLocalizedMessage(NsxtPrecheckFailure.NSXT_CONTROL_CLUSTER_NOT_STABLE.name(),
                        nsxtClusterAudited.getControlClusterStatus());

                logger.error(managementAndControlClusterErrorDetails);
                compiledErrorDetails.append(managementAndControlClusterErrorDetails);
                // After the control check fails, this holds every message gathered so far, not
                // just the new one. Either way it is non-empty, which is all the status choice
                // tests.
                managementAndControlClusterErrorDetails = compiledErrorDetails.toString();
            }

            logger.debug("NSX Overall Cluster Status {}", nsxtClusterAudited.getOverallClusterStatus());
            if (!"STABLE".equals(nsxtClusterAudited.getOverallClusterStatus())) {
                managementAndControlClusterErrorDetails = LcmLocalizationTools.getLocalizedMessage(NsxtPrecheckFailure.NSXT_OVERALL_CLUSTER_NOT_STABLE.name(),
                        nsxtClusterAudited.getOverallClusterStatus());

                logger.error(managementAndControlClusterErrorDetails);
                compiledErrorDetails.append(managementAndControlClusterErrorDetails);
                managementAndControlClusterErrorDetails = compiledErrorDetails.toString();
            }

            // A compute manager whose connection status is not exactly UP adds a message. Failures
            // of this kind alone never produce RESOURCE_NOT_IN_GOOD_HEALTH.
            Set<NsxtComputeManager> nsxtComputeManagers = nsxtClusterAudited.getNsxtComputeManagers();
            nsxtComputeManagers.stream().forEach(computeManager -> {
                logger.debug("NSX Compute Manager {} Connection Status is {}", computeManager.getResourceName(),
                        computeManager.getConnectionStatus());
                if (!"UP".equals(computeManager.getConnectionStatus())) {
                    String error = LcmLocalizationTools.getLocalizedMessage(NsxtPrecheckFailure.NSXT_COMPUTE_MANAGER_NOT_UP.name(),
                            computeManager.getResourceName(), computeManager.getConnectionStatus());
                    logger.error(error);
                    compiledErrorDetails.append(error);
                }
            });

            Set<NsxtHostCluster> nsxtHostClusters = nsxtClusterAudited.getNsxtHostClusters();
            // Iterate through Host clusters and check transport node statuses
            nsxtHostClusters.stream().forEach(hostCluster -> {
                logger.trace("NSX Host Cluster {} Status is {}", hostCluster.getResourceName(), hostCluster.getHostClusterStatus());
                // Iterate through transport nodes per host cluster
                Set<NsxtHostTransportNode> nsxtHostTransportNodes = hostCluster.getClusterHostTransportNodes();
                // The counter is an AtomicInteger because the lambda can only capture an
                // effectively final variable. It is kept per host cluster and is only logged.
                AtomicInteger tnDownCount = new AtomicInteger();

                // don't terminate on the first tn that is down
                nsxtHostTransportNodes.stream().forEach( transportNode -> {
                    // Here the status is dereferenced directly. A node with a null status
                    // therefore throws, and the whole audit ends in the catch block as FAILED
                    // instead of adding a message.
                    if (!transportNode.getTransportNodeStatus().equals("UP")) {
                        tnDownCount.getAndIncrement();
                        String error = LcmLocalizationTools.getLocalizedMessage(NsxtPrecheckFailure.NSXT_TRANSPORT_NODE_NOT_UP.name(),
                                transportNode.getResourceName(), transportNode.getTransportNodeStatus());
                        logger.trace(error);
                        compiledErrorDetails.append(error);
                    }
                });

                if (tnDownCount.get() != 0) {
                    logger.error("Number of NSX Manager Transport Nodes down: {}", tnDownCount);
                }
            });

            // Iterate through Edge Clusters
            Set<NsxtEdgeCluster> nsxtEdgeClusters = nsxtClusterAudited.getNsxtEdgeClusters();
            nsxtEdgeClusters.stream().forEach(edgeCluster -> {
                logger.debug("NSX Edge Cluster {} Status is {}", edgeCluster.getResourceName(), edgeCluster.getEdgeClusterStatus());
                // Edge cluster status must be exactly UP, and a null status counts as not up.
                if (!"UP".equals(edgeCluster.getEdgeClusterStatus())) {
                    String error= LcmLocalizationTools.getLocalizedMessage(NsxtPrecheckFailure.NSXT_EDGE_CLUSTER_NOT_UP.name(),
                            edgeCluster.getResourceName(), edgeCluster.getEdgeClusterStatus());
                    logger.error(error);
                    compiledErrorDetails.append(error);
                }
            });

            // Parse failures and set error code accordingly
            if (StringUtils.isNotEmpty(compiledErrorDetails.toString())) {
                // Traced examples: a control cluster reported as DEGRADED gives
                // RESOURCE_NOT_IN_GOOD_HEALTH. A single edge cluster that is DOWN gives
                // SOME_RESOURCES_NOT_IN_GOOD_HEALTH when reportAudit is true. With reportAudit
                // false, the status stays SUCCESS, yet an AuditError with code SUCCESS and the
                // gathered messages is still attached.
                if (StringUtils.isNotEmpty(managementAndControlClusterErrorDetails)) {
                    auditStatus = AuditStatus.RESOURCE_NOT_IN_GOOD_HEALTH;
                } else if (reportAudit) {
                    auditStatus = AuditStatus.SOME_RESOURCES_NOT_IN_GOOD_HEALTH;
                }
                auditError = new AuditErrorBuilder()
                        .errorCode(auditStatus.toString())
                        .errorDetails(compiledErrorDetails.toString())
                        .build();
                logger.warn("Setting Audit Error with status {}", auditStatus);
                logger.trace("Audit error compiled error message {}", auditError);
                nsxtClusterAudited.setAuditError(auditError);
            }

            // Best-effort NSX finalize; failures are ignored
            try {
                logger.trace("Attempting to perform NSX FINALIZE workflow as part of NSX audit for {}", nsxtClusterAudited.getResourceId());
                // Throwable is caught, so even Errors from finalize are swallowed and the status
                // computed above stands. Finalize runs whether or not the health checks passed.
                attemptNsxFinalize(nsxtClusterAudited);
            } catch (Throwable t) {
                logger.debug("Attempting NSX FINALIZE failed.", t);
                logger.debug("Even though attempting NSX FINALIZE failed, attempting finalize during NSX audit is best-effort. Ignoring..");
            }

            // Best-effort NSX Host Sync; failures are ignored
            try {
                logger.trace("Attempting to perform NSXT Host Sync as part of NSX audit for {}", nsxtClusterAudited.getResourceId());
                // Host sync is handled like finalize: it runs regardless of the health outcome,
                // and any Throwable is logged and ignored.
                attemptNsxtHostSync(nsxtClusterAudited);
            } catch (Throwable t) {
                logger.warn("Attempting NSXT Host Sync failed.", t);
                logger.debug("Even though attempting NSXT Host Sync failed, attempting host sync during NSX audit is best-effort. Ignoring..");
            }

            // Set audit result
            nsxtClusterAudited.setAuditSucceeded(auditStatus.equals(AuditStatus.SUCCESS) ? true : false);
            logger.trace("NSX Cluster audited with result {}", auditStatus);
            // auditSucceeded is true only for SUCCESS, so both health statuses set it to false, as
            // does the FAILED path in the catch block. The full cluster is written to the debug
            // log when it is false.
            if (!nsxtClusterAudited.isAuditSucceeded()) {
                logger.debug(nsxtClusterAudited.toString());
            }
            // The timestamp is in epoch milliseconds and is taken after finalize and host sync. It
            // is set even when health checks failed, but not on the exception path.
            nsxtClusterAudited.setLastSyncTime(System.currentTimeMillis());

            if (featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host")) {
                // fetch the previously stored cluster and populate NSX upgrade metrics asynchronously
                final NsxtCluster finalNsxtClusterAudited = nsxtClusterAudited;
                // The stored cluster is read on the caller's thread before the task is queued. The
                // response is returned without waiting for telemetry, and any failure inside the
                // task stays on the telemetry thread.
                NsxtCluster oldAuditedCluster = inventoryClient.getNsxtCluster(finalNsxtClusterAudited.getResourceId());
                nsxTelemetryExecutor.execute(() -> nsxtUpgradeTelemetryUtils.populateOutOfBandUpgradeMetrics(oldAuditedCluster, finalNsxtClusterAudited));
            }

            return new NsxtClusterAuditResponse(nsxtClusterAuditSpec.getAuditId(), nsxtClusterAudited, auditStatus, auditError);

        } catch (Exception e) {
            // This path works on the input cluster rather than the reloaded one, because the
            // reload may not have produced a result. The error code is the exception message, and
            // nsxtUpgradeUtil turns the exception into the details text.
            logger.warn("Error auditing NSX Cluster {} with exception {}", nsxtClusterToAudit.getResourceId(), e.getMessage());
            nsxtClusterToAudit.setAuditSucceeded(false);
            String errorDetails = nsxtUpgradeUtil.handleNsxtExceptions(e);
            AuditError auditError = new AuditErrorBuilder()
                    .errorCode(e.getMessage())
                    .errorDetails(errorDetails)
                    .build();
            nsxtClusterToAudit.setAuditError(auditError);
            return new NsxtClusterAuditResponse(nsxtClusterAuditSpec.getAuditId(), nsxtClusterToAudit, AuditStatus.FAILED, auditError);
        }
    }

    /**
     * Finalize runs only when three conditions hold: the edge-upgrade-after-host flag is off, the
     * combined host-cluster and ESX upgrade flag is on, and the NSX version qualifies for DPO.
     * Each unmet condition returns after a log line. Exceptions propagate to doAudit, which
     * ignores them.
     */
    public void attemptNsxFinalize(NsxtCluster nsxtClusterAudited) throws Exception {
        // During audit, if edge-upgrade-after-host feature is ON skip finalize
        if (featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host")) {
            logger.debug("Skipping NSX Finalize as EDGE_UPGRADE_AFTER_HOST feature flag is ON");
            return;
        }

        // During audit, DPO feature OFF skip
        if (!featureRepository.isOn("feature.vcf.VGL-19377.lcm.hostcluster.and.esx.combined.upgrade.for.9x")) {
            logger.debug("Skipping NSX Finalize as DPO feature flag is OFF");
            return;
        }

        // During audit, skip finalize if the DPO feature does not apply to the NSX version
        String nsxVersion = nsxtUpgradeUtil.getNsxVersion(nsxtClusterAudited);
        if (!nsxtUpgradeUtil.isNsxDpoFeatureApplicable(nsxVersion)) {
            logger.warn("During audit, NSX finalize is NOT expected to be performed for NSX version {}", nsxVersion);
            return;
        }

        logger.debug("Triggering NSX FINALIZE during NSX audit..");
        NsxtUpgradeStatus nsxtUpgradeStatus = nsxtUpgradeUtil.performNsxFinalizeUpgrade(nsxtClusterAudited, Boolean.TRUE);
        logger.debug("NSX FINALIZE finished with status {}", nsxtUpgradeStatus);
    }

    /**
     * Host sync requires isOff to report false for the edge-upgrade-after-host flag and the NSX
     * version to pass isNsxTargetVersion90orHigher. Otherwise it returns after a log line.
     * Exceptions propagate to doAudit, which ignores them.
     */
    public void attemptNsxtHostSync(NsxtCluster nsxtClusterAudited) throws Exception {

        // During audit, if feature is OFF skip host sync
        if (featureRepository.isOff("feature.vcf.vgl-39710.edge.upgrade.after.host")) {
            logger.debug("Skipping NSX Host sync as EDGE_UPGRADE_AFTER_HOST feature flag is OFF");
            return;
        }

        // During audit, skip host sync if the NSX version is lower than 9.0
        String nsxVersion = nsxtUpgradeUtil.getNsxVersion(nsxtClusterAudited);
        if (!nsxtUpgradeUtil.isNsxTargetVersion90orHigher(nsxVersion)) {
            logger.warn("During audit, NSX Host sync is NOT expected to be performed for NSX version {}", nsxVersion);
            return;
        }

        logger.debug("Triggering NSX Host sync during NSX audit..");
        NsxtUpgradeStatus nsxtUpgradeStatus = nsxtUpgradeUtil.performNsxtHostSync(nsxtClusterAudited);
        logger.debug("NSX Host sync finished with status {}", nsxtUpgradeStatus);
    }

}
