/*
 * Wraps an optional DedupObjectResyncInfo as a data object tagged VsanEsaDedupStoreDetail, and is
 * itself held in the detail field of DedupStoreView. It is the middle link in the nesting
 * DedupStoreView, then DedupStoreDetail, then DedupObjectResyncInfo. Its toString embeds the full
 * toString text of the nested object, so printing the outer object also prints everything beneath
 * it.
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
    "resyncInfo",
})
@internal
@versionClass(v9_0_0_0.class)
@wsdlName("VsanEsaDedupStoreDetail")
public class DedupStoreDetail
    extends DynamicDataImpl {
    
    private static final long serialVersionUID = 1L;

    // The no-argument constructor leaves this null, and nothing here fills it in, so callers must
    // check for null before reading the resync data.
    public DedupObjectResyncInfo resyncInfo;

    public DedupStoreDetail() {
    }

    public DedupStoreDetail(
        DedupObjectResyncInfo resyncInfo)
    {
        this.resyncInfo = resyncInfo;
    }

    @optional
    @versionClass(v9_0_0_0.class)
    public DedupObjectResyncInfo getResyncInfo() {
        return this.resyncInfo;
    }

    @optional
    @versionClass(v9_0_0_0.class)
    public void setResyncInfo(DedupObjectResyncInfo resyncInfo) {
        this.resyncInfo = resyncInfo;
    }

    @Override
    public String toString() {
        // This is only a starting capacity. The nested resync text can list many sync states, and
        // the builder grows as needed to hold it.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.vsan.DedupStoreDetail) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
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
       objString.append("   ").append("resyncInfo = ");
       // A null nested object prints as null. Otherwise its own toString text is embedded, passing
       // false to indent rather than the true used for array elements.
       if (getResyncInfo() == null) {
           objString.append("null");
       } else {
           objString.append(StringUtil.indent("" + getResyncInfo(), false));
           }
           // resyncInfo is the only property, so the object closes straight after it with no
           // comma.
           objString.append("\n}");
           return objString.toString();
        }
}
