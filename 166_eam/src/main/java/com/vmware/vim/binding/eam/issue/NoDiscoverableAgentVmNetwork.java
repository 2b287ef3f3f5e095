/*
 * Holds the data for a deprecated issue about agent VM networks and adds no fields. Its
 * constructors hand every value to VmNotDeployed, and toString prints those inherited values in
 * constructor order as an indented block.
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
@wsdlName("NoDiscoverableAgentVmNetwork")
@Deprecated
@data
public class NoDiscoverableAgentVmNetwork extends VmNotDeployed {

	/**
	 * The fixed serialVersionUID must stay unchanged for earlier serialized instances to stay
	 * readable.
	 */
	private static final long serialVersionUID = 1L;

	public NoDiscoverableAgentVmNetwork() {
	}

	/**
	 * Arguments pass unchanged to VmNotDeployed, and the subclass stores nothing itself.
	 */
	public NoDiscoverableAgentVmNetwork(final int key, final String description,
			final Calendar time,
			final ManagedObjectReference agency, final String agencyName,
			final String solutionId, final String solutionName,
			final ManagedObjectReference agent, final String agentName,
			final ManagedObjectReference host, final String hostName) {
		super(key, description, time, agency, agencyName, solutionId,
				solutionName, agent, agentName, host, hostName);
	}

	@Override
	public String toString() {
		// 520 is just an initial capacity for the builder.
		StringBuilder objString = new StringBuilder(520);
		objString.append("(eam.issue.NoDiscoverableAgentVmNetwork) {\n");
		objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
		objString.append("   ").append("dynamicProperty = ");
		// For a dynamicProperty array of two entries, the output is the label line, two indented
		// entry lines with a comma after the first only, and a closing bracket.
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
		objString.append("   ").append("key = ").append(getKey()).append(",\n");
		objString.append("   ").append("description = ").append(getDescription()).append(",\n");
		objString.append("   ").append("time = ").append(getTime()).append(",\n");
		objString.append("   ").append("agency = ");
		// Each reference is checked for null before it is indented, so missing values show plainly
		// as null.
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
		// The final property ends without a comma; only the closing brace follows.
		objString.append("   ").append("hostName = ").append(getHostName());
		objString.append("\n}");
		return objString.toString();
	}
}
