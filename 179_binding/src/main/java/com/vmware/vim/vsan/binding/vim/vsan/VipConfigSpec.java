/*
 * Carries the settings used to switch the VIP on or off and to configure it: a nullable enable
 * flag, separate IPv4 and IPv6 network configs, and a standard-switch and a distributed-switch
 * config for its vmkernel NIC. Every field is public, and every accessor reads or writes that
 * field directly, with no validation or copying. VipConfig extends this class and reuses its
 * constructor, so the field order and the constructor argument order here are shared by both
 * classes. toString prints the two base properties and the five own ones in the declared property
 * order.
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
 * The config spec to enable/disable VIP and configure it.
 * 
 */
@versionClass(v9_0_0_0.class)
@wsdlName("VsanIscsiVipConfigSpec")
@data
@propertyOrder({ "enabled", "v4NetworkConfig", "v6NetworkConfig", "vswitchConfig",
               "distributedSwitchConfig" })
public class VipConfigSpec extends DynamicDataImpl {

    // Leaves all five fields null, so a spec built this way holds no values until setters are
    // called.
    public VipConfigSpec() {
    }

    public VipConfigSpec(
            Boolean enabled,
            VipNetworkConfig v4NetworkConfig,
            VipNetworkConfig v6NetworkConfig,
            VipVswitchConfig vswitchConfig,
            VipDVswitchConfig distributedSwitchConfig) {
        // Runs the base dynamic-data constructor before the five fields are assigned; object
        // arguments are stored by reference, not copied.
        super();
        this.enabled = enabled;
        this.v4NetworkConfig = v4NetworkConfig;
        this.v6NetworkConfig = v6NetworkConfig;
        this.vswitchConfig = vswitchConfig;
        this.distributedSwitchConfig = distributedSwitchConfig;
    }

    /**
     * A boolean flag to enable or disable this feature.
     * 
     */
    public Boolean enabled;

    /**
     * The IPv4 network config of the VIP.
     * 
     */
    public VipNetworkConfig v4NetworkConfig;

    /**
     * The IPv6 network config of the VIP.
     * 
     */
    public VipNetworkConfig v6NetworkConfig;

    /**
     * Standard switch settings for the VIP vmknic.
     * 
     */
    public VipVswitchConfig vswitchConfig;

    /**
     * Distributed switch settings for the VIP vmknic.
     * 
     */
    public VipDVswitchConfig distributedSwitchConfig;

    // Deprecated alias of getEnabled that reads the same field; toString here and in VipConfig
    // still uses it.
    @optional
    @versionClass(v9_0_0_0.class)
    @Deprecated
    public Boolean isEnabled() {
        return this.enabled;
    }

    @optional
    @versionClass(v9_0_0_0.class)
    public Boolean getEnabled() {
        return this.enabled;
    }

    // Accepts null as well as true or false, because the field is a Boolean object rather than a
    // primitive.
    @optional
    @versionClass(v9_0_0_0.class)
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    // The IPv4 and IPv6 configs share the VipNetworkConfig type but are kept in separate fields,
    // so either, both or neither may be set.
    @optional
    @versionClass(v9_0_0_0.class)
    public VipNetworkConfig getV4NetworkConfig() {
        return this.v4NetworkConfig;
    }

    @optional
    @versionClass(v9_0_0_0.class)
    public void setV4NetworkConfig(VipNetworkConfig v4NetworkConfig) {
        this.v4NetworkConfig = v4NetworkConfig;
    }

    @optional
    @versionClass(v9_0_0_0.class)
    public VipNetworkConfig getV6NetworkConfig() {
        return this.v6NetworkConfig;
    }

    @optional
    @versionClass(v9_0_0_0.class)
    public void setV6NetworkConfig(VipNetworkConfig v6NetworkConfig) {
        this.v6NetworkConfig = v6NetworkConfig;
    }

    @optional
    @versionClass(v9_0_0_0.class)
    public VipVswitchConfig getVswitchConfig() {
        return this.vswitchConfig;
    }

    @optional
    @versionClass(v9_0_0_0.class)
    public void setVswitchConfig(VipVswitchConfig vswitchConfig) {
        this.vswitchConfig = vswitchConfig;
    }

    // Nothing in this class requires exactly one of vswitchConfig and distributedSwitchConfig to
    // be set; any mix, including both null, is stored as given.
    @optional
    @versionClass(v9_0_0_0.class)
    public VipDVswitchConfig getDistributedSwitchConfig() {
        return this.distributedSwitchConfig;
    }

    @optional
    @versionClass(v9_0_0_0.class)
    public void setDistributedSwitchConfig(VipDVswitchConfig distributedSwitchConfig) {
        this.distributedSwitchConfig = distributedSwitchConfig;
    }

    private static final long serialVersionUID = 1L;

    // Builds the text in the fixed order dynamicType, dynamicProperty, then the five own
    // properties; VipConfig copies this layout rather than calling this method, so a format change
    // here has to be made there as well.
    public String toString() {
        final StringBuilder objString = new StringBuilder(280);
        objString.append("(vim.vsan.VipConfigSpec) {\n");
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
                // Separates dynamic properties with commas and skips the one after the last: with
                // three entries, indexes 0 and 1 get a comma and index 2 does not.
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
        objString.append("enabled = ");
        objString.append(isEnabled());
        objString.append(",\n");
        objString.append("   ");
        objString.append("v4NetworkConfig = ");
        // A null nested config prints as null; otherwise its own toString output is passed through
        // StringUtil.indent before being appended.
        if (getV4NetworkConfig() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" +
                getV4NetworkConfig(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("v6NetworkConfig = ");
        if (getV6NetworkConfig() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" +
                getV6NetworkConfig(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("vswitchConfig = ");
        if (getVswitchConfig() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" +
                getVswitchConfig(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("distributedSwitchConfig = ");
        if (getDistributedSwitchConfig() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" +
                getDistributedSwitchConfig(), false));
        }
        // No comma follows the last property, and the closing brace starts a new line.
        objString.append("\n}");
        return objString.toString();
    }
}
