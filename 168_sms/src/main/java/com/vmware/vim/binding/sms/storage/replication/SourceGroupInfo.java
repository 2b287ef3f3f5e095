/*
 * Describes a replication source group. On top of the group ID held by the superclass, it keeps a
 * name, description and state string, the replication targets related to the group, and its member
 * devices. The nested ReplicationTargetInfo pairs one target group ID with an optional text about
 * the replication agreement, and the replica array is made of these. The six-argument constructor
 * sends the group ID to the superclass and stores the rest here, while the empty constructor and
 * setters allow filling fields one by one. toString prints scalars inline and each array as a
 * bracketed, indented list, nesting the toString output of ReplicationTargetInfo and
 * SourceGroupMemberInfo entries.
 */
package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version11.class)
@wsdlName("SourceGroupInfo")
@data
@propertyOrder({ "name", "description", "state", "replica", "memberInfo" })
public class SourceGroupInfo extends GroupInfo {
   private static final long               serialVersionUID = 1L;

   // Name and description are marked optional on their accessors, so either may be null. toString
   // then prints them as null.
   public String                           name;
   public String                           description;
   // State is the only plain string here whose accessors carry no optional marker. It is held as
   // free text, and nothing in this class checks its value.
   public String                           state;
   // Both arrays are kept as the same array objects passed in, so later changes the caller makes
   // to those arrays show up here.
   public ReplicationTargetInfo[]          replica;
   public SourceGroupMemberInfo[]          memberInfo;

   public SourceGroupInfo() {}

   public SourceGroupInfo(
      ReplicationGroupId groupId,
      String name,
      String description,
      String state,
      ReplicationTargetInfo[] replica,
      SourceGroupMemberInfo[] memberInfo)
   {
      // The group ID goes to the superclass constructor, which must run before the fields below
      // are assigned.
      super(groupId);
      this.name = name;
      this.description = description;
      this.state = state;
      this.replica = replica;
      this.memberInfo = memberInfo;
   }

   // Represents one target of the source group: the target group's ID plus a text about the
   // agreement with the source. The description accessors are optional while the target group ID
   // accessors are not.
   @versionClass(version11.class)
   @wsdlName("ReplicationTargetInfo")
   @data
   @propertyOrder({ "targetGroupId", "replicationAgreementDescription" })
   public static class ReplicationTargetInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      /**
       * The group id of a target group that is related to the primary device group.
       */
      public ReplicationGroupId targetGroupId;

      /**
       * Description of the replication agreement (relationship) between the source and the target.
       */
      public String             replicationAgreementDescription;

      public ReplicationTargetInfo() {}

      public ReplicationTargetInfo(
         ReplicationGroupId targetGroupId,
         String replicationAgreementDescription)
      {
         this.targetGroupId = targetGroupId;
         this.replicationAgreementDescription = replicationAgreementDescription;
      }

      @versionClass(version11.class)
      public ReplicationGroupId getTargetGroupId() {
         return this.targetGroupId;
      }

      @versionClass(version11.class)
      public void setTargetGroupId(ReplicationGroupId targetGroupId) {
         this.targetGroupId = targetGroupId;
      }

      @optional
      @versionClass(version11.class)
      public String getReplicationAgreementDescription() {
         return this.replicationAgreementDescription;
      }

      @optional
      @versionClass(version11.class)
      public void setReplicationAgreementDescription(
         String replicationAgreementDescription)
      {
         this.replicationAgreementDescription = replicationAgreementDescription;
      }

      public String toString() {
         // The capacity of 160 only sizes the builder at first; longer output just makes it grow.
         StringBuilder objString = new StringBuilder(160);

         objString.append(
            "(sms.storage.replication.ReplicationTargetInfo) {\n");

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

         objString.append("   ").append("targetGroupId = ");
         if (getTargetGroupId() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(
               "" + getTargetGroupId(), false));
         }
         objString.append(",\n");

         // The description is appended with no null branch because StringBuilder writes a null
         // string as null, which covers the optional case.
         objString.append("   ")
                  .append("replicationAgreementDescription = ")
                  .append(getReplicationAgreementDescription()).append("\n")
                  .append("}");
         return objString.toString();
      }
   }

   @optional
   @versionClass(version11.class)
   public String getName() {
      return this.name;
   }

   @optional
   @versionClass(version11.class)
   public void setName(String name) {
      this.name = name;
   }

   @optional
   @versionClass(version11.class)
   public String getDescription() {
      return this.description;
   }

   @optional
   @versionClass(version11.class)
   public void setDescription(String description) {
      this.description = description;
   }

   @versionClass(version11.class)
   public String getState() {
      return this.state;
   }

   @versionClass(version11.class)
   public void setState(String state) {
      this.state = state;
   }

   /**
    * Replication information about all targets of the devices which are
    * in the source group.
    */
   @list
   @optional
   @versionClass(version11.class)
   public ReplicationTargetInfo[] getReplica() {
      return this.replica;
   }

   /**
    * @see #getReplica()
    */
   @list
   @optional
   @versionClass(version11.class)
   public void setReplica(ReplicationTargetInfo[] replica) {
      this.replica = replica;
   }

   /**
    * A list of devices in the source group.
    * Each SourceGroupMemberInfo entry lists a primary device and all devices
    * in target groups that are replicas of the primary device.
    */
   @list
   @optional
   @versionClass(version11.class)
   public SourceGroupMemberInfo[] getMemberInfo() {
      return this.memberInfo;
   }

   /**
    * @see #getMemberInfo()
    */
   @list
   @optional
   @versionClass(version11.class)
   public void setMemberInfo(SourceGroupMemberInfo[] memberInfo) {
      this.memberInfo = memberInfo;
   }

   public String toString() {
      // The builder starts larger than in the member classes, at 320 characters, since this dump
      // nests whole target and member objects. It grows as needed beyond that.
      StringBuilder objString = new StringBuilder(320);

      objString
               .append("(sms.storage.replication.SourceGroupInfo) {\n");

      objString.append("   ").append("dynamicType = ")
               .append(getDynamicType()).append(",\n");

      // The dynamic type and properties come first, ahead of groupId and this class's own fields,
      // matching the order used by each toString in these classes.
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

      objString.append("   ").append("groupId = ");
      if (getGroupId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + getGroupId(), false));
      }
      objString.append(",\n");

      // Name, description and state are plain strings, so they are appended directly and a null
      // one prints as null.
      objString.append("   ").append("name = ").append(getName())
               .append(",\n");

      objString.append("   ").append("description = ")
               .append(getDescription()).append(",\n");

      objString.append("   ").append("state = ").append(getState())
               .append(",\n");

      objString.append("   ").append("replica = ");
      // Follows the same pattern as the property list. A null array prints null; otherwise each
      // target is printed through its own toString, indented, with commas between entries only, so
      // two targets give one comma.
      if (getReplica() == null) {
         objString.append("null");
      } else {
         objString.append("(sms.storage.replication.ReplicationTargetInfo) [\n");
         for (int i = 0; i < getReplica().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent(
                        "" + getReplica()[i], true));
            if (i < getReplica().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("memberInfo = ");
      if (getMemberInfo() == null) {
         objString.append("null");
      } else {
         // Member entries are labelled with the SourceGroupMemberInfo type and listed the same
         // way, each nesting its device ID and its list of target devices.
         objString.append("(sms.storage.replication.SourceGroupMemberInfo) [\n");
         for (int i = 0; i < getMemberInfo().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent(
                        "" + getMemberInfo()[i], true));
            if (i < getMemberInfo().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // memberInfo is the last field, so it ends with a newline and the closing brace instead of a
      // comma.
      objString.append("\n}");
      return objString.toString();
   }
}
