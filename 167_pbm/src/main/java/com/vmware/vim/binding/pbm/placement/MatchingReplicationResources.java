/*
 * Extends MatchingResources with an array of ReplicationGroupId, so one object carries the
 * compatible hosts inherited from the parent plus the matching replication groups. The
 * two-argument constructor passes compatibleHost to the parent constructor and keeps
 * replicationGroup itself. The no-argument constructor leaves both unset, to be filled through
 * setters or the public fields. toString repeats the parent's layout and then appends the
 * replication groups.
 */
package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.version.version11;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version11.class)
@wsdlName("PbmPlacementMatchingReplicationResources")
@data
@propertyOrder("replicationGroup")
public class MatchingReplicationResources extends MatchingResources {
    private static final long serialVersionUID = 1L;

   /**
    * The field is public and also exposed by accessors; both paths read and write the same array
    * reference, and null means no groups were given.
    */
   public ReplicationGroupId[] replicationGroup;

   public MatchingReplicationResources() {}

   public MatchingReplicationResources(

      ServerObjectRef[] compatibleHost,

      ReplicationGroupId[] replicationGroup)
   {
      // The parent must be constructed first, so compatibleHost is passed up rather than assigned
      // here.
      super(
         compatibleHost
      );
      this.replicationGroup = replicationGroup;
   }

    @list
    @optional
    @versionClass(version11.class)
    public ReplicationGroupId[] getReplicationGroup() {
        return this.replicationGroup;
    }

    @list
    @optional
    @versionClass(version11.class)
    public void setReplicationGroup(ReplicationGroupId[] replicationGroup) {
        // Stores the caller's array itself, so later changes the caller makes to its elements show
        // through getReplicationGroup.
        this.replicationGroup = replicationGroup;
    }



   @Override
   public String toString() {
      // Rebuilds the parent's output rather than calling super.toString(), because the closing
      // brace has to come after the extra field; 160 is only the starting capacity, and the
      // builder grows as needed.
      final StringBuilder objString= new StringBuilder(160);
      objString.append("(pbm.placement.MatchingReplicationResources) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("compatibleHost = ");
      if (getCompatibleHost() == null) {
         objString.append("null");
      } else {
         objString.append("(pbm.ServerObjectRef) [\n");
         for (int i = 0; i < getCompatibleHost().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getCompatibleHost()[i], true));
            if (i < getCompatibleHost().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("replicationGroup = ");
      if (getReplicationGroup() == null) {
         objString.append("null");
      } else {
         // Each group goes on its own line after a six-space prefix, with a comma after all but
         // the last; two groups print two lines, the first ending in a comma, then "   ]". An
         // empty array prints the header and "   ]" with nothing between.
         objString.append("(vim.vm.replication.ReplicationGroupId) [\n");
         for (int i = 0; i < getReplicationGroup().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getReplicationGroup()[i], true));
            if (i < getReplicationGroup().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
