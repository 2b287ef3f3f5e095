/*
 * Holds one optional Long capacity value, which may be null. BlockBackingDetails extends this type
 * and passes capacityInMb through this constructor. toString prints the type tag, dynamicType,
 * dynamicProperty and the capacity.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version11;

@versionClass(version11.class)
@wsdlName("CnsBackingObjectDetails")
@data
@propertyOrder("capacityInMb")
public class BackingObjectDetails extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Long rather than long, so null can stand for no value; toString prints that case as
     * null.
     */
    public Long capacityInMb;

    public BackingObjectDetails() {
    }

    /**
     * Stores the argument as given, including null; subclasses reach this field through this
     * constructor.
     */
    public BackingObjectDetails(
        Long capacityInMb
    ) {
        this.capacityInMb = capacityInMb;
    }

    @optional
    @versionClass(version11.class)
    public Long getCapacityInMb() {
        return this.capacityInMb;
    }

    @optional
    @versionClass(version11.class)
    public void setCapacityInMb(Long capacityInMb) {
        this.capacityInMb = capacityInMb;
    }

  @Override
  public String toString() {
    StringBuilder objString = new StringBuilder(120);
    objString.append("(vim.cns.BackingObjectDetails) {\n");
    objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
    objString.append("   ").append("dynamicProperty = ");
    if (this.getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(vmodl.DynamicProperty) [\n");
      // A dynamic property list of length one prints its single entry with no comma.
      for (int i = 0; i < this.getDynamicProperty().length; i++) {
        objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
        if (i < this.getDynamicProperty().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    objString.append(",\n");
    // As the last field, its line ends with a newline and no comma, and the closing brace follows
    // in the next append.
    objString.append("   ").append("capacityInMb = ").append(this.getCapacityInMb()).append("\n");
    objString.append("}");
    return objString.toString();
  }

}
