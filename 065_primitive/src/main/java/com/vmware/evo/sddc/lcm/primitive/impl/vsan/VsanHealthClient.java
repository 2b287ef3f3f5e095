/*
 * Wraps a VsanManagerBase to read and change vSAN health state for one vCenter: it fetches a
 * cluster health summary, silences or restores named health checks, and lists the checks that are
 * silenced. The constructor takes the cluster health system from the manager once, and each call
 * then looks up the cluster reference again. Reads find the cluster by managed-object id, while
 * silence and restore find it by name. A failed read is logged and rethrown as LcmException,
 * whereas a failed silence or restore is logged and reported as false. close() closes the manager,
 * so the client cannot be used after it is closed; AutoCloseable allows try-with-resources.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vsan;

import com.vmware.evo.sddc.common.client.vmware.vsan.VsanManagerBase;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.error.VsanErrorCode;
import com.vmware.evo.sddc.lcm.primitive.common.connection.Connection;
import com.vmware.evo.sddc.lcm.primitive.common.connection.helpers.GetMOREF;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthSummary;
import com.vmware.vim.vsan.binding.vim.cluster.VsanVcClusterHealthSystem;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class VsanHealthClient implements AutoCloseable {

    /**
     * The client owns this manager: it is the source of the health system and of cluster lookups,
     * and close() shuts it down.
     */
    private final VsanManagerBase vsanManagerBase;
    /**
     * This is fetched once in the constructor and reused by every call, so it depends on the
     * manager staying open.
     */
    private final VsanVcClusterHealthSystem vsanHealthSystem;

    public VsanHealthClient(final VsanManagerBase vsanManagerBase) {
        this.vsanManagerBase = vsanManagerBase;
        this.vsanHealthSystem = vsanManagerBase.getVsanVcClusterHealthSystem();
    }

    /**
     * Resolves the id to a cluster reference, then asks the health system for a summary limited to
     * the groups field, without object UUIDs and with caching allowed. The null arguments leave
     * the other query options unset. Any failure, in the lookup or in the query, is logged and
     * turned into an LcmException that carries the cluster id.
     */
    public VsanClusterHealthSummary getVsanClusterHealthSummary(String clusterMoId) {
        boolean includeObjUuid = false;
        boolean fetchFromCache = true;
        // Asks the service for only the groups property of the summary, not the full structure.
        String[] fields = new String[] {"groups"};
        try {
            ManagedObjectReference clusterMor = vsanManagerBase.getClusterMorByMoid(clusterMoId);
            return vsanHealthSystem
                    .queryClusterHealthSummary(clusterMor, null, null, includeObjUuid, fields,
                            fetchFromCache, null, null, null, null);
        } catch (Exception e) {
            log.error("Failed to get vsan cluster summary for cluster {}, error message: {}",
                    clusterMoId, e);
            throw new LcmException(
                    VsanErrorCode.FAILED_TO_GET_VSAN_HEALTH_SILENCE_STATUS.withArgs(clusterMoId));
        }
    }

    private com.vmware.vim25.ManagedObjectReference getClusterFromName(Connection connection,
            String clusterName) {
        try {
            GetMOREF getMOREF = new GetMOREF(connection);
            Map<String, com.vmware.vim25.ManagedObjectReference> clusters =
                    getMOREF.inContainerByType(connection.getServiceContent().getRootFolder(),
                            "ClusterComputeResource");
            for (String cname : clusters.keySet()) {
                if (cname.equals(clusterName)) {
                    return clusters.get(cname);
                }
            }
        } catch (Exception e) {
            log.error("Failed to get cluster name" + clusterName);
            return null;
        }
        return null;
    }

    /**
     * Silences the given VSAN checks for the given cluster
     *
     * @param checkIds List of VSAN checkIds to silence
     * @param clusterName Cluster name to use
     *
     * @return true if successful, otherwise false.
     */
    public boolean silenceChecks(List<String> checkIds, String clusterName) {
        log.debug("Silencing checks {} in cluster {}", checkIds, clusterName);
        try {
            // Silence and restore look the cluster up by display name; the read methods below use
            // the managed-object id instead.
            ManagedObjectReference clusterMor =
                    vsanManagerBase.getClusterMor(clusterName);
            // The ids go in the first array slot, which silences them, and null leaves the restore
            // slot empty. restoreChecks makes the same call with the two slots swapped.
            vsanHealthSystem.setVsanClusterSilentChecks(clusterMor, checkIds.toArray(new String[0]),
                    null);
        } catch (Exception e) {
            // The exception stops here, so callers only get false and must decide for themselves
            // whether to go on.
            log.error("Failed to silence checks {} in cluster {}, due to {}", checkIds, clusterName,
                    e);
            return false;
        }
        return true;
    }

    /**
     * Restores silenced VSAN checks for the given cluster.
     *
     * @param checkIds List of VSAN checkIds to restore
     * @param clusterName Cluster name to use
     *
     * @return true if successful, otherwise false.
     */
    public boolean restoreChecks(List<String> checkIds, String clusterName) {
        log.debug("Restoring checks {} in cluster {}.", checkIds, clusterName);
        try {
            ManagedObjectReference clusterMor =
                    vsanManagerBase.getClusterMor(clusterName);
            // Null in the silence slot and the ids in the second slot, so this call only
            // un-silences checks.
            vsanHealthSystem.setVsanClusterSilentChecks(clusterMor, null,
                    checkIds.toArray(new String[0]));
        } catch (Exception e) {
            log.error("Failed to restore checks {} in cluster {}, due to {}", checkIds, clusterName,
                    e);
            return false;
        }
        return true;
    }
    /**
     * @param clusterMoId mo id of the cluster
     * @return ids of the VSAN checks currently silenced in the cluster
     */
    public List<String> getSilencedChecksInCluster(String clusterMoId) throws LcmException {
        try {
            ManagedObjectReference clusterMor =
                    vsanManagerBase.getClusterMorByMoid(clusterMoId);
            String[] silencedCheckIdsArr = vsanHealthSystem.getVsanClusterSilentChecks(clusterMor);
            // A null array and an empty array both come back as an empty list, so callers never
            // get null.
            if (silencedCheckIdsArr == null || silencedCheckIdsArr.length == 0) {
                log.debug("no checks are silenced in cluster {}", clusterMoId);
                return Collections.emptyList();
            }
            // Arrays.asList gives a fixed-size list backed by the array, so callers cannot add to
            // it or remove from it.
            List<String> silencedCheckIds = Arrays.asList(silencedCheckIdsArr);
            log.debug("silenced checks in cluster {} are {}.", clusterMoId, silencedCheckIds);
            return silencedCheckIds;
        } catch (Exception e) {
            log.error("Failed to get silenced check in cluster {}, error message: {}", clusterMoId,
                    e);
            throw new LcmException(
                    VsanErrorCode.FAILED_TO_GET_VSAN_HEALTH_SILENCE_STATUS.withArgs(clusterMoId));
        }
    }

    @Override
    public void close() {
        // After this the health system taken in the constructor belongs to a closed manager, so
        // every method of this client needs a new instance.
        this.vsanManagerBase.close();
    }
}
