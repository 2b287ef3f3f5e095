/*
 * Plain data holder that pairs two strings, an associable entity type and an associable profile
 * type, on top of the dynamic-data base class. Values come in through the two-argument
 * constructor, the public fields or the setters, and none of these check or convert them. toString
 * prints the inherited dynamic fields first, then the two strings in the order the property-order
 * annotation gives.
 */
package com.vmware.vim.binding.pbm.association;

import com.vmware.vim.binding.pbm.version.version1;

@com.vmware.vim.binding.vmodl.internal
@com.vmware.vim.binding.vmodl.versionClass(version1.class)
@com.vmware.vim.binding.vmodl.wsdlName("PbmAssociationMetadata")
@com.vmware.vim.binding.vmodl.data
@com.vmware.vim.binding.vmodl.propertyOrder({"associableEntityType", "associableProfileType"})
public class AssociationMetadata extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {

    private static final long serialVersionUID = 1L;

    public String associableEntityType;

    public String associableProfileType;

    // The no-argument constructor leaves both strings null. toString then prints them as the text
    // null, because StringBuilder.append turns a null String into that word.
    public AssociationMetadata() {
    }

    public AssociationMetadata(
            String associableEntityType,
            String associableProfileType) {
        this.associableEntityType = associableEntityType;
        this.associableProfileType = associableProfileType;
    }

    @com.vmware.vim.binding.vmodl.versionClass(version1.class)
    public String getAssociableEntityType() {
        return this.associableEntityType;
    }

    @com.vmware.vim.binding.vmodl.versionClass(version1.class)
    public void setAssociableEntityType(String associableEntityType) {
        this.associableEntityType = associableEntityType;
    }

    @com.vmware.vim.binding.vmodl.versionClass(version1.class)
    public String getAssociableProfileType() {
        return this.associableProfileType;
    }

    @com.vmware.vim.binding.vmodl.versionClass(version1.class)
    public void setAssociableProfileType(String associableProfileType) {
        this.associableProfileType = associableProfileType;
    }

    @Override
    public String toString() {
        // The initial capacity is 4 * 40 = 160 chars: four printed properties (dynamicType,
        // dynamicProperty and the two strings) at an estimated 40 each. Longer output simply grows
        // the builder.
        StringBuilder objString = new StringBuilder(4 * 40);
        objString.append("(pbm.association.AssociationMetadata) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(String.valueOf(this.getDynamicProperty()[i]),true));
                // A comma goes after every element except the last. With three elements it follows
                // indices 0 and 1 only, and an empty array prints just the opening line and the
                // closing bracket.
                if (i < this.getDynamicProperty().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("associableEntityType = ").append(this.getAssociableEntityType()).append(",\n");
        objString.append("   ").append("associableProfileType = ").append(this.getAssociableProfileType()).append("\n");
        objString.append("}");
        return objString.toString();
    }

}
