/*
 * Holds one network access rule for a file share: an address string, a permissions string and a
 * nullable allowRoot flag, each kept in a public field with plain accessors. FileShareConfig keeps
 * an array of these rules in its permission field. toString dumps the inherited dynamic data and
 * then the three fields, reading allowRoot through the deprecated isAllowRoot alias.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * @see vim.vsan.FileShareConfig#permission
 */
@versionClass(version12.class)
@wsdlName("VsanFileShareNetPermission")
@data
@propertyOrder({
    "ips",
    "permissions",
    "allowRoot"
})
public class FileShareNetPermission extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;

    // Unlike the other two fields, the ips accessors lack the optional annotation. Even so,
    // nothing here parses or checks the string, and null can still be stored.
    public String             ips;

    public String             permissions;

    // Boxed Boolean, so it has three states: true, false, and null meaning unset. Unboxing a null
    // value into a primitive boolean throws NullPointerException.
    public Boolean            allowRoot;

    public FileShareNetPermission() {
    }

    // Stores the three arguments as given, with no checks, so any of them may be null.
    public FileShareNetPermission(
            String ips,
            String permissions,
            Boolean allowRoot)
    {
        this.ips = ips;
        this.permissions = permissions;
        this.allowRoot = allowRoot;
    }

    @versionClass(version12.class)
    public String getIps(){
        return this.ips;
    }

    @versionClass(version12.class)
    public void setIps(String ips){
        this.ips = ips;
    }

    @optional
    @versionClass(version12.class)
    public String getPermissions(){
        return this.permissions;
    }

    @optional
    @versionClass(version12.class)
    public void setPermissions(String permissions){
        this.permissions = permissions;
    }

    // Deprecated alias that returns the same field as getAllowRoot; the two always agree because
    // they read one field.
    @optional
    @versionClass(version12.class)
    @Deprecated
    public Boolean isAllowRoot(){
        return this.allowRoot;
    }

    @optional
    @versionClass(version12.class)
    public Boolean getAllowRoot(){
        return this.allowRoot;
    }

    @optional
    @versionClass(version12.class)
    public void setAllowRoot(Boolean allowRoot){
        this.allowRoot = allowRoot;
    }

    public String toString() {
        // 200 is only an initial capacity hint; the builder grows if the output is longer.
        StringBuilder objString = new StringBuilder( 200 );
        objString.append("(vim.vsan.FileShareNetPermission) {\n");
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


        objString.append("   ").append("ips =");
        objString.append(" ").append(getIps()).append(",").append("\n");

        objString.append("   ").append("permissions =");
        objString.append(" ").append(getPermissions()).append(",").append("\n");

        objString.append("   ").append("allowRoot =");
        // Reads through the deprecated alias, which returns the same value as getAllowRoot; a null
        // flag prints as "null". This is the last field, so its line ends with no comma before the
        // closing brace.
        objString.append(" ").append(isAllowRoot()).append("\n");
        objString.append("}");

        return objString.toString();
    }
}
