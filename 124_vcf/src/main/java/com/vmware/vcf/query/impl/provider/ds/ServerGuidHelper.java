package com.vmware.vcf.query.impl.provider.ds;

import com.vmware.vcf.query.impl.util.Property;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.cis.CisIdConverter;

/**
 * Shared logic for converting IDs between format with and without Server GUID.
 */
final class ServerGuidHelper {

    static final String SERVER_GUID_ID_ATTR = "serverGuid";

    /**
     * Converts ID without Server GUID to ID with Server GUID. If the resource is not VMODL1 based,
     * it simply returns the id.
     */
    public static String withServerGuid(String id, String serverGuid, String resourceType) {
        // Only VMODL1 resources carry a server GUID in their global ID; all other IDs pass through
        // unchanged in both directions.
        if (!Property.isVmodl1ResourceType(resourceType)) {
            return id;
        }
        // The reference type is fixed to "ManagedObject"; only the ID value and server GUID go
        // into the global form.
        ManagedObjectReference mor = new ManagedObjectReference("ManagedObject", id);
        return CisIdConverter.toGlobalCisId(mor, serverGuid);
    }

    /**
     * Converts ID with Server GUID to ID without Server GUID. If the resource is not VMODL1 based,
     * it simply returns the id.
     */
    public static String removeServerGuid(String id, String resourceType) {
        if (!Property.isVmodl1ResourceType(resourceType)) {
            return id;
        }
        // Only the bare value of the parsed reference is kept, so the server GUID and type are
        // dropped.
        return CisIdConverter.fromGlobalCisId(id, "ManagedObject").getValue();
    }
}
