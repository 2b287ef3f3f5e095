/*
 * Collects IP addresses as strings, either by resolving a DNS name with the dnsjava Address helper
 * or by scanning the host's own network interfaces. Both return a HashSet, so duplicates collapse
 * and order is not kept. A resolution failure yields an empty set, while a failed interface lookup
 * becomes a CertValidatorException.
 */
package com.vmware.evo.sddc.appliance.utilities.utils;

import com.vmware.evo.sddc.appliance.utilities.error.ApplianceErrorCodes;
import com.vmware.evo.sddc.appliance.utilities.error.CertValidatorException;
import com.vmware.evo.sddc.common.util.IPv6Utils;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.xbill.DNS.Address;

@Component
public class DnsResolutionUtils {

    private static final Logger logger = LoggerFactory.getLogger(DnsResolutionUtils.class);

    public Set<String> resolveDnsNameToIpAddress(String dnsName) {
        Set<String> ipAddresses = new HashSet<>();
        try {
            // An unknown name throws UnknownHostException, which is caught below and logged, so
            // the caller just gets an empty set.
            InetAddress[] resolvedAddresses = Address.getAllByName(dnsName);
            if (resolvedAddresses == null || resolvedAddresses.length == 0) {
                return ipAddresses;
            }
            for (InetAddress resolvedAddress : resolvedAddresses) {
                ipAddresses.add(resolvedAddress.getHostAddress());
            }

        } catch (UnknownHostException uhe) {
            logger.error("Unknown host exception caught while trying to resolve dns name {}", dnsName, uhe);
        }
        logger.info("Dns name {}, resolved to IPs {}", dnsName, ipAddresses);
        return ipAddresses;
    }

    public Set<String> getAllIpAddressesExceptLoopbackAndLinklocal() throws CertValidatorException {
        Set<String> allIps = new HashSet<>();
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress nextElement = inetAddresses.nextElement();
                    if (!nextElement.isLoopbackAddress() && !nextElement.isLinkLocalAddress()) {
                        // IPv6 addresses are formatted through IPv6Utils rather than
                        // getHostAddress, so their text form comes from that helper.
                        allIps.add(nextElement instanceof Inet6Address ? IPv6Utils.getIpv6Address((Inet6Address) nextElement) : nextElement.getHostAddress());
                    }
                }
            }
        } catch (SocketException e) {
            logger.error("Caught socket exception trying to get network interfaces", e);
            // Maps the socket failure to the VALID_INET_ADDRESS_NOT_FOUND error code and drops the
            // original exception once it has been logged.
            throw new CertValidatorException(ApplianceErrorCodes.VALID_INET_ADDRESS_NOT_FOUND);
        }
        logger.info("Ip addresses found = {}", allIps);
        return allIps;
    }


}
