/*
 * Carries one flag, includeResyncInfo, as a data object tagged VsanEsaDedupInfoQueryOptions. The
 * flag is a boxed Boolean, so it has three states: true, false and null. The no-argument
 * constructor leaves it null. There are two getters, the deprecated is-prefixed one and the
 * get-prefixed one, and both return the same field. toString uses the deprecated one.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;

@data
@propertyOrder({
    "includeResyncInfo",
})
@internal
@versionClass(v9_0_0_0.class)
@wsdlName("VsanEsaDedupInfoQueryOptions")
public class DedupInfoQueryOptions
    extends DynamicDataImpl {
    
    private static final long serialVersionUID = 1L;

    // Because this is a boxed Boolean it can hold null, so a caller that unboxes it into a boolean
    // gets a NullPointerException when it is unset.
    public Boolean includeResyncInfo;

    public DedupInfoQueryOptions() {
    }

    public DedupInfoQueryOptions(
        Boolean includeResyncInfo)
    {
        this.includeResyncInfo = includeResyncInfo;
    }

    // Returns the same field as getIncludeResyncInfo, so either accessor sees whatever the setter
    // or constructor stored.
    @optional
    @versionClass(v9_0_0_0.class)
    @Deprecated
    public Boolean isIncludeResyncInfo() {
        return this.includeResyncInfo;
    }

    @optional
    @versionClass(v9_0_0_0.class)
    public Boolean getIncludeResyncInfo() {
        return this.includeResyncInfo;
    }

    @optional
    @versionClass(v9_0_0_0.class)
    public void setIncludeResyncInfo(Boolean includeResyncInfo) {
        this.includeResyncInfo = includeResyncInfo;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.vsan.DedupInfoQueryOptions) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null dynamic-property array prints as null. An empty array prints differently, as a
        // bracket pair spread over two lines.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
       // A null flag prints as the text null, because appending a null object reference to a
       // StringBuilder appends null.
       objString.append("   ").append("includeResyncInfo = ").append(isIncludeResyncInfo()).append("\n}");
       return objString.toString();
    }

}
