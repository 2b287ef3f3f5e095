package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Protected entity that refers to one virtual machine. It adds the VM reference and the chosen
 * disk keys to the base protected-entity data.
 */
@internal
@versionClass(version16.class)
@wsdlName("DpVirtualMachineProtectedEntity")
@data
@propertyOrder({
    "vmRef",
    "includedDiskKeys",
})
public class VirtualMachineProtectedEntity extends ProtectedEntity {
    // Kept at 1 so serialized forms stay compatible. Change it only when the field layout changes
    // incompatibly.
    private static final long serialVersionUID = 1L;

    //  Virtual machine to protect.
    public ManagedObjectReference vmRef;

    //  Device keys of the disks included in the protected entity.
    public int[] includedDiskKeys;

    /**
     *  Default constructor.
     */
    public VirtualMachineProtectedEntity() {
    }

    /**
     *  Constructor that takes values for all properties
     *
     *  @param vmRef Virtual machine to protect.
     *  @param includedDiskKeys Device keys of the disks included in the
     *     protected entity.
     */
    public VirtualMachineProtectedEntity(
            ManagedObjectReference vmRef,
            int[] includedDiskKeys) {
        // The array reference is stored without copying, so later changes the caller makes to the
        // array show through this object.
        this.vmRef = vmRef;
        this.includedDiskKeys = includedDiskKeys;
    }

    /**
     *  Get the value of property 'vmRef'.
     *
     *  @return Virtual machine to protect.
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version16.class)
    @SuppressWarnings("all")
    public ManagedObjectReference getVmRef() {
        // The managed object type annotation marks this reference as a virtual machine reference.
        // Nothing in this method checks the reference's type.
        return this.vmRef;
    }

    /**
     *  Set the value of property 'vmRef'
     *  
     *  @param vmRef Virtual machine to protect.
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version16.class)
    @SuppressWarnings("all")
    public void setVmRef(ManagedObjectReference vmRef) {
        this.vmRef = vmRef;
    }

    /**
     *  Get the value of property 'includedDiskKeys'.
     *
     *  @return Device keys of the disks included in the protected entity.
     */
    @map
    @optional
    @versionClass(version16.class)
    @SuppressWarnings("all")
    public int[] getIncludedDiskKeys() {
        // Optional, so null can come back. The caller gets the same array this object holds, and
        // changes to it change this object.
        return this.includedDiskKeys;
    }

    /**
     *  Set the value of property 'includedDiskKeys'
     *  
     *  @param includedDiskKeys Device keys of the disks included in the
     *     protected entity.
     */
    @map
    @optional
    @versionClass(version16.class)
    @SuppressWarnings("all")
    public void setIncludedDiskKeys(int[] includedDiskKeys) {
        // Stores the array reference as given, without copying.
        this.includedDiskKeys = includedDiskKeys;
    }

    /**
     *  Get string representation of this object. This method is for debugging
     *  purposes only.
     *
     *  @return string representation of this object (in human readable form).
     */
    @SuppressWarnings("all")
    public String toString() {
        // The initial capacity is only a hint. The builder grows beyond 160 chars as needed.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(dp.vpx.VirtualMachineProtectedEntity) {\n");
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
        objString.append("   ").append("vmRef = ");
        // The nested reference's text is indented to fit this object's layout. A null reference
        // prints as "null".
        if (this.getVmRef() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getVmRef(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("includedDiskKeys = ");
        // Disk keys are printed one per line. For keys {2000, 2001} the lines are "2000," and
        // "2001".
        if (this.getIncludedDiskKeys() == null) {
            objString.append("null");
        } else {
            objString.append("(INT) [\n");
            for (int i = 0; i< this.getIncludedDiskKeys().length; i++) {
                objString.append("      ").append(this.getIncludedDiskKeys()[i]);
                if (i < this.getIncludedDiskKeys().length - 1) {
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
