/*
 * Wraps one datastore URL as a data object for data protection archival, extending DynamicDataImpl
 * so it also carries the inherited dynamic type and properties. The URL lives in a public field
 * that the getter and setter read and write directly, and toString prints the inherited values
 * followed by the URL.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE;

/**
 * The data protection archival location.
 */
@versionClass(VSAN_DEV_MODE.class)
@wsdlName("VsanDataProtectionArchivalLocation")
@data
@propertyOrder("datastoreUrl")
public class DataProtectionArchivalLocation
extends DynamicDataImpl
{
   private static final long serialVersionUID = 1L;

   /**
    * The data protection archival datastore url.
    */
   public String datastoreUrl;

   /**
    * Constructor
    */
   public DataProtectionArchivalLocation() {
   }

   /**
    * Constructor with parameters
    *
    * @param datastoreUrl
    */
   public DataProtectionArchivalLocation(String datastoreUrl) {
      // Stores the argument as given; nothing here checks for a null or malformed URL.
      this.datastoreUrl = datastoreUrl;
   }

   /**
    * The data protection archival datastore url.
    */
   @versionClass(VSAN_DEV_MODE.class)
   public String getDatastoreUrl() {
      return this.datastoreUrl;
   }

   /**
    * The data protection archival datastore url.
    */
   @versionClass(VSAN_DEV_MODE.class)
   public void setDatastoreUrl(String datastoreUrl) {
      this.datastoreUrl = datastoreUrl;
   }

   @Override
   public String toString() {
      // 120 is only an initial capacity hint; longer output simply grows the builder.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.DataProtectionArchivalLocation) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType());
      objString.append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [").append("\n");
         // Each element is indented via StringUtil.indent, with commas between elements but none
         // after the last.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      // A null URL prints as the text null, since StringBuilder.append writes that for a null
      // String.
      objString.append("   ").append("datastoreUrl = ").append(getDatastoreUrl());
      objString.append("\n}");
      return objString.toString();
   }
}
