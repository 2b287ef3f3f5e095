/*
 * Reports a reverse-replication operation that succeeded for one group. It extends the group
 * result, which holds the group ID and an array of warnings, with the device group ID of the new
 * group. The full constructor passes the group ID and warnings to the superclass before storing
 * newGroupId. The empty constructor leaves all three null for setters to fill. toString walks the
 * same fields in that order, printing each array entry on its own line.
 */
package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vim.vm.replication.DeviceGroupId;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version11.class)
@wsdlName("ReverseReplicationSuccessResult")
@data
@propertyOrder("newGroupId")
public class ReverseReplicationSuccessResult extends GroupOperationResult {
   private static final long      serialVersionUID = 1L;

   public DeviceGroupId newGroupId;

   public ReverseReplicationSuccessResult() {}

   public ReverseReplicationSuccessResult(
      ReplicationGroupId groupId,
      Exception[] warning,
      DeviceGroupId newGroupId)
   {
      // The superclass constructor must run first, so groupId and warning are stored before
      // newGroupId.
      super(groupId, warning);
      this.newGroupId = newGroupId;
   }

   /**
    * The DeviceGroupId of the new primary group.
    */
   @versionClass(version11.class)
   public DeviceGroupId getNewGroupId() {
      return this.newGroupId;
   }

   /**
    * @see #getNewGroupId()
    */
   @versionClass(version11.class)
   public void setNewGroupId(DeviceGroupId newGroupId) {
      this.newGroupId = newGroupId;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(200);

      objString.append(
         "(sms.storage.replication.ReverseReplicationSuccessResult) {\n");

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

      objString.append("   ").append("groupId = ");
      if (getGroupId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + getGroupId(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("warning = ");
      // A null warning array prints null. An empty one prints the opening label line followed
      // straight by the closing bracket.
      if (getWarning() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.MethodFault) [\n");
         for (int i = 0; i < getWarning().length; i++) {
            // Each warning is turned into text by string concatenation, which calls its toString,
            // or yields null for a null entry, before it is indented.
            objString.append("      ")
                     .append(StringUtil.indent(
                        "" + getWarning()[i], true));
            // With two warnings, only the first is followed by a comma.
            if (i < getWarning().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("newGroupId = ");
      if (getNewGroupId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + getNewGroupId(), false));
      }
      // The final field ends with a newline and closing brace rather than a trailing comma.
      objString.append("\n}");
      return objString.toString();
   }
}
