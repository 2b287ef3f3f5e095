/*
 * Carries the optional settings for updating the home object, a storage policy ProfileSpec and a
 * VsanIscsiTargetServiceDefaultConfigSpec, as a serializable data object. Its public fields sit
 * behind accessors that assign and return references unchanged. toString prints both nested
 * objects after the dynamic type and properties.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Parameters used to update the home object.
 */
@versionClass(version11.class)
@wsdlName("VsanIscsiHomeObjectSpec")
@data
@propertyOrder({
	"storagePolicy",
	"defaultConfig"
})
public class VsanIscsiHomeObjectSpec extends DynamicDataImpl {
	private static final long serialVersionUID = 1L;
	/**
	 * Storage policy to be applied to the home object.
	 */
	public ProfileSpec storagePolicy;
	/**
	 * Defaults for the iSCSI target service.
	 */
	public VsanIscsiTargetServiceDefaultConfigSpec defaultConfig;
	
	// Both settings start null; both accessors are marked optional, so either may be left unset.
	public VsanIscsiHomeObjectSpec() {
	}
	
	// Keeps the two nested objects by reference, so later changes to them show through this spec.
	public VsanIscsiHomeObjectSpec(
			ProfileSpec storagePolicy,
			VsanIscsiTargetServiceDefaultConfigSpec defaultConfig) {
		this.storagePolicy = storagePolicy;
		this.defaultConfig = defaultConfig;
	}

	@optional
	@versionClass(version11.class)
	public ProfileSpec getStoragePolicy() {
		return this.storagePolicy;
	}

	@optional
	@versionClass(version11.class)
	public void setStoragePolicy(ProfileSpec storagePolicy) {
		this.storagePolicy = storagePolicy;
	}

	@optional
	@versionClass(version11.class)
	public VsanIscsiTargetServiceDefaultConfigSpec getDefaultConfig() {
		return this.defaultConfig;
	}

	@optional
	@versionClass(version11.class)
	public void setDefaultConfig(
			VsanIscsiTargetServiceDefaultConfigSpec defaultConfig) {
		this.defaultConfig = defaultConfig;
	}

	// Prints the header, dynamicType and the dynamicProperty list, then each nested spec as its
	// own toString output, or null when it is unset.
	@Override
	public String toString() {
		// 160 is only an initial capacity; nested specs can make the text longer, and the builder
		// grows.
		StringBuilder objString = new StringBuilder(160);
		objString.append("(vim.cluster.VsanIscsiHomeObjectSpec) {\n");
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
		objString.append("storagePolicy = ");
		if (getStoragePolicy() == null) {
			objString.append("null");
		} else {
			// Passes false to the indent helper, while the dynamicProperty loop above passes true
			// for its elements.
			objString.append(StringUtil.indent("" + getStoragePolicy(), false));
		}
		objString.append(",\n");
		objString.append("   ");
		objString.append("defaultConfig = ");
		if (getDefaultConfig() == null) {
			objString.append("null");
		} else {
			objString.append(StringUtil.indent("" + getDefaultConfig(), false));
		}
		// defaultConfig is the final property, so no comma comes before the closing brace.
		objString.append("\n}");
		return objString.toString();
	}
}
