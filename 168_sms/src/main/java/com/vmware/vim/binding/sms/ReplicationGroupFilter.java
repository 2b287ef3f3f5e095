/*
 * Holds an optional array of replication group identifiers as a filter value, with a plain getter
 * and setter. toString prints the type name, any dynamic properties and each identifier on its own
 * indented line.
 */
package com.vmware.vim.binding.sms;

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
 * Filter for replication groups.
 */
@data
@propertyOrder({"groupId"})
@versionClass(version11.class)
@wsdlName("ReplicationGroupFilter")
public class ReplicationGroupFilter extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * [optional] A list of replication group identifier.
    */
   public ReplicationGroupId[] groupId;

   public ReplicationGroupFilter() {
   }

   // Stores the caller's array itself, not a copy, so later changes to that array show up in this
   // filter.
   public ReplicationGroupFilter(ReplicationGroupId[] groupId) {
      this.groupId = groupId;
   }

   /**
    * [optional] A list of replication group identifier.
    */
   @list
   @optional
   @versionClass(version11.class)
   public ReplicationGroupId[] getGroupId() {
      // Returns the stored array itself; a caller that edits its entries changes this filter.
      return this.groupId;
   }

   /**
    * [optional] A list of replication group identifier.
    */
   @list
   @optional
   @versionClass(version11.class)
   public void setGroupId(ReplicationGroupId[] groupId) {
      // Accepts null, which toString prints as null. An empty array is kept separate from null and
      // prints as an empty bracket pair.
      this.groupId = groupId;
   }

   /**
    * This method returns a string representation of this object. In addition to the
    * name-value pairs of the properties, the string includes the type name
    * of the object.
    *
    * @return a string representation of this object.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(sms.ReplicationGroupFilter) {\n");
      objString.append("   " ).append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   " ).append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
      objString.append("(vmodl.DynamicProperty) [").append("\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      " ).append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
      objString.append(",");
            }
            objString.append(("\n"));
         }
         objString.append("   " ).append("]");
      }
      objString.append(",\n");
      objString.append("   " ).append("groupId = ");
      // Null and empty are told apart here: null prints null, while an empty array prints
      // (vim.vm.replication.ReplicationGroupId) [ then a newline and    ].
      if (this.getGroupId() == null) {
         objString.append("null");
      } else {
      objString.append("(vim.vm.replication.ReplicationGroupId) [").append("\n");
         for (int i = 0; i < this.getGroupId().length; i++) {
            // Each identifier's multi-line text is indented with true so it nests under this list;
            // commas go between entries, not after the last.
            objString.append("      " ).append(StringUtil.indent("" + this.getGroupId()[i], true));
            if (i < this.getGroupId().length - 1) {
      objString.append(",");
            }
            objString.append(("\n"));
         }
         objString.append("   " ).append("]");
      }
      // groupId is the last property, so no comma comes before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
