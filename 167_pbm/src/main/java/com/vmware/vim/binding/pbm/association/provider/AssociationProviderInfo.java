/*
 * Describes an association provider: the unique id, location and description held by the
 * ProviderInfo superclass, plus a managed object reference to the provider. The four-argument
 * constructor passes the first three values to the superclass and stores the reference here.
 * toString prints the inherited dynamic data, the three superclass values and then the reference,
 * so its output covers more than the single property this class lists in its property order.
 */
package com.vmware.vim.binding.pbm.association.provider;

import com.vmware.vim.binding.pbm.version.version1;

@com.vmware.vim.binding.vmodl.internal
@com.vmware.vim.binding.vmodl.versionClass(version1.class)
@com.vmware.vim.binding.vmodl.wsdlName("PbmAssociationProviderInfo")
@com.vmware.vim.binding.vmodl.data
@com.vmware.vim.binding.vmodl.propertyOrder({"provider"})
public class AssociationProviderInfo extends com.vmware.vim.binding.pbm.provider.ProviderInfo {

    private static final long serialVersionUID = 1L;

    // This field is public and is also reachable through the accessors. The accessor annotations
    // name AssociationProvider as the managed type the reference points at, but nothing in this
    // class checks that.
    public com.vmware.vim.binding.vmodl.ManagedObjectReference provider;

    public AssociationProviderInfo() {
    }

    public AssociationProviderInfo(
            String uniqueId,
            String location,
            String description,
            com.vmware.vim.binding.vmodl.ManagedObjectReference provider) {
        super(
            uniqueId,
            location,
            description);
        this.provider = provider;
    }

    @com.vmware.vim.binding.vmodl.managedObjectType("com.vmware.vim.binding.pbm.association.provider.AssociationProvider")
    @com.vmware.vim.binding.vmodl.versionClass(version1.class)
    public com.vmware.vim.binding.vmodl.ManagedObjectReference getProvider() {
        return this.provider;
    }

    @com.vmware.vim.binding.vmodl.managedObjectType("com.vmware.vim.binding.pbm.association.provider.AssociationProvider")
    @com.vmware.vim.binding.vmodl.versionClass(version1.class)
    public void setProvider(com.vmware.vim.binding.vmodl.ManagedObjectReference provider) {
        this.provider = provider;
    }

    @Override
    public String toString() {
        // The capacity is 6 * 40 = 240, one estimate for each of the six printed properties:
        // dynamicType, dynamicProperty, the three inherited values and provider.
        StringBuilder objString = new StringBuilder(6 * 40);
        objString.append("(pbm.association.provider.AssociationProviderInfo) {\n");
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
        objString.append("   ").append("uniqueId = ").append(this.getUniqueId()).append(",\n");
        objString.append("   ").append("location = ").append(this.getLocation()).append(",\n");
        objString.append("   ").append("description = ").append(this.getDescription()).append(",\n");
        objString.append("   ").append("provider = ");
        // When the reference is null, the literal null is written and StringUtil.indent is
        // skipped. A set reference is turned into text with "" + getProvider(), which uses its own
        // toString, before indenting.
        if (this.getProvider() == null) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getProvider(),false));
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
