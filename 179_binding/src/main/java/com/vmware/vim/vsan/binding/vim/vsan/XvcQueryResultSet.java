package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 *
 * The XvcQueryResultSet data object is the query result set.
 */
@versionClass(version21.class)
@wsdlName("VsanXvcQueryResultSet")
@data
@propertyOrder({ "properties", "resultItems", "totalCount" })
public class XvcQueryResultSet extends DynamicDataImpl {
    // Serialization version is fixed at 1; incompatible field changes need a new value.
    private static final long serialVersionUID = 1L;

    /**
     * The query result property names/values.
     */
    public String[] properties;

    /**
     * The query result items.
     */
    public XvcResultItem[] resultItems;

    /**
     * Query result total count.
     */
    public Long totalCount;

    // Default constructor
    public XvcQueryResultSet() {
    }

    // Arrays are stored by reference, so the caller shares them with this result set.
    public XvcQueryResultSet(
            String[] properties,
            XvcResultItem[] resultItems,
            Long totalCount
    ) {
        this.properties = properties;
        this.resultItems = resultItems;
        // totalCount is a boxed Long and stays null when not supplied, for example when the spec
        // did not ask for it.
        this.totalCount = totalCount;
    }

    /**
     * Getter for properties.
     * @return value of properties used only for VMODL version >= 2.1
     */
    @map
    @optional
    @versionClass(version21.class)
    public String[] getProperties() {
        return this.properties;
    }

    /**
     * Setter for properties.
     * @param properties value for properties to be used only for VMODL version >= 2.1
     */
    @map
    @optional
    @versionClass(version21.class)
    public void setProperties(String[] properties) {
        this.properties = properties;
    }

    /**
     * Getter for resultItems.
     * @return value of resultItems used only for VMODL version >= 2.1
     */
    @list
    @optional
    @versionClass(version21.class)
    public XvcResultItem[] getResultItems() {
        return this.resultItems;
    }

    /**
     * Setter for resultItems.
     * @param resultItems value for resultItems to be used only for VMODL version >= 2.1
     */
    @list
    @optional
    @versionClass(version21.class)
    public void setResultItems(XvcResultItem[] resultItems) {
        this.resultItems = resultItems;
    }

    /**
     * Getter for totalCount.
     * @return value of totalCount used only for VMODL version >= 2.1
     */
    @optional
    @versionClass(version21.class)
    public Long getTotalCount() {
        return this.totalCount;
    }

    /**
     * Setter for totalCount.
     * @param totalCount value for totalCount to be used only for VMODL version >= 2.1
     */
    @optional
    @versionClass(version21.class)
    public void setTotalCount(Long totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(20 * 10);
        objString.append("(vim.vsan.XvcQueryResultSet) {\n");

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
        objString.append("properties = ");
        if (getProperties() == null) {
            objString.append("null");
        }
        else {
            // Property names are appended directly with no indentation pass, since plain strings
            // are expected to hold no line breaks; a null entry prints as "null".
            objString.append("(STRING) [\n");
            for (int i = 0; i < getProperties().length; i++) {
                objString.append("      ");
                objString.append(getProperties()[i]);
                if (i < getProperties().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("resultItems = ");
        if (getResultItems() == null) {
            objString.append("null");
        }
        else {
            objString.append("(vim.vsan.XvcResultItem) [\n");
            // Each result item is indented and comma-separated except the last, so one item prints
            // without any comma.
            for (int i = 0; i < getResultItems().length; i++) {
                objString.append("      ");
                // Fix indentation for string format: convert "\n" to "\n      "
                objString.append(StringUtil.indent("" + getResultItems()[i], true));
                if (i < getResultItems().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("totalCount = ");
        // A null total count prints as the literal "null".
        objString.append(getTotalCount());
        objString.append("\n}");

        return objString.toString();
    }

}
