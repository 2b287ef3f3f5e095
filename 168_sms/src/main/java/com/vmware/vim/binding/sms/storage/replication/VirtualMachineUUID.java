/*
 * Identifies a virtual machine by one vmInstanceUUID string, as a VirtualMachineId subtype tagged
 * for version11 whose propertyOrder lists only that field. The value is set through the
 * one-argument constructor, or through the no-argument constructor followed by setVmInstanceUUID.
 * The public field, getter and setter all read or write the same state with no checks, so a null
 * value is stored as is. toString renders the inherited dynamic values first, then vmInstanceUUID,
 * as multi-line text.
 */
package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The VirtualMachineUUID data object.
 *
 * <p><b>Version:</b> <code>version11</code>
 */
@versionClass(version11.class)
@wsdlName("VirtualMachineUUID")
@data
@propertyOrder("vmInstanceUUID")
public class VirtualMachineUUID extends VirtualMachineId {

   private static final long serialVersionUID = 1L;

   /**
    * Public and unchecked, so code can write it directly without the setter; it stays null until
    * assigned.
    */
   public String vmInstanceUUID;

   /**
    * Default constructor for VirtualMachineUUID
    */
   public VirtualMachineUUID() {}

   /**
    * Fully initializing constructor for VirtualMachineUUID
    * @param vmInstanceUUID the value of vmInstanceUUID
    */
   public VirtualMachineUUID(
      String vmInstanceUUID)
   {
      this.vmInstanceUUID = vmInstanceUUID;
   }

   /**
    * The VM instance UUID
    */
   @versionClass(version11.class)
   public String getVmInstanceUUID()
   {
      return this.vmInstanceUUID;
   }

   /**
    * The VM instance UUID
    */
   @versionClass(version11.class)
   public void setVmInstanceUUID(String vmInstanceUUID)
   {
      this.vmInstanceUUID = vmInstanceUUID;
   }

   /**
    * Returns a String containing all the properties of the data object.
    */
   @Override
   public String toString() {
        // 120 is only a starting capacity; the builder grows when dynamic properties make the text
        // longer.
        StringBuilder objString = new StringBuilder(120);

        objString.append("(sms.storage.replication.VirtualMachineUUID) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");

            for ( int i = 0; i < this.getDynamicProperty().length; i++ ) {

                objString.append("      ");

                objString.append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[i]), true));

                // Adds a comma after every element except the last, e.g. three entries give two
                // commas.
                if ( i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }

                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // Closes the dynamicProperty entry with a comma and indent so vmInstanceUUID prints as the
        // next item at the same depth.
        objString.append(",\n");
        objString.append("   ");

        // Property Name: vmInstanceUUID
        // Property Type: String
        objString.append("vmInstanceUUID = ");
        // Appending a null String writes the text null, so an unset UUID prints as vmInstanceUUID
        // = null.
        objString.append(this.getVmInstanceUUID());

        objString.append("\n}");
        return objString.toString();
   }
}
