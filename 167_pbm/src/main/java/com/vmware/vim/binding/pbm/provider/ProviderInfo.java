/*
 * Holds three string properties (uniqueId, location, description) as a data object built on
 * DynamicDataImpl, so each instance also carries a dynamic type and dynamic properties. Values are
 * set through the three-argument constructor or the setters, and the getters return them exactly
 * as stored. toString prints the dynamic data first and then the three properties in the order
 * @propertyOrder lists.
 */
package com.vmware.vim.binding.pbm.provider;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@data
@wsdlName("PbmProviderInfo")
@versionClass(version1.class)
@propertyOrder({ "uniqueId", "location", "description" })
public class ProviderInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // Only description has @optional on its getter and setter; uniqueId and location have no such
   // mark.
   public String uniqueId;
   public String location;
   public String description;

   // Leaves all three properties null until the setters are called.
   public ProviderInfo() {
   }

   // Stores the arguments as given, without checking them or rejecting null.
   public ProviderInfo(String uniqueId, String location, String description) {
      this.uniqueId = uniqueId;
      this.location = location;
      this.description = description;
   }

   @versionClass(version1.class)
   public String getUniqueId() {
      return this.uniqueId;
   }

   @versionClass(version1.class)
   public void setUniqueId(String uniqueId) {
      this.uniqueId = uniqueId;
   }

   @versionClass(version1.class)
   public String getLocation() {
      return this.location;
   }

   @versionClass(version1.class)
   public void setLocation(String location) {
      this.location = location;
   }

   @optional
   @versionClass(version1.class)
   public String getDescription() {
      return this.description;
   }

   @optional
   @versionClass(version1.class)
   public void setDescription(String description) {
      this.description = description;
   }

   // Builds a block of lines indented by three spaces, wrapped in "(pbm.provider.ProviderInfo) {"
   // and "}". For example, uniqueId "p1", with no location and no dynamic properties, gives lines
   // such as "dynamicProperty = null", "uniqueId = p1" and "location = null".
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(pbm.provider.ProviderInfo) {\n");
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

         // Each entry is passed through StringUtil.indent after six spaces. A comma follows every
         // entry except the last, so two entries print one comma.
         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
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
      objString.append("uniqueId = ");
      // A null string prints as "null" through StringBuilder.append, so these three properties
      // need no null check.
      objString.append(this.getUniqueId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("location = ");
      objString.append(this.getLocation());
      objString.append(",\n");
      objString.append("   ");
      objString.append("description = ");
      objString.append(this.getDescription());
      objString.append("\n}");
      return objString.toString();
   }
}
