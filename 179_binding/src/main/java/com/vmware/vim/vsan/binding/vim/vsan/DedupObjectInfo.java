/*
 * Pairs an integer id with a uuid string as a data object tagged VsanEsaDedupObjectInfo, and
 * DedupStoreView keeps arrays of these for its chunk and hash objects. The fields are public and
 * also have getters and setters. toString prints the inherited dynamic type and properties, then
 * id and uuid.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;

@versionClass(v9_0_0_0.class)
@wsdlName("VsanEsaDedupObjectInfo")
@data
@propertyOrder({
    "id",
    "uuid",
})
@internal
public class DedupObjectInfo
    extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;

    // This is a primitive int, so it reads 0 after the no-argument constructor rather than null,
    // and toString prints 0. An unset id therefore cannot be told apart from a real id of 0.
    public int id;
    public String uuid;

    public DedupObjectInfo() {
    }

    // Stores both arguments exactly as given, so a null uuid is accepted and later prints as null.
    public DedupObjectInfo(
        int id,
        String uuid)
    {
        this.id = id;
        this.uuid = uuid;
    }

    @versionClass(v9_0_0_0.class)
    public int getId() {
        return this.id;
    }

    @versionClass(v9_0_0_0.class)
    public void setId(int id) {
        this.id = id;
    }

    @versionClass(v9_0_0_0.class)
    public String getUuid() {
        return this.uuid;
    }

    @versionClass(v9_0_0_0.class)
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.vsan.DedupObjectInfo) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                // String concatenation turns a null array element into the text null instead of
                // throwing, so an array with null entries still prints.
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
       objString.append("   ").append("id = ").append(getId()).append(",\n");
       objString.append("   ").append("uuid = ").append(getUuid()).append("\n}");
       return objString.toString();
    }
}
