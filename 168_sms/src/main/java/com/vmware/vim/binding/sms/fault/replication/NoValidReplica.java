/*
 * A replication fault that carries one optional DeviceId. The id is set through the one-argument
 * constructor or through setDeviceId and is read back with getDeviceId. toString prints the
 * inherited cause and message and then the device id, and it prints null for any of them that is
 * absent.
 */
package com.vmware.vim.binding.sms.fault.replication;

import com.vmware.vim.binding.sms.storage.replication.DeviceId;
import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version11.class)
@wsdlName("NoValidReplica")
@propertyOrder({
   "deviceId"
})
@fullyQualifiedVmodlName("sms.fault.replication.NoValidReplica")
public class NoValidReplica extends ReplicationFault {

   private static final long serialVersionUID = 1L;

   // The only field this fault adds. It carries @optional, so the no-argument constructor may
   // leave it null.
   @optional @versionClass(version11.class) private DeviceId deviceId;

   public NoValidReplica() {
   }

   public NoValidReplica(
      DeviceId deviceId
   ) {
      // Stores the caller's DeviceId reference as it is, with no null check.
      this.deviceId = deviceId;
   }

   @optional @versionClass(version11.class)
   public DeviceId getDeviceId() { return this.deviceId; }

   @optional @versionClass(version11.class)
   public void setDeviceId(DeviceId deviceId) { this.deviceId = deviceId; }

   @Override
   public String toString() {
      // A capacity of 120 leaves room for the extra deviceId line. It is still only an initial
      // size.
      final StringBuilder objString = new StringBuilder(120);

      objString.append("(sms.fault.replication.NoValidReplica) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++ ) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // This comma ends the faultMessage entry. It is written even when faultMessage was null, so
      // the output reads "faultMessage = null," followed by the deviceId line.
      objString.append(",\n");
      objString.append("   ");
      objString.append("deviceId = ");
      if (getDeviceId() == null) {
         objString.append("null");
      } else {
         // The DeviceId is turned into text through its own toString before StringUtil.indent is
         // applied. A null id is handled above and never reaches indent.
         objString.append(StringUtil.indent("" + getDeviceId(), false));
      }
      objString.append("\n}");

      return objString.toString();
   }
}
