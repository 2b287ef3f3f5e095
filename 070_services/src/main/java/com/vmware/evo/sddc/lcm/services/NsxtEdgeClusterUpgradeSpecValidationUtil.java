/*
 * Checks a caller's choice of edge cluster ids against the inventory record of one NSX cluster. It
 * rejects ids the cluster does not contain and, when the health-check property is on, ids whose
 * status is not "UP". The method fetches the cluster once and sorts each selected id into an
 * invalid set or an unhealthy set. It throws for invalid ids before it looks at unhealthy ones, so
 * a selection with both kinds reports only the invalid ids. A normal return means the selection
 * passed.
 */
package com.vmware.evo.sddc.lcm.services;

import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtEdgeCluster;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class NsxtEdgeClusterUpgradeSpecValidationUtil {

    private static final Logger logger = LcmLogger.getLogger(NsxtEdgeClusterUpgradeSpecValidationUtil.class);

    @Autowired
    private InventoryClient inventoryClient;

    /**
     * Defaults to false when the property is absent, and then no cluster is ever put in the
     * unhealthy set.
     */
    @Value("${nsxt.upgrade.cluster.health.check.enable:false}")
    private boolean isClusterHealthCheckEnabled;

    /**
     * Example with the check enabled: selection {a, b, c}, where a is unknown, b has status "DOWN"
     * and c has a null status, gives invalid {a} and unhealthy {b}, and the invalid-id exception
     * names only a. An empty selection still fetches the cluster, then returns without throwing.
     */
    public void validateSelectedEdgeClusters(final String nsxtId, final Set<String> edgeClusterIdSelection) {
        logger.debug("Validating NSX Edge Cluster Selection for invalid or unhealthy resourceIds");
        NsxtCluster nsxtCluster = inventoryClient.getNsxtCluster(nsxtId);

        Set<String> inValidEdgeClusters = new HashSet<>();
        Set<String> unHealthyEdgeClusters = new HashSet<>();

        edgeClusterIdSelection.stream().forEach(edgeClusterId -> {
            NsxtEdgeCluster edgeCluster = nsxtCluster.getEdgeClusterById(edgeClusterId);

            if (edgeCluster != null) {
                // A null status is skipped, but any other value that is not exactly "UP" counts as
                // unhealthy, since the match is case sensitive.
                if (edgeCluster.getEdgeClusterStatus() != null && isClusterHealthCheckEnabled
                        && !"UP".equals(edgeCluster.getEdgeClusterStatus())) {
                    logger.debug("Adding NSX Edge cluster {} with Id {} to un-healthy edge cluster list",
                            edgeCluster.getResourceName(), edgeCluster.getResourceId());
                    unHealthyEdgeClusters.add(edgeClusterId);
                }
            } else {
                logger.debug("Adding NSX Edge cluster Id {} to invalid edge cluster list", edgeClusterId);
                inValidEdgeClusters.add(edgeClusterId);
            }
        });

        // The message lists ids through Set.toString, for example "[a, b]". HashSet iteration
        // order is unspecified, so the order of ids in the message can vary.
        if (CollectionUtils.isNotEmpty(inValidEdgeClusters)) {
            logger.error(LcmErrorCode.UPGRADE_SPEC_NSXT_EDGE_CLUSTER_ID_INVALID
                    .withArgs(inValidEdgeClusters.toString()).toString());
            throw new LcmException(LcmErrorCode.UPGRADE_SPEC_NSXT_EDGE_CLUSTER_ID_INVALID.
                    withArgs(inValidEdgeClusters.toString()));
        }

        if (CollectionUtils.isNotEmpty(unHealthyEdgeClusters)) {
            logger.error(LcmErrorCode.UPGRADE_SPEC_NSXT_EDGE_CLUSTER_ID_UNHEALTHY
                    .withArgs(unHealthyEdgeClusters.toString()).toString());
            throw new LcmException(LcmErrorCode.UPGRADE_SPEC_NSXT_EDGE_CLUSTER_ID_UNHEALTHY.
                    withArgs(unHealthyEdgeClusters.toString()));
        }
    }
}
