/*
 * Binds the IPv6 interface reply: an <obj> root that holds an array of per-interface entries.
 */
package com.vmware.evo.sddc.common.client.vmware.esx.models;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import lombok.Getter;
import lombok.ToString;

@XmlRootElement(name = "obj")
@Getter
@ToString
public class Ipv6InterfaceGet {

    @XmlElement
    private DataObject[] DataObject;

    /**
     * Looks only at the first entry. With no entries it returns false; for two entries whose
     * IPv6Enabled values are true and then false, it returns true.
     */
    public boolean isIpv6Enabled() {
        if (this.DataObject.length == 0) {
            return false;
        }
        return this.DataObject[0].getIpV6Enabled();
    }

    /**
     * One interface's IPv6 settings, with the element name fixed on each field.
     */
    @Getter
    @ToString
    public static class DataObject {
        @XmlElement(name = "DHCPDNS")
        private Boolean dhcpDns;

        @XmlElement(name = "DHCPv6Enabled")
        private Boolean dhcpV6Enabled;

        @XmlElement(name = "Gateway")
        private String gateway;

        @XmlElement(name = "IPv6Enabled")
        private Boolean ipV6Enabled;

        @XmlElement(name = "Name")
        private String name;

        @XmlElement(name = "RouterAdvEnabled")
        private Boolean routerAdvEnabled;

    }
}
