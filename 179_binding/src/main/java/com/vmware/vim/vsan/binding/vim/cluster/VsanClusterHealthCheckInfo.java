/*
 * Carries four strings naming a test and its group, with getters, setters and a toString that
 * prints them after the inherited dynamic fields. testId and groupId carry no @optional annotation
 * while testName and groupName do, but no code here enforces that, so the constructor and setters
 * still accept null for any of them.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * This data class describes VsanClusterHealthCheckInfo objectType.
 *
 */
@versionClass(version3.class)
@wsdlName("VsanClusterHealthCheckInfo")
@data
@propertyOrder({
    "testId",
    "testName",
    "groupId",
    "groupName"})
public class VsanClusterHealthCheckInfo
    extends DynamicDataImpl {
    // Fixed at 1L so standard Java serialization sees builds as compatible; changing it breaks
    // deserializing older serialized instances.
    private static final long serialVersionUID = 1L;

    public String testId;
    public String testName;
    public String groupId;
    public String groupName;

    // Leaves all four strings null until set.
    public VsanClusterHealthCheckInfo() {

    }

    // Assigns arguments in @propertyOrder order with no checks; passing them out of order silently
    // swaps ids and names, since all four parameters are Strings.
    public VsanClusterHealthCheckInfo(
            String testId,
            String testName,
            String groupId,
            String groupName) {
        this.testId = testId;
        this.testName = testName;
        this.groupId = groupId;
        this.groupName = groupName;
    }

    // Accessors are annotated with version3, the same version as the class.
    @versionClass(version3.class)
    public String getTestId() {
        return this.testId;
    }

    @versionClass(version3.class)
    public void setTestId(String testId) {
        this.testId = testId;
    }

    @optional
    @versionClass(version3.class)
    public String getTestName() {
        return this.testName;
    }

    @optional
    @versionClass(version3.class)
    public void setTestName(String testName) {
        this.testName = testName;
    }

    @versionClass(version3.class)
    public String getGroupId() {
        return this.groupId;
    }

    @versionClass(version3.class)
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    @optional
    @versionClass(version3.class)
    public String getGroupName() {
        return this.groupName;
    }

    @optional
    @versionClass(version3.class)
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public String toString() {
        // 240 is only a starting capacity; longer strings make the builder grow.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.cluster.VsanClusterHealthCheckInfo) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null dynamicProperty array prints null instead of a bracketed list.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + 
                        String.valueOf(getDynamicProperty()[i]), true));
                // Comma after every element except the last, so a single element prints with no
                // comma.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // Strings are appended unquoted, and a null field prints the literal null.
        objString.append("   ").append("testId = ").append(getTestId()).append(",\n");
        objString.append("   ").append("testName = ").append(getTestName()).append(",\n");
        objString.append("   ").append("groupId = ").append(getGroupId()).append(",\n");
        // The last field ends with a plain newline instead of ",\n" before the closing brace.
        objString.append("   ").append("groupName = ").append(getGroupName()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
