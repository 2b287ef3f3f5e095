/*
 * Carries the input parameters of the unconfigureHms operation as a VMODL data object that adds no
 * fields of its own. All six values live in CleanupScope; the full constructor forwards them
 * there, and the inherited getters read them back. The only behaviour defined here is toString,
 * which prints the inherited values under this type's name.
 */
package com.vmware.vim.vsan.binding.dp.vpx.dr;

import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version23;

/**
 *
 * Class defining the unconfigureHms method input parameters
 */
@internal
@versionClass(version23.class)
@wsdlName("DpDrHmsCleanupScope")
@data
public class HmsCleanupScope extends CleanupScope {
    
    
    /**
     * Fixed at 1; changing it breaks deserialization of instances written with the old value.
     */
    private static final long serialVersionUID = 1L;
    
    
    /**
     * Relies on CleanupScope's no-argument constructor for its initial state.
     */
    public HmsCleanupScope()
    {
    }
    
    
    public HmsCleanupScope(
        String extensionId,
        String fqdn,
        String uuid,
        String dpxUuid,
        String drBackupUuid,
        KeyAnyValue[] miscOptions) {
        // Arguments are passed in the superclass parameter order; swapping two of the five Strings
        // still compiles but stores them under the wrong properties.
        super(extensionId, fqdn, uuid, dpxUuid, drBackupUuid, miscOptions);
    }

    @Override
    public String toString()
    {
        // 320 is only the starting capacity of the builder.
        StringBuilder objString = new StringBuilder(320);
        objString.append("(dp.vpx.dr.HmsCleanupScope) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // Strings are appended directly, so a null value prints as "null".
        objString.append("   ").append("extensionId = ").append(getExtensionId()).append(",\n");
        objString.append("   ").append("fqdn = ").append(getFqdn()).append(",\n");
        objString.append("   ").append("uuid = ").append(getUuid()).append(",\n");
        objString.append("   ").append("dpxUuid = ").append(getDpxUuid()).append(",\n");
        objString.append("   ").append("drBackupUuid = ").append(getDrBackupUuid()).append(",\n");
        objString.append("   ").append("miscOptions = ");
        // miscOptions follows the same rules as dynamicProperty: null prints as null, and commas
        // appear only between elements.
        if (getMiscOptions() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.KeyAnyValue) [\n");
            for (int i = 0; i < getMiscOptions().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getMiscOptions()[i], true));
                if (i < getMiscOptions().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // Ends the object after miscOptions with no trailing comma.
        objString.append("\n}");
        return objString.toString();
    }
   
}
