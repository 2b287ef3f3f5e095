/*
 * Issue type that carries a virtual-machine reference on top of the agent-issue properties it
 * inherits from AgentIssue. The maintenance-mode and standby issues get vm from VmDeployed, but
 * this class declares the vm field and its accessors itself. Its full constructor therefore passes
 * the first eleven arguments to the superclass and then stores vm. toString renders the inherited
 * properties first and vm last.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version8_3;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * propertyOrder lists only vm because it is the single property this class declares.
 */
@versionClass(value = version8_3.class)
@wsdlName("HostInPartialMaintenanceMode")
@data
@propertyOrder( value = {"vm"} )
public class HostInPartialMaintenanceMode extends com.vmware.vim.binding.eam.issue.AgentIssue {

    private static final long serialVersionUID = 1L;
    // Optional according to its accessors, so it may be null; toString prints null in that case.
    public ManagedObjectReference vm;

    public HostInPartialMaintenanceMode() {
    }

    // The parameter list matches the twelve-argument constructors of the VmDeployed-based
    // maintenance and standby issues, argument for argument.
    public HostInPartialMaintenanceMode(int key, String description,
            Calendar time, ManagedObjectReference agency, String agencyName,
            String solutionId, String solutionName,
            ManagedObjectReference agent, String agentName,
            ManagedObjectReference host, String hostName,
            ManagedObjectReference vm) {

        // super must be the first statement, and the AgentIssue constructor takes no vm, so vm is
        // assigned only after it returns.
        super(key, description, time, agency, agencyName,
                solutionId, solutionName, agent, agentName,
                host, hostName);
        this.vm = vm;
    }

    // managedObjectType names VirtualMachine as the intended target type; the setter stores any
    // reference without checking it.
    @managedObjectType(value = "com.vmware.vim.binding.vim.VirtualMachine")
    @optional
    @versionClass(value = version8_3.class)
    public ManagedObjectReference getVm() {
        return this.vm;
    }

    @managedObjectType(value = "com.vmware.vim.binding.vim.VirtualMachine")
    @optional
    @versionClass(value = version8_3.class)
    public void setVm(ManagedObjectReference vm) {
        this.vm = vm;
    }

    @Override
    public String toString() {
        // 560 is an initial capacity, the same as the sibling issues that print this same set of
        // properties.
        StringBuilder objString = new StringBuilder(560);
        objString.append("(eam.issue.HostInPartialMaintenanceMode) {\n");
        objString.append("   ").append("dynamicType = ");
        objString.append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints as null; an empty one prints only the bracket lines, and every entry
        // but the last is followed by a comma.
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
        // host and hostName come from AgentIssue; host is null-checked before indenting, while
        // hostName is appended as is.
        if (this.getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent((""+this.getHost()), false));
        }
        objString.append(",\n");
        objString.append("   ").append("hostName = ");
        objString.append(this.getHostName()).append(",\n");
        objString.append("   ").append("vm = ");
        // vm is read through this class's own getter and printed last, with no trailing comma
        // before the closing brace.
        if (this.getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent((""+this.getVm()), false));
        }

        objString.append("\n}");
        return objString.toString();
    }

}
