/*
 * Holds one storage vMotion record: the VM identifier vmId and an array of VolumeMigrateInfo
 * entries for that VM's volumes. Instances are filled either by the two-argument constructor or by
 * the no-argument constructor plus setters, and neither checks or copies its input. toString
 * prints dynamicType, dynamicProperty, vmId and volumeMigrateInfo in that order.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;

/**
 * Storage vMotion migration info of container volumes.
 */
@internal
@versionClass(v9_0_0_0.class)
@wsdlName("MigrateEvent")
@data
@propertyOrder({"vmId", "volumeMigrateInfo"})
public class MigrateEvent extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // Fields
   /**
    * ManagedObjectID of the VM of which movement the storage vMotion event
    * captures.
    */
   public String vmId;
   /**
    * Contains list of storage vMotion-related migration info of volumes attached
    * to a VM.
    */
   public VolumeMigrateInfo[] volumeMigrateInfo;

   // Leaves vmId and volumeMigrateInfo null until the setters run.
   public MigrateEvent() {
   }

   // Both values are stored by reference, and a null array is kept as null.
   public MigrateEvent(String vmId, VolumeMigrateInfo[] volumeMigrateInfo) {
      this.vmId = vmId;
      this.volumeMigrateInfo = volumeMigrateInfo;
   }

   // vmId lacks the @optional marker that volumeMigrateInfo carries, though nothing here rejects
   // null.
   @versionClass(v9_0_0_0.class)
   public String getVmId() {
      return vmId;
   }

   @versionClass(v9_0_0_0.class)
   public void setVmId(String vmId) {
      this.vmId = vmId;
   }

   // Returns the stored array itself, so edits through it change this event.
   @list
   @optional
   @versionClass(v9_0_0_0.class)
   public VolumeMigrateInfo[] getVolumeMigrateInfo() {
      return volumeMigrateInfo;
   }

   @list
   @optional
   @versionClass(v9_0_0_0.class)
   public void setVolumeMigrateInfo(VolumeMigrateInfo[] volumeMigrateInfo) {
      this.volumeMigrateInfo = volumeMigrateInfo;
   }

   // A null volumeMigrateInfo prints as null, while an empty array prints its header and closing
   // bracket with no entries between.
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cns.MigrateEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vmId = ").append(getVmId()).append(",\n");
      objString.append("   ").append("volumeMigrateInfo = ");
      if (getVolumeMigrateInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cns.VolumeMigrateInfo) [\n");
         for (int i=0; i<getVolumeMigrateInfo().length; i++) {
            // Each entry is converted with String.valueOf, so a null entry prints null. A comma
            // follows every entry except the last.
            objString.append("      ").append(StringUtil.indent("" + getVolumeMigrateInfo()[i], true));
            if (i < getVolumeMigrateInfo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The closing brace replaces the separator after the final property.
      objString.append("\n}");
      return objString.toString();
   }
}
