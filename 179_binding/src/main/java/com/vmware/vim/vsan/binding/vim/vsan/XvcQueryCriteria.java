package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.DynamicArray;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version21;
import com.vmware.vim.vsan.binding.vsan.version.version22;

/**
 *
 * The XvcQueryCriteria data object contains the query criteria in an XvcQuery.
 */
@versionClass(version21.class)
@wsdlName("VsanXvcQueryCriteria")
@data
@propertyOrder({ "property", "operator", "comparableValue", "comparableList", "ignoreCase" })
public class XvcQueryCriteria extends DynamicDataImpl {
    // Every field is public and also reachable through getters and setters, so code can bypass the
    // accessors; both paths read and write the same storage.
    private static final long serialVersionUID = 1L;

    /**
     * The property name in the query criteria.
     */
    public String property;

    /**
     * The logical operator in the query criteria.
     *
     */
    public String operator;

    /**
     * The comparable value in query criteria.
     */
    public Object comparableValue;

    /**
     * The comparable list in query criteria.
     */
    public DynamicArray comparableList;

    /**
     * Indicate whether or not the query is case insensitive when
     * ignoreCase is true.
     */
    public Boolean ignoreCase;

    // Default constructor
    public XvcQueryCriteria() {
    }

    // Stores each argument as given, with no validation or copying, so a caller that later mutates
    // the passed DynamicArray changes this criteria too.
    public XvcQueryCriteria(
            String property,
            String operator,
            Object comparableValue,
            DynamicArray comparableList,
            Boolean ignoreCase
    ) {
        this.property = property;
        // The operator is held as a plain string rather than an XvcQueryCriteriaOperator, so any
        // text is accepted here, including values outside the enum.
        this.operator = operator;
        this.comparableValue = comparableValue;
        this.comparableList = comparableList;
        this.ignoreCase = ignoreCase;
    }

    /**
     * Getter for property.
     * @return value of property used only for VMODL version >= 2.1
     */
    @versionClass(version21.class)
    public String getProperty() {
        return this.property;
    }

    /**
     * Setter for property.
     * @param property value for property to be used only for VMODL version >= 2.1
     */
    @versionClass(version21.class)
    public void setProperty(String property) {
        this.property = property;
    }

    /**
     * Getter for operator.
     * @return value of operator used only for VMODL version >= 2.1
     */
    @optional
    @versionClass(version21.class)
    public String getOperator() {
        return this.operator;
    }

    /**
     * Setter for operator.
     * @param operator value for operator to be used only for VMODL version >= 2.1
     */
    @optional
    @versionClass(version21.class)
    public void setOperator(String operator) {
        this.operator = operator;
    }

    /**
     * Getter for comparableValue.
     * @return value of comparableValue used only for VMODL version >= 2.1
     */
    @optional
    @versionClass(version21.class)
    public Object getComparableValue() {
        return this.comparableValue;
    }

    /**
     * Setter for comparableValue.
     * @param comparableValue value for comparableValue to be used only for VMODL version >= 2.1
     */
    @optional
    @versionClass(version21.class)
    public void setComparableValue(Object comparableValue) {
        this.comparableValue = comparableValue;
    }

    /**
     * Getter for comparableList.
     * @return value of comparableList used only for VMODL version >= 2.2
     */
    @optional
    @versionClass(version22.class)
    public DynamicArray getComparableList() {
        return this.comparableList;
    }

    /**
     * Setter for comparableList.
     * @param comparableList value for comparableList to be used only for VMODL version >= 2.2
     */
    @optional
    @versionClass(version22.class)
    public void setComparableList(DynamicArray comparableList) {
        this.comparableList = comparableList;
    }

    /**
     * Getter for ignoreCase.
     * @deprecated
     * @return value of ignoreCase used only for VMODL version >= 2.1
     */
    @optional
    @versionClass(version21.class)
    @Deprecated
    public Boolean isIgnoreCase() {
        // Kept alongside getIgnoreCase for callers using the boolean-style name; both return the
        // same field, which may be null when the flag was never set.
        return this.ignoreCase;
    }

    /**
     * Getter for ignoreCase. Introduced in VMODL version 2.1
     * @return value of ignoreCase used only for VMODL version >= 2.1
     */
    @optional
    @versionClass(version21.class)
    public Boolean getIgnoreCase() {
        return this.ignoreCase;
    }

    /**
     * Setter for ignoreCase.
     * @param ignoreCase value for ignoreCase to be used only for VMODL version >= 2.1
     */
    @optional
    @versionClass(version21.class)
    public void setIgnoreCase(Boolean ignoreCase) {
        this.ignoreCase = ignoreCase;
    }

    @Override
    public String toString() {
        // The capacity 20 * 14 is only an initial size hint; the builder grows as needed for long
        // values.
        StringBuilder objString = new StringBuilder(20 * 14);
        objString.append("(vim.vsan.XvcQueryCriteria) {\n");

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
            // Each dynamic property is indented with a leading six spaces, and a comma follows
            // every element except the last, so an array of three items yields two commas.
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
        objString.append("property = ");
        objString.append(getProperty());
        objString.append(",\n");

        objString.append("   ");
        objString.append("operator = ");
        objString.append(getOperator());
        objString.append(",\n");

        objString.append("   ");
        objString.append("comparableValue = ");
        // A null comparable value prints as the literal "null" instead of being indented, since
        // there is nothing to format.
        if (getComparableValue() == null) {
            objString.append("null");
        }
        else {
            // Fix indentation for string format: convert "\n" to "\n   "
            objString.append(StringUtil.indent("" + getComparableValue(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("comparableList = ");
        if (getComparableList() == null) {
            objString.append("null");
        }
        else {
            // Fix indentation for string format: convert "\n" to "\n   "
            objString.append(StringUtil.indent("" + getComparableList(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("ignoreCase = ");
        // Uses the deprecated isIgnoreCase getter; it returns the same field as getIgnoreCase, so
        // the output is identical.
        objString.append(isIgnoreCase());
        objString.append("\n}");

        return objString.toString();
    }

}
