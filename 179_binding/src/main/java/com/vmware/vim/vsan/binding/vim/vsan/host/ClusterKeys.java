/*
 * Holds seven string-valued key fields as a data object that extends DynamicDataImpl. The wsdlName
 * and propertyOrder annotations give its wire name and fix the order of its properties. The
 * no-argument constructor leaves every field null, while the other constructor sets all seven in
 * propertyOrder order. Each getter and setter reads or writes its public field directly, with no
 * checks or copying. toString builds an indented multi-line text form from the getters, starting
 * with the inherited dynamicType and dynamicProperty.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version20.class)
@wsdlName(value="VsanClusterKeys")
@data
@propertyOrder(value={"kekId", "kekVerifier", "wrappedDek", "dekVerifier", "oldWrappedDek", "oldDekVerifier", "hostKeyId"})
public class ClusterKeys
extends DynamicDataImpl {
    // Fixed at 1; changing it makes instances serialized with Java serialization under the old
    // value fail to deserialize.
    private static final long serialVersionUID = 1L;
    public String kekId;
    public String kekVerifier;
    public String wrappedDek;
    public String dekVerifier;
    public String oldWrappedDek;
    public String oldDekVerifier;
    public String hostKeyId;

    public ClusterKeys() {
    }

    // The arguments follow the propertyOrder sequence. All seven are String, so swapping two of
    // them still compiles and silently stores each value in the wrong field.
    public ClusterKeys(String kekId, String kekVerifier, String wrappedDek, String dekVerifier, String oldWrappedDek, String oldDekVerifier, String hostKeyId) {
        this.kekId = kekId;
        this.kekVerifier = kekVerifier;
        this.wrappedDek = wrappedDek;
        this.dekVerifier = dekVerifier;
        this.oldWrappedDek = oldWrappedDek;
        this.oldDekVerifier = oldDekVerifier;
        this.hostKeyId = hostKeyId;
    }

    @versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version20.class)
    public String getKekId() {
        return this.kekId;
    }

    @versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version20.class)
    public void setKekId(String kekId) {
        this.kekId = kekId;
    }

    @versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version20.class)
    public String getKekVerifier() {
        return this.kekVerifier;
    }

    @versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version20.class)
    public void setKekVerifier(String kekVerifier) {
        this.kekVerifier = kekVerifier;
    }

    @versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version20.class)
    public String getWrappedDek() {
        return this.wrappedDek;
    }

    @versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version20.class)
    public void setWrappedDek(String wrappedDek) {
        this.wrappedDek = wrappedDek;
    }

    @versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version20.class)
    public String getDekVerifier() {
        return this.dekVerifier;
    }

    @versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version20.class)
    public void setDekVerifier(String dekVerifier) {
        this.dekVerifier = dekVerifier;
    }

    @versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version20.class)
    public String getOldWrappedDek() {
        return this.oldWrappedDek;
    }

    @versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version20.class)
    public void setOldWrappedDek(String oldWrappedDek) {
        this.oldWrappedDek = oldWrappedDek;
    }

    @versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version20.class)
    public String getOldDekVerifier() {
        return this.oldDekVerifier;
    }

    @versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version20.class)
    public void setOldDekVerifier(String oldDekVerifier) {
        this.oldDekVerifier = oldDekVerifier;
    }

    @versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version20.class)
    public String getHostKeyId() {
        return this.hostKeyId;
    }

    @versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version20.class)
    public void setHostKeyId(String hostKeyId) {
        this.hostKeyId = hostKeyId;
    }

    @Override
    public String toString() {
        // 360 is only an initial capacity hint; the builder grows as needed if long dynamic
        // properties or key strings exceed it.
        StringBuilder objString = new StringBuilder(360);
        objString.append("(vim.vsan.host.ClusterKeys) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints as "null". Otherwise the elements are listed in brackets, each
        // indented through StringUtil.indent, with a comma after every element except the last.
        // For length 2, i=0 passes 0 < 1 and gets a comma, and i=1 fails 1 < 1 and gets none.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent(String.valueOf(this.getDynamicProperty()[i]), true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("kekId = ");
        // A null field is appended as the text "null" by StringBuilder, so an unset key prints as
        // "kekId = null".
        objString.append(this.getKekId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("kekVerifier = ");
        objString.append(this.getKekVerifier());
        objString.append(",\n");
        objString.append("   ");
        objString.append("wrappedDek = ");
        objString.append(this.getWrappedDek());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dekVerifier = ");
        objString.append(this.getDekVerifier());
        objString.append(",\n");
        objString.append("   ");
        objString.append("oldWrappedDek = ");
        objString.append(this.getOldWrappedDek());
        objString.append(",\n");
        objString.append("   ");
        objString.append("oldDekVerifier = ");
        objString.append(this.getOldDekVerifier());
        objString.append(",\n");
        objString.append("   ");
        objString.append("hostKeyId = ");
        objString.append(this.getHostKeyId());
        // The last property ends with a bare newline instead of ",\n". A property added after
        // hostKeyId must move that comma so the output keeps its format.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
