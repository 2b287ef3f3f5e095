/*
 * Holds one row of a query result as an array of property values, kept in a public field that the
 * getter and setter read and write directly. toString first prints the inherited dynamicType and
 * dynamicProperty, then each property value. Each nested value's text comes from its own toString
 * and is re-indented so that multi-line output nests under this object.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 *
 * The XvcResultItem data object contains the query result item in an XvcQueryResultSet.
 */
@versionClass(version21.class)
@wsdlName("VsanXvcResultItem")
@data
@propertyOrder("propertyValues")
public class XvcResultItem extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    /**
     * Property values in an xvcentry item.
     */
    public XvcQueryPropertyValue[] propertyValues;

    // Default constructor
    public XvcResultItem() {
    }

    public XvcResultItem(
            XvcQueryPropertyValue[] propertyValues
    ) {
        // The array reference is stored as given, with no copy, so later changes to the caller's
        // array show through here; null is accepted.
        this.propertyValues = propertyValues;
    }

    /**
     * Getter for propertyValues.
     * @return value of propertyValues used only for VMODL version >= 2.1
     */
    @list
    @optional
    @versionClass(version21.class)
    public XvcQueryPropertyValue[] getPropertyValues() {
        return this.propertyValues;
    }

    /**
     * Setter for propertyValues.
     * @param propertyValues value for propertyValues to be used only for VMODL version >= 2.1
     */
    @list
    @optional
    @versionClass(version21.class)
    public void setPropertyValues(XvcQueryPropertyValue[] propertyValues) {
        this.propertyValues = propertyValues;
    }

    @Override
    public String toString() {
        // The 120-character capacity is only an initial sizing hint; the builder grows as needed
        // when elements produce longer text.
        StringBuilder objString = new StringBuilder(20 * 6);
        objString.append("(vim.vsan.XvcResultItem) {\n");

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
                // A comma follows every element except the last; for a length of 3, commas appear
                // after indices 0 and 1 only.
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
        objString.append("propertyValues = ");
        // A null array prints as the word null, while an empty array prints the opening bracket
        // line followed directly by the indented closing bracket.
        if (getPropertyValues() == null) {
            objString.append("null");
        }
        else {
            objString.append("(vim.vsan.XvcQueryPropertyValue) [\n");
            for (int i = 0; i < getPropertyValues().length; i++) {
                objString.append("      ");
                // Fix indentation for string format: convert "\n" to "\n      "
                objString.append(StringUtil.indent("" + getPropertyValues()[i], true));
                if (i < getPropertyValues().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // No comma is written here, because propertyValues is the last property printed before the
        // closing brace.
        objString.append("\n}");

        return objString.toString();
    }

}
