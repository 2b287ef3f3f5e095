/*
 * Holds one rolled-up compliance outcome for a server object: the object reference, two overall
 * status strings, the oldest check time, an array of per-item ComplianceResult values, an array of
 * error causes and a deprecated mismatch flag. All state sits in public fields that the
 * constructor, getters and setters read and write directly, so a value set by any route is seen by
 * every other. Annotations carry the wire name, the property order, and per-accessor version,
 * optional and list markers. toString prints the inherited dynamic properties first, then each own
 * property in the declared order.
 */
package com.vmware.vim.binding.pbm.compliance;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ServerObjectRef;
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
 * The propertyOrder list matches the constructor's parameter order and the order toString prints
 * the fields, so a new property has to be added in the same position in all three.
 */
@versionClass(version1.class)
@wsdlName("PbmRollupComplianceResult")
@data
@propertyOrder({   "oldestCheckTime",   "entity",   "overallComplianceStatus",   "overallComplianceTaskStatus",   "result",   "errorCause",   "profileMismatch"})
public class RollupComplianceResult extends DynamicDataImpl {
   /**
    * Calendar oldestCheckTime - property
    *
    */
   public Calendar oldestCheckTime;
  /**
    * ServerObjectRef entity - property
    *
    */
   public ServerObjectRef entity;
  /**
    * String overallComplianceStatus - property
    *
    */
   public String overallComplianceStatus;
  /**
    * String overallComplianceTaskStatus - property
    *
    */
   public String overallComplianceTaskStatus;
  /**
    * ComplianceResult[] result - property
    *
    */
   public ComplianceResult[] result;
  /**
    * Exception[] errorCause - property
    *
    */
   public Exception[] errorCause;
  /**
    * boolean profileMismatch - property
    *
    */
   public boolean profileMismatch;

   // Fixed serial version; changing it makes instances serialized under the old value unreadable.
   private static final long serialVersionUID = 1L;

   // Leaves every object field null and profileMismatch false, so callers fill the result through
   // setters or direct field access.
   public RollupComplianceResult() {
   }

   // Stores each argument as given: the two arrays are kept by reference, so later changes to the
   // caller's arrays show through this object, and no argument is checked, so any object argument
   // may be null.
   public RollupComplianceResult( Calendar oldestCheckTime,  ServerObjectRef entity,  String overallComplianceStatus,  String overallComplianceTaskStatus,  ComplianceResult[] result,  Exception[] errorCause,  boolean profileMismatch){
      this.oldestCheckTime = oldestCheckTime;
      this.entity = entity;
      this.overallComplianceStatus = overallComplianceStatus;
      this.overallComplianceTaskStatus = overallComplianceTaskStatus;
      this.result = result;
      this.errorCause = errorCause;
      this.profileMismatch = profileMismatch;
   }

   @versionClass(version1.class)
   public Calendar getOldestCheckTime(){
      return this.oldestCheckTime;
   }

   @versionClass(version1.class)
   public void setOldestCheckTime(Calendar oldestCheckTime){
      this.oldestCheckTime = oldestCheckTime;
   }

   @versionClass(version1.class)
   public ServerObjectRef getEntity(){
      return this.entity;
   }

   @versionClass(version1.class)
   public void setEntity(ServerObjectRef entity){
      this.entity = entity;
   }

   @versionClass(version1.class)
   public String getOverallComplianceStatus(){
      return this.overallComplianceStatus;
   }

   @versionClass(version1.class)
   public void setOverallComplianceStatus(String overallComplianceStatus){
      this.overallComplianceStatus = overallComplianceStatus;
   }

   // Unlike most properties here, the task status is marked optional and tied to version11 rather
   // than version1, so code reading it must allow null.
   @optional
   @versionClass(version11.class)
   public String getOverallComplianceTaskStatus(){
      return this.overallComplianceTaskStatus;
   }

   @optional
   @versionClass(version11.class)
   public void setOverallComplianceTaskStatus(String overallComplianceTaskStatus){
      this.overallComplianceTaskStatus = overallComplianceTaskStatus;
   }

   // Returns the stored array itself, not a copy. Null and an empty array are both possible, and
   // toString prints them differently: "null" versus a type label followed by an empty bracket
   // pair.
   @list
   @optional
   @versionClass(version1.class)
   public ComplianceResult[] getResult(){
      return this.result;
   }

   @list
   @optional
   @versionClass(version1.class)
   public void setResult(ComplianceResult[] result){
      this.result = result;
   }

   // Error causes are optional, a list, and tied to version11, like the task status; the getter
   // hands back the stored array unchanged.
   @list
   @optional
   @versionClass(version11.class)
   public Exception[] getErrorCause(){
      return this.errorCause;
   }

   @list
   @optional
   @versionClass(version11.class)
   public void setErrorCause(Exception[] errorCause){
      this.errorCause = errorCause;
   }

   // Deprecated but still in the property order and still printed by toString; as a primitive it
   // reads false when never set and can never be null.
   @versionClass(version1.class)
   @Deprecated
   public boolean isProfileMismatch(){
      return this.profileMismatch;
   }

   @versionClass(version1.class)
   @Deprecated
   public void setProfileMismatch(boolean profileMismatch){
      this.profileMismatch = profileMismatch;
   }

   @Override
   public String toString() {
      // 360 is only the starting capacity; the builder grows when nested values make the text
      // longer.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(pbm.compliance.RollupComplianceResult) {\n");
      // dynamicType and dynamicProperty come from the inherited getters and are always printed
      // before this class's own properties.
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element goes on its own line with a six-space prefix, and a comma follows every
         // element but the last; with two elements the output is a label line, element 0 with a
         // comma, element 1 without, then "   ]".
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
      // The Calendar is appended through its own toString output, not a formatted date; a null
      // time prints as "null".
      objString.append("   ").append("oldestCheckTime = ").append(this.getOldestCheckTime()).append(",\n");
      objString.append("   ").append("entity = ");
      if (this.getEntity() == null) {
         objString.append("null");
      } else {
         // A single nested object is indented with the flag false, while array elements below use
         // true.
         objString.append(StringUtil.indent(""+this.getEntity(),false));
      }
      objString.append(",\n");
      objString.append("   ").append("overallComplianceStatus = ").append(this.getOverallComplianceStatus()).append(",\n");
      objString.append("   ").append("overallComplianceTaskStatus = ").append(this.getOverallComplianceTaskStatus()).append(",\n");
      objString.append("   ").append("result = ");
      if (this.getResult() == null) {
         objString.append("null");
      } else {
         objString.append("(pbm.compliance.ComplianceResult) [\n");
         for (int i = 0; i < this.getResult().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+this.getResult()[i],true));
            if (i < this.getResult().length -1) {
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
      // The last property closes the object with "\n}" instead of a trailing comma, so a property
      // added after it has to take over that closing.
      objString.append("   ").append("profileMismatch = ").append(this.isProfileMismatch()).append("\n}");
      return objString.toString();
   }
}
