package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Invalid group relation: Cyclic dependency between groups.
 */
@versionClass(version1.class)
@wsdlName("SsoAdminFaultGroupCyclicDependencyFault")
@propertyOrder({"groupBeingAdded", "existingGroup"})
@fullyQualifiedVmodlName("sso.admin.fault.GroupCyclicDependencyFault")
public class GroupCyclicDependencyFault extends ServiceFault {

   // Fixed serialization version. Changing it breaks deserialization of instances serialized
   // earlier.
   private static final long serialVersionUID = 1L;

   // Field names must match the propertyOrder entries, which put groupBeingAdded before
   // existingGroup.
   @versionClass(version1.class)
   private String groupBeingAdded;

   @versionClass(version1.class)
   private String existingGroup;


   /**
    * Default constructor for GroupCyclicDependencyFault.
    *
    */
   public GroupCyclicDependencyFault() {
   }


   /**
    * Constructor for GroupCyclicDependencyFault.
    *
    * @param groupBeingAdded
    * @param existingGroup
    */
   public GroupCyclicDependencyFault(
            String groupBeingAdded,
            String existingGroup) {
      // Both values are stored as given. Nulls are accepted, and the two names are not compared.
      this.groupBeingAdded = groupBeingAdded;
      this.existingGroup = existingGroup;
   }


   /**
    * Returns the groupBeingAdded field value.
    *
    * @return String
    */
   @versionClass(version1.class)
   public String getGroupBeingAdded() { return this.groupBeingAdded; }

   /**
    * Sets the value of the groupBeingAdded field.
    *
    * @param groupBeingAdded
    */
   @versionClass(version1.class)
   public void setGroupBeingAdded(String groupBeingAdded) {
      this.groupBeingAdded = groupBeingAdded;
   }

   /**
    * Returns the existingGroup field value.
    *
    * @return String
    */
   @versionClass(version1.class)
   public String getExistingGroup() { return this.existingGroup; }

   /**
    * Sets the value of the existingGroup field.
    *
    * @param existingGroup
    */
   @versionClass(version1.class)
   public void setExistingGroup(String existingGroup) {
      this.existingGroup = existingGroup;
   }

   @Override
   public String toString() {
      // Capacity 80 is an initial hint for two fields. Longer group names just grow the builder.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("(sso.admin.fault.GroupCyclicDependencyFault) {\n");
      // Fields print in propertyOrder order with ",\n" between them and none after the last. For
      // "A" and "B" the body is "   groupBeingAdded = A," then "   existingGroup = B".
      objString.append("   ")
               .append("groupBeingAdded = ")
               .append(this.getGroupBeingAdded())
               .append(",\n");
      objString.append("   ")
               .append("existingGroup = ")
               .append(this.getExistingGroup())
               .append("\n");
      objString.append("}");

      return objString.toString();
   }
}
