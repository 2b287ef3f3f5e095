/*
 * Describes one member of a replication target group after recovery, adding the ID of the
 * recovered device to the replica ID, source ID and target datastore kept by the superclass. The
 * full constructor hands the first three values to the superclass and keeps the fourth here. The
 * empty constructor lets callers fill fields later through setters. toString reads every value
 * back through its getter and prints the inherited dynamic type and properties first, then the
 * superclass fields, then the recovered device ID, each on its own indented line.
 */
package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version11.class)
@wsdlName("RecoveredTargetGroupMemberInfo")
@data
@propertyOrder("recoveredDeviceId")
public class RecoveredTargetGroupMemberInfo extends TargetGroupMemberInfo {
   private static final long serialVersionUID = 1L;

   /**
    * The field is public and is also exposed through the getter and setter. All of these read and
    * write this same field, so a direct assignment is what getRecoveredDeviceId returns.
    */
   public DeviceId           recoveredDeviceId;

   public RecoveredTargetGroupMemberInfo() {}

   public RecoveredTargetGroupMemberInfo(
      ReplicaId replicaId,
      DeviceId sourceId,
      ManagedObjectReference targetDatastore,
      DeviceId recoveredDeviceId)
   {
      // Java requires the superclass constructor call to come first, so the recovered device ID is
      // set only after the inherited fields.
      super(replicaId, sourceId, targetDatastore);
      this.recoveredDeviceId = recoveredDeviceId;
   }

   @optional
   @versionClass(version11.class)
   public DeviceId getRecoveredDeviceId() {
      return this.recoveredDeviceId;
   }

   @optional
   @versionClass(version11.class)
   public void setRecoveredDeviceId(DeviceId recoveredDeviceId) {
      this.recoveredDeviceId = recoveredDeviceId;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(240);

      objString.append("(sms.storage.replication.RecoveredTargetGroupMemberInfo) {\n");

      objString.append("   ").append("dynamicType = ")
               .append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent(
                        "" + getDynamicProperty()[i], true));
            // Puts a comma between entries but not after the last one: with three dynamic
            // properties, commas follow the first and second only.
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("replicaId = ");
      if (getReplicaId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + getReplicaId(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("sourceId = ");
      if (getSourceId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + getSourceId(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("targetDatastore = ");
      if (getTargetDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + getTargetDatastore(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("recoveredDeviceId = ");
      if (getRecoveredDeviceId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + getRecoveredDeviceId(), false));
      }
      // The last field closes with a newline and brace instead of the comma and newline used after
      // every earlier field.
      objString.append("\n}");
      return objString.toString();
   }
}
