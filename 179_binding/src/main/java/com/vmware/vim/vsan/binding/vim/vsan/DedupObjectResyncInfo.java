/*
 * Holds an optional totalBytesToSync count and an optional array of VsanObjectSyncState entries,
 * as a data object tagged VsanEsaDedupObjectResyncInfo. DedupStoreDetail keeps one of these in its
 * resyncInfo field. Either field may be null. The constructor and setter store the array reference
 * as passed, so later changes to that array show through getObjects. toString prints the inherited
 * dynamic data, then the byte count, then each sync-state element inside a bracketed list.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanObjectSyncState;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;

@data
@propertyOrder({
    "totalBytesToSync",
    "objects",
})
@internal
@versionClass(v9_0_0_0.class)
@wsdlName("VsanEsaDedupObjectResyncInfo")
public class DedupObjectResyncInfo
    extends DynamicDataImpl {
    
    private static final long serialVersionUID = 1L;

    // This is a boxed Long, so null means no count was given, and unboxing it while it is null
    // throws NullPointerException.
    public Long totalBytesToSync;

    // May be null or empty. toString prints null for a null array and a bare bracket pair for an
    // empty one.
    public VsanObjectSyncState[] objects;

    public DedupObjectResyncInfo() {
    }

    public DedupObjectResyncInfo(
        Long totalBytesToSync,
        VsanObjectSyncState[] objects)
    {
        this.totalBytesToSync = totalBytesToSync;
        this.objects = objects;
    }

    @optional
    @versionClass(v9_0_0_0.class)
    public Long getTotalBytesToSync() {
        return this.totalBytesToSync;
    }

    @optional
    @versionClass(v9_0_0_0.class)
    public void setTotalBytesToSync(Long totalBytesToSync) {
        this.totalBytesToSync = totalBytesToSync;
    }

    @optional
    @list
    @versionClass(v9_0_0_0.class)
    public VsanObjectSyncState[] getObjects() {
        return this.objects;
    }

    @optional
    @list
    @versionClass(v9_0_0_0.class)
    public void setObjects(VsanObjectSyncState[] objects) {
        // Keeps the caller's array itself rather than a copy, so edits the caller makes afterwards
        // are visible here.
        this.objects = objects;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.vsan.DedupObjectResyncInfo) {\n");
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
       objString.append("   ").append("totalBytesToSync = ").append(getTotalBytesToSync()).append(",\n");
       objString.append("   ").append("objects = ");
       // Uses the same list layout as the dynamic properties above. With three sync states, the
       // first two element lines end in a comma and the last does not.
       if (getObjects() == null) {
           objString.append("null");
       } else {
           objString.append("(vim.vsan.host.VsanObjectSyncState) [\n");
           for (int i = 0; i < getObjects().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getObjects()[i], true));
                if (i < getObjects().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
           }
           // Closes the object without a trailing comma, because objects is the last property.
           objString.append("\n}");
           return objString.toString();
        }
}
