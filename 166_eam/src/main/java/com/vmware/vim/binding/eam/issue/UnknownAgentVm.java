/*
 * Models a deprecated host-level issue about an agent VM that is not known, adding one VM
 * reference to HostIssue. The full constructor passes key, description, time and host up, then
 * stores the VM. toString prints the inherited fields and then the VM, with both references
 * null-checked before indenting.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Issue that is published on a host for an agent VM that is not known.
 */
@versionClass(version1.class)
@wsdlName("UnknownAgentVm")
@Deprecated
@data
@propertyOrder({
    "vm",
})
public class UnknownAgentVm extends HostIssue {
    // Fixed serial version; a changed value breaks deserialization of previously written
    // instances.
    private static final long serialVersionUID = 1L;
    // Reference whose accessors are annotated as a VirtualMachine reference. It is public, so it
    // can be set directly as well as through setVm.
    public ManagedObjectReference vm;

    public UnknownAgentVm() {
    }

    public UnknownAgentVm(
            int key,
            String description,
            Calendar time,
            ManagedObjectReference host,
            ManagedObjectReference vm) {
        super(
                key,
                description,
                time,
                host);
        this.vm = vm;
    }

    /**
     * Get the vm property. 
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version1.class)
    @Deprecated
    public ManagedObjectReference getVm() {
        return vm;
    }

    /**
     * Set the vm property. 
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version1.class)
    @Deprecated
    public void setVm(ManagedObjectReference vm) {
        // Stores the reference as given; null is accepted and later prints as null.
        this.vm = vm;
    }

    @Override
    public String toString() {
        // 280 only sets starting capacity; a longer result grows the builder.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(eam.issue.UnknownAgentVm) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");

        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");

            // A comma follows each dynamic property except the last; for one entry no comma is
            // written, and an empty array prints just the brackets.
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));

                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }

                objString.append("\n");
            }

            objString.append("   ").append("]");
        }

        objString.append(",\n");
        objString.append("   ").append("key = ").append(getKey()).append(",\n");
        objString.append("   ").append("description = ").append(getDescription()).append(",\n");
        objString.append("   ").append("time = ").append(getTime()).append(",\n");
        objString.append("   ").append("host = ");

        if (getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getHost(), false));
        }

        objString.append(",\n");
        objString.append("   ").append("vm = ");

        // vm is printed like host: a null reference prints literally, otherwise its string form is
        // indented with the false flag.
        if (getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getVm(), false));
        }

        // No comma after vm, the final field; the brace closes the block on a new line.
        objString.append("\n}");

        return objString.toString();
    }
}
