/*
 * Extends ComplianceResult with two health-status strings for a result class tied to v7_0 and
 * marked internal. The full constructor forwards ten inherited values to the superclass
 * constructor and then stores the two new strings, while the no-argument constructor leaves every
 * field at its default. Only the two new strings are held here. Every inherited value is read back
 * through superclass getters, and toString prints the dynamic properties, then each inherited
 * property, then the two new strings in one fixed layout.
 */
package com.vmware.vim.binding.pbm.compliance;

import com.vmware.vim.binding.pbm.ExtendedElementDescription;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.version.v7_0;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 *
 * VsanComplianceResult is the compliance result for {{vsan}} entities
 * with respect to a VSAN profile / policy.
 */
@internal
@versionClass(v7_0.class)
@wsdlName("PbmVsanComplianceResult")
@data
@propertyOrder({   "vsanHealthStatus",   "vsanDpHealthStatus"})
public class VsanComplianceResult extends ComplianceResult {
  /**
    * String vsanHealthStatus - property
    */
   public String vsanHealthStatus;
  /**
    * String vsanDpHealthStatus - property
    */
   public String vsanDpHealthStatus;

   // Fixed serial version; changing it breaks reading instances serialized under the old value.
   private static final long serialVersionUID = 1L;

   // Leaves the inherited state and both health strings at their defaults, so callers must set
   // them afterwards.
   public VsanComplianceResult() {
   }

   // The first ten parameters must match the superclass constructor's order, since they are passed
   // through unchanged. The two trailing strings belong to this class and are stored without
   // checks, so null is accepted.
   public VsanComplianceResult( Calendar checkTime, 
                                 ServerObjectRef entity, 
                                 ProfileId profile, 
                                 String complianceTaskStatus, 
                                 String complianceStatus, 
                                 boolean mismatch, 
                                 PolicyStatus[] violatedPolicies, 
                                 Exception[] errorCause, 
                                 OperationalStatus operationalStatus, 
                                 ExtendedElementDescription info, 
                                  String vsanHealthStatus,  String vsanDpHealthStatus){
      // Java requires the super call to come first. The base class takes the ten inherited values,
      // so only the two new fields are assigned here.
      super(checkTime,entity,profile,complianceTaskStatus,complianceStatus,mismatch,violatedPolicies,errorCause,operationalStatus,info);
      this.vsanHealthStatus = vsanHealthStatus;
      this.vsanDpHealthStatus = vsanDpHealthStatus;
   }

   // Returns the stored string as is; null when it was never set.
   @versionClass(v7_0.class)
   public String getVsanHealthStatus(){
      return this.vsanHealthStatus;
   }

   @versionClass(v7_0.class)
   public void setVsanHealthStatus(String vsanHealthStatus){
      this.vsanHealthStatus = vsanHealthStatus;
   }

   @versionClass(v7_0.class)
   public String getVsanDpHealthStatus(){
      return this.vsanDpHealthStatus;
   }

   // Stores the value without validation, so any string, including null, is accepted.
   @versionClass(v7_0.class)
   public void setVsanDpHealthStatus(String vsanDpHealthStatus){
      this.vsanDpHealthStatus = vsanDpHealthStatus;
   }

   @Override
   public String toString() {
      // 560 is the starting capacity, larger than the rollup class uses, because more properties
      // are printed; the builder still grows past it as needed.
      StringBuilder objString = new StringBuilder(560);
      objString.append("(pbm.compliance.VsanComplianceResult) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i],true));
            if (i < this.getDynamicProperty().length -1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Inherited properties are read through the superclass getters, so the printed values are
      // whatever those getters return.
      objString.append("   ").append("checkTime = ").append(this.getCheckTime()).append(",\n");
      objString.append("   ").append("entity = ");
      if (this.getEntity() == null) {
         objString.append("null");
      } else {
         // Single nested objects use the indent flag false, while array elements use true.
         objString.append(StringUtil.indent(""+this.getEntity(),false));
      }
      objString.append(",\n");
      objString.append("   ").append("profile = ");
      if (this.getProfile() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getProfile(),false));
      }
      objString.append(",\n");
      objString.append("   ").append("complianceTaskStatus = ").append(this.getComplianceTaskStatus()).append(",\n");
      objString.append("   ").append("complianceStatus = ").append(this.getComplianceStatus()).append(",\n");
      // mismatch is a primitive, so it always prints as true or false, never null.
      objString.append("   ").append("mismatch = ").append(this.isMismatch()).append(",\n");
      objString.append("   ").append("violatedPolicies = ");
      if (this.getViolatedPolicies() == null) {
         objString.append("null");
      } else {
         objString.append("(pbm.compliance.PolicyStatus) [\n");
         // With three violated policies, each gets its own line with a six-space prefix, the first
         // two end with a comma, and "   ]" closes the list.
         for (int i = 0; i < this.getViolatedPolicies().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+this.getViolatedPolicies()[i],true));
            if (i < this.getViolatedPolicies().length -1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("errorCause = ");
      if (this.getErrorCause() == null) {
         objString.append("null");
      } else {
         // The label printed here is fixed text; it does not depend on the runtime types of the
         // stored exceptions.
         objString.append("(vmodl.MethodFault) [\n");
         for (int i = 0; i < this.getErrorCause().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+this.getErrorCause()[i],true));
            if (i < this.getErrorCause().length -1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("operationalStatus = ");
      // A null operational status prints as "null"; otherwise its own text is indented like the
      // other single objects.
      if (this.getOperationalStatus() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getOperationalStatus(),false));
      }
      objString.append(",\n");
      objString.append("   ").append("info = ");
      if (this.getInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getInfo(),false));
      }
      objString.append(",\n");
      // The two own properties come last, matching propertyOrder. vsanDpHealthStatus closes the
      // object with "\n}" and no comma, so a property added later must take over that closing.
      objString.append("   ").append("vsanHealthStatus = ").append(this.getVsanHealthStatus()).append(",\n");
      objString.append("   ").append("vsanDpHealthStatus = ").append(this.getVsanDpHealthStatus()).append("\n}");
      return objString.toString();
   }
}
