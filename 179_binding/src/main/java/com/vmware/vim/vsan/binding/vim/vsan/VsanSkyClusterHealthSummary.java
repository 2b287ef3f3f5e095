/*
 * Cluster-level health data object holding one overall health string plus an array of
 * VsanSkyHealthSummary entries, carried as a serializable VMODL data type. Public fields are
 * mirrored by optional getters and setters, and toString renders the inherited dynamic properties
 * and both fields in a fixed, indented layout.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanSkyHealthSummary;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_SKY;

/**
 *
 *              Cluster level health summary.
 */
@wsdlName(value = "VsanSkyClusterHealthSummary")
@data
@versionClass(VSAN_SKY.class)
@propertyOrder(value = { "overallHealth", "hostResults", })
public class VsanSkyClusterHealthSummary
		extends DynamicDataImpl {

	// Fixed at 1 so Java serialization treats instances built from different builds of this class
	// as compatible.
	private static final long serialVersionUID = 1L;

	// properties
	public String overallHealth;

	// May be null; the constructor and setter keep the caller's array reference rather than a
	// copy.
	public VsanSkyHealthSummary[] hostResults;

	// Default constructor
	public VsanSkyClusterHealthSummary() {
	}

	// Normal constructor
	public VsanSkyClusterHealthSummary(
			String overallHealth,
			VsanSkyHealthSummary[] hostResults) {
		this.overallHealth = overallHealth;
		this.hostResults = hostResults;
	}
 
	@optional
	@versionClass(VSAN_SKY.class)
	public  String  getOverallHealth() {
		return this.overallHealth;
	}
	@optional
	@versionClass(VSAN_SKY.class)
	public void setOverallHealth(String overallHealth) {
		this.overallHealth=overallHealth;
	}

	@list
	@optional
	@versionClass(VSAN_SKY.class)
	public  VsanSkyHealthSummary[]  getHostResults() {
		return this.hostResults;
	}
	@list
	@optional
	@versionClass(VSAN_SKY.class)
	public void setHostResults(VsanSkyHealthSummary[] hostResults) {
		this.hostResults=hostResults;
	}

	@Override
	public String toString() {
		// 160 is only an initial capacity hint; the builder grows as needed.
		StringBuilder objString = new StringBuilder(160);
		objString.append("(vim.vsan.VsanSkyClusterHealthSummary) {\n");
		objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
		objString.append("   ").append("dynamicProperty = ");
		// A null dynamic property array prints the literal "null" rather than an empty bracket
		// list.
		if (getDynamicProperty() == null) {
			objString.append("null");
		} else {
			objString.append("(vmodl.DynamicProperty) [\n");
			for (int i = 0; i < getDynamicProperty().length; ++i) {
				objString.append("      ");
				objString.append(StringUtil.indent(String.valueOf(getDynamicProperty()[i]), true));
				// Comma after every element but the last: with three entries, commas follow
				// indices 0 and 1 only.
				if (i < getDynamicProperty().length - 1) {
					objString.append(",");
				}
				objString.append("\n");
			}
			objString.append("   ").append("]");
		}
		objString.append(",\n");
		objString.append("   ").append("overallHealth = ").append(getOverallHealth()).append(",\n");
		objString.append("   ").append("hostResults = ");
		if (getHostResults() == null) {
			objString.append("null");
		} else {
			objString.append("(vim.host.VsanSkyHealthSummary) [\n");
			for (int i = 0; i < getHostResults().length; ++i) {
				objString.append("      ");
				// String.valueOf turns a null entry into "null", and the text is passed through
				// StringUtil.indent before being appended.
				objString.append(StringUtil.indent(String.valueOf(getHostResults()[i]), true));
				if (i < getHostResults().length - 1) {
					objString.append(",");
				}
				objString.append("\n");
			}
			objString.append("   ").append("]");
		}
		// The last property ends with a bare newline, no comma, before the closing brace.
		objString.append("\n");
		objString.append("}");
		return objString.toString();
	}

	
}
