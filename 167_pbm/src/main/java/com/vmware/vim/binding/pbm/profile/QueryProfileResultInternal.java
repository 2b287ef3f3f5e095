/*
 * Extends QueryProfileResult with two optional Boolean flags and an optional KeyValue array, and
 * carries the @internal annotation. The constructor hands the first three arguments to the parent
 * constructor and stores the rest itself. Each new property carries its own version annotation:
 * version2 for defaultPolicy, version11 for autoRg and v7_0_0_1 for profileParams. toString does
 * not call the parent's toString. Instead it repeats the parent's field rendering and then appends
 * the three added fields, so any change to the parent's format has to be made here as well.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.version.v7_0_0_1;
import com.vmware.vim.binding.pbm.version.version11;
import com.vmware.vim.binding.pbm.version.version2;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
    Object to hold result of query-profile library API. 
 */
@internal
@versionClass(version2.class)
@wsdlName("PbmProfileQueryProfileResultInternal")
@data
@propertyOrder({"defaultPolicy", "autoRg", "profileParams", })
public class QueryProfileResultInternal extends QueryProfileResult 
{
   // Fixed at 1L; altering it breaks reading of earlier serialized forms of this subclass.
   private static final long serialVersionUID = 1L;

   // A boxed Boolean, so null is a third state next to true and false.
   public Boolean defaultPolicy;
   public Boolean autoRg;
   // The accessors carry @map and @optional; the array itself is a plain KeyValue array.
   public KeyValue[] profileParams;

   public QueryProfileResultInternal() {
   }

   public QueryProfileResultInternal(
         ServerObjectRef object,
         ProfileId[] profileId,
         Exception fault,
         Boolean defaultPolicy,
         Boolean autoRg,
         KeyValue[] profileParams
   ) {
      // The parent constructor fills object, profileId and fault before the three added fields are
      // set.
      super(object, profileId, fault);
      this.defaultPolicy = defaultPolicy;
      this.autoRg = autoRg;
      this.profileParams = profileParams;
   }

   // Deprecated, and returns the same field as getDefaultPolicy, so both always agree.
   @optional
   @versionClass(version2.class)
   @Deprecated
   public Boolean isDefaultPolicy() {
      return this.defaultPolicy;   
   }

   /**
      Indicate whether this is the default (system created) storage policy on DS
    */
   @optional
   @versionClass(version2.class)
   public Boolean getDefaultPolicy() {
      return this.defaultPolicy;   
   }


   @optional
   @versionClass(version2.class)
   public void setDefaultPolicy(Boolean defaultPolicy) {
      this.defaultPolicy = defaultPolicy;   
   }

   // Deprecated alias of getAutoRg that reads the same field.
   @optional
   @versionClass(version11.class)
   @Deprecated
   public Boolean isAutoRg() {
      return this.autoRg;   
   }

   /**
      Indicate whether this is the auto-created per-file policy on VVol DS
    */
   @optional
   @versionClass(version11.class)
   public Boolean getAutoRg() {
      return this.autoRg;   
   }


   @optional
   @versionClass(version11.class)
   public void setAutoRg(Boolean autoRg) {
      this.autoRg = autoRg;   
   }

   /**
      Key/Value List of profile Parameters  
    */
   @map
   @optional
   @versionClass(v7_0_0_1.class)
   public KeyValue[] getProfileParams() {
      // Returns the stored array directly, with no copy.
      return this.profileParams;   
   }


   @map
   @optional
   @versionClass(v7_0_0_1.class)
   public void setProfileParams(KeyValue[] profileParams) {
      this.profileParams = profileParams;   
   }

   @Override
   public String toString() {
      // 320 is larger than the parent's 200 because this output has three more fields, but it is
      // still only an initial capacity.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(pbm.profile.QueryProfileResultInternal) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + 
            this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      // The inherited fields are read through the parent's getters, so overriding those getters
      // would change this output.
      objString.append("object = ");
      if (this.getObject() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + 
         this.getObject(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("profileId = ");
      if (this.getProfileId() == null) {
         objString.append("null");
      } else {
         objString.append("(pbm.profile.ProfileId) [\n");
         for (int i = 0; i < this.getProfileId().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + 
            this.getProfileId()[i], true));
            if (i < this.getProfileId().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fault = ");
      if (this.getFault() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + 
         this.getFault(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("defaultPolicy = ");
      // Uses the deprecated is-form, which returns the same value as getDefaultPolicy; a null
      // Boolean prints as null.
      objString.append(this.isDefaultPolicy());
      objString.append(",\n");
      objString.append("   ");
      objString.append("autoRg = ");
      // Same behavior for autoRg: a null value prints as null, otherwise true or false.
      objString.append(this.isAutoRg());
      objString.append(",\n");
      objString.append("   ");
      objString.append("profileParams = ");
      if (this.getProfileParams() == null) {
         objString.append("null");
      } else {
         // Each KeyValue is rendered through its own toString and indented, with a comma after
         // every entry except the last.
         objString.append("(vim.KeyValue) [\n");
         for (int i = 0; i < this.getProfileParams().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + 
            this.getProfileParams()[i], true));
            if (i < this.getProfileParams().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The parameters block is last, so the closing brace follows it directly.
      objString.append("\n}");
      return objString.toString();
   }
}
