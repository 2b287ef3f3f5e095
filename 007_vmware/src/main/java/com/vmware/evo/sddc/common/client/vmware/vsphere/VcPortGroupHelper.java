/*
 * Reads a distributed port group from a vCenter and maps it into a PortGroup model. Each
 * credential overload wraps an address, username and password in a RemoteEndpoint and hands it to
 * its endpoint overload. The endpoint overload opens a VcManagerBase through the injected
 * VcManagerFactory, fetches the port group by managed object id, maps its config and closes the
 * manager before returning. The two overload pairs differ only in parameter names and log text,
 * and both resolve the given id as a moid.
 */
package com.vmware.evo.sddc.common.client.vmware.vsphere;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.vcf.vsphere.plugin.model.common.PortGroup;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.UplinkPortTeamingPolicy;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.VlanIdSpec;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring component whose only field is the factory, which arrives through the constructor.
 */
@Component
@Slf4j
public class VcPortGroupHelper {
    private VcManagerFactory vcManagerFactory;

    @Autowired
    public VcPortGroupHelper(VcManagerFactory vcManagerFactory){
        this.vcManagerFactory = vcManagerFactory;
    }

    /**
     * Convenience overload that builds a RemoteEndpoint with only the address, username and
     * password set.
     */
    public PortGroup getPortGroup(String address, String username, String password, String portgroupSourceId) {
        RemoteEndpoint vCenter = RemoteEndpoint.builder()
                .address(address)
                .username(username)
                .password(password)
                .build();
        return getPortGroup(vCenter, portgroupSourceId);
    }

    /**
     * The id goes to getPortgroupByMoid, so it must be a managed object id, and it becomes the key
     * of the result. Exceptions from the lookup propagate to the caller.
     */
    public PortGroup getPortGroup(RemoteEndpoint vCenter, String portgroupSourceId) {
        log.debug("Connecting to vCenter ({}) to fetch the information of port group ({})", vCenter.getAddress(), portgroupSourceId);
        // try-with-resources closes the manager on both return and exception, and each call
        // creates its own manager.
        try (VcManagerBase vcManagerBase = vcManagerFactory.createVcManager(vCenter)) {
            // using VcManager to retrieve the virtual port group
            DistributedVirtualPortgroup distributedVirtualPortgroup = vcManagerBase.getPortgroupByMoid(portgroupSourceId);
            // retrieve the configurations of vPortGoup
            DistributedVirtualPortgroup.ConfigInfo pgConfig = distributedVirtualPortgroup.getConfig();
            // attempt to extract the vlan
            VmwarePortConfigPolicy portConfigPolicy = pgConfig.getDefaultPortConfig() instanceof VmwarePortConfigPolicy
                    ? (VmwarePortConfigPolicy) pgConfig.getDefaultPortConfig()
                    : null;
            // attempt to extract the uplinkTeamingPolicy
            UplinkPortTeamingPolicy uplinkPortTeamingPolicy = portConfigPolicy == null
                                                                ? null
                                                                : portConfigPolicy.getUplinkTeamingPolicy();
            // Fallbacks: vlanId is 0 unless the default port config is a VmwarePortConfigPolicy
            // whose vlan is a VlanIdSpec. For example, a VlanIdSpec with id 100 gives 100, but any
            // other vlan spec type gives 0. The teaming policy name and the active and standby
            // uplink lists are null when there is no VmwarePortConfigPolicy or it has no uplink
            // teaming policy.
            PortGroup portGroup = PortGroup.builder()
                    .key(portgroupSourceId)
                    .name(pgConfig.getName())
                    .type(pgConfig.getType())
                    .vlanId(portConfigPolicy == null
                            ? 0
                            : portConfigPolicy.getVlan() instanceof VlanIdSpec
                            ? ((VlanIdSpec) portConfigPolicy.getVlan()).getVlanId()
                            : 0)
                    .uplinkTeamingPolicy(uplinkPortTeamingPolicy == null
                            ? null
                            : uplinkPortTeamingPolicy.getPolicy().getValue())
                    .activeUplinks(uplinkPortTeamingPolicy == null
                            ? null
                            : uplinkPortTeamingPolicy.getUplinkPortOrder().getActiveUplinkPort())
                    .standbyUplinks(uplinkPortTeamingPolicy == null
                            ? null
                            : uplinkPortTeamingPolicy.getUplinkPortOrder().getStandbyUplinkPort())
                    .build();
            log.debug("Portgroup {}", portGroup);
            return portGroup;
        }
    }

    /**
     * Convenience overload that wraps the credentials in a RemoteEndpoint, as in getPortGroup.
     */
    public PortGroup getPortGroupByMoid(String address, String username, String password, String portgroupMoid) {
        RemoteEndpoint vCenter = RemoteEndpoint.builder()
                .address(address)
                .username(username)
                .password(password)
                .build();
        return getPortGroupByMoid(vCenter, portgroupMoid);
    }

    /**
     * Same lookup and mapping as getPortGroup(RemoteEndpoint, String). The moid becomes the key of
     * the returned PortGroup.
     */
    public PortGroup getPortGroupByMoid(RemoteEndpoint vCenter, String portgroupMoid) {
        log.debug("Connecting to vCenter ({}) to fetch the information of port group moid ({})", vCenter.getAddress(), portgroupMoid);
        try (VcManagerBase vcManagerBase = vcManagerFactory.createVcManager(vCenter)) {
            // using VcManager to retrieve the virtual port group
            DistributedVirtualPortgroup distributedVirtualPortgroup = vcManagerBase.getPortgroupByMoid(portgroupMoid);
            // retrieve the configurations of vPortGoup
            DistributedVirtualPortgroup.ConfigInfo pgConfig = distributedVirtualPortgroup.getConfig();
            // attempt to extract the vlan
            VmwarePortConfigPolicy portConfigPolicy = pgConfig.getDefaultPortConfig() instanceof VmwarePortConfigPolicy
                    ? (VmwarePortConfigPolicy) pgConfig.getDefaultPortConfig()
                    : null;
            // attempt to extract the uplinkTeamingPolicy
            UplinkPortTeamingPolicy uplinkPortTeamingPolicy = portConfigPolicy == null
                    ? null
                    : portConfigPolicy.getUplinkTeamingPolicy();
            // Same fallbacks as above: vlanId is 0 when no VlanIdSpec is found, and the uplink
            // fields are null without a teaming policy.
            PortGroup portGroup = PortGroup.builder()
                    .key(portgroupMoid)
                    .name(pgConfig.getName())
                    .type(pgConfig.getType())
                    .vlanId(portConfigPolicy == null
                            ? 0
                            : portConfigPolicy.getVlan() instanceof VlanIdSpec
                            ? ((VlanIdSpec) portConfigPolicy.getVlan()).getVlanId()
                            : 0)
                    .uplinkTeamingPolicy(uplinkPortTeamingPolicy == null
                            ? null
                            : uplinkPortTeamingPolicy.getPolicy().getValue())
                    .activeUplinks(uplinkPortTeamingPolicy == null
                            ? null
                            : uplinkPortTeamingPolicy.getUplinkPortOrder().getActiveUplinkPort())
                    .standbyUplinks(uplinkPortTeamingPolicy == null
                            ? null
                            : uplinkPortTeamingPolicy.getUplinkPortOrder().getStandbyUplinkPort())
                    .build();
            log.debug("Portgroup {}", portGroup);
            return portGroup;
        }
    }
}
