/*
 * Issue type that adds no state of its own. It reuses every property of VmDeployed, and apart from
 * its two constructors its only code is a toString that labels the output with this class's name.
 * The full constructor forwards all twelve arguments unchanged to the superclass, which holds the
 * values.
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
 * No propertyOrder appears because the class declares no properties of its own; only the version
 * and WSDL name are given here.
 */
@versionClass(value = version1.class)
@wsdlName("HostInMaintenanceMode")
@data
public class HostInMaintenanceMode extends com.vmware.vim.binding.eam.issue.VmDeployed {

    private static final long serialVersionUID = 1L;

    /**
     * Leaves every inherited property at its default; values must be supplied afterward.
     */
    public HostInMaintenanceMode() {
    }

    public HostInMaintenanceMode(int key, String description, Calendar time, ManagedObjectReference agency, String agencyName, String solutionId, String solutionName, ManagedObjectReference agent, String agentName, ManagedObjectReference host, String hostName, ManagedObjectReference vm) {
        // The arguments must stay in the superclass order: agency and its name, solution id and
        // name, agent and its name, host and its name, then vm. Swapping two adjacent String or
        // reference parameters would still compile but store the wrong values.
        super(key, description, time, agency, agencyName, solutionId, solutionName, agent, agentName, host, hostName, vm);
    }

    @Override
    public String toString() {
        // Every property is listed explicitly instead of delegating to the superclass's toString,
        // so a property added higher up will not appear here until this method is extended.
        StringBuilder objString = new StringBuilder(560);
        objString.append("(eam.issue.HostInMaintenanceMode) {\n");
        objString.append("   ").append("dynamicType = ");
        objString.append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints as null; an empty one prints just the bracket lines, and commas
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
        objString.append("   ").append("agency = ");
        // Reference properties are null-checked before indenting, while String properties such as
        // agencyName are appended directly, which also prints null for a missing value.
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
        if (this.getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent((""+this.getHost()), false));
        }
        objString.append(",\n");
        objString.append("   ").append("hostName = ");
        objString.append(this.getHostName()).append(",\n");
        objString.append("   ").append("vm = ");
        if (this.getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent((""+this.getVm()), false));
        }
        // vm is the last property, so it closes the block with no trailing comma.
        objString.append("\n}");
        return objString.toString();
    }

}
