/*
 * Names the distributed switch, by uuid string, and optionally one of its portgroups, by managed
 * object reference, for the VIP vmkernel NIC. Both fields are set through the constructor or
 * setters and read back unchanged, and toString prints them after the two base properties.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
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
 * The distributed switch and portgroup settings used for the VIP vmknic.
 * 
 */
@versionClass(v9_0_0_0.class)
@wsdlName("VsanIscsiVipDVswitchConfig")
@data
@propertyOrder({ "portGroup", "dvsUuid" })
public class VipDVswitchConfig extends DynamicDataImpl {

    public VipDVswitchConfig() {
    }

    // Stores both values as given; a null portGroup is accepted, because the constructor performs
    // no checks.
    public VipDVswitchConfig(
            ManagedObjectReference portGroup,
            String dvsUuid) {
        super();
        this.portGroup = portGroup;
        this.dvsUuid = dvsUuid;
    }

    /**
     * The distributed portgroup for the VIP vmknic. This is optional.
     * 
     */
    public ManagedObjectReference portGroup;

    /**
     * The uuid of the distributed switch.
     * 
     */
    public String dvsUuid;

    // The annotation declares DistributedVirtualPortgroup as the target type; the reference itself
    // is not checked against it here.
    @managedObjectType("com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup")
    @optional
    @versionClass(v9_0_0_0.class)
    public ManagedObjectReference getPortGroup() {
        return this.portGroup;
    }

    @managedObjectType("com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup")
    @optional
    @versionClass(v9_0_0_0.class)
    public void setPortGroup(ManagedObjectReference portGroup) {
        this.portGroup = portGroup;
    }

    // Returns null when the uuid was never set, since no default is assigned anywhere in this
    // class.
    @optional
    @versionClass(v9_0_0_0.class)
    public String getDvsUuid() {
        return this.dvsUuid;
    }

    @optional
    @versionClass(v9_0_0_0.class)
    public void setDvsUuid(String dvsUuid) {
        this.dvsUuid = dvsUuid;
    }

    private static final long serialVersionUID = 1L;

    // The capacity of 160 is only a starting size; the output order is dynamicType,
    // dynamicProperty, portGroup, dvsUuid.
    public String toString() {
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.vsan.VipDVswitchConfig) {\n");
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
                // A comma follows each dynamic property except the last, so two entries give one
                // comma.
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
        objString.append("portGroup = ");
        // The reference is an object, so it gets a null check and goes through StringUtil.indent;
        // a null one prints as null.
        if (getPortGroup() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" +
                getPortGroup(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("dvsUuid = ");
        // StringBuilder appends a null uuid string as null, with no explicit check.
        objString.append(getDvsUuid());
        objString.append("\n}");
        return objString.toString();
    }
}
