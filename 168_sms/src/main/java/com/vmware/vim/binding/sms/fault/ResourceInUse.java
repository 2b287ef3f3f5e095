/*
 * Describes a fault that extends the vim.fault.ResourceInUse class with an optional array of
 * replication device ids. The superclass is named in full because this class has the same simple
 * name. The constructor passes type and name to the superclass and keeps the array, and the getter
 * and setter hand that same array reference in and out. toString prints the inherited cause,
 * messages, type and name, then each device id in the same layout as the message list.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.storage.replication.DeviceId;
import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * ResourceInUse fault inherits from vim.fault.ResourceInUse and adds a list
 * of device ids.
 * 
 */
@versionClass(version11.class)
@wsdlName("SmsResourceInUse")
@propertyOrder("deviceIds")
@fullyQualifiedVmodlName("sms.fault.ResourceInUse")
public class ResourceInUse extends com.vmware.vim.binding.vim.fault.ResourceInUse {

   private static final long  serialVersionUID = 1L;

   /**
    * Optional and may be null; toString prints a null array differently from an empty one.
    */
   @list
   @optional
   @versionClass(version11.class)
   private DeviceId[]         deviceIds;

   public ResourceInUse() {
   }

   /**
    * Constructor that initializes all fields.
    */
   public ResourceInUse(TypeName type, String name, DeviceId[] deviceIds) {
      // type and name are held by the superclass and read back through getType and getName.
      super(type, name);
      // The array is stored as given, not copied, so later changes the caller makes to it show
      // through this fault; the setter and getter pass the same reference.
      this.deviceIds = deviceIds;
   }

   /**
    * @return This field stores the deviceIds. Optional
    */
   @list
   @optional
   @versionClass(version11.class)
   public DeviceId[] getDeviceIds() {
      return this.deviceIds;
   }

   /**
    * @param deviceIds See the {@link #getDeviceIds}
    */
   @list
   @optional
   @versionClass(version11.class)
   public void setDeviceIds(DeviceId[] deviceIds) {
      this.deviceIds = deviceIds;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(sms.fault.ResourceInUse) {").append("\n");
      objString.append("   ").append("faultCause").append(" = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("faultMessage").append(" = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [").append("\n");
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this
                  .getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("type").append(" = ");
      objString.append(this.getType());
      objString.append(",").append("\n");
      objString.append("   ").append("name").append(" = ");
      objString.append(this.getName());
      objString.append(",").append("\n");
      objString.append("   ").append("deviceIds").append(" = ");
      // A null array prints null, while an empty array prints an empty bracket pair.
      if (this.getDeviceIds() == null) {
         objString.append("null");
      } else {
         objString
               .append("(sms.storage.replication.DeviceId) [")
               .append("\n");
         // Each id goes through StringUtil.indent on its own line, with a comma after every entry
         // except the last; three ids give two commas.
         for (int i = 0; i < this.getDeviceIds().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this
                  .getDeviceIds()[i], true));
            if (i < this.getDeviceIds().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n").append("}");
      return objString.toString();
   }

}
