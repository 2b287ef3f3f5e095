/*
 * Holds one identity source as a name plus an array of domains, and its annotations map it to the
 * SsoAdminIdentitySource data type with properties ordered name, then domains. The getters and
 * setters read and write the public fields directly, so callers share the same array. toString
 * prints the inherited dynamic type and dynamic properties first, then both fields, indenting each
 * nested element.
 */
package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1_5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * IdentitySource class consists of name and list of domains
 *
 **/
@versionClass(version1_5.class)
@wsdlName("SsoAdminIdentitySource")
@data
@propertyOrder({"name", "domains"})
public class IdentitySource extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;

    /**
     * name of the identity source
     */
    public String name;

    /**
     * list of domains of the identity source
     */
    public Domain[] domains;

    public IdentitySource() {
    }

    // Stores both arguments as given, with no checks; a null domains array is allowed, and
    // toString prints it as null.
    public IdentitySource( String name, Domain[] domains ) {
        this.name = name;
        this.domains = domains;
    }

    @versionClass(version1_5.class)
    public String getName() {
        return name;
    }

    @versionClass(version1_5.class)
    public void setName( String name ) {
        this.name = name;
    }

    @list
    @versionClass(version1_5.class)
    public Domain[] getDomains() {
        return domains;
    }

    @list
    @versionClass(version1_5.class)
    public void setDomains( Domain[] domains ) {
        this.domains = domains;
    }

    @Override
    public String toString() {
        // 160 is only the starting capacity, and the builder grows when the text is longer.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(sso.admin.IdentitySource) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                // Prefixing the element with an empty string turns a null element into the text
                // null instead of throwing.
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // Puts a comma after every element except the last; with three elements, indices 0
                // and 1 get commas and index 2 does not.
                if (i < getDynamicProperty().length-1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("name = ");
        objString.append(getName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("domains = ");
        // A null array prints null, while an empty array prints the header and the closing bracket
        // with no entries between them.
        if (getDomains() == null) {
            objString.append("null");
        } else {
            objString.append("(sso.admin.Domain) [\n");
            for (int i = 0; i < getDomains().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDomains()[i], true));
                if (i < getDomains().length-1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append("\n}");
        return objString.toString();
    }

}
