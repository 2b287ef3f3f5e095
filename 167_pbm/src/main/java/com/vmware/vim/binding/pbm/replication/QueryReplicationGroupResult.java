/*
 * Groups a ServerObjectRef with an optional ReplicationGroupId and an optional Exception, in a
 * data object built on DynamicDataImpl and tagged with version11. Values arrive through the
 * three-argument constructor or the setters. The getters return them unchanged. toString prints
 * the dynamic type and dynamic properties, then object, replicationGroupId and fault in
 * @propertyOrder order, and prints null for any property that is unset.
 */
package com.vmware.vim.binding.pbm.replication;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.version.version11;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@data
@wsdlName("PbmQueryReplicationGroupResult")
@versionClass(version11.class)
@propertyOrder({ "object", "replicationGroupId", "fault" })
public class QueryReplicationGroupResult extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // object is the only property without @optional on its accessors; replicationGroupId and fault
   // may be absent.
   public ServerObjectRef object;
   public ReplicationGroupId replicationGroupId;
   // Declared as a plain Exception, so it can hold an exception of any subtype. toString shows it
   // through its own string form.
   public Exception fault;

   public QueryReplicationGroupResult() {
   }

   // Keeps the three references as passed, without null checks. The no-argument constructor leaves
   // all three null.
   public QueryReplicationGroupResult(ServerObjectRef object, ReplicationGroupId replicationGroupId, Exception fault) {
      this.object = object;
      this.replicationGroupId = replicationGroupId;
      this.fault = fault;
   }

   @versionClass(version11.class)
   public ServerObjectRef getObject() {
      return this.object;
   }

   @versionClass(version11.class)
   public void setObject(ServerObjectRef object) {
      this.object = object;
   }

   @optional
   @versionClass(version11.class)
   public ReplicationGroupId getReplicationGroupId() {
      return this.replicationGroupId;
   }

   @optional
   @versionClass(version11.class)
   public void setReplicationGroupId(ReplicationGroupId replicationGroupId) {
      this.replicationGroupId = replicationGroupId;
   }

   @optional
   @versionClass(version11.class)
   public Exception getFault() {
      return this.fault;
   }

   @optional
   @versionClass(version11.class)
   public void setFault(Exception fault) {
      this.fault = fault;
   }

   public String toString() {
      // 200 is only an initial capacity, and the builder grows when the text is longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(pbm.replication.QueryReplicationGroupResult) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");

         // Puts a comma after every entry but the last. With three dynamic properties, commas
         // follow entries 0 and 1, because i < length - 1 fails when i is 2.
         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("object = ");
      // Each object-valued property is checked for null first, so an unset value prints as the
      // literal null. Otherwise its string form goes through StringUtil.indent with false, unlike
      // the true used for dynamic property entries.
      if (this.getObject() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getObject(), false));
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("replicationGroupId = ");
      if (this.getReplicationGroupId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getReplicationGroupId(), false));
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("fault = ");
      if (this.getFault() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFault(), false));
      }

      objString.append("\n}");
      return objString.toString();
   }
}
