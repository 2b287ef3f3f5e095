package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.sms.version.version12;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The VirtualDiskMoId data object.
 *
 * <p><b>Version:</b> <code>version12</code>
 */
@versionClass(version12.class)
@wsdlName("VirtualDiskMoId")
@data
@propertyOrder({"vcUuid", "vmMoid", "diskKey"})
public class VirtualDiskMoId extends DeviceId {

   private static final long serialVersionUID = 1L;

   // Optional, so it may be null. toString then prints "null" for it.
   public String vcUuid;

   public String vmMoid;

   // Unlike VirtualDiskKey.deviceKey, the disk key here is a String. It can be null and is not
   // parsed as a number.
   public String diskKey;

   /**
    * Default constructor for VirtualDiskMoId
    */
   public VirtualDiskMoId() {}

   /**
    * Fully initializing constructor for VirtualDiskMoId
    * @param vcUuid the value of vcUuid
    * @param vmMoid the value of vmMoid
    * @param diskKey the value of diskKey
    */
   public VirtualDiskMoId(
      String vcUuid,
      String vmMoid,
      String diskKey)
   {
      // The constructor stores all three values as given. It does no null or format checks, even
      // though only vcUuid is marked optional.
      this.vcUuid = vcUuid;
      this.vmMoid = vmMoid;
      this.diskKey = diskKey;
   }

   /**
    * vc instanceUuid for VirtualDiskMoId.vmMoid.
    */
   @optional
   @versionClass(version12.class)
   public String getVcUuid()
   {
      return this.vcUuid;
   }

   /**
    * vc instanceUuid for VirtualDiskMoId.vmMoid.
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
    * disk Key in the VM
    */
   @versionClass(version12.class)
   public String getDiskKey()
   {
      return this.diskKey;
   }

   /**
    * disk Key in the VM
    */
   @versionClass(version12.class)
   public void setDiskKey(String diskKey)
   {
      this.diskKey = diskKey;
   }

   /**
    * Returns a String containing all the properties of the data object.
    */
   @Override
   public String toString() {
        // The starting capacity of 200 is larger than in the two-field classes because this class
        // prints three properties.
        StringBuilder objString = new StringBuilder(200);

        objString.append("(sms.storage.replication.VirtualDiskMoId) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints "null". Each element is indented by StringUtil.indent so that nested
        // multi-line values line up under this object.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");

            for ( int i = 0; i < this.getDynamicProperty().length; i++ ) {

                objString.append("      ");

                objString.append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[i]), true));

                // A comma follows every element except the last. For three elements, commas follow
                // the first and the second.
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
        objString.append(this.getVmMoid());
        objString.append(",\n");
        objString.append("   ");

        // Property Name: diskKey
        // Property Type: String
        objString.append("diskKey = ");
        // diskKey is the last property, so no comma follows it before the closing brace.
        objString.append(this.getDiskKey());

        objString.append("\n}");
        return objString.toString();
   }
}
