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
 * The XvcQueryFilter data object contains query filter in an XvcQuery.
 */
@versionClass(version21.class)
@wsdlName("VsanXvcQueryFilter")
@data
@propertyOrder({ "criterias", "operator" })
public class XvcQueryFilter extends DynamicDataImpl {
    // Serialization version is fixed at 1; changing the fields without updating it can break
    // deserialization of previously serialized instances.
    private static final long serialVersionUID = 1L;

    /**
     * The query criterias in the query filter.
     */
    public XvcQueryCriteria[] criterias;

    /**
     * The operator to join criterias of same XvcQueryFilter.
     */
    public String operator;

    // Default constructor
    public XvcQueryFilter() {
    }

    // Keeps a reference to the caller's array rather than a copy, so later changes to that array
    // show through this filter.
    public XvcQueryFilter(
            XvcQueryCriteria[] criterias,
            String operator
    ) {
        this.criterias = criterias;
        // The operator joining criterias is a plain string; values from XvcQueryFilterOperator are
        // expected but not enforced here.
        this.operator = operator;
    }

    /**
     * Getter for criterias.
     * @return value of criterias used only for VMODL version >= 2.1
     */
    @list
    @optional
    @versionClass(version21.class)
    public XvcQueryCriteria[] getCriterias() {
        return this.criterias;
    }

    /**
     * Setter for criterias.
     * @param criterias value for criterias to be used only for VMODL version >= 2.1
     */
    @list
    @optional
    @versionClass(version21.class)
    public void setCriterias(XvcQueryCriteria[] criterias) {
        this.criterias = criterias;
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

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(20 * 8);
        objString.append("(vim.vsan.XvcQueryFilter) {\n");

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
        objString.append("criterias = ");
        if (getCriterias() == null) {
            objString.append("null");
        }
        else {
            objString.append("(vim.vsan.XvcQueryCriteria) [\n");
            // Each criteria's multi-line text is indented so it nests under the "criterias"
            // bracket; a null element prints as "null" via string concatenation.
            for (int i = 0; i < getCriterias().length; i++) {
                objString.append("      ");
                // Fix indentation for string format: convert "\n" to "\n      "
                objString.append(StringUtil.indent("" + getCriterias()[i], true));
                if (i < getCriterias().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("operator = ");
        // The last field is followed by a newline and closing brace instead of a comma, matching
        // the other fields' separator rule.
        objString.append(getOperator());
        objString.append("\n}");

        return objString.toString();
    }

}
