/*
 * Holds the upgrade status reported for a server cluster as a data object with three values: a
 * perspective string, a task identifier and an upgrading flag. The class annotations give it a
 * WSDL name and the property order used for it. Values can be set through the three-argument
 * constructor, through the setters, or directly on the public fields. All three are reference
 * types, so each may be null, and the accessors return whatever is stored. toString prints the
 * inherited dynamic type and dynamic properties, then the three fields.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

/**
 * Structure to be used for get cluster upgrade in progress
 */
@internal
@versionClass(v9_1_0_0.class)
@wsdlName("VsanHciMeshServerClusterUpgradeStatus")
@data
@propertyOrder({"perspective", "taskId", "upgrading"})
public class HciMeshServerClusterUpgradeStatus extends DynamicDataImpl {
   // Fixed serialization version; Java serialization uses it to match stored instances to this
   // class.
   private static final long serialVersionUID = 1L;

   public String perspective;
   public String taskId;
   // Boxed rather than primitive, so an unset flag stays null instead of defaulting to false.
   public Boolean upgrading;

   public HciMeshServerClusterUpgradeStatus() {
   }

   public HciMeshServerClusterUpgradeStatus(String perspective, String taskId, Boolean upgrading) {
      this.perspective = perspective;
      this.taskId = taskId;
      this.upgrading = upgrading;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public String getPerspective() {
      return perspective;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public void setPerspective(String perspective) {
      this.perspective = perspective;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public String getTaskId() {
      return taskId;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public void setTaskId(String taskId) {
      this.taskId = taskId;
   }

   // Deprecated getter that sits beside getUpgrading; both return the same field, and toString
   // calls this one.
   @optional
   @versionClass(v9_1_0_0.class)
   @Deprecated
   public Boolean isUpgrading() {
      return this.upgrading;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public Boolean getUpgrading() {
      return this.upgrading;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public void setUpgrading(Boolean upgrading) {
      this.upgrading = upgrading;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.HciMeshServerClusterUpgradeStatus) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic-property array prints as the word null, which avoids reading the length of
      // a missing array; otherwise each element goes on its own line.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ")
            .append(StringUtil.indent(
                  "" + String.valueOf(getDynamicProperty()[i]),
                  true));
            // A comma follows every element but the last; with three elements, commas follow
            // indices 0 and 1 only.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("perspective = ").append(getPerspective()).append(",\n");
      objString.append("   ").append("taskId = ").append(getTaskId()).append(",\n");
      // A null flag prints as null, because StringBuilder.append writes a null value as that text.
      objString.append("   ").append("upgrading = ").append(isUpgrading()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
