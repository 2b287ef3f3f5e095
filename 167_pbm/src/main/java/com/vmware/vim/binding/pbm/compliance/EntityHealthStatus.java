/*
 * Reports the health of one entity as an internal vmodl data object. It combines an optional
 * nested ComplianceResult with three status and description strings. The constructors, getters and
 * setters all read and write the same four public fields. The two nested enums list the names the
 * status strings use, and the strings are never checked against them. toString prints the
 * inherited dynamic type and properties, then the four fields, embedding the nested
 * ComplianceResult's full multi-line toString output.
 */
package com.vmware.vim.binding.pbm.compliance;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.version.v7_0;
import com.vmware.vim.binding.pbm.version.version14;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Tagged internal and version14. The healthStatus and healthDescription accessors and the
 * HealthStatus enum carry v7_0 instead.
 */
@internal
@versionClass(version14.class)
@wsdlName("PbmEntityHealthStatus")
@data
@propertyOrder(value = {
   "compliance",
   "datastoreAccessibilityStatus",
   "healthStatus",
   "healthDescription"
})
public class EntityHealthStatus extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // Optional. When null, toString prints "null" instead of the nested ComplianceResult block.
   public ComplianceResult compliance;

   // Plain String with deprecated accessors. It is meant to hold a DatastoreAccessibilityStatus
   // name, but this is not checked.
   public String datastoreAccessibilityStatus;

   // Plain String. HealthStatus lists red, yellow, green and unknown, but the setter accepts any
   // value, including null.
   public String healthStatus;

   public String healthDescription;

   // Leaves all four fields null until setters or direct field writes fill them.
   public EntityHealthStatus() {
      /* Default Constructor */
   }

   // Arguments follow propertyOrder and are stored as given, with no validation.
   public EntityHealthStatus(
      ComplianceResult compliance,
      String datastoreAccessibilityStatus,
      String healthStatus,
      String healthDescription
   ) {
      this.compliance = compliance;
      this.datastoreAccessibilityStatus = datastoreAccessibilityStatus;
      this.healthStatus = healthStatus;
      this.healthDescription = healthDescription;
   }

   /**
    * @deprecated
    */
   @Deprecated
   @internal
   @versionClass(version14.class)
   @wsdlName("PbmEntityHealthDatastoreAccessibilityStatus")
   public static enum DatastoreAccessibilityStatus {
      /**
       * Constants of the deprecated DatastoreAccessibilityStatus enum, which is also tagged
       * internal and version14.
       */
      accessible,
      partiallyAccessible,
      notAccessible,
      notApplicable
   }

   // Names for healthStatus values, under the v7_0 version class rather than the type's version14.
   @versionClass(v7_0.class)
   @wsdlName("PbmHealthStatusForEntity")
   public static enum HealthStatus {
      red,
      yellow,
      green,
      unknown
   }

   @optional
   @versionClass(version14.class)
   public ComplianceResult getCompliance() {
      return this.compliance;
   }

   @optional
   @versionClass(version14.class)
   public void setCompliance(ComplianceResult compliance) {
      this.compliance = compliance;
   }

   /**
    * @deprecated
    */
   @Deprecated
   @versionClass(version14.class)
   public String getDatastoreAccessibilityStatus() {
      return this.datastoreAccessibilityStatus;
   }

   /**
    * @deprecated
    */
   @Deprecated
   @versionClass(version14.class)
   public void setDatastoreAccessibilityStatus(String datastoreAccessibilityStatus) {
      this.datastoreAccessibilityStatus = datastoreAccessibilityStatus;
   }

   @optional
   @versionClass(v7_0.class)
   public String getHealthStatus() {
      return this.healthStatus;
   }

   @optional
   @versionClass(v7_0.class)
   public void setHealthStatus(String healthStatus) {
      this.healthStatus = healthStatus;
   }

   @optional
   @versionClass(v7_0.class)
   public String getHealthDescription() {
      return this.healthDescription;
   }

   @optional
   @versionClass(v7_0.class)
   public void setHealthDescription(String healthDescription) {
      this.healthDescription = healthDescription;
   }

   /**
    * @return <code>String</code> representation of EntityHealthStatus
    * dataobject
    */
   public String toString() {
      // 240 is a starting capacity; a nested ComplianceResult alone can push the text well past
      // it.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(pbm.compliance.EntityHealthStatus) {\n");

      objString
         .append("   ").append("dynamicType").append(" = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");

            {
               StringBuilder dynamicPropertyBuilder = new StringBuilder();
               dynamicPropertyBuilder.append(this.getDynamicProperty()[i]);
               objString.append(StringUtil.indent(dynamicPropertyBuilder.toString(), true));
            }

            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("compliance").append(" = ");
      if (this.getCompliance() == null) {
         objString.append("null");
      } else {
         // The whole ComplianceResult block is passed through StringUtil.indent with false, so it
         // sits under "compliance =" as a nested object.
         objString.append(StringUtil.indent(this.getCompliance().toString(), false));
      }
      objString.append(",\n");
      // The strings are appended directly, so an unset value prints as the word null.
      objString.append("   ").append("datastoreAccessibilityStatus").append(" = ").append(this.getDatastoreAccessibilityStatus()).append(",\n");
      objString.append("   ").append("healthStatus").append(" = ").append(this.getHealthStatus()).append(",\n");
      // healthDescription is last, so its line ends without a comma before the closing brace.
      objString.append("   ").append("healthDescription").append(" = ").append(this.getHealthDescription()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
