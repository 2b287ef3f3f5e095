/*
 * Lists one device of a source group together with the replicas of that device in target groups.
 * Each replica is a nested TargetDeviceId, which pairs the fault domain holding the target device
 * with the replica ID of that device. The outer object keeps a DeviceId for the source device and
 * an array of TargetDeviceId entries, both set through the two-argument constructor or the
 * setters. toString prints the source device and then each target entry, which prints its domain
 * and replica ID in turn, so the text nests one level per object.
 */
package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vim.vm.replication.FaultDomainId;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version11.class)
@wsdlName("SourceGroupMemberInfo")
@data
@propertyOrder({ "deviceId", "targetId" })
public class SourceGroupMemberInfo extends DynamicDataImpl {
   private static final long      serialVersionUID = 1L;

   /**
    * ID of the source device.
    */
   public DeviceId                deviceId;

   /**
    * Information about the replicas of the source device.
    */
   public TargetDeviceId[]        targetId;

   public SourceGroupMemberInfo() {}

   public SourceGroupMemberInfo(
      DeviceId deviceId,
      TargetDeviceId[] targetId)
   {
      // The target array is kept as the same array object passed in, not copied, so later edits
      // the caller makes to it are seen here.
      this.deviceId = deviceId;
      this.targetId = targetId;
   }

   // Identifies one replica of the source device by where it lives, a fault domain ID, and by what
   // it is, a ReplicaId rather than a DeviceId.
   @versionClass(version11.class)
   @wsdlName("TargetDeviceId")
   @data
   @propertyOrder({ "domainId", "deviceId" })
   public static class TargetDeviceId extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      /**
       * ID of the fault domain in which the target device resides.
       */
      public FaultDomainId      domainId;

      /**
       * ID of the target device.
       */
      public ReplicaId          deviceId;

      // The empty constructor leaves both fields null for setters to fill. Both accessors lack an
      // optional marker, unlike the outer target list.
      public TargetDeviceId() {}

      public TargetDeviceId(
         FaultDomainId domainId,
         ReplicaId deviceId)
      {
         this.domainId = domainId;
         this.deviceId = deviceId;
      }

      @versionClass(version11.class)
      public FaultDomainId getDomainId() {
         return this.domainId;
      }

      @versionClass(version11.class)
      public void setDomainId(FaultDomainId domainId) {
         this.domainId = domainId;
      }

      // Returns a ReplicaId, not the DeviceId returned by the outer getDeviceId of the same name,
      // so the two are not interchangeable.
      @versionClass(version11.class)
      public ReplicaId getDeviceId() {
         return this.deviceId;
      }

      @versionClass(version11.class)
      public void setDeviceId(ReplicaId deviceId) {
         this.deviceId = deviceId;
      }

      // Prints the domain and replica IDs after the inherited dynamic fields, each through its own
      // toString and indented, or null when unset.
      public String toString() {
         StringBuilder objString = new StringBuilder(160);

         objString.append(
            "(sms.storage.replication.TargetDeviceId) {\n");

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
               if (i < getDynamicProperty().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

         objString.append("   ").append("domainId = ");
         if (getDomainId() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(
               "" + getDomainId(), false));
         }
         objString.append(",\n");

         objString.append("   ").append("deviceId = ");
         if (getDeviceId() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(
               "" + getDeviceId(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   @versionClass(version11.class)
   public DeviceId getDeviceId() {
      return this.deviceId;
   }

   @versionClass(version11.class)
   public void setDeviceId(DeviceId deviceId) {
      this.deviceId = deviceId;
   }

   // Marked optional and as a list, unlike getDeviceId. If the array is null, toString prints null
   // in place of the bracketed list.
   @list
   @optional
   @versionClass(version11.class)
   public TargetDeviceId[] getTargetId() {
      return this.targetId;
   }

   @list
   @optional
   @versionClass(version11.class)
   public void setTargetId(TargetDeviceId[] targetId) {
      this.targetId = targetId;
   }

   public String toString() {
      // The capacity of 160 is an initial size only; a long target list makes the builder grow.
      StringBuilder objString = new StringBuilder(160);

      objString.append(
         "(sms.storage.replication.SourceGroupMemberInfo) {\n");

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
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("deviceId = ");
      // A null source device ID prints null. Otherwise its own toString output is indented into
      // this dump.
      if (getDeviceId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + getDeviceId(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("targetId = ");
      if (getTargetId() == null) {
         objString.append("null");
      } else {
         // Each target entry prints its own nested block, so with two targets the output holds two
         // TargetDeviceId blocks separated by one comma.
         objString.append("(sms.storage.replication.TargetDeviceId) [\n");
         for (int i = 0; i < getTargetId().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent(
                        "" + getTargetId()[i], true));
            if (i < getTargetId().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // targetId is the last field, so a newline and closing brace end the dump rather than a
      // comma.
      objString.append("\n}");
      return objString.toString();
   }
}
