/*
 * A data object that declares no fields of its own. The constructors pass every value to
 * VmDeployed, and toString reads the values back through inherited getters. The text lists the
 * dynamic type and dynamic properties first, then the twelve constructor values in the order the
 * constructor takes them.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@versionClass(version1.class)
@wsdlName(value = "HostPoweredOff")
@Deprecated
@data
public class HostPoweredOff extends VmDeployed {

    public HostPoweredOff() {
    }

    /**
     * Forwards all twelve arguments unchanged and in the same order; this constructor checks none
     * of them and stores nothing itself.
     */
    public HostPoweredOff(int key, String description, Calendar time, ManagedObjectReference agency, String agencyName, String solutionId, String solutionName, ManagedObjectReference agent, String agentName, ManagedObjectReference host, String hostName, ManagedObjectReference vm) {
        super(key, description, time, agency, agencyName, solutionId, solutionName, agent, agentName, host, hostName, vm);
    }


    /**
     * String presentation of this type
     */
    @Override
    public String toString() {
        // 560 is only a starting capacity; the builder grows past it, so long values are never cut
        // off.
        StringBuilder objString = new StringBuilder(560);
        objString.append("(eam.issue.HostPoweredOff) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints as null; an empty one prints only the opening and closing bracket
        // lines.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // A comma follows each element but the last, so elements whose text is a and b
                // print as "      a," and "      b" on separate lines before the closing bracket.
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
        if (getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getHost(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("hostName = ").append(getHostName()).append(",\n");
        objString.append("   ").append("vm = ");
        if (getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getVm(), false));
        }
        objString.append("\n}");
        return objString.toString();
    }

    /**
     * Java serialization checks this value when reading an instance back; changing it makes
     * previously serialized HostPoweredOff objects fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
}
