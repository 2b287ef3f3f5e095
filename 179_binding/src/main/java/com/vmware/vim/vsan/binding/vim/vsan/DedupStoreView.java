/*
 * Gathers the data about one dedup store as an object tagged VsanEsaDedupStoreView. It holds a
 * uuid, the configured chunk and hash object counts, the actual chunk and hash objects as
 * DedupObjectInfo arrays, an optional DedupStoreDetail, and the fields dmoUuid and
 * isDefaultDedupStore. Those last two carry the v9_1_0_0 version class, while the rest carry
 * v9_0_0_0. The constructor takes all eight values in propertyOrder order. toString prints them in
 * that same order after the inherited dynamic data, and uses the toString of DedupObjectInfo and
 * DedupStoreDetail for the nested parts.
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
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

@data
@propertyOrder({
    "dedupStoreUuid",
    "configuredChunkObjNum",
    "configuredHashObjNum",
    "chunkObjects",
    "hashObjects",
    "detail",
    "dmoUuid",
    "isDefaultDedupStore",
})
@internal
@versionClass(v9_0_0_0.class)
@wsdlName("VsanEsaDedupStoreView")
public class DedupStoreView
    extends DynamicDataImpl {
    
    private static final long serialVersionUID = 1L;

    // Unlike most fields here, its accessors are not marked optional. The setter still accepts
    // null, and toString prints it as null.
    public String dedupStoreUuid;

    // Both counts are primitive ints that default to 0. Nothing in this class checks them against
    // the lengths of chunkObjects and hashObjects, so a configured count and the matching array
    // length can differ.
    public int configuredChunkObjNum;

    public int configuredHashObjNum;

    // Either array may be null, which toString prints as null, as opposed to an empty array, which
    // prints as a bare bracket pair.
    public DedupObjectInfo[] chunkObjects;

    public DedupObjectInfo[] hashObjects;

    // To reach the resync data, a caller goes through detail, then getResyncInfo, then getObjects.
    // Any of these steps can return null, so each level needs its own check.
    public DedupStoreDetail detail;

    public String dmoUuid;

    // This is a boxed Boolean, so it has three states, and null means it was not set.
    public Boolean isDefaultDedupStore;

    public DedupStoreView() {
    }

    // Arguments must follow the field order. Swapping the two int counts, or the two
    // DedupObjectInfo arrays, still compiles because the types match, so the values would silently
    // land in the wrong fields.
    public DedupStoreView(
        String dedupStoreUuid,
        int configuredChunkObjNum,
        int configuredHashObjNum,
        DedupObjectInfo[] chunkObjects,
        DedupObjectInfo[] hashObjects,
        DedupStoreDetail detail,
        String dmoUuid,
        Boolean isDefaultDedupStore)
    {
        this.dedupStoreUuid = dedupStoreUuid;
        this.configuredChunkObjNum = configuredChunkObjNum;
        this.configuredHashObjNum = configuredHashObjNum;
        this.chunkObjects = chunkObjects;
        this.hashObjects = hashObjects;
        this.detail = detail;
        this.dmoUuid = dmoUuid;
        this.isDefaultDedupStore = isDefaultDedupStore;
    }

    @versionClass(v9_0_0_0.class)
    public String getDedupStoreUuid() {
        return this.dedupStoreUuid;
    }

    @versionClass(v9_0_0_0.class)
    public void setDedupStoreUuid(String dedupStoreUuid) {
        this.dedupStoreUuid = dedupStoreUuid;
    }

    @versionClass(v9_0_0_0.class)
    public int getConfiguredChunkObjNum() {
        return this.configuredChunkObjNum;
    }

    @versionClass(v9_0_0_0.class)
    public void setConfiguredChunkObjNum(int configuredChunkObjNum) {
        this.configuredChunkObjNum = configuredChunkObjNum;
    }

    @versionClass(v9_0_0_0.class)
    public int getConfiguredHashObjNum() {
        return this.configuredHashObjNum;
    }

    @versionClass(v9_0_0_0.class)
    public void setConfiguredHashObjNum(int configuredHashObjNum) {
        this.configuredHashObjNum = configuredHashObjNum;
    }

    @optional
    @list
    @versionClass(v9_0_0_0.class)
    public DedupObjectInfo[] getChunkObjects() {
        return this.chunkObjects;
    }

    @optional
    @list
    @versionClass(v9_0_0_0.class)
    public void setChunkObjects(DedupObjectInfo[] chunkObjects) {
        this.chunkObjects = chunkObjects;
    }

    @optional
    @list
    @versionClass(v9_0_0_0.class)
    public DedupObjectInfo[] getHashObjects() {
        return this.hashObjects;
    }

    @optional
    @list
    @versionClass(v9_0_0_0.class)
    public void setHashObjects(DedupObjectInfo[] hashObjects) {
        this.hashObjects = hashObjects;
    }

    @optional
    @versionClass(v9_0_0_0.class)
    public DedupStoreDetail getDetail() {
        return this.detail;
    }

    @optional
    @versionClass(v9_0_0_0.class)
    public void setDetail(DedupStoreDetail detail) {
        this.detail = detail;
    }

    // This accessor and the ones that follow carry the later v9_1_0_0 version class, unlike the
    // v9_0_0_0 members above.
    @optional
    @versionClass(v9_1_0_0.class)
    public String getDmoUuid() {
        return this.dmoUuid;
    }

    @optional
    @versionClass(v9_1_0_0.class)
    public void setDmoUuid(String dmoUuid) {
        this.dmoUuid = dmoUuid;
    }

    // Deprecated twin of getIsDefaultDedupStore that reads the same field. toString still calls
    // this one.
    @optional
    @versionClass(v9_1_0_0.class)
    @Deprecated
    public Boolean isIsDefaultDedupStore() {
        return this.isDefaultDedupStore;
    }

    @optional
    @versionClass(v9_1_0_0.class)
    public Boolean getIsDefaultDedupStore() {
        return this.isDefaultDedupStore;
    }

    @optional
    @versionClass(v9_1_0_0.class)
    public void setIsDefaultDedupStore(Boolean isDefaultDedupStore) {
        this.isDefaultDedupStore = isDefaultDedupStore;
    }

    @Override
    public String toString() {
        // 400 is only a starting capacity, larger than in the other data classes here because
        // eight properties print. Longer output grows the builder.
        StringBuilder objString = new StringBuilder(400);
        objString.append("(vim.vsan.DedupStoreView) {\n");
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
       objString.append("   ").append("dedupStoreUuid = ").append(getDedupStoreUuid()).append(",\n");
       objString.append("   ").append("configuredChunkObjNum = ").append(getConfiguredChunkObjNum()).append(",\n");
       objString.append("   ").append("configuredHashObjNum = ").append(getConfiguredHashObjNum()).append(",\n");
       objString.append("   ").append("chunkObjects = ");
       // Both arrays print the same way. A null array prints null, an empty array prints an
       // opening line and a closing bracket, and with two objects only the first element line ends
       // in a comma.
       if (getChunkObjects() == null) {
           objString.append("null");
       } else {
           objString.append("(vim.vsan.DedupObjectInfo) [\n");
           for (int i = 0; i < getChunkObjects().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getChunkObjects()[i], true));
                if (i < getChunkObjects().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // The comma and newline are appended whether or not the array was null, so the next
        // property always starts on its own line.
        objString.append(",\n");
       objString.append("   ").append("hashObjects = ");
       if (getHashObjects() == null) {
           objString.append("null");
       } else {
           objString.append("(vim.vsan.DedupObjectInfo) [\n");
           for (int i = 0; i < getHashObjects().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getHashObjects()[i], true));
                if (i < getHashObjects().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
       objString.append("   ").append("detail = ");
       if (getDetail() == null) {
           objString.append("null");
       } else {
           // The detail text is embedded whole, and it in turn embeds its resync info and that
           // info's sync states, so one call prints the entire nesting.
           objString.append(StringUtil.indent("" + getDetail(), false));
           }
           objString.append(",\n");
       objString.append("   ").append("dmoUuid = ").append(getDmoUuid()).append(",\n");
       // This is the last property, so it ends the object with a newline and closing brace instead
       // of a comma.
       objString.append("   ").append("isDefaultDedupStore = ").append(isIsDefaultDedupStore()).append("\n}");
       return objString.toString();
    }
}
