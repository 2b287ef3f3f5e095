/*
 * Holds two strings, policyInfoHash and datastoreInfoHash, and is the result type of
 * HostSpbm.computeHashInfo. No hashing is done here; both values are stored exactly as given.
 * toString prints the inherited dynamic values first and then the two hashes.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

@versionClass(version15.class)
@wsdlName("HostSpbmHashInfo")
@data
@propertyOrder({"policyInfoHash", "datastoreInfoHash"})
public class HostSpbmHashInfo extends DynamicDataImpl
{
    private static final long serialVersionUID = 1L;

    // Both fields are public, mutable and null until set. Nothing here links them to any policy or
    // datastore data.
    public java.lang.String policyInfoHash;
    public java.lang.String datastoreInfoHash;

    public HostSpbmHashInfo()
    {
    }

    // The parameters follow propertyOrder: policy hash first, then datastore hash.
    public HostSpbmHashInfo(java.lang.String policyInfoHash,
        java.lang.String datastoreInfoHash)
    {
        this.policyInfoHash = policyInfoHash;
        this.datastoreInfoHash = datastoreInfoHash;
    }

    @versionClass(version15.class)
    public java.lang.String getPolicyInfoHash()
    {
        return this.policyInfoHash;
    }

    @versionClass(version15.class)
    public void setPolicyInfoHash(java.lang.String policyInfoHash)
    {
        this.policyInfoHash = policyInfoHash;
    }

    @versionClass(version15.class)
    public java.lang.String getDatastoreInfoHash()
    {
        return this.datastoreInfoHash;
    }

    @versionClass(version15.class)
    public void setDatastoreInfoHash(java.lang.String datastoreInfoHash)
    {
        this.datastoreInfoHash = datastoreInfoHash;
    }

    @Override
    public java.lang.String toString()
    {
        // The starting capacity of 160 is only a hint.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.host.HostSpbmHashInfo) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints null. A non-null array is printed element by element, with a comma
        // after each element except the last.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(
                    com.vmware.vim.vmomi.core.util.StringUtil.indent(
                    "" + this.getDynamicProperty()[i], true));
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
        objString.append("policyInfoHash = ");
        // A null hash prints the text null.
        objString.append(this.getPolicyInfoHash());
        objString.append(",\n");
        objString.append("   ");
        objString.append("datastoreInfoHash = ");
        objString.append(this.getDatastoreInfoHash());
        objString.append("\n}");
        return objString.toString();
    }
}
