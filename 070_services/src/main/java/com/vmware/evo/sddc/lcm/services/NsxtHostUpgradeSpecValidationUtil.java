/*
 * Checks a caller's choice of host cluster ids against the inventory record of one NSX cluster. It
 * throws for ids that are not present and, when the health-check property is on, for clusters
 * whose status is exactly "DOWN". The method first indexes the cluster's host clusters by VCF id,
 * then sorts each selected id into an invalid set or an unhealthy set. Invalid ids are reported
 * first, so when any exist the unhealthy ones are never reported.
 */
package com.vmware.evo.sddc.lcm.services;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtHostCluster;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("singleton")
public class NsxtHostUpgradeSpecValidationUtil {

    private static final Logger logger = LcmLogger.getLogger(NsxtHostUpgradeSpecValidationUtil.class);

    @Autowired
    InventoryClient inventoryClient;

    /**
     * Defaults to false when the property is absent, and then only unknown ids can fail the check.
     */
    @Value("${nsxt.upgrade.cluster.health.check.enable:false}")
    private boolean isClusterHealthCheckEnabled;

    /**
     * Example with the check enabled: selection {h1, h2, h3}, where h1 is not in the index, h2 has
     * status "DOWN" and h3 has status "DEGRADED", gives invalid {h1} and unhealthy {h2}. The
     * exception reports only h1, and h3 passes because only "DOWN" is treated as unhealthy.
     */
    @VisibleForTesting
    public void validateSelectedHostClusters(final String nsxtId, final Set<String> hostClusterIdSelection) {
        logger.debug("Validating NSX Host Cluster Selection for invalid or unhealthy resourceIds");

        NsxtCluster nsxtCluster = inventoryClient.getNsxtCluster(nsxtId);

        Set<String> inValidHostClusters = new HashSet<>();
        Set<String> unHealthyHostClusters = new HashSet<>();

        // Selected ids are matched against VCF ids, not NSX resource ids. Collectors.toMap throws
        // IllegalStateException if two host clusters share a VCF id, so that inventory state fails
        // the check before any id is examined.
        Map<String, NsxtHostCluster> validNsxtHostClusters = nsxtCluster.getNsxtHostClusters().stream()
                .collect(Collectors.toMap(
                        hostCluster -> hostCluster.getVcfId(),
                        hostCluster -> hostCluster
                ));

        hostClusterIdSelection.stream().forEach(hostClusterId -> {
            if (validNsxtHostClusters.containsKey(hostClusterId)) {
                NsxtHostCluster nsxtHostCluster = validNsxtHostClusters.get(hostClusterId);
                // A null status or any value other than exactly "DOWN" passes, so the test is
                // narrower than one that requires an "UP" status.
                if (nsxtHostCluster.getHostClusterStatus() != null && isClusterHealthCheckEnabled
                        && "DOWN".equals(nsxtHostCluster.getHostClusterStatus())) {
                    logger.debug("Adding NSX Host cluster {} with Id {} to un-healthy host cluster selection",
                            nsxtHostCluster.getResourceName(), nsxtHostCluster.getVcfId());
                    unHealthyHostClusters.add(hostClusterId);
                }
            } else {
                logger.debug("Adding NSX Host cluster Id {} to invalid host cluster selection", hostClusterId);
                inValidHostClusters.add(hostClusterId);
            }
        });

        // Both sets are complete before anything is thrown, so one exception names every bad id of
        // its kind, not just the first one found.
        if (CollectionUtils.isNotEmpty(inValidHostClusters)) {
            logger.error(LcmErrorCode.UPGRADE_SPEC_NSXT_HOST_CLUSTER_ID_INVALID
                    .withArgs(inValidHostClusters.toString()).toString());
            throw new LcmException(LcmErrorCode.UPGRADE_SPEC_NSXT_HOST_CLUSTER_ID_INVALID.
                    withArgs(inValidHostClusters.toString()));
        }

        if (CollectionUtils.isNotEmpty(unHealthyHostClusters)) {
            logger.error(LcmErrorCode.UPGRADE_SPEC_NSXT_HOST_CLUSTER_ID_UNHEALTHY
                    .withArgs(unHealthyHostClusters.toString()).toString());
            throw new LcmException(LcmErrorCode.UPGRADE_SPEC_NSXT_HOST_CLUSTER_ID_UNHEALTHY.
                    withArgs(unHealthyHostClusters.toString()));
        }
    }
}
