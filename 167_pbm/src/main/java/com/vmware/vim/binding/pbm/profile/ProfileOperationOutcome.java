/*
 * Pairs a ProfileId with an optional Exception as the result of an operation on one profile,
 * carried as DynamicDataImpl data. The fields are public and are also reachable through getters
 * and setters. toString prints the inherited dynamic parts first, then profileId and fault, each
 * nested and null-checked.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
    Object to hold the outcome of an operation on a profile.
 */
@versionClass(version1.class)
@wsdlName("PbmProfileOperationOutcome")
@data
@propertyOrder({"profileId", "fault", })
public class ProfileOperationOutcome extends DynamicDataImpl 
{
   // Fixed at 1L; changing it breaks deserialization of forms written earlier.
   private static final long serialVersionUID = 1L;

   public ProfileId profileId;
   // Stays null unless a constructor or setFault supplies one; its getter and setter carry
   // @optional.
   public Exception fault;

   public ProfileOperationOutcome() {
   }

   // Assigns both references as given, with no copying or validation.
   public ProfileOperationOutcome(
         ProfileId profileId,
         Exception fault
   ) {
      this.profileId = profileId;
      this.fault = fault;
   }

   @versionClass(version1.class)
   public ProfileId getProfileId() {
      return this.profileId;   
   }


   @versionClass(version1.class)
   public void setProfileId(ProfileId profileId) {
      this.profileId = profileId;   
   }

   /**
      Fault associated with a failure of the operation.
    */
   @optional
   @versionClass(version1.class)
   public Exception getFault() {
      return this.fault;   
   }


   @optional
   @versionClass(version1.class)
   public void setFault(Exception fault) {
      this.fault = fault;   
   }

   @Override
   public String toString() {
      // 160 is just an initial capacity.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(pbm.profile.ProfileOperationOutcome) {\n");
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
      objString.append("profileId = ");
      // Null is checked explicitly here, because the value is otherwise concatenated onto "" and
      // passed to StringUtil.indent.
      if (this.getProfileId() == null) {
         objString.append("null");
      } else {
         // The flag passed to StringUtil.indent is false here for a single nested value, whereas
         // the list loops pass true for each element.
         objString.append(StringUtil.indent("" + 
         this.getProfileId(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fault = ");
      if (this.getFault() == null) {
         objString.append("null");
      } else {
         // The fault is rendered through its own toString, via string concatenation, before it is
         // indented.
         objString.append(StringUtil.indent("" + 
         this.getFault(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
