/*
 * Describes one iSCSI LUN by adding a target alias, a uuid, an actual size and optional object
 * information to the common LUN fields. The long constructor hands the first four values to
 * VsanIscsiLUNCommonInfo and keeps the other four itself, so the argument order must match that
 * split. actualSize is a primitive long and reads 0 after the no-argument constructor, while
 * objectInformation may stay null. toString lists the inherited dynamic fields, then the four
 * common fields through their getters, then its own four.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version11.class)
@wsdlName("VsanIscsiLUN")
@data
@propertyOrder({"targetAlias","uuid","actualSize","objectInformation"})
public class VsanIscsiLUN extends VsanIscsiLUNCommonInfo {
   private static final long serialVersionUID = 1L;

   public String targetAlias;
   public String uuid;
   // Primitive, so unlike objectInformation it is never null and cannot be left out; it carries no
   // optional mark.
   public long actualSize;
   public VsanObjectInformation objectInformation;

   public VsanIscsiLUN() {

   }


   // Arguments one to four go to the superclass constructor, which Java runs first. Swapping
   // lunSize and actualSize still compiles, since both are long.
   public VsanIscsiLUN(Integer lunId,String alias,long lunSize,String status,String targetAlias,String uuid,long actualSize,VsanObjectInformation objectInformation) {
      super(lunId, alias, lunSize, status);
      this.targetAlias = targetAlias;
      this.uuid = uuid;
      this.actualSize = actualSize;
      this.objectInformation = objectInformation;
   }

   @versionClass(version11.class)
   public String getTargetAlias() {
      return targetAlias;
   }
   @versionClass(version11.class)
   public void setTargetAlias(String targetAlias) {
      this.targetAlias = targetAlias;
   }
   @versionClass(version11.class)
   public String getUuid() {
      return uuid;
   }
   @versionClass(version11.class)
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }
   @versionClass(version11.class)
   public long getActualSize() {
      return actualSize;
   }
   @versionClass(version11.class)
   public void setActualSize(long actualSize) {
      this.actualSize = actualSize;
   }
   @optional @versionClass(version11.class)
   public VsanObjectInformation getObjectInformation() {
      return objectInformation;
   }
   @optional @versionClass(version11.class)
   public void setObjectInformation(VsanObjectInformation objectInformation) {
      this.objectInformation = objectInformation;
   }





   public String toString() {
      // Sized for 400 chars because it prints eight properties plus the dynamic ones; the builder
      // grows if more is needed.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.cluster.VsanIscsiLUN) {\n");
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
      // Inherited fields are read through getters here rather than through the superclass
      // toString, so a field added to VsanIscsiLUNCommonInfo must also be added to this list.
      objString.append("   ").append("lunId = ").append(getLunId()).append(",\n");
      objString.append("   ").append("alias = ").append(getAlias()).append(",\n");
      objString.append("   ").append("lunSize = ").append(getLunSize()).append(",\n");
      objString.append("   ").append("status = ").append(getStatus()).append(",\n");
      objString.append("   ").append("targetAlias = ").append(getTargetAlias()).append(",\n");
      objString.append("   ").append("uuid = ").append(getUuid()).append(",\n");
      objString.append("   ").append("actualSize = ").append(getActualSize()).append(",\n");
      objString.append("   ").append("objectInformation = ");
      // A missing objectInformation prints as null; otherwise its own toString output is passed to
      // StringUtil.indent with the flag false.
      if(getObjectInformation() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getObjectInformation(), false));
      }
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }

}
