/*
 * Records one capability by its CapabilityMetadata.UniqueId together with an array of
 * ConstraintInstance entries, as a mutable dynamic-data object. The constructor, public fields and
 * setters all store values as given. toString prints the id through its own toString and each
 * constraint element through String.valueOf, so the output nests whatever those types render.
 */
package com.vmware.vim.binding.pbm.capability;

import com.vmware.vim.binding.pbm.version.version1;

@com.vmware.vim.binding.vmodl.versionClass(version1.class)
@com.vmware.vim.binding.vmodl.wsdlName("PbmCapabilityInstance")
@com.vmware.vim.binding.vmodl.data
@com.vmware.vim.binding.vmodl.propertyOrder({"id", "constraint"})
public class CapabilityInstance extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {

    private static final long serialVersionUID = 1L;

    // Neither accessor pair carries the optional marker used on other types in this package, but
    // nothing here rejects null: toString prints null for a missing id or list.
    public CapabilityMetadata.UniqueId id;

    // The array is stored by reference, so elements the caller adds or replaces afterwards appear
    // in later toString output.
    public ConstraintInstance[] constraint;

    public CapabilityInstance() {
    }

    public CapabilityInstance(
            CapabilityMetadata.UniqueId id,
            ConstraintInstance[] constraint) {
        this.id = id;
        this.constraint = constraint;
    }

    @com.vmware.vim.binding.vmodl.versionClass(version1.class)
    public CapabilityMetadata.UniqueId getId() {
        return this.id;
    }

    @com.vmware.vim.binding.vmodl.versionClass(version1.class)
    public void setId(CapabilityMetadata.UniqueId id) {
        this.id = id;
    }

    @com.vmware.vim.binding.vmodl.list
    @com.vmware.vim.binding.vmodl.versionClass(version1.class)
    public ConstraintInstance[] getConstraint() {
        return this.constraint;
    }

    @com.vmware.vim.binding.vmodl.list
    @com.vmware.vim.binding.vmodl.versionClass(version1.class)
    public void setConstraint(ConstraintInstance[] constraint) {
        this.constraint = constraint;
    }

    @Override
    public String toString() {
        // The capacity is 4 * 40 = 160, covering dynamicType, dynamicProperty, id and constraint.
        StringBuilder objString = new StringBuilder(4 * 40);
        objString.append("(pbm.capability.CapabilityInstance) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(String.valueOf(this.getDynamicProperty()[i]),true));
                if (i < this.getDynamicProperty().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("id = ");
        if (this.getId() == null) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getId(),false));
        }
        objString.append(",\n");
        objString.append("   ").append("constraint = ");
        if (this.getConstraint() == null) {
            objString.append("null");
        } else {
            objString.append("(pbm.capability.ConstraintInstance) [\n");
            // A comma follows each constraint except the last, so with one constraint no comma is
            // written. A null slot prints as null through String.valueOf.
            for (int i = 0; i < this.getConstraint().length; i++) {
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(String.valueOf(this.getConstraint()[i]),true));
                if (i < this.getConstraint().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // The closing line has no trailing comma because constraint is the last printed property.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
