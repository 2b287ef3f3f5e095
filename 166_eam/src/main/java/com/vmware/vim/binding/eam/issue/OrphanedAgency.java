/*
 * Holds the data for a deprecated issue about an agency, with no fields beyond those inherited
 * from AgencyIssue. The constructors delegate to the superclass, and toString prints the seven
 * inherited values in constructor order.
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
@wsdlName("OrphanedAgency")
@Deprecated
@data
public class OrphanedAgency extends AgencyIssue {

	/**
	 * Java serialization compares this fixed value, so changing it breaks older serialized
	 * instances.
	 */
	private static final long serialVersionUID = 1L;

	public OrphanedAgency() {
	}

	/**
	 * The seven values pass directly to AgencyIssue, with no checks or storage here.
	 */
	public OrphanedAgency(final int key, final String description,
			final Calendar time,
			final ManagedObjectReference agency, final String agencyName,
			final String solutionId, final String solutionName) {
		super(key, description, time, agency, agencyName, solutionId,
				solutionName);
	}

	@Override
	public String toString() {
		// The 360 starting capacity matches the shorter output and grows if needed.
		StringBuilder objString = new StringBuilder(360);
		objString.append("(eam.issue.OrphanedAgency) {\n");
		objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
		objString.append("   ").append("dynamicProperty = ");
		// A null dynamicProperty prints as null. Otherwise each entry takes one indented line,
		// with commas between entries.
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
		// A missing agency prints null instead of being passed through StringUtil.indent.
		if (getAgency() == null) {
			objString.append("null");
		} else {
			objString.append(StringUtil.indent("" + getAgency(), false));
		}
		objString.append(",\n");
		objString.append("   ").append("agencyName = ").append(getAgencyName()).append(",\n");
		objString.append("   ").append("solutionId = ").append(getSolutionId()).append(",\n");
		// solutionName is the last property, so it has no trailing comma before the closing brace.
		objString.append("   ").append("solutionName = ").append(getSolutionName());
		objString.append("\n}");
		return objString.toString();
	}
}
