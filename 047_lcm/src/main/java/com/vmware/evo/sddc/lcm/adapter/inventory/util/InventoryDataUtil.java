package com.vmware.evo.sddc.lcm.adapter.inventory.util;

import static java.lang.Boolean.TRUE;

import com.vmware.evo.sddc.lcm.adapter.inventory.model.ClusterConfigFromDsl;
import com.vmware.evo.sddc.lcm.adapter.inventory.model.HostConfigFromDsl;
import com.vmware.evo.sddc.lcm.adapter.inventory.model.VcenterConfigFromDsl;
import com.vmware.vcf.inventory.rest.model.Cluster;
import com.vmware.vcf.inventory.rest.model.Host;
import com.vmware.vcf.inventory.rest.model.Vcenter;
import com.vmware.vcf.query.vsphere.model.ClusterInfo;

import java.util.Collection;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.stereotype.Component;

/**
 * Utility class for inventory data handling.
 * This class applies vCenter, host and cluster configuration read from DSL
 * and determines the stretched status of clusters.
 */
@Component
@Slf4j
public class InventoryDataUtil {

    /**
     * Applies all valid vCenter configurations from read model if available,
     * falling back to the old vCenter configuration if valid,
     * or logging details if no valid configuration is found.
     *
     * @param vcenter         vCenter instance with all other details
     * @param vcenterConfig   vCenter configuration read model
     * @param oldVcenterConfig vCenter configuration from the last sync
     */
    public void applyVcenterConfigFromVcenter(Vcenter vcenter, Map<String, String> vcenterConfig, Map<String, String> oldVcenterConfig) {
        // A null target is ignored silently; there is nothing to populate.
        if (vcenter == null) {
            return;
        }

        String vcenterId = vcenter.getId();

        // Each field is taken from the fresh DSL data first and from the previous sync only when
        // the fresh value is missing or unreadable.
        populateField(
                VcenterConfigFromDsl.entityName(),
                VcenterConfigFromDsl.VM_NAME.name(),
                vcenterId,
                vcenter::setVmName,
                () -> get(vcenterConfig, m -> m.get(VcenterConfigFromDsl.VM_NAME.getValue())),
                () -> get(oldVcenterConfig, m -> m.get(VcenterConfigFromDsl.VM_NAME.getValue()))
        );

        populateField(
                VcenterConfigFromDsl.entityName(),
                VcenterConfigFromDsl.DATASTORE_FOR_VM_DEPLOYMENT_SOURCE_ID.name(),
                vcenterId,
                vcenter::setDatastoreForVmDeploymentSourceId,
                () -> get(vcenterConfig, m -> m.get(VcenterConfigFromDsl.DATASTORE_FOR_VM_DEPLOYMENT_SOURCE_ID.getValue())),
                () -> get(oldVcenterConfig, m -> m.get(VcenterConfigFromDsl.DATASTORE_FOR_VM_DEPLOYMENT_SOURCE_ID.getValue()))
        );
    }


    /**
     * Applies host configuration data from ESXi host to the given host object,
     * pulling the values from either provided configuration or old host info in case of error values.
     * Logs a warning when falling back and an error for missing data.
     *
     * @param host         the host object to be updated
     * @param hostConfig   the map containing the new esxi host configuration values
     * @param oldHostConfig the map containing the old esxi host configuration values, used as fallback
     */
    public void applyHostConfigFromVcenter(Host host, Map<String, String> hostConfig, Map<String, String> oldHostConfig) {
        if (host == null) {
            return;
        }

        String hostId = host.getId();

        // Only the host name is applied here; the host version from the config map is not used.
        populateField(
                HostConfigFromDsl.entityName(),
                HostConfigFromDsl.HOST_NAME.name(),
                hostId,
                host::setHostName,
                () -> get(hostConfig, m -> m.get(HostConfigFromDsl.HOST_NAME.getValue())),
                () -> get(oldHostConfig, m -> m.get(HostConfigFromDsl.HOST_NAME.getValue()))
        );
    }

    /**
     * Applies the cluster configuration from cluster info present in VC to the provided cluster object.
     * Values missing from the cluster info fall back to the values from the last sync.
     *
     * @param cluster The cluster object to be updated.
     * @param clusterInfo The new cluster configuration information from VC.
     * @param oldClusterInfo The old cluster info from last sync (if any).
     */
    public void applyClusterConfigFromVcenter(Cluster cluster, ClusterInfo clusterInfo, Cluster oldClusterInfo) {
        if (cluster == null) {
            return;
        }

        String clusterId = cluster.getId();

        populateField(
                ClusterConfigFromDsl.entityName(),
                ClusterConfigFromDsl.NAME.name(),
                clusterId,
                cluster::setName,
                () -> get(clusterInfo, ClusterInfo::getName),
                () -> get(oldClusterInfo, Cluster::getName));

        populateField(
                ClusterConfigFromDsl.entityName(),
                ClusterConfigFromDsl.IS_IMAGE_BASED.name(),
                clusterId,
                cluster::setIsImageBased,
                () -> get(clusterInfo, ClusterInfo::isLifecycleManaged),
                () -> get(oldClusterInfo, Cluster::getIsImageBased));

        // A null result from isClusterStretched becomes an empty Optional, which triggers the
        // fallback to the last synced value.
        populateField(
                ClusterConfigFromDsl.entityName(),
                ClusterConfigFromDsl.IS_STRETCHED.name(),
                clusterId,
                cluster::setIsStretched,
                () -> get(clusterInfo, this::isClusterStretched),
                () -> get(oldClusterInfo, Cluster::getIsStretched));
    }


    /**
     * Determines if a cluster is stretched based on provided clusterInfo.
     *
     * @param clusterInfo The cluster information
     * @return true if the cluster is stretched, false if not, or null if unknown
     */
    public Boolean isClusterStretched(ClusterInfo clusterInfo) {
        // Null here means unknown, not false, so callers can fall back to earlier data.
        if (clusterInfo == null || clusterInfo.getVsan() == null) {
            log.info("clusterInfo {} is not valid. Either clusterInfo or VSAN info is null", clusterInfo);
            return null;
        }

        ClusterInfo.VsanInfo vsan = clusterInfo.getVsan();
        Boolean isStretchedCluster = vsan.getIsStretchedCluster();

        // If it's already marked as stretched, return true
        if (TRUE.equals(isStretchedCluster)) {
            return true;
        }

        // For compute-only clusters, check fault domains
        if (TRUE.equals(vsan.getIsComputeOnly())) {
            log.debug("Cluster {} is compute only cluster.", clusterInfo.getMoRef());
            Collection<String> clusterHostFaultDomains = vsan.getFaultDomains();

            if (CollectionUtils.isNotEmpty(clusterHostFaultDomains)) {
                // A compute-only cluster counts as stretched when its hosts span exactly two
                // distinct fault domains. For example, domains a, a, b give a count of 2, which is
                // stretched, while a, b, c give 3, which is not.
                long distinctCount = clusterHostFaultDomains.stream().distinct().count();
                if (distinctCount == 2) {
                    return true;
                }
            }
        }

        // Return the original value if it's not marked as stretched and doesn't meet compute-only criteria
        return isStretchedCluster;
    }

    /**
     * Safely extracts the value from the source using the provided mapper,
     * returning an empty Optional if an exception occurs.
     *
     * @param source the source object (may be null)
     * @param mapper the function to apply
     * @param <T> the type of the source
     * @param <R> the type of the result
     * @return an Optional containing the mapped value, or empty if unavailable or error
     */
    private <T, R> Optional<R> get(final T source, final Function<T, R> mapper) {
        try {
            // Optional.map treats a null mapper result as empty, so a missing property and a
            // thrown exception both lead to the fallback.
            return Optional.ofNullable(source).map(mapper);
        } catch (Exception e) {
            return Optional.empty();
        }
    }

    /**
     * Attempts to populate a field using the current value from a primary supplier.
     * If the primary value is missing, uses a fallback (e.g., old value).
     * Logs the appropriate message depending on the result and updates the field via the provided setter.
     *
     * @param entityName   the type or name of the entity being updated (for logging)
     * @param fieldName    the field name being populated (for logging)
     * @param entityId     the unique identifier of the entity (for logging)
     * @param setter       setter to update the field on the entity
     * @param primary      supplier providing the current value (may throw or return empty)
     * @param fallback     supplier providing the fallback value (may throw or return empty)
     * @param <T>          the type of the field value
     */
    private <T> void populateField(
            String entityName,
            String fieldName,
            String entityId,
            Consumer<T> setter,
            Supplier<Optional<T>> primary,
            Supplier<Optional<T>> fallback) {

        // Exceptions from either supplier are swallowed, so a faulty value source never stops the
        // other fields from being populated.
        Optional<T> value = safe(primary);

        if (value.isPresent()) {
            setter.accept(value.get());
        } else {
            Optional<T> fallbackValue = safe(fallback);
            if (fallbackValue.isPresent()) {
                setter.accept(fallbackValue.get());
                log.warn("{} property '{}' is not present in DSL response for {} ID {}. " +
                                "Falling back to last sync value: {}",
                        entityName, fieldName, entityName, entityId, fallbackValue.get());
            } else {
                // When neither source has a value the setter is not called, leaving the entity's
                // existing value unchanged.
                log.error("{} property '{}' not present in current and last sync data for {} ID {}",
                        entityName, fieldName, entityName, entityId);
            }
        }
    }

    /**
     * Safely extracts the value from the given supplier, returning an empty Optional if an exception occurs.
     * Use this when the supplier may throw exceptions due to null propagation or data errors.
     *
     * @param supplier a supplier that returns an Optional value (possibly null or throwing)
     * @param <T>      the type of the value
     * @return an Optional containing the value, or empty if unavailable or error
     */
    private <T> Optional<T> safe(Supplier<Optional<T>> supplier) {
        try {
            return supplier.get();
        } catch (Exception e) {
            return Optional.empty();
        }
    }

}
