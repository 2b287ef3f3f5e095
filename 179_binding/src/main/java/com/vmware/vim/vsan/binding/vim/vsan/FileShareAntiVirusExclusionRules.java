/*
 * Holds the list of file types excluded from anti-virus scanning of a file share, as one optional
 * string array tagged with the VSAN_FILESERVICE_AV version class. The array is stored and returned
 * by reference through the constructor, the setter or the public field. toString prints the
 * dynamic data, followed by each file type on its own line.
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
import com.vmware.vim.vsan.binding.vsan.version.VSAN_FILESERVICE_AV;

/**
 * FileShareAntiVirusExclusionRules specifies the anti virus scan exclusion
 * rules for the file share. Only a fileTypes exclude list is supported.
 */
@versionClass(VSAN_FILESERVICE_AV.class)
@wsdlName("VsanFileShareAntiVirusExclusionRules")
@data
@propertyOrder("fileTypes")
public class FileShareAntiVirusExclusionRules extends DynamicDataImpl  {
    private static final long serialVersionUID = 1L;

    /**
     * Entries are not checked here, so any string, including duplicates and null entries, is kept
     * and printed as given.
     */
    public String[] fileTypes;

    /**
     * fileTypes starts as null, which toString prints as null rather than as an empty list.
     */
    public FileShareAntiVirusExclusionRules() {
    }

    /**
     * Keeps the caller's array rather than a copy of it.
     */
    public FileShareAntiVirusExclusionRules(
            String[] fileTypes) {
        this.fileTypes = fileTypes;
    }

    @map
    @optional
    @versionClass(VSAN_FILESERVICE_AV.class)
    public String[] getFileTypes() {
        // Returns the stored array itself, so edits to it change these rules.
        return this.fileTypes;
    }

    @map
    @optional
    @versionClass(VSAN_FILESERVICE_AV.class)
    public void setFileTypes(String[] fileTypes) {
        this.fileTypes = fileTypes;
    }

    @Override
    public String toString() {
        // 120 is a starting capacity only.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.vsan.FileShareAntiVirusExclusionRules) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" +
                    this.getDynamicProperty()[i], true));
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
        objString.append("fileTypes = ");
        if (this.getFileTypes() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            // For entries a, b and c the loop writes three lines, and commas follow a and b only,
            // because the comma check skips index length - 1.
            for (int i = 0; i < this.getFileTypes().length; ++i) {
                objString.append("      ");
                objString.append(this.getFileTypes()[i]);
                if (i < this.getFileTypes().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // fileTypes is the only field of its own, so it ends with a newline before the brace.
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }

}
