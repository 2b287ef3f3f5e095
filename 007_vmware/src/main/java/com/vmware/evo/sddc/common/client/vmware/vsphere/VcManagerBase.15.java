package com.vmware.evo.sddc.common.client.vmware.vsphere;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.ResourceConfigSpec;
import com.vmware.vim.binding.vim.ResourcePool;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.dvs.PortCriteria;
import com.vmware.vim.binding.vim.fault.VimFault;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.vApp.ProductInfo;
import com.vmware.vim.binding.vim.vApp.VmConfigSpec;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VcManagerBase implements AutoCloseable, VcManagerGuestProgramExecutor {

   private static final Logger log = LoggerFactory.getLogger(VcManagerBase.class);

   private volatile VsphereClient client;

   private static final Pattern NUMBER_PATTERN;

   private static class VmnicUplinkPortPair {
      private String vmnic;
      private String uplinkPortKey;
      public VmnicUplinkPortPair() {
      }
      public void setVmnic(final String vmnic) {
         this.vmnic = vmnic;
      }
      public void setUplinkPortKey(final String uplinkPortKey) {
         this.uplinkPortKey = uplinkPortKey;
      }
   }

   /**
    * Adds the given vApp product info to the VM.
    **/
   public void updateVmVAppProductInfo(String vmName, String productName, String vendor,
         String vendorUrl) {
      Validate.notBlank(vmName);
      Validate.notBlank(productName);

      // getVm returns null when the name is not found, so an unknown VM fails here with
      // NullPointerException before the try block wraps errors.
      VirtualMachine virtualMachine = getVm(vmName);
      log.info("Virtual machine {}", virtualMachine.getName());
      ConfigSpec spec = new ConfigSpec();
      VmConfigSpec vmConfigSpec = new VmConfigSpec();
      ProductInfo productInfo = new ProductInfo();
      productInfo.setName(productName);
      productInfo.setVendor(vendor);
      productInfo.setVendorUrl(vendorUrl);
      com.vmware.vim.binding.vim.vApp.ProductSpec productSpec =
            new com.vmware.vim.binding.vim.vApp.ProductSpec();
      productSpec.setInfo(productInfo);
      // The add operation appends a new product entry rather than replacing an existing one, so
      // calling this again adds another entry.
      productSpec.operation = ArrayUpdateSpec.Operation.add;
      vmConfigSpec.setProduct(new com.vmware.vim.binding.vim.vApp.ProductSpec[] {productSpec});
      spec.setVAppConfig(vmConfigSpec);
      try {
         log.debug("About to update productInfo of {} VM", vmName);
         // Reconfigure is asynchronous, so the update is complete only after waitForTask returns.
         // Any failure, including one from the task, is rethrown as VsphereOperationException.
         ManagedObjectReference taskRef = virtualMachine.reconfigure(spec);
         waitForTask(taskRef);
         log.info("Updated productInfo of VM {}", vmName);
      } catch (Exception ex) {
         throw new VsphereOperationException(
               "Failed to update productInfo of VM " + vmName + " " + ex.getMessage(), ex);
      }
   }

   private ManagedObjectReference getVmMorByVmName(final String vmName) {
      VirtualMachine.class.getSimpleName();
      return getMorByTypeAndName(VirtualMachine.class, vmName);
   }

   /**
    * Keys are the given names; a null collection gives an empty map. Collectors.toMap rejects null
    * values, so a name with no matching VM makes this throw NullPointerException. Duplicate names
    * throw IllegalStateException.
    */
   public Map<String, ManagedObjectReference> getVmMorByName(final Collection<String> vmNames) {
    return CollectionUtils.emptyIfNull(vmNames).stream()
      .collect(Collectors.toMap(Function.identity(), this::getVmMorByVmName));
   }

    /**
     * CAUTION, this may return more than 1 MOR!
     * @param name - VM name
     * @return Stream of VM MORs with the name 'name'
     */
   private Stream<ManagedObjectReference> getStreamOfVmMorsByVmName(final String name) {
      final String vmType = VirtualMachine.class.getSimpleName();
      return InventoryService.getInstance().streamMobByTypeAndName(
            client.getPropertyCollector(), client.getContainerView(vmType),
            vmType, name);
   }

    /**
     * Get VM by name from the inventory
     *
     * @param vmName
     *           the VM name to look in the inventory
     * @return VM instance
     */
   public VirtualMachine getVm(final String vmName) {
      final ManagedObjectReference vmMor = getVmMorByVmName(vmName);
      if (vmMor == null) {
         log.warn("VM {} is not found on the cluster", vmName);
         return null;
      }
      return getVmFromMOR(vmMor);
   }

    /**
     * Get VirtualMachine Instance from VM Managed Object Reference
     *
     * @param vmMor
     *           VM Managed Object Reference
     *
     * @return VirtualMachine Instance
     */
    public VirtualMachine getVmFromMOR(ManagedObjectReference vmMor) {
        return client.createStub(VirtualMachine.class, vmMor);
    }

    public List<VirtualMachine> getVclsVms(String clusterSourceId) {
        return getVclsVms(getVmsByClusterMoid(clusterSourceId));
    }

    /**
     * Get list of VCLS VMs.
     */
    public List<VirtualMachine> getVclsVms(List<VirtualMachine> vms) {
        List<VirtualMachine> vclsVm = new ArrayList<>();
        for (VirtualMachine virtualMachine : vms) {
            if (isVclsVm(virtualMachine)) {
                vclsVm.add(virtualMachine);
            }
        }
        return vclsVm;
    }

    protected static final List<String> VCLS_VMS_KEYS;

   /**
    * A VM counts as vCLS only if some extraConfig entry has a key matching one of VCLS_VMS_KEYS,
    * ignoring case, and a value whose string form is "true", ignoring case. A null VM, null
    * config, null extraConfig or null entries give false rather than an exception.
    */
   public static boolean isVclsVm(VirtualMachine virtualMachine) {
      if (virtualMachine == null || virtualMachine.getConfig() == null) {
         return false;
      }
      OptionValue[] optionValues = virtualMachine.getConfig().getExtraConfig();
      return optionValues != null
            && Arrays.stream(optionValues).anyMatch(optionValue -> optionValue != null
            && optionValue.getValue() != null && VCLS_VMS_KEYS.stream()
            .anyMatch(optionValue.getKey()::equalsIgnoreCase) && "true"
            .equalsIgnoreCase(optionValue.getValue().toString()));
   }

    public List<VirtualMachine> getVmsByClusterMoid(final String clusterMoId)
            throws VsphereOperationException {

        final ClusterComputeResource cluster = getClusterByMoid(clusterMoId);

        return getVmsByClusterComputeResource(cluster);
    }

    /**
     * Collects the VMs of every host in the cluster, so the result follows host membership rather
     * than the cluster's resource pools. A cluster with no hosts throws VsphereOperationException.
     * Hosts with no VMs just add nothing.
     */
    private List<VirtualMachine> getVmsByClusterComputeResource(
            final ClusterComputeResource clusterComputeResource) {
        log.info("Fetching VMs from cluster {}", clusterComputeResource.getName());

        final ManagedObjectReference[] hostMors = clusterComputeResource.getHost();
        List<VirtualMachine> vms = new ArrayList<>();
        if (ArrayUtils.isNotEmpty(hostMors)) {
            for (ManagedObjectReference hostMor : hostMors) {
                final HostSystem hostSystem = client.createStub(HostSystem.class, hostMor);
                ManagedObjectReference[] vmMors = hostSystem.getVm();
                if (vmMors != null) {
                    for (ManagedObjectReference vmMor : vmMors) {
                        VirtualMachine vm = client.createStub(VirtualMachine.class, vmMor);
                        if (vm != null) {
                            log.debug("VM {} found on host {}", vm.getName(), hostSystem.getName());
                            vms.add(vm);
                        }
                    }
                }
            }
            return vms;
        }
        throw new VsphereOperationException(String
                .format("Unable to find vms in cluster %s as no hosts are found",
                        clusterComputeResource.getName()));
    }

    public List<VirtualMachine> getVmsByCluster(final String clusterName)
            throws VsphereOperationException {

        final ClusterComputeResource cluster = getClusterByName(clusterName);

        return getVmsByClusterComputeResource(cluster);
    }

    /**
     * Returns the first VM with an exact, case-sensitive name match, in host order. If none
     * matches, a VsphereOperationException is thrown rather than returning null.
     */
    public VirtualMachine getVmByClusterAndVmName(final String clusterName, final String vmName)
          throws VsphereOperationException {
        for (VirtualMachine vm : getVmsByCluster(clusterName)) {
            if (vm.getName().equals(vmName))
                return vm;
        }
        throw new VsphereOperationException(
              String.format("Unable to find vm %s in existing hosts", vmName));
    }

    public VirtualMachine getVmByClusterMoidAndVmName(final String clusterMoid, final String vmName)
            throws VsphereOperationException {
        for (VirtualMachine vm :
                getVmsByClusterComputeResource(getClusterByMoid(clusterMoid))) {
            if (vm.getName().equals(vmName))
                return vm;
        }
        throw new VsphereOperationException(
                String.format("Unable to find vm %s in existing hosts", vmName));
    }

    public List<String> getVmNamesWithPrefix(String... prefix) {
        List<String> vmNames = new ArrayList<>();
        for (final ManagedObjectReference vmMor : listVmsWithPrefix(prefix)) {
            VirtualMachine vm = client.createStub(VirtualMachine.class, vmMor);
            vmNames.add(vm.getName());
        }
        return vmNames;
    }

    /**
     * List VM names connected to the Portgroup.
     */
    public List<String> getVmNamesByPortgroupMor(final ManagedObjectReference portGroupMor)
            throws VsphereOperationException {

        List<String> vmNames = new ArrayList<>();

        DistributedVirtualPortgroup portGroup =
                client.createStub(DistributedVirtualPortgroup.class, portGroupMor);
        log.trace("Fetching VM's connected to portgroup : {}", portGroup.getName());
        ManagedObjectReference[] vmMors = portGroup.getVm();
        log.trace("No. Of VM Managed Object references (Connected to portgroup {}) )is  {} :",
            portGroup.getName(), vmMors == null ? 0 : vmMors.length);

        if (vmMors != null) {

            for (final ManagedObjectReference vmMor : vmMors) {
                VirtualMachine vm = client.createStub(VirtualMachine.class, vmMor);
                if (vm != null) {
                    log.trace("Found VM {} connected to portgroup {}", vm.getName(),
                            portGroup.getName());
                    vmNames.add(vm.getName());
                }
            }
        }
        return vmNames;
    }

    /**
     * List VM names connected to the Portgroup.
     */
    public List<String> getVmNamesByPortgroup(final String portGroupSourceId)
            throws VsphereOperationException {

        List<String> vmNames = new ArrayList<>();
        DistributedVirtualPortgroup distributedVirtualPortgroup =
                getPortgroupByMoid(portGroupSourceId);
        String portGroupName = distributedVirtualPortgroup.getName();
        log.trace("Fetching VM's connected to portgroup : {}", portGroupName);
        ManagedObjectReference[] vmMors = distributedVirtualPortgroup.getVm();
        log.trace("No. Of VM Managed Object references (Connected to portgroup {}) )is  {} :",
                portGroupName, vmMors == null ? 0 : vmMors.length);

        if (vmMors != null) {

            for (final ManagedObjectReference vmMor : vmMors) {
                VirtualMachine vm = client.createStub(VirtualMachine.class, vmMor);
                if (vm != null) {
                    log.trace("Found VM {} connected to portgroup {}",
                            vm.getName(), portGroupName);
                    vmNames.add(vm.getName());
                }
            }
        }
        return vmNames;
    }

    /**
     * This operation is to list all the VM objects.
     * @return list of all VMs
     */
    public List<VirtualMachine> listVirtualMachine() {
        List<ManagedObjectReference> vmMors = listMORsByType(VirtualMachine.class);
        List<VirtualMachine> vms = new ArrayList<>();
        for (final ManagedObjectReference vmMor : vmMors) {
            vms.add(client.createStub(VirtualMachine.class, vmMor));
        }
        return vms;
    }

    /** Returns a stream of all the VM objects in the Virtual Center. */
    public Stream<VirtualMachine> streamVirtualMachines() {
        return streamEntityByType(VirtualMachine.class);
    }

    /**
     * Immutable pairing of a key with an opaque string payload; it has no equality or hashing of
     * its own.
     */
    public static class KeyedOpaqueBlob {
        String key;
        String opaqueData;
        public KeyedOpaqueBlob(String key, String opaqueData) {
            this.key = key;
            this.opaqueData = opaqueData;
        }
        public String getKey() {
            return key;
        }
        public String getOpaqueData() {
            return opaqueData;
        }
    }

    public Stream<HostSystem> getHostSystems() {
        return streamEntityByType(HostSystem.class);
    }

    private List<DistributedVirtualPort> listFreeUplinkDvPortOfHost(
            final DistributedVirtualSwitch vDvs, final String inputHostKey) {
        PortCriteria portCriteria = new PortCriteria();
        portCriteria.setUplinkPort(true);
        portCriteria.setConnected(false);
        final DistributedVirtualPort[] dvPorts = vDvs.fetchPorts(portCriteria);

        if (dvPorts == null) {
            return null;
        }

        final List<DistributedVirtualPort> freeDistributedVirtualPorts = new ArrayList<>();
        for (final DistributedVirtualPort dvPort : dvPorts) {
            String hostKey = dvPort.getProxyHost().getValue();
            log.info("DvPort: {} with key {} on host {}",
                    dvPort.getConfig().name, dvPort.getKey(), hostKey);
            if (hostKey.equals(inputHostKey)) {
                freeDistributedVirtualPorts.add(dvPort);
            }
            // The list is re-sorted on every loop pass, so after the loop it is ordered by the
            // number in each uplink name; moving the sort after the loop gives the same result
            // with one sort.
            Collections.sort(freeDistributedVirtualPorts, (dvp1, dvp2) ->
               compareUplinkNames(dvp1.getConfig().name, dvp2.getConfig().name));
        }

        return freeDistributedVirtualPorts;
    }

    private List<VmnicUplinkPortPair> listFreeVmnicUplinkDvPortKeysOfHost(
            final DistributedVirtualSwitch vDvs, final String inputHostKey,
            BiFunction<DistributedVirtualSwitch, DistributedVirtualPort, Boolean> filterPort,
            List<String> toAttachVmnics, Map<String, String> vmnicUplinkMap ) {

        final List<DistributedVirtualPort> freeDistributedVirtualPort =
                listFreeUplinkDvPortOfHost(vDvs, inputHostKey);
        // A null result means fetchPorts returned no array at all. That null is passed on to the
        // caller so it stays distinct from an empty list, which means ports exist but none are
        // free on this host.
        if (Objects.isNull(freeDistributedVirtualPort)){
            return null;
        }

        // Inverts the vmnic-to-uplink map so each free port's uplink name can be looked up to find
        // its vmnic. Collectors.toMap throws IllegalStateException if two vmnics map to the same
        // uplink name.
        Map<String, String> uplinkVmnicMap = vmnicUplinkMap.entrySet().stream()
                .collect(Collectors.toMap(Map.Entry::getValue, Map.Entry::getKey));
        // Keeps only the ports that pass filterPort and whose mapped vmnic is in toAttachVmnics.
        // Ports whose uplink name has no mapped vmnic get null from the lookup and are dropped
        // unless toAttachVmnics contains null.
        final List<VmnicUplinkPortPair> freeVmnicUplinkDvPortKeysOfHost = freeDistributedVirtualPort.stream()
                .filter(dvp -> filterPort.apply(vDvs, dvp))
                .peek(dvp -> log.debug("DVP {}, uplink name {}, vmnic to be associated {}",
                        dvp.getKey(), dvp.getConfig().name, uplinkVmnicMap.get(dvp.getConfig().name)))
                .filter(dvp -> toAttachVmnics.contains(
                        uplinkVmnicMap.get(dvp.getConfig().name)))
                .map(dvp -> associateVmnicToUplinkPort(
                        uplinkVmnicMap.get(dvp.getConfig().name),dvp.getKey()))
                .collect(Collectors.toList());

        log.debug("freeVmnicDvpPair {}",freeVmnicUplinkDvPortKeysOfHost);
        return freeVmnicUplinkDvPortKeysOfHost;
    }

    /**
     * List all free uplink dvPort keys connected to uplinks of inputHost
     * and associated with the given dVS
     */
    private List<String> listFreeUplinkDvPortKeysOfHost(final DistributedVirtualSwitch vDvs,
            final String inputHostKey,
            BiFunction<DistributedVirtualSwitch, DistributedVirtualPort, Boolean> filterPort) {

        final List<DistributedVirtualPort> freeDistributedVirtualPort =
                listFreeUplinkDvPortOfHost(vDvs, inputHostKey);
        // Same null-versus-empty rule as the vmnic variant: null only when the switch returned no
        // port array.
        if (Objects.isNull(freeDistributedVirtualPort)){
            return null;
        }

        final List<String> freeUplinkPortKeys = freeDistributedVirtualPort.stream()
                .filter(dvPort -> filterPort.apply(vDvs, dvPort))
                .map(DistributedVirtualPort::getKey)
                .collect(Collectors.toList());

        log.debug("Found {} free Uplink port keys {} for input host key {} ",
                freeUplinkPortKeys.size(), freeUplinkPortKeys, inputHostKey);

        return freeUplinkPortKeys;
    }

    /**
     * Get a free dvport key for the specified uplink port for a given host.
     */
    private String getFreeDvPortKey(final DistributedVirtualSwitch dvs,
            final String inputHostKey, final String uplinkName) {
        final List<DistributedVirtualPort> freeDistributedVirtualPort =
                listFreeUplinkDvPortOfHost(dvs, inputHostKey);
        // Any uplink port with a matching name is accepted. Whether none are free or the switch
        // returned null, the same RuntimeException is thrown.
        if(Objects.nonNull(freeDistributedVirtualPort)) {
            final Optional<String> portKeyOptional = freeDistributedVirtualPort.stream()
                    .filter(dvp -> (uplinkName.equals(dvp.getConfig().name)))
                    .map(DistributedVirtualPort::getKey)
                    .findAny();
            if (portKeyOptional.isPresent()) {
                String portKey = portKeyOptional.get();
                log.debug("portkey= {} for host={} and uplink={}", portKey, inputHostKey, uplinkName);
                return portKey;
            }
        }
        throw new RuntimeException(
                String.format(
                        "Failed to get free DvPort for host %s and DVS %s",
                        inputHostKey, dvs.getName()));
    }

    /**
     * Orders uplinks by the first number in their names, so "uplink2" sorts before "uplink10",
     * where plain string order would put "uplink10" first. Names without a number sort as index 0.
     * Subtraction is fine for uplink-sized indexes but could overflow for values near
     * Integer.MAX_VALUE.
     */
    private int compareUplinkNames(String uplink1, String uplink2) {
        return getUplinkIndex(uplink1) - getUplinkIndex(uplink2);
    }

    /**
     * Returns the first run matched by NUMBER_PATTERN, or 0 if nothing matches. Integer.parseInt
     * throws NumberFormatException if the match is too large for an int.
     */
    private int getUplinkIndex(String uplink) {
        Matcher matcher = NUMBER_PATTERN.matcher(uplink);
        if (matcher.find()) {
            return Integer.parseInt(matcher.group());
        }
        return 0;
    }

    /**
     * Pairs each requested vmnic with every connected uplink port on the host whose connectee NIC
     * key matches, ignoring case. A vmnic connected through more than one port therefore yields
     * more than one pair. If any vmnic has no match, a RuntimeException is thrown and no partial
     * list is returned.
     */
    private List<VmnicUplinkPortPair> associateVmnicsWithUsedUplinkPortsOfHost(
            List<String> vmnics, final DistributedVirtualSwitch vDvs, final String inputHostKey) {
        // Null or empty input returns a new mutable empty list without querying the switch.
        if (CollectionUtils.isEmpty(vmnics)) {
            log.debug("No vmnics provided, returning empty list of pairs.");
            return new ArrayList<>();
        }
        PortCriteria portCriteria = new PortCriteria();
        portCriteria.setUplinkPort(true);
        portCriteria.setConnected(true);
        // Unlike the free-port lookup, this result is not null-checked, so a null port array fails
        // in the loop below.
        final DistributedVirtualPort[] dvPorts = vDvs.fetchPorts(portCriteria);

        final List<VmnicUplinkPortPair> vmnicUplinkPortPairs = new ArrayList<>();
        for (String vmnic : vmnics) {
            boolean found = false;
            for (final DistributedVirtualPort dvPort : dvPorts) {
                String hostKey = dvPort.getProxyHost().getValue();
                String dvPortConnecteeNicKey = dvPort.getConnectee().getNicKey();
                log.info("DvPort: {} with key {} on host {} connected to vmnic {}",
                   dvPort.getConfig().name, dvPort.getKey(), hostKey, dvPortConnecteeNicKey);
                if (hostKey.equals(inputHostKey)
                      && vmnic.equalsIgnoreCase(dvPortConnecteeNicKey)) {
                    vmnicUplinkPortPairs.add(associateVmnicToUplinkPort(vmnic, dvPort.getKey()));
                    found = true;
                }
            }
            if (!found) {
                throw new RuntimeException("Could not find DV port connected to vmnic " + vmnic);
            }
        }

        return vmnicUplinkPortPairs;
    }

    /**
     * Destroys every resource pool owned by this cluster that has the given name, each waited on
     * in turn. Finding no match is not an error. The first failure stops the remaining deletions.
     */
    public void removeResourcePool(final String clusterName,
                                   final String resourcePoolName) {

      log.info("Removing resource pool {} from cluster {}", resourcePoolName, clusterName);

      final ClusterComputeResource cluster = getClusterByName(clusterName);

      listEntityByType(ResourcePool.class).stream()
            .filter(resourcePool -> {
               boolean resourcePoolAndClusterMatch =
                     resourcePool.getOwner().equals(cluster._getRef());
               boolean resourcePoolNamesEqual = resourcePoolName.equals(resourcePool.getName());
               return resourcePoolAndClusterMatch && resourcePoolNamesEqual;

            }).forEach(ccr -> {
              log.info("Resource pool {} found in cluster {}",resourcePoolName, clusterName);
               try {
                   waitForTask(ccr.destroy());
               }
               catch (VimFault e) {
                  log.error("Error when removing resource pool {}", resourcePoolName, e);
                  throw new VsphereOperationException(
                        "Cannot remove resource pool " + resourcePoolName, e);
               }
               log.info("Resource pool {} was removed from cluster {}",resourcePoolName, clusterName);
            });
   }

    /**
     * Builds the expected spec against the cluster's root pool the same way updateResourcePool
     * does, then compares only the CPU and memory reservations. Limits, shares and expandability
     * are ignored.
     */
    public boolean checkResourcePoolMatchesSpec(final String resourcePoolMoid,
           final ResourcePoolReservation cpuAllocation,
           final ResourcePoolReservation memoryAllocation){
       log.info("Checking that resource pool {} matches our spec", resourcePoolMoid);
       ResourcePool resourcePool = getResourcePoolByMoid(resourcePoolMoid);
       ClusterComputeResource cluster =
             getClusterByMoid(resourcePool.getOwner().getValue());
       // The expected reservation is computed from the cluster's root resource pool, so the pool's
       // owner must be a cluster whose moid getClusterByMoid accepts.
       ResourcePool rootResourcePool = getResourcePoolByMor(cluster.getResourcePool());
       ResourceConfigSpec resourceConfigSpec =
             formResourceConfigSpec(rootResourcePool, cpuAllocation, memoryAllocation, false);

       log.info("resourceConfigSpec.getCpuAllocation() = {}",
             resourceConfigSpec.getCpuAllocation());
       log.info("resourcePool.getConfig().getCpuAllocation() = {}",
             resourcePool.getConfig().getCpuAllocation());
       log.info("resourceConfigSpec.getMemoryAllocation() = {}",
             resourceConfigSpec.getMemoryAllocation());
       log.info("resourcePool.getConfig().getMemoryAllocation() = {}",
             resourcePool.getConfig().getMemoryAllocation());

       long expectedCpuRes = resourceConfigSpec.getCpuAllocation().getReservation();
       long actualCpuRes = resourcePool.getConfig().getCpuAllocation().getReservation();
       long expectedMemRes = resourceConfigSpec.getMemoryAllocation().getReservation();
       long actualMemRes = resourcePool.getConfig().getMemoryAllocation().getReservation();

       log.info("expectedCpuRes = {}, actualCpuRes = {}", expectedCpuRes, actualCpuRes);
       log.info("expectedMemRes = {}, actualMemRes = {}", expectedMemRes, actualMemRes);
       return (expectedCpuRes == actualCpuRes) && (expectedMemRes == actualMemRes);
    }

   public void updateResourcePool(final String resourcePoolMoid,
           final ResourcePoolReservation cpuAllocation,
           final ResourcePoolReservation memoryAllocation) {
      log.info("Called to update resource pool with MOB ID {}", resourcePoolMoid);
      ResourcePool resourcePool = getResourcePoolByMoid(resourcePoolMoid);
      ClusterComputeResource cluster =
            getClusterByMoid(resourcePool.getOwner().getValue());
      ResourcePool rootResourcePool = getResourcePoolByMor(cluster.getResourcePool());
      ResourceConfigSpec resourceConfigSpec =
            formResourceConfigSpec(rootResourcePool, cpuAllocation, memoryAllocation, false);
      log.info("Updating resource pool {} ({}), new CPU reservation: {}, " +
                      "new memory reservation: {}",
              resourcePool.getName(),
              resourcePoolMoid,
              resourceConfigSpec.getCpuAllocation().getReservation(),
              resourceConfigSpec.getMemoryAllocation().getReservation());
      try {
          // The null name argument leaves the pool's name unchanged. Only the config is updated,
          // and the call is not waited on as a task.
          resourcePool.updateConfig(null, resourceConfigSpec);
      }
      catch (VimFault e) {
         log.error("Error when updating resource pool {}", resourcePool.getName(), e);
         throw new VsphereOperationException(
               "Cannot update resource pool " + resourcePool.getName(), e);
      }
      log.info("Resource pool {} updated", resourcePool.getName());
   }

}
