/*
 * Carries the two optional filters of a query for IO Insight instances, a state string and an
 * entity reference ID, as a serializable data object. The filters are public fields behind plain
 * accessors. toString prints both after the dynamic type and properties.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version14;

/**
 * It specifies query condition for a given IoInsightInstance(s),
 * by instance state and entity reference ID.
 */
@versionClass(version14.class)
@wsdlName("VsanIoInsightInstanceQuerySpec")
@data
@propertyOrder({
	"state",
	"entityRefId"
})
public class VsanIoInsightInstanceQuerySpec extends DynamicDataImpl {
	private static final long serialVersionUID = 1L;
	/**
	 * Running state of this instance to be queried
	 */
	public String state;
	/**
	 * Reference ID of the entity to be queried
	 */
	public String entityRefId;
	
	// Leaves both filters null. Both accessors are marked optional, so either may stay unset.
	public VsanIoInsightInstanceQuerySpec() {
	}
	
	// Assigns the two filters in property order, state then entityRefId, with no checks.
	public VsanIoInsightInstanceQuerySpec(
			String state,
			String entityRefId) {
		this.state = state;
		this.entityRefId = entityRefId;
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
	public String getEntityRefId() {
		return this.entityRefId;
	}

	@optional
	@versionClass(version14.class)
	public void setEntityRefId(String entityRefId) {
		this.entityRefId = entityRefId;
	}

	// Uses the same layout as the other data objects: header, dynamicType, then dynamicProperty
	// with a comma after every entry but the last, then state and entityRefId. A null string field
	// prints as null.
	@Override
	public String toString() {
		StringBuilder objString = new StringBuilder(160);
		objString.append("(vim.cluster.VsanIoInsightInstanceQuerySpec) {\n");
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
			for (int i = 0; i < getDynamicProperty().length; i++) {
				objString.append("      ");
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
		objString.append("state = ");
		objString.append(getState());
		objString.append(",\n");
		objString.append("   ");
		objString.append("entityRefId = ");
		objString.append(getEntityRefId());
		// entityRefId is the final property, so the closing brace follows it instead of a comma.
		objString.append("\n}");
		return objString.toString();
	}
}
