/*
 * Bundles one file share's identifier with its configuration and runtime information as a plain
 * data object. The three values come in through the constructor, the setters or the public fields
 * and are stored by reference; this class holds the config and runtime objects without inspecting
 * them. toString prints the dynamic data, then uuid, config and runtime, and uses the nested
 * objects' own toString output for those two.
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
 * VsanFileShare describes a file share with its configuration and runtime
 * information.
 */
@versionClass(version12.class)
@wsdlName("VsanFileShare")
@data
@propertyOrder({
    "uuid",
    "config",
    "runtime"
})
public class FileShare extends DynamicDataImpl  {
    private static final long serialVersionUID = 1L;

    /**
     * Identifier of the file share
     */
    public String uuid;
    /**
     * Configuration parameters of object
     */
    public FileShareConfig config;
    /**
     * Runtime information of object
     */
    public FileShareRuntimeInfo runtime;

    // Leaves uuid, config and runtime null.
    public FileShare() {
    }

    // Stores all three arguments as given, with no null checks or copying.
    public FileShare(
            String uuid,
            FileShareConfig config,
            FileShareRuntimeInfo runtime) {
        this.uuid = uuid;
        this.config = config;
        this.runtime = runtime;
    }

    // The uuid accessors lack the @optional tag that the config and runtime accessors carry.
    @versionClass(version12.class)
    public String getUuid() {
        return this.uuid;
    }

    @versionClass(version12.class)
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @optional
    @versionClass(version12.class)
    public FileShareConfig getConfig() {
        return this.config;
    }

    @optional
    @versionClass(version12.class)
    public void setConfig(FileShareConfig config) {
        this.config = config;
    }

    @optional
    @versionClass(version12.class)
    public FileShareRuntimeInfo getRuntime() {
        return this.runtime;
    }

    @optional
    @versionClass(version12.class)
    public void setRuntime(FileShareRuntimeInfo runtime) {
        this.runtime = runtime;
    }

    @Override
    public String toString() {
        // 200 is a starting capacity only.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.vsan.FileShare) {\n");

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
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" +
                    this.getDynamicProperty()[i], true));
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
        objString.append("uuid = ");
        // A null uuid prints as the text null.
        objString.append(this.getUuid());
        objString.append(",\n");

        objString.append("   ");
        objString.append("config = ");
        // config and runtime print as null when unset; otherwise their toString output passes
        // through StringUtil.indent with false and starts on the label's line.
        if (this.getConfig() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" +
                this.getConfig(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("runtime = ");
        if (this.getRuntime() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" +
                this.getRuntime(), false));
        }
        // runtime is the last field, so a newline without a comma comes before the closing brace.
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }

}
