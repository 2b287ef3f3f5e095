/*
 * Carries the runtime status of the iSCSI target service as two arrays, one for service processes
 * and one for LUNs, and the class is annotated internal. Both arrays are set through the
 * constructor, the public fields or the setters, and the getters hand back the same array objects.
 * toString prints the inherited dynamic type and properties, then each array element by element,
 * and prints null for an absent array.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 * Runtime status for the iSCSI target service.
 */
@internal
@versionClass(version21.class)
@wsdlName("VsanIscsiTargetServiceRuntimeStatus")
@data
@propertyOrder({
   "processStatus",
   "lunRuntimeStatus",
})
public class VsanIscsiTargetServiceRuntimeStatus extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   // Annotated as a list but not optional, unlike lunRuntimeStatus; nothing in this class enforces
   // a non-null value.
   public VsanIscsiTargetProcessRuntimeStatus[] processStatus;
   public VsanIscsiLUNRuntimeStatus[] lunRuntimeStatus;

   /**
    * Default constructor for VsanIscsiTargetServiceRuntimeStatus
    */
   public VsanIscsiTargetServiceRuntimeStatus() {
   }

   /**
    * Constructor for VsanIscsiTargetServiceRuntimeStatus
    */
   public VsanIscsiTargetServiceRuntimeStatus(
         VsanIscsiTargetProcessRuntimeStatus[] processStatus,
         VsanIscsiLUNRuntimeStatus[] lunRuntimeStatus
   ) {
      // The arrays are kept by reference, not copied, so later changes the caller makes through
      // its own array show up in this object.
      this.processStatus = processStatus;
      this.lunRuntimeStatus = lunRuntimeStatus;
   }
   /**
    * Status for the iSCSI target service processes.
    * @return VsanIscsiTargetProcessRuntimeStatus[]
    */
   @list
   @versionClass(version21.class)
   public VsanIscsiTargetProcessRuntimeStatus[] getProcessStatus() {
      // Returns the stored array itself; writing into it changes this object's state.
      return this.processStatus;
   }
   /**
    * Status for the iSCSI target service processes.
    * @param processStatus VsanIscsiTargetProcessRuntimeStatus[]
    */
   @list
   @versionClass(version21.class)
   public void setProcessStatus(VsanIscsiTargetProcessRuntimeStatus[] processStatus) {
      this.processStatus = processStatus;
   }
   /**
    * Status of the LUNs.
    * @return VsanIscsiLUNRuntimeStatus[]
    */
   @list
   @optional
   @versionClass(version21.class)
   public VsanIscsiLUNRuntimeStatus[] getLunRuntimeStatus() {
      // May be null, which toString prints as null rather than as an empty list.
      return this.lunRuntimeStatus;
   }
   /**
    * Status of the LUNs.
    * @param lunRuntimeStatus VsanIscsiLUNRuntimeStatus[]
    */
   @list
   @optional
   @versionClass(version21.class)
   public void setLunRuntimeStatus(VsanIscsiLUNRuntimeStatus[] lunRuntimeStatus) {
      this.lunRuntimeStatus = lunRuntimeStatus;
   }

   /**
    * @return String representation of this object.
    */
   @Override
   public String toString() {
      // 160 is only a starting capacity; long element lists make the builder grow.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.VsanIscsiTargetServiceRuntimeStatus) {\n");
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
        for(int i = 0; i < getDynamicProperty().length; i++) {
          objString.append("      ");
          objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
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
      objString.append("processStatus = ");
      if (getProcessStatus() == null) {
        objString.append("null");
      } else {
        objString.append("(vim.cluster.VsanIscsiTargetProcessRuntimeStatus) [\n");
        // Each element is turned into text by string concatenation, so a null entry prints as
        // null; a comma follows every entry but the last, so two entries give one comma.
        for(int i = 0; i < getProcessStatus().length; i++) {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getProcessStatus()[i], true));
          if (i < getProcessStatus().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
       objString.append("   ");
       objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("lunRuntimeStatus = ");
      // An empty array prints an opening and a closing bracket with no entries, which differs from
      // the null case.
      if (getLunRuntimeStatus() == null) {
        objString.append("null");
      } else {
        objString.append("(vim.cluster.VsanIscsiLUNRuntimeStatus) [\n");
        for(int i = 0; i < getLunRuntimeStatus().length; i++) {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getLunRuntimeStatus()[i], true));
          if (i < getLunRuntimeStatus().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
       objString.append("   ");
       objString.append("]");
      }
      // Closes the object brace on its own line after the last field, with no trailing comma.
      objString.append("\n}");
      return objString.toString();
   }
}
