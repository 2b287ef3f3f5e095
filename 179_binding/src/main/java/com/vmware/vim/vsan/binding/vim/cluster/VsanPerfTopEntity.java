/*
 * Holds one entity reference id and its value, both as strings, as a data object of the vmodl
 * binding; VsanPerfTopEntities carries an array of these. The fields are public and the accessors
 * read and write them directly, so nothing checks or parses the value.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version9.class)
@wsdlName("VsanPerfTopEntity")
@data
@propertyOrder({"entityRefId", "value"})
public class VsanPerfTopEntity extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    public VsanPerfTopEntity() {
    }

    // Both arguments are stored as given, and null is accepted for either.
    public VsanPerfTopEntity(String entityRefId,  String value) {
        this.entityRefId = entityRefId;
        this.value = value;
    }

    public String entityRefId;

    // The value is kept as a String, and this class does no parsing or formatting of it.
    public String value;

    @versionClass(version9.class)
    public String getEntityRefId() {
        return this.entityRefId;
    }

    @versionClass(version9.class)
    public void setEntityRefId(String entityRefId) {
        this.entityRefId=entityRefId;
    }

    @versionClass(version9.class)
    public String getValue() {
        return this.value;
    }

    @versionClass(version9.class)
    public void setValue(String value) {
        this.value=value;
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.cluster.VsanPerfTopEntity) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType())
                .append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null dynamic-property array prints as null instead of as brackets.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString
                        .append("      ")
                        .append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("entityRefId = ").append(getEntityRefId())
                .append(",\n");
        // Strings are appended with no quoting, so a null value and the literal text null print
        // the same way.
        objString.append("   ").append("value = ").append(getValue())
                .append("\n");
        objString.append("}");
        return objString.toString();
    }
}
