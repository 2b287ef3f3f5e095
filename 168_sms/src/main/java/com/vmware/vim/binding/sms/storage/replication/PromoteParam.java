/*
 * Carries the arguments of a promote replication request: whether the promotion is planned and
 * which replication groups to promote. The flag is a primitive boolean, so it is never null, and
 * an object made with the no-argument constructor starts with it false. The group list is an
 * optional array that may stay null. toString prints dynamicType and dynamicProperty, then
 * isPlanned and replicationGroupsToPromote in propertyOrder order, one indented array element per
 * line.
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
 * Specs for promote replication operation.
 **/
@versionClass(version11.class)
@wsdlName("PromoteParam")
@data
@propertyOrder({"isPlanned", "replicationGroupsToPromote"})
public class PromoteParam extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // The getter for this field is isIsPlanned, and toString reads the value through it.
   public boolean isPlanned;
   // The array is kept by reference as passed, with no check for duplicates or null entries.
   public ReplicationGroupId[] replicationGroupsToPromote;

public PromoteParam() {
}

public PromoteParam(boolean isPlanned, ReplicationGroupId[] replicationGroupsToPromote) {
   this.isPlanned = isPlanned;
   this.replicationGroupsToPromote = replicationGroupsToPromote;
}

@versionClass(version11.class)
public boolean isIsPlanned() { return this.isPlanned; }

@versionClass(version11.class)
public void setIsPlanned(boolean isPlanned) { this.isPlanned = isPlanned; }

@list
@optional
@versionClass(version11.class)
public ReplicationGroupId[] getReplicationGroupsToPromote() { return this.replicationGroupsToPromote; }

@list
@optional
@versionClass(version11.class)
public void setReplicationGroupsToPromote(ReplicationGroupId[] replicationGroupsToPromote) { this.replicationGroupsToPromote = replicationGroupsToPromote; }

@Override
public String toString() {
  StringBuilder objString = new StringBuilder(160);

  objString.append("(sms.storage.replication.PromoteParam) {\n");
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
  objString.append("   ").append("isPlanned = ");
                // A boolean appends as true or false, so this line never prints null, unlike the
                // object-valued properties.
                objString.append(isIsPlanned());
                 objString.append(",\n");
  objString.append("   ").append("replicationGroupsToPromote = ");
                if (getReplicationGroupsToPromote() == null) {
                    objString.append("null");
                 }
                else {
                   // Each group id is rendered through its own toString and indented. With groups
                   // A and B the block reads the header, A followed by a comma, B, then the
                   // closing bracket.
                   objString.append("(vim.vm.replication.ReplicationGroupId) [\n");
                    for(int i=0; i<getReplicationGroupsToPromote().length; i++) {
                        objString.append("      ");
                        // Concatenating with an empty string keeps a null group entry printable as
                        // null.
                        objString.append(StringUtil.indent("" + getReplicationGroupsToPromote()[i], true));
                        if (i<getReplicationGroupsToPromote().length-1) {
                            objString.append(",");
                        }
                        objString.append("\n");
                    }
                    objString.append("   ").append("]");
                 }
                 objString.append("\n");
  objString.append("}");
  return objString.toString();
}
}
