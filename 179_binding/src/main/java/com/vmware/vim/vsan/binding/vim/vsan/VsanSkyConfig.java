/*
 * Configuration data object that switches the feature on or off and carries an object store
 * location (URL and bucket) plus two credentials. The credential accessors are tagged @secret, and
 * toString never prints their values, only whether each is null. The enabled flag is the only
 * property whose accessors lack @optional; the other four may be null.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.secret;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_SKY;

/**
 *
 *              VSAN SKY config User provides its Object Storage info to enable
 *              VSAN SKY feature.
 */
@wsdlName(value = "VsanSkyConfig")
@data
@versionClass(VSAN_SKY.class)
@propertyOrder(value = { "enabled", "objectStoreUrl", "bucketName", "objectStoreAccessKey", "objectStoreSecretKey", })
public class VsanSkyConfig
		extends DynamicDataImpl {

	// Fixed at 1 so serialized instances stay compatible across builds.
	private static final long serialVersionUID = 1L;

	// properties
	public boolean enabled;

	// Optional; null means no object store URL was supplied.
	public String objectStoreUrl;

	public String bucketName;

	// Held as a plain String; masking happens only in toString, and the field and getter return
	// the value as set.
	public String objectStoreAccessKey;

	// Same handling as the access key: stored as set, masked only in toString output.
	public String objectStoreSecretKey;

	// Default constructor
	public VsanSkyConfig() {
	}

	// Normal constructor
	public VsanSkyConfig(
			boolean enabled,
			String objectStoreUrl,
			String bucketName,
			String objectStoreAccessKey,
			String objectStoreSecretKey) {
		// Constructor arguments follow the @propertyOrder sequence: enabled, URL, bucket, access
		// key, secret key.
		this.enabled = enabled;
		this.objectStoreUrl = objectStoreUrl;
		this.bucketName = bucketName;
		this.objectStoreAccessKey = objectStoreAccessKey;
		this.objectStoreSecretKey = objectStoreSecretKey;
	}
 
	// Primitive boolean, so the default constructor leaves it false and it can never be null.
	@versionClass(VSAN_SKY.class)
	public  boolean  isEnabled() {
		return this.enabled;
	}
	@versionClass(VSAN_SKY.class)
	public void setEnabled(boolean enabled) {
		this.enabled=enabled;
	}

	@optional
	@versionClass(VSAN_SKY.class)
	public  String  getObjectStoreUrl() {
		return this.objectStoreUrl;
	}
	@optional
	@versionClass(VSAN_SKY.class)
	public void setObjectStoreUrl(String objectStoreUrl) {
		this.objectStoreUrl=objectStoreUrl;
	}

	@optional
	@versionClass(VSAN_SKY.class)
	public  String  getBucketName() {
		return this.bucketName;
	}
	@optional
	@versionClass(VSAN_SKY.class)
	public void setBucketName(String bucketName) {
		this.bucketName=bucketName;
	}

	@secret
	@optional
	@versionClass(VSAN_SKY.class)
	public  String  getObjectStoreAccessKey() {
		return this.objectStoreAccessKey;
	}
	@secret
	@optional
	@versionClass(VSAN_SKY.class)
	public void setObjectStoreAccessKey(String objectStoreAccessKey) {
		this.objectStoreAccessKey=objectStoreAccessKey;
	}

	@secret
	@optional
	@versionClass(VSAN_SKY.class)
	public  String  getObjectStoreSecretKey() {
		return this.objectStoreSecretKey;
	}
	@secret
	@optional
	@versionClass(VSAN_SKY.class)
	public void setObjectStoreSecretKey(String objectStoreSecretKey) {
		this.objectStoreSecretKey=objectStoreSecretKey;
	}

	@Override
	public String toString() {
		// 280 is an initial capacity hint sized for five properties; the builder grows if needed.
		StringBuilder objString = new StringBuilder(280);
		objString.append("(vim.vsan.VsanSkyConfig) {\n");
		objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
		objString.append("   ").append("dynamicProperty = ");
		if (getDynamicProperty() == null) {
			objString.append("null");
		} else {
			objString.append("(vmodl.DynamicProperty) [\n");
			for (int i = 0; i < getDynamicProperty().length; ++i) {
				objString.append("      ");
				objString.append(StringUtil.indent(String.valueOf(getDynamicProperty()[i]), true));
				if (i < getDynamicProperty().length - 1) {
					objString.append(",");
				}
				objString.append("\n");
			}
			objString.append("   ").append("]");
		}
		objString.append(",\n");
		// enabled prints as true or false; URL and bucket print their raw values, or "null".
		objString.append("   ").append("enabled = ").append(isEnabled()).append(",\n");
		objString.append("   ").append("objectStoreUrl = ").append(getObjectStoreUrl()).append(",\n");
		objString.append("   ").append("bucketName = ").append(getBucketName()).append(",\n");
		objString.append("   ").append("objectStoreAccessKey = ");
		// Any non-null key prints as "(not shown)", so output only reveals whether a key is set.
		if (getObjectStoreAccessKey() == null) {
			objString.append("null");
		} else {
			objString.append("(not shown)");
		}
		objString.append(",\n");
		objString.append("   ").append("objectStoreSecretKey = ");
		if (getObjectStoreSecretKey() == null) {
			objString.append("null");
		} else {
			objString.append("(not shown)");
		}
		// The final property takes no trailing comma before the closing brace.
		objString.append("\n");
		objString.append("}");
		return objString.toString();
	}

	
}
