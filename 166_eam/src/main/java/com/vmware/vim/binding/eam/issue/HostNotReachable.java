/*
 * Agent issue with no properties of its own. It takes the same eleven constructor values as
 * AgentIssue and forwards them unchanged, and it overrides only toString. Its wsdlName,
 * ManagedHostNotReachable, differs from the Java class name.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version6_8;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * toString labels its output eam.issue.HostNotReachable, not the wsdlName value.
 */
@versionClass(value = version6_8.class)
@wsdlName("ManagedHostNotReachable")
@data
public class HostNotReachable extends com.vmware.vim.binding.eam.issue.AgentIssue {

    private static final long serialVersionUID = 1L;

    public HostNotReachable() {
    }

    /**
     * There is no vm parameter here, unlike the twelve-argument VmDeployed-based issues; the
     * eleven values go to the superclass in the same order.
     */
    public HostNotReachable(int key, String description, Calendar time, ManagedObjectReference agency, String agencyName, String solutionId, String solutionName, ManagedObjectReference agent, String agentName, ManagedObjectReference host, String hostName) {
        super(key, description, time, agency, agencyName, solutionId, solutionName, agent, agentName, host, hostName);
    }

    @Override
    public String toString() {
        // 520 is only the starting capacity, slightly below the 560 used by issue types that also
        // print vm.
        StringBuilder objString = new StringBuilder(520);
        objString.append("(eam.issue.HostNotReachable) {\n");
        objString.append("   ").append("dynamicType = ");
        objString.append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints as null; an empty one prints only the bracket lines.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                // Each element becomes text through "" + element, so a null entry prints as null,
                // and a comma follows every entry except the last.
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
        objString.append("   ").append("agency = ");
        if (this.getAgency() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent((""+this.getAgency()), false));
        }
        objString.append(",\n");
        objString.append("   ").append("agencyName = ");
        objString.append(this.getAgencyName()).append(",\n");
        objString.append("   ").append("solutionId = ");
        objString.append(this.getSolutionId()).append(",\n");
        objString.append("   ").append("solutionName = ");
        objString.append(this.getSolutionName()).append(",\n");
        objString.append("   ").append("agent = ");
        if (this.getAgent() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent((""+this.getAgent()), false));
        }
        objString.append(",\n");
        objString.append("   ").append("agentName = ");
        objString.append(this.getAgentName()).append(",\n");
        objString.append("   ").append("host = ");
        // host is null-checked before being indented with the flag false.
        if (this.getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent((""+this.getHost()), false));
        }
        objString.append(",\n");
        objString.append("   ").append("hostName = ");
        // hostName is the final property, so unlike the other fields it gets no ",\n"; the closing
        // line follows it directly.
        objString.append(this.getHostName());
        objString.append("\n}");
        return objString.toString();
    }

}
