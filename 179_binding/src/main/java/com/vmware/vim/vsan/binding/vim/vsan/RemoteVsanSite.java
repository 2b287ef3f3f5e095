/*
 * Holds one site name as a remote vSAN site data object and renders it as a multi-line text block.
 * The name is set through the constructor or setter and read back by toString through the getter.
 * The inherited dynamic type and dynamic properties are printed before the name. @propertyOrder
 * lists name as the only declared property, and every accessor is tagged with version21.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 * RemoteVsanSite is the data object that stores the remote VSAN site
 * information
 * 
 */
@versionClass(version21.class)
@wsdlName("RemoteVsanSite")
@data
@propertyOrder({"name"})
public class RemoteVsanSite extends DynamicDataImpl {

private static final long serialVersionUID = 1L;

   /**
    * site name
    */
   public String name;

   // The no-argument constructor leaves name null, which toString prints as the text null.
   public RemoteVsanSite() {
   }

   public RemoteVsanSite(
      String name) {

      this.name = name;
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


   /* Produces multi-line output */
   @Override
   public String toString() {
      // 120 is only the starting capacity; the StringBuilder grows when the text is longer.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.RemoteVsanSite) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Every property comes before the closing bracket; an empty array prints the open and
         // close brackets with nothing between them.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Comma rule: with three properties, i runs from 0 to 2, and commas follow entries 0
            // and 1 only.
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
      // Name is the last field, so its line ends with a newline and no comma.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
