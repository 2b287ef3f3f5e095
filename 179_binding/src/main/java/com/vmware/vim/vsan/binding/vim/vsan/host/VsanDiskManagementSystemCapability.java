/*
 * Carries a single version string for the disk management system, settable through the
 * constructor, the setter or the public field. toString prints the inherited dynamic type and
 * dynamic properties, then the version.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Capability data object for disk management system
 */
@versionClass(version10.class)
@wsdlName("VimVsanHostVsanDiskManagementSystemCapability")
@data
@propertyOrder("version")
public class VsanDiskManagementSystemCapability extends DynamicDataImpl {

    /**
     * The serialization id is fixed, so changing it breaks reading back instances serialized
     * before the change.
     */
    private static final long serialVersionUID = 1L;

    /**
     * diskManager version number
     */
    public String version;

    public VsanDiskManagementSystemCapability() {
    }

    public VsanDiskManagementSystemCapability(
            String version) {
        // Stores the string unchanged, accepting null and any format, because nothing here parses
        // it.
        this.version = version;
    }

    // Property accessors
    @versionClass(version10.class)
    public String getVersion() {
        return this.version;
    }

    @versionClass(version10.class)
    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // 120 characters is only an initial size for the builder.
        final StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.vsan.host.VsanDiskManagementSystemCapability) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                // A dynamic property is converted with "" + element, so a null entry prints as
                // null rather than throwing.
                objString.append("      ")
                        .append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // version is the final property, so it gets no trailing comma, and a null version prints
        // as null.
        objString.append("   ").append("version = ").append(this.getVersion());

        objString.append("\n}");
        return objString.toString();
    }

}
