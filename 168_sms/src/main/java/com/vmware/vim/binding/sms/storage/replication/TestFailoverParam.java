/*
 * Parameter object for a test failover that adds no fields to FailoverParam: all four values live
 * in the base class and are reached through its accessors. Only the constructor and toString are
 * defined here. Apart from its annotations, the class therefore differs from its parent only in
 * its type and in the header that toString prints.
 */
package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * TestFailoverParam specification for the parameters to test the failover call
 */
@versionClass(
   value = version11.class
)
@wsdlName(
   value = "TestFailoverParam"
)
@data
public class TestFailoverParam extends FailoverParam {

   public TestFailoverParam() {
   }

   /**
    * @param isPlanned
    *           Whether the failover is planned.
    * @param checkOnly
    *           Whether the operation only checks the failover.
    * @param replicationGroupsToFailover
    *           the list of replication groups that are involved in the failover.
    * @param policyAssociations
    *           the list of policy associations.
    */
   public TestFailoverParam(boolean isPlanned,
      boolean checkOnly,
      ReplicationGroupData[] replicationGroupsToFailover,
      PolicyAssociation[] policyAssociations) {
      // Forwards every argument unchanged; isPlanned and checkOnly are primitive booleans here, so
      // they cannot be null, while either array may be.
      super(isPlanned, checkOnly, replicationGroupsToFailover, policyAssociations);
   }

   @Override
   public String toString() {
      // Prints the inherited properties in the order isPlanned, checkOnly,
      // replicationGroupsToFailover, policyAssociations, after the dynamic type and dynamic
      // properties.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(sms.storage.replication.TestFailoverParam) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("isPlanned = ");
      // isIsPlanned and isCheckOnly are base-class accessors, and their results are appended
      // directly without a null branch.
      objString.append(isIsPlanned());
      objString.append(",\n");
      objString.append("   ");
      objString.append("checkOnly = ");
      objString.append(isCheckOnly());
      objString.append(",\n");
      objString.append("   ");
      objString.append("replicationGroupsToFailover = ");
      // A null array prints "null"; otherwise each group goes on its own indented line with a
      // comma after every entry but the last, so three groups give commas after the first two.
      if (getReplicationGroupsToFailover() == null) {
         objString.append("null");
      } else {
         objString.append("(sms.storage.replication.ReplicationGroupData) [\n");
         for (int i = 0; i < getReplicationGroupsToFailover().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getReplicationGroupsToFailover()[i], true));
            if (i < getReplicationGroupsToFailover().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("policyAssociations = ");
      if (getPolicyAssociations() == null) {
         objString.append("null");
      } else {
         // Uses the same layout as the groups above, headed by the PolicyAssociation type name.
         objString.append("(sms.storage.replication.PolicyAssociation) [\n");
         for (int i = 0; i < getPolicyAssociations().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getPolicyAssociations()[i], true));
            if (i < getPolicyAssociations().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The last property gets no trailing comma before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }

   // =
   // Properties
   // =

   private static final long serialVersionUID = 1L;
}
