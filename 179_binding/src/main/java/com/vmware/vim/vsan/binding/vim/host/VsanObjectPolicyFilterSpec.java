/*
 * Describes a filter made of a policy string, a type string and a value typed as Object, so the
 * value may be any object the caller supplies. Unlike the neighbouring data classes, its accessors
 * carry no optional marker, only the v9_1_0_0 version class. toString lists the dynamic fields,
 * then the two strings, then the value rendered through its own toString.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

@internal
@versionClass(v9_1_0_0.class)
@wsdlName("VsanObjectPolicyFilterSpec")
@data
@propertyOrder( { "policy", "type", "value" })
public class VsanObjectPolicyFilterSpec
      extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;


   //
   // Instance Data Members
   //

   public String policy;
   public String type;
   // Declared as Object, so nothing here limits what it holds; the printed form depends entirely
   // on the runtime type's toString.
   public Object value;

   //
   // Constructors
   //

   /**
    * Default constructor for class VsanObjectPolicyFilterSpec. Explicitly declare default
    * constructor when other constructors are present
    */
   public VsanObjectPolicyFilterSpec() {
   }

   /**
    * Constructor for the VsanObjectPolicyFilterSpec
    */
   public VsanObjectPolicyFilterSpec(String policy, String type, Object value) {

      // Assign all the instance data members
      this.policy = policy;
      // No argument is checked, so a spec can be built with any of the three left null.
      this.type = type;
      this.value = value;
   }

   //
   // Accessors and Mutators
   //

   // Accessor for policy
   @versionClass(v9_1_0_0.class)
   public String getPolicy() {
      return this.policy;
   }

   // Mutator for policy
   @versionClass(v9_1_0_0.class)
   public void setPolicy(String policy) {
      this.policy = policy;
   }

   // Accessor for type
   @versionClass(v9_1_0_0.class)
   public String getType() {
      return this.type;
   }

   // Mutator for type
   @versionClass(v9_1_0_0.class)
   public void setType(String type) {
      this.type = type;
   }

   // Accessor for value
   @versionClass(v9_1_0_0.class)
   public Object getValue() {
      return this.value;
   }

   // Mutator for value
   @versionClass(v9_1_0_0.class)
   public void setValue(Object value) {
      this.value = value;
   }




   /**
    *  Get the string representation of the object.
    *  
    *  @return the string representation.
    */
   public String toString() {

      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.VsanObjectPolicyFilterSpec) {\n");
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
      objString.append("   ").append("policy = ").append(getPolicy()).append(",\n");
      objString.append("   ").append("type = ").append(getType()).append(",\n");
      objString.append("   ").append("value = ");
      // A non-null value is turned into text by string concatenation, which calls its toString,
      // then indented with false, the same treatment as a nested data object.
      if (getValue() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getValue(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();

   }

}
