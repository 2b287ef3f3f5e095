/*
 * Reads VM configuration summaries from a vCenter server and returns them as VCenterVMConfig
 * records. getVMConfigurations walks either one named cluster or all clusters, keeps only hosts
 * matching a given name or management IP, and keeps only VMs accepted by a caller-supplied
 * predicate. getVMConfigurationsByCluster takes every VM on every host of one named cluster and
 * can connect through a custom trust store. Each public call opens its own VcManagerBase in
 * try-with-resources, and every VM is converted through getVMConfig, which builds the base record
 * and then adds datastore and network names. Bad input and caught errors are logged and produce an
 * empty list, so callers never receive an exception from these methods.
 */
package com.vmware.vcf.vsphere.plugin.service;

import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VsphereClient;
import com.vmware.vcf.vsphere.plugin.model.common.VCenterVMConfig;
import com.vmware.vcf.vsphere.plugin.model.request.Resource;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.Network;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.vm.ConfigInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class VirtualMachineService {

    /**
     * Shared by every call; no connection is kept between calls, because each public method
     * creates a manager from this factory and closes it before returning.
     */
    final VcManagerFactory vcManagerFactory;

    @Autowired
    public VirtualMachineService(VcManagerFactory vcManagerFactory) {
        this.vcManagerFactory = vcManagerFactory;
    }


    /**
     * Collects VMs on the host whose name or management IP equals hostNameOrIp, searching the
     * named cluster or every cluster when clusterName is blank. Each collected config is stamped
     * with the vCenter version. A blank host, a null resource or a null selector returns an empty
     * list before any connection is made.
     */
    public List<VCenterVMConfig> getVMConfigurations(final Resource resource, String clusterName, String hostNameOrIp,
                                                     final Predicate<VirtualMachine> selector) {
        log.debug("Inside getVMConfigurations, input cluster name {} and host {}", clusterName
                , hostNameOrIp);

        if (StringUtils.isBlank(hostNameOrIp) || resource == null || selector == null) {
            log.error("Unable to get VM configurations as invalid inputs passed");
            return Collections.emptyList();
        }

        // The manager is closed on both return and exception; a failure while connecting is caught
        // by the handler below just like a failure during the walk.
        try (VcManagerBase vcManagerBase = vcManagerFactory.createVcManager(resource.getIp(),
                resource.getUsername(), resource.getPassword())) {
            VsphereClient vClient = vcManagerBase.getClient();
            if (vcManagerBase != null) {
                //TODO: migrate this piece to a separate step and create a criteria based
                // interface to select cluster/data store, Network etc.
                List<ClusterComputeResource> clusters = getClusterNames(vcManagerBase, clusterName);
                // Results from all clusters and matching hosts go into this one list, in cluster,
                // host and then VM order.
                List<VCenterVMConfig> vms = new ArrayList<>();
                for (ClusterComputeResource cluster : clusters) {
                    ManagedObjectReference[] hostMors = cluster.getHost();
                    // ArrayUtils.isEmpty treats a null host array and a zero-length one alike, so
                    // clusters without hosts are skipped.
                    if (ArrayUtils.isEmpty(hostMors)) {
                        continue;
                    }
                    for (ManagedObjectReference hostMor : hostMors) {
                        // Each host MOR gets its own stub and is checked on its own, so a host
                        // that matches is collected wherever it appears in the clusters walked.
                        if (!isRequestedHost(vClient, hostMor, hostNameOrIp)) {
                            log.info("Skipping as host ip address or name did not match with {}", hostNameOrIp);
                            continue;
                        }
                        ManagedObjectReference[] vmMors = vcManagerBase.getVmsOnHost(hostMor);
                        if (vmMors != null) {
                            // Read once for each matching host that has VMs, and copied onto every
                            // config built from that host.
                            String vsphereVersion = vcManagerBase.getVersion();
                            for (ManagedObjectReference vmMor : vmMors) {
                                VirtualMachine vm = vClient.createStub(VirtualMachine.class, vmMor);
                                // The selector runs on the live VM stub before the config is
                                // built, so a rejected VM costs no property reads for datastores
                                // or networks.
                                if (!selector.test(vm)) {
                                    log.info("Skipping as VM {} is in ignore list", vm.getName());
                                    continue;
                                }
                                VCenterVMConfig vmConfig = getVMConfig(vClient, vm);
                                vmConfig.setVsphereVersion(vsphereVersion);
                                vms.add(vmConfig);
                            }
                        }
                    }
                }
                log.info("Total {} VMs configurations fetched from vCenter {}", vms.size(), resource.getIp());
                return vms;
            }
        } catch (Exception e) {
            log.error("Failed to fetch VM configurations from vCenter {}", resource.getIp(), e);
        }

        // Reached after a caught exception, so an empty result can mean either a failure or no
        // matching VMs.
        return Collections.emptyList();
    }

    /**
     * A blank name selects every cluster; otherwise the single lookup result is wrapped in a
     * one-element list so the caller can loop the same way in both cases.
     */
    private List<ClusterComputeResource> getClusterNames(VcManagerBase vcManagerBase, String clusterName) {
        return StringUtils.isBlank(clusterName) ? vcManagerBase.getClusters() :
                Arrays.asList(vcManagerBase.getClusterByName(clusterName));
    }


    /**
     * The host name is compared with case-sensitive equals, so "esx-01" does not match "ESX-01".
     * Only when the name differs is HostSystemPlugin.isHostManagementIp consulted with the same
     * string.
     */
    private boolean isRequestedHost(VsphereClient vClient, ManagedObjectReference hostMor, String hostNameOrIp) {
        HostSystem hostSystem = vClient.createStub(HostSystem.class, hostMor);
        return hostNameOrIp.equals(hostSystem.getName()) ||
                HostSystemPlugin.isHostManagementIp(hostSystem, hostNameOrIp);
    }

    /**
     * Passes null trust store settings, which makes createVcManager fall back to the factory's
     * default connection.
     */
    public List<VCenterVMConfig> getVMConfigurationsByCluster(final Resource resource, String clusterName) {
        return getVMConfigurationsByCluster(resource, clusterName, null, null);
    }

    /**
     * Returns configs for every VM on every host of the named cluster, with no selector and no
     * vSphere version set. A blank cluster name or a null resource returns an empty list.
     */
    public List<VCenterVMConfig> getVMConfigurationsByCluster(final Resource resource, String clusterName,
                                                              String trustStorePath, String trustStorePassword) {
        log.debug("Get the VMs in cluster {}", clusterName);

        if (StringUtils.isBlank(clusterName) || resource == null) {
            log.error("Unable to get VM configurations by cluster as invalid input passed");
            return Collections.emptyList();
        }

        try (VcManagerBase vcManagerBase = createVcManager(resource.getIp(), resource.getUsername(),
                resource.getPassword(), trustStorePath, trustStorePassword)) {
            if (vcManagerBase != null) {
                VsphereClient vClient = vcManagerBase.getClient();
                ClusterComputeResource cluster = vcManagerBase.getClusterByName(clusterName);
                ManagedObjectReference[] hostMors = cluster.getHost();
                // A cluster with no hosts falls through to the empty list at the end.
                if (!ArrayUtils.isEmpty(hostMors)) {
                    List<VCenterVMConfig> vms = new ArrayList<>();
                    for (ManagedObjectReference hostMor : hostMors) {
                        HostSystem hostSystem = vClient.createStub(HostSystem.class, hostMor);
                        log.info("Fetching VM's on the Host {} :", hostSystem.getName());
                        // VM references are read from the host's own vm property here, while
                        // getVMConfigurations asks the manager through getVmsOnHost.
                        ManagedObjectReference[] vmMors = hostSystem.getVm();
                        if (vmMors != null) {
                            for (ManagedObjectReference vmMor : vmMors) {
                                VirtualMachine vm = vClient.createStub(VirtualMachine.class, vmMor);
                                VCenterVMConfig vmConfig = getVMConfig(vClient, vm);
                                vms.add(vmConfig);
                            }
                        }
                    }
                    log.info("Total {} VMs configurations fetched from cluster {} of vCenter {}",
                            vms.size(), clusterName, resource.getIp());
                    return vms;
                }
            }
        } catch (Exception e) {
            log.error("Failed to fetch VM configurations from cluster {} of vCenter {}",
                    clusterName, resource.getIp(), e);
        }

        return Collections.emptyList();
    }

    /**
     * Both values must be non-blank for the custom trust store to be used. For example, a path
     * with a blank password falls back to the plain createVcManager call.
     */
    private VcManagerBase createVcManager(String address, String username, String password,
                                          String trustStorePath, String trustStorePassword) {
        if (StringUtils.isNoneBlank(trustStorePath, trustStorePassword)) {
            log.debug("Creating VcManagerBase with custom trust store {}", trustStorePath);
            return vcManagerFactory.createVcManagerWithCustomTrustStore(address, username, password,
                    trustStorePath, trustStorePassword);
        }
        return vcManagerFactory.createVcManager(address, username, password);
    }

    /**
     * Starts from the identity and state fields set by buildVMConfig, then adds datastore names
     * taken from the config's datastore URL pairs, and network names found by resolving each
     * network reference to a stub.
     */
    private VCenterVMConfig getVMConfig(VsphereClient vClient, VirtualMachine vm) {
        log.debug("Value of vm name :{}, guest host name {}, guest full name {}, vm ip address {}",
                vm.getName(), vm.getGuest().getHostName(), vm.getGuest().getGuestFullName(),
                vm.getGuest().getIpAddress());

        VCenterVMConfig vmConfig = buildVMConfig(vm);
        ConfigInfo vmConfigInfo = vm.getConfig();

        ConfigInfo.DatastoreUrlPair[] dsUrlPairs = vmConfigInfo.getDatastoreUrl();
        // With no datastore pairs the datastore names are left unset on the record rather than set
        // to an empty list.
        if (ArrayUtils.isNotEmpty(dsUrlPairs)) {
            List<String> datastores = Arrays.stream(dsUrlPairs)
                    .map(dsUrlPair -> dsUrlPair.getName()).collect(Collectors.toList());
            vmConfig.setDatastoreNames(datastores);
        }

        ManagedObjectReference[] networkMors = vm.getNetwork();
        if (networkMors != null) {
            List<String> networks = new ArrayList<>();
            // One stub is made per network reference, so names keep the order of the VM's network
            // array.
            Arrays.stream(networkMors).forEach(networkMor -> {
                Network network = vClient.createStub(Network.class, networkMor);
                networks.add(network.getName());
            });
            vmConfig.setNetworks(networks);
        }

        return vmConfig;
    }

    /**
     * The connection and power states are stored as their enum constant names through name(), and
     * the id comes from the configuration UUID.
     */
    private VCenterVMConfig buildVMConfig(VirtualMachine vm) {

        return VCenterVMConfig.builder().name(vm.getName()).guestHostName(vm.getGuest().getHostName()).
                ipAddress(vm.getGuest().getIpAddress()).connectionState(vm.getRuntime().getConnectionState().name())
                .poweredState(vm.getRuntime().getPowerState().name()).id(vm.getConfig().getUuid())
                .vmVersion(vm.getConfig().getVersion()).build();
    }
}
