/*
 * Extends VsanIscsiLUN with one more string, runTimeStatus, and is marked internal and tied to a
 * later version class than its parents. Its constructor takes all nine values, passes the first
 * eight up through VsanIscsiLUN to VsanIscsiLUNCommonInfo, and keeps the last. The getter and
 * setter work on the public field directly. toString repeats the whole inherited listing field by
 * field and appends runTimeStatus at the end.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version21;

@internal
@versionClass(version21.class)
@wsdlName("VsanIscsiLUNRuntimeStatus")
@data
@propertyOrder({"runTimeStatus"})
public class VsanIscsiLUNRuntimeStatus extends VsanIscsiLUN {
   private static final long serialVersionUID = 1L;

   // Plain String. VsanIscsiLUNRuntimeStatusType lists Online, Offline and an unknown constant,
   // but no code here converts between the two.
   public String runTimeStatus;

   public VsanIscsiLUNRuntimeStatus() {

   }


   // super must receive the eight inherited values in the order VsanIscsiLUN's constructor
   // expects; runTimeStatus is set only after that call returns.
   public VsanIscsiLUNRuntimeStatus(Integer lunId,String alias,long lunSize,String status,String targetAlias,String uuid,long actualSize,VsanObjectInformation objectInformation,String runTimeStatus) {
      super(lunId, alias, lunSize, status, targetAlias, uuid, actualSize, objectInformation);
      this.runTimeStatus = runTimeStatus;
   }

   @versionClass(version21.class)
   public String getRunTimeStatus() {
      return runTimeStatus;
   }
   @versionClass(version21.class)
   public void setRunTimeStatus(String runTimeStatus) {
      this.runTimeStatus = runTimeStatus;
   }





   public String toString() {
      // Capacity 440 is only a starting size; the builder grows past it.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(vim.cluster.VsanIscsiLUNRuntimeStatus) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
      for(int i=0; i<getDynamicProperty().length; i++) {
         objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
         if(i < getDynamicProperty().length - 1) {
            objString.append(",");
         }
         objString.append("\n");
      }
      objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("lunId = ").append(getLunId()).append(",\n");
      objString.append("   ").append("alias = ").append(getAlias()).append(",\n");
      objString.append("   ").append("lunSize = ").append(getLunSize()).append(",\n");
      objString.append("   ").append("status = ").append(getStatus()).append(",\n");
      objString.append("   ").append("targetAlias = ").append(getTargetAlias()).append(",\n");
      objString.append("   ").append("uuid = ").append(getUuid()).append(",\n");
      objString.append("   ").append("actualSize = ").append(getActualSize()).append(",\n");
      objString.append("   ").append("objectInformation = ");
      if(getObjectInformation() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getObjectInformation(), false));
      }
      // Here objectInformation is followed by a comma, unlike in VsanIscsiLUN, because
      // runTimeStatus now comes last and takes the bare newline.
      objString.append(",\n");
      objString.append("   ").append("runTimeStatus = ").append(getRunTimeStatus()).append("\n");
      objString.append("}");

      return objString.toString();
   }

}
