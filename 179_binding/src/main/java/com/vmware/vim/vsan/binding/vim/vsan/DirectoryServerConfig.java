/*
 * A data object with no properties of its own, bound to the WSDL name VsanDirectoryServerConfig at
 * version15. Its only state is the dynamic type and dynamic property array inherited from
 * DynamicDataImpl, and toString prints just those two.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * This data object type contains the Vsan directory server configuration
 * information.
 */
@versionClass (version15.class)
@wsdlName ("VsanDirectoryServerConfig")
@data
public class DirectoryServerConfig extends DynamicDataImpl
{
    private static final long serialVersionUID = 1L;


    public DirectoryServerConfig()
    {
        super ();
    }


    @Override
    public String toString ()
    {
        // The small 80-character start buffer matches the two-entry output, and the builder grows
        // when dynamic properties are present.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.vsan.DirectoryServerConfig) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i] + "", true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // Because no field follows dynamicProperty, the block closes with a plain newline rather
        // than the ",\n" that classes with their own properties use.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
