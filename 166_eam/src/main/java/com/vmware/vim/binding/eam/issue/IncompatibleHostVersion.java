/*
 * A deprecated data object that adds no fields to VmNotDeployed. The constructors pass everything
 * up, and toString prints the inherited state. Output starts with the dynamic type and dynamic
 * properties, then follows the eleven constructor arguments in order from key to hostName.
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
 * Creation of VM on a host version that VM hardware is not compatible with.
 */
@versionClass(version1.class)
@wsdlName(value = "IncompatibleHostVersion")
@Deprecated
@data
public class IncompatibleHostVersion extends VmNotDeployed {

    /**
     * Assigns nothing itself; inherited values stay as the VmNotDeployed no-argument constructor
     * leaves them.
     */
    public IncompatibleHostVersion() {
    }

    /**
     * Forwards all eleven arguments unchanged, in the same order that toString later prints them;
     * no argument is checked here.
     */
    public IncompatibleHostVersion(int key, String description, Calendar time, ManagedObjectReference agency, String agencyName, String solutionId, String solutionName, ManagedObjectReference agent, String agentName, ManagedObjectReference host, String hostName) {
        super(key, description, time, agency, agencyName, solutionId, solutionName, agent, agentName, host, hostName);
    }


    /**
     * String presentation of this type
     */
    @Override
    public String toString() {
        // Starting capacity only; the builder grows if the rendered values exceed 520 characters.
        StringBuilder objString = new StringBuilder(520);
        objString.append("(eam.issue.IncompatibleHostVersion) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null property array prints as null, while an empty array yields just the opening line
        // and the closing bracket.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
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
        // The int key is appended in decimal. A null description or time prints as null through
        // StringBuilder.append, so these plain values need no null check.
        objString.append("   ").append("key = ").append(getKey()).append(",\n");
        objString.append("   ").append("description = ").append(getDescription()).append(",\n");
        objString.append("   ").append("time = ").append(getTime()).append(",\n");
        objString.append("   ").append("agency = ");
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
        // No comma after hostName, the final field; the block closes with a newline and brace.
        objString.append("   ").append("hostName = ").append(getHostName());
        objString.append("\n}");
        return objString.toString();
    }

    /**
     * Java serialization compares this identifier on read; changing it breaks loading of instances
     * serialized before the change.
     */
    private static final long serialVersionUID = 1L;
}
