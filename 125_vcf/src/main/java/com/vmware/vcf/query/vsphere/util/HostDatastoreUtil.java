/*
 * Derives one storage type label for each datastore assigned to a host, in the same order as the
 * datastores. Each label is the datastore's type, normalised by its target transport type.
 */
package com.vmware.vcf.query.vsphere.util;

import com.vmware.evo.sddc.inventory.model.HostAttributes;
import com.vmware.vcf.common.util.HostCommissionUtil;
import com.vmware.vcf.query.vsphere.model.HostInfo;
import com.vmware.vcf.vsphere.plugin.model.common.StorageType;
import com.vmware.vcf.vsphere.plugin.model.common.TargetTransportType;

import java.util.List;
import java.util.stream.Collectors;

public final class HostDatastoreUtil {

    public static List<String> getAssignedStorageTypes(HostInfo hostInfo) {
        // A null HostInfo is forwarded as null attributes, so the outcome rests on what
        // HostCommissionUtil returns for null.
        return getAssignedStorageTypes(hostInfo != null ? hostInfo.getHostAttributes() : null);
    }

    public static List<String> getAssignedStorageTypes(HostAttributes hostAttributes) {
        List<HostAttributes.DatastoreInfo> datastores = HostCommissionUtil.getAssignedDatastores(hostAttributes);
        if (datastores != null) {
            return datastores
                    .stream()
                    .map(HostDatastoreUtil::resolveStorageType)
                    .collect(Collectors.toList());
        }

        // Returns null, not an empty list, when no datastore list is available.
        return null;
    }

    /**
     * Resolve Datastore type based on combination of type and target transport types
     */
    protected static String resolveStorageType(HostAttributes.DatastoreInfo datastore) {
        String datastoreType = datastore.getDatastoreType();
        String targetTransportType = datastore.getTargetTransportType();
        // All comparisons ignore case. For example, type "vmfs" with transport "FC" or
        // FIBRE_CHANNEL_TARGET_TRANSPORT becomes "FC", while VMFS over any other transport stays
        // as given.
        if (StorageType.VMFS.name().equalsIgnoreCase(datastoreType)) {
            if (TargetTransportType.FIBRE_CHANNEL_TARGET_TRANSPORT.name().equalsIgnoreCase(targetTransportType)
                    || TargetTransportType.FC.name().equalsIgnoreCase(targetTransportType)) {
                datastoreType = StorageType.FC.name();
            }
        }

        // NFS41 is collapsed to NFS. Any other value, including null, comes back unchanged and in
        // its original case.
        if (StorageType.NFS41.name().equalsIgnoreCase(datastoreType)) {
            datastoreType = StorageType.NFS.name();
        }

        return datastoreType;
    }

}
