/*
 * Holds per-disk details for an internal compliance resource check: device name, uuid, three
 * capacity figures and a new-disk flag, all optional. Every field is a boxed type, so null means
 * the value was not supplied, and the no-arg constructor leaves all six null. The full constructor
 * takes the values in the declared property order. toString writes each field with
 * StringBuilder.append, so unset values appear as the text null rather than being skipped.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * The wire name VimVsanVsanDiskComplianceResourceCheck differs from the type name
 * vim.vsan.VsanDiskComplianceResourceCheck that toString prints.
 */
@internal
@versionClass(version3.class)
@wsdlName("VimVsanVsanDiskComplianceResourceCheck")
@data
@propertyOrder({ "deviceName", "uuid", "capacity", "initCapacity", "finalCapacity", "isNew" })
public class VsanDiskComplianceResourceCheck extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;
    public String deviceName;
    public String uuid;
    // This field is a boxed Long, like the other two capacity fields, so absence is
    // distinguishable from zero. No unit and no relation between the three values is enforced
    // here.
    public Long capacity;
    public Long initCapacity;
    public Long finalCapacity;
    // Read through both getIsNew and the deprecated isIsNew, which return the same field.
    public Boolean isNew;

    public VsanDiskComplianceResourceCheck() {
    }

    // The arguments map one-to-one to fields in property order. Nothing is checked, so any of them
    // may be null.
    public VsanDiskComplianceResourceCheck(final String deviceName, final String uuid, final Long capacity,
            final Long initCapacity, final Long finalCapacity, final Boolean isNew) {
        this.deviceName = deviceName;
        this.uuid = uuid;
        this.capacity = capacity;
        this.initCapacity = initCapacity;
        this.finalCapacity = finalCapacity;
        this.isNew = isNew;
    }

    @optional
    @versionClass(version3.class)
    public String getDeviceName() {
        return this.deviceName;
    }

    @optional
    @versionClass(version3.class)
    public void setDeviceName(final String deviceName) {
        this.deviceName = deviceName;
    }

    @optional
    @versionClass(version3.class)
    public String getUuid() {
        return this.uuid;
    }

    @optional
    @versionClass(version3.class)
    public void setUuid(final String uuid) {
        this.uuid = uuid;
    }

    @optional
    @versionClass(version3.class)
    public Long getCapacity() {
        return this.capacity;
    }

    @optional
    @versionClass(version3.class)
    public void setCapacity(final Long capacity) {
        this.capacity = capacity;
    }

    @optional
    @versionClass(version3.class)
    public Long getInitCapacity() {
        return this.initCapacity;
    }

    @optional
    @versionClass(version3.class)
    public void setInitCapacity(final Long initCapacity) {
        this.initCapacity = initCapacity;
    }

    @optional
    @versionClass(version3.class)
    public Long getFinalCapacity() {
        return this.finalCapacity;
    }

    @optional
    @versionClass(version3.class)
    public void setFinalCapacity(final Long finalCapacity) {
        this.finalCapacity = finalCapacity;
    }

    // A deprecated duplicate of getIsNew that returns the identical Boolean, including null.
    @Deprecated
    @optional
    @versionClass(version3.class)
    public Boolean isIsNew() {
        return this.isNew;
    }

    @optional
    @versionClass(version3.class)
    public Boolean getIsNew() {
        return this.isNew;
    }

    @optional
    @versionClass(version3.class)
    public void setIsNew(final Boolean isNew) {
        this.isNew = isNew;
    }

    @Override
    public String toString() {
        // The initial size is 320, versus 120 in the single-flag types. It is only a starting
        // capacity, so longer output still fits.
        final StringBuilder objString = new StringBuilder(320);
        objString.append("(vim.vsan.VsanDiskComplianceResourceCheck) {\n");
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
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("deviceName = ");
        objString.append(this.getDeviceName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("uuid = ");
        objString.append(this.getUuid());
        objString.append(",\n");
        objString.append("   ");
        objString.append("capacity = ");
        // Long values print as decimal digits, or as null when unset; no unit is added.
        objString.append(this.getCapacity());
        objString.append(",\n");
        objString.append("   ");
        objString.append("initCapacity = ");
        objString.append(this.getInitCapacity());
        objString.append(",\n");
        objString.append("   ");
        objString.append("finalCapacity = ");
        objString.append(this.getFinalCapacity());
        objString.append(",\n");
        objString.append("   ");
        objString.append("isNew = ");
        // Uses the deprecated isIsNew, which yields the same value as getIsNew, so the output does
        // not depend on which accessor is called.
        objString.append(this.isIsNew());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
