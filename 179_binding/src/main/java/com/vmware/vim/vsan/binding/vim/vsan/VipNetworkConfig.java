/*
 * Holds one VIP address setting as three strings, the IP address, the subnet and the gateway, with
 * plain getters and setters over public fields. The same type fills both the IPv4 and the IPv6
 * slot of the VIP config spec. None of the strings is parsed or checked here, so any text,
 * including null, is stored.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;

/**
 * The network config for VIP. gateway is optional.
 * 
 */
@versionClass(v9_0_0_0.class)
@wsdlName("VsanVipNetworkConfig")
@data
@propertyOrder({ "ipAddress", "subnet", "gateway" })
public class VipNetworkConfig extends DynamicDataImpl {

    public VipNetworkConfig() {
    }

    // Assigns the three strings in the order address, subnet, gateway; swapped arguments still
    // compile because all three are strings.
    public VipNetworkConfig(
            String ipAddress,
            String subnet,
            String gateway) {
        super();
        this.ipAddress = ipAddress;
        this.subnet = subnet;
        this.gateway = gateway;
    }

    // Unlike gateway, the address and subnet accessors carry no optional annotation, yet nothing
    // here stops them from being null.
    public String ipAddress;

    public String subnet;

    public String gateway;

    @versionClass(v9_0_0_0.class)
    public String getIpAddress() {
        return this.ipAddress;
    }

    @versionClass(v9_0_0_0.class)
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    @versionClass(v9_0_0_0.class)
    public String getSubnet() {
        return this.subnet;
    }

    @versionClass(v9_0_0_0.class)
    public void setSubnet(String subnet) {
        this.subnet = subnet;
    }

    @optional
    @versionClass(v9_0_0_0.class)
    public String getGateway() {
        return this.gateway;
    }

    @optional
    @versionClass(v9_0_0_0.class)
    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    private static final long serialVersionUID = 1L;

    // Prints dynamicType, dynamicProperty, then the three strings; a null string shows as null
    // because StringBuilder appends it that way.
    public String toString() {
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.vsan.VipNetworkConfig) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" +
                    getDynamicProperty()[i], true));
                // A comma follows each dynamic property but the last, so a single entry prints
                // with no comma.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("ipAddress = ");
        objString.append(getIpAddress());
        objString.append(",\n");
        objString.append("   ");
        objString.append("subnet = ");
        objString.append(getSubnet());
        objString.append(",\n");
        objString.append("   ");
        objString.append("gateway = ");
        // The gateway comes last, so a newline and the closing brace follow it instead of a comma.
        objString.append(getGateway());
        objString.append("\n}");
        return objString.toString();
    }
}
