package com.vmware.vcf.common.util;

import org.apache.commons.net.util.SubnetUtils;

/**
 * Utility class providing various helper functions for operation with ip addresses.
 */
public class IpAddressUtil {

    /**
     * Checks if a network defined by cidr1 is a subset of network defined by cidr2
     *
     * @param cidr1 First cidr that may be a subset of cidr2
     * @param cidr2 Second cidr that may be a superset of cidr1
     * @return if cidr1 is subset of cidr2
     */
    public boolean isCidrSubset(String cidr1, String cidr2) {
        SubnetUtils cidr1Subnet = new SubnetUtils(cidr1);
        SubnetUtils cidr2Subnet = new SubnetUtils(cidr2);

        boolean cidr1SubnetHighAddressInRange = cidr2Subnet.getInfo().isInRange(cidr1Subnet.getInfo().getHighAddress());
        boolean cidr1SubnetLowAddressInRange = cidr2Subnet.getInfo().isInRange(cidr1Subnet.getInfo().getLowAddress());

        return cidr1SubnetHighAddressInRange && cidr1SubnetLowAddressInRange;
    }

    /**
     * Checks if cidr is a correct CIDR in the form of <ip>/<subnet> and the ip is the network address
     *
     * @param cidr the cidr in question
     * @return if cidr is a valid network address with subnet
     */
    public boolean isCidrAddressNetworkAddress(String cidr) {
        SubnetUtils cidrSubnet = new SubnetUtils(cidr);

        return cidrSubnet.getInfo().getNetworkAddress().equals(cidrSubnet.getInfo().getAddress());
    }

    /**
     * Checks if cidr contains a valid <ip> in the form of <ip>/<subnet>
     *
     * @param cidr the cidr in question
     * @return if the ip of cidr is within the usable range of its subnet
     */
    public boolean isCidrValidIp(String cidr) {
        SubnetUtils cidrSubnet = new SubnetUtils(cidr);

        // Checks the given address against its own subnet's usable range, so network and broadcast
        // addresses fail.
        return cidrSubnet.getInfo().isInRange(cidrSubnet.getInfo().getAddress());
    }

}
