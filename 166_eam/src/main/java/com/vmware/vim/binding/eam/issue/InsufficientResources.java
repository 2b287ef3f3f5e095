/*
 * A data object, not marked deprecated, that adds no fields to VmNotDeployed. The constructors
 * pass everything up, and toString lists the inherited values. The text starts with the dynamic
 * type and dynamic properties, then follows constructor order from key to hostName.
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
 * Not enough resources to provision VM
 */
@versionClass(version1.class)
@wsdlName(value = "InsufficientResources")
@data
public class InsufficientResources extends VmNotDeployed {

    /**
     * Sets nothing itself; every inherited value stays as the VmNotDeployed no-argument
     * constructor leaves it.
     */
    public InsufficientResources() {
    }

    /**
     * Forwards the eleven arguments unchanged and in order; this constructor checks none of them.
     */
    public InsufficientResources(int key, String description, Calendar time, ManagedObjectReference agency, String agencyName, String solutionId, String solutionName, ManagedObjectReference agent, String agentName, ManagedObjectReference host, String hostName) {
        super(key, description, time, agency, agencyName, solutionId, solutionName, agent, agentName, host, hostName);
    }


    /**
     * String presentation of this type
     */
    @Override
    public String toString() {
        // 520 is only the initial capacity; longer text makes the builder grow rather than fail.
        StringBuilder objString = new StringBuilder(520);
        objString.append("(eam.issue.InsufficientResources) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                // The string form of each property is padded by six spaces and passed through
                // StringUtil.indent.
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // Plain values use StringBuilder.append directly: the int key is written in decimal, and a
        // null String or Calendar becomes the text null.
        objString.append("   ").append("key = ").append(getKey()).append(",\n");
        objString.append("   ").append("description = ").append(getDescription()).append(",\n");
        objString.append("   ").append("time = ").append(getTime()).append(",\n");
        objString.append("   ").append("agency = ");
        // References get an explicit null branch that writes null; a non-null reference has its
        // toString text passed through StringUtil.indent.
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
        // hostName ends the list, so it is written without a trailing comma before the closing
        // newline and brace.
        objString.append("   ").append("hostName = ").append(getHostName());
        objString.append("\n}");
        return objString.toString();
    }

    /**
     * Changing this serialization identifier makes instances serialized earlier fail to load with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
}
