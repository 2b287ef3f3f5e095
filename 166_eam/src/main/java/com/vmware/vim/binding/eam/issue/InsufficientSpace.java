/*
 * A data object that adds no fields to VmNotDeployed. Its two constructors defer to that class,
 * and toString renders the inherited state as a brace-delimited block. After the dynamic type and
 * dynamic properties, values appear in the order the full constructor takes them, key first and
 * hostName last.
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
 * Insufficient datastore space to provision VM
 */
@versionClass(version1.class)
@wsdlName(value = "InsufficientSpace")
@data
public class InsufficientSpace extends VmNotDeployed {

    /**
     * Adds nothing to the VmNotDeployed no-argument constructor, so every inherited value keeps
     * the state that constructor gives it.
     */
    public InsufficientSpace() {
    }

    /**
     * Passes all eleven arguments up unchanged and in order; no argument is checked here.
     */
    public InsufficientSpace(int key, String description, Calendar time, ManagedObjectReference agency, String agencyName, String solutionId, String solutionName, ManagedObjectReference agent, String agentName, ManagedObjectReference host, String hostName) {
        super(key, description, time, agency, agencyName, solutionId, solutionName, agent, agentName, host, hostName);
    }


    /**
     * String presentation of this type
     */
    @Override
    public String toString() {
        // Initial capacity only; the builder expands when the rendered values exceed 520
        // characters.
        StringBuilder objString = new StringBuilder(520);
        objString.append("(eam.issue.InsufficientSpace) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints as null; an empty array prints the two bracket lines with nothing
        // between them.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // Every element except the last is followed by a comma, so a single property
                // prints with no comma at all.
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
        // A null host prints as null; any other host has its toString text passed through
        // StringUtil.indent.
        if (getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getHost(), false));
        }
        objString.append(",\n");
        // The final field has no trailing comma; a newline and closing brace end the text.
        objString.append("   ").append("hostName = ").append(getHostName());
        objString.append("\n}");
        return objString.toString();
    }

    /**
     * Java serialization reads this identifier back; changing it makes earlier serialized
     * InsufficientSpace objects fail to load.
     */
    private static final long serialVersionUID = 1L;
}
