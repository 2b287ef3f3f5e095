/*
 * Serves as the base result of an operation on one replication group, holding the group id and an
 * optional array of warnings. GroupErrorResult extends it with an error array. Values arrive
 * through the two-argument constructor or the setters, and the public fields can also be written
 * directly. toString walks the inherited dynamicType and dynamicProperty, then groupId, then
 * warning, following the propertyOrder.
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

/**
 * Result from asynchronous operations on a replication group.
Carries the group id and any warnings that occurred.
Relevant container structures will extend this class for different operations.
 **/
@versionClass(version11.class)
@wsdlName("GroupOperationResult")
@data
@propertyOrder({"groupId", "warning"})
public class GroupOperationResult extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public ReplicationGroupId groupId;
   // Its accessors are marked optional and list, so null is an allowed value, and toString prints
   // it as null. The array reference is kept as supplied, without a copy.
   public Exception[] warning;

public GroupOperationResult() {
}

// Stores both references unchanged. A subclass calling this constructor, as GroupErrorResult does,
// gets the same behaviour.
public GroupOperationResult(ReplicationGroupId groupId, Exception[] warning) {
   this.groupId = groupId;
   this.warning = warning;
}

@versionClass(version11.class)
public ReplicationGroupId getGroupId() { return this.groupId; }

@versionClass(version11.class)
public void setGroupId(ReplicationGroupId groupId) { this.groupId = groupId; }

@list
@optional
@versionClass(version11.class)
public Exception[] getWarning() { return this.warning; }

@list
@optional
@versionClass(version11.class)
public void setWarning(Exception[] warning) { this.warning = warning; }

@Override
public String toString() {
  StringBuilder objString = new StringBuilder(160);

  objString.append("(sms.storage.replication.GroupOperationResult) {\n");
  objString.append("   ").append("dynamicType = ");
                 objString.append(getDynamicType());
                 objString.append(",\n");
  objString.append("   ").append("dynamicProperty = ");
                if (getDynamicProperty() == null) {
                    objString.append("null");
                 }
                else {
                   objString.append("(vmodl.DynamicProperty) [\n");
                    for(int i=0; i<getDynamicProperty().length; i++) {
                        objString.append("      ");
                        objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                        if (i<getDynamicProperty().length-1) {
                            objString.append(",");
                        }
                        objString.append("\n");
                    }
                    objString.append("   ").append("]");
                 }
                 objString.append(",\n");
  objString.append("   ").append("groupId = ");
                if (getGroupId() == null) {
                    objString.append("null");
                 }
                else {
                   objString.append(StringUtil.indent("" + getGroupId(), false));
                 }
                 objString.append(",\n");
  objString.append("   ").append("warning = ");
                if (getWarning() == null) {
                    objString.append("null");
                 }
                else {
                   // The header label is fixed text. Each element follows on its own line,
                   // indented six spaces, with commas between elements. For an empty array the
                   // loop does not run, so the header is followed directly by the indented closing
                   // bracket.
                   objString.append("(vmodl.MethodFault) [\n");
                    for(int i=0; i<getWarning().length; i++) {
                        objString.append("      ");
                        objString.append(StringUtil.indent("" + getWarning()[i], true));
                        if (i<getWarning().length-1) {
                            objString.append(",");
                        }
                        objString.append("\n");
                    }
                    objString.append("   ").append("]");
                 }
                 // Ends the last property with a newline and no comma. If a property is added
                 // after warning, this line must change to the comma form the earlier properties
                 // use.
                 objString.append("\n");
  objString.append("}");
  return objString.toString();
}
}
