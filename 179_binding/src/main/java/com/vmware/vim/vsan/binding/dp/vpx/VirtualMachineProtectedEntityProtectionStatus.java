package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * Protection status for a virtual machine. It adds per-disk results and the keys of unprotected
 * disks to the base protection status, whose protectionStatus string lives in the superclass.
 */
@internal
@versionClass(version18.class)
@wsdlName("DpVirtualMachineProtectedEntityProtectionStatus")
@data
@propertyOrder({
    "protectedDisks",
    "unprotectedDiskKeys",
})
public class VirtualMachineProtectedEntityProtectionStatus
        extends ProtectedEntityProtectionStatus {
    // Kept at 1 so serialized forms stay compatible. Change it only when the field layout changes
    // incompatibly.
    private static final long serialVersionUID = 1L;

    //  Status of protection corresponding to each protected disk.
    public VirtualDiskProtectionInfo[] protectedDisks;

    //  Device keys of all disks that are not protected.
    public int[] unprotectedDiskKeys;

    /**
     *  Default constructor.
     */
    public VirtualMachineProtectedEntityProtectionStatus() {
    }

    /**
     *  Constructor that takes values for all properties
     *
     *  @param protectionStatus Overall protection status for the virtual
     *     machine.
     *  @param protectedDisks Status of protection corresponding to each
     *     protected disk.
     *  @param unprotectedDiskKeys Device keys of all disks that are not
     *     protected.
     */
    public VirtualMachineProtectedEntityProtectionStatus(
            String protectionStatus,
            VirtualDiskProtectionInfo[] protectedDisks,
            int[] unprotectedDiskKeys) {
        // The overall status is handed to the superclass constructor. Java requires the super call
        // to come first, so the disk arrays are assigned after it.
        super(protectionStatus);
        // Both arrays are stored by reference, not copied.
        this.protectedDisks = protectedDisks;
        this.unprotectedDiskKeys = unprotectedDiskKeys;
    }

    /**
     *  Get the value of property 'protectedDisks'.
     *
     *  @return Status of protection corresponding to each protected disk.
     */
    @map
    @optional
    @versionClass(version18.class)
    @SuppressWarnings("all")
    public VirtualDiskProtectionInfo[] getProtectedDisks() {
        // Optional, so this can return null when no disk information was sent. Callers should
        // treat null like an empty array.
        return this.protectedDisks;
    }

    /**
     *  Set the value of property 'protectedDisks'
     *  
     *  @param protectedDisks Status of protection corresponding to each
     *     protected disk.
     */
    @map
    @optional
    @versionClass(version18.class)
    @SuppressWarnings("all")
    public void setProtectedDisks(VirtualDiskProtectionInfo[] protectedDisks) {
        this.protectedDisks = protectedDisks;
    }

    /**
     *  Get the value of property 'unprotectedDiskKeys'.
     *
     *  @return Device keys of all disks that are not protected.
     */
    @map
    @optional
    @versionClass(version18.class)
    @SuppressWarnings("all")
    public int[] getUnprotectedDiskKeys() {
        // Optional, and null when no unprotected keys were sent.
        return this.unprotectedDiskKeys;
    }

    /**
     *  Set the value of property 'unprotectedDiskKeys'
     *  
     *  @param unprotectedDiskKeys Device keys of all disks that are not
     *     protected.
     */
    @map
    @optional
    @versionClass(version18.class)
    @SuppressWarnings("all")
    public void setUnprotectedDiskKeys(int[] unprotectedDiskKeys) {
        this.unprotectedDiskKeys = unprotectedDiskKeys;
    }

    /**
     *  Get string representation of this object. This method is for debugging
     *  purposes only.
     *
     *  @return string representation of this object (in human readable form).
     */
    @SuppressWarnings("all")
    public String toString() {
        // The capacity is only a hint. Three properties plus the arrays will usually grow past 200
        // chars.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(dp.vpx.VirtualMachineProtectedEntityProtectionStatus) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i< this.getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // protectionStatus is read through the inherited getter and is printed ahead of this
        // class's own properties.
        objString.append("   ").append("protectionStatus = ").append(this.getProtectionStatus()).append(",\n");
        objString.append("   ").append("protectedDisks = ");
        // A null array prints as "null". A non-null array prints each entry indented, with commas
        // between entries.
        if (this.getProtectedDisks() == null) {
            objString.append("null");
        } else {
            objString.append("(dp.vpx.VirtualDiskProtectionInfo) [\n");
            for (int i = 0; i< this.getProtectedDisks().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getProtectedDisks()[i], true));
                if (i < this.getProtectedDisks().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("unprotectedDiskKeys = ");
        // Unprotected disk keys are printed one per line, with no comma after the last.
        if (this.getUnprotectedDiskKeys() == null) {
            objString.append("null");
        } else {
            objString.append("(INT) [\n");
            for (int i = 0; i< this.getUnprotectedDiskKeys().length; i++) {
                objString.append("      ").append(this.getUnprotectedDiskKeys()[i]);
                if (i < this.getUnprotectedDiskKeys().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
