/*
 * Holds the state of a cluster power operation as a VMODL data object bound to version18. It
 * carries the current status, an ordered list of statuses, the Task that tracks the work, and the
 * last error as a message plus the managed objects involved. Each value is a public field with a
 * getter and setter, and the annotations on those accessors tell the binding which values are
 * optional, array-valued or managed references. @propertyOrder fixes the order of the five
 * properties. toString renders every field, including the inherited dynamic ones, as an indented
 * multi-line block.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version18;

@wsdlName("ClusterPowerContext")
@data
@propertyOrder( { "currentClusterPowerStatus", "orderedClusterPowerStatus", "trackingTask", "lastErrorMessage",
        "lastErrorMOs" })
@versionClass(version18.class)
public class ClusterPowerContext extends DynamicDataImpl {

   // Fixes the Java serialization version at 1, so serialized instances stay compatible while the
   // field set is unchanged.
   private static final long serialVersionUID = 1L;

   // The status is kept as a plain String, and the setter accepts any value without checking it
   // against a known set.
   public String                                         currentClusterPowerStatus;
   // Neither the getter nor the setter copies this array, so a caller that changes an element
   // changes this object's state.
   public String[]                                       orderedClusterPowerStatus;
   // Per its accessor annotations, this refers to a Task managed object, and it may be null.
   public ManagedObjectReference                         trackingTask;
   public LocalizableMessage                             lastErrorMessage;
   public ManagedObjectReference[]                       lastErrorMOs;

   // Leaves all five fields null, which every optional property allows.
   public ClusterPowerContext() {
   }

   // Stores each argument as given, with no copying or validation; both arrays stay shared with
   // the caller.
   public ClusterPowerContext(String currentClusterPowerStatus, String[] orderedClusterPowerStatus,
         ManagedObjectReference trackingTask, LocalizableMessage lastErrorMessage,
         ManagedObjectReference[] lastErrorMOs) {
      this.currentClusterPowerStatus = currentClusterPowerStatus;
      this.orderedClusterPowerStatus = orderedClusterPowerStatus;
      this.trackingTask = trackingTask;
      this.lastErrorMessage = lastErrorMessage;
      this.lastErrorMOs = lastErrorMOs;
   }

   @versionClass(version18.class)
   public String getCurrentClusterPowerStatus() {
      return currentClusterPowerStatus;
   }

   @versionClass(version18.class)
   public void setCurrentClusterPowerStatus(String currentClusterPowerStatus) {
      this.currentClusterPowerStatus = currentClusterPowerStatus;
   }

   // @map marks the property as array-valued and @optional lets it be null; the setter carries the
   // same marks so that both directions agree.
   @map @optional
   @versionClass(version18.class)
   public String[] getOrderedClusterPowerStatus() {
      return orderedClusterPowerStatus;
   }

   @map @optional
   @versionClass(version18.class)
   public void setOrderedClusterPowerStatus(String[] orderedClusterPowerStatus) {
      this.orderedClusterPowerStatus = orderedClusterPowerStatus;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Task") @optional
   @versionClass(version18.class)
   public ManagedObjectReference getTrackingTask() {
      return trackingTask;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Task") @optional
   @versionClass(version18.class)
   public void setTrackingTask(ManagedObjectReference trackingTask) {
      this.trackingTask = trackingTask;
   }

   @optional
   @versionClass(version18.class)
   public LocalizableMessage getLastErrorMessage() {
      return lastErrorMessage;
   }

   @optional
   @versionClass(version18.class)
   public void setLastErrorMessage(LocalizableMessage lastErrorMessage) {
      this.lastErrorMessage = lastErrorMessage;
   }

   // The element type is the base ManagedObject, so entries may reference any kind of managed
   // object.
   @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject") @map @optional
   @versionClass(version18.class)
   public ManagedObjectReference[] getLastErrorMOs() {
      return lastErrorMOs;
   }

   @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject") @map @optional
   @versionClass(version18.class)
   public void setLastErrorMOs(ManagedObjectReference[] lastErrorMOs) {
      this.lastErrorMOs = lastErrorMOs;
   }

   @Override
   public String toString() {
      // 280 is only the initial capacity; the builder grows as longer values are appended.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.cluster.ClusterPowerContext) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Puts a comma after every element but the last, so a length of 3 gives commas after
         // indexes 0 and 1.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
                    StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]),
                            true));
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("currentClusterPowerStatus = ").append(getCurrentClusterPowerStatus()).append(
              ",\n");

      objString.append("   ").append("orderedClusterPowerStatus = ");
      if (getOrderedClusterPowerStatus() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getOrderedClusterPowerStatus().length; i++) {
            objString.append("      ").append(getOrderedClusterPowerStatus()[i]);
            if (i < getOrderedClusterPowerStatus().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("trackingTask = ");
      if (getTrackingTask() == null) {
         objString.append("null");
      } else {
         // The "" + concatenation turns the reference into its string form (or "null"); false is
         // passed to indent here, while array elements pass true.
         objString.append(StringUtil.indent("" + getTrackingTask(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("lastErrorMessage = ");
      if (getLastErrorMessage() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getLastErrorMessage(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("lastErrorMOs = ");
      // As the last property, this is not followed by ",\n", so the block ends with "\n}" directly
      // after the array or null.
      if (getLastErrorMOs() == null) {
         objString.append("null");
      } else {
         objString.append("(MANAGED) [\n");
         for (int i = 0; i < getLastErrorMOs().length; i++) {
            objString.append("      ").append(
                    StringUtil.indent("" + getLastErrorMOs()[i], true));
            if (i < getLastErrorMOs().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }

      objString.append("\n}");
      return objString.toString();
   }
}
