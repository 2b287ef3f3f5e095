package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.sms.version.version12;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The VirtualMachineMoId data object.
 *
 * <p><b>Version:</b> <code>version12</code>
 */
@versionClass(version12.class)
@wsdlName("VirtualMachineMoId")
@data
@propertyOrder({"vcUuid", "vmMoid"})
public class VirtualMachineMoId extends VirtualMachineId {

   private static final long serialVersionUID = 1L;

   // This declares its own vcUuid; it is not shared with VirtualDiskMoId, because the two classes
   // extend different parents.
   public String vcUuid;

   // vmMoid is not marked optional, unlike vcUuid, but nothing in this class enforces that it is
   // set.
   public String vmMoid;

   /**
    * Default constructor for VirtualMachineMoId
    */
   public VirtualMachineMoId() {}

   /**
    * Fully initializing constructor for VirtualMachineMoId
    * @param vcUuid the value of vcUuid
    * @param vmMoid the value of vmMoid
    */
   public VirtualMachineMoId(
      String vcUuid,
      String vmMoid)
   {
      // Both values are stored as given. Null is accepted for either of them.
      this.vcUuid = vcUuid;
      this.vmMoid = vmMoid;
   }

   /**
    * vc instance Uuid for MO id.
    */
   @optional
   @versionClass(version12.class)
   public String getVcUuid()
   {
      return this.vcUuid;
   }

   /**
    * vc instance Uuid for MO id.
    */
   @optional
   @versionClass(version12.class)
   public void setVcUuid(String vcUuid)
   {
      this.vcUuid = vcUuid;
   }

   /**
    * Managed object Id of the virtual machine.
    */
   @versionClass(version12.class)
   public String getVmMoid()
   {
      return this.vmMoid;
   }

   /**
    * Managed object Id of the virtual machine.
    */
   @versionClass(version12.class)
   public void setVmMoid(String vmMoid)
   {
      this.vmMoid = vmMoid;
   }

   /**
    * Returns a String containing all the properties of the data object.
    */
   @Override
   public String toString() {
        StringBuilder objString = new StringBuilder(160);

        // The header names this subclass, and the method prints both inherited dynamic fields and
        // the two declared properties.
        objString.append("(sms.storage.replication.VirtualMachineMoId) {\n");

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

                // A comma is added only between elements. With one element, no comma is written.
                if ( i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }

                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");

        // Property Name: vcUuid
        // Property Type: String
        objString.append("vcUuid = ");
        objString.append(this.getVcUuid());
        objString.append(",\n");
        objString.append("   ");

        // Property Name: vmMoid
        // Property Type: String
        objString.append("vmMoid = ");
        // The last property gets no trailing comma, which keeps the closing brace format the same
        // as in the other classes.
        objString.append(this.getVmMoid());

        objString.append("\n}");
        return objString.toString();
   }
}
