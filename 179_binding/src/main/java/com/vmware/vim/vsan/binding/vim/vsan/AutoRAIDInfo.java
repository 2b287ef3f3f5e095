/*
 * Reports two failure-tolerance counts as a data object tied to the v9_1_0_0 version class. The
 * host count is a primitive long that is always present. The sub count is a boxed Long whose
 * accessors are marked @optional, so it can be null. toString prints the dynamic fields and then
 * both counts in order.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

/**
 * AutoRAIDInfo
 */
@versionClass(v9_1_0_0.class)
@wsdlName("VsanAutoRAIDInfo")
@data
@propertyOrder({"hostFailuresToTolerate", "subFailuresToTolerate"})
public class AutoRAIDInfo extends DynamicDataImpl {

  // Fixed serialization id for this layout.
  private static final long serialVersionUID = 1L;

  // Primitive long with no @optional; it is 0 after the no-argument constructor.
  public long hostFailuresToTolerate;

  // Boxed Long, so null means unset; assigning a null value to a long variable throws
  // NullPointerException on unboxing.
  public Long subFailuresToTolerate;

  public AutoRAIDInfo() {
  }

  // Accepts null for the second argument, and a plain long value passed there is autoboxed.
  public AutoRAIDInfo(long hostFailuresToTolerate, Long subFailuresToTolerate) {
    this.hostFailuresToTolerate = hostFailuresToTolerate;
    this.subFailuresToTolerate = subFailuresToTolerate;
  }

  /**
   * Get the hostFailuresToTolerate property.
   * @return long
   */
  @versionClass(v9_1_0_0.class)
  public long getHostFailuresToTolerate() {
    return this.hostFailuresToTolerate;
  }

  /**
   * Set the hostFailuresToTolerate property.
   * @param hostFailuresToTolerate
   */
  @versionClass(v9_1_0_0.class)
  public void setHostFailuresToTolerate(long hostFailuresToTolerate) {
    this.hostFailuresToTolerate = hostFailuresToTolerate;
  }

  /**
   * Get the subFailuresToTolerate property.
   * @return Long
   */
  @optional
  @versionClass(v9_1_0_0.class)
  public Long getSubFailuresToTolerate() {
    return this.subFailuresToTolerate;
  }

  /**
   * Set the subFailuresToTolerate property.
   * @param subFailuresToTolerate
   */
  @optional
  @versionClass(v9_1_0_0.class)
  public void setSubFailuresToTolerate(Long subFailuresToTolerate) {
    this.subFailuresToTolerate = subFailuresToTolerate;
  }

  @Override
  public String toString() {
    // 160 is only the starting capacity.
    final StringBuilder objString = new StringBuilder(160);
    objString.append("(vim.vsan.AutoRAIDInfo) {\n");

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
    objString.append("hostFailuresToTolerate = ");
    // A primitive is printed as a number, for example 1.
    objString.append(getHostFailuresToTolerate());
    objString.append(",\n");

    objString.append("   ");
    objString.append("subFailuresToTolerate = ");
    // Printed through append(Object), so an unset value prints null and 2L prints 2.
    objString.append(getSubFailuresToTolerate());
    // The last field closes the object without a comma.
    objString.append("\n}");

    return objString.toString();
  }
}
