package com.vmware.evo.sddc.common.client.vmware.vsphere;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.dvs.HostMember;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch;
import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.ResourceInUse;
import com.vmware.vim.binding.vim.host.ConfigChange;
import com.vmware.vim.binding.vim.host.HostProxySwitch;
import com.vmware.vim.binding.vim.host.NetworkMigrationSpec.DVSPNicSpec;
import com.vmware.vim.binding.vim.host.NetworkMigrationSpec.EthernetCardMigrationSpec;
import com.vmware.vim.binding.vim.host.NetworkMigrationSpec.VmNetworkMigrationSpec;
import com.vmware.vim.binding.vim.host.NetworkPolicy;
import com.vmware.vim.binding.vim.host.NetworkPolicy.NicOrderPolicy;
import com.vmware.vim.binding.vim.host.NetworkSystem;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.vim.host.VirtualSwitch;
import com.vmware.vim.binding.vim.host.VirtualSwitch.BondBridge;
import com.vmware.vim.binding.vim.host.VirtualSwitch.Bridge;
import com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard;
import com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard.DistributedVirtualPortBackingInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.collections4.SetUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * This class is to handle the vCenter operation
 */
@Slf4j
public class VcManagerBase implements AutoCloseable, VcManagerGuestProgramExecutor {

   private final String hostName;

   /**
    * Build network migration specs to migrate the VMs on a host to DVPGs.
    *
    * @param hostName - the host for which to perform the VM migration
    * @param vmVnicDvpgMoIdMappings - VM name to (VNIC label to DVPG MoId) mappings
    * @param defaultDvpgMoId - the DVPG MoId used for VNICs without a mapping
    *
    * @return a Map keyed by DVS name, of {@link VmNetworkMigrationSpec} collections
    */
   private Map<String, Collection<VmNetworkMigrationSpec>> buildNetworkMigrationSpecsToConnectVMsToDvpgs(
       final String hostName, final Map<String, Map<String, String>> vmVnicDvpgMoIdMappings,
       final String defaultDvpgMoId) {
      final List<VirtualMachine> virtualMachines = getHostOperator(hostName).listVirtualMachine();
      if (virtualMachines == null || virtualMachines.isEmpty()) {
         return Map.of();
      }

      final Map<String, Collection<VmNetworkMigrationSpec>> vmNetworkMigrationSpecs = new HashMap<>();
      // VMs with no network adapters are skipped, not reported.
      virtualMachines.forEach(virtualMachine -> {
         List<VirtualEthernetCard> vnics = getNetworkAdapters(virtualMachine.getName());
         if (vnics == null || vnics.isEmpty()) {
            return;
         }

         for (VirtualEthernetCard vnic : vnics) {
            // A VM with no mapping falls back to an empty map, and a VNIC label with no entry
            // gives null, so both cases drop through to the default DVPG below.
            String dvpgMoId = vmVnicDvpgMoIdMappings
                .getOrDefault(virtualMachine.getName(), Map.of()).get(vnic.getDeviceInfo().getLabel());
            if (StringUtils.isBlank(dvpgMoId)) {
               dvpgMoId = defaultDvpgMoId;
            }

            // The default DVPG may be blank too; with neither a mapped nor a default DVPG the
            // whole build fails rather than leaving this VNIC out.
            if (StringUtils.isBlank(dvpgMoId)) {
               log.error("No DVPG found for migrating VMs on host {}", hostName);
               throw new VsphereOperationException(
                   String.format("No DVPG found for migrating VMs on host %s", hostName));
            }

            // Use a map to group network migration spec by Dvswitches
            String dvsName = getDvsByMoid(getDvsMoidFromPortgroupName(getPortgroupNameByMoid(dvpgMoId))).getName();
            Collection<VmNetworkMigrationSpec> dvsSpecificVmNetworkMigrationSpecs = vmNetworkMigrationSpecs
                .computeIfAbsent(dvsName, k -> new ArrayList<>());

            // new connect vnic to dvports
            DistributedVirtualPortBackingInfo vnicPortBackingInfo = new DistributedVirtualPortBackingInfo();
            vnicPortBackingInfo.setPort(preparePortConnection(dvpgMoId));

            // new backing info for vnic
            EthernetCardMigrationSpec ethernetCardMigrationSpec = new EthernetCardMigrationSpec();
            ethernetCardMigrationSpec.setKey(vnic.getKey());
            ethernetCardMigrationSpec.setBacking(vnicPortBackingInfo);

            // Each VNIC gets its own VM spec holding one ethernet card spec, so a VM with three
            // VNICs adds three entries for the same VM reference.
            VmNetworkMigrationSpec vmNetworkMigrationSpec = new VmNetworkMigrationSpec();
            vmNetworkMigrationSpec.setVm(virtualMachine._getRef());
            vmNetworkMigrationSpec
               .setEthCardMigrationSpec((EthernetCardMigrationSpec[]) ArrayUtils
               .toArray(new EthernetCardMigrationSpec[] {ethernetCardMigrationSpec}));

            dvsSpecificVmNetworkMigrationSpecs.add(vmNetworkMigrationSpec);
         }
      });

      return vmNetworkMigrationSpecs;
   }

   /**
    * Prepare pnic specs to migrate VMNICs for uplinks to DVSwitches.
    *
    * @param hostName - the host for which to perform the VMNIC migration.
    * @param vdsVmnicUplinkMappings - a map containing the VMNIC-to-Uplink
    *    mappings for VDSs to be migrated to.
    *
    * @return a Map keyed by VDS name, of {@link DVSPNicSpec}
    */
   private Map<String, DVSPNicSpec> buildPnicMigrationSpecsToConnectVmnicsToVds(
       final String hostName,
       final Map<String, Map<String, String>> vdsVmnicUplinkMappings) {
      // Optional.get() throws NoSuchElementException when the host is not found by DNS, before any
      // spec is built.
      String hostMoId = findHostByDns(hostName).get().getValue();
      Map<String, DVSPNicSpec> pnicMigrationSpecs = new HashMap<>();
      MapUtils.emptyIfNull(vdsVmnicUplinkMappings).forEach((vdsName, vmnicUplinkMappings) -> {
         // VDS lookups run once per entry of the outer map, so each VDS name is resolved and its
         // uplink port group read a single time for all its VMNIC mappings.
         VmwareDistributedVirtualSwitch vmwareVds = getVmwareDvsByName(vdsName);
         String uplinkPortgroupMoId = getUplinkPortGroupMor(vmwareVds).getValue();

         List<DVSPNicSpec.Specification> pnicMigrationSpecifications = new ArrayList<>();

         vmnicUplinkMappings.forEach((vmnicName, uplinkName) -> {
            // VMNICs already bound to the requested uplink are skipped, so calling this again
            // after a partial migration yields only the remaining moves.
            if (isVmnicNotConnectedToDvsUplink(hostMoId, vmwareVds, vmnicName, uplinkName)) {
               DVSPNicSpec.Specification pnicMigrationSpecification = new DVSPNicSpec.Specification();
               pnicMigrationSpecification.setPnicDevice(vmnicName);
               pnicMigrationSpecification.setUplinkPortgroupKey(uplinkPortgroupMoId);
               pnicMigrationSpecification.setUplinkPortKey(getFreeDvPortKey(vmwareVds, hostMoId, uplinkName));

               pnicMigrationSpecifications.add(pnicMigrationSpecification);
            }
         });

         // A VDS whose VMNICs are all connected already gets no entry, so the caller never sends
         // an empty pNIC spec for it.
         if (!pnicMigrationSpecifications.isEmpty()) {
            DVSPNicSpec pnicMigrationSpec = new DVSPNicSpec();
            pnicMigrationSpec.setUuid(vmwareVds.getUuid());
            pnicMigrationSpec.setSpec(pnicMigrationSpecifications.toArray(new DVSPNicSpec.Specification[0]));
            pnicMigrationSpecs.put(vdsName, pnicMigrationSpec);
         }
      });
      return pnicMigrationSpecs;
   }

   /**
    * Build a collection of {@link VirtualNic.Config} to connect VMKNICs to
    * DVS ports.
    *
    * The DVPG MoID is used to determine the DVS, which in turn is used
    * to determine if a VMKNIC has already been added to the DVS.
    * If a VMKNIC has already been added to a DVS, it will not be
    * returned in the result.
    *
    * @param hostName the host on which to migrate the VMKNICs
    * @param vmknicIpDvpgMoIdMappings the mappings of VMKNIC IP to DVPG MoID
    *
    * @return a Collection of {@link VirtualNic.Config} to be used to
    * migrate host VMKNICs.
    */
   private Collection<VirtualNic.Config> buildVnicConfigsToConnectVmknicsToDvpgs(
       final String hostName,
       final Map<String, String> vmknicIpDvpgMoIdMappings) {
      List<VirtualNic.Config> updatedVmkNicConfigs = new ArrayList<>();
      MapUtils.emptyIfNull(vmknicIpDvpgMoIdMappings).forEach((vmknicIp, dvpgMoId) -> {
         String dvpgName = getPortgroupNameByMoid(dvpgMoId);
         String dvsMoId = getDvsMoidFromPortgroupName(dvpgName);
         // A VMKNIC already attached to the target DVS is left out of the result, so rerunning the
         // migration does not edit it a second time.
         if (isVmknicAttachedtoDvs(hostName, vmknicIp, dvsMoId)) {
            log.warn("Host VMKNIC {}/{} is already connected to DVS {}", hostName, vmknicIp, dvsMoId);
            return;
         }

         VirtualNic existingVmknic = findVmknicByIp(hostName, vmknicIp);
         // An IP that matches no VMKNIC aborts the whole build, discarding configs already
         // collected for other IPs.
         if (existingVmknic == null) {
            log.error("No VMKNIC found with IP {} on host {}", vmknicIp, hostName);
            throw new VsphereOperationException(String.format("No VMKNIC found with IP %s on host %s", vmknicIp, hostName));
         }

         VirtualNic.Specification vmkNicSpec = new VirtualNic.Specification();
         // Only the IP and the new DVS port go into the spec; the device name picks which VMKNIC
         // is edited.
         vmkNicSpec.setIp(existingVmknic.getSpec().getIp());
         vmkNicSpec.setDistributedVirtualPort(preparePortConnection(dvpgMoId, dvsMoId));

         VirtualNic.Config vmkNicConfig = new VirtualNic.Config();
         vmkNicConfig.setSpec(vmkNicSpec);
         vmkNicConfig.setDevice(existingVmknic.getDevice());
         vmkNicConfig.setChangeOperation(ConfigChange.Operation.edit.name());
         // An empty port group name goes with the distributed port set above, marking the VMKNIC
         // as moved off its standard port group.
         vmkNicConfig.setPortgroup("");

         updatedVmkNicConfigs.add(vmkNicConfig);
      });

      return updatedVmkNicConfigs;
   }

   /**
    * Build a collection of {@link VirtualSwitch.Config} to dettach VMNICs from
    * VSwitches for VDS migration.  If a VMNIC provided for detachment is not
    * currently attached to any VSwitch, it will be skipped.
    *
    * @param hostName the host name from which to remove VMNICs
    * @param vmnicNamesToRemove a list of VMNIC names (i.e. "vmnic0")
    *
    * @return a Collection of {@link VirtualSwitch.Config} objects used to remove
    * VMNICs from VSwitches.
    */
   private Collection<VirtualSwitch.Config> buildVSwitchConfigsToRemoveVmnicsFromVSwitch(
       final String hostName,
       final Set<String> vmnicNamesToRemove) {
      final NetworkSystem hostNetworkSystem = getHostOperator(hostName).getNetworkSystem();
      // Keyed by vSwitch name, so removing two VMNICs from the same vSwitch produces one config,
      // with the later entry replacing the earlier one.
      final Map<String, VirtualSwitch.Config> updatedVSwitchNameConfigMappings = new HashMap<>();
      final Map<String, VirtualSwitch> existingVmnicVswitchMapping = getVmnicVswitchMapping(hostNetworkSystem);
      for (String vmnicNameToRemove : SetUtils.emptyIfNull(vmnicNamesToRemove)) {
         // VMNICs not attached to any vSwitch are skipped silently, as the Javadoc states.
         if (!existingVmnicVswitchMapping.containsKey(vmnicNameToRemove)) {
            continue;
         }
         VirtualSwitch virtualSwitch = existingVmnicVswitchMapping.get(vmnicNameToRemove);
         VirtualSwitch.Specification vSwitchspec = virtualSwitch.getSpec();
         if (vSwitchspec == null) {
            log.warn("On host {} VMNIC {} is connected to an invalid VirtualSwitch (with no spec) {}",
                hostName, vmnicNameToRemove, virtualSwitch);
            continue;
         }

         // Remove the VMNIC from the bond bridge
         VirtualSwitch.BondBridge bondBridge = getBondBridge(virtualSwitch);
         String[] inUseVmnicDevices = ArrayUtils.removeElements(bondBridge.getNicDevice(), vmnicNameToRemove);
         // Removing the last VMNIC clears the bridge entirely instead of leaving a bond with no
         // devices.
         if (ArrayUtils.isEmpty(inUseVmnicDevices)) {
            vSwitchspec.setBridge(null);
         } else {
            bondBridge.setNicDevice(inUseVmnicDevices);
         }

         // Remove the VMNIC from NIC Teaming
         NetworkPolicy networkPolicy = vSwitchspec.getPolicy();
         if (networkPolicy != null
             && networkPolicy.getNicTeaming() != null
             && networkPolicy.getNicTeaming().getNicOrder() != null) {
            NetworkPolicy.NicOrderPolicy nicOrderPolicy = networkPolicy.getNicTeaming().getNicOrder();
            nicOrderPolicy.setActiveNic(ArrayUtils.removeElements(nicOrderPolicy.getActiveNic(), vmnicNameToRemove));
            nicOrderPolicy.setStandbyNic(ArrayUtils.removeElements(nicOrderPolicy.getStandbyNic(), vmnicNameToRemove));
            // When no active or standby NICs remain, the NIC order policy is dropped instead of
            // being left with two empty lists.
            if (ArrayUtils.isEmpty(nicOrderPolicy.getActiveNic())
                && ArrayUtils.isEmpty(nicOrderPolicy.getStandbyNic())) {
               networkPolicy.getNicTeaming().setNicOrder(null);
            }
         }

         // The config is built after the spec has been changed in place above, so it picks up
         // those edits.
         VirtualSwitch.Config vSwitchConfig = getVswitchConfigFromVswitch(virtualSwitch);
         vSwitchConfig.setChangeOperation(ConfigChange.Operation.edit.name());
         updatedVSwitchNameConfigMappings.put(vSwitchConfig.getName(), vSwitchConfig);
      }

      return updatedVSwitchNameConfigMappings.values();
   }

   /**
    * Build a collection of {@link HostProxySwitch.Config} to connect host
    * VMNICs to the appropriate uplinks for each DVS.
    *
    * @param hostName - the host for which to perform the VMNIC to Uplink
    *    migration.
    * @param vdsVmnicUplinkMappings - a map containing the VMNIC-to-Uplink
    *    mappings for VDSs to be migrated to.  The mappings are keyed by
    *    VDS name --> VMNIC/Uplink mappings (a Map).
    *
    * @return a {@link Collection} of {@link HostProxySwitch.Config} to use
    * configure the host proxy switches with additional VMNICs
    */
   private Collection<HostProxySwitch.Config> buildHostProxySwitchConfigsToConnectVmnicsToVds(
       final String hostName,
       final Map<String, Map<String, String>> vdsVmnicUplinkMappings) {
      String hostMoId = findHostByDns(hostName).get().getValue();
      NetworkSystem hostNetworkSystem = getHostOperator(hostName).getNetworkSystem();
      HostProxySwitch.Config[] proxySwitchConfigs = hostNetworkSystem.getNetworkConfig().getProxySwitch();
      if (ArrayUtils.isEmpty(proxySwitchConfigs)) {
         log.error("No HostProxySwitches found on host. Cannot build proxy switch config to add VMNICs");
         throw new VsphereOperationException("No HostProxySwitches found on host. Cannot build proxy switch config to add VMNICs");
      }

      // Collectors.toMap throws IllegalStateException if two proxy switches share a UUID.
      Map<String, HostProxySwitch.Config> proxySwitchesByUuid = Arrays.stream(proxySwitchConfigs)
          .collect(Collectors.toMap(HostProxySwitch.Config::getUuid, proxySwitchConfig -> proxySwitchConfig));

      List<HostProxySwitch.Config> updatedProxySwitchConfigs = new ArrayList<>();
      MapUtils.emptyIfNull(vdsVmnicUplinkMappings).forEach((vdsName, vmnicUplinkMappings) -> {
         VmwareDistributedVirtualSwitch vmwareVds = getVmwareDvsByName(vdsName);
         if (!isHostAddedToDvSwitch(hostName, vmwareVds._getRef().getValue())) {
            log.error("Host {} is not yet added to DVS {}. Cannot build proxy switch config.", hostName, vdsName);
            throw new VsphereOperationException(String.format("Host %s is not yet added to DVS %s", hostName, vdsName));
         }

         // The proxy switch is found by the VDS UUID; the membership check just above is what
         // makes a config for this UUID expected here.
         HostProxySwitch.Config proxySwitchConfig = proxySwitchesByUuid.get(vmwareVds.getUuid());
         String uplinkPortgroupMoId = getUplinkPortGroupMor(vmwareVds).getValue();

         // A missing spec is filled in with an empty pNIC backing so the backing checks and cast
         // below have something to work on.
         if (proxySwitchConfig.getSpec() == null) {
            HostProxySwitch.Specification hostProxySwitchSpec = new HostProxySwitch.Specification();
            hostProxySwitchSpec.setBacking(new HostMember.PnicBacking());
            proxySwitchConfig.setSpec(hostProxySwitchSpec);
         }

         List<HostMember.PnicSpec> hostMemberPnicsToBeAdded = new ArrayList<>();
         vmnicUplinkMappings.forEach((vmnicName, uplinkName) -> {
            if (isVmnicNotConnectedToDvsUplink(hostMoId, vmwareVds, vmnicName, uplinkName)) {
               HostMember.PnicSpec pnicSpec = new HostMember.PnicSpec();
               pnicSpec.setPnicDevice(vmnicName);
               pnicSpec.setUplinkPortgroupKey(uplinkPortgroupMoId);
               pnicSpec.setUplinkPortKey(getFreeDvPortKey(vmwareVds, hostMoId, uplinkName));

               hostMemberPnicsToBeAdded.add(pnicSpec);

            } else {
               log.warn("Host VMNIC {}/{} is already connected to DVS Uplink {}/{}",
                   hostName, vmnicName, vdsName, uplinkName);
            }
         });

         // A VDS with nothing new to add is left out, so its proxy switch config is not sent as an
         // edit.
         if (hostMemberPnicsToBeAdded.isEmpty()) {
            log.debug("No new member PNICs found, on host {}, to be added to DVS {}", hostName, vdsName);
            return;
         }

         if (proxySwitchConfig.getSpec().getBacking() == null) {
            proxySwitchConfig.getSpec().setBacking(new HostMember.PnicBacking());
         }

         ((HostMember.PnicBacking) proxySwitchConfig.getSpec().getBacking())
             .setPnicSpec(hostMemberPnicsToBeAdded.toArray(new HostMember.PnicSpec[0]));

         proxySwitchConfig.setChangeOperation(ConfigChange.Operation.edit.name());
         updatedProxySwitchConfigs.add(proxySwitchConfig);
      });

      return updatedProxySwitchConfigs;
   }

   /**
    * Build a Map of VMNIC name to VSwitch.
    * @param hostNetworkSystem the network system of the host
    *
    * @return a Map {@link Map<String, VirtualSwitch>} of VMNIC
    * to VSwitch.
    */
   private Map<String, VirtualSwitch> getVmnicVswitchMapping(final NetworkSystem hostNetworkSystem) {

      VirtualSwitch[] virtualSwitches = hostNetworkSystem.getNetworkInfo().getVswitch();
      if (virtualSwitches == null) {
         return Collections.emptyMap();
      }

      final Map<String, VirtualSwitch> vmnicVswitchMapping = new HashMap<>();
      Arrays.stream(virtualSwitches).forEach(virtualSwitch -> {
         // A VMNIC listed on more than one vSwitch maps to the last switch seen in the array.
         convertToVmnicNames(virtualSwitch.getPnic()).forEach(vmnic ->
             vmnicVswitchMapping.put(vmnic, virtualSwitch)
         );
      });
      return vmnicVswitchMapping;
   }

   /**
    * Detach vmnics from a VM network port group's vSwitch.
    *
    * @param hostName the host name
    * @param vSwitchName the name of the VM network vSwitch which VM portgroups attached to.
    * @param vmnic the vmnic to be detached. For example: vmnic0
    */
   public void detachVmnicsFromVswitch(String hostName, String vSwitchName, String... vmnic)
       throws HostConfigFault, ResourceInUse, NotFound {
      // A null or empty vararg is a no-op, not an error.
      if (vmnic == null || vmnic.length == 0) {
         log.warn("No target vmnics assigned. Operation skipped");
         return;
      }

      VirtualSwitch vswitch = getHostOperator(hostName).getVswitch(vSwitchName);
      VirtualSwitch.BondBridge bondBridge = getBondBridge(vswitch);

      String[] vmnicsInUse = bondBridge.getNicDevice();
      if (vmnicsInUse == null || vmnicsInUse.length == 0) {
         log.warn("No vmnics used by {}", vswitch.getName());
         return;
      }

      log.info("Detaching vmnics {} from {}", Arrays.toString(vmnic), vswitch.getName());
      // Each named VMNIC must currently be in the bond, otherwise IllegalArgumentException is
      // thrown before anything on the host changes.
      String[] remainingNicDevice = excludeTargetVmnics(vmnicsInUse, vmnic);
      // As in the bulk path, removing every VMNIC clears the bridge instead of leaving an empty
      // bond.
      if (remainingNicDevice.length == 0) {
         vswitch.getSpec().setBridge(null);
      } else {
         bondBridge.setNicDevice(remainingNicDevice);
      }
      // This only edits the local spec object; nothing reaches the host until updateVirtualSwitch
      // below.
      removeVmnicsFromNicTeaming(vswitch, vmnic);

      try {
         Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostName);
         if (!optionalHostMor.isPresent()) {
            String error = String.format("Host %s not found", hostName);
            log.error(error);
            throw new VsphereOperationException(error);
         }
         ManagedObjectReference hostMor = optionalHostMor.get();

         NetworkSystem netSys = getNetworkSystem(getHostSystem(hostMor));
         netSys.updateVirtualSwitch(vswitch.getName(), vswitch.getSpec());
         log.info("Vmnics {} are detached from {}", Arrays.toString(vmnic), vswitch.getName());
      } catch (ResourceInUse | NotFound | HostConfigFault e) {
         log.error("Failed to detach vmnics {} from vSwitch", Arrays.toString(vmnic), e);
         throw e;
      }
   }

   /**
    * Check whether the VM network vSwitch exists
    *
    * @param hostMor the ManagedObjectReference of the host system
    * @param vswitchName the VM network vSwitch's name
    * @return true if the vSwitch exist; otherwise false
    */
   public boolean doesVswitchExists(ManagedObjectReference hostMor, String vswitchName) {
      VirtualSwitch[] vswitch = listVswitch(hostMor);
      if (vswitch == null) {
         return false;
      }

      for (VirtualSwitch vs : vswitch) {
         if (vs.getName().equals(vswitchName)) {
            return true;
         }
      }
      return false;
   }

   /**
    * Retrieve vSwitches attached to the host
    *
    * @param hostMor the ManagedObjectReference of the host hardware system
    * @return a {@link VirtualSwitch} array attached to the host
    */
   public VirtualSwitch[] listVswitch(ManagedObjectReference hostMor) {
      NetworkSystem netSys = getNetworkSystem(getHostSystem(hostMor));
      return netSys.getNetworkInfo().getVswitch();
   }

   private VirtualSwitch.BondBridge getBondBridge(final VirtualSwitch vswitch) {
      Bridge bridge = vswitch.getSpec().getBridge();
      if (!(bridge instanceof BondBridge)) {
         throw new IllegalArgumentException(String.format("%s on host %s doesn't contain multiple physical adapters",
             vswitch.getName(), hostName));
      }
      return (VirtualSwitch.BondBridge) bridge;
   }

   private String[] excludeTargetVmnics(final String[] vmnicsInUse, final String[] targetVmnic) {
      List<String> remainingVmnics = new ArrayList<>(vmnicsInUse.length);
      remainingVmnics.addAll(Arrays.asList(vmnicsInUse));

      for (String target : targetVmnic) {
         // List.remove drops one occurrence, so a VMNIC named twice in the targets fails on its
         // second occurrence.
         if (!remainingVmnics.remove(target)) {
            throw new IllegalArgumentException(String.format("The target vmnic %s is not in use", target));
         }
      }
      return remainingVmnics.toArray(new String[0]);
   }

   private void removeVmnicsFromNicTeaming(final VirtualSwitch vswitch, final String[] vmnic) {
      // This assumes the vSwitch has a policy with NIC teaming and a NIC order; any of them being
      // null throws NullPointerException.
      NicOrderPolicy nicOrderPolicy = vswitch.getSpec().getPolicy().getNicTeaming().getNicOrder();

      String[] activeNics = nicOrderPolicy.getActiveNic();
      nicOrderPolicy.setActiveNic(ArrayUtils.removeElements(activeNics, vmnic));

      String[] standByNics = nicOrderPolicy.getStandbyNic();
      nicOrderPolicy.setStandbyNic(ArrayUtils.removeElements(standByNics, vmnic));
   }

   private boolean checkVmnicsAttached(String hostName) {
      Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostName);
      if (!optionalHostMor.isPresent()) {
         String error = String.format("Host %s not found", hostName);
         log.error(error);
         throw new VsphereOperationException(error);
      }
      ManagedObjectReference hostMor = optionalHostMor.get();

      List<String> inUseVmnics = listInUseVmnics(hostMor);
      log.info("In Use Vmnics on Host {} : {}", hostName, inUseVmnics);
      List<String> availableVmnics = listAvailableVmnicsForHost(hostMor);
      log.info("Available Vmnics on Host {} : {}", hostName, availableVmnics);
      // True only when no VMNICs are free and more than one is in use.
      return availableVmnics.isEmpty() && inUseVmnics.size() > 1;
   }
}
