/*
 * Carries one cluster's vSAN configuration: a ConfigInfo object, a name, an array of host strings
 * and an optional deletion flag. Each property is reachable through its public field or through
 * its getter and setter, which store and return references as given. toString prints the
 * properties in propertyOrder, nests the ConfigInfo dump, lists the host strings as they are, and
 * reads the flag through the deprecated isToBeDeleted accessor.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The class carries the same version class as the config, name and hosts accessors, while the
 * toBeDeleted accessors carry a separate vsan version class.
 */
@versionClass(com.vmware.vim.binding.vim.version.version9.class)
@wsdlName("VsanClusterConfig")
@data
@propertyOrder({"config", "name", "hosts", "toBeDeleted"})
public class VsanClusterConfig extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;

    public ConfigInfo config;

    public String name;

    public String[] hosts;

    // Boxed Boolean, so null (unset) stays distinct from false, and the default constructor leaves
    // it null.
    public Boolean toBeDeleted;

    /**
     * Default constructor, build an object with undefined properties.
     */
    public VsanClusterConfig() {
    }

    /**
     * Constructor which sets all properties.
     */
    public VsanClusterConfig(
        ConfigInfo config,
        String name,
        String[] hosts,
        Boolean toBeDeleted
    ) {
        this.config = config;
        this.name = name;
        this.hosts = hosts;
        this.toBeDeleted = toBeDeleted;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public ConfigInfo getConfig() {
        return config;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public void setConfig(ConfigInfo config) {
        this.config = config;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public String getName() {
        return name;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public void setName(String name) {
        this.name = name;
    }

    // hosts is a plain String array, yet its accessors carry the map annotation; this class does
    // not pair or split the entries itself.
    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public String[] getHosts() {
        return hosts;
    }

    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public void setHosts(String[] hosts) {
        this.hosts = hosts;
    }

    // Deprecated alias of getToBeDeleted that reads the same field, and toString still calls this
    // one.
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    @Deprecated
    public Boolean isToBeDeleted() {
        return toBeDeleted;
    }

    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    public Boolean getToBeDeleted() {
        return toBeDeleted;
    }

    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    public void setToBeDeleted(Boolean toBeDeleted) {
        this.toBeDeleted = toBeDeleted;
    }

    public String toString() {
        StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.cluster.VsanClusterConfig) {\n");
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
        objString.append("config = ");
        // A null config prints as "null". Otherwise its own toString is passed through
        // StringUtil.indent with false, whereas list elements elsewhere pass true.
        if (getConfig() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getConfig(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("name = ");
        objString.append(getName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("hosts = ");
        if (getHosts() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getHosts().length; i++) {
                objString.append("      ");
                // Host strings are appended directly, without StringUtil.indent, and
                // StringBuilder.append writes a null entry as "null".
                objString.append(getHosts()[i]);
                // Commas go only between entries: hosts {"h1","h2"} print as "      h1," then "
                // h2", followed by "   ]".
                if (i < getHosts().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("toBeDeleted = ");
        // A null toBeDeleted prints as "null", so an unset flag is visible in the dump, apart from
        // false.
        objString.append(isToBeDeleted());
        objString.append("\n}");
        return objString.toString();
    }

}
