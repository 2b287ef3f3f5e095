/*
 * Reads the running NSX Advanced Load Balancer controller version for an inventory ALB cluster and
 * returns it as a VMwareProductVersion. It asks the NSX Manager that deployed the ALB for the Avi
 * cluster status and takes the version from that status. The management domain is read from
 * inventory first, because it decides which cluster identifier is sent to NSX. A failed
 * connection, a failed query and an empty version all end in an LcmException carrying the ALB id.
 */
package com.vmware.evo.sddc.lcm.primitive.util;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.error.NsxtErrorCode;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.nsx_policy.model.ALBControllerClusterInfo;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import com.vmware.vcf.inventory.rest.model.NsxALBCluster;

import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class ALBUtil {

    @Autowired
    protected InventoryClient inventoryClient;

    private static final Logger logger = LcmLogger.getLogger(NsxtCommonUtil.class);

    /**
     * Get ALB version
     *
     * @param alb ALB
     * @return currentVersion
     */
    public VMwareProductVersion getALBVersions(final NsxALBCluster alb) {

        // ALB will be absent for cases which don't have ALB
        if (alb == null) {
            // A null ALB gives a null version rather than an exception, so callers must handle
            // null.
            return null;
        }
        logger.debug("[ALB] Getting version of NSX ALB {}", alb);
        Domain mgmtDomain = inventoryClient.getManagementDomain();

        String clusteringId = alb.getId();
        // If the ALB serves the management domain, the status query is sent with a null cluster
        // id. Otherwise the ALB's own id selects the cluster.
        if (alb.getDomainIds().contains(mgmtDomain.getDomainId())) {
            clusteringId = null;
        }

        ALBControllerClusterInfo clusterInfo;
        // The connection is closed by try-with-resources. Exceptions from opening it, from the
        // query or from closing it all reach the catch below.
        try (NsxtManagerConnection nsxtApiClient = inventoryClient.getNsxtClusterConnection(
                alb.getNsxIdForDeployment())) {
            logger.debug("[ALB] Fetching Avi cluster info for version deatils");
            clusterInfo = nsxtApiClient.advancedLoadBalancerOperations().getAviClusterStatus(clusteringId);
        } catch (Exception e) {
            logger.debug("[ALB] Error fetching NSX ALB version: {}", e.getMessage());
            throw new LcmException(NsxtErrorCode.NSXT_ALB_FAILED_TO_GET_CURRENT_VERSION.withArgs(alb.getId()),
                    e);
        }
        // A null status, a null version and an empty version string are each treated as a failure.
        if (clusterInfo == null || clusterInfo.getVersion() == null || clusterInfo.getVersion().isEmpty()) {
            logger.debug("[ALB] Error fetching NSX ALB version. Cluster Info - {}", clusterInfo);
            throw new LcmException(NsxtErrorCode.NSXT_ALB_FAILED_TO_GET_CURRENT_VERSION.withArgs(alb.getId()));
        }
        logger.debug("[ALB] Avi version {} found", clusterInfo.getVersion());
        return new VMwareProductVersion(clusterInfo.getVersion());
    }
}
