/*
 * Holds the data for an issue about custom agent VM datastores. It adds two arrays, datastore
 * references and datastore names, to the values it inherits from NoAgentVmDatastore. The full
 * constructor passes eleven values up to the superclass and then stores both arrays. The
 * no-argument constructor leaves both arrays null until the setters or the public fields assign
 * them. toString writes the inherited values first and these two arrays last, as one indented
 * multi-line text, and prints null for any missing reference or array.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@versionClass(version1.class)
@wsdlName("NoCustomAgentVmDatastore")
@data
@propertyOrder({"customAgentVmDatastore", "customAgentVmDatastoreName"})
public class NoCustomAgentVmDatastore extends NoAgentVmDatastore {

	// Java serialization compares this fixed value, so changing it makes instances written under
	// the old value fail to deserialize.
	private static final long serialVersionUID = 1L;

	public NoCustomAgentVmDatastore() {
	}

	// Both arrays are stored exactly as passed. They are not copied, null is accepted for either,
	// and nothing checks that their lengths match.
	public NoCustomAgentVmDatastore(final int key, final String description,
			final Calendar time,
			final ManagedObjectReference agency, final String agencyName,
			final String solutionId, final String solutionName,
			final ManagedObjectReference agent, final String agentName,
			final ManagedObjectReference host, final String hostName,
			final ManagedObjectReference[] customAgentVmDatastore,
			final String[] customAgentVmDatastoreName) {
		super(key, description, time, agency, agencyName, solutionId,
				solutionName, agent, agentName, host, hostName);
		this.customAgentVmDatastore = customAgentVmDatastore;
		this.customAgentVmDatastoreName = customAgentVmDatastoreName;
	}

	// The field is public, so code can read or replace it without going through the accessors. It
	// is null after the no-argument constructor.
	public ManagedObjectReference[] customAgentVmDatastore;

	// The getter returns the stored array itself. Changing an element of the returned array
	// changes this object.
	@managedObjectType("com.vmware.vim.binding.vim.Datastore")
	@map
	@versionClass(version1.class)
	public ManagedObjectReference[] getCustomAgentVmDatastore() {
		return customAgentVmDatastore;
	}

	@managedObjectType("com.vmware.vim.binding.vim.Datastore")
	@map
	@versionClass(version1.class)
	public void setCustomAgentVmDatastore(
			ManagedObjectReference[] customAgentVmDatastore) {
		this.customAgentVmDatastore = customAgentVmDatastore;
	}

	// This array is stored apart from customAgentVmDatastore, and nothing here keeps its entries
	// aligned with the references.
	public String[] customAgentVmDatastoreName;

	@map
	@versionClass(version1.class)
	public String[] getCustomAgentVmDatastoreName() {
		return customAgentVmDatastoreName;
	}

	@map
	@versionClass(version1.class)
	public void setCustomAgentVmDatastoreName(String[] customAgentVmDatastoreName) {
		this.customAgentVmDatastoreName = customAgentVmDatastoreName;
	}

	@Override
	public String toString() {
		// 600 is only the starting capacity. The builder grows if the text turns out longer.
		StringBuilder objString = new StringBuilder(600);
		objString.append("(eam.issue.NoCustomAgentVmDatastore) {\n");
		objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
		objString.append("   ").append("dynamicProperty = ");
		// A null array prints as null. An empty array prints as the label and bracket, a newline,
		// then the closing bracket.
		if (getDynamicProperty() == null) {
			objString.append("null");
		} else {
			objString.append("(vmodl.DynamicProperty) [\n");
			for (int i = 0; i < getDynamicProperty().length; i++) {
				// "" + element turns a null entry into the text null before StringUtil.indent gets
				// it. With entries a and b, a comma follows a but not b, and each entry ends its
				// own line.
				objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
				if (i < getDynamicProperty().length - 1) {
					objString.append(",");
				}
				objString.append("\n");
			}
			objString.append("   ").append("]");
		}
		objString.append(",\n");
		// Inherited values come next, in the same order the full constructor passes them to the
		// superclass.
		objString.append("   ").append("key = ").append(getKey()).append(",\n");
		objString.append("   ").append("description = ").append(getDescription()).append(",\n");
		objString.append("   ").append("time = ").append(getTime()).append(",\n");
		objString.append("   ").append("agency = ");
		// Reference values are checked for null first so that null prints plainly; anything else
		// goes through StringUtil.indent with false.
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
		objString.append("   ").append("customAgentVmDatastore = ");
		if (getCustomAgentVmDatastore() == null) {
			objString.append("null");
		} else {
			// Datastore references use the same layout as dynamicProperty, under a (vim.Datastore)
			// label.
			objString.append("(vim.Datastore) [\n");
			for (int i = 0; i < getCustomAgentVmDatastore().length; i++) {
				objString.append("      ").append(StringUtil.indent("" + getCustomAgentVmDatastore()[i], true));
				if (i < getCustomAgentVmDatastore().length - 1) {
					objString.append(",");
				}
				objString.append("\n");
			}
			objString.append("   ").append("]");
		}
		objString.append(",\n");
		objString.append("   ").append("customAgentVmDatastoreName = ");
		if (getCustomAgentVmDatastoreName() == null) {
			objString.append("null");
		} else {
			objString.append("(STRING) [\n");
			for (int i = 0; i < getCustomAgentVmDatastoreName().length; i++) {
				// Names are appended as they are, without StringUtil.indent. A null name is
				// appended as the text null.
				objString.append("      ").append(getCustomAgentVmDatastoreName()[i]);
				if (i < getCustomAgentVmDatastoreName().length - 1) {
					objString.append(",");
				}
				objString.append("\n");
			}
			objString.append("   ").append("]");
		}
		// The last property gets no trailing comma, only a newline and the closing brace.
		objString.append("\n}");
		return objString.toString();
	}
}
