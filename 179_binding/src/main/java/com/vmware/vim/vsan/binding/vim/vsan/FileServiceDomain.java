/*
 * Pairs a domain UUID string with its optional FileServiceDomainConfig as a plain data holder that
 * is set through the constructor or setters and read through the getters. toString prints the
 * dynamic fields, the UUID as is, and then the nested config's own text passed through
 * StringUtil.indent.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * A vSAN file service domain with its configuration.
 *
 */
@versionClass(version12.class)
@wsdlName("VsanFileServiceDomain")
@data
@propertyOrder({ "uuid", "config" })
public class FileServiceDomain extends DynamicDataImpl {

    /** SerialVersionUID */
    private static final long serialVersionUID = 1L;
    /**
     * UUID of this domain
     */
    public String uuid;
    /**
     * Config of the domain.
     */
    public FileServiceDomainConfig config;

    // Both uuid and config start null.
    public FileServiceDomain() {
    }

    // Keeps a reference to the given config object, so later changes to that object show through
    // getConfig.
    public FileServiceDomain(String uuid, FileServiceDomainConfig config) {
        this.uuid = uuid;
        this.config = config;
    }

    @versionClass(version12.class)
    public String getUuid() {
        return this.uuid;
    }

    @versionClass(version12.class)
    public void setUuid(String uuid) {
        // No format or null check is made on the UUID.
        this.uuid = uuid;
    }

    /**
     * Optional Config of the domain.
     */
    @optional
    @versionClass(version12.class)
    public FileServiceDomainConfig getConfig() {
        return this.config;
    }

    /**
     * Optional Config of the domain.
     */
    @optional
    @versionClass(version12.class)
    public void setConfig(FileServiceDomainConfig config) {
        this.config = config;
    }

    /**
     * Returns a readable description of this object.
     */
    @Override
    public String toString()
    {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.vsan.FileServiceDomain) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // Null dynamic properties print as null; otherwise each entry is indented and every entry
        // except the last gets a comma.
        if( getDynamicProperty() == null ) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i < getDynamicProperty().length; i++ ) {
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length -1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // A null uuid prints as null.
        objString.append("   ").append("uuid = ").append(getUuid()).append(",\n");
        objString.append("   ").append("config = ");
        // A null config prints as null; otherwise the config's own toString is inserted through
        // StringUtil.indent with false, while array elements above use true.
        if( getConfig() == null ) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getConfig(), false));
        }
        // config is the last property, so no comma comes before the closing brace.
        objString.append("\n}");
        return objString.toString();
    }

}
