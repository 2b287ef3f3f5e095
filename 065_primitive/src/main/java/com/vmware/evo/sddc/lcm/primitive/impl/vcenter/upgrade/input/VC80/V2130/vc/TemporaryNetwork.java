package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.V2130.vc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson data holder for the "temporary_network" section of "new_vcsa": the address the new appliance uses while data moves.
 */
public class TemporaryNetwork {

    /**
     * ip_family and mode are written as the strings given; nothing in this class checks their
     * values.
     */
    @SerializedName("ip_family")
    @Expose
    private String ipFamily;
    @SerializedName("mode")
    @Expose
    private String mode;
    @SerializedName("ip")
    @Expose
    private String ip;
    /**
     * Written as a JSON array. An empty list is written as [], while null leaves the key out.
     */
    @SerializedName("dns_servers")
    @Expose
    private List<String> dnsServers;
    /**
     * A string rather than a number, so it is written quoted, for example "24" rather than 24.
     */
    @SerializedName("prefix")
    @Expose
    private String prefix;
    @SerializedName("gateway")
    @Expose
    private String gateway;

    public String getIpFamily() {
        return ipFamily;
    }

    public void setIpFamily(final String ipFamily) {
        this.ipFamily = ipFamily;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(final String mode) {
        this.mode = mode;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(final String ip) {
        this.ip = ip;
    }

    public List<String> getDnsServers() {
        return dnsServers;
    }

    public void setDnsServers(final List<String> dnsServers) {
        this.dnsServers = dnsServers;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(final String prefix) {
        this.prefix = prefix;
    }

    public String getGateway() {
        return gateway;
    }

    public void setGateway(final String gateway) {
        this.gateway = gateway;
    }

}
