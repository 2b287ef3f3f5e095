/*
 * Fills a VirtualMachine entity with the source VM's name and a Network holding the default
 * gateway and subnet mask taken from guest information. populateVirtualMachineInfo creates an
 * empty Network, passes it with the guest info to populateGateway and then populateSubnetmask, and
 * then attaches it. Each helper catches and logs its own exceptions, so a missing or malformed
 * guest value leaves that field unset without stopping the other helper.
 */
package com.vmware.vcf.vsphere.plugin.populator;

import com.vmware.vcf.vsphere.plugin.model.common.Network;
import com.vmware.vcf.vsphere.plugin.model.entity.VirtualMachine;
import com.vmware.vim.binding.vim.net.IpRouteConfigInfo;
import com.vmware.vim.binding.vim.vm.GuestInfo;

import java.util.Arrays;
import java.util.Optional;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.net.util.SubnetUtils;

/**
 * class to populate {@link VirtualMachine} properties
 *
 */
@Slf4j
public class VirtualMachinePopulator {

    /**
     * populate virtual machine info from source to target
     *
     * @param virtualMachine       target
     * @param sourceVirtualMachine source
     */
    public void populateVirtualMachineInfo(VirtualMachine virtualMachine,
                                           com.vmware.vim.binding.vim.VirtualMachine sourceVirtualMachine) {

        // Null inputs are logged, and the call returns without changing the target.
        if ((null == virtualMachine) || (null == sourceVirtualMachine)) {
            log.error("Atleast one of the parameters is null: targetVirtualMachine -> {} , " +
                    "sourceVirtualMachine -> {}", virtualMachine, sourceVirtualMachine);
            return;
        }

        virtualMachine.setName(sourceVirtualMachine.getName());
        final Network network = Network.builder().build();

        populateGateway(network, sourceVirtualMachine.getGuest());
        populateSubnetmask(network, sourceVirtualMachine.getGuest());

        virtualMachine.setNetwork(network);
    }

    /**
     * gateway will be obtained from the guest info.
     */
    private void populateGateway(Network network, GuestInfo guestInfo) {
        try {
            if (null != guestInfo && null != guestInfo.getIpStack()) {
                // Only the first IP stack is read; an empty stack array throws and is caught
                // below, which leaves the gateway unset.
                GuestInfo.StackInfo stackInfo = guestInfo.getIpStack()[0];
                // The first route whose gateway has an address wins; if there is none, the gateway
                // stays unset.
                Optional<IpRouteConfigInfo.IpRoute> ipRoute = Arrays.asList(stackInfo.ipRouteConfig.getIpRoute()).stream().
                        filter(route -> null != route.gateway.getIpAddress()).findFirst();
                if (ipRoute.isPresent()) {
                    network.setGateway(ipRoute.get().getGateway().getIpAddress());
                }
            }
        } catch (Exception e) {
            log.error("Error while fetching gateway of VM {}", guestInfo.getIpAddress(), e);
        }
    }

    /**
     * fetching subnetmask from Guest info
     */
    private void populateSubnetmask(Network network, GuestInfo guestInfo) {
        try {
            if (null != guestInfo && null != guestInfo.getNet()) {
                String ipAddress = guestInfo.getIpAddress();
                // Finds the prefix length of the NIC address equal to the guest's primary IP; if
                // none matches, get() throws and the mask is left unset.
                int prefixlength = Arrays.stream(guestInfo.getNet())
                        .filter(nic -> null != nic.getIpConfig() && null != nic.getIpConfig().getIpAddress())
                        .flatMap(nic -> Arrays.stream(nic.getIpConfig().getIpAddress()))
                        .filter(ip -> ipAddress.equals(ip.getIpAddress()))
                        .findFirst().get().getPrefixLength();
                String cidrNotation = ipAddress+"/"+prefixlength;
                network.setSubnetmask(new SubnetUtils(cidrNotation).getInfo().getNetmask());
            }
        } catch (Exception e) {
            log.error("Error while fetching subnetmask of VM {}", guestInfo.getIpAddress(), e);
        }
    }

}
