package com.vmware.evo.sddc.common.client.vmware.vsphere;

import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.Task;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchManager;
import com.vmware.vim.binding.vim.dvs.HostMember.PnicBacking;
import com.vmware.vim.binding.vim.dvs.HostMember.PnicSpec;
import com.vmware.vim.binding.vim.dvs.PortConnection;
import com.vmware.vim.binding.vim.dvs.PortCriteria;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.LacpGroupConfig;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.host.ConfigChange;
import com.vmware.vim.binding.vim.host.HostProxySwitch;
import com.vmware.vim.binding.vim.host.NetworkConfig;
import com.vmware.vim.binding.vim.host.NetworkSystem;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.Validate;

@Slf4j
public class VcManagerBase implements AutoCloseable, VcManagerGuestProgramExecutor {
    private volatile VsphereClient client;

    private List<Map.Entry<VirtualMachine, Optional<Task>>> updateTaskState(
            final List<Map.Entry<VirtualMachine, Optional<Task>>> taskList,
            final Consumer<VirtualMachine> failedCollectorMethod,
            final Class<? extends Exception> allowedTaskException) {
        // Drops entries that have no task, polls each remaining task once, and keeps only the VMs
        // whose task is still running. An empty result means every task has either succeeded,
        // failed into the collector, or failed with the allowed exception type.
        return
                taskList.stream()
                        .filter(entry -> entry.getValue().isPresent())
                        .map(entry ->
                                new AbstractMap.SimpleImmutableEntry<>
                                        (
                                                entry.getKey(),
                                                updateTaskState(
                                                        entry.getKey(),
                                                        entry.getValue().get(),
                                                        failedCollectorMethod,
                                                        allowedTaskException)))
                        .filter(entry -> entry.getValue().isPresent())
                        .collect(Collectors.toList());
    }

    /**
     * Returns empty once the task is finished and needs no more polling. Returns the same task
     * while it is queued or running, or when its state could not be read.
     */
    private Optional<Task> updateTaskState(final VirtualMachine vm, final Task task,
                                                  final Consumer<VirtualMachine> failedCollectorMethod,
                                                  final Class<? extends Exception> allowedTaskException) {
        final BlockingFuture<TaskInfo> p = new BlockingFuture<>();
        task.getInfo(p);
        final TaskInfo info;
        try {
            // Wait at most ten minutes for the task info. A timeout, interruption or execution
            // failure does not count as a failure of the task: the task is returned again so the
            // caller can poll it once more.
            info = p.get(10, TimeUnit.MINUTES);
        } catch (ExecutionException | InterruptedException | TimeoutException ex) {
            log.error("Unable to retrieve status of task", ex);
            return Optional.of(task);
        }
        final TaskInfo.State taskState = info.getState();
        switch (taskState) {
            case success:
                return Optional.empty();
            case error:
                // an error of the allowed exception type is not treated as a failure
                final Exception err = info.getError();
                if (err != null && allowedTaskException != null && allowedTaskException.isInstance(err)) {
                    return Optional.empty();
                }

                log.error("Task on VM {} failed", vm.getName());
                // With a collector, the failing VM is recorded and polling of it stops. Without a
                // collector, the first failed task throws and ends the whole batch.
                if (Objects.nonNull(failedCollectorMethod)) {
                    failedCollectorMethod.accept(vm);
                    return Optional.empty();
                } else {
                    throw new IllegalStateException("Task for " + vm.getName() + " failed", err);
                }
        }
        // States other than success and error, such as queued or running, fall through to here and
        // keep the task for the next round.
        return Optional.of(task);
    }

    private String collectVmNames(List<VirtualMachine> vmList) {
        return vmList.stream()
                .map(ManagedEntity::getName)
                .collect(Collectors.joining(", "));
    }

    public Datastore getDataStore(final ManagedObjectReference mor) {
        return client.createStub(Datastore.class, mor);
    }

    public List<Datastore> getDatastoresForCluster(final String clusterMoid) {
        ClusterComputeResource cluster = getClusterByMoid(clusterMoid);
        ManagedObjectReference[] dsMors = cluster.getDatastore();
        List<Datastore> datastoreList = new ArrayList<>();
        // A cluster with no datastores gives an empty, modifiable list.
        if (dsMors == null || dsMors.length == 0) {
            return datastoreList;
        }
        Arrays.asList(dsMors).stream().forEach(dsMor ->
            datastoreList.add(getDatastoreByMoid(dsMor.getValue()))
        );
        return datastoreList;
    }

    public List<ClusterComputeResource> getClusters() {
        return listEntityByType(ClusterComputeResource.class);
    }

    public List<Datastore> getDatastores() {
        return listEntityByType(Datastore.class);
    }

    public List<Datastore> getDatastoresByType(String type) {
        List<Datastore> allDatastores = getDatastores();
        return allDatastores.stream()
                .filter(ds -> type.equalsIgnoreCase(ds.getSummary().getType()))
                .collect(Collectors.toList());
    }

    public void detachVmnicFromVds(String hostName, String vmnic, String vdsMoid) throws Exception {
        Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostName);
        if (!optionalHostMor.isPresent()) {
            String error = String.format("Host %s not found", hostName);
            log.error(error);
            throw new VsphereOperationException(error);
        }

        // Step 1: Get NetworkSystem from host
        NetworkSystem netSys = getNetworkSystem(getHostSystem(optionalHostMor.get()));
        NetworkConfig networkConfig = netSys.getNetworkConfig();

        // Step 2: Get UUID of VDS by moid
        String vdsUuid = getDvsByMoid(vdsMoid).getUuid();
        if (vdsUuid == null) {
            throw new Exception(String.format("VDS %s not found", vdsMoid));
        }

        // Step 3: Fetch switch config from Host and match the UUID of the VDS we want to update
        HostProxySwitch.Config hostProxySwitchConfigCurrent = null;
        HostProxySwitch.Config[] hostProxySwitchConfigs = networkConfig.getProxySwitch();
        // The last config whose UUID matches wins. A host with no proxy switches gives an empty
        // array here, and the null check below then throws.
        for(HostProxySwitch.Config config:hostProxySwitchConfigs) {
            if(config.getUuid().equals(vdsUuid)) {
                hostProxySwitchConfigCurrent = config;
            }
        }
        if(hostProxySwitchConfigCurrent == null) {
            throw new Exception(String.format("Host %s does not have proxy switch for VDS %s", hostName, vdsMoid));
        }

        PnicBacking pnicBackingCurrent = (PnicBacking)hostProxySwitchConfigCurrent.getSpec().getBacking();
        PnicSpec[] pnicSpecsCurrent = pnicBackingCurrent.getPnicSpec();
        // An empty or missing backing, or a vmnic that is not in it, makes this a no-op rather
        // than an error. Detaching twice therefore succeeds.
        if (pnicSpecsCurrent == null || pnicSpecsCurrent.length==0){
            log.warn("Vmnic {} is not confifgured on vds {} for host {}, hence returning without operation",
                    vmnic, vdsMoid, hostName);
            return;
        }
        boolean isVmnicPresent = false;
        for(PnicSpec pnicSpec:pnicSpecsCurrent) {
            if(pnicSpec.getPnicDevice().equals(vmnic)) {
                isVmnicPresent =true;
            }
        }
        if(!isVmnicPresent){
            log.warn("Vmnic {} is not confifgured on vds {} for host {}, hence returning without operation",
                    vmnic, vdsMoid, hostName);
            return;
        }
        // The new array is one slot shorter because the vmnic was found above. This assumes the
        // device name occurs only once. If it occurred twice, the loop below would fill fewer
        // slots than the array holds and leave a null entry.
        PnicSpec[] newPnicSpecs = new PnicSpec[pnicSpecsCurrent.length-1];
        int indexJ = 0;
        for (PnicSpec pnicSpec :
                pnicSpecsCurrent) {
            if (!pnicSpec.getPnicDevice().equals(vmnic)) {
                newPnicSpecs[indexJ] = pnicSpec;
                // Create new Pnic Spec and fill in the fields
                newPnicSpecs[indexJ] = new PnicSpec();
                newPnicSpecs[indexJ].setPnicDevice(pnicSpec.getPnicDevice());
                newPnicSpecs[indexJ].setUplinkPortKey(pnicSpec.getUplinkPortKey());
                newPnicSpecs[indexJ].setUplinkPortgroupKey(pnicSpec.getUplinkPortgroupKey());
                indexJ++;
            }
        }

        PnicBacking pnicBackingNew = new PnicBacking();
        pnicBackingNew.setPnicSpec(newPnicSpecs);
        HostProxySwitch.Specification hostProxySwitchSpecNew = new HostProxySwitch.Specification();
        hostProxySwitchSpecNew.setBacking(pnicBackingNew);
        HostProxySwitch.Config hostProxySwitchConfigNew = new HostProxySwitch.Config();
        // The config names only this switch by UUID, and uses edit with modify mode. Only this
        // proxy switch's pnic backing is replaced, and the other switches on the host are left as
        // they are.
        hostProxySwitchConfigNew.setChangeOperation(ConfigChange.Operation.edit.name());
        hostProxySwitchConfigNew.setUuid(vdsUuid);
        hostProxySwitchConfigNew.setSpec(hostProxySwitchSpecNew);
        NetworkConfig networkConfigNew = new NetworkConfig();
        networkConfigNew.setProxySwitch(new HostProxySwitch.Config[]{hostProxySwitchConfigNew});
        log.debug("Updating network config for host {}", hostName);
        netSys.updateNetworkConfig(networkConfigNew, ConfigChange.Mode.modify.name());
        waitTasksFinished();
    }

    public List<String> getHostVmnicsAttachedtoVds(String hostName, String vdsMoid) throws Exception {
        Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostName);
        if (!optionalHostMor.isPresent()) {
            String error = String.format("Host %s not found", hostName);
            log.error(error);
            throw new VsphereOperationException(error);
        }

        // Step 1: Get NetworkSystem from host
        NetworkSystem netSys = getNetworkSystem(getHostSystem(optionalHostMor.get()));
        NetworkConfig networkConfig = netSys.getNetworkConfig();

        // Step 2: Get UUID of VDS by moid
        String vdsUuid = getDvsByMoid(vdsMoid).getUuid();
        if (vdsUuid == null) {
            throw new Exception(String.format("VDS %s not found", vdsMoid));
        }

        // Step 3: Fetch switch config from Host and match the UUID of the VDS
        HostProxySwitch.Config hostProxySwitchConfigCurrent = null;
        HostProxySwitch.Config[] hostProxySwitchConfigs = networkConfig.getProxySwitch();
        for(HostProxySwitch.Config config:hostProxySwitchConfigs) {
            if(config.getUuid().equals(vdsUuid)) {
                hostProxySwitchConfigCurrent = config;
            }
        }
        if(hostProxySwitchConfigCurrent == null) {
            throw new Exception(String.format("Host %s does not have proxy switch for VDS %s", hostName, vdsMoid));
        }

        PnicBacking pnicBackingCurrent = (PnicBacking)hostProxySwitchConfigCurrent.getSpec().getBacking();
        PnicSpec[] pnicSpecsCurrent = pnicBackingCurrent.getPnicSpec();

        List<String> vmnicsAttached=new ArrayList<>();
        // A null pnic spec array gives an empty list rather than an error.
        for (int i = 0; pnicSpecsCurrent!=null && i < pnicSpecsCurrent.length; i++) {
            vmnicsAttached.add(pnicSpecsCurrent[i].getPnicDevice());
        }

        return vmnicsAttached;
    }

    /**
     * Returns the list of ethernet adapters that attached to the VM
     *
     * @param vmName VM name
     * @return ethernet adapters of the VM
     */
    public List<VirtualEthernetCard> getNetworkAdapters(final String vmName) {
        return getNetworkAdapters(getVm(vmName));
    }

    public List<VirtualEthernetCard> getNetworkAdapters(final VirtualMachine virtualMachine) {
        final VirtualDevice[] virtualDevices = virtualMachine.getConfig().getHardware().getDevice();
        // A VM with no devices at all logs a warning and returns an immutable empty list. A VM
        // that has devices but no ethernet cards returns an empty mutable list without a warning.
        if (virtualDevices == null || virtualDevices.length == 0) {
            log.warn("No Network Adaptors found in VM {}", virtualMachine.getName());
            return Collections.emptyList();
        }
        final List<VirtualEthernetCard> networkAdapters = new ArrayList<>();
        for (final VirtualDevice vmDevice : virtualDevices) {
            if (vmDevice instanceof VirtualEthernetCard) {
                log.debug("VirtualEthernetCard {} is found in VM {}", vmDevice.getDeviceInfo().getLabel(),
                        virtualMachine.getName());
                networkAdapters.add((VirtualEthernetCard) vmDevice);
            }
        }
        return networkAdapters;
    }

    public List<String> getVMsInClusterByHosts(final String clusterName) {
        Validate.notBlank(clusterName);
        ClusterComputeResource clusterComputeResource = getClusterByName(clusterName);
        final List<String> vmInClusterList = getVMsInClusterByHosts(clusterComputeResource, ManagedEntity::getName);
        log.debug("Virtual Machine in the cluster {} are {}: ", clusterName, vmInClusterList);
        return vmInClusterList;
    }

    /**
     * getVMsInClusterExceptvCLS retuns list of VM in cluster except
     * vCLS VMs.
     *
     * @param clusterName cluster name
     * @return names of the VMs in the cluster without the vCLS VMs
     */
    public List<String> getVMsInClusterExceptvCLS(final String clusterName) {
        List<String> allVmsInCluster = getVMsInClusterByHosts(clusterName);
        log.info("Filtering vCLS vms from the list.");
        ManagedObjectReference clusterMo = getClusterMor(clusterName);
        String clusterMoId = clusterMo.getValue();
        List<VirtualMachine> vCLSVmsInCluster = getVclsVms(clusterMoId);
        // Only the first occurrence of each vCLS VM name is removed. If two VMs share a name, the
        // other copy stays in the list.
        for (VirtualMachine vm : vCLSVmsInCluster) {
            if (allVmsInCluster.contains(vm.getName())) {
                log.info("Removing {} vm from list as this is vCLS vm." , vm.getName());
                allVmsInCluster.remove(vm.getName());
            }
        }
        return allVmsInCluster;
    }

    public List<String> getVMsInComputeCluster(final String clusterMoId) {
        Validate.notBlank(clusterMoId);
        ClusterComputeResource clusterComputeResource = getClusterByMoid(clusterMoId);
        final List<String> vmInClusterList = getVMsInComputeCluster(clusterComputeResource, ManagedEntity::getName);
        log.debug("Virtual Machine in the cluster {} are {}: ", clusterMoId, vmInClusterList);
        return vmInClusterList;
    }

    public List<String> getVMsInClusterByHosts(final String clusterSourceId, final boolean ignoreGuestHostName) {
        Validate.notBlank(clusterSourceId);
        ClusterComputeResource clusterComputeResource = getClusterByMoid(clusterSourceId);
        final List<String> vmInClusterList = getVMsInClusterByHosts(clusterComputeResource, ManagedEntity::getName, ignoreGuestHostName);
        log.debug("Virtual Machine in the cluster {} are {}: ", clusterSourceId, vmInClusterList);
        return vmInClusterList;
    }

    public <R> List<R> getVMsInClusterByHosts(final ClusterComputeResource clusterComputeResource,
                                              final Function<VirtualMachine, R> lambdaFunction) {
        return getVMsInClusterByHosts(clusterComputeResource, lambdaFunction, false /*ignoreGuestHostName*/);
    }

    public <R> List<R> getVMsInComputeCluster(final ClusterComputeResource clusterComputeResource, final Function<VirtualMachine, R> lambdaFunction) {
        return getVMsInClusterByHosts(clusterComputeResource, lambdaFunction, true /*ignoreGuestHostName*/);
    }

    public <R> List<R> getVMsInClusterByHosts(final ClusterComputeResource clusterComputeResource,
                                              final Function<VirtualMachine, R> lambdaFunction,
                                              final boolean ignoreGuestHostName) {
        Validate.notNull(clusterComputeResource);
        log.debug("Retrieving deployed VMs on the cluster {}; the VM hostname check will be skipped: {}", clusterComputeResource.getName(), ignoreGuestHostName);
        List<R> returnVal = new ArrayList<>();

        // VMs are gathered host by host, so the order follows the cluster's host list. A cluster
        // with no hosts gives an empty list.
        final ManagedObjectReference[] hostMors = clusterComputeResource.getHost();
        if (hostMors != null) {
            // Get all the VMs hosted in the cluster
            for (final ManagedObjectReference hostMor : hostMors) {
                final ManagedObjectReference[] vmMors = getVmsOnHost(hostMor);
                if (vmMors != null) {
                    for (final ManagedObjectReference vmMor : vmMors) {
                        log.debug("VM MOR {}", vmMor.getValue());
                        VirtualMachine vm = client.createStub(VirtualMachine.class, vmMor);
                        log.debug("VM with name {} found on the cluster {}", vm.getName(), clusterComputeResource.getName());
                        // A VM counts only when its guest reports a hostname, unless the check is
                        // skipped. Skipping is how getVMsInComputeCluster also returns VMs that
                        // have no guest hostname.
                        if((ignoreGuestHostName == true) || (vm.getGuest().getHostName()!= null)){
                            returnVal.add(lambdaFunction.apply(vm));
                        }
                    }
                }

            }
        }
        return returnVal;
    }

    public List<ManagedObjectReference> getAccessibleClusterVsanDatastores(final String clusterMoid) {
        log.debug("Fetching cluster by Moid {}", clusterMoid);
        final ClusterComputeResource cluster = getClusterByMoid(clusterMoid);

        log.debug("Finding all datastores for cluster {}", clusterMoid);
        final ManagedObjectReference[] datastoreRefs = cluster.getDatastore();

        log.debug("Finding vsan accessible datastores for cluster {}", clusterMoid);
        // Assumes the cluster reports a datastore array, because a null one would make
        // Arrays.stream throw. Only datastores whose summary type is exactly "vsan" and which are
        // accessible are returned, as their references.
        final List<ManagedObjectReference> vsanDatastoreRefs =
                Arrays.stream(datastoreRefs)
                        .map(this::getDataStore)
                        .map(Datastore::getSummary)
                        .filter(ds -> "vsan".equals(ds.getType()) && ds.isAccessible())
                        .map(Datastore.Summary::getDatastore)
                        .collect(Collectors.toList());

        log.debug("Found {} vsan accessible datastores for cluster {}: {}", vsanDatastoreRefs.size(), clusterMoid, vsanDatastoreRefs);

        return vsanDatastoreRefs;
    }

    public Map<String, String> getVmknicsAndPortgroups(String hostName, String vdsMoid) throws Exception {
        final Map<String, String> vmknicsToPgs = new LinkedHashMap<>();

        Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostName);
        if (!optionalHostMor.isPresent()) {
            final String error = String.format("Host %s not found", hostName);
            log.error(error);
            throw new VsphereOperationException(error);
        }
        NetworkSystem netSys = getNetworkSystem(getHostSystem(optionalHostMor.get()));

        final VirtualNic[] vNics = netSys.getNetworkInfo().getVnic();
        // The list is a view over the array returned by the host, so sorting it by device name
        // reorders that array. The LinkedHashMap then keeps the vmknics in device order, for
        // example vmk0 before vmk1.
        List<VirtualNic> vNicsList = Arrays.asList(vNics);
        Collections.sort(vNicsList, new Comparator<VirtualNic>(){
            @Override
            public int compare(VirtualNic vnic1, VirtualNic vnic2) {
                return vnic1.getDevice().compareTo(vnic2.getDevice());
            }
        });
        DistributedVirtualSwitchManager dvsMgr = client.createStub(
                DistributedVirtualSwitchManager.class,
                client.getServiceInstanceContent().getDvSwitchManager());

        String vdsUuid = getDvsByMoid(vdsMoid).getUuid();
        if (vdsUuid == null) {
            throw new Exception(String.format("VDS %s not found", vdsMoid));
        }

        for (final VirtualNic vNic : vNicsList) {
            if(vNic.getSpec()!= null && vNic.getSpec().getDistributedVirtualPort()!= null &&
                    vNic.getSpec().getDistributedVirtualPort().getPortgroupKey()!=null) {
                String portGroupKey = null;
                ManagedObjectReference mor = null;
                try {
                    final PortConnection portConnection = vNic.getSpec().getDistributedVirtualPort();
                    if (portConnection != null) {
                        portGroupKey = portConnection.getPortgroupKey();
                        // NotFound means the portgroup key does not belong to this VDS, so the
                        // vmknic is skipped and the scan goes on with the next one.
                        mor = dvsMgr.lookupPortgroup(vdsUuid, portGroupKey);
                    }
                } catch (NotFound notFound) {
                    log.warn("MOR not found for the portGroupKey: {} on vds: {}, will continue with the next vNic",
                            portGroupKey, vdsMoid);
                    continue;
                }
                // A lookup that returns null adds nothing to the map and raises no error.
                if(mor != null){
                    DistributedVirtualPortgroup dvPortgoup = client.createStub(DistributedVirtualPortgroup.class, mor);
                    String portgoupName = dvPortgoup.getConfig().getName();
                    vmknicsToPgs.put(vNic.getDevice(), portgoupName);
                }
            } else {
                log.warn("Vds Portgroup key information is null, skipping vmknic {}", vNic.getKey());
            }
        }

        return vmknicsToPgs;
    }

    public Set<String> getUplinksForDvs(final String vdsMoid) {
        final Set<String> uplinks = new HashSet<>();
        final DistributedVirtualSwitch distributedVirtualSwitch = getDvsByMoid(vdsMoid);
        final PortCriteria portCriteria = new PortCriteria();
        portCriteria.setUplinkPort(Boolean.TRUE);
        portCriteria.setConnected(Boolean.TRUE);
        // Only uplink ports that are currently connected are counted. Because the result is a set,
        // uplink names repeated across ports appear once.
        final DistributedVirtualPort[] dvsPorts = distributedVirtualSwitch.fetchPorts(portCriteria);
        for (final DistributedVirtualPort distributedVirtualPort: dvsPorts) {
            uplinks.add(distributedVirtualPort.getConfig().name);
        }

        return uplinks;
    }

    public Set<String> getDvsUplinksForPortGroups(final String dvsMoId) {
        final String dvsName = getDvsByMoid(dvsMoId).getName();
        final Set<String> dvsUplinks = getUplinksForDvs(dvsMoId);
        final Map<String, Set<String>> lagUplinksByDvsName = MapUtils.emptyIfNull(getLagUplinksByDvsName(dvsName));

        // Each uplink that belongs to a LAG is replaced by that LAG's name, so several LAG member
        // uplinks collapse into one entry. Uplinks that are not in any LAG keep their own name. If
        // one uplink name appears in more than one LAG, the first LAG found in map order is used.
        return dvsUplinks.stream()
                .map(dvsUplink -> lagUplinksByDvsName.entrySet().stream()
                        .filter(entry -> entry.getValue().contains(dvsUplink))
                        .map(Map.Entry::getKey)
                        .findFirst()
                        .orElse(dvsUplink))
                .collect(Collectors.toSet());
    }


    /**
     * A null or empty argument list gives false.
     */
    public boolean isAnyDvsHavingLagUplinks(final String... dvsNames) {
        if (dvsNames != null) {
            return Arrays.stream(dvsNames).anyMatch(dvsName -> MapUtils.isNotEmpty(getLagUplinksByDvsName(dvsName)));
        }
        return false;
    }

    public Map<String, Set<String>> getLagUplinksByDvsName(final String dvsName) {
        final VmwareDistributedVirtualSwitch vcVds = getVmwareDvsByName(dvsName);
        final VmwareDistributedVirtualSwitch.ConfigInfo vcVdsConfig = (VmwareDistributedVirtualSwitch.ConfigInfo) vcVds.getConfig();
        final LacpGroupConfig[] existingLacpGroupConfigs = vcVdsConfig.getLacpGroupConfig();
        if (existingLacpGroupConfigs == null || existingLacpGroupConfigs.length == 0) {
            // Returns an empty immutable map when the switch has no LACP groups, so callers can
            // test emptiness without a null check.
            return Map.of();
        }

        // The map is keyed by LAG name, and toMap throws IllegalStateException if two LACP groups
        // share a name. Each value is the set of member uplink names built from the LAG name and
        // its uplink count.
        return Arrays.stream(existingLacpGroupConfigs)
                .collect(Collectors.toMap(LacpGroupConfig::getName,
                        lacpGroupConfig -> generateLagPortUplinkNames(lacpGroupConfig.getName(), lacpGroupConfig.getUplinkNum())));
    }

}
