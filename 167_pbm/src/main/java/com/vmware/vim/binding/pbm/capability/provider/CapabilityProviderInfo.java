/*
 * Holds two string identifiers, one for a provider and one for a capability schema, as a
 * serializable data object whose annotations give its wire name, version and property order.
 * Values come in through either constructor, the setters or the public fields, none of which check
 * them, so either may be null. toString renders both fields after the inherited dynamic type and
 * dynamic properties.
 */
package com.vmware.vim.binding.pbm.capability.provider;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data object used to pass information about the capability provider.
 */
@internal
@versionClass(version1.class)
@wsdlName("PbmCapabilityProviderInfo")
@data
@propertyOrder({ "providerUuid", "schemaId"})
public class CapabilityProviderInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * Unique identifier of the provider.
    */
   public String providerUuid;

   /**
    * Unique identifier of capability schema.
    */
   public String schemaId;

   // The no-argument form leaves both fields null until the setters or public fields fill them.
   public CapabilityProviderInfo() {
   }

   public CapabilityProviderInfo(
      String providerUuid,
      String schemaId) {
      this.providerUuid = providerUuid;
      this.schemaId = schemaId;
   }

   /**
    * Unique identifier of the provider.
    */
   @versionClass(version1.class)
   public String getProviderUuid() {
      return this.providerUuid;
   }

   /**
    * Unique identifier of the provider.
    *
    */
   @versionClass(version1.class)
   public void setProviderUuid(String providerUuid) {
      this.providerUuid = providerUuid;
   }

   /**
    * Unique identifier of capability schema.
    */
   @versionClass(version1.class)
   public String getSchemaId() {
      return this.schemaId;
   }

   /**
    * Unique identifier of capability schema.
    *
    */
   @versionClass(version1.class)
   public void setSchemaId(String schemaId) {
      this.schemaId = schemaId;
   }

    @Override
   public String toString() {
      // 160 is only an initial capacity; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(pbm.capability.provider.CapabilityProviderInfo) {\n");
         objString.append("   ").append("dynamicType = ");
         objString.append(getDynamicType()).append(",\n");
      {
         objString.append("   ").append("dynamicProperty = ");
         // A null array prints as null, while an empty one prints an empty bracket pair, so the
         // two cases stay distinguishable.
         if (getDynamicProperty() == null) {
                objString.append("null");
         } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                   objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                   // Commas go only between elements: with two properties, index 0 gets one and
                   // index 1 does not.
                   if (i < getDynamicProperty().length-1)
                      objString.append(",");
                   objString.append("\n");
            }
                objString.append("   ").append("]");
         }
         objString.append(",\n");
      }
         objString.append("   ").append("providerUuid = ");
         // Both fields are appended directly, so a null value prints as the text null.
         objString.append(getProviderUuid()).append(",\n");
         objString.append("   ").append("schemaId = ");
         // The last field ends with a bare newline rather than a comma, matching the closing
         // brace.
         objString.append(getSchemaId()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
