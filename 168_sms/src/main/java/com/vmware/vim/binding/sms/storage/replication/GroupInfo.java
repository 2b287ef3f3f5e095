/*
 * Wraps a single replication group id as a data object, with a getter and setter over the public
 * field and a toString that prints the inherited dynamicType and dynamicProperty, followed by
 * groupId.
 */
package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * vmodl.DynamicData Information about a replication group,
identified by its vim.vm.replication.ReplicationGroupId.
 **/
@versionClass(version11.class)
@wsdlName("GroupInfo")
@data
@propertyOrder({"groupId"})
public class GroupInfo extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // Public as well as reachable through the accessors. Nothing checks for null, and a null id
   // prints as null in toString.
   public ReplicationGroupId groupId;

public GroupInfo() {
}

public GroupInfo(ReplicationGroupId groupId) {
   this.groupId = groupId;
}

@versionClass(version11.class)
public ReplicationGroupId getGroupId() { return this.groupId; }

@versionClass(version11.class)
public void setGroupId(ReplicationGroupId groupId) { this.groupId = groupId; }

@Override
public String toString() {
  // 120 is only a starting capacity, and StringBuilder grows past it, so long nested output is not
  // cut off.
  StringBuilder objString = new StringBuilder(120);

  objString.append("(sms.storage.replication.GroupInfo) {\n");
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
                        // Prefixing an empty string makes a null entry print as null rather than
                        // fail.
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
                   // The group id is passed to StringUtil.indent with false, while the array
                   // elements above use true. The id's own toString supplies the text.
                   objString.append(StringUtil.indent("" + getGroupId(), false));
                 }
                 objString.append("\n");
  objString.append("}");
  return objString.toString();
}
}
