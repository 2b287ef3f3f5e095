/*
 * Carries one filter result: a profile id, a profile name and an array of object strings, each
 * nullable. Values can be set through the three-argument constructor, the setters or the public
 * fields directly. The class and its accessors are marked internal and tied to the v9_1_0_0
 * version class. toString renders the inherited dynamic fields first, then the two strings and the
 * object array, in the order the property-order annotation gives.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

@internal
@versionClass(v9_1_0_0.class)
@wsdlName("VsanObjectPolicyFilterResult")
@data
@propertyOrder( { "profileId", "profileName", "objects" })
public class VsanObjectPolicyFilterResult
      extends DynamicDataImpl {

   // Fixed so serialized forms of this class stay compatible while its fields stay the same,
   // instead of a value Java would compute from the class shape.
   private static final long serialVersionUID = 1L;


   //
   // Instance Data Members
   //

   public String profileId;
   public String profileName;
   // Stored by reference from the constructor or setter. Null and an empty array are distinct:
   // null prints as null, while an empty array prints as (STRING) [ followed by a newline and an
   // indented ].
   public String[] objects;

   //
   // Constructors
   //

   /**
    * Default constructor for class VsanObjectPolicyFilterResult. Explicitly declare
    * default constructor when other constructors are present
    */
   public VsanObjectPolicyFilterResult() {
   }

   /**
    * Constructor for the VsanObjectPolicyFilterResult
    */
   public VsanObjectPolicyFilterResult(String profileId, String profileName, String[] objects) {

      // Assign all the instance data members
      this.profileId = profileId;
      this.profileName = profileName;
      this.objects = objects;
   }

   //
   // Accessors and Mutators
   //

   // Accessor for profileId
   @optional
   @versionClass(v9_1_0_0.class)
   public String getProfileId() {
      return this.profileId;
   }

   // Mutator for profileId
   @optional
   @versionClass(v9_1_0_0.class)
   public void setProfileId(String profileId) {
      this.profileId = profileId;
   }

   // Accessor for profileName
   @optional
   @versionClass(v9_1_0_0.class)
   public String getProfileName() {
      return this.profileName;
   }

   // Mutator for profileName
   @optional
   @versionClass(v9_1_0_0.class)
   public void setProfileName(String profileName) {
      this.profileName = profileName;
   }

   // Accessor for objects
   @map
   @optional
   @versionClass(v9_1_0_0.class)
   public String[] getObjects() {
      return this.objects;
   }

   // Mutator for objects
   @map
   @optional
   @versionClass(v9_1_0_0.class)
   public void setObjects(String[] objects) {
      this.objects = objects;
   }




   /**
    *  Get the string representation of the object.
    *  
    *  @return the string representation.
    */
   public String toString() {

      // 200 characters is an initial capacity only; longer output simply makes the builder grow.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.VsanObjectPolicyFilterResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("profileId = ").append(getProfileId()).append(",\n");
      objString.append("   ").append("profileName = ").append(getProfileName()).append(
            ",\n");
      objString.append("   ").append("objects = ");
      if (getObjects() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         // For objects {"a", "b"} the loop writes six spaces, a, a comma and a newline, then six
         // spaces, b and a newline, since only index 0 satisfies i < length - 1.
         for (int i = 0; i < getObjects().length; i++) {
            objString.append("      ").append(getObjects()[i]);
            if (i < getObjects().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The object list is the final property, so it closes with a newline instead of a comma
      // before the brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();

   }

}
