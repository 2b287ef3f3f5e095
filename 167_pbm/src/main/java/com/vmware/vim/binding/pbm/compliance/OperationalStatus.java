/*
 * Describes an entity's operational state as a vmodl data object: health, a transitional flag, an
 * ETA and a progress count. All four fields use wrapper or reference types, so each can be null,
 * which matches the optional tag on every accessor. Each Boolean field has both a deprecated
 * is-accessor and a get-accessor, and the two return the same field. toString reads the Boolean
 * fields through the deprecated is-accessors.
 */
package com.vmware.vim.binding.pbm.compliance;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@versionClass(version1.class)
@wsdlName("PbmComplianceOperationalStatus")
@data
@propertyOrder(value = {
   "healthy",
   "operationETA",
   "operationProgress",
   "transitional"
})
public class OperationalStatus extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // Boolean rather than boolean, so it has three states: true, false and null (unset).
   public Boolean healthy;

   // Optional Calendar; toString prints its own toString text, or null.
   public Calendar operationETA;

   // Long wrapper, so null means no progress reported. No range is enforced on the value.
   public Long operationProgress;

   // Three-state Boolean like healthy.
   public Boolean transitional;

   // Leaves all four fields null, which is a valid state because every property is optional.
   public OperationalStatus() {
      /* Default Constructor */
   }

   public OperationalStatus(
      Boolean healthy,
      Calendar operationETA,
      Long operationProgress,
      Boolean transitional
   ) {
      this.healthy = healthy;
      this.operationETA = operationETA;
      this.operationProgress = operationProgress;
      this.transitional = transitional;
   }

   /**
    * @deprecated
    */
   @Deprecated
   @optional
   @versionClass(version1.class)
   public Boolean isHealthy() {
      // Deprecated twin of getHealthy: both return the same field, null included.
      return this.healthy;
   }

   @optional
   @versionClass(version1.class)
   public Boolean getHealthy() {
      return this.healthy;
   }

   @optional
   @versionClass(version1.class)
   public void setHealthy(Boolean healthy) {
      this.healthy = healthy;
   }

   @optional
   @versionClass(version1.class)
   public Calendar getOperationETA() {
      return this.operationETA;
   }

   @optional
   @versionClass(version1.class)
   public void setOperationETA(Calendar operationETA) {
      this.operationETA = operationETA;
   }

   @optional
   @versionClass(version1.class)
   public Long getOperationProgress() {
      return this.operationProgress;
   }

   @optional
   @versionClass(version1.class)
   public void setOperationProgress(Long operationProgress) {
      this.operationProgress = operationProgress;
   }

   /**
    * @deprecated
    */
   @Deprecated
   @optional
   @versionClass(version1.class)
   public Boolean isTransitional() {
      // Deprecated twin of getTransitional, returning the same field.
      return this.transitional;
   }

   @optional
   @versionClass(version1.class)
   public Boolean getTransitional() {
      return this.transitional;
   }

   @optional
   @versionClass(version1.class)
   public void setTransitional(Boolean transitional) {
      this.transitional = transitional;
   }

   /**
    * @return <code>String</code> representation of OperationalStatus
    * dataobject
    */
   public String toString() {
      // 240 is a starting capacity that the builder grows past when needed.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(pbm.compliance.OperationalStatus) {\n");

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
      // A null Boolean passes through append(Object) and prints as "null", so the three states
      // print as true, false or null.
      objString.append("   ").append("healthy").append(" = ").append(this.isHealthy()).append(",\n");
      objString
         .append("   ").append("operationETA").append(" = ").append(this.getOperationETA()).append(",\n");
      objString
         .append("   ").append("operationProgress").append(" = ").append(this.getOperationProgress()).append(",\n");
      // transitional is printed last, so its line ends without a comma before the closing brace.
      objString.append("   ").append("transitional").append(" = ").append(this.isTransitional()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
