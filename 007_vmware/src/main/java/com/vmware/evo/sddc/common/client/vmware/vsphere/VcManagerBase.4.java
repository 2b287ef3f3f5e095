package com.vmware.evo.sddc.common.client.vmware.vsphere;
import com.google.gson.Gson;
import com.vmware.evo.sddc.common.util.IPAddressVersion;
import com.vmware.evo.sddc.common.util.TimerUtil;
import com.vmware.evo.sddc.common.util.vsphere.IpAllocation;
import com.vmware.vim.binding.vim.ConfigSpecOperation;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.dvs.PortConnection;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.ResourceInUse;
import com.vmware.vim.binding.vim.host.ConfigChange;
import com.vmware.vim.binding.vim.host.IpConfig;
import com.vmware.vim.binding.vim.host.IpRouteConfig;
import com.vmware.vim.binding.vim.host.NetStackInstance;
import com.vmware.vim.binding.vim.host.NetworkConfig;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.vim.host.VirtualNicManager;
import com.vmware.vim.binding.vim.host.VirtualSwitch;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import java.util.Arrays;
import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.springframework.util.Assert;

@Slf4j
public class VcManagerBase implements AutoCloseable, VcManagerGuestProgramExecutor {

	private final String hostName;

	public class HostOperator {

		private String hostName;
		private HostSystem hostSystem;

        /**
         * Add a vmknic on the specified DV Port with the specific IP Address properties, traffic type, default
         * route and additional traffic types
         *
         * @param dvSwitchUuid The DVSwitch id
         * @param newIp Specifies if the newly created vmknic uses DHCP or a static IP address and netmask
         * @param dvPortgroupKey The DV Portgroup key where the vmknic must be created
         * @param nicType Traffic type for the newly created vmnic
         * @param upstreamIpAddress IP address for vSAN upstream
         * @param downstreamIpAddress IP address for vSAN downstream
         * @param mtu Maximum transmission unit
         * @param defaultRouteGateway Gateway address for the default route
         * @param additionalNicTypes additional traffic type for the newly created vmnic
         * @throws VsphereOperationException vSphere Operation Exception
         */
        public void addVmknicOnDvSwitch(final String dvSwitchUuid, final IpAllocation newIp,
                final String dvPortgroupKey, final String nicType, String upstreamIpAddress, String downstreamIpAddress,
                int mtu, final String defaultRouteGateway, final String[] additionalNicTypes) throws VsphereOperationException {

            log.info("Vmknic with traffic type '{}' to be created with DHCP {}, to be connected to DVPortgroupkey {} on DVS with UUID {}",
                    nicType, newIp.isDhcpEnabled(), dvPortgroupKey, dvSwitchUuid);

            final PortConnection portConnection = new PortConnection();
            portConnection.setSwitchUuid(dvSwitchUuid);
            portConnection.setPortgroupKey(dvPortgroupKey);

            final VirtualNic.Specification virtualNicSpec = new VirtualNic.Specification();
            virtualNicSpec.setIp(getIpConfig(newIp));
            virtualNicSpec.setDistributedVirtualPort(portConnection);
            virtualNicSpec.setMtu(mtu);

            // Only these three traffic types get their own netstack key. The nic is created
            // directly on that stack, so later there is no selectVnic call for them.
            if (nicType.equals(VirtualNicManager.NicType.vmotion.name()) || nicType.equals("api") || nicType.equals(
                    "vxlan")) {
                log.debug("Assigning netstack instance key as {}", nicType);
                virtualNicSpec.setNetStackInstanceKey(nicType);
            }

            if (StringUtils.isNotBlank(defaultRouteGateway)) {
                log.debug("Assigning default gateway {} for nicType {}", defaultRouteGateway, nicType);
                final VirtualNic.IpRouteSpec ipRouteSpec = new VirtualNic.IpRouteSpec();
                final IpRouteConfig routeConfig = new IpRouteConfig();
                routeConfig.setDefaultGateway(defaultRouteGateway);
                ipRouteSpec.setIpRouteConfig(routeConfig);
                virtualNicSpec.setIpRouteSpec(ipRouteSpec);
            }

            log.info("Creating {} vmknic on DvSwitch {} with IP address {}", nicType, dvSwitchUuid,
                    newIp.getAddress());
            try {
                // create the vmknic
                final String nicName = this.createVmknic(virtualNicSpec);
                log.info("Vmknic {} created on DistributedVirtualPort {}", nicName, dvPortgroupKey);
                final VirtualNic vmknic = findVmknicByDeviceName(nicName);

                // assign traffic type to the vmknic
                if (nicType.equals(VirtualNicManager.NicType.vsan.name())) {

                    // The existing vSAN config supplies the enabled flag for the new config.
                    // Without a usable upstream and downstream pair, it also supplies the IP
                    // config of its first port.
                    com.vmware.vim.binding.vim.vsan.host.ConfigInfo oldConfigInfo = getVsanSystem().getConfig();
                    log.debug("Old vSan config: {}", oldConfigInfo.toString());
                    com.vmware.vim.binding.vim.vsan.host.IpConfig vsanHostIpConfig = null;
                    // Both addresses must be non-empty to build a new vSAN IpConfig. If only one
                    // is given, it is ignored and the old port's IpConfig is used instead. That
                    // can be null when no vSAN port exists yet.
                    if (upstreamIpAddress != null && !upstreamIpAddress.isEmpty() && downstreamIpAddress != null && !downstreamIpAddress.isEmpty()) {
                        vsanHostIpConfig = new com.vmware.vim.binding.vim.vsan.host.IpConfig(upstreamIpAddress, downstreamIpAddress);
                    } else if (oldConfigInfo != null && oldConfigInfo.getNetworkInfo() != null && oldConfigInfo.getNetworkInfo().getPort() != null
                            && oldConfigInfo.getNetworkInfo().getPort().length > 0) {
                        vsanHostIpConfig = oldConfigInfo.getNetworkInfo().getPort()[0].getIpConfig();
                    }

                    com.vmware.vim.binding.vim.vsan.host.ConfigInfo.NetworkInfo.PortConfig portConfig =
                            new com.vmware.vim.binding.vim.vsan.host.ConfigInfo.NetworkInfo.PortConfig(vsanHostIpConfig, vmknic.getDevice());
                    com.vmware.vim.binding.vim.vsan.host.ConfigInfo.NetworkInfo networkInfo =
                            new com.vmware.vim.binding.vim.vsan.host.ConfigInfo.NetworkInfo(
                                    new com.vmware.vim.binding.vim.vsan.host.ConfigInfo.NetworkInfo.PortConfig[]{portConfig});
                    // The new network info lists only the newly created vmknic. The fault domain
                    // is set to an empty name, and the other fields are passed as null.
                    com.vmware.vim.binding.vim.vsan.host.ConfigInfo configInfo =
                            new com.vmware.vim.binding.vim.vsan.host.ConfigInfo(oldConfigInfo.getEnabled(), hostSystem._getRef(),
                            null, null, networkInfo,
                            new com.vmware.vim.binding.vim.vsan.host.ConfigInfo.FaultDomainInfo(""), null, null);
                    // The vSAN update is asynchronous. Waiting for the task means this method
                    // returns only after the host applied the port change, or after waitForTask
                    // reports the outcome.
                    ManagedObjectReference taskMor = getVsanSystem().update(configInfo);
                    waitForTask(taskMor);

                } else if (nicType.equals(VirtualNicManager.NicType.management.name())) {
                    // Multi-select is enabled first so that selecting this vmknic for management
                    // adds it next to any management vmknic already selected, instead of being
                    // restricted to a single one.
                    getVirtualNicManager().queryNetConfig(nicType).setMultiSelectAllowed(true);
                    getVirtualNicManager().selectVnic(nicType, vmknic.getDevice());
                } else if (nicType.equals(VirtualNicManager.NicType.vmotion.name())
                        || nicType.equals("api")
                        || nicType.equals("vxlan")) {
                    // These types were bound through the netstack key at creation, so selecting
                    // them again is skipped.
                    log.debug("NicType is {}, ignore Select Vnic since it is already selected", nicType);
                } else {
                    getVirtualNicManager().selectVnic(nicType, vmknic.getDevice());
                }

                // Extra traffic types are selected after the primary one. A null array means none;
                // each type is selected on the same device.
                if (additionalNicTypes != null) {
                    for (String additionalNicType : additionalNicTypes) {
                        getVirtualNicManager().selectVnic(additionalNicType, vmknic.getDevice());
                        log.debug("Selected device {} for additional traffic type: {}", vmknic.getDevice(),
                                additionalNicType);
                    }
                }
            } catch (final HostConfigFault ex) {
                throw new VsphereOperationException(ex);
            }
        }

        /**
         * Select the traffic type (e.g., 'management', 'vmotion') for the Vmknic with the provided IP address
         * @param vmkIpAddress IP address of the Vmknic
         * @param trafficType Traffic type to be associated with the Vmknic (see VMware documentation for valid values)
         */
        public void selectTrafficTypeOnVmknic(final String vmkIpAddress, final String trafficType) {
            try {
                final VirtualNic vmknic = findVmknicByIp(vmkIpAddress);
                getVirtualNicManager().selectVnic(trafficType, vmknic.getDevice());
            } catch (final HostConfigFault ex) {
                throw new VsphereOperationException(ex);
            }
        }

        /**
         * Migrate the vmknic with the provided IP address to the dvPort.
         *
         * @param mtu Maximum transmission unit
         * @param vmkIpAddress IP address of the vmknic that must be migrated
         * @param dvSwitchUuid The DVSwitch id
         * @param dvPortgroupKey The dvPort key
         * @param enableManagementService Whether enable the management service
         * @throws VsphereOperationException Thrown if the migration fails
         * @return True if the migration was successful, otherwise false
         */
        public boolean migrateVmknicToDvSwitch(final Integer mtu, final String vmkIpAddress, final String dvSwitchUuid, final String dvPortgroupKey,
                boolean enableManagementService) throws VsphereOperationException {
            final VirtualNic vmknic = findVmknicByIp(vmkIpAddress);

            // The IP settings are copied from the existing vmknic so the migration keeps the same
            // DHCP mode, address and netmask. Only the port connection and MTU change.
            final IpConfig ipConfig = new IpConfig();
            ipConfig.setDhcp(vmknic.getSpec().getIp().isDhcp());
            ipConfig.setIpAddress(vmknic.getSpec().getIp().getIpAddress());
            ipConfig.setSubnetMask(vmknic.getSpec().getIp().getSubnetMask());

            final PortConnection portConnection = new PortConnection();
            portConnection.setSwitchUuid(dvSwitchUuid);
            portConnection.setPortgroupKey(dvPortgroupKey);

            final VirtualNic.Specification virtualNicSpec = new VirtualNic.Specification();
            virtualNicSpec.setIp(ipConfig);
            // The existing route spec is reused as is, so any per-nic gateway survives the move to
            // the distributed switch.
            virtualNicSpec.setIpRouteSpec(vmknic.getSpec().getIpRouteSpec());
            virtualNicSpec.setDistributedVirtualPort(portConnection);
            // mtu is an Integer here, so passing null hands a null MTU to the spec instead of
            // failing at this point.
            virtualNicSpec.setMtu(mtu);

            final String nicName = vmknic.getDevice();
            final String logMsg =
                    "Migrating vmknic {} to DvSwitch {} with IP address {} and MTU {}";
            log.info(logMsg, nicName, dvSwitchUuid, vmkIpAddress, mtu);
            int numTries = 0;
            // The loop allows up to 10 attempts, but the catch block throws when numTries is 9, so
            // at most 9 updateVirtualNic calls are made. Each failure is followed by a 2-second
            // wait, including the last one before the throw.
            while (numTries++ < 10) {
                try {
                    getNetworkSystem().updateVirtualNic(nicName, virtualNicSpec);
                    if (enableManagementService) {
                        log.debug("Enabling management service on vmkernel adapter with address {}", vmkIpAddress);
                        final String nicTypeName = VirtualNicManager.NicType.management.name();
                        getVirtualNicManager().queryNetConfig(nicTypeName).setMultiSelectAllowed(true);
                        getVirtualNicManager().selectVnic(nicTypeName, vmknic.getDevice());
                    }
                    log.info("Vmknic {} with IP address {} is migrated to DvSwitch", nicName, vmkIpAddress);
                    return true;
                } catch (final Exception ex) {
                    TimerUtil.waitInSeconds(2L);
                    final String warnMsg = "Unable to migrate vmknic {} to DvSwitch -- retrying {}";
                    log.error(warnMsg, nicName, numTries, ex);
                    // numTries was already incremented by the loop condition, so this fires on the
                    // ninth failed attempt. The loop therefore never exits normally after a
                    // failure, and the return false below is only reached if the loop body never
                    // runs.
                    if (numTries == 9) {
                        final String errorMsg = String.format("Failed to migrate vmknic %s to DvSwitch %s", nicName, dvSwitchUuid);
                        throw new VsphereOperationException(errorMsg, ex);
                    }
                }
            }
            // Unreachable in practice: every iteration either returns true or throws by the ninth
            // try.
            log.warn("Unable to migrate vmknic {} to DvSwitch", nicName);
            return false;
        }

        /**
         * return true if given virtual nic belongs to the distributed virtual port group.
         * @param hostname name of the host whose virtual nics are checked
         * @param portGroupName name of the port group
         * @param virtualNic virtual nic to look for
         * @return true if the virtual nic is a candidate vnic on the port group, otherwise false
         */
        public boolean checkVirtualNicBelongsToPortGroup(String hostname,String portGroupName,VirtualNic virtualNic){
            try {
                final HostSystem hostSystem = VcManagerBase.this.getHostSystemByHostname(hostname);
                // This lists candidate vnics across every NetConfig of the named host, not the
                // host held by this operator. A match needs both the port group name and the
                // device name.
                List<VirtualNicManager.NetConfig> netConfig = List.of(hostSystem.getConfig().getVirtualNicManagerInfo().getNetConfig());
                for(VirtualNicManager.NetConfig virtualNicManagerNetConfig:netConfig){
                    for (VirtualNic vnic:virtualNicManagerNetConfig.getCandidateVnic()){
                        if(vnic.getPortgroup().equals(portGroupName) && vnic.getDevice().equals(virtualNic.getDevice())){
                            return true;
                        }
                    }
                }
            }catch (Exception ex){
                log.error("Failed to validate if the given virtual nic {} belongs to portGroupName {}",virtualNic.getDevice(),portGroupName);
                throw new VsphereException(String.format("Failed to find the virtual nic associated with portgroup %s",portGroupName),ex);
            }
            return false;
        }

        private String createVmknic(final VirtualNic.Specification virtualNicSpec) {
            String nicName = null;
            boolean nicCreated = false;
            int numTries = 0;
            // Up to 20 attempts with a 2-second pause after each failure; any exception counts as
            // a failure. If every attempt fails, nicName stays null and the check below throws.
            while (!nicCreated && numTries++ < 20) {
                try {
                    nicName = getNetworkSystem().addVirtualNic(StringUtils.EMPTY, virtualNicSpec);
                    nicCreated = true;
                } catch (Exception ex) {
                    log.error("Failed to create the nic -- retrying", ex);
                    TimerUtil.waitInSeconds(2L);
                }
            }
            if (nicName == null) {
                throw new VsphereOperationException("Failed to create vmknic");
            }
            return nicName;
        }

        public void setNetStackGateway(String stackKey, String gateway, IPAddressVersion ipAddressVersion) {
            log.debug("set net stack gateway input - stackKey: {}, gateway: {}, ip address version: {}", stackKey,
                    gateway, ipAddressVersion);
            final IpRouteConfig ipRouteConfig = new IpRouteConfig();
            // Only IPv4 and IPv6 are accepted; null or any other value throws before the host is
            // touched. IPv6 enablement on the stack follows the chosen version, so an IPv4 call
            // sets it to false.
            if (IPAddressVersion.IPv6.equals(ipAddressVersion)) {
                log.debug("Setting net stack ipv6 default gateway as {}", gateway);
                ipRouteConfig.setIpV6DefaultGateway(gateway);
            } else if (IPAddressVersion.IPv4.equals(ipAddressVersion)) {
                log.debug("Setting net stack ipv4 default gateway as {}", gateway);
                ipRouteConfig.setDefaultGateway(gateway);
            } else {
                throw new IllegalArgumentException(
                        String.format("Invalid IP address version %s is passed", ipAddressVersion));
            }

            final NetStackInstance netStackInstance = new NetStackInstance();
            netStackInstance.setKey(stackKey);
            netStackInstance.setIpRouteConfig(ipRouteConfig);
            netStackInstance.setIpV6Enabled(IPAddressVersion.IPv6.equals(ipAddressVersion));

            final NetworkConfig networkConfig = new NetworkConfig();
            networkConfig.setNetStackSpec(
                    new NetworkConfig.NetStackSpec[] { new NetworkConfig.NetStackSpec(netStackInstance,
                            ConfigSpecOperation.edit.name()) });
            try {
                // The stack spec uses the edit operation in modify mode, so only the given stack's
                // route config changes. The refresh afterwards makes later reads see the new
                // gateway.
                getNetworkSystem().updateNetworkConfig(networkConfig, ConfigChange.Mode.modify.name());
                getNetworkSystem().refresh();
            } catch (AlreadyExists | NotFound | HostConfigFault | ResourceInUse e) {
                log.error("Updating default gateway failed for Network Stack {}", stackKey);
                throw new VsphereOperationException(e.getMessage(), e);
            }
        }

        public String getNetStackGateway(NetStackInstance.SystemStackKey stackKey, IPAddressVersion ipAddressVersion) {
            return getNetStackGateway(stackKey.name(), ipAddressVersion);
        }

        public String getNetStackGateway(String stackKey, IPAddressVersion ipAddressVersion) {
            final NetworkConfig networkConfig = getNetworkSystem().getNetworkConfig();
            // This returns null when there is no config, no stack specs, no spec with this key, or
            // no route config on that spec. The first spec whose key matches wins.
            if (networkConfig != null) {
                final NetworkConfig.NetStackSpec[] netStackSpecs = networkConfig.getNetStackSpec();
                if (netStackSpecs != null && netStackSpecs.length > 0) {
                    String gateway;
                    for (final NetworkConfig.NetStackSpec netStackSpec : netStackSpecs) {
                        final NetStackInstance netStackInstance = netStackSpec.getNetStackInstance();
                        String key = netStackInstance.getKey();
                        if (key != null && key.equals(stackKey)) {
                            final IpRouteConfig ipRouteConfig = netStackInstance.getIpRouteConfig();
                            if (ipRouteConfig != null) {
                                // The version is checked only after a matching stack with a route
                                // config is found. An invalid version therefore throws only in
                                // that case and otherwise yields null.
                                if (IPAddressVersion.IPv6.equals(ipAddressVersion)) {
                                    gateway = ipRouteConfig.getIpV6DefaultGateway();
                                } else if (IPAddressVersion.IPv4.equals(ipAddressVersion)) {
                                    gateway = ipRouteConfig.getDefaultGateway();
                                } else {
                                    throw new IllegalArgumentException(
                                            String.format("Invalid IP address version %s is provided",
                                                    ipAddressVersion));
                                }
                                log.debug("Default {} gateway for stack {} = {}", ipAddressVersion, stackKey, gateway);
                                return gateway;
                            }
                        }
                    }
                }
            }
            return null;
        }

        private IpConfig getIpConfig(final IpAllocation ipAddress) {
            final Gson gson = new Gson();

            // A null allocation fails here with Spring's IllegalArgumentException. For DHCP, the
            // address and netmask are left unset.
            Assert.notNull(ipAddress, "IP Address cannot be null");
            final IpConfig ipConfig = new IpConfig();
            if (ipAddress.isDhcpEnabled()) {
                ipConfig.setDhcp(Boolean.TRUE);
            } else {
                ipConfig.setDhcp(Boolean.FALSE);
                ipConfig.setIpAddress(ipAddress.getAddress());
                ipConfig.setSubnetMask(ipAddress.getNetmask());
            }
            log.debug("Returning ipConfig {} created from input ipAddress {}", gson.toJson(ipConfig),
                    gson.toJson(ipAddress));
            return ipConfig;
        }

		public void removeVswitch(String vswitchName) {
			log.info("Removing standard switch {} from host {}", vswitchName, hostName);
			try {
				getNetworkSystem().removeVirtualSwitch(vswitchName);
			} catch (NotFound ignored) {
				log.warn("Standard switch {} doesn't exist on host {}. Removing standard switch is skipped", vswitchName, hostName);
			} catch (ResourceInUse | HostConfigFault e) {
				throw new VsphereOperationException(String.format("Unable to remove VirtualSwitch %s from host %s", vswitchName, hostName), e);
			}
			log.info("Standard switch {} removed from host {}", vswitchName, hostName);
		}

		public void detachVmnic(String vswtichName, String... vmnic) {
			// A null or empty list of target vmnics is a no-op, and so is a switch with no uplinks
			// in use.
			if (vmnic == null || vmnic.length == 0) {
				log.warn("No target vmnics assigned. Operation skipped");
				return;
			}

			VirtualSwitch vswitch = getVswitch(vswtichName);
			VirtualSwitch.BondBridge bondBridge = VcManagerBase.this.getBondBridge(vswitch);

			String[] vmnicsInUse = bondBridge.getNicDevice();
			if(vmnicsInUse == null || vmnicsInUse.length == 0) {
				log.warn("No any vmnics used by {}", vswitch.getName());
				return;
			}

			log.info("Detaching vmnics {} from {}", Arrays.toString(vmnicsInUse), vswitch.getName());
			String[] remainingNicDevice = VcManagerBase.this.excludeTargetVmnics(vmnicsInUse, vmnic);
			// When every uplink is detached, the bridge is cleared entirely rather than left with
			// an empty device list.
			if(remainingNicDevice.length == 0) {
				vswitch.getSpec().setBridge(null);
			}else {
				bondBridge.setNicDevice(remainingNicDevice);
			}

			// The detached nics are also taken out of the teaming policy so the spec doesn't keep
			// referring to nics that are gone.
			VcManagerBase.this.removeVmnicsFromNicTeaming(vswitch, vmnic);
			try {
				getNetworkSystem().updateVirtualSwitch(vswitch.getName(), vswitch.getSpec());
				log.info("Vmnics {} are detached from {}", Arrays.toString(vmnic), vswitch.getName());
			} catch (ResourceInUse | NotFound | HostConfigFault e) {
				log.error("Failed to detach vmnics {} from vSwitch", Arrays.toString(vmnic), e);
			}

		}

		public VirtualSwitch getVswitch(String vswitchName) {
			VirtualSwitch[] vswitch = this.listVswitch();
			for (VirtualSwitch vs : vswitch) {
				if (vs.getName().equals(vswitchName)) {
					return vs;
				}
			}
			// Names are compared exactly, and the first switch with that name is returned.
			throw new IllegalArgumentException(String.format("No such standard vSwitch %s on host %s", vswitchName, hostName));
		}

		public VirtualSwitch[] listVswitch() {
			return getNetworkSystem().getNetworkInfo().getVswitch();
		}
	}

}
