/*
 * Describes a failure to apply modify and remove requests for solutions on one compute resource.
 * It adds a compute resource reference and two arrays of solution names to the fields inherited
 * from PMIssue. The full constructor hands the seven shared issue values to PMIssue and then
 * stores its own three, while the no-argument constructor leaves them null. Each field is public
 * and also reached through a getter and setter pair, so both routes read and write the same
 * storage. toString renders the inherited fields first and then cr, solutionsToModify and
 * solutionsToRemove, the order the propertyOrder annotation lists.
 */
package com.vmware.vim.binding.eam.issue.personality.agency;

import com.vmware.vim.binding.eam.version.version7_1;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * CannotConfigureSolutions is logged when the agency fails to
 * complete the modify/remove solution operations it received
 * 
 * @since eam 7.1
 */
 
@versionClass(version7_1.class)
@wsdlName("PersonalityAgencyCannotConfigureSolutions")
@Deprecated
@data
@propertyOrder({ "cr", "solutionsToModify", "solutionsToRemove" })
public class CannotConfigureSolutions extends PMIssue {

   private static final long serialVersionUID = 1L;

   // The getter's annotation types this reference as a ComputeResource, but nothing here checks
   // the type or rejects null.
   public ManagedObjectReference cr;

   // The getter marks this array optional, and toString prints a null array differently from an
   // empty one.
   public String[] solutionsToModify;

   public String[] solutionsToRemove;

   public CannotConfigureSolutions() {
   }

   // Nothing is validated, so every argument, including both arrays, may be null. The arrays are
   // stored by reference, so later changes the caller makes to them show through this object.
   public CannotConfigureSolutions( int key, String description, Calendar time, ManagedObjectReference agency,
                                    String agencyName, String solutionId, String solutionName, ManagedObjectReference cr,
                                    String[] solutionsToModify, String[] solutionsToRemove) {
      // Java requires the super call to come first, so the three own fields are assigned only
      // after PMIssue has stored the shared values.
      super(key, description, time, agency, agencyName,solutionId,solutionName);
      this.cr = cr;
      this.solutionsToModify = solutionsToModify;
      this.solutionsToRemove = solutionsToRemove;
   }

   /**
    * ComputeResource ManagedObjectReference
    * 
    * @return cr
    */

   @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   @versionClass(version7_1.class)
   @Deprecated
   public ManagedObjectReference getCr() {
      return this.cr;
   }

   /**
    * ComputeResource ManagedObjectReference
    * 
    * @param cr
    */

   @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   @versionClass(version7_1.class)
   @Deprecated
   public void setCr(ManagedObjectReference cr) {
      this.cr = cr;
   }

   /**
    * List of solutions names to be modified
    * 
    * @return solutionsToModify
    */

   @map
   @optional
   @versionClass(version7_1.class)
   @Deprecated
   public String[] getSolutionsToModify() {
      // Returns the stored array itself, so writing into it changes this issue.
      return this.solutionsToModify;
   }

   /**
    * List of solutions names to be modified
    * 
    * @param solutionsToModify
    */

   @map
   @optional
   @versionClass(version7_1.class)
   @Deprecated
   public void setSolutionsToModify(String[] solutionsToModify) {
      // Accepts null, which toString prints as null rather than as an empty list.
      this.solutionsToModify = solutionsToModify;
   }

   /**
    * List of solutions names to be removed
    * 
    * @return solutionsToRemove
    */

   @map
   @optional
   @versionClass(version7_1.class)
   @Deprecated
   public String[] getSolutionsToRemove() {
      return this.solutionsToRemove;
   }

   /**
    * List of solutions names to be removed
    * 
    * @param solutionsToRemove
    */

   @map
   @optional
   @versionClass(version7_1.class)
   @Deprecated
   public void setSolutionsToRemove(String[] solutionsToRemove) {
      this.solutionsToRemove = solutionsToRemove;
   }

   /*
    * (non-Javadoc)
    * 
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      // 480 is only a starting capacity, and the builder grows if the text runs longer.
      final StringBuilder objString = new StringBuilder(480);
      objString.append("(eam.issue.personality.agency.CannotConfigureSolutions) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i ++) {
            // String.valueOf turns a null element into the text null. Each element goes through
            // StringUtil.indent with the flag true, while the object references below pass false.
            objString.append("      ").append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
            // A comma follows every element but the last.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("description = ").append(getDescription()).append(",\n");
      objString.append("   ").append("time = ").append(getTime()).append(",\n");
      objString.append("   ").append("agency = ");
      if (getAgency() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAgency(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("agencyName = ").append(getAgencyName()).append(",\n");
      objString.append("   ").append("solutionId = ").append(getSolutionId()).append(",\n");
      objString.append("   ").append("solutionName = ").append(getSolutionName()).append(",\n");
      objString.append("   ").append("cr = ");
      if (getCr() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getCr(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("solutionsToModify = ");
      if (getSolutionsToModify() == null) {
         objString.append("null");
      } else {
         // For example, names a and b give "(STRING) [", then a line with six spaces and "a," then
         // a line with "b", then three spaces and the closing bracket. An empty array gives only
         // the opening and closing lines.
         objString.append("(STRING) [\n");
         for(int i = 0; i < getSolutionsToModify().length; i ++) {
            // A null element appends the text null, because StringBuilder does so for a null
            // String.
            objString.append("      ").append(getSolutionsToModify()[i]);
            if (i < getSolutionsToModify().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("solutionsToRemove = ");
      if (getSolutionsToRemove() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for(int i = 0; i < getSolutionsToRemove().length; i ++) {
            objString.append("      ").append(getSolutionsToRemove()[i]);
            if (i < getSolutionsToRemove().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last field gets no trailing comma, so the closing brace goes on its own line.
      objString.append("\n}");
      return objString.toString();
   }

}
