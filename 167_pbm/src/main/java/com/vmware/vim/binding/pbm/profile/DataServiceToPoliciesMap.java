/*
 * Holds one data service policy id together with the ids of the storage policies that are its
 * parents, plus an optional fault for that policy, as a data object built on DynamicDataImpl. The
 * fields are public and are also reached through getters and setters; the annotations on those
 * accessors mark the parent list as an optional list and the fault as optional. The class
 * annotations give the wire type name and fix the property order as policy, parents, fault.
 * toString prints the inherited dynamic fields and then these three in that same order as one
 * indented multi-line block.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/** 
 * Maps a data service policy to its parent storage policies
*/
@versionClass(version11.class)
@wsdlName("PbmDataServiceToPoliciesMap")
@data
@propertyOrder({"dataServicePolicy", "parentStoragePolicies", "fault", })
public class DataServiceToPoliciesMap extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   
   // Explicit id, so Java serialization uses 1 instead of a value computed from the class shape.
   private static final long serialVersionUID = 1L;
   
   
   /** 
    * The data service policy
   */
   public ProfileId dataServicePolicy;
   
   
   /** 
    * The parent storage policies of the above data service policy
   */
   public ProfileId[] parentStoragePolicies;
   
   
   /** 
    * Fault for this data service policy, if any
   */
   public Exception fault;
   
   
   
   // Leaves all three fields null; a caller fills them later through the setters or by direct
   // field access.
   public DataServiceToPoliciesMap() { } 
   
   
   // Stores the references exactly as given. The parent array is not copied, so later changes the
   // caller makes to that array are visible through this object.
   public DataServiceToPoliciesMap(
      ProfileId dataServicePolicy, 
      ProfileId[] parentStoragePolicies,
      Exception fault) {
      this.dataServicePolicy = dataServicePolicy;
      this.parentStoragePolicies = parentStoragePolicies;
      this.fault = fault;
   } 
   
   @versionClass(version11.class)
   public ProfileId getDataServicePolicy() {
      return dataServicePolicy;
   }

   @versionClass(version11.class)
   public void setDataServicePolicy(ProfileId dataServicePolicy) {
      this.dataServicePolicy = dataServicePolicy;
   }
   
   
   
   // Returns the stored array itself, not a copy. The result is null when the array was never set,
   // which the optional marking permits.
   @list @optional
   @versionClass(version11.class)
   public ProfileId[] getParentStoragePolicies() {
      return parentStoragePolicies;
   }

   @list @optional
   @versionClass(version11.class)
   public void setParentStoragePolicies(ProfileId[] parentStoragePolicies) {
      this.parentStoragePolicies = parentStoragePolicies;
   }
   
   
   
   @optional
   @versionClass(version11.class)
   public Exception getFault() {
      return fault;
   }

   @optional
   @versionClass(version11.class)
   public void setFault(Exception fault) {
      this.fault = fault;
   }
   
   
   
   // Builds the dump in a single StringBuilder with an initial capacity of 200. Each property line
   // is three spaces, the name, the value and ",\n", except the last property (fault), which ends
   // with a bare newline before the closing brace.
   public String toString(){
      StringBuilder objString = new StringBuilder(200);
      objString.append("(pbm.profile.DataServiceToPoliciesMap) {\n");
      

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as the literal null. Otherwise each element goes on its own line,
      // indented six spaces and passed through StringUtil.indent, and the closing bracket is
      // indented three spaces.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
      
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
            // A comma follows every element except the last. With a length of 3, commas appear
            // after indices 0 and 1 only.
            if (i < getDynamicProperty().length - 1) {
               objString.append(","); 
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
         
      }
      objString.append(",\n");
      

      objString.append("   ");
      objString.append("dataServicePolicy = ");
      if (getDataServicePolicy() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDataServicePolicy(), false));
      }
      objString.append(",\n");
      

      objString.append("   ");
      objString.append("parentStoragePolicies = ");
      if (getParentStoragePolicies() == null) {
         objString.append("null");
      } else {
         objString.append("(pbm.profile.ProfileId) [\n");
      
         for(int i = 0; i < getParentStoragePolicies().length; i++) {
            objString.append("      ");
            // Concatenating with "" turns a null element into the text null, so a null entry
            // inside the array prints instead of throwing.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getParentStoragePolicies()[i], true));
            if (i < getParentStoragePolicies().length - 1) {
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
      if (getFault() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFault(), false));
      }
      // fault is the last property, so it gets no trailing comma.
      objString.append("\n");
      

      objString.append("}");
      
      return objString.toString();
   }

}
