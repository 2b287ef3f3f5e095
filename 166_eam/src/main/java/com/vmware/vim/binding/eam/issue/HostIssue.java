/*
 * Issue data object that adds a host reference to the base issue's key, description and time. The
 * constructor fills the inherited part through super and then stores host. toString prints the
 * inherited values followed by host.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * propertyOrder names only host, the one property declared in this class.
 */
@versionClass(value = version1.class)
@wsdlName("HostIssue")
@Deprecated
@data
@propertyOrder(value = { "host" })
public class HostIssue extends com.vmware.vim.binding.eam.issue.Issue {

    private static final long serialVersionUID = 1L;
    // Unlike the optional references on other issue types, the host accessors carry no @optional
    // annotation. The field can still hold null, and toString handles that case.
    public ManagedObjectReference host;

    public HostIssue() {
    }

    public HostIssue(int key, String description, Calendar time, ManagedObjectReference host) {
        super(key, description, time);
        this.host = host;
    }

    // managedObjectType names HostSystem as the intended target; the setter assigns any reference
    // without checking it.
    @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
    @versionClass(value = version1.class)
    @Deprecated
    public ManagedObjectReference getHost() {
        return this.host;
    }

    @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
    @versionClass(value = version1.class)
    @Deprecated
    public void setHost(ManagedObjectReference host) {
        this.host = host;
    }

    @Override
    public String toString() {
        // 240 is a smaller starting capacity than the other issue types, which print more
        // properties; the builder grows if needed.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(eam.issue.HostIssue) {\n");
        objString.append("   ").append("dynamicType = ");
        objString.append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints as null, an empty one prints only the bracket lines, and commas
        // separate all entries but the last.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent((""+this.getDynamicProperty()[i]), true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("key = ");
        objString.append(this.getKey()).append(",\n");
        objString.append("   ").append("description = ");
        objString.append(this.getDescription()).append(",\n");
        objString.append("   ").append("time = ");
        objString.append(this.getTime()).append(",\n");
        objString.append("   ").append("host = ");
        // host is null-checked, then indented with the flag false, and is the last property before
        // the closing brace.
        if (this.getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent((""+this.getHost()), false));
        }
        objString.append("\n}");
        return objString.toString();
    }

}
