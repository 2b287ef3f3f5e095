/*
 * Selects what a file share query should return: four nullable Boolean switches and an optional
 * array of label keys. Each switch has a getter and a setter, plus a deprecated is-prefixed alias
 * that reads the same field. Every accessor carries the version15 tag. Nothing here sets defaults,
 * so an unset switch stays null, and telling null apart from false is left to whoever consumes the
 * object. toString prints the switches through the deprecated aliases and prints the keys as a
 * plain list.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * vSAN file service file share query properties.
 */
@versionClass(version15.class)
@wsdlName("VsanFileShareQueryProperties")
@data
@propertyOrder({
    "includeBasic",
    "includeUsedCapacity",
    "includeVsanObjectUuids",
    "includeAllLabels",
    "labelKeys"
})
public class FileShareQueryProperties extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;

    // This and the following three switches are boxed Booleans with three states: true, false, and
    // null meaning unset. Unboxing a null switch into a primitive boolean throws
    // NullPointerException.
    public Boolean            includeBasic;

    public Boolean            includeUsedCapacity;

    public Boolean            includeVsanObjectUuids;

    public Boolean            includeAllLabels;

    // Nothing here ties labelKeys to includeAllLabels: both can be set together, and this class
    // decides no precedence between them. Null and an empty array remain distinct values.
    public String[]           labelKeys;

    public FileShareQueryProperties() {
    }

    // Assigns the arguments in propertyOrder sequence. labelKeys is stored by reference and not
    // copied, so later changes to the caller's array show through this object.
    public FileShareQueryProperties(
            Boolean includeBasic,
            Boolean includeUsedCapacity,
            Boolean includeVsanObjectUuids,
            Boolean includeAllLabels,
            String[] labelKeys)
    {
        this.includeBasic = includeBasic;
        this.includeUsedCapacity = includeUsedCapacity;
        this.includeVsanObjectUuids = includeVsanObjectUuids;
        this.includeAllLabels = includeAllLabels;
        this.labelKeys = labelKeys;
    }

    // Deprecated alias for getIncludeBasic. Both read the same field, so setIncludeBasic changes
    // what both return; the other three is-prefixed methods follow the same pattern for their own
    // switches.
    @optional
    @versionClass(version15.class)
    @Deprecated
    public Boolean isIncludeBasic(){
        return this.includeBasic;
    }

    @optional
    @versionClass(version15.class)
    public Boolean getIncludeBasic(){
        return this.includeBasic;
    }

    @optional
    @versionClass(version15.class)
    public void setIncludeBasic(Boolean includeBasic){
        this.includeBasic = includeBasic;
    }

    @optional
    @versionClass(version15.class)
    @Deprecated
    public Boolean isIncludeUsedCapacity(){
        return this.includeUsedCapacity;
    }

    @optional
    @versionClass(version15.class)
    public Boolean getIncludeUsedCapacity(){
        return this.includeUsedCapacity;
    }

    @optional
    @versionClass(version15.class)
    public void setIncludeUsedCapacity(Boolean includeUsedCapacity){
        this.includeUsedCapacity = includeUsedCapacity;
    }

    @optional
    @versionClass(version15.class)
    @Deprecated
    public Boolean isIncludeVsanObjectUuids(){
        return this.includeVsanObjectUuids;
    }

    @optional
    @versionClass(version15.class)
    public Boolean getIncludeVsanObjectUuids(){
        return this.includeVsanObjectUuids;
    }

    @optional
    @versionClass(version15.class)
    public void setIncludeVsanObjectUuids(Boolean includeVsanObjectUuids){
        this.includeVsanObjectUuids = includeVsanObjectUuids;
    }

    @optional
    @versionClass(version15.class)
    @Deprecated
    public Boolean isIncludeAllLabels(){
        return this.includeAllLabels;
    }

    @optional
    @versionClass(version15.class)
    public Boolean getIncludeAllLabels(){
        return this.includeAllLabels;
    }

    @optional
    @versionClass(version15.class)
    public void setIncludeAllLabels(Boolean includeAllLabels){
        this.includeAllLabels = includeAllLabels;
    }

    @map
    @optional
    @versionClass(version15.class)
    public String[] getLabelKeys(){
        // Returns the stored array itself, so editing it changes this object's query.
        return this.labelKeys;
    }

    @map
    @optional
    @versionClass(version15.class)
    public void setLabelKeys(String[] labelKeys){
        this.labelKeys = labelKeys;
    }

    public String toString() {
        // 280 is only an initial capacity hint; a long labelKeys list makes the builder grow past
        // it.
        StringBuilder objString = new StringBuilder( 280 );
        objString.append("(vim.vsan.FileShareQueryProperties) {\n");
        objString.append("   ").append("dynamicType =");
        objString.append(" ").append(getDynamicType()).append(",").append("\n");

        objString.append("   ").append("dynamicProperty =");
        if (getDynamicProperty() == null) {
        objString.append(" ").append("null");
        } else {
        objString.append(" ").append("(vmodl.DynamicProperty) [").append("\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
        objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true) );
        if (i < getDynamicProperty().length -1) { objString.append(","); }
        objString.append("\n");
        } // end for
        objString.append("   ").append("]");
        } // end else
        objString.append(",").append("\n");


        objString.append("   ").append("includeBasic =");
        // The switches are printed through the deprecated is-prefixed aliases, which return the
        // same values as the get-prefixed getters; a null switch prints as "null".
        objString.append(" ").append(isIncludeBasic()).append(",").append("\n");

        objString.append("   ").append("includeUsedCapacity =");
        objString.append(" ").append(isIncludeUsedCapacity()).append(",").append("\n");

        objString.append("   ").append("includeVsanObjectUuids =");
        objString.append(" ").append(isIncludeVsanObjectUuids()).append(",").append("\n");

        objString.append("   ").append("includeAllLabels =");
        objString.append(" ").append(isIncludeAllLabels()).append(",").append("\n");

        objString.append("   ").append("labelKeys =");
        if (getLabelKeys() == null) {
        objString.append(" ").append("null");
        } else {
        objString.append(" ").append("(STRING) [").append("\n");
        for (int i = 0; i < getLabelKeys().length; i++) {
        // Keys are appended as they are, without indentation, with a comma after every key except
        // the last. For keys a and b, the output is "a," on one line and "b" on the next; a null
        // key prints as "null".
        objString.append("      ").append(getLabelKeys()[i]);
        if (i < getLabelKeys().length -1) { objString.append(","); }
        objString.append("\n");
        } // end for
        objString.append("   ").append("]");
        } // end else
        // labelKeys is the last field, so it ends with a newline and no comma, and the closing
        // brace follows.
        objString.append("\n");
        objString.append("}");

        return objString.toString();
    }
}
