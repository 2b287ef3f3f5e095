/*
 * Groups an application's id, token and encryption public key into one data object, marked
 * @internal and tied to the VSAN_DEV_MODE version class. The three values are public String fields
 * with matching getters and setters, and nothing validates them. toString lists the dynamic fields
 * and then id, token and key in @propertyOrder sequence.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE;

/**
 * ApplicationInstance holds the id, token and encryption public key of an application.
 * @internal
 */
@internal
@versionClass(VSAN_DEV_MODE.class)
@wsdlName("VsanApplicationInstance")
@data
@propertyOrder({"id", "token", "encryptionPublicKey"})
public class ApplicationInstance extends DynamicDataImpl {

  // Fixed serialization id; changing it breaks reading instances serialized earlier.
  private static final long serialVersionUID = 1L;

  public String id;

  public String token;

  public String encryptionPublicKey;

  // Leaves all three strings null.
  public ApplicationInstance() {
  }

  // Stores the three arguments as given; null and empty strings are accepted.
  public ApplicationInstance(String id, String token, String encryptionPublicKey) {
    this.id = id;
    this.token = token;
    this.encryptionPublicKey = encryptionPublicKey;
  }

  /**
   * Get the id property.
   * @return String
   */
  @versionClass(VSAN_DEV_MODE.class)
  public String getId() {
    return this.id;
  }

  /**
   * Set the id property.
   * @param id
   */
  @versionClass(VSAN_DEV_MODE.class)
  public void setId(String id) {
    this.id = id;
  }

  /**
   * Get the token property.
   * @return String
   */
  @versionClass(VSAN_DEV_MODE.class)
  public String getToken() {
    return this.token;
  }

  /**
   * Set the token property.
   * @param token
   */
  @versionClass(VSAN_DEV_MODE.class)
  public void setToken(String token) {
    this.token = token;
  }

  /**
   * Get the encryptionPublicKey property.
   * @return String
   */
  @versionClass(VSAN_DEV_MODE.class)
  public String getEncryptionPublicKey() {
    return this.encryptionPublicKey;
  }

  /**
   * Set the encryptionPublicKey property.
   * @param encryptionPublicKey
   */
  @versionClass(VSAN_DEV_MODE.class)
  public void setEncryptionPublicKey(String encryptionPublicKey) {
    this.encryptionPublicKey = encryptionPublicKey;
  }

  @Override
  public String toString() {
    // 200 is only the starting capacity of the builder.
    final StringBuilder objString = new StringBuilder(200);
    objString.append("(vim.vsan.ApplicationInstance) {\n");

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
        objString.append(
            StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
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
    objString.append("id = ");
    objString.append(getId());
    objString.append(",\n");

    objString.append("   ");
    objString.append("token = ");
    // The token is printed in full, with no masking, so the dump exposes it.
    objString.append(getToken());
    objString.append(",\n");

    objString.append("   ");
    objString.append("encryptionPublicKey = ");
    // Appended directly; null prints null.
    objString.append(getEncryptionPublicKey());
    // The last field closes the object without a trailing comma.
    objString.append("\n}");

    return objString.toString();
  }
}
