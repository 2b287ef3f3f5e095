/*
 * Carries the result of a profile association query for one ServerObjectRef: an optional array of
 * matching ProfileIds and an optional fault. It extends DynamicDataImpl with three public fields,
 * filled by a constructor, by setters or directly. QueryProfileResultInternal subclasses it and
 * reuses its constructor. toString prints the dynamic parts, then object, profileId and fault,
 * with a null check on each.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
    Object to hold result of querying profile association. 
 */
@versionClass(version1.class)
@wsdlName("PbmQueryProfileResult")
@data
@propertyOrder({"object", "profileId", "fault", })
public class QueryProfileResult extends DynamicDataImpl 
{
   // Fixed at 1L; changing it breaks deserialization of earlier forms.
   private static final long serialVersionUID = 1L;

   public ServerObjectRef object;
   // Despite its singular name this is an array, and its accessors carry @list and @optional.
   public ProfileId[] profileId;
   public Exception fault;

   public QueryProfileResult() {
   }

   public QueryProfileResult(
         ServerObjectRef object,
         ProfileId[] profileId,
         Exception fault
   ) {
      // Stores the references unchanged, so the caller keeps sharing the array.
      this.object = object;
      this.profileId = profileId;
      this.fault = fault;
   }

   /**
      Reference to entity on which query was performed.
    */
   @versionClass(version1.class)
   public ServerObjectRef getObject() {
      return this.object;   
   }


   @versionClass(version1.class)
   public void setObject(ServerObjectRef object) {
      this.object = object;   
   }

   /**
      Identifier of profile which matches the requested criteria.
    */
   @list
   @optional
   @versionClass(version1.class)
   public ProfileId[] getProfileId() {
      // Returns the stored array itself; null if it was never set.
      return this.profileId;   
   }


   @list
   @optional
   @versionClass(version1.class)
   public void setProfileId(ProfileId[] profileId) {
      this.profileId = profileId;   
   }

   /**
      Fault while querying profile information from an entity.
    */
   @optional
   @versionClass(version1.class)
   public Exception getFault() {
      // Carries @optional and is null unless a constructor or setFault supplied a value.
      return this.fault;   
   }


   @optional
   @versionClass(version1.class)
   public void setFault(Exception fault) {
      this.fault = fault;   
   }

   @Override
   public String toString() {
      // 200 only sizes the builder initially.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(pbm.profile.QueryProfileResult) {\n");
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
      objString.append("object = ");
      // The object is null-checked before concatenation and indentation; a null object prints as
      // null.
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
         // For one id the output is the header line, one indented line holding that id's text with
         // no comma, and then "   ]".
         objString.append("(pbm.profile.ProfileId) [\n");
         for (int i = 0; i < this.getProfileId().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + 
            this.getProfileId()[i], true));
            // The comma is skipped after the final element, so the list never ends in a trailing
            // comma.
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
      // The fault is printed last, and the brace closes the block.
      if (this.getFault() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + 
         this.getFault(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
