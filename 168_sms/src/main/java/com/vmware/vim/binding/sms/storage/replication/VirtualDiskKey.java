package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The VirtualDiskKey data object.
 *
 * <p><b>Version:</b> <code>version11</code>
 */
@versionClass(version11.class)
@wsdlName("VirtualDiskKey")
@data
@propertyOrder({"vmInstanceUUID", "deviceKey"})
public class VirtualDiskKey extends DeviceId {

   private static final long serialVersionUID = 1L;

   // Holds the VM instance UUID as given. Nothing here checks its format, and it stays null after
   // the default constructor.
   public String vmInstanceUUID;

   // A primitive int, so an unset key reads as 0 rather than null. toString cannot tell a real key
   // of 0 from an unset one.
   public int deviceKey;

   /**
    * Default constructor for VirtualDiskKey
    */
   public VirtualDiskKey() {}

   /**
    * Fully initializing constructor for VirtualDiskKey
    * @param vmInstanceUUID the value of vmInstanceUUID
    * @param deviceKey the value of deviceKey
    */
   public VirtualDiskKey(
      String vmInstanceUUID,
      int deviceKey)
   {
      this.vmInstanceUUID = vmInstanceUUID;
      this.deviceKey = deviceKey;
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
    * The device key of the virtual disk
    */
   @versionClass(version11.class)
   public int getDeviceKey()
   {
      return this.deviceKey;
   }

   /**
    * The device key of the virtual disk
    */
   @versionClass(version11.class)
   public void setDeviceKey(int deviceKey)
   {
      this.deviceKey = deviceKey;
   }

   /**
    * Returns a String containing all the properties of the data object.
    */
   @Override
   public String toString() {
        // The 160 is only a starting capacity; the builder grows past it when values are long.
        StringBuilder objString = new StringBuilder(160);

        objString.append("(sms.storage.replication.VirtualDiskKey) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null dynamic property array prints as "null". An empty array prints as an open and
        // close bracket with nothing between them.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");

            for ( int i = 0; i < this.getDynamicProperty().length; i++ ) {

                objString.append("      ");

                objString.append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[i]), true));

                // Only elements before the last get a trailing comma, so the list ends without
                // one.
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

        // Property Name: vmInstanceUUID
        // Property Type: String
        objString.append("vmInstanceUUID = ");
        objString.append(this.getVmInstanceUUID());
        objString.append(",\n");
        objString.append("   ");

        // Property Name: deviceKey
        // Property Type: int
        objString.append("deviceKey = ");
        // Unlike the string fields, this always prints a number, never "null".
        objString.append(this.getDeviceKey());

        objString.append("\n}");
        return objString.toString();
   }
}
