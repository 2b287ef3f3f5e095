package com.vmware.evo.sddc.common.client.vmware.vsphere;
import com.vmware.evo.sddc.common.util.IPAddressAssignmentMode;
import com.vmware.evo.sddc.common.util.IPAddressVersion;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.dvs.HostMember;
import com.vmware.vim.binding.vim.dvs.PortConnection;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch;
import com.vmware.vim.binding.vim.host.ConfigChange;
import com.vmware.vim.binding.vim.host.HostProxySwitch;
import com.vmware.vim.binding.vim.host.IpConfig;
import com.vmware.vim.binding.vim.host.NetworkConfig;
import com.vmware.vim.binding.vim.host.NetworkInfo;
import com.vmware.vim.binding.vim.host.NetworkMigrationSpec;
import com.vmware.vim.binding.vim.host.NetworkPolicy;
import com.vmware.vim.binding.vim.host.NetworkSystem;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.vim.host.VirtualNicManager;
import com.vmware.vim.binding.vim.host.VirtualSwitch;
import com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.common.impl.ClientFutureImpl;
import com.vmware.vim.vmomi.core.Future;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Strings;

@Slf4j
public class VcManagerBase implements AutoCloseable, VcManagerGuestProgramExecutor {

	private volatile VsphereClient client;

	private boolean migrateVmknicTovSwitch(final String hostname, final String vmkIpAddress, final PortConnection portConnection, final String portGroup, final VirtualNic vmknic, final String nicType, final String switchMoid,
										   final Map<String, String> dvsVmnicUplinkMapSpec, final boolean isSinglePnicFeatureEnabled, final boolean enableManagementService,
										   final IPAddressVersion ipAddressVersion, final IPAddressAssignmentMode ipAddressAssignmentMode, final Integer ipV6Prefix) throws Exception {
		String nicTypeName = null;
		IpConfig ipConfig = new IpConfig();
		// IPv4 keeps the existing address and mask with DHCP off; any other version builds an IPv6
		// config from the existing address, the given prefix and the assignment mode.
		if (IPAddressVersion.IPv4.equals(ipAddressVersion)) {
			ipConfig = getIpConfig(vmknic.getSpec().getIp().getIpAddress(), Boolean.FALSE, vmknic.getSpec().getIp().getSubnetMask());
		} else {
			ipConfig = getIPv6Config(vmknic.getSpec().getIp().getIpAddress() != null ? vmknic.getSpec().getIp().getIpAddress() : null, ipV6Prefix, ipAddressAssignmentMode);
		}

		VirtualNic.Specification virtualNicSpec = new VirtualNic.Specification();
		virtualNicSpec.setIp(ipConfig);
		// A port connection takes precedence; the portgroup name is used only when no DVS port is
		// given.
		if (null != portConnection) {
			virtualNicSpec.setDistributedVirtualPort(portConnection);
		} else {
			virtualNicSpec.setPortgroup(portGroup);
		}
		if (enableManagementService) {
			log.debug("Enabling management service on the vmknic {}", vmknic.getDevice());
			nicTypeName = VirtualNicManager.NicType.management.name();
		}
		if (StringUtils.isNotBlank(nicType)) {
			log.debug("Assigning NIC type as {}", nicType);
			nicTypeName = nicType;
		}

		final String nicName = vmknic.getDevice();
		log.info("Migrating vmknic {} with IP address: {}", nicName, vmkIpAddress);
		final Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostname);
		if (!optionalHostMor.isPresent()) {
			String error = String.format("Host %s not found", hostname);
			log.error(error);
			throw new VsphereOperationException(error);
		}
		final ManagedObjectReference hostMor = optionalHostMor.get();
		HostSystem hostSystem = client.createStub(HostSystem.class, hostMor);
		final ManagedObjectReference networkSystemRef = hostSystem.getConfigManager().getNetworkSystem();
		final NetworkSystem networkSystem = client.createStub(NetworkSystem.class, networkSystemRef);
		int numTries = 0;
		// Runs at most 10 passes, but the catch rethrows once numTries is 9, so at most 9 updates
		// are tried and only the ninth failure propagates; the return false below is reached only
		// if that check and the loop bound drift apart.
		while (numTries++ < 10) {
			try {
				// Single-uplink path: with exactly one vmnic in the map, the vmknic cannot be
				// moved by a plain updateVirtualNic without first taking over the only physical
				// uplink, so the pnic, vmknic and any VMs are moved together in one host call.
				if (isSinglePnicFeatureEnabled && dvsVmnicUplinkMapSpec.size() == 1) {
					ManagedObjectReference[] vmMorefsOfHost = getVmsOnHost(hostMor);
					// The map holds exactly one entry here, so findFirst always yields it; key is
					// the vmnic name and value the DVS uplink name.
					String vmnic = dvsVmnicUplinkMapSpec.entrySet().stream().findFirst().get().getKey();
					String uplink = dvsVmnicUplinkMapSpec.entrySet().stream().findFirst().get().getValue();
					// With no VMs on the host, a single updateNetworkConfig moves the pnic and
					// vmknic; otherwise migrateManagementNetwork is needed so the VMs' NICs move
					// in the same step and keep connectivity.
					if (ArrayUtils.isEmpty(vmMorefsOfHost)) {
						NetworkConfig networkConfig = networkSystem.getNetworkConfig();
						final HostProxySwitch.Config[] proxySwitchConfigs = networkConfig.getProxySwitch();

						if (ArrayUtils.isNotEmpty(proxySwitchConfigs)) {
							for (final HostProxySwitch.Config proxySwitchConfig : proxySwitchConfigs) {
								// The DVS is looked up on every pass; only the proxy switch whose
								// UUID matches the target DVS gets the new config, and nothing is
								// changed if the host has no proxy switch for it.
								final String dvSwitchUuid = getDvsByMoid(switchMoid).getUuid();
								if (proxySwitchConfig.getUuid().equals(dvSwitchUuid)) {
									NetworkConfig singlePnicMgmtPgHostNetworkConfig = getNetworkConfigForSinglePnicConfiguredWithMgmtPg(vmnic, networkSystem, switchMoid, vmknic, virtualNicSpec);
									networkSystem.updateNetworkConfig(singlePnicMgmtPgHostNetworkConfig, ConfigChange.Mode.modify.name());
									break;
								}
							}
						}
					} else {
						DistributedVirtualSwitch dvs = getDvsByMoid(switchMoid);
						log.info("Migrating all the management VMs of host {} to DVS {}", hostname, dvs.getName());
						NetworkMigrationSpec networkMigrationSpec = getNetworkMigrationSpecForSinglePnicHost(hostMor, dvs, portConnection, vmMorefsOfHost, vmknic.getDevice(), vmnic, uplink);
						Future<Void> future = new ClientFutureImpl<>();
						networkSystem.migrateManagementNetwork(networkMigrationSpec, future);
						// Blocks until the host finishes the migration; a failure surfaces here as
						// an exception and takes the retry path.
						future.get();
						log.debug("Successfully migrated all the management VMs to DVS {}", dvs.getName());
					}
				} else {
					networkSystem.updateVirtualNic(nicName, virtualNicSpec);
				}
				// Runs after every successful path, so the management tag is applied only once the
				// vmknic sits on its new switch.
				VirtualNicManager vNicMgr = client.createStub(VirtualNicManager.class, hostSystem.getConfigManager().getVirtualNicManager());
				// An explicit nicType overrides the management flag, so the vmknic is tagged for
				// management only when the final name is management.
				if (nicTypeName != null && nicTypeName.equals(VirtualNicManager.NicType.management.name())) {
					// Multi-select is turned on so that selecting this vmknic adds it to the
					// management service instead of replacing the vmknics already tagged.
					vNicMgr.queryNetConfig(nicTypeName).setMultiSelectAllowed(true);
					vNicMgr.selectVnic(nicTypeName, nicName);
				}
				log.info("Vmknic {} with IP address {} is migrated", nicName, vmkIpAddress);
				return true;
			} catch (Exception ex) {
				// numTries was already incremented by the while test, so it counts the current
				// attempt (1 on the first pass, 9 on the ninth).
				if (numTries == 9) {
					throw ex;
				}
				log.error("Unable to migrate vmknic {} -- retrying {}", nicName, numTries, ex);
			}
		}
		log.error("Unable to migrate vmknic {}", nicName);
		return false;
	}

	public List<String> getHostVmnicsConnectedToDvs(final String hostName, final String dvsMoid) {

		final Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostName);
		if (!optionalHostMor.isPresent()) {
			String error = String.format("Host %s not found", hostName);
			log.error(error);
			throw new VsphereOperationException(error);
		}
		final ManagedObjectReference hostMor = optionalHostMor.get();
		DistributedVirtualSwitch dvs = getDvsByMoid(dvsMoid);
		HostSystem hostSystem = client.createStub(HostSystem.class, hostMor);
		NetworkSystem networkSystem = client.createStub(NetworkSystem.class, hostSystem.getConfigManager().getNetworkSystem());
		NetworkInfo networkInfo = networkSystem.getNetworkInfo();
		HostProxySwitch[] hostProxySwitches = networkInfo.getProxySwitch();
		if (hostProxySwitches != null) {
			for (HostProxySwitch hostProxySwitch : hostProxySwitches) {
				// Returns the vmnics of the first proxy switch matching the DVS UUID; an empty
				// list means the host has no proxy switch or none belongs to this DVS.
				if (hostProxySwitch.getDvsUuid().equals(dvs.getUuid())) {
					return convertToVmnicNames(hostProxySwitch.getPnic());
				}
			}
		}

		return Collections.emptyList();
	}

	/**
	 * Builds one request that moves the vmknic, the single pnic and every listed VM NIC onto the
	 * DVS; portConnection must not be null because its portgroup key and port are read here.
	 */
	private NetworkMigrationSpec getNetworkMigrationSpecForSinglePnicHost(final ManagedObjectReference hostMor, final DistributedVirtualSwitch dvs, final PortConnection portConnection, final ManagedObjectReference[] vmMorefs, final String vmknic, final String vmnic, final String uplink) {
		NetworkMigrationSpec networkMigrationSpec = new NetworkMigrationSpec();
		NetworkMigrationSpec.DVPortBacking dvPortBacking = new NetworkMigrationSpec.DVPortBacking();
		dvPortBacking.setDvsUuid(dvs.getUuid());
		dvPortBacking.setPortgroupKey(portConnection.getPortgroupKey());
		NetworkMigrationSpec.VNicSpec vNicSpec = new NetworkMigrationSpec.VNicSpec();
		vNicSpec.setDevice(vmknic);
		vNicSpec.setBacking(dvPortBacking);
		networkMigrationSpec.setVNicSpec(ArrayUtils.toArray(vNicSpec));

		VmwareDistributedVirtualSwitch vmwareDvSwitch = (VmwareDistributedVirtualSwitch) dvs;
		ManagedObjectReference uplinkPortgroupMor = getUplinkPortGroupMor(vmwareDvSwitch);
		String uplinkPortgroupKey = uplinkPortgroupMor.getValue();
		NetworkMigrationSpec.DVSPNicSpec.Specification specification = new NetworkMigrationSpec.DVSPNicSpec.Specification();
		specification.setPnicDevice(vmnic);
		specification.setUplinkPortgroupKey(uplinkPortgroupKey);
		// The pnic is attached to a free port on the named uplink of this host so it does not take
		// a port another host member already uses.
		specification.setUplinkPortKey(getFreeDvPortKey(dvs, hostMor.getValue(), uplink));
		NetworkMigrationSpec.DVSPNicSpec dvspNicSpec = new NetworkMigrationSpec.DVSPNicSpec();
		dvspNicSpec.setUuid(dvs.getUuid());
		dvspNicSpec.setSpec(ArrayUtils.toArray(specification));

		networkMigrationSpec.setPNicSpec(dvspNicSpec);

		VirtualEthernetCard.DistributedVirtualPortBackingInfo portBackingInfo = new VirtualEthernetCard.DistributedVirtualPortBackingInfo();
		portBackingInfo.setPort(portConnection);

		NetworkMigrationSpec.EthernetCardMigrationSpec ethernetCardMigrationSpec = new NetworkMigrationSpec.EthernetCardMigrationSpec();
		// Every VM's NIC is matched by device key 4000, and all VMs share the same spec object and
		// the same DVS port connection.
		ethernetCardMigrationSpec.setKey(4000);
		ethernetCardMigrationSpec.setBacking(portBackingInfo);

		List<NetworkMigrationSpec.VmNetworkMigrationSpec> vmNetworkMigrationSpecs = new ArrayList<>();
		for (ManagedObjectReference vmMoref : vmMorefs) {
			NetworkMigrationSpec.VmNetworkMigrationSpec vmNetworkMigrationSpec = new NetworkMigrationSpec.VmNetworkMigrationSpec();
			vmNetworkMigrationSpec.setVm(vmMoref);
			vmNetworkMigrationSpec.setEthCardMigrationSpec(ArrayUtils.toArray(ethernetCardMigrationSpec));
			vmNetworkMigrationSpecs.add(vmNetworkMigrationSpec);
			log.info("Adding migration request of VM {} to DVS {}", vmMoref, dvs.getName());
		}
		networkMigrationSpec.setVmNetworkMigrationSpec(vmNetworkMigrationSpecs.toArray(NetworkMigrationSpec.VmNetworkMigrationSpec[]::new));

		return networkMigrationSpec;
	}

	/**
	 * Builds a partial network config: the vSwitch that gave up the vmnic, the DVS proxy switch
	 * taking it, and the vmknic moved to the DVS, all as edit operations applied in one update.
	 */
	private NetworkConfig getNetworkConfigForSinglePnicConfiguredWithMgmtPg(final String vmnic, final NetworkSystem networkSystem, final String dvsMoid, final VirtualNic vmknic, final VirtualNic.Specification virtualNicSpec) {
		DistributedVirtualSwitch dvs = getDvsByMoid(dvsMoid);
		VmwareDistributedVirtualSwitch vmwareDvSwitch = (VmwareDistributedVirtualSwitch) dvs;
		ManagedObjectReference uplinkPortgroup = getUplinkPortGroupMor(vmwareDvSwitch);

		HostMember.PnicBacking pnicBacking = new HostMember.PnicBacking();
		pnicBacking.setPnicSpec(createPnicSpec(vmnic, uplinkPortgroup));
		VirtualSwitch[] virtualSwitches = networkSystem.getNetworkInfo().getVswitch();
		final NetworkConfig networkConfig = new NetworkConfig();
		if (virtualSwitches != null) {
			for (VirtualSwitch virtualSwitch : virtualSwitches) {
				List<String> vmnicNames = convertToVmnicNames(virtualSwitch.getPnic());
				boolean isVmnicUsedByVswitch = vmnicNames.stream().anyMatch(vmnicName -> vmnicName.equals(vmnic));
				if (isVmnicUsedByVswitch) {
					// Edits the live VirtualSwitch spec in place before it is copied into the
					// config below.
					removeVmnicConfigFromVswitch(virtualSwitch, vmnic);
					final VirtualSwitch.Config vSwitchConfig = getVswitchConfigFromVswitch(virtualSwitch);
					vSwitchConfig.setChangeOperation(ConfigChange.Operation.edit.name());
					// Each match replaces the vSwitch array, so if several vSwitches used the
					// vmnic only the last one is edited.
					networkConfig.setVswitch(new VirtualSwitch.Config[]{vSwitchConfig});
				}
			}
		}
		HostProxySwitch.Specification hostProxySwitchSpec = new HostProxySwitch.Specification();
		hostProxySwitchSpec.setBacking(pnicBacking);
		HostProxySwitch.Config hostProxySwitchConfig = new HostProxySwitch.Config();
		hostProxySwitchConfig.setChangeOperation(ConfigChange.Operation.edit.name());
		hostProxySwitchConfig.setUuid(dvs.getUuid());
		hostProxySwitchConfig.setSpec(hostProxySwitchSpec);
		networkConfig.setProxySwitch(new HostProxySwitch.Config[]{hostProxySwitchConfig});

		VirtualNic.Config[] allVmknicsConfig = networkSystem.getNetworkConfig().getVnic();
		for (VirtualNic.Config vmkConfig : allVmknicsConfig) {
			if (Strings.CS.equals(vmkConfig.getDevice(), vmknic.getDevice())) {
				VirtualNic.Config newVmkConfig = new VirtualNic.Config();
				newVmkConfig.setSpec(virtualNicSpec);
				newVmkConfig.setDevice(vmkConfig.getDevice());
				newVmkConfig.setChangeOperation(ConfigChange.Operation.edit.name());
				// The portgroup is cleared so the vmknic leaves the standard vSwitch portgroup and
				// uses the DVS port in virtualNicSpec.
				newVmkConfig.setPortgroup("");
				networkConfig.setVnic(new VirtualNic.Config[]{newVmkConfig});
			}
		}

		return networkConfig;
	}

	/**
	 * Removes the vmnic from the teaming order; the bridge is cleared so the vSwitch no longer
	 * binds physical NICs, and the order policy is dropped when neither active nor standby list
	 * has any NIC left. Null parts are skipped.
	 */
	private void removeVmnicConfigFromVswitch(final VirtualSwitch virtualSwitch, final String vmnicName) {

		if (virtualSwitch != null) {
			VirtualSwitch.Specification specification = virtualSwitch.getSpec();
			if (specification != null) {

				specification.setBridge(null);

				NetworkPolicy networkPolicy = specification.getPolicy();
				if (networkPolicy != null) {

					NetworkPolicy.NicTeamingPolicy nicTeamingPolicy = networkPolicy.getNicTeaming();
					if (nicTeamingPolicy != null) {

						NetworkPolicy.NicOrderPolicy nicOrderPolicy = nicTeamingPolicy.getNicOrder();
						String[] newActiveNics = null;
						if (nicOrderPolicy != null) {

							String[] activeNics = nicOrderPolicy.getActiveNic();
							if (ArrayUtils.isNotEmpty(activeNics)) {
								newActiveNics = Arrays.stream(activeNics).filter(activeNic -> !activeNic.equals(vmnicName)).toArray(String[]::new);
								nicOrderPolicy.setActiveNic(newActiveNics);
							}

							String[] standByNics = nicOrderPolicy.getStandbyNic();
							String[] newStandByNics = null;
							if (ArrayUtils.isNotEmpty(standByNics)) {
								newStandByNics = Arrays.stream(standByNics).filter(standByNic -> !standByNic.equals(vmnicName)).toArray(String[]::new);
								nicOrderPolicy.setStandbyNic(newStandByNics);
							}

							// Also true when both lists were empty or missing to begin with, so an
							// order policy without NICs is dropped too.
							if (ArrayUtils.isEmpty(newActiveNics) && ArrayUtils.isEmpty(newStandByNics)) {
								nicTeamingPolicy.setNicOrder(null);
							}
						}
					}
				}
			}
		}
	}

	private VirtualSwitch.Config getVswitchConfigFromVswitch(final VirtualSwitch virtualSwitch) {
		VirtualSwitch.Config vswitchConfig = new VirtualSwitch.Config();
		vswitchConfig.setName(virtualSwitch.getName());
		vswitchConfig.setSpec(virtualSwitch.getSpec());
		return vswitchConfig;
	}

	/**
	 * DHCP variant: keeps only the vmknic's DHCP flag, so no static address is sent, and always
	 * tags the vmknic for management.
	 */
	private boolean dhcpAwareMigrateVmknicTovSwitch(final String hostname, final String vmkIpAddress, final PortConnection portConnection, final String portGroup, final VirtualNic vmknic) throws Exception {
		final Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostname);
		if (!optionalHostMor.isPresent()) {
			String error = String.format("Host %s not found", hostname);
			log.error(error);
			throw new VsphereOperationException(error);
		}
		VirtualNic.Specification virtualNicSpec = new VirtualNic.Specification();
		final String nicName = vmknic.getDevice();
		final String nicTypeName = VirtualNicManager.NicType.management.name();
		log.info("Migrating vmknic {} with IP address: {}", nicName, vmkIpAddress);
		if (null != portConnection) {
			virtualNicSpec.setDistributedVirtualPort(portConnection);
		} else {
			virtualNicSpec.setPortgroup(portGroup);
		}

		final ManagedObjectReference hostMor = optionalHostMor.get();
		HostSystem hostSystem = client.createStub(HostSystem.class, hostMor);
		final ManagedObjectReference networkSystemRef = hostSystem.getConfigManager().getNetworkSystem();
		final NetworkSystem networkSystem = client.createStub(NetworkSystem.class, networkSystemRef);
		IpConfig ipConfig = new IpConfig();
		ipConfig.setDhcp(vmknic.getSpec().getIp().isDhcp());
		virtualNicSpec.setIp(ipConfig);

		int numTries = 0;
		while (numTries++ < 10) {
			try {
				log.debug("Virtual Nic Specification before network update: {}", virtualNicSpec);
				networkSystem.updateVirtualNic(nicName, virtualNicSpec);
				VirtualNicManager vNicMgr = client.createStub(VirtualNicManager.class, hostSystem.getConfigManager().getVirtualNicManager());
				vNicMgr.queryNetConfig(nicTypeName).setMultiSelectAllowed(true);
				vNicMgr.selectVnic(nicTypeName, vmknic.getDevice());
				log.info("Vmknic {} with IP address {} is migrated", nicName, vmkIpAddress);
				return true;
			} catch (Exception ex) {
				// Same limit as migrateVmknicTovSwitch: at most 9 attempts, and the ninth failure
				// is rethrown.
				if (numTries == 9) {
					throw ex;
				}
				log.error("Unable to migrate vmknic {} -- retrying {}", nicName, numTries, ex);
			}
		}
		log.error("Unable to migrate vmknic {}", nicName);
		return false;
	}

	/**
	 * Leaves NICs on other portgroups where they are, since migrateAllNicsToSamePortgroup is
	 * false.
	 */
	public void migrateVmToPortgroup(final String vmName, final String portGroupSourceId, final boolean ignoreDisconnectedNics) {
		migrateVmToPortgroup(vmName, portGroupSourceId, false, ignoreDisconnectedNics);
	}

	/**
	 * Migrates the virtual machine's virtual ethernet cards to the destination portgroup
	 *
	 * @param vmName                       the name of the virtual machine
	 * @param portGroupSourceId            the MoRef ID of the destination portgroup
	 * @param migrateAllNicsToSamePortgroup flag to indicate if all the NICs must be migrated to the specified port group
	 */
	public void migrateVmToPortgroup(final String vmName, final String portGroupSourceId, boolean migrateAllNicsToSamePortgroup, final boolean ignoreDisconnectedNics) {
		VirtualMachine vm = getVm(vmName);
		DistributedVirtualPortgroup portgroup = getPortgroupByMoid(portGroupSourceId);
		// The DVS is found from the portgroup's own switch reference, so the caller only supplies
		// the portgroup MoRef ID.
		DistributedVirtualSwitch vds = getDvsByMoid(portgroup.getConfig().getDistributedVirtualSwitch().getValue());
		log.info("Migrating VM {} to DVS {} portgroup {}.", vmName, vds.getName(), portgroup.getName());
		migrateVmToDvSwitch(vm, vds.getUuid(), migrateAllNicsToSamePortgroup, ignoreDisconnectedNics, portGroupSourceId);
	}

	public List<VirtualEthernetCard> sortVirtualEthernetCard(final VirtualMachine vm) {
		return sortVirtualEthernetCard(vm, false);
	}

}
