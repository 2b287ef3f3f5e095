/*
 * Holds an asset's URI id and its AssetInfo as a versioned data object of the cis.license
 * namespace, and renders both, along with the inherited dynamic type and dynamic properties, as
 * indented text.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.net.URI;

/**
 * The Asset data object provides some basic fields of an asset.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseAsset")
@data
@propertyOrder(value = {
  "id",
  "info"
})
public class Asset extends DynamicDataImpl {
  private static final long serialVersionUID = 1L;

      /**
       * Asset id
       */
   public URI id;
      /**
       * Asset info
       */
   public com.vmware.vim.binding.cis.license.AssetInfo info;


   // Leaves id and info null until the setters or the field assignments fill them.
   public Asset() {
   }

   // Stores both arguments as given; either may be null, and toString then prints null for it.
   public Asset(
      final URI id, 
      final com.vmware.vim.binding.cis.license.AssetInfo info)
   {
      this.id = id;
      this.info = info;
   }

   @versionClass(version1.class)
   public URI getId() {
      return id;
   }

   @versionClass(version1.class)
   public void setId(URI id) {
      this.id = id;
   }

   @versionClass(version1.class)
   public com.vmware.vim.binding.cis.license.AssetInfo getInfo() {
      return info;
   }

   @versionClass(version1.class)
   public void setInfo(com.vmware.vim.binding.cis.license.AssetInfo info) {
      this.info = info;
   }

   @Override
   public String toString() {
      // 160 is only a starting capacity; the builder grows past it when the properties print
      // longer.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.license.Asset) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic-property array prints as "null" instead of a bracketed list. Otherwise each
      // element is indented on its own line with a comma after every one but the last, so two
      // elements give one comma.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString
               .append("      ")
               .append(StringUtil.indent(getDynamicProperty()[i]+"", true))
               .append(i < getDynamicProperty().length - 1 ? "," : "")
               .append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null id prints as "null" because StringBuilder.append writes that for a null object, so
      // no branch is needed here.
      objString.append("   ").append("id = ").append(getId()).append(",\n");
      objString.append("   ").append("info = ");
      if (getInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getInfo()+"", false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
