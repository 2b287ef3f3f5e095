/*
 * Holds a cluster-level HCL result as a mutable data object: the last update time of the HCL
 * database, a string named hclDbAgeHealth, per-host results, update items and an hclDbAbsent flag.
 * Every field is public and also has a getter and setter, so callers can change state either way,
 * and no method checks, copies or validates what it is given. toString prints the inherited
 * dynamic fields first, then these fields in the same order as the @propertyOrder list, with each
 * array element on its own indented line.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanHostHclInfo;
import com.vmware.vim.vsan.binding.vim.vsan.VsanUpdateItem;
import com.vmware.vim.vsan.binding.vsan.version.version20;
import com.vmware.vim.vsan.binding.vsan.version.version3;

import java.util.Calendar;

/**
 * This data class describes VsanClusterHclInfo objectType.
 *
 */
@versionClass(version9.class)
@wsdlName("VsanClusterHclInfo")
@data
@propertyOrder({
    "hclDbLastUpdate",
    "hclDbAgeHealth",
    "hostResults",
    "updateItems",
    "hclDbAbsent"})
public class VsanClusterHclInfo
    extends DynamicDataImpl {
    // Fixed at 1L, so standard Java serialization treats instances as compatible across builds;
    // changing it makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = 1L;

    public Calendar hclDbLastUpdate;
    public String hclDbAgeHealth;
    // Arrays are held by reference: the constructor and setters store the caller's array as is, so
    // later edits to that array show up here and in toString output.
    public VsanHostHclInfo[] hostResults;
    public VsanUpdateItem[] updateItems;
    // Boxed so it can be null; unboxing it directly, as in if (info.hclDbAbsent), throws
    // NullPointerException when the value was never set.
    public Boolean hclDbAbsent;

    // Leaves every field null; callers fill it through the setters or the public fields.
    public VsanClusterHclInfo() {

    }

    // Assigns each argument straight to its field in @propertyOrder order; null arguments are
    // accepted and no argument is checked.
    public VsanClusterHclInfo(
            Calendar hclDbLastUpdate,
            String hclDbAgeHealth,
            VsanHostHclInfo[] hostResults,
            VsanUpdateItem[] updateItems,
            Boolean hclDbAbsent) {
        this.hclDbLastUpdate = hclDbLastUpdate;
        this.hclDbAgeHealth = hclDbAgeHealth;
        this.hostResults = hostResults;
        this.updateItems = updateItems;
        this.hclDbAbsent = hclDbAbsent;
    }

    @optional
    @versionClass(version9.class)
    public Calendar getHclDbLastUpdate() {
        return this.hclDbLastUpdate;
    }

    @optional
    @versionClass(version9.class)
    public void setHclDbLastUpdate(Calendar hclDbLastUpdate) {
        this.hclDbLastUpdate = hclDbLastUpdate;
    }

    @optional
    @versionClass(version9.class)
    public String getHclDbAgeHealth() {
        return this.hclDbAgeHealth;
    }

    @optional
    @versionClass(version9.class)
    public void setHclDbAgeHealth(String hclDbAgeHealth) {
        this.hclDbAgeHealth = hclDbAgeHealth;
    }

    @list
    @optional
    @versionClass(version9.class)
    public VsanHostHclInfo[] getHostResults() {
        return this.hostResults;
    }

    @list
    @optional
    @versionClass(version9.class)
    public void setHostResults(VsanHostHclInfo[] hostResults) {
        this.hostResults = hostResults;
    }

    // Tagged @map and version3 while the class itself is tagged version9; the getter returns the
    // stored array itself, not a copy.
    @map
    @optional
    @versionClass(version3.class)
    public VsanUpdateItem[] getUpdateItems() {
        return this.updateItems;
    }

    @map
    @optional
    @versionClass(version3.class)
    public void setUpdateItems(VsanUpdateItem[] updateItems) {
        this.updateItems = updateItems;
    }

    // Returns the same field as getHclDbAbsent; this deprecated form is the one toString calls, so
    // removing it means changing toString as well.
    @optional
    @versionClass(version20.class)
    @Deprecated
    public Boolean isHclDbAbsent() {
        return this.hclDbAbsent;
    }

    @optional
    @versionClass(version20.class)
    public Boolean getHclDbAbsent() {
        return this.hclDbAbsent;
    }

    @optional
    @versionClass(version20.class)
    public void setHclDbAbsent(Boolean hclDbAbsent) {
        this.hclDbAbsent = hclDbAbsent;
    }

    @Override
    public String toString() {
        // 280 is only the starting capacity; the builder grows as needed for long arrays or nested
        // values.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(vim.cluster.VsanClusterHclInfo) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null dynamicProperty array prints the literal null instead of a bracketed list.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + 
                        String.valueOf(getDynamicProperty()[i]), true));
                // Adds a comma after every element but the last: with 3 elements, indexes 0 and 1
                // get ",\n" and index 2 gets only "\n".
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("hclDbLastUpdate = ").append(getHclDbLastUpdate()).append(",\n");
        objString.append("   ").append("hclDbAgeHealth = ").append(getHclDbAgeHealth()).append(",\n");
        objString.append("   ").append("hostResults = ");
        // Same pattern as dynamicProperty; an empty, non-null array prints the type header and the
        // closing bracket with no lines between them.
        if (getHostResults() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.host.VsanHostHclInfo) [\n");
            for (int i = 0; i < getHostResults().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getHostResults()[i], true));
                if (i < getHostResults().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("updateItems = ");
        if (getUpdateItems() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vsan.VsanUpdateItem) [\n");
            for (int i = 0; i < getUpdateItems().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getUpdateItems()[i], true));
                if (i < getUpdateItems().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // The last field ends with a plain newline instead of ",\n", so the closing brace follows
        // directly.
        objString.append("   ").append("hclDbAbsent = ").append(isHclDbAbsent()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
