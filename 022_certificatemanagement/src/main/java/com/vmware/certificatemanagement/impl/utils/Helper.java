package com.vmware.certificatemanagement.impl.utils;

import com.google.common.net.InetAddresses;
import com.vmware.af.VmAfClient;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Node facts the certificate management service needs: the domain's directory name, the split of
 * host names into DNS names and IP addresses, and whether this node runs the directory.
 */
public final class Helper {

    private Helper() {
    }

    /** The directory name of the node's domain: example.local -> dc=example,dc=local. */
    public static String getDomainDN() {
        String domain = new VmAfClient("localhost").getDomainName();
        StringBuilder sb = new StringBuilder();
        for (String part : domain.split("\\.")) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append("dc=").append(part);
        }
        return sb.toString();
    }

    /**
     * Splits host names and addresses: "DNS" -> the DNS names, "IP" -> the IP addresses, each
     * comma-separated without repeats; empty entries are skipped.
     */
    public static Map<String, String> getIpDnsEntries(List<String> hosts) {
        Set<String> dns = new LinkedHashSet<>();
        Set<String> ips = new LinkedHashSet<>();
        for (String h : hosts) {
            if (h == null || h.trim().isEmpty()) {
                continue;
            }
            h = h.trim();
            if (InetAddresses.isInetAddress(h)) {
                ips.add(h);
            } else {
                dns.add(h);
            }
        }
        Map<String, String> out = new TreeMap<>();
        out.put("DNS", String.join(",", dns));
        out.put("IP", String.join(",", ips));
        return out;
    }

    /** Whether this node is its domain's domain controller. */
    public static boolean isInfraNode() {
        VmAfClient afClient = new VmAfClient("localhost");
        return afClient.getDomainController().equalsIgnoreCase(afClient.getPNID());
    }
}
