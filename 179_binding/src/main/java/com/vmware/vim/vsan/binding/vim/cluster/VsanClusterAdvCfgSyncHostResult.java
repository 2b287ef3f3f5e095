/*
 * Holds one host's reading of a single advanced option as a plain data record: a host name, the
 * option value as a string, and a nullable flag. Values enter through the full constructor, the
 * setters or the public fields, and leave through the getters and toString. toString reads each
 * property through its getter and builds a bracketed, indented dump that starts with the dynamic
 * type and dynamic properties inherited from DynamicDataImpl.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(com.vmware.vim.binding.vim.version.version9.class)
@wsdlName("VsanClusterAdvCfgSyncHostResult")
@data
@propertyOrder({"hostname", "value", "isDefault"})
public class VsanClusterAdvCfgSyncHostResult extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;

    /**
     * Name of the Host
     */
    public String hostname;

    /**
     * Value of the Option on this Host.
     */
    public String value;

    // Boxed Boolean, so null stays distinct from false, and the default constructor leaves it
    // null. Its accessors are marked optional and carry a different version class than the
    // hostname and value accessors.
    public Boolean isDefault;

    /**
     * Default constructor, build an object with undefined properties.
     */
    public VsanClusterAdvCfgSyncHostResult() {
    }

    /**
     * Constructor which sets all properties.
     */
    public VsanClusterAdvCfgSyncHostResult(
        String hostname,
        String value,
        Boolean isDefault
    ) {
        // Plain reference assignments with no checks, so any argument, including null, is stored
        // as given.
        this.hostname = hostname;
        this.value = value;
        this.isDefault = isDefault;
    }

    /**
     * Name of the Host
     */
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public String getHostname() {
        return hostname;
    }

    /**
     * Name of the Host
     */
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    /**
     * Value of the Option on this Host.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public String getValue() {
        return value;
    }

    /**
     * Value of the Option on this Host.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public void setValue(String value) {
        this.value = value;
    }

    // Deprecated twin of getIsDefault that reads the same field. toString still calls this one, so
    // both must keep returning the same value.
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
    @Deprecated
    public Boolean isIsDefault() {
        return isDefault;
    }

    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
    public Boolean getIsDefault() {
        return isDefault;
    }

    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
    public void setIsDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    // Builds a multi-line dump with three-space indents for top-level entries and six for list
    // elements. The 200-character capacity only sizes the first buffer, and the builder grows past
    // it.
    public String toString() {
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.cluster.VsanClusterAdvCfgSyncHostResult) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Each dynamic property except the last gets a trailing comma: with two entries the
            // first line ends in "," and the second does not, before the closing "   ]".
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(
                    StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("hostname = ");
        objString.append(getHostname());
        objString.append(",\n");
        objString.append("   ");
        objString.append("value = ");
        objString.append(getValue());
        objString.append(",\n");
        objString.append("   ");
        objString.append("isDefault = ");
        // A null isDefault is appended as the text "null" by StringBuilder.append, so an unset
        // flag shows apart from false.
        objString.append(isIsDefault());
        objString.append("\n}");
        return objString.toString();
    }

}
