/*
 * Creates, lists and deletes NIOC profiles through the connection's niocProfiles operations.
 * createNiocProfile builds an enabled profile and attaches nine host infrastructure traffic
 * allocations from buildHostInfraTrafficResourcesList. Each allocation is made by
 * buildResourceAllocation with reservation 0.0, limit -1.0 and a fixed share count. The list
 * methods fetch all profiles on every call and project ids, names or an id-to-name map.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.model.HostInfraTrafficType;
import com.vmware.nsx.model.NiocProfile;
import com.vmware.nsx.model.ResourceAllocation;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class NsxtManagerNiocProfileOperations extends AbstractNsxtManagerOperations {
    /**
     * Of the nine allocations, six use 25 shares, MANAGEMENT uses 50, and VIRTUAL_MACHINE and VSAN
     * use 100.
     */
    private static final long    SHARES_25 = 25L;
    private static final long    SHARES_50 = 50L;
    private static final long    SHARES_100 = 100L;
    /**
     * Reservation and limit are the same for every traffic type; only shares and traffic name
     * vary.
     */
    private static final double  DEFAULT_RESERVATION_PERCENTAGE = 0.0d;
    private static final double  DEFAULT_TRAFFIC_LIMIT = -1.0d;

    NsxtManagerNiocProfileOperations(final ApiConnection apiConnection) {
        super(apiConnection);
    }

    public String createNiocProfile(final String name, final String description) {
        NiocProfile niocProfile = new NiocProfile.Builder()
                .setDisplayName(name)
                .setDescription(description)
                .setEnabled(true)
                .build();
        // The allocations are set after build because the builder chain does not set them. Only
        // the new profile's id is returned, not the created object.
        niocProfile.setHostInfraTrafficRes(buildHostInfraTrafficResourcesList());
        return apiConnection.niocProfiles().create(niocProfile).getId();
    }

    public Collection<String> getNiocsProfileNames() {
        return apiConnection.niocProfiles().list()
                .stream()
                .map(NiocProfile::getDisplayName)
                .collect(Collectors.toList());
    }

    public Collection<String> getNiocProfileIds() {
        return apiConnection.niocProfiles().list()
                .stream()
                .map(NiocProfile::getId)
                .collect(Collectors.toList());
    }

    /**
     * Collectors.toMap throws IllegalStateException if two profiles share an id and
     * NullPointerException if a display name is null. Repeated display names are fine because they
     * are values, not keys.
     */
    public Map<String, String> getNiocProfiles() {
        return apiConnection.niocProfiles().list()
                .stream()
                .collect(Collectors.toMap(NiocProfile::getId, NiocProfile::getDisplayName));
    }

    public NiocProfile getNiocProfileByName(final String profileName) {
        return apiConnection.niocProfiles().getByName(profileName);
    }

    public void deleteNiocProfileByName(final String profileName) {
        apiConnection.niocProfiles().deleteByName(profileName);
    }

    /**
     * Two calls: the profile is fetched by id so that the full object can be handed to delete.
     */
    public void deleteNiocProfileById(final String Id) {
        NiocProfile profile = apiConnection.niocProfiles().getById(Id);
        apiConnection.niocProfiles().delete(profile);
    }

    /**
     * Arrays.asList returns a fixed-size list, so adding to the list later throws
     * UnsupportedOperationException. The order here is the order sent in the request.
     */
    private List<ResourceAllocation> buildHostInfraTrafficResourcesList() {
        ResourceAllocation faultTolerance = buildResourceAllocation(SHARES_25, "FAULT_TOLERANCE");
        ResourceAllocation vsphereReplication = buildResourceAllocation(SHARES_25, "HBR");
        ResourceAllocation iscsi = buildResourceAllocation(SHARES_25, "ISCSI");
        ResourceAllocation management = buildResourceAllocation(SHARES_50, "MANAGEMENT");
        ResourceAllocation nfs = buildResourceAllocation(SHARES_25, "NFS");
        ResourceAllocation vdp = buildResourceAllocation(SHARES_25, "VDP");
        ResourceAllocation virtualMachine = buildResourceAllocation(SHARES_100, "VIRTUAL_MACHINE");
        ResourceAllocation vmotion = buildResourceAllocation(SHARES_25, "VMOTION");
        ResourceAllocation vsan = buildResourceAllocation(SHARES_100, "VSAN");

        return Arrays.asList(faultTolerance, vsphereReplication, iscsi, management, nfs,
                             vdp, virtualMachine, vmotion, vsan);
    }


    /**
     * A new allocation is built on every call, so no two list entries share an instance. The
     * traffic name goes into a HostInfraTrafficType exactly as given.
     */
    private ResourceAllocation buildResourceAllocation(final long shares, final String trafficName) {
        ResourceAllocation resourceAllocation = new ResourceAllocation();
        resourceAllocation.setReservation(DEFAULT_RESERVATION_PERCENTAGE);
        resourceAllocation.setLimit(DEFAULT_TRAFFIC_LIMIT);
        resourceAllocation.setShares(shares);
        resourceAllocation.setTrafficType(new HostInfraTrafficType.Builder().setTrafficName(trafficName).build());

        return resourceAllocation;
    }
}
