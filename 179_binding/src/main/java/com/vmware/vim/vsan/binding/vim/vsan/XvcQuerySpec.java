package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 *
 * The XvcQuerySpec data object contains the query specifications.
 * This config contains objectModel, specified produced properties,
 * filter and paging configurations
 */
@versionClass(version21.class)
@wsdlName("VsanXvcQuerySpec")
@data
@propertyOrder({ "objectModel", "properties", "filter", "offset", "limit", "returnTotalCount" })
public class XvcQuerySpec extends DynamicDataImpl {
    // Serialization version is fixed at 1; incompatible field changes need a new value.
    private static final long serialVersionUID = 1L;

    /**
     * Objects types of this query filter.
     */
    public String objectModel;

    /**
     * The query produced property names/values.
     */
    public String[] properties;

    /**
     * The filter for query.
     */
    public XvcQueryFilter filter;

    /**
     * The offset for query. Used together with limit for paging.
     */
    public Integer offset;

    /**
     * The limit for query.
     */
    public Integer limit;

    /**
     * Indicate whether or not the response contains the totalCount.
     */
    public Boolean returnTotalCount;

    // Default constructor
    public XvcQuerySpec() {
    }

    // Stores every argument unchecked and uncopied; offset and limit may be null, negative or zero
    // as far as this class is concerned.
    public XvcQuerySpec(
            String objectModel,
            String[] properties,
            XvcQueryFilter filter,
            Integer offset,
            Integer limit,
            Boolean returnTotalCount
    ) {
        this.objectModel = objectModel;
        this.properties = properties;
        this.filter = filter;
        // Offset and limit are boxed Integers so that leaving them null is distinguishable from an
        // explicit zero.
        this.offset = offset;
        this.limit = limit;
        this.returnTotalCount = returnTotalCount;
    }

    /**
     * Getter for objectModel.
     * @return value of objectModel used only for VMODL version >= 2.1
     */
    @optional
    @versionClass(version21.class)
    public String getObjectModel() {
        return this.objectModel;
    }

    /**
     * Setter for objectModel.
     * @param objectModel value for objectModel to be used only for VMODL version >= 2.1
     */
    @optional
    @versionClass(version21.class)
    public void setObjectModel(String objectModel) {
        this.objectModel = objectModel;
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
     * Getter for filter.
     * @return value of filter used only for VMODL version >= 2.1
     */
    @optional
    @versionClass(version21.class)
    public XvcQueryFilter getFilter() {
        return this.filter;
    }

    /**
     * Setter for filter.
     * @param filter value for filter to be used only for VMODL version >= 2.1
     */
    @optional
    @versionClass(version21.class)
    public void setFilter(XvcQueryFilter filter) {
        this.filter = filter;
    }

    /**
     * Getter for offset.
     * @return value of offset used only for VMODL version >= 2.1
     */
    @optional
    @versionClass(version21.class)
    public Integer getOffset() {
        return this.offset;
    }

    /**
     * Setter for offset.
     * @param offset value for offset to be used only for VMODL version >= 2.1
     */
    @optional
    @versionClass(version21.class)
    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    /**
     * Getter for limit.
     * @return value of limit used only for VMODL version >= 2.1
     */
    @optional
    @versionClass(version21.class)
    public Integer getLimit() {
        return this.limit;
    }

    /**
     * Setter for limit.
     * @param limit value for limit to be used only for VMODL version >= 2.1
     */
    @optional
    @versionClass(version21.class)
    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    /**
     * Getter for returnTotalCount.
     * @deprecated
     * @return value of returnTotalCount used only for VMODL version >= 2.1
     */
    @optional
    @versionClass(version21.class)
    @Deprecated
    public Boolean isReturnTotalCount() {
        // Kept alongside getReturnTotalCount; both read the same field, which may be null when
        // unset.
        return this.returnTotalCount;
    }

    /**
     * Getter for returnTotalCount. Introduced in VMODL version 2.1
     * @return value of returnTotalCount used only for VMODL version >= 2.1
     */
    @optional
    @versionClass(version21.class)
    public Boolean getReturnTotalCount() {
        return this.returnTotalCount;
    }

    /**
     * Setter for returnTotalCount.
     * @param returnTotalCount value for returnTotalCount to be used only for VMODL version >= 2.1
     */
    @optional
    @versionClass(version21.class)
    public void setReturnTotalCount(Boolean returnTotalCount) {
        this.returnTotalCount = returnTotalCount;
    }

    @Override
    public String toString() {
        // 20 * 16 is only an initial capacity; the builder expands for larger output.
        StringBuilder objString = new StringBuilder(20 * 16);
        objString.append("(vim.vsan.XvcQuerySpec) {\n");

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
        objString.append("objectModel = ");
        objString.append(getObjectModel());
        objString.append(",\n");

        objString.append("   ");
        objString.append("properties = ");
        if (getProperties() == null) {
            objString.append("null");
        }
        else {
            objString.append("(STRING) [\n");
            // Property names are appended as-is without indentation, one per line, with commas
            // between all but the last.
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
        objString.append("filter = ");
        if (getFilter() == null) {
            objString.append("null");
        }
        else {
            // Fix indentation for string format: convert "\n" to "\n   "
            objString.append(StringUtil.indent("" + getFilter(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("offset = ");
        objString.append(getOffset());
        objString.append(",\n");

        objString.append("   ");
        objString.append("limit = ");
        objString.append(getLimit());
        objString.append(",\n");

        objString.append("   ");
        objString.append("returnTotalCount = ");
        // Uses the deprecated isReturnTotalCount getter, which returns the same value as
        // getReturnTotalCount.
        objString.append(isReturnTotalCount());
        objString.append("\n}");

        return objString.toString();
    }

}
