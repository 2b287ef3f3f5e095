/*
 * Holds a set of vCenter resources, each an id tagged with a managed-object type, which a
 * notification client compares against reported changes. Callers add ids in batches by type. A
 * resource's equality and hash use only its id, so the set keeps at most one resource per id,
 * whatever its type.
 */
package com.vmware.vcf.dataservice.notif.impl.nsclient;

import java.util.HashSet;
import java.util.Set;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

/**
 * Contains a set of resources used as a source of truth in {@link NotificationServiceClient}.
 */
@Slf4j
@Getter
@ToString
public class Inventory {
    /**
     * Mutable HashSet exposed by the generated getter; the add methods only insert into it and
     * never remove.
     */
    private final Set<Resource> resources;

    public Inventory() {
        this.resources = new HashSet<>();
    }

    /**
     * Wraps each id as a HostSystem resource; if that id is already present under any type,
     * HashSet.add leaves the existing entry in place.
     */
    public void addHosts(Set<String> hosts) {
        hosts.forEach(host -> this.resources.add(new Resource(host, Resource.Type.HostSystem)));
    }

    public void addClusters(Set<String> clusters) {
        clusters.forEach(cluster -> this.resources.add(new Resource(cluster, Resource.Type.ClusterComputeResource)));
    }

    public void addDvpgs(Set<String> dvpgs) {
        dvpgs.forEach(dvpg -> this.resources.add(new Resource(dvpg, Resource.Type.DistributedVirtualPortgroup)));
    }

    public void addVdses(Set<String> vdses) {
        vdses.forEach(vds -> this.resources.add(new Resource(vds, Resource.Type.VmwareDistributedVirtualSwitch)));
    }

    @Getter
    @EqualsAndHashCode(onlyExplicitlyIncluded = true)
    public static final class Resource {

        /**
         * Only resourceId is used for equals and hashCode.
         */
        @EqualsAndHashCode.Include
        @NonNull
        private final String resourceId;

        @NonNull
        private final Resource.Type resourceType;

        public Resource(String resourceId, Resource.Type resourceType) {
            this.resourceId = resourceId;
            this.resourceType = resourceType;
        }

        /**
         * Each constant passes its own name as the managed-object type string, so moType equals
         * name() for all five.
         */
        public enum Type {
            HostSystem("HostSystem"),
            ClusterComputeResource("ClusterComputeResource"),
            Datastore("Datastore"),
            DistributedVirtualPortgroup("DistributedVirtualPortgroup"),
            VmwareDistributedVirtualSwitch("VmwareDistributedVirtualSwitch");

            @Getter
            @NonNull
            private final String moType;
            Type(@NonNull String moType) {
                this.moType = moType;
            }
        }
    }
}
