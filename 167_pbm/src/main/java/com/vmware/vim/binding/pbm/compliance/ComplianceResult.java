/*
 * Holds the outcome of one compliance check of an entity against a profile as a vmodl data object:
 * it extends DynamicDataImpl and carries a WSDL name. Callers fill it through the ten-argument
 * constructor, or through the no-argument constructor followed by setters. Both paths write the
 * same public fields, and the getters return those fields unchanged. The two nested enums list the
 * names the two status strings are meant to hold, but nothing here checks them. toString prints
 * the dynamic type and dynamic properties, then all ten properties in propertyOrder sequence,
 * nesting each child object's own toString output.
 */
package com.vmware.vim.binding.pbm.compliance;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ExtendedElementDescription;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.pbm.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The annotations record the WSDL name PbmComplianceResult, the version1 class and the property
 * order, which toString also follows. Accessors tagged version11 carry that other version class
 * instead of version1.
 */
@versionClass(version1.class)
@wsdlName("PbmComplianceResult")
@data
@propertyOrder(value = {
   "checkTime",
   "entity",
   "profile",
   "complianceTaskStatus",
   "complianceStatus",
   "mismatch",
   "violatedPolicies",
   "errorCause",
   "operationalStatus",
   "info"
})
public class ComplianceResult extends DynamicDataImpl {

   // Java serialization compares this value when reading a stream back, so changing it makes
   // streams written before the change fail to load.
   private static final long serialVersionUID = 1L;

   // Required property: unlike profile, its accessors carry no optional tag. Printed through
   // Calendar's own toString.
   public Calendar checkTime;

   // Required reference to the checked object; toString prints it indented, or "null" when unset.
   public ServerObjectRef entity;

   // Optional, so null is a legal value here and toString prints it as "null".
   public ProfileId profile;

   // Plain String. The ComplianceTaskStatus enum lists inProgress, success and failed, but the
   // setter stores any value, including null, without checking it.
   public String complianceTaskStatus;

   // Plain String, like complianceTaskStatus. ComplianceStatus names such as compliant or
   // outOfDate are not enforced anywhere in this class.
   public String complianceStatus;

   // Primitive boolean, so it can never be null and is false after the no-argument constructor.
   // Its accessors are deprecated.
   public boolean mismatch;

   // Optional list; it may be null or empty, and the array is stored by reference, never copied.
   public PolicyStatus[] violatedPolicies;

   // Optional list of errors, stored by reference like violatedPolicies.
   public Exception[] errorCause;

   // Optional nested object; toString prints it through its own toString, indented.
   public OperationalStatus operationalStatus;

   public ExtendedElementDescription info;

   // Leaves every reference field null and mismatch false. Values arrive later through the setters
   // or by writing the public fields directly.
   public ComplianceResult() {
      /* Default Constructor */
   }

   // Parameters follow propertyOrder. Each argument is assigned as given, so the arrays passed in
   // are shared with the caller rather than copied.
   public ComplianceResult(
      Calendar checkTime,
      ServerObjectRef entity,
      ProfileId profile,
      String complianceTaskStatus,
      String complianceStatus,
      boolean mismatch,
      PolicyStatus[] violatedPolicies,
      Exception[] errorCause,
      OperationalStatus operationalStatus,
      ExtendedElementDescription info
   ) {
      this.checkTime = checkTime;
      this.entity = entity;
      this.profile = profile;
      this.complianceTaskStatus = complianceTaskStatus;
      this.complianceStatus = complianceStatus;
      this.mismatch = mismatch;
      this.violatedPolicies = violatedPolicies;
      this.errorCause = errorCause;
      this.operationalStatus = operationalStatus;
      this.info = info;
   }

   // Names for complianceStatus values. The field itself stays a String, so these constants serve
   // only as the set of expected names.
   @versionClass(version1.class)
   @wsdlName("PbmComplianceStatus")
   public static enum ComplianceStatus {
      compliant,
      nonCompliant,
      unknown,
      notApplicable,
      outOfDate
   }

   // Names for complianceTaskStatus, tagged version11 like that field's accessors.
   @versionClass(version11.class)
   @wsdlName("PbmComplianceResultComplianceTaskStatus")
   public static enum ComplianceTaskStatus {
      inProgress,
      success,
      failed
   }

   @versionClass(version1.class)
   public Calendar getCheckTime() {
      return this.checkTime;
   }

   @versionClass(version1.class)
   public void setCheckTime(Calendar checkTime) {
      this.checkTime = checkTime;
   }

   @versionClass(version1.class)
   public ServerObjectRef getEntity() {
      return this.entity;
   }

   @versionClass(version1.class)
   public void setEntity(ServerObjectRef entity) {
      this.entity = entity;
   }

   @optional
   @versionClass(version1.class)
   public ProfileId getProfile() {
      return this.profile;
   }

   @optional
   @versionClass(version1.class)
   public void setProfile(ProfileId profile) {
      this.profile = profile;
   }

   @optional
   @versionClass(version11.class)
   public String getComplianceTaskStatus() {
      return this.complianceTaskStatus;
   }

   @optional
   @versionClass(version11.class)
   public void setComplianceTaskStatus(String complianceTaskStatus) {
      this.complianceTaskStatus = complianceTaskStatus;
   }

   @versionClass(version1.class)
   public String getComplianceStatus() {
      return this.complianceStatus;
   }

   @versionClass(version1.class)
   public void setComplianceStatus(String complianceStatus) {
      this.complianceStatus = complianceStatus;
   }

   /**
    * @deprecated
    */
   @Deprecated
   @versionClass(version1.class)
   public boolean isMismatch() {
      return this.mismatch;
   }

   /**
    * @deprecated
    */
   @Deprecated
   @versionClass(version1.class)
   public void setMismatch(boolean mismatch) {
      this.mismatch = mismatch;
   }

   @list
   @optional
   @versionClass(version1.class)
   public PolicyStatus[] getViolatedPolicies() {
      // Returns the stored array itself, so writing into it changes this object's state.
      return this.violatedPolicies;
   }

   @list
   @optional
   @versionClass(version1.class)
   public void setViolatedPolicies(PolicyStatus[] violatedPolicies) {
      this.violatedPolicies = violatedPolicies;
   }

   @list
   @optional
   @versionClass(version11.class)
   public Exception[] getErrorCause() {
      return this.errorCause;
   }

   @list
   @optional
   @versionClass(version11.class)
   public void setErrorCause(Exception[] errorCause) {
      this.errorCause = errorCause;
   }

   @optional
   @versionClass(version1.class)
   public OperationalStatus getOperationalStatus() {
      return this.operationalStatus;
   }

   @optional
   @versionClass(version1.class)
   public void setOperationalStatus(OperationalStatus operationalStatus) {
      this.operationalStatus = operationalStatus;
   }

   @optional
   @versionClass(version11.class)
   public ExtendedElementDescription getInfo() {
      return this.info;
   }

   @optional
   @versionClass(version11.class)
   public void setInfo(ExtendedElementDescription info) {
      this.info = info;
   }

   /**
    * @return <code>String</code> representation of ComplianceResult
    * dataobject
    */
   public String toString() {
      // 480 is only the starting capacity; the builder grows as the nested objects and arrays add
      // text.
      StringBuilder objString = new StringBuilder(480);
      objString.append("(pbm.compliance.ComplianceResult) {\n");

      // getDynamicType and getDynamicProperty are inherited from DynamicDataImpl.
      objString
         .append("   ").append("dynamicType").append(" = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      // A null array prints as "null". An empty array prints the header, a newline and a closing
      // bracket with no elements in between.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element goes on its own line after six spaces of padding. Its text passes through
         // StringUtil.indent with true, while the single nested objects further down pass false.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");

            {
               StringBuilder dynamicPropertyBuilder = new StringBuilder();
               dynamicPropertyBuilder.append(this.getDynamicProperty()[i]);
               objString.append(StringUtil.indent(dynamicPropertyBuilder.toString(), true));
            }

            // Every element except the last gets a trailing comma. With three elements, i = 0 and
            // 1 get one and i = 2 does not.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // StringBuilder.append(Object) writes "null" for an unset Calendar; otherwise it writes the
      // Calendar's toString text.
      objString.append("   ").append("checkTime").append(" = ").append(this.getCheckTime()).append(",\n");
      objString.append("   ").append("entity").append(" = ");
      // The null test must come before calling toString on the entity; without it a null entity
      // would throw NullPointerException.
      if (this.getEntity() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getEntity().toString(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("profile").append(" = ");
      if (this.getProfile() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getProfile().toString(), false));
      }
      objString.append(",\n");
      objString
         .append("   ").append("complianceTaskStatus").append(" = ").append(this.getComplianceTaskStatus()).append(",\n");
      objString
         .append("   ").append("complianceStatus").append(" = ").append(this.getComplianceStatus()).append(",\n");
      // Uses the deprecated isMismatch, and always prints either true or false.
      objString.append("   ").append("mismatch").append(" = ").append(this.isMismatch()).append(",\n");
      objString.append("   ").append("violatedPolicies").append(" = ");
      if (this.getViolatedPolicies() == null) {
         objString.append("null");
      } else {
         objString.append("(pbm.compliance.PolicyStatus) [\n");
         for (int i = 0; i < this.getViolatedPolicies().length; i++) {
            objString.append("      ");

            {
               StringBuilder violatedPoliciesBuilder = new StringBuilder();
               violatedPoliciesBuilder.append(this.getViolatedPolicies()[i]);
               objString.append(StringUtil.indent(violatedPoliciesBuilder.toString(), true));
            }

            if (i < this.getViolatedPolicies().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("errorCause").append(" = ");
      if (this.getErrorCause() == null) {
         objString.append("null");
      } else {
         // The errorCause block is headed "(vmodl.MethodFault)", and each element prints through
         // its own toString.
         objString.append("(vmodl.MethodFault) [\n");
         for (int i = 0; i < this.getErrorCause().length; i++) {
            objString.append("      ");

            {
               StringBuilder errorCauseBuilder = new StringBuilder();
               errorCauseBuilder.append(this.getErrorCause()[i]);
               objString.append(StringUtil.indent(errorCauseBuilder.toString(), true));
            }

            if (i < this.getErrorCause().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("operationalStatus").append(" = ");
      if (this.getOperationalStatus() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getOperationalStatus().toString(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("info").append(" = ");
      if (this.getInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getInfo().toString(), false));
      }
      // info is the last property, so it ends with a plain newline instead of ",\n" before the
      // closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
