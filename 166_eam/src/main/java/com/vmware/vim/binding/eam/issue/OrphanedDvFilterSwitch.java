/*
 * Models a host-level issue for an orphaned dvFilterSwitch as a serializable data object with no
 * fields of its own. Both constructors defer to HostIssue. toString renders the inherited dynamic
 * type, dynamic properties, key, description, time and host as an indented block wrapped in
 * braces. The class is marked deprecated.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Indicates that there is an orphaned dvFilterSwitch currently installed on a host.
 */
@versionClass(version1.class)
@wsdlName("OrphanedDvFilterSwitch")
@Deprecated
@data
public class OrphanedDvFilterSwitch extends HostIssue {
    /**
     * Fixed serial version; changing it makes instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    public OrphanedDvFilterSwitch() {
    }

    public OrphanedDvFilterSwitch(
            int key,
            String description,
            Calendar time,
            ManagedObjectReference host) {
        super(
                key,
                description,
                time,
                host);
    }

    @Override
    public String toString() {
        // 240 is only a starting capacity; longer text makes the builder grow, nothing is cut off.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(eam.issue.OrphanedDvFilterSwitch) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");

        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");

            // Commas go only between entries: with two properties, index 0 gets a comma and index
            // 1 does not. An empty array runs no iterations and leaves just the opening and
            // closing bracket lines.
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
        objString.append("   ").append("key = ").append(getKey()).append(",\n");
        objString.append("   ").append("description = ").append(getDescription()).append(",\n");
        objString.append("   ").append("time = ").append(getTime()).append(",\n");
        objString.append("   ").append("host = ");

        // A null host prints as the literal null rather than being passed to StringUtil.indent.
        if (getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getHost(), false));
        }

        objString.append("\n}");

        return objString.toString();
    }
}
