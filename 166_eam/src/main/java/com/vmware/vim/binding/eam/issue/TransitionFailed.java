/*
 * Models the issue published for an agent when a transition fails. It adds no fields to AgentIssue
 * and ties itself to version9_0 rather than version1. Both constructors defer to the superclass.
 * toString prints the dynamic type, dynamic properties, issue key, description and time, then the
 * agency, solution, agent and host details, in a fixed indented layout.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version9_0;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Issue that is published for an agent when a transition failed.
 */
@versionClass(version9_0.class)
@wsdlName("TransitionFailed")
@data
public class TransitionFailed extends AgentIssue {
    /**
     * Fixed serial version; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Nothing of its own to set; all state comes from the AgentIssue no-arg constructor.
     */
    public TransitionFailed() {
    }

    public TransitionFailed(
            int key,
            String description,
            Calendar time,
            ManagedObjectReference agency,
            String agencyName,
            String solutionId,
            String solutionName,
            ManagedObjectReference agent,
            String agentName,
            ManagedObjectReference host,
            String hostName) {
        // Passes all eleven values straight through in the superclass's parameter order. Swapping
        // two String arguments such as agencyName and solutionId would still compile but would
        // store them under the wrong names.
        super(
                key,
                description,
                time,
                agency,
                agencyName,
                solutionId,
                solutionName,
                agent,
                agentName,
                host,
                hostName);
    }

    @Override
    public String toString() {
        // 520 is just a starting capacity; the builder grows when the text is longer.
        StringBuilder objString = new StringBuilder(520);
        objString.append("(eam.issue.TransitionFailed) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");

        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");

            // Commas separate entries only: with three dynamic properties, indexes 0 and 1 get a
            // comma and index 2 does not. An empty array prints just the bracket lines.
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
        objString.append("   ").append("agency = ");

        // agency, agent and host are null-checked so a missing reference prints as null instead of
        // going through StringUtil.indent.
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
        // hostName is the last field, so it ends with a bare newline rather than a comma, and the
        // brace is appended separately.
        objString.append("   ").append("hostName = ").append(getHostName()).append("\n");
        objString.append("}");

        return objString.toString();
    }
}
