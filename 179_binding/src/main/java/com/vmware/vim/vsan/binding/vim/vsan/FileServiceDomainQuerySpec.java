/*
 * Holds the search criteria for looking up File Service domains: an array of UUIDs and an array of
 * names, both optional and both null by default. The constructor, setters and public fields all
 * store the arrays by reference. toString prints the dynamic type, the dynamic properties, then
 * uuids and names, following the propertyOrder list for the two fields of its own.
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
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * FileServiceDomainQuerySpec specifies the search spec to lookup the File
 * Service Domains
 */
@versionClass(version12.class)
@wsdlName("VsanFileServiceDomainQuerySpec")
@data
@propertyOrder({
    "uuids",
    "names"
})
public class FileServiceDomainQuerySpec extends DynamicDataImpl  {
    private static final long serialVersionUID = 1L;

    // Neither array is validated here: empty arrays, duplicates and null entries are stored and
    // printed as they are.
    public String[] uuids;
    public String[] names;

    // Both criteria start as null.
    public FileServiceDomainQuerySpec() {
    }

    // Assigns both arrays without copying, so the caller and this object share them.
    public FileServiceDomainQuerySpec(
            String[] uuids,
            String[] names) {
        this.uuids = uuids;
        this.names = names;
    }

    @map
    @optional
    @versionClass(version12.class)
    public String[] getUuids() {
        // Returns the stored array itself; edits to its elements alter this spec.
        return this.uuids;
    }

    @map
    @optional
    @versionClass(version12.class)
    public void setUuids(String[] uuids) {
        this.uuids = uuids;
    }

    @map
    @optional
    @versionClass(version12.class)
    public String[] getNames() {
        return this.names;
    }

    @map
    @optional
    @versionClass(version12.class)
    public void setNames(String[] names) {
        this.names = names;
    }

    @Override
    public String toString() {
        // 160 is a starting capacity only; the builder grows for longer output.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.vsan.FileServiceDomainQuerySpec) {\n");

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
        objString.append("uuids = ");
        // A null uuids array prints as null, and an empty one as a header and a bracket with
        // nothing between; for two entries a and b, the lines read a with a trailing comma, then
        // b.
        if (this.getUuids() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getUuids().length; ++i) {
                objString.append("      ");
                objString.append(this.getUuids()[i]);
                if (i < this.getUuids().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("names = ");
        if (this.getNames() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getNames().length; ++i) {
                objString.append("      ");
                // Names are appended as plain strings, so a null entry prints as the text null.
                objString.append(this.getNames()[i]);
                if (i < this.getNames().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // The final property closes with a newline and no comma before the brace.
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }

}
