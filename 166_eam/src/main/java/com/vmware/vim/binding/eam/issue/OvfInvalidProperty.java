/*
 * Models the issue raised when VM properties in an agent VM's OVF file are badly formatted,
 * extending AgentIssue with one optional error array. The full constructor passes the agency,
 * solution, agent and host details to the superclass, then keeps the errors. The no-arg
 * constructor leaves error null until setError or the public field supplies one. toString lists
 * the inherited values first and the errors last, in the same block format as its sibling issues.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Issue that is published when VM properties in the ovf file for an agent VM is not formatted correctly. 
 */
@versionClass(version1.class)
@wsdlName("OvfInvalidProperty")
@data
@propertyOrder({
    "error",
})
public class OvfInvalidProperty extends AgentIssue {
    // Fixed serial version; a new value would stop older serialized instances from deserializing.
    private static final long serialVersionUID = 1L;
    // The one property in propertyOrder. It is public, may be null, and null prints as the literal
    // null in toString.
    public Exception[] error;

    public OvfInvalidProperty() {
    }

    public OvfInvalidProperty(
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
            String hostName,
            Exception[] error) {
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
        // Stores the passed array itself; the caller and this object then share it.
        this.error = error;
    }

    /**
     * Get the error property. 
     */
    @list
    @versionClass(version1.class)
    @optional
    public Exception[] getError() {
        // Returns the stored array itself, so callers can change its entries in place.
        return error;
    }

    /**
     * Set the error property. 
     */
    @list
    @versionClass(version1.class)
    @optional
    public void setError(Exception[] error) {
        // Accepts null or an empty array without checks, replacing whatever was stored.
        this.error = error;
    }

    @Override
    public String toString() {
        // Initial capacity only; text beyond 560 characters makes the builder grow.
        StringBuilder objString = new StringBuilder(560);
        objString.append("(eam.issue.OvfInvalidProperty) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");

        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");

            // Each dynamic property goes through StringUtil.indent with true. An empty array
            // prints only the two bracket lines.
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

        // A null-checked reference prints as null; otherwise its string form goes through
        // StringUtil.indent with false.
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
        objString.append("   ").append("hostName = ").append(getHostName()).append(",\n");
        objString.append("   ").append("error = ");

        if (getError() == null) {
            objString.append("null");
        } else {
            // Entries are listed under a vmodl.MethodFault header, each using its own toString.
            objString.append("(vmodl.MethodFault) [\n");

            for (int i = 0; i < getError().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getError()[i], true));

                // Separator rule: for two errors, a comma follows index 0 only; for one error,
                // none is written.
                if (i < getError().length - 1) {
                    objString.append(",");
                }

                objString.append("\n");
            }

            objString.append("   ").append("]");
        }

        // No comma after the last field; the closing brace ends the block on its own line.
        objString.append("\n}");

        return objString.toString();
    }
}
