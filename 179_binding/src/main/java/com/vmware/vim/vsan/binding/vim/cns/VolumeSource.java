/*
 * Serves as a data object for a volume's source that declares no fields of its own, so its only
 * content is the dynamicType and the dynamic properties inherited from DynamicDataImpl. It has
 * only the implicit no-argument constructor. toString prints those two inherited parts and nothing
 * else.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * This data object type describes the underlying source of the volume.
 */
@data
@wsdlName("CnsVolumeSource")
@versionClass(version12.class)
public class VolumeSource extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        // The starting capacity of 80 characters is a hint only. Each dynamic property adds a line
        // and the builder grows as needed, while a null array prints as null.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.cns.VolumeSource) {")
                .append("\n   ").append("dynamicType = ").append(getDynamicType())
                .append(",");
        objString.append("\n   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
                objString
                        .append("\n      ")
                        .append(StringUtil.indent("" + getDynamicProperty()[i],
                                true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
            }
            objString.append("\n   ").append("]");
        }
        objString.append("\n").append("}");
        return objString.toString();
    }
}
