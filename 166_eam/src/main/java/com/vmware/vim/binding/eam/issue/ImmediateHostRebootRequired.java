/*
 * A data object tied to version6_8 that declares no fields of its own. Both constructors defer to
 * VibIssue, and toString renders the inherited values as a brace-delimited block. The dynamic type
 * and dynamic properties come first, then the eleven constructor values in constructor order,
 * ending with hostName.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version6_8;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@versionClass(version6_8.class)
@wsdlName(value = "ImmediateHostRebootRequired")
@Deprecated
@data
public class ImmediateHostRebootRequired extends VibIssue {

    /**
     * Sets nothing itself; every inherited value stays as the VibIssue no-argument constructor
     * leaves it.
     */
    public ImmediateHostRebootRequired() {
    }

    /**
     * Forwards the eleven arguments unchanged and in order; this constructor checks none of them,
     * so null references and names pass straight through.
     */
    public ImmediateHostRebootRequired(int key, String description, Calendar time, ManagedObjectReference agency, String agencyName, String solutionId, String solutionName, ManagedObjectReference agent, String agentName, ManagedObjectReference host, String hostName) {
        super(key, description, time, agency, agencyName, solutionId, solutionName, agent, agentName, host, hostName);
    }


    /**
     * String presentation of this type
     */
    @Override
    public String toString() {
        // 520 is a starting capacity only; the builder enlarges itself when the text runs longer.
        StringBuilder objString = new StringBuilder(520);
        objString.append("(eam.issue.ImmediateHostRebootRequired) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                // Each element is turned into text by string concatenation, which calls its
                // toString. The result is passed to StringUtil.indent after six spaces of padding.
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
        objString.append("   ").append("agency = ");
        // A null agency prints as null; otherwise its toString text is passed through
        // StringUtil.indent.
        if (getAgency() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getAgency(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("agencyName = ").append(getAgencyName()).append(",\n");
        objString.append("   ").append("solutionId = ").append(getSolutionId()).append(",\n");
        objString.append("   ").append("solutionName = ").append(getSolutionName()).append(",\n");
        objString.append("   ").append("agent = ");
        if (getAgent() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getAgent(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("agentName = ").append(getAgentName()).append(",\n");
        objString.append("   ").append("host = ");
        if (getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getHost(), false));
        }
        objString.append(",\n");
        // hostName is the last field, so it gets no trailing comma; a newline and closing brace
        // end the block.
        objString.append("   ").append("hostName = ").append(getHostName());
        objString.append("\n}");
        return objString.toString();
    }

    /**
     * Fixed serialization identifier; altering it makes earlier serialized instances of this class
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
}
