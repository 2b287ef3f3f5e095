/*
 * Holds extra attributes of one vSAN object: its UUID, path, numeric object class, ufn, a flag for
 * HBR configuration files and the owning cluster's UUID. Each property can be reached both as a
 * public field and through a getter and setter pair that pass the value through without checks.
 * The class and most members are tagged version9, while ownerClusterUuid is tagged version22 and
 * is the only property marked optional. toString lays out all properties one per line, after the
 * inherited dynamic type and dynamic properties.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version22;

/**
 * Extra attributes of a vsan object.
 * @class VsanObjectExtraAttributes
 *
 *      uuid UUID of object.
 *      objPath Path of object.
 *      objClass class of the current object.
 *      ufn unique file name of the object.
 *      isHbrCfg Whether the object is an HBR configuration file.
 *      ownerClusterUuid UUID of the owning cluster.
 */
@versionClass(
   version9.class)
@wsdlName("VsanObjectExtraAttributes")
@data
@propertyOrder({"uuid", "objPath", "objClass", "ufn", "isHbrCfg", "ownerClusterUuid", })
public class VsanObjectExtraAttributes extends DynamicDataImpl {

   // Reference fields start null, while objClass starts at 0 and isHbrCfg at false, since
   // primitives cannot be absent; an unset class or flag therefore cannot be told apart from an
   // explicit 0 or false.
   public VsanObjectExtraAttributes() {

   }

   // objClass and isHbrCfg take primitives, so a caller has to supply concrete values for them,
   // while the strings may be null.
   public VsanObjectExtraAttributes(String uuid, String objPath, int objClass, String ufn, boolean isHbrCfg, String ownerClusterUuid)
   {
      super();
      this.uuid = uuid;
      this.objPath = objPath;
      this.objClass = objClass;
      this.ufn = ufn;
      this.isHbrCfg = isHbrCfg;
      this.ownerClusterUuid = ownerClusterUuid;
   }

   private static final long serialVersionUID = 1L;
   public String uuid;

   @versionClass(
      version9.class)
   public String getUuid(){ return uuid; }

   @versionClass(
      version9.class)
   public void setUuid(String uuid){ this.uuid = uuid; }
   public String objPath;

   @versionClass(
      version9.class)
   public String getObjPath(){ return objPath; }

   @versionClass(
      version9.class)
   public void setObjPath(String objPath){ this.objPath = objPath; }
   // Primitive int, so there is no null state; toString prints the number, for example 0 on a
   // fresh instance.
   public int objClass;

   @versionClass(
      version9.class)
   public int getObjClass(){ return objClass; }

   @versionClass(
      version9.class)
   public void setObjClass(int objClass){ this.objClass = objClass; }
   public String ufn;

   @versionClass(
      version9.class)
   public String getUfn(){ return ufn; }

   @versionClass(
      version9.class)
   public void setUfn(String ufn){ this.ufn = ufn; }
   // Read through isIsHbrCfg, the is-prefixed getter form applied to a field already named
   // isHbrCfg.
   public boolean isHbrCfg;

   @versionClass(
      version9.class)
   public boolean isIsHbrCfg(){ return isHbrCfg; }

   @versionClass(
      version9.class)
   public void setIsHbrCfg(boolean isHbrCfg){ this.isHbrCfg = isHbrCfg; }
   // The sole optional property, and it carries a later version tag than the rest, so it can stay
   // null while the others are filled.
   public String ownerClusterUuid;

   @optional
   @versionClass(
      version22.class)
   public String getOwnerClusterUuid(){ return ownerClusterUuid; }

   @optional
   @versionClass(
      version22.class)
   public void setOwnerClusterUuid(String ownerClusterUuid){ this.ownerClusterUuid = ownerClusterUuid; }

   public String toString() {
      // 320 is only the starting capacity of the builder.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.cluster.VsanObjectExtraAttributes) {\n");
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
      objString.append("   ").append("uuid = ").append(getUuid()).append(",\n");
      objString.append("   ").append("objPath = ").append(getObjPath()).append(",\n");
      // The int and boolean values append as decimal or true/false text, so no null case arises on
      // this line or on the isHbrCfg line.
      objString.append("   ").append("objClass = ").append(getObjClass()).append(",\n");
      objString.append("   ").append("ufn = ").append(getUfn()).append(",\n");
      objString.append("   ").append("isHbrCfg = ").append(isIsHbrCfg()).append(",\n");
      // An unset owner appears as ownerClusterUuid = null; as the last property it closes with a
      // newline rather than a comma.
      objString.append("   ").append("ownerClusterUuid = ").append(getOwnerClusterUuid()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
