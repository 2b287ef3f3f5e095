/*
 * Pairs a policyBlob string with a namespace string and extends DynamicDataImpl. The blob is kept
 * as a plain String, with no parsing or encoding. toString prints the inherited dynamic values
 * first and then both strings.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

@versionClass(version15.class)
@wsdlName("HostSpbmPolicyBlobInfo")
@data
@propertyOrder({"policyBlob", "namespace"})
public class HostSpbmPolicyBlobInfo extends DynamicDataImpl
{
    private static final long serialVersionUID = 1L;

    // Public and mutable; direct writes and the setters change the same storage. The field is null
    // until set.
    public java.lang.String policyBlob;
    public java.lang.String namespace;

    public HostSpbmPolicyBlobInfo()
    {
    }

    // The parameters follow propertyOrder: blob first, then namespace.
    public HostSpbmPolicyBlobInfo(java.lang.String policyBlob,
        java.lang.String namespace)
    {
        this.policyBlob = policyBlob;
        this.namespace = namespace;
    }

    @versionClass(version15.class)
    public java.lang.String getPolicyBlob()
    {
        return this.policyBlob;
    }

    @versionClass(version15.class)
    public void setPolicyBlob(java.lang.String policyBlob)
    {
        this.policyBlob = policyBlob;
    }

    @versionClass(version15.class)
    public java.lang.String getNamespace()
    {
        return this.namespace;
    }

    @versionClass(version15.class)
    public void setNamespace(java.lang.String namespace)
    {
        this.namespace = namespace;
    }

    @Override
    public java.lang.String toString()
    {
        // The starting capacity of 160 is only a hint.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.host.HostSpbmPolicyBlobInfo) {\n");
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
            // Each DynamicProperty goes on its own six-space-indented line, with commas between
            // elements but not after the last one.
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
        objString.append("policyBlob = ");
        // The whole blob is appended without truncation, so a long blob makes the output just as
        // long.
        objString.append(this.getPolicyBlob());
        objString.append(",\n");
        objString.append("   ");
        objString.append("namespace = ");
        objString.append(this.getNamespace());
        objString.append("\n}");
        return objString.toString();
    }
}
