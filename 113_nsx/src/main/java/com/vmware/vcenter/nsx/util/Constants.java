/*
 * Holds shared constant values: tag and attribute strings, managed object type names taken from
 * ManagedObjectTypes, and the fixed lists of network and compute types that
 * NsxUtils.isValidObjectMoRefType checks a reference's type against.
 */
package com.vmware.vcenter.nsx.util;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Constants {

    public static final String DVPG_UPLINK_TAG = "SYSTEM/DVS.UPLINKPG";

    public static final String TRANSPORT_ZONE_ATTRIBUTE = "Networking.TransportZone";

    /**
     * Each type name is the enum constant's toString value, so isValidObjectMoRefType can compare
     * it directly with the string a reference returns from getType.
     */
    public static final String STANDARD_PG = ManagedObjectTypes.NETWORK.toString();
    public static final String DVPG = ManagedObjectTypes.DISTRIBUTED_PORT_GROUP.toString();
    public static final String OPAQUENETWORK = ManagedObjectTypes.OPAQUE_NETWORK.toString();

    public static final String COMPUTERESOURCE = ManagedObjectTypes.COMPUTE_RESOURCE.toString();
    public static final String CLUSTER = ManagedObjectTypes.CLUSTER_COMPUTE_RESOURCE.toString();
    public static final String HOST = ManagedObjectTypes.HOST_SYSTEM.toString();

    public static final String OPAQUENETWORK_VXLAN = "OpaqueNetwork.vxlanId";

    /**
     * Wrapped as unmodifiable, so any add or remove throws UnsupportedOperationException; order
     * does not matter, because the type check only tests membership.
     */
    public static final List<String> VALID_NETWORK_TYPES = Collections.unmodifiableList(Arrays.asList(STANDARD_PG,
                                                                                                      DVPG,
                                                                                                      OPAQUENETWORK));

    /**
     * Same pattern for compute references: a plain compute resource, a cluster or a host are
     * accepted.
     */
    public static final List<String> VALID_COMPUTE_TYPES = Collections.unmodifiableList(Arrays.asList(COMPUTERESOURCE,
                                                                                                      CLUSTER,
                                                                                                      HOST));

    // Subtracted from a NIC's pci slot number (for example 07 in 33:07.0 or 0e in 33:0e.0)
    // to get its index in the array of NICs attached to a VM.
    public static final int NIC_INDEX_OFFSET = 7;

    public static final String NONE_TRANSPORT_ZONE = "";
}
