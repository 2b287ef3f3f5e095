/*
 * Wraps one optional list of strings naming file service config format operations, stored and
 * returned exactly as given. The constructor or setter fills the list, and the getter reads it
 * back. toString prints the inherited dynamic type and dynamic properties, then the list in
 * bracketed form.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Spec listing file service config format operations.
 */
@internal
@versionClass(version16.class)
@wsdlName("VsanFileServiceConfigFormatSpec")
@data
@propertyOrder({ "operationList" })
public class FileServiceConfigFormatSpec extends DynamicDataImpl {

    /** SerialVersionUID */
    private static final long serialVersionUID = 1L;
    // Null until set; the constructor and the setter both store the caller's array reference, so
    // outside changes to that array are visible here.
    public String[] operationList;

    public FileServiceConfigFormatSpec() {
    }

    public FileServiceConfigFormatSpec(String[] operationList) {
        this.operationList = operationList;
    }

    /**
     * Optional operation list.
     */
    @map
    @optional
    @versionClass(version16.class)
    public String[] getOperationList() {
        return this.operationList;
    }

    /**
     * Optional operation list.
     */
    @map
    @optional
    @versionClass(version16.class)
    public void setOperationList(String[] operationList) {
        this.operationList = operationList;
    }

    /**
     * Returns a readable description of this object.
     */
    @Override
    public String toString()
    {
        // 120 is the initial capacity; longer output just grows the builder.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.vsan.FileServiceConfigFormatSpec) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // Null dynamic properties print as null; otherwise each entry is indented and every entry
        // except the last is followed by a comma.
        if( getDynamicProperty() == null ) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i < getDynamicProperty().length; i++ ) {
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length -1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("operationList = ");
        // Null prints null, while an empty array prints "(STRING) [" and then "   ]" with nothing
        // between.
        if( getOperationList() == null ) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i=0; i < getOperationList().length; i++ ) {
                // Strings go in raw; for {"a","b"} the lines are "      a," and "      b".
                objString.append("      ").append(getOperationList()[i]);
                if (i < getOperationList().length -1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // operationList is the last property, so no comma follows it and the text ends with "   ]"
        // or null, then a newline and the closing brace.
        objString.append("\n}");
        return objString.toString();
    }

}
