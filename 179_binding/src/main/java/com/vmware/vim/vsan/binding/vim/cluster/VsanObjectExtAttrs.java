/*
 * Holds extended attributes of a single vSAN object: its UUID, object type, path, group UUID and
 * directory name, all as strings. The fields are public and mirrored by plain getters and setters,
 * so either route reads and writes the same value with no validation. Only uuid lacks the optional
 * tag. toString prints every property in declared order after the inherited dynamic type and
 * dynamic properties.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version7;

/**
 * Extended attributes of a vsan object.
 * @class VsanObjectExtAttrs
 *
 *      uuid UUID of object.
 *      objectType ObjectType of the current object.
 *      objectPath Path of object.
 *      groupUuid Group UUID of object.
 *      directoryName Directory name of object.
 */
@versionClass(
   version7.class)
@wsdlName("VsanClusterObjectExtAttrs")
@data
@propertyOrder({"uuid", "objectType", "objectPath", "groupUuid", "directoryName", })
public class VsanObjectExtAttrs extends DynamicDataImpl {

   // All five strings start null, including uuid, which, unlike the others, carries no optional
   // tag.
   public VsanObjectExtAttrs() {

   }

   // Assigns the five strings in the order of the property list; the arguments are stored
   // unchecked, so nulls pass straight through.
   public VsanObjectExtAttrs(String uuid, String objectType, String objectPath, String groupUuid, String directoryName)
   {
      super();
      this.uuid = uuid;
      this.objectType = objectType;
      this.objectPath = objectPath;
      this.groupUuid = groupUuid;
      this.directoryName = directoryName;
   }

   private static final long serialVersionUID = 1L;
   // Its getter and setter carry only the version tag and not the optional one, which makes it the
   // single property of this type not marked optional.
   public String uuid;

   @versionClass(
      version7.class)
   public String getUuid(){ return uuid; }

   @versionClass(
      version7.class)
   public void setUuid(String uuid){ this.uuid = uuid; }
   public String objectType;

   @optional
   @versionClass(
      version7.class)
   public String getObjectType(){ return objectType; }

   @optional
   @versionClass(
      version7.class)
   public void setObjectType(String objectType){ this.objectType = objectType; }
   public String objectPath;

   @optional
   @versionClass(
      version7.class)
   public String getObjectPath(){ return objectPath; }

   @optional
   @versionClass(
      version7.class)
   public void setObjectPath(String objectPath){ this.objectPath = objectPath; }
   public String groupUuid;

   @optional
   @versionClass(
      version7.class)
   public String getGroupUuid(){ return groupUuid; }

   @optional
   @versionClass(
      version7.class)
   public void setGroupUuid(String groupUuid){ this.groupUuid = groupUuid; }
   public String directoryName;

   @optional
   @versionClass(
      version7.class)
   public String getDirectoryName(){ return directoryName; }

   @optional
   @versionClass(
      version7.class)
   public void setDirectoryName(String directoryName){ this.directoryName = directoryName; }

   public String toString() {
      // 280 is just an initial capacity; longer output simply grows the builder.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.cluster.VsanObjectExtAttrs) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each dynamic property is rendered by its own toString and passed through
         // StringUtil.indent; a comma goes after every item but the last, so three items get
         // commas after the first two.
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
      // Plain strings go through StringBuilder.append, which writes null for an unset value, so
      // absent properties still appear as name = null.
      objString.append("   ").append("uuid = ").append(getUuid()).append(",\n");
      objString.append("   ").append("objectType = ").append(getObjectType()).append(",\n");
      objString.append("   ").append("objectPath = ").append(getObjectPath()).append(",\n");
      objString.append("   ").append("groupUuid = ").append(getGroupUuid()).append(",\n");
      // directoryName is last, so it ends with a bare newline before the closing brace instead of
      // a comma.
      objString.append("   ").append("directoryName = ").append(getDirectoryName()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
