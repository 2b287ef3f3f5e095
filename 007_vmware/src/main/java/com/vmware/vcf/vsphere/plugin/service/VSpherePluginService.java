/*
 * Reads inventory from a vCenter connection described by a Resource and turns it into the plugin's
 * Cluster, Host and VirtualMachine entities. Most public methods open their own VcManagerBase
 * through getVcManager inside try-with-resources, so the connection closes when the method
 * returns. getVcManager swallows connection errors and returns null, and each caller decides
 * whether null becomes null, an empty list or an exception. Host collection also opens a
 * VsanManagerBase, and buildHost combines each HostSystem's datastores with either vSAN disk
 * mappings or disk results before handing them to HostPopulator. Version lookup fetches four named
 * properties for every HostSystem in one call and folds them into a full version string.
 */
package com.vmware.vcf.vsphere.plugin.service;

import com.vmware.evo.sddc.common.client.vmware.esx.utils.PhysicalNicUtils;
import com.vmware.evo.sddc.common.client.vmware.vsan.VsanManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsan.VsanManagerFactory;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.version.EsxFullVersionUtils;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.vsphere.plugin.model.entity.Cluster;
import com.vmware.vcf.vsphere.plugin.model.entity.Host;
import com.vmware.vcf.vsphere.plugin.model.entity.VirtualMachine;
import com.vmware.vcf.vsphere.plugin.model.request.Resource;
import com.vmware.vcf.vsphere.plugin.populator.ClusterPopulator;
import com.vmware.vcf.vsphere.plugin.populator.HostPopulator;
import com.vmware.vcf.vsphere.plugin.populator.VirtualMachinePopulator;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.vsan.host.DiskMapping;
import com.vmware.vim.binding.vim.vsan.host.DiskResult;
import com.vmware.vim.binding.vmodl.DynamicProperty;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;

/**
 * Spring singleton; it keeps no per-request state, since every connection is created and closed
 * inside a single method call.
 */
@Component
@Slf4j
public class VSpherePluginService {
    @Autowired
    VcManagerFactory vcManagerFactory;
    @Autowired
    VsanManagerFactory vsanManagerFactory;
    /**
     * Consulted in buildHost for the feature.vcf.vsan.useVdqApi toggle, which selects how disk
     * results are fetched on a non-vCenter connection.
     */
    @Autowired
    FeatureRepository featureRepo;
    @Autowired
    PhysicalNicUtils physicalNicUtils;

    /**
     * Property paths requested for every HostSystem in getHostAndAssociatedVersion and matched by
     * exact string in getHostFromProperties; the switch there depends on these being compile-time
     * constants.
     */
    private static final String HOST_PROPERTY_NAME = "name";
    private static final String HOST_PROPERTY_VERSION = "summary.config.product.version";
    private static final String HOST_PROPERTY_BUILD = "summary.config.product.build";
    private static final String HOST_PROPERTY_PATCH_LEVEL = "summary.config.product.patchLevel";

    /**
     * Get Host attributes associated to the specified cluster moids
     *
     * @param resource    resource object to establish vcenter connection
     * @param clusterMoid cluster moids
     * @return list of filled host objects
     */
    public List<Host> getHostAttributesByMoid(Resource resource, Set<String> clusterMoid) throws Exception {
        // An empty set becomes a zero-length array, which getHostAttributesInfoByMoid treats as
        // every host in the vCenter, not as no hosts.
        return getHostAttributesInfoByMoid(resource, clusterMoid.toArray(new String[0]));
    }

    /**
     * Get all the Host attributes associated to a vcenter
     *
     * @param resource resource object to establish vcenter connection
     * @return list of filled host objects
     */
    public List<Host> getHostAttributes(Resource resource) throws Exception {
        // With no cluster moids this collects every host; a failed connection surfaces as a
        // checked Exception rather than an empty list.
        return getHostAttributesInfoByMoid(resource);
    }

    /**
     * Get Cluster  attributes
     *
     * @param resource resource object to establish vcenter connection
     * @return list of filled cluster objects
     */
    public List<Cluster> getClusterAttributes(Resource resource) {
        // A null resource yields null, not an empty list, so callers must check for both.
        if (null == resource) {
            return null;
        }
        // If getVcManager returns null, try-with-resources skips close on the null resource and
        // the overload below returns an empty list.
        try (VcManagerBase vcManagerBase = getVcManager(resource)) {
            return getClusterAttributes(vcManagerBase);
        }
    }

    /**
     * Gets cluster information from the given vCenter.
     * @param vcManagerBase connection to the vCenter, may be null
     * @return list of filled cluster objects
     */
    public List<Cluster> getClusterAttributes(VcManagerBase vcManagerBase) {
        List<Cluster> clusters = new ArrayList<>();
        if (null != vcManagerBase) {
            log.debug("Fetching cluster info from vcenter {}", vcManagerBase.getAddress());
            String vcInstanceId = vcManagerBase.getInstanceUuid();
            // Each datastore reference is resolved with its own getDataStore call, so the cost
            // grows with clusters times datastores.
            for (ClusterComputeResource clusterComputeResource : vcManagerBase.getClusters()) {
                List<Datastore> datastores = new ArrayList<>();
                for (ManagedObjectReference mor : clusterComputeResource.getDatastore()) {
                    datastores.add(vcManagerBase.getDataStore(mor));
                }
                addToCluster(clusters, clusterComputeResource, datastores, vcInstanceId);
            }
        }
        return clusters;
    }

    /**
     * Get Portgroup Name from a sourceId
     *
     * @param resource resource object to establish vcenter connection
     * @param sourceId reference to portgroup
     * @return name of the portgroup
     */
    public String getPortGroupNameBySourceId(Resource resource, String sourceId) {
        // getVcManager returns null on a connection failure, which is reported as an error here.
        try (VcManagerBase vcManagerBase = getVcManager(resource)) {
            if (null == vcManagerBase) {
                log.warn("VcManagerBase is null for resource {}", resource.getIp());
                throw new IllegalStateException("Unable to connect to vCenter Server");
            }
            return vcManagerBase.getPortgroupNameByMoid(sourceId);
        }
    }

    /**
     * A new ClusterPopulator is built per cluster, and the vCenter instance uuid is passed through
     * so the populator can record it on the entity.
     */
    private void addToCluster(List<Cluster> clusters, ClusterComputeResource clusterComputeResource, List<Datastore> datastores, String vcInstanceId) {
        //Populating cluster Attributes
        ClusterPopulator clusterPopulator = new ClusterPopulator();
        Cluster cluster = Cluster.builder().build();
        clusterPopulator.populateClusterInfo(cluster, clusterComputeResource, datastores , vcInstanceId);
        clusters.add(cluster);
    }


    /**
     * Get a list of VM attributes associated to a vCenter
     *
     * @param resource    resource object to establish vcenter connection
     * @param vmIPAddress The ip addresses of the VMs; all VMs when empty
     * @return Virtual Machine attributes
     */
    public List<VirtualMachine> getVirtualMachineAttributes(Resource resource, List<String> vmIPAddress) {
        // Unlike the other entry points, a null resource fails fast with IllegalArgumentException
        // instead of returning null.
        Assert.notNull(resource, "Resource is null");
        log.debug("Fetching VM attributes for resource {}", resource.getIp());
        VirtualMachinePopulator virtualMachinePopulator = new VirtualMachinePopulator();
        List<VirtualMachine> vmsoutput = new ArrayList<>();
        try (VcManagerBase vcManagerBase = getVcManager(resource)) {
            // A failed connection leaves the result empty without any error being raised.
            if (null != vcManagerBase) {
                List<com.vmware.vim.binding.vim.VirtualMachine> vms = new ArrayList<>();
                // A null or empty list means all VMs. Otherwise each address is looked up
                // separately and misses are skipped silently: for two addresses where only the
                // first matches, one VM is returned, and a duplicated address adds the same VM
                // twice.
                if (CollectionUtils.isEmpty(vmIPAddress)) {
                    vms = vcManagerBase.listVirtualMachine();
                } else {
                    for (String vmIPAddres : vmIPAddress) {
                        Optional<com.vmware.vim.binding.vim.VirtualMachine> virtualMachine = vcManagerBase.getVmByHostnameOrIp(vmIPAddres);
                        if (virtualMachine.isPresent()) {
                            vms.add(virtualMachine.get());
                        }
                    }
                }
                for (com.vmware.vim.binding.vim.VirtualMachine vm : vms) {
                    VirtualMachine virtualMachine = VirtualMachine.builder().build();
                    virtualMachinePopulator.populateVirtualMachineInfo(virtualMachine, vm);
                    vmsoutput.add(virtualMachine);
                }

            }
        }
        return vmsoutput;
    }

    /**
     * Trust material is chosen in order: an explicit certificate list, then a non-empty temporary
     * truststore path with its password, then the factory default. Any exception is logged at
     * debug level and turned into null, so every caller must null-check. The resource itself must
     * be non-null.
     */
    public VcManagerBase getVcManager(Resource resource) {
        try {
            if (CollectionUtils.isNotEmpty(resource.getCertificates())) {
                return vcManagerFactory.createVcManagerWithCustomTrustStore(resource.getIp(), resource.getUsername(), resource.getPassword(), resource.getCertificates());
            } else if (resource.getTempTruststorePath() != null && !resource.getTempTruststorePath().isEmpty()) {
                return vcManagerFactory.createVcManagerWithCustomTrustStore(resource.getIp(), resource.getUsername(), resource.getPassword(), resource.getTempTruststorePath(), resource.getTempTruststorePassword());
            } else {
                return vcManagerFactory.createVcManager(resource.getIp(), resource.getUsername(), resource.getPassword());
            }
        } catch (Exception exception) {
            log.debug("Exception occurred while connecting to {}", resource.getIp(), exception);
            return null;
        }

    }

    /**
     * The disk-mapping call runs on a fresh single-thread executor so that it can be bounded by
     * vsanTimeout seconds instead of blocking the host loop.
     */
    private List<DiskMapping> getVsanDiskMapping(VsanManagerBase vsanManagerBase, HostSystem hostSystem, final int vsanTimeout) {
        Callable<List<DiskMapping>> callable = new Callable<List<DiskMapping>>() {
            @Override
            public List<DiskMapping> call() throws Exception {
                return vsanManagerBase.getVsanDiskMappingFromVsanDiskManagement(hostSystem);
            }
        };

        RunnableFuture<List<DiskMapping>> future = new FutureTask<>(callable);
        ExecutorService service = Executors.newSingleThreadExecutor();
        service.execute(future);
        List<DiskMapping> result = null;
        try {
            log.debug("Trying to call vsanDiskMapping for {} seconds", vsanTimeout);
            // A timeout, an interrupt or a failure inside the call all land in the catch. The
            // future is cancelled with interruption and null is returned, so buildHost can pass
            // null mappings to HostPopulator.
            result = future.get(vsanTimeout, TimeUnit.SECONDS);
        } catch (Exception e) {
            log.error("vsanDiskMapping timed out for the hostsystem", e);
            future.cancel(true);
        } finally {
            log.debug("Closing the executor");
            // Shutdown in finally lets the executor's thread end once the task finishes or reacts
            // to the interrupt, so no threads pile up across hosts.
            service.shutdown();
        }
        return result;
    }

    private VsanManagerBase getVsanManager(Resource resource) {
        return vsanManagerFactory.createVsanManager(resource.getIp(), resource.getUsername(), resource.getPassword(), resource.getTempKnownHostsPath(), resource.getTempTruststorePath(), resource.getTempTruststorePassword());
    }

    private VsanManagerBase getVsanManagerWithCustomKeySpecs(Resource resource) {
        // Non-empty key specs select the external-certificate variant. Otherwise the temporary
        // known-hosts and truststore paths are used. Unlike getVcManager, factory exceptions here
        // are not caught and escape from the caller's try header.
        return CollectionUtils.isNotEmpty(resource.getKeySpecs()) ? vsanManagerFactory.createVsanManagerWithExternalCerts(resource.getIp(), resource.getUsername(), resource.getPassword(), resource.getKeySpecs(), resource.getCertificates()) : getVsanManager(resource);
    }

    /**
     * Gets all the Host attributes associated to a vcenter
     *
     * @param resource     resource object to establish vcenter connection
     * @param clusterNames cluster names
     * @return list of filled host objects
     */
    private List<Host> getHostAttributesInfo(Resource resource, String... clusterNames) {
        if (null == resource) {
            return null;
        }
        log.debug("Fetching host info {}", resource.getIp());
        List<Host> hosts = new ArrayList<>();
        try (VcManagerBase vcManagerBase = getVcManager(resource); VsanManagerBase vsanManager = getVsanManagerWithCustomKeySpecs(resource)) {
            if (null != vcManagerBase) {
                if (clusterNames.length > 0) {
                    for (String clusterName : clusterNames) {
                        // Each cluster's stream is closed before the next cluster is queried.
                        try (Stream<HostSystem> hostSystemStream = vcManagerBase.getHostSystemsInCluster(clusterName)) {
                            hostSystemStream.forEach(hostSystem -> {
                                try {
                                    buildHost(resource, hosts, vcManagerBase, vsanManager, hostSystem);
                                } catch (Exception e) {
                                    // buildHost throws a checked Exception, which a forEach lambda
                                    // cannot, so it is wrapped. The first failing host aborts the
                                    // whole collection, and hosts gathered so far are discarded
                                    // with the list.
                                    throw new RuntimeException(e);
                                }
                            });
                        }
                    }
                } else {
                    try (Stream<HostSystem> hostSystemStream = vcManagerBase.getHostSystems()) {
                        hostSystemStream.forEach(hostSystem -> {
                            try {
                                buildHost(resource, hosts, vcManagerBase, vsanManager, hostSystem);
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        });
                    }
                }

            }
        }
        return hosts;
    }

    /**
     * Gets all the Host attributes associated to a vcenter
     *
     * @param resource     resource object to establish vcenter connection
     * @param clusterMoids cluster moids
     * @return list of filled host objects
     */
    private List<Host> getHostAttributesInfoByMoid(Resource resource, String... clusterMoids) throws Exception {
        if (null == resource) {
            return null;
        }
        log.debug("Fetching host info {}", resource.getIp());
        List<Host> hosts = new ArrayList<>();
        try (VcManagerBase vcManagerBase = getVcManager(resource); VsanManagerBase vsanManager = getVsanManagerWithCustomKeySpecs(resource)) {
            if (null == vcManagerBase) {
                log.warn("VcManagerBase is null for resource {}", resource.getIp());
                // The null check comes first so that a failed connection is reported as a checked
                // Exception before any stream is opened.
                throw new Exception("Unable to connect to vCenter Server");
            }
            // An empty moid array means all hosts known to the vCenter.
            if (clusterMoids.length > 0) {
                for (String clusterMoid : clusterMoids) {
                    try (Stream<HostSystem> hostSystemStream = vcManagerBase.getHostSystemsInClusterByMoid(clusterMoid)) {
                        hostSystemStream.forEach(hostSystem -> {
                            try {
                                buildHost(resource, hosts, vcManagerBase, vsanManager, hostSystem);
                            } catch (Exception e) {
                                // Callers see a RuntimeException wrapping the Exception from
                                // buildHost, which in turn wraps the original cause.
                                throw new RuntimeException(e);
                            }
                        });
                    }
                }
            } else {
                try (Stream<HostSystem> hostSystemStream = vcManagerBase.getHostSystems()) {
                    hostSystemStream.forEach(hostSystem -> {
                        try {
                            buildHost(resource, hosts, vcManagerBase, vsanManager, hostSystem);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    });
                }
            }

        }
        return hosts;
    }

    /**
     * Appends one populated Host to the shared list, so with several clusters the hosts appear in
     * stream order, cluster by cluster.
     */
    private void buildHost(Resource resource, List<Host> hosts, VcManagerBase vcManagerBase, VsanManagerBase vsanManager, HostSystem hostSystem) throws Exception {
        Host host = Host.builder().build();
        HostPopulator hostPopulator = new HostPopulator();
        List<Datastore> ds = new ArrayList<>();
        List<DiskMapping> vsanDiskMappings = new ArrayList<>();
        List<DiskResult> hostDiskResult = new ArrayList<>();

        try {
            log.debug("Connection is made to a vCenter Server: {}", vcManagerBase.isVCenterServer());
            // The vSAN manager is checked per host, so a null manager fails on the first host and
            // aborts the whole collection.
            if (null == vsanManager) {
                log.warn("VsanManagerBase is null for resource {}", resource.getIp());
                throw new Exception("Unable to connect to vSAN Manager");
            }
            // Only one of the two disk lists is filled. A vCenter connection yields disk mappings
            // under a 60 second limit, and any other connection yields disk results, leaving the
            // other list empty.
            if (vcManagerBase.isVCenterServer()) {
                vsanDiskMappings = getVsanDiskMapping(vsanManager, hostSystem, 60);
            } else {
                    // The feature toggle and manager support are both required for the
                    // address-only call; otherwise a RemoteEndpoint carrying the resource
                    // credentials is used.
                    if (featureRepo.isOn("feature.vcf.vsan.useVdqApi") && vsanManager.isVdqApiSupported()) {
                        hostDiskResult = vsanManager.getAllDisksResultsForHost(resource.getIp(), true);
                    } else {
                        hostDiskResult = vsanManager.getAllDisksResultsForHost(RemoteEndpoint.builder().address(resource.getIp()).username(resource.getUsername()).password(resource.getPassword()).build(), true);
                    }
            }
            for (ManagedObjectReference mor : hostSystem.getDatastore()) {
                ds.add(vcManagerBase.getDataStore(mor));
            }
            hostPopulator.populateHostAttributes(host, hostSystem, ds, vsanDiskMappings, hostDiskResult);
            log.debug("Host name {} . isHybrid {}", host.getName(), host.isHybrid());
            hosts.add(host);
        } catch (Exception e) {
            log.error("Unable to get host attributes for {}", hostSystem.getName(), e);
            // Rewrapping keeps the original exception as the cause after the host name has been
            // logged.
            throw new Exception(e);
        }
    }

    /**
     * Unrecognised property names are logged at trace level and ignored. A null array produces a
     * Host whose name and version are null.
     */
    private Host getHostFromProperties(final DynamicProperty[] properties) {
        String name = null;
        String version = null;
        String build = null;
        String patchLevel = null;

        if (properties != null) {
            for (final DynamicProperty property : properties) {
                switch (property.getName()) {

                    case HOST_PROPERTY_NAME:
                        name = (String) property.getVal();
                        break;
                    case HOST_PROPERTY_VERSION:
                        version = (String) property.getVal();
                        break;
                    case HOST_PROPERTY_BUILD:
                        build = (String) property.getVal();
                        break;
                    case HOST_PROPERTY_PATCH_LEVEL:
                        patchLevel = (String) property.getVal();
                        break;
                    default:
                        log.trace("Unknown property fetched {}", property.getName());
                        break;

                }
            }
        }
        // The full version needs both version and build, with patchLevel optional. For example
        // version "8.0.2" and build "12345" are combined by EsxFullVersionUtils. If either is
        // blank, the raw version, possibly null, is kept and an error is logged.
        if (StringUtils.isNotBlank(version) && StringUtils.isNotBlank(build)) {
            version = EsxFullVersionUtils.buildEsxFullVersion(version, build, patchLevel);
        } else {
            log.error("Version number and build number should not be blank for host {}", name);
        }
        return Host.builder().name(name).version(version).build();
    }

    /**
     * Gets Host and Associated version attributes
     *
     * @param resource resource object to establish vcenter connection
     * @return list of filled host objects
     */
    public List<Host> getHostAndAssociatedVersion(final Resource resource) {
        // A null resource yields null, while a failed connection or a null property map yields an
        // empty list.
        if (null == resource) {
            return null;
        }
        log.debug("Fetching version info for host {}", resource.getIp());
        String[] properties = {
                HOST_PROPERTY_NAME,
                HOST_PROPERTY_VERSION,
                HOST_PROPERTY_BUILD,
                HOST_PROPERTY_PATCH_LEVEL
        };

        // getVcManager returns null on a connection failure, which yields an empty list.
        try (VcManagerBase vcManagerBase = getVcManager(resource)) {
            if (null == vcManagerBase) {
                log.warn("VcManagerBase is null for resource {}", resource.getIp());
                return Collections.emptyList();
            }

            // One call returns a property array per host reference, avoiding a round trip per
            // host.
            Map<ManagedObjectReference, DynamicProperty[]> hostMorToProperties =
                    vcManagerBase.getDynamicProperties((ManagedObjectReference) null, HostSystem.class, properties);

            if (hostMorToProperties != null) {
                // Null arrays are dropped. The result order follows the map's iteration order, and
                // toList returns an unmodifiable list.
                return hostMorToProperties.values().stream()
                        .filter(Objects::nonNull)
                        .map(this::getHostFromProperties)
                        .toList();
            }
        }
        return Collections.emptyList();
    }


}
