package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This structure contains a combination of fields uniquely identifying assets
 * within a product solution
 *
 */
@versionClass(version1.class)
@wsdlName("CisLicenseAssetIdentifier")
@data
@propertyOrder({"instanceId", "scopeId"})
public class AssetIdentifier extends DynamicDataImpl {

   // Serialization version ID.
   private static final long serialVersionUID = 1L;

   // Public so the binding layer can read and write it directly; the getter and setter below touch
   // the same field with no extra logic.
   public String instanceId;

   public String scopeId;

   public AssetIdentifier() {
   }

   // Stores both arguments as given, nulls included; nothing here checks that instanceId, which is
   // not marked optional, is present.
   public AssetIdentifier (
         String instanceId,
         String scopeId) {
      this.instanceId = instanceId;
      this.scopeId = scopeId;
   }

   /**
    * Instance ID of an asset
    *
    * @return String
    */
   @versionClass(version1.class)
   public String getInstanceId() {
      return this.instanceId;
   }

   /**
    * Instance ID of an asset
    *
    * @param instanceId
    */
   @versionClass(version1.class)
   public void setInstanceId(String instanceId) {
      this.instanceId = instanceId;
   }

   /**
    * when multiple assets are associated within the same scope, scopeId is the
    * identifier of the scope
    *
    * @return String
    */
   @optional
   @versionClass(version1.class)
   public String getScopeId() {
      return this.scopeId;
   }

   /**
    * when multiple assets are associated within the same scope, scopeId is the
    * identifier of the scope
    *
    * @param scopeId
    */
   @optional
   @versionClass(version1.class)
   public void setScopeId(String scopeId) {
      this.scopeId = scopeId;
   }

   // Dumps the object in the nested layout used by every type in this package, so this text should
   // not be parsed.
   @Override
   public String toString() {
      // A new StringBuilder has capacity of 16 characters, which will require
      // resizing. A StringBuilder created with the size below should not be
      // resized (but can be if required)
      StringBuilder objString = new StringBuilder(160);

      objString.append("(cis.license.AssetIdentifier) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      // A null dynamicProperty array prints as "null", while an empty array prints as an empty
      // bracket pair, so the two stay distinct.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent(
                        "" + getDynamicProperty()[i], true));
            // Puts the comma between elements only, so the last element has none.
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("instanceId = ").append(getInstanceId()).append(",\n");

      // The last property ends with a bare newline, not a comma, so adding a field after it means
      // moving the comma.
      objString.append("   ").append("scopeId = ").append(getScopeId()).append("\n");

      objString.append("}");

      return objString.toString();
   }
}
