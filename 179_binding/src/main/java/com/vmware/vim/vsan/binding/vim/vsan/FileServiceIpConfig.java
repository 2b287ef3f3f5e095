/*
 * Extends the host IpConfig with settings for one file server: a fully qualified domain name, a
 * primary flag, IPv4 and IPv6 gateways and an affinity location. The nine-argument constructor
 * passes the four inherited values (dhcp, address, subnet mask and IPv6 settings) to IpConfig and
 * stores the five new ones itself. Accessors are tagged with the version12, version16 or version19
 * classes. toString prints the inherited fields before the new ones.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.host.IpConfig;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * VsanFileServiceIpConfig is the IP configuration of a VSAN File Server,
 * extending the generic host IP configuration.
 */
@versionClass(version12.class)
@wsdlName("VsanFileServiceIpConfig")
@data
@propertyOrder({
    "fqdn",
    "isPrimary",
    "gateway",
    "affinityLocation",
    "ipv6Gateway"
})
public class FileServiceIpConfig extends IpConfig  {
    private static final long serialVersionUID = 1L;

    /** Fully Qualified Domain Name */
    public String fqdn;
    // A Boolean object rather than a primitive, so it has three states: true, false, and null when
    // unset.
    public Boolean isPrimary;
    public String gateway;
    // The affinityLocation accessors carry version16 and the ipv6Gateway accessors version19,
    // unlike the version12 tag on the other accessors.
    public String affinityLocation;
    public String ipv6Gateway;

    // Leaves the five new fields null and the inherited ones as IpConfig's no-argument constructor
    // sets them.
    public FileServiceIpConfig() {
    }

    public FileServiceIpConfig(
            boolean dhcp,
            String ipAddress,
            String subnetMask,
            IpConfig.IpV6AddressConfiguration ipV6Config,
            String fqdn,
            Boolean isPrimary,
            String gateway,
            String affinityLocation,
            String ipv6Gateway) {
        // Java requires the superclass to be built by this call before the field assignments that
        // follow.
        super(
            dhcp,
            ipAddress,
            subnetMask,
            ipV6Config);
        this.fqdn = fqdn;
        this.isPrimary = isPrimary;
        this.gateway = gateway;
        this.affinityLocation = affinityLocation;
        this.ipv6Gateway = ipv6Gateway;
    }

    @optional
    @versionClass(version12.class)
    public String getFqdn() {
        return this.fqdn;
    }

    @optional
    @versionClass(version12.class)
    public void setFqdn(String fqdn) {
        this.fqdn = fqdn;
    }

    // Deprecated twin of getIsPrimary; both return the same field, and toString still calls this
    // one, so removing it means changing toString as well.
    @optional
    @versionClass(version12.class)
    @Deprecated
    public Boolean isIsPrimary() {
        return this.isPrimary;
    }

    @optional
    @versionClass(version12.class)
    public Boolean getIsPrimary() {
        return this.isPrimary;
    }

    @optional
    @versionClass(version12.class)
    public void setIsPrimary(Boolean isPrimary) {
        this.isPrimary = isPrimary;
    }

    // Unlike the neighbouring accessors, the gateway pair has no @optional annotation.
    @versionClass(version12.class)
    public String getGateway() {
        return this.gateway;
    }

    @versionClass(version12.class)
    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    @optional
    @versionClass(version16.class)
    public String getAffinityLocation() {
        return this.affinityLocation;
    }

    @optional
    @versionClass(version16.class)
    public void setAffinityLocation(String affinityLocation) {
        this.affinityLocation = affinityLocation;
    }

    @optional
    @versionClass(version19.class)
    public String getIpv6Gateway() {
        return this.ipv6Gateway;
    }

    @optional
    @versionClass(version19.class)
    public void setIpv6Gateway(String ipv6Gateway) {
        this.ipv6Gateway = ipv6Gateway;
    }

    @Override
    public String toString() {
        // 440 is a starting capacity only.
        StringBuilder objString = new StringBuilder(440);
        objString.append("(vim.vsan.FileServiceIpConfig) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" +
                    this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        // The inherited fields dhcp, ipAddress, subnetMask and ipV6Config are read through their
        // getters and printed before this class's own fields.
        objString.append("   ");
        objString.append("dhcp = ");
        objString.append(this.isDhcp());
        objString.append(",\n");

        objString.append("   ");
        objString.append("ipAddress = ");
        objString.append(this.getIpAddress());
        objString.append(",\n");

        objString.append("   ");
        objString.append("subnetMask = ");
        objString.append(this.getSubnetMask());
        objString.append(",\n");

        objString.append("   ");
        objString.append("ipV6Config = ");
        if (this.getIpV6Config() == null) {
            objString.append("null");
        } else {
            // The IPv6 settings object is indented with false, like other single nested objects,
            // and a null value prints as the text null.
            objString.append(StringUtil.indent("" +
                this.getIpV6Config(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("fqdn = ");
        objString.append(this.getFqdn());
        objString.append(",\n");

        objString.append("   ");
        objString.append("isPrimary = ");
        // A null isPrimary prints as the text null, because StringBuilder.append(Object) renders
        // null that way.
        objString.append(this.isIsPrimary());
        objString.append(",\n");

        objString.append("   ");
        objString.append("gateway = ");
        objString.append(this.getGateway());
        objString.append(",\n");

        objString.append("   ");
        objString.append("affinityLocation = ");
        objString.append(this.getAffinityLocation());
        objString.append(",\n");

        objString.append("   ");
        objString.append("ipv6Gateway = ");
        objString.append(this.getIpv6Gateway());
        // ipv6Gateway is the last field, so it ends with a newline rather than a comma.
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }

}
