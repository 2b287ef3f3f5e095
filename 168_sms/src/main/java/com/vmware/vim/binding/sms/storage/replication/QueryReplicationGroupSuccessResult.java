/*
 * Carries the result of a replication group query: the group id and warnings go to
 * GroupOperationResult, and this class adds one GroupInfo held in rgInfo. toString prints the
 * dynamic data, then groupId, the warnings and rgInfo, each null shown as "null".
 */
package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The property order lists only rgInfo. The inherited properties come from the parent.
 */
@versionClass(version11.class)
@wsdlName("QueryReplicationGroupSuccessResult")
@data
@propertyOrder({ "rgInfo"})
public class QueryReplicationGroupSuccessResult extends GroupOperationResult {
   private static final long serialVersionUID = 1L;

   public QueryReplicationGroupSuccessResult() {
   }

   // Passes groupId and warning to the parent and stores rgInfo by reference without checks.
   public QueryReplicationGroupSuccessResult( ReplicationGroupId groupId, Exception[] warning, GroupInfo rgInfo ) {
      super(groupId, warning);
      this.rgInfo = rgInfo; 
   }

   // A single object rather than an array, and public. The no-arg constructor leaves it null.
   public GroupInfo rgInfo; 

   @versionClass(version11.class)
   public GroupInfo getRgInfo() {
      return this.rgInfo;
   }

   @versionClass(version11.class)
   public void setRgInfo(GroupInfo rgInfo) {
      this.rgInfo = rgInfo;
   }

   
   // The header, dynamic data, groupId and warnings follow the same layout as the other group
   // results. Only the last block, for rgInfo, differs.
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(sms.storage.replication.QueryReplicationGroupSuccessResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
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
      } else {
         objString.append(StringUtil.indent("" + getGroupId(), false));
      }
      objString.append(",\n"); 
      objString.append("   ").append("warning = ");
      if (getWarning() == null) {
         objString.append("null");
      } else {
         // Each warning is printed through StringUtil.indent, with a comma after all but the last.
         objString.append("(vmodl.MethodFault) [\n");
         for (int i = 0; i < getWarning().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getWarning()[i], true));
            if (i < getWarning().length - 1) {
               objString.append(",");    
            }
            objString.append("\n"); 
         }
         objString.append("   ").append("]");  
      }
      objString.append(",\n"); 
      objString.append("   ").append("rgInfo = ");
      if (getRgInfo() == null) {
         objString.append("null");
      } else {
         // rgInfo is a single value, so it uses StringUtil.indent with false like groupId, not the
         // true flag used for array elements.
         objString.append(StringUtil.indent("" + getRgInfo(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
