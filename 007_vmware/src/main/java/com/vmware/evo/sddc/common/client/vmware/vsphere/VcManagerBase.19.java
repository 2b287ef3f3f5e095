package com.vmware.evo.sddc.common.client.vmware.vsphere;
import com.vmware.evo.sddc.common.util.RetriableCallable;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.ConfigSpecOperation;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.cluster.ConfigInfoEx;
import com.vmware.vim.binding.vim.cluster.ConfigSpecEx;
import com.vmware.vim.binding.vim.cluster.DasConfigInfo;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchInfo;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchManager;
import com.vmware.vim.binding.vim.dvs.HostDistributedVirtualSwitchManager;
import com.vmware.vim.binding.vim.dvs.HostMember;
import com.vmware.vim.binding.vim.dvs.PortCriteria;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.ConcurrentAccess;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.DvsFault;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.LimitExceeded;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.ResourceInUse;
import com.vmware.vim.binding.vim.fault.ResourceNotAvailable;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import lombok.NonNull;
import lombok.Setter;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;

@Slf4j
public class VcManagerBase implements AutoCloseable, VcManagerGuestProgramExecutor {

   @Setter
   private static class VmnicUplinkPortPair {
      private String vmnic;
      private String uplinkPortKey;

      public VmnicUplinkPortPair() {}
   }

   public void connectHostVmnicToDvsUplink(String hostName, String dvsMoid, List<String> vmnics, List<String> uplinks) {
      // The lists are paired one to one by index, so unequal sizes are rejected before any host or
      // switch lookup.
      if (vmnics.size() != uplinks.size()) {
         throw new IllegalArgumentException("availableVmnic size do not match uplinkNames size");
      }

      log.info("Connect vmnics {} of Host {} to uplinks {} of DvSwitch {}", vmnics, hostName, uplinks, dvsMoid);

      ManagedObjectReference hostMor = findHostByDns(hostName).orElseThrow(() -> new VsphereOperationException(String.format("Host %s not found", hostName)));

      DistributedVirtualSwitch dvs = getDvsByMoid(dvsMoid);

      // Connect certain vmnic to uplink in order.
      Collections.sort(vmnics);
      Collections.sort(uplinks);

      // Each pair is checked and attached on its own. A failure part way through leaves the
      // earlier pairs attached, and a rerun skips them as already connected.
      IntStream.range(0, vmnics.size())
         .forEach(i -> connectHostVmnicToDvsUplink(hostName, hostMor, dvs, vmnics.get(i), uplinks.get(i)));
   }

   /**
    * Connect host vmnic to the DvSwitch uplink if not already connected.
    */
   private void connectHostVmnicToDvsUplink(String hostName, ManagedObjectReference hostMor, DistributedVirtualSwitch dvs, String vmnic, String uplink) {
      log.info("Connect vmnic {} of Host {} to uplink {} of DvSwitch {}", vmnic, hostName, uplink, dvs.getName());
      // Skipping pairs that are already connected makes the call safe to repeat.
      if (!isVmnicConnectedToDvsUplink(hostMor.getValue(), dvs, vmnic, uplink)) {
         // The cast assumes the switch is a VMware distributed switch. Any other implementation
         // fails here with ClassCastException.
         VmwareDistributedVirtualSwitch vmwareDvSwitch = (VmwareDistributedVirtualSwitch) dvs;
         ManagedObjectReference uplinkPortgroup = getUplinkPortGroupMor(vmwareDvSwitch);

         VmnicUplinkPortPair vmnicUplinkPortPair = new VmnicUplinkPortPair();
         vmnicUplinkPortPair.setVmnic(vmnic);
         // A free port key is taken on the named uplink of this host. It is looked up only when an
         // attach is actually needed.
         vmnicUplinkPortPair.setUplinkPortKey(getFreeDvPortKey(dvs, hostMor.getValue(), uplink));

         HostSystem hostSystem = getHostSystem(hostMor);
         new HostOperator(hostName, hostSystem).attachVmnicToDvSwitch(dvs.getUuid(), uplinkPortgroup.getValue(), vmnicUplinkPortPair);

         log.info("vmnic {} of Host {} is connected to uplink {} of DvSwitch {}", vmnic, hostName, uplink, dvs.getName());
      } else {
         log.debug("vmnic {} of Host {} is already connected to uplink {} of DvSwitch {}", vmnic, hostName, uplink, dvs.getName());
      }
   }

   /**
    * Retrieves the Host Distributed Virtual Switch Manager
    *
    * @return the HostDistributedVirtualSwitchManager
    */
   public HostDistributedVirtualSwitchManager getHostDistributedVirtualSwitchManager() {
      // Returns null instead of throwing when the internal content is missing, so callers must
      // handle null.
      if (getClient().getServiceInstanceInternalContent() == null) {
         log.warn("InternalServiceInstanceContent is not available. Cannot create HostDistributedVirtualSwitchManager!");
         return null;
      }

      return createStub(
         HostDistributedVirtualSwitchManager.class,
         getClient().getServiceInstanceInternalContent().getHostDistributedVirtualSwitchManager()
      );
   }

   protected List<DistributedVirtualPort> getConnectedDvPorts(String hostKey, DistributedVirtualSwitch dvs) {
      // Defaults: up to 10 attempts, 60 seconds apart, failing with an exception when the ports
      // still cannot be fetched.
      return getConnectedDvPortsWithWaitAndRetries(hostKey, dvs, 60, 10, true);
   }

   protected List<DistributedVirtualPort> getConnectedDvPortsWithWaitAndRetries(String hostKey,
                                                                                DistributedVirtualSwitch dvs,
                                                                                int retryIntervalInSecs,
                                                                                int maxRetries,
                                                                                boolean failWithException) {
      PortCriteria portCriteria = new PortCriteria();
      // Only connected uplink ports are fetched. Unconnected uplinks and VM ports never reach the
      // host filter below.
      portCriteria.setUplinkPort(true);
      portCriteria.setConnected(true);

      final String dvportFetchFailureErrorMsg = String.format("Failed to get Distributed Virtual Ports for Distributed Virtual Switch %s", dvs.getName());

      // Starts as an empty array so that a swallowed fetch failure yields an empty list rather
      // than null.
      DistributedVirtualPort[] distributedVirtualPorts = new DistributedVirtualPort[0];
      try {
         distributedVirtualPorts = new RetriableCallable<>(() -> {
            DistributedVirtualPort[] dvsPorts = dvs.fetchPorts(portCriteria);
            // A null result is turned into an exception so that RetriableCallable treats it as a
            // failed attempt and tries again.
            if (dvsPorts != null) {
               return dvsPorts;
            }

            log.error(dvportFetchFailureErrorMsg);
            throw new VsphereOperationException(dvportFetchFailureErrorMsg);
         }, "Waiting for fetch DVS ports",
            TimeUnit.SECONDS, retryIntervalInSecs, maxRetries).call();
      } catch (RuntimeException e) {
         // Only the exhausted-retry failure raised by the fetch lambda is swallowed, recognised by
         // a VsphereOperationException cause carrying exactly that message. Any other runtime
         // failure, or any failure when failWithException is true, is rethrown.
         if (failWithException ||
            e.getCause() == null ||
            !(e.getCause() instanceof VsphereOperationException) ||
            !dvportFetchFailureErrorMsg.equals(e.getCause().getMessage())) {
            throw e;
         }

         // log error and return empty list for host
         log.error("Failed to get Distributed Virtual Ports for DVS {} after all retries", dvs.getName());
      }

      // keep only the ports of the given host
      return Arrays.stream(distributedVirtualPorts)
         .filter((dvPort) -> {
            // A port without a proxy host cannot be attributed to any host, so it aborts the whole
            // lookup instead of being silently dropped.
            if (dvPort.getProxyHost() != null) {
               return hostKey.equals(dvPort.getProxyHost().getValue());
            }
            String error = String.format("Distributed Virtual Port %s does not have valid configuration", dvPort.getKey());
            log.error(error);
            throw new VsphereOperationException(error);
         }).collect(Collectors.toList());
   }

   /**
    * Method that returns the list of Distributed Virtual Ports for the specified VDS object.
    *
    * @param dvs
    * @return Set<DistributedVirtualPort> : Set<> of DistributedVirtualPort containing details of the
    * Distributed Virtual port configured on the VDS
    */
   public Set<DistributedVirtualPort> getVdsDistributedVirtualPorts(@NonNull final DistributedVirtualSwitch dvs) {
      // Unlike getConnectedDvPorts, this returns ports of every host on the switch, with no retry.
      // Any fetch failure or null result becomes an empty set, so callers cannot tell a failure
      // from a switch with no connected uplinks.
      String dvsName = dvs.getName();
      PortCriteria portCriteria = new PortCriteria();
      portCriteria.setUplinkPort(true);
      portCriteria.setConnected(true);

      try {
         DistributedVirtualPort[] distributedVirtualPorts = dvs.fetchPorts(portCriteria);
         if (distributedVirtualPorts != null) {
            return new HashSet<>(Arrays.asList(distributedVirtualPorts));
         }
      } catch (Exception e) {
         log.error("Exception while fetching the Distributed Virtual Ports for VDS : {} {}", dvsName);
      }
      return Collections.emptySet();
   }

   /**
    * Invoke vCenter API to get the dvPort that a particular vmnic is connected to,
    * then check if it is connected to expected uplink
    */
   private boolean isVmnicConnectedToDvsUplink(String hostKey, DistributedVirtualSwitch dvs, String vmnic, String uplinkName) {
      // Relies on getConnectedDvPorts, so it may wait through every retry and throw when the ports
      // cannot be fetched.
      boolean isVmnicConnectedToUplink = getConnectedDvPorts(hostKey, dvs).stream()
         .filter((dvPort) -> vmnic.equals(dvPort.getConnectee().getNicKey()))
         .anyMatch((dvPort) -> uplinkName.equals(dvPort.getConfig().name));
      log.debug("Vmnic {} of host {} is connected to uplink {} in DVS {}: {}", vmnic, hostKey, uplinkName, dvs.getName(), isVmnicConnectedToUplink);
      return isVmnicConnectedToUplink;
   }

   // Checks with short retries and does not fail when the ports cannot be fetched.
   private boolean isVmnicNotConnectedToDvsUplink(String hostKey, DistributedVirtualSwitch dvs, String vmnic, String uplinkName) {
      // 5 attempts, 3 seconds apart, which bounds the wait to roughly 15 seconds instead of the
      // default 10 minutes.
      boolean isVmnicConnectedToUplink = getConnectedDvPortsWithWaitAndRetries(hostKey, dvs, 3, 5, false).stream()
         .filter((dvPort) -> vmnic.equals(dvPort.getConnectee().getNicKey()))
         .anyMatch((dvPort) -> uplinkName.equals(dvPort.getConfig().name));
      log.debug("Vmnic {} of host {} is connected to uplink {} in DVS {}: {}", vmnic, hostKey, uplinkName, dvs.getName(), isVmnicConnectedToUplink);
      return !isVmnicConnectedToUplink;

   }

   /**
    * Gets vmnics of given host connected to given DVS
    *
    * @return vnmnics connected to DVS
    */
   public List<String> getVmnicsConnectedToDvs(String hostName, String dvsMoid) {
      Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostName);

      if (!optionalHostMor.isPresent()) {
         String error = String.format("Host %s not found", hostName);
         log.error(error);
         throw new VsphereOperationException(error);
      }

      // Returns one entry per connected uplink port of the host, in fetch order, so a vmnic could
      // appear more than once.
      List<String> vmnics = getConnectedDvPorts(
            optionalHostMor.get().getValue(),
            getDvsByMoid(dvsMoid))
            .stream()
            .map((dvPort) -> dvPort.getConnectee().getNicKey())
            .collect(Collectors.toList());

      log.debug("vmnics of host {} connected to dvs {} are {}", hostName, dvsMoid, vmnics);
      return vmnics;
   }


   /**
    * Check if all host vmnics passed in the map are connected to host connected to mapped uplink in dvs or not
    */
   public boolean areVmnicsAttachedToDvsUplinks(String hostName, String dvsMoid, Map<String, String> vmnicToUplinkMap) {
      Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostName);

      if (!optionalHostMor.isPresent()) {
         String error = String.format("Host %s not found", hostName);
         log.error(error);
         throw new VsphereOperationException(error);
      }

      DistributedVirtualSwitch dvs = getDvsByMoid(dvsMoid);
      // reduce is used instead of allMatch, so every pair is checked and logged with no
      // short-circuit. An empty map yields true.
      boolean areVmnicsAttachedToUplinks = vmnicToUplinkMap.entrySet().stream()
         .map((vmnicToUplink) ->
            isVmnicConnectedToDvsUplink(
               optionalHostMor.get().getValue(),
               dvs,
               vmnicToUplink.getKey(),
               vmnicToUplink.getValue()))
         .reduce(true, Boolean::logicalAnd);

      log.debug("All the vmnics of a host {} are attached to mapped uplink of DVS {} ({}): {}", hostName, dvsMoid, vmnicToUplinkMap, areVmnicsAttachedToUplinks);
      return areVmnicsAttachedToUplinks;
   }

   /**
    * Create HostMember.ConfigSpec Specification to attach VMNIC to DvSwitch uplink
    */
   private static HostMember.ConfigSpec[] createHostMemberConfigSpecs(String availableVmnic,
      ManagedObjectReference uplinkPortgroup, ManagedObjectReference hostMor) {
      HostMember.ConfigSpec hostMemberConfigSpec = new HostMember.ConfigSpec();
      // A blank vmnic produces an add spec with no pNIC backing, which adds the host to the switch
      // without attaching any uplink.
      if (StringUtils.isNotBlank(availableVmnic)) {
         log.debug("Creating spec to connect physical nic {} to uplink portgroup {}", availableVmnic, uplinkPortgroup);
         HostMember.PnicBacking pnicBacking = new HostMember.PnicBacking();
         pnicBacking.setPnicSpec(createPnicSpec(availableVmnic, uplinkPortgroup));
         hostMemberConfigSpec.setBacking(pnicBacking);
      }
      hostMemberConfigSpec.setHost(hostMor);
      // The operation is passed as the enum constant name, for example "add", because the spec
      // field takes a string.
      hostMemberConfigSpec.setOperation(ConfigSpecOperation.add.name());
      return new HostMember.ConfigSpec[] {hostMemberConfigSpec};
   }

   /**
    * Create HostMember.PnicSpec Specification
    */
   private static HostMember.PnicSpec[] createPnicSpec(final String availableVmnic,
      final ManagedObjectReference uplinkPortgroupMor) {
      HostMember.PnicSpec pnicSpec = new HostMember.PnicSpec();
      pnicSpec.setPnicDevice(availableVmnic);

      // The port group reference value is used as the uplink port group key.
      String uplinkPortgroupKey = uplinkPortgroupMor.getValue();
      pnicSpec.setUplinkPortgroupKey(uplinkPortgroupKey);
      log.info("Creating spec {} to connect {} to UplinkPorgroup {}", pnicSpec, availableVmnic, uplinkPortgroupKey);
      return new HostMember.PnicSpec[] {pnicSpec};
   }


   /**
    * Remove Host from a Distributed Virtual Switch (dvSwitch)
    *
    * @throws DvsFault
    * @throws ResourceNotAvailable
    * @throws LimitExceeded
    * @throws AlreadyExists
    * @throws ResourceInUse
    * @throws NotFound
    * @throws DuplicateName
    */
   public void removeHostFromDvSwitch(String hostName, String dvsMoid) throws DvsFault, ResourceNotAvailable, LimitExceeded, AlreadyExists, ResourceInUse, NotFound, DuplicateName, InvalidState, InvalidName, ConcurrentAccess {
      // Rethrows NotFound when the host is not a member of the switch. The AcceptNotFound variant
      // logs it and returns normally instead.
      removeHostFromDvSwitch(hostName, dvsMoid, true);
   }

   public void removeHostFromDvSwitchAcceptNotFound(String hostName, String dvsMoid) throws DvsFault, ResourceNotAvailable, LimitExceeded, AlreadyExists, ResourceInUse, NotFound, DuplicateName, InvalidState, InvalidName, ConcurrentAccess {
      removeHostFromDvSwitch(hostName, dvsMoid, false);
   }

   private void removeHostFromDvSwitch(String hostName, String dvsMoid, boolean throwWhenNotFound) throws DvsFault, ResourceNotAvailable, LimitExceeded, AlreadyExists, ResourceInUse, NotFound, DuplicateName, InvalidState, InvalidName, ConcurrentAccess {
      log.debug("Removing host {} from dvs {}: ", hostName, dvsMoid);

      try {
         DistributedVirtualSwitch dvs = getDvsByMoid(dvsMoid);
         VmwareDistributedVirtualSwitch vmwareDvSwitch = (VmwareDistributedVirtualSwitch) dvs;

         // Retrieve dvSwitch config
         DistributedVirtualSwitch.ConfigInfo originalConfig = vmwareDvSwitch.getConfig();
         VmwareDistributedVirtualSwitch.ConfigSpec vmwareDvSwitchConfigSpec = new VmwareDistributedVirtualSwitch.ConfigSpec();
         HostMember.ConfigSpec hostMemberConfigSpec = new HostMember.ConfigSpec();

         Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostName);

         if (!optionalHostMor.isPresent()) {
            String error = String.format("Host %s not found", hostName);
            log.error(error);
            throw new VsphereOperationException(error);
         }

         hostMemberConfigSpec.setHost(optionalHostMor.get());

         // Set the Operation defined by target
         hostMemberConfigSpec.setOperation(ConfigSpecOperation.remove.name());
         vmwareDvSwitchConfigSpec.setHost(new HostMember.ConfigSpec[] {hostMemberConfigSpec});
         // Sending the current config version makes the server reject the reconfigure if the
         // switch changed since it was read, instead of overwriting that change.
         vmwareDvSwitchConfigSpec.setConfigVersion(originalConfig.getConfigVersion());
         ManagedObjectReference taskMor = vmwareDvSwitch.reconfigure(vmwareDvSwitchConfigSpec);
         // Returns only after the task ends, so callers see a completed removal.
         waitForTask(taskMor);
         log.info("Host {} is removed from DvSwitch {}", hostName, dvs.getName());
      } catch (NotFound nf) {
         log.warn("Host {} was not found in the DV switch. Nothing to remove.", hostName);
         if (throwWhenNotFound) {
            throw nf;
         }
      } catch (Exception ex) {
         log.error("Unable to remove Host {} from DvSwitch {}", hostName, dvsMoid);
         throw ex;
      }
   }

   /**
    * Returns true if DV Switch has host socket added in it otherwise false
    *
    * @return boolean
    */
   public boolean isHostAddedToDvSwitch(String hostName, String dvsMoid) {
      log.info("Checking host {} attached to vds {}:", hostName, dvsMoid);

      Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostName);

      if (!optionalHostMor.isPresent()) {
         String error = String.format("Host %s not found", hostName);
         log.error(error);
         throw new VsphereOperationException(error);
      }

      ManagedObjectReference hostMor = optionalHostMor.get();
      DistributedVirtualSwitchManager.DvsConfigTarget dvsConfigTarget = this.queryDvsConfig(hostMor);
      if (dvsConfigTarget != null) {
         DistributedVirtualSwitchInfo[] dvsArray = dvsConfigTarget.getDistributedVirtualSwitch();
         // The match is by switch moid among the switches the host is configured on. A null config
         // target or empty array means the host is not added.
         if (dvsArray != null && dvsArray.length > 0) {
            for (DistributedVirtualSwitchInfo dvsInfo : dvsArray) {
               if (dvsInfo.getDistributedVirtualSwitch().getValue().equals(dvsMoid)) {
                  return true;
               }
            }
         }
      }
      return false;
   }

   /**
    * Returns list of DV Switches which given host attached
    *
    * @return List<String>
    */
   public List<String> getListOfDvsHostIsAdded(String hostName) {
      List<String> dvsMoidsList = new ArrayList<>();
      log.info("Getting list of dvs which the host {} is attached", hostName);

      Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostName);

      if (!optionalHostMor.isPresent()) {
         String error = String.format("Host %s not found", hostName);
         log.error(error);
         throw new VsphereOperationException(error);
      }

      ManagedObjectReference hostMor = optionalHostMor.get();
      DistributedVirtualSwitchManager.DvsConfigTarget dvsConfigTarget = this.queryDvsConfig(hostMor);
      if (dvsConfigTarget != null) {
         DistributedVirtualSwitchInfo[] dvsArray = dvsConfigTarget.getDistributedVirtualSwitch();
         if (dvsArray != null) {
            for (DistributedVirtualSwitchInfo dvsInfo : dvsArray) {
               dvsMoidsList.add(dvsInfo.distributedVirtualSwitch.getValue());
            }
         }
      }
      return dvsMoidsList;
   }

   /**
    * Enable Vsan across cluster spanning on multiple hosts
    */
   public void enableVsanAcrossClusterByMoid(final String clusterMoid) {
      enableVsanAcrossClusterByMoid(clusterMoid, Boolean.TRUE);
   }

   public void disableVsanAcrossCluster(final String clusterSourceId) {
      ClusterComputeResource cluster = getClusterByMoid(clusterSourceId);
      enableVsanAcrossCluster(cluster, Boolean.FALSE);
   }

   /**
    * Enable/Disable Vsan across cluster spanning on multiple hosts
    */
   private void enableVsanAcrossClusterByMoid(final String clusterMoid, final Boolean isEnable) {
      ClusterComputeResource cluster = getClusterByMoid(clusterMoid);
      enableVsanAcrossCluster(cluster, isEnable);
   }

   private void enableVsanAcrossCluster(final ClusterComputeResource cluster, final Boolean isEnable) {
      com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo.HostDefaultInfo vsanHostDefaultConfig = new com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo.HostDefaultInfo();
      // Disks are not claimed automatically. Enabling vSAN here does not consume host disks.
      vsanHostDefaultConfig.setAutoClaimStorage(Boolean.FALSE);
      com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo vsanClusterConfigInfo =
         new com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo(
            isEnable,
            vsanHostDefaultConfig,
            null,
            null);
      ConfigSpecEx clusterConfigSpecEx = new ConfigSpecEx();
      clusterConfigSpecEx.setVsanConfig(vsanClusterConfigInfo);
      // The second argument asks the server to modify the existing cluster configuration rather
      // than replace it.
      ManagedObjectReference reconfigureTask = cluster.reconfigureEx(clusterConfigSpecEx, true);
      waitForTask(reconfigureTask);
   }

   public ConfigSpecEx prepareClusterHaSettingsConfigSpec(String clusterName) {
      ConfigSpecEx configSpecEx = new ConfigSpecEx();

      ClusterComputeResource cluster = getClusterComputeResource(clusterName);
      // The existing HA config is reused when present, so options not set below keep their current
      // values. The option array, however, is replaced wholesale.
      ConfigInfoEx configInfoEx = (ConfigInfoEx) cluster.getConfigurationEx();
      // The returned spec is built from the cluster's current state. It should be applied
      // promptly, because it does not track later changes.
      DasConfigInfo dasConfigInfo = (configInfoEx.dasConfig == null) ? new DasConfigInfo() : configInfoEx.dasConfig;
      dasConfigInfo.setEnabled(true);
      dasConfigInfo.setHostMonitoring(DasConfigInfo.ServiceState.enabled.name());
      dasConfigInfo.setVmComponentProtecting(DasConfigInfo.ServiceState.enabled.name());
      dasConfigInfo.setVmMonitoring(DasConfigInfo.VmMonitoringState.vmMonitoringOnly.name());
      dasConfigInfo.setHBDatastoreCandidatePolicy(DasConfigInfo.HBDatastoreCandidate.allFeasibleDsWithUserPreference.name());
      dasConfigInfo.setAdmissionControlEnabled(true);
      OptionValue[] optionValues = {
         new OptionValue("das.ignoreInsufficientHbDatastore", Boolean.TRUE.toString()),
         new OptionValue("das.ignoreRedundantNetWarning", Boolean.TRUE.toString()),
         new OptionValue("das.respectVmVmAntiAffinityRules", Boolean.TRUE.toString())};
      dasConfigInfo.setOption(optionValues);

      configSpecEx.setDasConfig(dasConfigInfo);
      return configSpecEx;
   }

   public void configureClusterHaByMoid(String clusterMoid, ConfigSpecEx configSpecEx) throws VsphereOperationException {
      configureClusterHa(getClusterByMoid(clusterMoid), configSpecEx);
   }

   public void configureClusterHa(String clusterName, ConfigSpecEx configSpecEx) throws VsphereOperationException {
      configureClusterHa(getClusterByName(clusterName), configSpecEx);
   }

   public void configureClusterHa(ClusterComputeResource cluster, ConfigSpecEx configSpecEx) {
      // Modifies the existing configuration. This waits for the child tasks too, because the HA
      // setup runs as subtasks on the hosts.
      ManagedObjectReference taskRef = cluster.reconfigureEx(configSpecEx, true);
      log.info("Waiting for enabling the HA feature on vCenter cluster {} to complete.", cluster.getName());
      waitForTaskAndChildTasks(taskRef);
   }

}
