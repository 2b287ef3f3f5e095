/*
 * Extends the VIP config spec with three read-back values: the vmkernel NIC name, a reference to
 * the owning host and that host's uuid. The full constructor hands the five inherited values to
 * the superclass constructor and then sets its own three fields, so an instance built that way
 * carries all eight properties. toString does not call the superclass version. It repeats the
 * inherited fields in the same layout and then appends the three new ones, so a property added to
 * the spec appears here only if it is also added to this method.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;

/**
 * The Object version of VipConfigSpec, plus fields reporting the current
 * VIP state.
 * 
 */
@versionClass(v9_0_0_0.class)
@wsdlName("VsanIscsiVipConfig")
@data
@propertyOrder({ "vmknicName", "owner", "ownerHostUuid" })
public class VipConfig extends VipConfigSpec {

    // Leaves all eight properties null; nothing is defaulted.
    public VipConfig() {
    }

    public VipConfig(
            Boolean enabled,
            VipNetworkConfig v4NetworkConfig,
            VipNetworkConfig v6NetworkConfig,
            VipVswitchConfig vswitchConfig,
            VipDVswitchConfig distributedSwitchConfig,
            String vmknicName,
            ManagedObjectReference owner,
            String ownerHostUuid) {
        // The superclass constructor must run first, and the arguments go in its order: enabled,
        // IPv4, IPv6, standard switch, distributed switch.
        super(
            enabled,
            v4NetworkConfig,
            v6NetworkConfig,
            vswitchConfig,
            distributedSwitchConfig);
        this.vmknicName = vmknicName;
        this.owner = owner;
        this.ownerHostUuid = ownerHostUuid;
    }

    /**
     * vmkernel NIC used for VIP
     * 
     */
    public String vmknicName;

    /**
     * Current owner
     * 
     */
    public ManagedObjectReference owner;

    /**
     * Current owner host uuid
     * 
     */
    public String ownerHostUuid;

    @optional
    @versionClass(v9_0_0_0.class)
    public String getVmknicName() {
        return this.vmknicName;
    }

    @optional
    @versionClass(v9_0_0_0.class)
    public void setVmknicName(String vmknicName) {
        this.vmknicName = vmknicName;
    }

    // The annotation names HostSystem as the expected target type; the setter stores whatever
    // reference it is given without checking that type.
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @optional
    @versionClass(v9_0_0_0.class)
    public ManagedObjectReference getOwner() {
        return this.owner;
    }

    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @optional
    @versionClass(v9_0_0_0.class)
    public void setOwner(ManagedObjectReference owner) {
        this.owner = owner;
    }

    @optional
    @versionClass(v9_0_0_0.class)
    public String getOwnerHostUuid() {
        return this.ownerHostUuid;
    }

    @optional
    @versionClass(v9_0_0_0.class)
    public void setOwnerHostUuid(String ownerHostUuid) {
        this.ownerHostUuid = ownerHostUuid;
    }

    private static final long serialVersionUID = 1L;

    // The capacity of 400 is larger than the spec's 280 because three more properties are printed;
    // it is only a starting size.
    public String toString() {
        final StringBuilder objString = new StringBuilder(400);
        objString.append("(vim.vsan.VipConfig) {\n");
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
        // Goes through the deprecated isEnabled accessor, which reads the same field as
        // getEnabled.
        objString.append(isEnabled());
        objString.append(",\n");
        objString.append("   ");
        objString.append("v4NetworkConfig = ");
        // Each nested config is turned into text through its own toString and passed to
        // StringUtil.indent; a null one prints as the word null instead.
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
        objString.append(",\n");
        objString.append("   ");
        objString.append("vmknicName = ");
        // Plain strings are appended directly, so a null vmknicName or ownerHostUuid shows as null
        // without a separate check.
        objString.append(getVmknicName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("owner = ");
        // The owner reference goes through the same null check and indent step as the nested
        // configs, because it is an object rather than a string.
        if (getOwner() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" +
                getOwner(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("ownerHostUuid = ");
        objString.append(getOwnerHostUuid());
        // The last property gets no trailing comma, and the closing brace goes on its own line.
        objString.append("\n}");
        return objString.toString();
    }
}
