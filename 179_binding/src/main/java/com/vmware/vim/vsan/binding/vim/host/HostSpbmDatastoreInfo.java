/*
 * Holds three strings, datastoreUrl, namespace and defaultProfileId, and extends DynamicDataImpl.
 * It is the element type that HostSpbm pushes through pushDatastoreInfo and returns from
 * retrieveAllDatastoreInfo. Public fields and accessors share the same storage. toString prints
 * the inherited dynamic values first and then the three strings, in propertyOrder sequence.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

@versionClass(version15.class)
@wsdlName("HostSpbmDatastoreInfo")
@data
@propertyOrder({"datastoreUrl", "namespace", "defaultProfileId"})
public class HostSpbmDatastoreInfo extends DynamicDataImpl
{
    private static final long serialVersionUID = 1L;

    // Public and mutable, so writing a field directly has the same effect as calling its setter.
    // Each field stays null until it is set.
    public java.lang.String datastoreUrl;
    public java.lang.String namespace;
    public java.lang.String defaultProfileId;

    public HostSpbmDatastoreInfo()
    {
    }

    // The parameters follow propertyOrder: URL, then namespace, then default profile ID. No
    // argument is validated.
    public HostSpbmDatastoreInfo(java.lang.String datastoreUrl,
        java.lang.String namespace,
        java.lang.String defaultProfileId)
    {
        this.datastoreUrl = datastoreUrl;
        this.namespace = namespace;
        this.defaultProfileId = defaultProfileId;
    }

    @versionClass(version15.class)
    public java.lang.String getDatastoreUrl()
    {
        return this.datastoreUrl;
    }

    @versionClass(version15.class)
    public void setDatastoreUrl(java.lang.String datastoreUrl)
    {
        this.datastoreUrl = datastoreUrl;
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

    @versionClass(version15.class)
    public java.lang.String getDefaultProfileId()
    {
        return this.defaultProfileId;
    }

    @versionClass(version15.class)
    public void setDefaultProfileId(java.lang.String defaultProfileId)
    {
        this.defaultProfileId = defaultProfileId;
    }

    @Override
    public java.lang.String toString()
    {
        // The starting capacity of 200 is only a hint.
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.host.HostSpbmDatastoreInfo) {\n");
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
        objString.append("datastoreUrl = ");
        // A null string prints the text null, so in this output an unset value looks the same as
        // the literal string "null".
        objString.append(this.getDatastoreUrl());
        objString.append(",\n");
        objString.append("   ");
        objString.append("namespace = ");
        objString.append(this.getNamespace());
        objString.append(",\n");
        objString.append("   ");
        objString.append("defaultProfileId = ");
        objString.append(this.getDefaultProfileId());
        objString.append("\n}");
        return objString.toString();
    }
}
