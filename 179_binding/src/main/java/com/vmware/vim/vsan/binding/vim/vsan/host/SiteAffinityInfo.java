package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 * The VsanSiteAffinityInfo data object encapsulates the information needed for specifying site affinity for a
 * VirtualMachine.
 */
@versionClass(version21.class)
@wsdlName("SiteAffinityInfo")
@data
@propertyOrder({"name", "siteId"})
public class SiteAffinityInfo extends DynamicDataImpl {

   // Fixed serial version; keep it unchanged so serialized instances stay compatible across builds
   // of this class.
   private static final long serialVersionUID = 1L;

   /**
    * The policy subprofile to edit
    */
   public String name;
   /**
    * Contains the true site UUID (i.e. 50 0c 73 20 de 2e 55 86-da 5b 6a 77 74 4d 6d 07). If not specified, then this
    * policy applies for all the sites.
    */
   public String siteId;

   public SiteAffinityInfo() {
   }

   // Stores both values as given with no checks; a null siteId is allowed and means the affinity
   // covers every site.
   public SiteAffinityInfo(String name, String siteId) {
      this.name = name;
      this.siteId = siteId;
   }

   /**
    * The policy subprofile to edit
    */
   @versionClass(version21.class)
   public String getName() {
      return this.name;
   }

   @versionClass(version21.class)
   public void setName(String name) {
      this.name = name;
   }


   /**
    * Contains the true site UUID (i.e. 50 0c 73 20 de 2e 55 86-da 5b 6a 77 74 4d 6d 07). If not specified, then this
    * policy applies for all the sites.
    */
   @optional
   @versionClass(version21.class)
   public String getSiteId() {
      return this.siteId;
   }

   @optional
   @versionClass(version21.class)
   public void setSiteId(String siteId) {
      this.siteId = siteId;
   }

   @Override
   public String toString() {
      // Starting capacity is only a sizing hint; longer output grows the builder as needed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.host.SiteAffinityInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ").append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Dynamic properties are optional, so a missing array prints as the word null instead of
      // failing.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every entry except the last, so two entries print as "a,\n b\n".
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
      // A null name or siteId is appended as the text null.
      objString.append("name = ").append(getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("siteId = ").append(getSiteId());
      objString.append("\n}");
      return objString.toString();
   }
}
