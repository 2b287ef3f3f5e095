/*
 * Wraps an array of datastore type strings in a data object derived from DynamicDataImpl. Unlike
 * the other specs here, its accessors carry no optional annotation. The array is stored and
 * returned by reference. toString prints the inherited fields and then each string on its own
 * line.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.vsan.binding.vsan.version.version15.class)
@wsdlName("QueryVsanManagedStorageSpaceUsageSpec")
@data
@propertyOrder("datastoreTypes")
public class QueryVsanManagedStorageSpaceUsageSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {

    private static final long serialVersionUID = 1L;

    /**
     * Public field backing the accessors. Callers can also assign it directly, and nothing here
     * checks it for null or for an empty array.
     */
    public java.lang.String[] datastoreTypes;

    public QueryVsanManagedStorageSpaceUsageSpec() {
    }


    /**
     * Stores the given array reference without copying it.
     */
    public QueryVsanManagedStorageSpaceUsageSpec(
        java.lang.String[] datastoreTypes) {
        this.datastoreTypes = datastoreTypes;
    }

    @map
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version15.class)
    public java.lang.String[] getDatastoreTypes() {
        return datastoreTypes;
    }

    @map
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version15.class)
    public void setDatastoreTypes(java.lang.String[] datastoreTypes) {
        this.datastoreTypes = datastoreTypes;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.cluster.QueryVsanManagedStorageSpaceUsageSpec) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length -1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
         }
        objString.append(",\n");
        objString.append("   ").append("datastoreTypes = ");
        // A null array prints as null. Elements are appended as plain strings with no indent call,
        // so a null element shows as the text null. Example: an array of a and b prints a with a
        // trailing comma, then b on the next line.
        if (this.getDatastoreTypes() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getDatastoreTypes().length; i++) {
                objString.append("      ").append(this.getDatastoreTypes()[i]);
                if (i < this.getDatastoreTypes().length -1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
         }
        // Being the last property, datastoreTypes is closed with a newline and brace rather than a
        // comma.
        objString.append("\n}");
        return objString.toString();
    }
}
