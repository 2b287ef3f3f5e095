/*
 * Looks up the vSAN witness host of a stretched cluster, and the clusters a witness host serves,
 * by combining the inventory service with vCenter and vSAN managers. The inventory gives the
 * cluster's vCenter id and its vCenter-side source id. A VIM connection for that vCenter is turned
 * into an endpoint, and from it a vCenter manager and then a vSAN manager built on it are opened
 * for each call and closed when the call ends. Witness data from the vSAN manager is resolved to a
 * HostSystem through the vCenter manager and mapped into a VsanWitnessHost.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.util;

import com.vmware.evo.sddc.common.client.vmware.vsan.VsanManagerFactory;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.evo.sddc.common.version.EsxFullVersionUtils;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.error.VsanErrorCode;
import com.vmware.evo.sddc.lcm.model.internal.VsanWitnessHost;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vsan.binding.vim.vsan.ClusterRuntimeInfo;

import java.util.Arrays;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Service;

@Slf4j
@Service
public class VsanWitnessHostUtil {

    private final VsanManagerFactory vsanManagerFactory;
    private final VcManagerFactory vcManagerFactory;
    private final InventoryClient inventoryClient;

    public VsanWitnessHostUtil(VsanManagerFactory vsanManagerFactory, VcManagerFactory vcManagerFactory,
                               InventoryClient inventoryClient) {
        this.vsanManagerFactory = vsanManagerFactory;
        this.vcManagerFactory = vcManagerFactory;
        this.inventoryClient = inventoryClient;
    }

    /**
     * Checks run from cheapest to costliest: inventory existence, then the stretched flag, then
     * vCenter queries. A null stretched flag is not rejected here, so such a cluster reaches the
     * witness query, where an empty result still fails as not stretched.
     */
    public VsanWitnessHost getVsanWitnessHostByClusterId(String vcfClusterId) {
        var cluster = inventoryClient.getClusterEntityByResourceId(vcfClusterId);
        if (cluster == null) {
            throw new LcmException(VsanErrorCode.CLUSTER_IS_NOT_FOUND.withArgs(vcfClusterId));
        }

        if (Boolean.FALSE.equals(inventoryClient.getIsStretchedClusterFromVcenter(cluster.getId(), true))) {
            throw new LcmException(VsanErrorCode.VSAN_CLUSTER_IS_NOT_STRETCHED.withArgs(vcfClusterId));
        }

        var scopedVcId = cluster.getVcenterId();
        try {
            var vcEndpoint = VcConnectionProvider.toVcRemoteEndpoint(
                    inventoryClient.getVCenterVIMConnection(scopedVcId));

            // Resources close in reverse order, so the vSAN manager, which is built on the vCenter
            // manager, is closed before it.
            try (var vcManagerBase = vcManagerFactory.createVcManager(vcEndpoint);
                 var vsanManagerBase = vsanManagerFactory.createVsanManager(vcManagerBase, vcEndpoint)) {

                var witnessHosts = vsanManagerBase.getVsanClusterWitnessHostInfo(cluster.getSourceId());
                if (witnessHosts == null || witnessHosts.length == 0) {
                    // That is rather last defence that usually should not happen as we do add additional check above.
                    // Lets make extra checks in order to write ERROR log message with minimum details about guilty cluster.
                    log.error("Cluster with id {} is not stretched in vCenter", vcfClusterId);
                    throw new LcmException(
                            VsanErrorCode.VSAN_CLUSTER_IS_NOT_STRETCHED.withArgs(vcfClusterId));
                }
                // Two or more witnesses raise IllegalStateException, which the generic catch below
                // wraps as a witness fetch failure instead of letting it escape raw.
                if (witnessHosts.length != 1) {
                    throw new IllegalStateException("Witness hosts should not be more than one per stretch cluster.");
                }
                var hostMor = witnessHosts[0].getHost().getValue();
                var nodeUuid = witnessHosts[0].getNodeUuid();
                // A witness moid that vCenter cannot resolve is also reported through that wrapped
                // fetch failure.
                var hostSystem = vcManagerBase.getEntityByMoid(HostSystem.class, hostMor).orElseThrow(
                        () -> new IllegalArgumentException(String.format("Host Mor %s is not found", hostMor)));
                var clusterRuntimeInfos = vsanManagerBase.getAllVsanWitnessHostClusterRuntimeInfos(hostMor);
                // Collecting to a set drops repeats: two runtime infos naming the same cluster
                // moid give one entry, and an empty array gives an empty set.
                var clusterMors = Arrays.stream(clusterRuntimeInfos).map(it -> it.getCluster().getValue())
                        .collect(Collectors.toSet());
                return toWitnessHost(hostSystem, vcfClusterId, cluster.getVcenterId(), nodeUuid, clusterMors);
            }
        } catch (LcmException e) {
            throw e;
        } catch (Exception e) {
            log.error("Unexpected exception happen while fetching witness host for clusterId: {}", vcfClusterId, e);
            throw new LcmException(
                    VsanErrorCode.VSAN_WITNESS_HOST_FETCHED_FAILED.withArgs(e.getMessage()), e);
        }
    }

    /**
     * Product version, build and patch level from the host's about info are merged into one full
     * ESX version string, and the associated cluster id is stored as a one-element immutable set.
     */
    private VsanWitnessHost toWitnessHost(HostSystem hostSystem, String associatedClusterId,
                                          String vcenterId, String nodeUuid, Set<String> clusterMorsOfWitnessHost) {
        VsanWitnessHost vsanWitnessHost = new VsanWitnessHost();
        vsanWitnessHost.setNodeUuid(nodeUuid);
        vsanWitnessHost.setMorId(hostSystem._getRef().getValue());
        vsanWitnessHost.setAssociatedClusterId(Set.of(associatedClusterId));
        vsanWitnessHost.setVcenterId(vcenterId);
        vsanWitnessHost.setName(hostSystem.getName());
        var aboutInfo = hostSystem.getConfig().getProduct();
        vsanWitnessHost.setVersion(EsxFullVersionUtils.buildEsxFullVersion(
                aboutInfo.getVersion(), aboutInfo.getBuild(), aboutInfo.getPatchLevel()));
        vsanWitnessHost.setVendor(aboutInfo.getVendor());
        vsanWitnessHost.setClusterMorsOfWitnessHost(clusterMorsOfWitnessHost);
        return vsanWitnessHost;
    }

    /**
     * Unlike the cluster set built in getVsanWitnessHostByClusterId, this returns whole references
     * rather than moid strings. Any failure inside the try, including an LcmException, becomes a
     * witness fetch failure, while a failure getting the VIM connection happens before the try and
     * propagates as is.
     */
    public Set<ManagedObjectReference> getAllClustersOfVsanWitnessHost(String witnessHostMor, String vcenterId) {
        var remoteEndpoint = VcConnectionProvider.toVcRemoteEndpoint(inventoryClient.getVCenterVIMConnection(vcenterId));
        try (var vcManagerBase = vcManagerFactory.createVcManager(remoteEndpoint);
             var vsanManagerBase = vsanManagerFactory.createVsanManager(vcManagerBase, remoteEndpoint)) {
            return Arrays.stream(vsanManagerBase.getAllVsanWitnessHostClusterRuntimeInfos(witnessHostMor)).map(ClusterRuntimeInfo::getCluster)
                    .collect(Collectors.toSet());
        } catch (Exception ex) {
            log.error("Unexpected exception happen while fetching all clusters of witness host: {}  in vcenter id: {}",
                    witnessHostMor, vcenterId, ex);
            throw new LcmException(VsanErrorCode.VSAN_WITNESS_HOST_FETCHED_FAILED.withArgs(ex.getMessage()), ex);
        }
    }
}
