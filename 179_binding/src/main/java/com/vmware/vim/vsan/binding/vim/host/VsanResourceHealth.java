/*
 * Holds one health record as three strings (resource, health and description) on top of
 * DynamicDataImpl, with annotations that give its wire name, version class and property order.
 * Values go in through the three-argument constructor, the setters or the public fields, all of
 * which write the same storage, and come out through the getters or toString. Nothing validates
 * input, so any of the three may be null, including the two not marked optional.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version9.class)
@wsdlName("VsanResourceHealth")
@data
@propertyOrder({
   "resource",
   "health",
   "description"
})
public class VsanResourceHealth extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // Leaves all three fields null until a setter or a direct field write fills them.
   public VsanResourceHealth() {
   }

   // Stores the arguments as given, with no checks. All three are Strings, so swapping two
   // arguments still compiles and puts values in the wrong properties.
   public VsanResourceHealth(
      String resource,
      String health,
      String description
   ) {
      this.resource = resource;
      this.health = health;
      this.description = description;
   }

   /**
    * Cluster/host structured resource.
    */
   @versionClass(version9.class)
   public String getResource() {
      return this.resource;
   }

   /**
    * Cluster/host structured resource.
    */
   @versionClass(version9.class)
   public void setResource(String resource) {
      this.resource = resource;
   }

   /**
    * Corresponding resource health status
    */
   @versionClass(version9.class)
   public String getHealth() {
      return this.health;
   }

   /**
    * Corresponding resource health status
    */
   @versionClass(version9.class)
   public void setHealth(String health) {
      this.health = health;
   }

   /**
    * Health description
    */
   @optional
   @versionClass(version9.class)
   public String getDescription() {
      return this.description;
   }

   /**
    * Health description
    */
   @optional
   @versionClass(version9.class)
   public void setDescription(String description) {
      this.description = description;
   }

   @Override
   public String toString() {
      // 200 is only the starting capacity; the builder grows if the text runs longer.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.VsanResourceHealth) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamic-property array prints as the bare word null. A non-null one, even an empty
      // one, prints as a bracketed list.
      if (getDynamicProperty() == null)
         objString.append("null");
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Puts a comma after every element but the last. With two entries, index 0 gets a
            // comma and index 1 does not.
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("resource = ");
      // StringBuilder.append writes "null" for a null String, so these plain fields need no null
      // branch, unlike the array above.
      objString.append(getResource());
      objString.append(",\n");
      objString.append("   ");
      objString.append("health = ");
      objString.append(getHealth());
      objString.append(",\n");
      objString.append("   ");
      objString.append("description = ");
      objString.append(getDescription());
      objString.append("\n}");
      return objString.toString();
   }

   // These public fields are the same storage the getters and setters use, so assigning them
   // directly skips the setters entirely.
   public String resource;
   public String health;
   public String description;

}
