/*
 * Host-level form of the object-store configuration: it declares no state of its own and passes
 * the enabled flag and the VbossObjectStoreConfig array to the VbossConfig constructor. Its only
 * behavior is toString, which reads those values back through the inherited isEnabled and
 * getConfigs accessors and lays them out after the dynamic type and dynamic properties.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VbossConfig;
import com.vmware.vim.vsan.binding.vim.vsan.VbossObjectStoreConfig;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

/**
 * Class that captures the VbossHostConfig configuration for this host.
 */
@versionClass(v9_1_0_0.class)
@wsdlName("VsanVbossHostConfig")
@data
public class VbossHostConfig extends VbossConfig {
    private final static long serialVersionUID = 1L;

    /**
     * Has to be written out: Java only supplies a no-argument constructor when a class declares
     * none, and this class also declares the two-argument one.
     */
    public VbossHostConfig() {
        //
        // Empty default constructor.
        //
    }

    public VbossHostConfig(final boolean enabled,
            final VbossObjectStoreConfig[] configs) {
        // All state is set through the superclass, so this class has nothing of its own to assign.
        super(enabled, configs);
    }

    /**
     * Generates simple string representation of object. Not intended as
     * comprehensive/machine-readable.
     * 
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.vsan.host.VbossHostConfig) {\n");

        objString.append("   ").append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");

        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString
                .append("      ")
                .append(StringUtil.indent(
                        "" + getDynamicProperty()[i], true));
                // Only entries before the last get a trailing comma, so a two-entry list prints
                // exactly one comma.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");

        objString.append("   ").append("enabled = ");
        objString.append(isEnabled());
        objString.append(",\n");

        objString.append("   ").append("configs = ");
        if (getConfigs() == null) {
            objString.append("null");
        } else {
            // Each config is printed through its own toString by string concatenation, so a null
            // entry shows as "null" rather than throwing.
            objString.append("(vim.vsan.VbossObjectStoreConfig) [\n");
            for (int i = 0; i < getConfigs().length; i++) {
                objString
                    .append("      ")
                    .append(StringUtil.indent("" + getConfigs()[i], true));
                if (i < getConfigs().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // configs is the last property, so the closing brace follows it directly with no comma.
        objString.append("\n}");

        return objString.toString();
    }
}
