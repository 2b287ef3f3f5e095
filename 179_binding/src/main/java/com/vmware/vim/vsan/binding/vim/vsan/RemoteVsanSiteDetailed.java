/*
 * Holds a remote site's name and site id as two strings and renders them as a multi-line text
 * block. It is tagged @internal and version21. Neither property is marked @optional. toString
 * prints the inherited dynamic type and dynamic properties first, then name and siteId in the
 * order @propertyOrder gives.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 * Detailed remote site info
 * 
 */
@internal
@versionClass(version21.class)
@wsdlName("RemoteVsanSiteDetailed")
@data
@propertyOrder({"name", "siteId"})
public class RemoteVsanSiteDetailed extends DynamicDataImpl {

private static final long serialVersionUID = 1L;

   /**
    * site name
    */
   public String name;

   /**
    * site id
    */
   public String siteId;

   // The no-argument constructor leaves name and siteId null; toString shows each as null.
   public RemoteVsanSiteDetailed() {
   }

   // Both strings are stored as passed, with no check for null, empty or duplicate ids.
   public RemoteVsanSiteDetailed(
      String name,
      String siteId) {

      this.name = name;
      this.siteId = siteId;
   }


   /**
    * site name
    */
   @versionClass(version21.class)
   public String getName() { return this.name; }


   /**
    * site name
    */
   @versionClass(version21.class)
   public void setName(String name) { this.name = name; }


   /**
    * site id
    */
   @versionClass(version21.class)
   public String getSiteId() { return this.siteId; }


   /**
    * site id
    */
   @versionClass(version21.class)
   public void setSiteId(String siteId) { this.siteId = siteId; }


   /* Produces multi-line output */
   @Override
   public String toString() {
      // 160 is only the initial capacity; the builder grows when the text is longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.RemoteVsanSiteDetailed) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamic property array prints as null; an empty array prints an empty bracket pair.
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");


      objString.append("   ");
      objString.append("name = ");
      objString.append(getName());
      // The comma here separates name from siteId, which follows it.
      objString.append(",\n");

      objString.append("   ");
      objString.append("siteId = ");
      objString.append(getSiteId());
      // siteId is the last field, so it ends with a newline only.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
