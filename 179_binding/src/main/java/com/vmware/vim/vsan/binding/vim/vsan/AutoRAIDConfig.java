/*
 * Holds a single boolean setting, assumeAutoManagedRAID, as a data object tied to the v9_1_0_0
 * version class. The getter uses the is- prefix because the value is a boolean. toString prints
 * the dynamic fields and then the flag.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

/**
 * Config for AutoRAID
 */
@versionClass(v9_1_0_0.class)
@wsdlName("VsanAutoRAIDConfig")
@data
@propertyOrder("assumeAutoManagedRAID")
public class AutoRAIDConfig extends DynamicDataImpl {

  /**
   * Fixed serialization id for this layout.
   */
  private static final long serialVersionUID = 1L;

  public boolean assumeAutoManagedRAID;

  public AutoRAIDConfig() {
  }

  /**
   * Sets the flag directly; the value is either true or false, so there is nothing to check.
   */
  public AutoRAIDConfig(boolean assumeAutoManagedRAID) {
    this.assumeAutoManagedRAID = assumeAutoManagedRAID;
  }

  /**
   * Get the assumeAutoManagedRAID property.
   * @return boolean
   */
  @versionClass(v9_1_0_0.class)
  public boolean isAssumeAutoManagedRAID() {
    return this.assumeAutoManagedRAID;
  }

  /**
   * Set the assumeAutoManagedRAID property.
   * @param assumeAutoManagedRAID
   */
  @versionClass(v9_1_0_0.class)
  public void setAssumeAutoManagedRAID(boolean assumeAutoManagedRAID) {
    this.assumeAutoManagedRAID = assumeAutoManagedRAID;
  }

  @Override
  public String toString() {
    // 120 is only the starting capacity of the builder.
    final StringBuilder objString = new StringBuilder(120);
    objString.append("(vim.vsan.AutoRAIDConfig) {\n");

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
    objString.append("assumeAutoManagedRAID = ");
    // append(boolean) writes the literal true or false.
    objString.append(isAssumeAutoManagedRAID());
    objString.append("\n}");

    return objString.toString();
  }
}
