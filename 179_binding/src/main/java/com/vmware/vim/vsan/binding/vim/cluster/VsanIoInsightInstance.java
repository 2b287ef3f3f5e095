/*
 * Holds one IO Insight run as a serializable data object: its name, state string, start and end
 * times, per-host info array, and the UUID arrays of the hosts and VMs involved. Each value lives
 * in a public field that its getter and setter read and write directly, with no checks or copies,
 * so both access paths see the same state. The annotations give each property its wire name,
 * version and list or map shape. toString renders every property in the declared property order.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanHostIoInsightInfo;
import com.vmware.vim.vsan.binding.vsan.version.version14;

import java.util.Calendar;

/**
 * The description of an instance of IO Insight, aggregating the
 * IoInsightInfos of the hosts it ran on.
 */
@versionClass(version14.class)
@wsdlName("VsanIoInsightInstance")
@data
@propertyOrder({
	"runName",
	"state",
	"startTime",
	"endTime",
	"hostsIoInsightInfo",
	"hostUuids",
	"vmUuids"
})
public class VsanIoInsightInstance extends DynamicDataImpl {
	private static final long serialVersionUID = 1L;
	/**
	 * Name of this run.
	 */
	public String runName;
	/**
	 * Running state of this instance, see VsanIoInsightInstanceState.
	 */
	public String state;
	/**
	 * Start time of this instance
	 */
	public Calendar startTime;
	/**
	 * End time of this instance
	 */
	public Calendar endTime;
	/**
	 * IoInsightInfo from each of the hosts
	 */
	public VsanHostIoInsightInfo[] hostsIoInsightInfo;
	/**
	 * The host UUIDs from which the IO Insight is run
	 */
	public String[] hostUuids;
	/**
	 * The VM UUIDs on which the IO Insight is run
	 */
	public String[] vmUuids;
	
	// Leaves every field null. That includes runName, the one property whose accessors carry no
	// @optional mark.
	public VsanIoInsightInstance() {
	}
	
	// Stores each argument as given in the matching field. Arrays are kept by reference, so later
	// changes to the caller's arrays show through this object.
	public VsanIoInsightInstance(
			String runName,
			String state,
			Calendar startTime,
			Calendar endTime,
			VsanHostIoInsightInfo[] hostsIoInsightInfo,
			String[] hostUuids,
			String[] vmUuids) {
		this.runName = runName;
		this.state = state;
		this.startTime = startTime;
		this.endTime = endTime;
		this.hostsIoInsightInfo = hostsIoInsightInfo;
		this.hostUuids = hostUuids;
		this.vmUuids = vmUuids;
	}

	@versionClass(version14.class)
	public String getRunName() {
		return this.runName;
	}

	@versionClass(version14.class)
	public void setRunName(String runName) {
		this.runName = runName;
	}

	@optional
	@versionClass(version14.class)
	public String getState() {
		return this.state;
	}

	@optional
	@versionClass(version14.class)
	public void setState(String state) {
		this.state = state;
	}

	@optional
	@versionClass(version14.class)
	public Calendar getStartTime() {
		return this.startTime;
	}

	@optional
	@versionClass(version14.class)
	public void setStartTime(Calendar startTime) {
		this.startTime = startTime;
	}

	@optional
	@versionClass(version14.class)
	public Calendar getEndTime() {
		return this.endTime;
	}

	@optional
	@versionClass(version14.class)
	public void setEndTime(Calendar endTime) {
		this.endTime = endTime;
	}

	@list
	@optional
	@versionClass(version14.class)
	public VsanHostIoInsightInfo[] getHostsIoInsightInfo() {
		return this.hostsIoInsightInfo;
	}

	@list
	@optional
	@versionClass(version14.class)
	public void setHostsIoInsightInfo(VsanHostIoInsightInfo[] hostsIoInsightInfo) {
		this.hostsIoInsightInfo = hostsIoInsightInfo;
	}

	// The UUID arrays carry the @map mark while hostsIoInsightInfo carries @list. The binding
	// layer therefore describes the two kinds of array differently, even though both are plain
	// Java arrays here.
	@map
	@optional
	@versionClass(version14.class)
	public String[] getHostUuids() {
		return this.hostUuids;
	}

	@map
	@optional
	@versionClass(version14.class)
	public void setHostUuids(String[] hostUuids) {
		this.hostUuids = hostUuids;
	}

	@map
	@optional
	@versionClass(version14.class)
	public String[] getVmUuids() {
		return this.vmUuids;
	}

	@map
	@optional
	@versionClass(version14.class)
	public void setVmUuids(String[] vmUuids) {
		this.vmUuids = vmUuids;
	}

	// Builds a multi-line dump. A type header comes first, then dynamicType, dynamicProperty and
	// the seven properties, each on its own line indented three spaces and ending with a comma.
	// Array elements are indented six spaces.
	@Override
	public String toString() {
		// 360 is only the starting capacity; the builder grows as needed for long arrays.
		StringBuilder objString = new StringBuilder(360);
		objString.append("(vim.cluster.VsanIoInsightInstance) {\n");
		objString.append("   ");
		objString.append("dynamicType = ");
		objString.append(getDynamicType());
		objString.append(",\n");
		objString.append("   ");
		objString.append("dynamicProperty = ");
		if (getDynamicProperty() == null) {
			objString.append("null");
		} else {
			objString.append("(vmodl.DynamicProperty) [\n");
			// A comma follows every element but the last. With two properties, the first line ends
			// with a comma and the second does not. An empty array yields only the opening and
			// closing bracket lines.
			for (int i = 0; i < getDynamicProperty().length; i++) {
				objString.append("      ");
				// Concatenating with an empty string turns a null element into the text null
				// instead of throwing.
				objString.append(StringUtil.indent(""
						+ getDynamicProperty()[i], true));
				if (i < getDynamicProperty().length - 1) {
					objString.append(",");
				}
				objString.append("\n");
			}
			objString.append("   ");
			objString.append("]");
		}
		objString.append(",\n");
		objString.append("   ");
		objString.append("runName = ");
		objString.append(getRunName());
		objString.append(",\n");
		objString.append("   ");
		objString.append("state = ");
		objString.append(getState());
		objString.append(",\n");
		objString.append("   ");
		objString.append("startTime = ");
		objString.append(getStartTime());
		objString.append(",\n");
		objString.append("   ");
		objString.append("endTime = ");
		objString.append(getEndTime());
		objString.append(",\n");
		objString.append("   ");
		objString.append("hostsIoInsightInfo = ");
		if (getHostsIoInsightInfo() == null) {
			objString.append("null");
		} else {
			objString.append("(vim.host.VsanHostIoInsightInfo) [\n");
			for (int i = 0; i < getHostsIoInsightInfo().length;i++) {
				objString.append("      ");
				objString.append(StringUtil.indent(""
						+ getHostsIoInsightInfo()[i], true));
				if (i < getHostsIoInsightInfo().length - 1) {
					objString.append(",");
				}
				objString.append("\n");
			}
			objString.append("   ");
			objString.append("]");
		}
		objString.append(",\n");
		objString.append("   ");
		objString.append("hostUuids = ");
		if (getHostUuids() == null) {
			objString.append("null");
		} else {
			// UUID strings are appended bare, without the indent call used for nested data
			// objects. StringBuilder appends a null element as null.
			objString.append("(STRING) [\n");
			for (int i = 0; i < getHostUuids().length;i++) {
				objString.append("      ");
				objString.append(getHostUuids()[i]);
				if (i < getHostUuids().length - 1) {
					objString.append(",");
				}
				objString.append("\n");
			}
			objString.append("   ");
			objString.append("]");
		}
		objString.append(",\n");
		objString.append("   ");
		objString.append("vmUuids = ");
		if (getVmUuids() == null) {
			objString.append("null");
		} else {
			objString.append("(STRING) [\n");
			for (int i = 0; i < getVmUuids().length;i++) {
				objString.append("      ");
				objString.append(getVmUuids()[i]);
				if (i < getVmUuids().length - 1) {
					objString.append(",");
				}
				objString.append("\n");
			}
			objString.append("   ");
			objString.append("]");
		}
		// The last property line gets no trailing comma, and the closing brace goes on its own
		// line.
		objString.append("\n}");
		return objString.toString();
	}
}
