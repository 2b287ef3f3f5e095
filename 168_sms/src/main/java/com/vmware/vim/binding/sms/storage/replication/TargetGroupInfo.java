/*
 * Holds what a replication target reports about one replication group: the group id, a link back
 * to the source group, a state string, the member devices, a promote flag and a name. The group id
 * goes to the GroupInfo base through the constructor. The nested TargetToSourceInfo carries the
 * source group id and an optional agreement description, and it is stored whole in sourceInfo.
 * Every property is a public field that its getter and setter read or write directly with no
 * checks, so a value set either way is seen by both. Both toString methods print the inherited
 * dynamic type and properties first, then the fields in propertyOrder order, as indented
 * multi-line text.
 */
package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sms.version.v8_0_2_0;
import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * TargetGroupInfo info of a replication group/pair in the target device
 */
@versionClass(
   value = version11.class
)
@wsdlName(
   value = "TargetGroupInfo"
)
@data
@propertyOrder({ "sourceInfo", "state", "devices", "isPromoteCapable", "name" })
public class TargetGroupInfo extends GroupInfo {

   // Pairs the id of the group on the source side with free text about the agreement; both fields
   // stay null after the no-argument constructor until set.
   @versionClass(
      value = version11.class
   )
   @wsdlName(
      value = "TargetToSourceInfo"
   )
   @data
   @propertyOrder({ "sourceGroupId", "replicationAgreementDescription" })
   public static class TargetToSourceInfo extends DynamicDataImpl {

      public TargetToSourceInfo() {
      }

      // Stores both arguments as given with no null checks, so a null sourceGroupId is kept and
      // later printed as "null".
      public TargetToSourceInfo(com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId sourceGroupId,
         String replicationAgreementDescription) {
         this.sourceGroupId = sourceGroupId;
         this.replicationAgreementDescription = replicationAgreementDescription;
      }

      @versionClass(
         value = version11.class
      )
      public com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId getSourceGroupId() {
         return sourceGroupId;
      }

      @versionClass(
         value = version11.class
      )
      public void setSourceGroupId(com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId sourceGroupId) {
         this.sourceGroupId = sourceGroupId;
      }

      // Marked @optional while getSourceGroupId is not, so only the description is flagged as a
      // property that may be absent.
      @optional
      @versionClass(
         value = version11.class
      )
      public String getReplicationAgreementDescription() {
         return replicationAgreementDescription;
      }

      @optional
      @versionClass(
         value = version11.class
      )
      public void setReplicationAgreementDescription(String replicationAgreementDescription) {
         this.replicationAgreementDescription = replicationAgreementDescription;
      }

      @Override
      public String toString() {
         // The initial capacity of 160 only sizes the builder; longer output simply makes it grow.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(sms.storage.replication.TargetToSourceInfo) {\n");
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
            // Each dynamic property goes on its own line after six spaces, with a comma after
            // every entry but the last; two entries a and b give "a," on one line and "b" on the
            // next.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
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
         objString.append("sourceGroupId = ");
         if (getSourceGroupId() == null) {
            objString.append("null");
         } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getSourceGroupId(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("replicationAgreementDescription = ");
         // The description is appended as a String, so a null value still prints as "null" without
         // the explicit null branch used for sourceGroupId.
         objString.append(getReplicationAgreementDescription());
         objString.append("\n}");
         return objString.toString();
      }

      // =
      // Properties
      // =

      private static final long serialVersionUID = 1L;
      /**
       * Group ID of the source group.
       */
      public com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId sourceGroupId;
      /**
       * Optional description of the replication agreement for this group pair.
       */
      public String replicationAgreementDescription;
   }

   public TargetGroupInfo() {
   }

   /**
    * @param groupId
    *           Group/Pair ID
    * @param sourceInfo
    *           Optional source group information.
    * @param state
    *           Current status of the replication group.
    * @param devices
    *           A list of replication group member devices.
    * @param isPromoteCapable
    *           Whether the group can be promoted.
    * @param name
    *           Name of the group.
    */
   public TargetGroupInfo(com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId groupId,
      TargetToSourceInfo sourceInfo,
      String state,
      TargetGroupMemberInfo[] devices,
      Boolean isPromoteCapable,
      String name) {
      // groupId is handed to the GroupInfo constructor and not stored in this class; toString
      // reads it back through getGroupId.
      super(groupId);
      this.sourceInfo = sourceInfo;
      this.state = state;
      // The caller's array is kept by reference, not copied, so later edits to its elements show
      // in this object.
      this.devices = devices;
      this.isPromoteCapable = isPromoteCapable;
      this.name = name;
   }

   @versionClass(
      value = version11.class
   )
   public TargetToSourceInfo getSourceInfo() {
      return sourceInfo;
   }

   @versionClass(
      value = version11.class
   )
   public void setSourceInfo(TargetToSourceInfo sourceInfo) {
      this.sourceInfo = sourceInfo;
   }

   @versionClass(
      value = version11.class
   )
   public String getState() {
      return state;
   }

   @versionClass(
      value = version11.class
   )
   public void setState(String state) {
      this.state = state;
   }

   /**
    * A list of replication group member devices.
    */
   @list
   @optional
   @versionClass(
      value = version11.class
   )
   public TargetGroupMemberInfo[] getDevices() {
      return devices;
   }

   /**
    * A list of replication group member devices.
    */
   @list
   @optional
   @versionClass(
      value = version11.class
   )
   public void setDevices(TargetGroupMemberInfo[] devices) {
      this.devices = devices;
   }

   // Returns the same field as getIsPromoteCapable; toString reads the flag through this
   // deprecated form.
   @Deprecated
   @optional
   @versionClass(
      value = version11.class
   )
   public Boolean isIsPromoteCapable() {
      return isPromoteCapable;
   }

   @optional
   @versionClass(
      value = version11.class
   )
   public Boolean getIsPromoteCapable() {
      // The flag is a boxed Boolean, so it can be null as well as true or false.
      return isPromoteCapable;
   }

   @optional
   @versionClass(
      value = version11.class
   )
   public void setIsPromoteCapable(Boolean isPromoteCapable) {
      this.isPromoteCapable = isPromoteCapable;
   }

   // Tied to version class v8_0_2_0, while every other property of this class uses version11.
   @optional
   @versionClass(
      value = v8_0_2_0.class
   )
   public String getName() {
      return name;
   }

   @optional
   @versionClass(
      value = v8_0_2_0.class
   )
   public void setName(String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      // The capacity of 320 is a starting size only; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(sms.storage.replication.TargetGroupInfo) {\n");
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
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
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
      // groupId comes from the base class and is printed before this class's own properties, ahead
      // of sourceInfo.
      objString.append("groupId = ");
      if (getGroupId() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getGroupId(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("sourceInfo = ");
      if (getSourceInfo() == null) {
         objString.append("null");
      } else {
         // A non-null sourceInfo is printed through its own toString, so its whole block appears
         // nested under this key.
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getSourceInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("state = ");
      objString.append(getState());
      objString.append(",\n");
      objString.append("   ");
      objString.append("devices = ");
      // A null devices array prints "null"; an empty array prints the type header and then the
      // closing bracket, with no entry lines.
      if (getDevices() == null) {
         objString.append("null");
      } else {
         objString.append("(sms.storage.replication.TargetGroupMemberInfo) [\n");
         for (int i = 0; i < getDevices().length; i++) {
            objString.append("      ");
            // Each member's own toString output is indented here, with a comma after every member
            // but the last.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDevices()[i], true));
            if (i < getDevices().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("isPromoteCapable = ");
      // A null flag prints as "null" because the Boolean goes through append(Object).
      objString.append(isIsPromoteCapable());
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      objString.append(getName());
      objString.append("\n}");
      return objString.toString();
   }

   // =
   // Properties
   // =

   private static final long serialVersionUID = 1L;
   /**
    * Optional source group information.
    */
   public TargetToSourceInfo sourceInfo;
   /**
    * Current status of the replication group.
    */
   public String state;
   /**
    * A list of replication group member devices.
    */
   public TargetGroupMemberInfo[] devices;

   // Boxed flag with no default, so it is null until set; both isIsPromoteCapable and
   // getIsPromoteCapable return it.
   public Boolean isPromoteCapable;

   // May stay null; the constructor and setName accept any value without checks, and toString
   // prints null as "null".
   public String name;
}
