/*
 * Selection criteria for vSphere inventory objects. The Predicate classes filter a ManagedEntity
 * by a name list, name prefixes, an exclusion list or its MOR value. The BiFunction classes take a
 * VcManagerBase and an entity, and either report whether a datastore holds a named VM or return
 * the MORs picked from the entity: the cluster itself, its hosts, or host networks chosen by MOR
 * value or by name prefix. Each criterion is set up through its constructor and keeps only that
 * input, so one instance can be applied to many entities. The functions that cast their entity
 * need the exact type they cast to.
 */
package com.vmware.vcf.vsphere.plugin.service.criteria;

import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.util.PluginUtils;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.Network;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vmodl.DynamicProperty;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Predicate;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.MapUtils;

@Slf4j
public class SelectCriteriaFactory {

    /**
     * Accepts every entity, so passing it leaves a selection unfiltered.
     */
    public static class SelectAll<T extends ManagedEntity> implements Predicate<ManagedEntity> {
        @Override
        public boolean test(ManagedEntity t) {
            return true;
        }
    }

    /**
     * Membership is an exact, case-sensitive List.contains on the entity name. The given list is
     * stored as passed, and a null list is not replaced the way SelectByNameNotIn replaces it.
     */
    public static class SelectByNameIn<T extends ManagedEntity> implements Predicate<ManagedEntity> {
        private List<String> entityNames = new ArrayList<>();

        public SelectByNameIn(final List<String> entityNames) {
            this.entityNames = entityNames;
        }

        @Override
        public boolean test(ManagedEntity t) {
            return entityNames.contains(t.getName());
        }
    }

    /**
     * Compares the entity's MOR value against the given list.
     */
    public static class SelectByMor<T extends ManagedEntity> implements Predicate<ManagedEntity> {
        private List<String> morValues = new ArrayList<>();

        public SelectByMor(final List<String> morValues) {
            this.morValues = morValues;
        }

        /**
         * Matches on the reference value string alone, so the MOR type is not compared.
         */
        @Override
        public boolean test(ManagedEntity t) {
            //TODO: change this to work on Object and take a function which extracts
            // mor value from the passed object. So there is no hard coupling.
            return morValues.contains(t._getRef().getValue());
        }
    }

    public static class SelectByNamePrefixIn<T extends ManagedEntity> implements Predicate<ManagedEntity> {
        private List<String> entityNames = null;

        public SelectByNamePrefixIn(final List<String> entityNames) {
            this.entityNames = entityNames;
        }

        @Override
        public boolean test(ManagedEntity t) {
            // True when at least one prefix starts the entity name, matched case-sensitively and
            // stopping at the first hit. For example, prefixes ["vcf-", "mgmt"] accept
            // "vcf-edge01" but not "VCF-edge01". An empty prefix list accepts nothing.
            return entityNames.stream().filter(prefix -> t.getName().startsWith(prefix)).findFirst().orElse(null) != null;
        }
    }


    public static class SelectByNameNotIn<T extends ManagedEntity> implements Predicate<ManagedEntity> {
        private final List<String> entityNames;

        public SelectByNameNotIn(final List<String> entityNames) {
            // A null list becomes an empty one, so every entity then passes the test.
            this.entityNames = entityNames == null ? new ArrayList<>() : entityNames;
        }

        @Override
        public boolean test(ManagedEntity t) {
            return !entityNames.contains(t.getName());
        }
    }

    /**
     * Answers whether the datastore holds a VM whose name equals vmName exactly. The name is
     * checked with PluginUtils.checkBlankParam when the object is built.
     */
    public static class SelectPrimaryDatastoreByVMName implements BiFunction<VcManagerBase, Datastore, Boolean> {
        private final String vmName;

        public SelectPrimaryDatastoreByVMName(final String vmName) {
            PluginUtils.checkBlankParam(vmName, "VM Name");
            log.info("VM name: {}", vmName);
            this.vmName = vmName;
        }

        @Override
        public Boolean apply(VcManagerBase vcManagerBase, final Datastore datastore) {
            log.info("DS name : {}, VM name: {}", datastore.getName(), vmName);
            ManagedObjectReference[] vmMors = datastore.getVm();
            // Stops at the first matching VM; datastores without VMs return false.
            if (vmMors == null) {
                return false;
            }
            for (ManagedObjectReference vmMor : vmMors) {
                // Each VM on the datastore gets its own stub so that its name can be read and
                // compared.
                VirtualMachine vm = vcManagerBase.getClient().createStub(VirtualMachine.class, vmMor);
                log.info("VM name: {}", vm.getName());
                if (vmName.equals(vm.getName())) {
                    log.info("DS name : {}, VM name: {}", datastore.getName(), vmName);
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Returns a collection holding at most the cluster's own MOR, and only when its reference
     * value is in clusterMoids. Otherwise the collection is empty. The entity must be a
     * ClusterComputeResource, or the cast below fails.
     */
    public static class SelectClusterMorByClusterMoid implements BiFunction<VcManagerBase, ManagedEntity, Collection<ManagedObjectReference>> {
        private Set<String> clusterMoids;

        public SelectClusterMorByClusterMoid(final Set<String> clusterMoids) {
            this.clusterMoids = clusterMoids;
        }

        @Override
        public Collection<ManagedObjectReference> apply(VcManagerBase vcManagerBase, ManagedEntity managedEntity) {
            //TODO: don;t use instanceof
            if (!(managedEntity instanceof ClusterComputeResource)) {
            }
            Collection<ManagedObjectReference> clusterMors = new ArrayList<>();
            ClusterComputeResource clusterComputeResource = (ClusterComputeResource) managedEntity;
            if (clusterMoids.contains(clusterComputeResource._getRef().getValue())) {
                clusterMors.add(clusterComputeResource._getRef());
            }
            return clusterMors;
        }
    }

    /**
     * Same shape as the MOID selector but matches on the cluster's name with a case-sensitive Set
     * lookup; the result has at most one MOR.
     */
    public static class SelectClusterMorByClusterName implements BiFunction<VcManagerBase, ManagedEntity, Collection<ManagedObjectReference>> {
        private Set<String> clusterNames = new HashSet<>();

        public SelectClusterMorByClusterName(final Set<String> clusterNames) {
            this.clusterNames = clusterNames;
        }

        @Override
        public Collection<ManagedObjectReference> apply(VcManagerBase vcManagerBase, ManagedEntity managedEntity) {
            //TODO: don;t use instanceof
            if (!(managedEntity instanceof ClusterComputeResource)) {
            }
            Collection<ManagedObjectReference> clusterMors = new ArrayList<>();
            ClusterComputeResource clusterComputeResource = (ClusterComputeResource) managedEntity;
            if (clusterNames.contains(clusterComputeResource.getName())) {
                clusterMors.add(clusterComputeResource._getRef());
            }
            return clusterMors;
        }
    }

    /**
     * When the cluster name equals clusterName, returns all of that cluster's host MORs as a
     * fixed-size Arrays.asList view over the host array; any other cluster yields an empty list.
     */
    public static class SelectHostMorsByClusterName implements BiFunction<VcManagerBase, ManagedEntity, Collection<ManagedObjectReference>> {
        private String clusterName;

        public SelectHostMorsByClusterName(String clusterName) {
            this.clusterName = clusterName;
        }

        @Override
        public Collection<ManagedObjectReference> apply(VcManagerBase vcManagerBase, ManagedEntity managedEntity) {
            //TODO: don;t use instanceof
            if (!(managedEntity instanceof ClusterComputeResource)) {
            }
            ClusterComputeResource clusterComputeResource = (ClusterComputeResource) managedEntity;
            if (clusterComputeResource.getName().equals(clusterName)) {
                return Arrays.asList(clusterComputeResource.getHost());
            }
            return Collections.emptyList();
        }
    }

    /**
     * Returns the host's network MORs whose reference value is in morValues, kept in the order of
     * the host's network array. The entity must be a HostSystem for the cast to succeed.
     */
    public static class SelectHostPortGroup implements BiFunction<VcManagerBase, ManagedEntity,
            Collection<ManagedObjectReference>> {
        private Set<String> morValues = new HashSet<>();

        public SelectHostPortGroup(final Set<String> morValues) {
            log.info("Value of morValues {}", morValues);
            this.morValues = morValues;
        }

        @Override
        public Collection<ManagedObjectReference> apply(VcManagerBase vcManagerBase, ManagedEntity managedEntity) {
            log.info("SelectHostPortGroup.apply {}", managedEntity._getRef());
            //TODO: don;t use instanceof
            if (!(managedEntity instanceof HostSystem)) {
            }
            Collection<ManagedObjectReference> interestedMors = new ArrayList<>();
            ManagedObjectReference[] mors = ((HostSystem) managedEntity).getNetwork();
            for (ManagedObjectReference mor : mors) {
                log.info("Value of network mor for host from VC {}", mor);
                //Mor can be either DVPortgroup or Network - so just collect the values and compare.
                if (morValues.contains(mor.getValue())) {
                    interestedMors.add(mor);
                }
            }
            log.info("Value of interested mors {}", interestedMors);
            return interestedMors;
        }
    }

    /**
     * Keeps a host's network MORs whose "name" property starts with any configured prefix,
     * ignoring case. For example, the prefix "VM-Net" matches "vm-network-1". A name that matches
     * two prefixes is added twice, because the loop runs over every prefix with no de-duplication.
     */
    public static class SelectHostPortGroupMorByPortGroupNamePrefix implements BiFunction<VcManagerBase, ManagedEntity,
            Collection<ManagedObjectReference>> {
        private Set<String> pgPrefix = new HashSet<>();

        public SelectHostPortGroupMorByPortGroupNamePrefix(final Set<String> pgPrefix) {
            log.info("Value of pgPrefix {}", pgPrefix);
            this.pgPrefix = pgPrefix;
        }

        @Override
        public Collection<ManagedObjectReference> apply(VcManagerBase vcManagerBase, ManagedEntity managedEntity) {
            log.info("SelectHostPortGroupMorByPortGroupNamePrefix.apply {}", managedEntity._getRef());
            //TODO: don;t use instanceof
            if (!(managedEntity instanceof HostSystem)) {
            }

            ManagedObjectReference[] mors = ((HostSystem) managedEntity).getNetwork();
            log.info("Size of network mors for host {} is {}", managedEntity.getName(), mors.length);
            // One bulk request fetches only the "name" property for all of the host's networks.
            // The result is keyed by MOR, so the output follows the map's iteration order rather
            // than the host array's order.
            Map<ManagedObjectReference, DynamicProperty[]> dynamicProps =
                    vcManagerBase.getDynamicProperties(mors, Network.class, new String[]{"name"});


            if (!MapUtils.isEmpty(dynamicProps)) {
                Collection<ManagedObjectReference> interestedMors = new ArrayList<>();
                for (Map.Entry<ManagedObjectReference, DynamicProperty[]> entry : dynamicProps.entrySet()) {
                    for (DynamicProperty dynProperty : entry.getValue()) {
                        log.info("Name {} fetched from vCenter and value {} for mor {}", dynProperty.getName(),
                                dynProperty.getVal(), entry.getKey());
                        // Any other property returned in the entry is ignored, and the property
                        // name itself is compared case-insensitively.
                        if ("name".equalsIgnoreCase(dynProperty.getName())) {
                            // The name value is cast to String; a null value skips this entry.
                            String propVal = (String) dynProperty.getVal();
                            if (propVal != null) {
                                //Mor can be either DVPortgroup or Network.
                                pgPrefix.stream().forEach(pg -> {
                                    if (propVal.toLowerCase().startsWith(pg.toLowerCase())) {
                                        interestedMors.add(entry.getKey());
                                    }
                                });
                            }
                        }
                    }
                }
                log.info("Value of mors returned by PG name prefix {}", interestedMors);

                return interestedMors;
            }

            // A null or empty property map means no network names were available, so nothing is
            // selected.
            return Collections.emptyList();
        }
    }
}
