package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 *
 * The XvcQueryPropertyValue data object contains the property value in an XvcResultItem.
 */
@versionClass(version21.class)
@wsdlName("VsanXvcQueryPropertyValue")
@data
@propertyOrder("value")
public class XvcQueryPropertyValue extends DynamicDataImpl {
    /**
     * Serialization version is fixed at 1 and must change if the serialized form changes
     * incompatibly.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The property value.
     */
    public Object value;

    // Default constructor
    public XvcQueryPropertyValue() {
    }

    public XvcQueryPropertyValue(
            Object value
    ) {
        // The value is untyped, so any object is stored as given; its printed form depends solely
        // on its own toString.
        this.value = value;
    }

    /**
     * Getter for value.
     * @return value of value used only for VMODL version >= 2.1
     */
    @optional
    @versionClass(version21.class)
    public Object getValue() {
        return this.value;
    }

    /**
     * Setter for value.
     * @param value value for value to be used only for VMODL version >= 2.1
     */
    @optional
    @versionClass(version21.class)
    public void setValue(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(20 * 6);
        objString.append("(vim.vsan.XvcQueryPropertyValue) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                // Fix indentation for string format: convert "\n" to "\n      "
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
        objString.append("value = ");
        // A null value prints as "null"; otherwise its text is indented so nested lines align
        // beneath "value = ".
        if (getValue() == null) {
            objString.append("null");
        }
        else {
            // Fix indentation for string format: convert "\n" to "\n   "
            objString.append(StringUtil.indent("" + getValue(), false));
        }
        objString.append("\n}");

        return objString.toString();
    }

}
