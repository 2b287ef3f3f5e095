/*
 * Pairs a client site with a server site, each a RemoteVsanSiteDetailed carrying a name and a site
 * id, and prints the pair as nested text. It is tagged @internal and version21. The constructor
 * and setters store references as given, with no copy or check. toString prints the inherited
 * dynamic type and properties, then each site's own multi-line toString under its label. Only the
 * clientSite accessors are marked @optional; serverSite is not.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 * Remote VSAN site affinity (client and server site pairs) info
 * 
 */
@internal
@versionClass(version21.class)
@wsdlName("RemoteVsanSiteAffinityDetailed")
@data
@propertyOrder({"clientSite", "serverSite"})
public class RemoteVsanSiteAffinityDetailed extends DynamicDataImpl {

private static final long serialVersionUID = 1L;

   /**
    * vsan client sites
    */
   public RemoteVsanSiteDetailed clientSite;

   /**
    * vsan server sites
    */
   public RemoteVsanSiteDetailed serverSite;

   // The no-argument constructor leaves both sites null; toString then prints null for each.
   public RemoteVsanSiteAffinityDetailed() {
   }

   // Either site may be null; the references are kept as they are, so a shared site object seen
   // here changes when the caller changes it.
   public RemoteVsanSiteAffinityDetailed(
      RemoteVsanSiteDetailed clientSite,
      RemoteVsanSiteDetailed serverSite) {

      this.clientSite = clientSite;
      this.serverSite = serverSite;
   }


   /**
    * vsan client sites
    */
   @optional
   @versionClass(version21.class)
   public RemoteVsanSiteDetailed getClientSite() { return this.clientSite; }


   /**
    * vsan client sites
    */
   @optional
   @versionClass(version21.class)
   public void setClientSite(RemoteVsanSiteDetailed clientSite) { this.clientSite = clientSite; }




   /**
    * vsan server sites
    */
   @versionClass(version21.class)
   public RemoteVsanSiteDetailed getServerSite() { return this.serverSite; }


   /**
    * vsan server sites
    */
   @versionClass(version21.class)
   public void setServerSite(RemoteVsanSiteDetailed serverSite) { this.serverSite = serverSite; }


   /* Produces multi-line output */
   @Override
   public String toString() {
      // 160 is a starting capacity only; nested detailed-site text usually grows the builder past
      // it.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.RemoteVsanSiteAffinityDetailed) {\n");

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
         // The separator comes after every entry but the last. With two properties, i goes 0 to 1
         // and only entry 0 gets a comma.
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
      objString.append("clientSite = ");
      // Null is checked before the site's toString is used, so a missing client site prints as
      // null.
      if (getClientSite() == null) {
         objString.append("null");
      }
      else {
         // The site's own multi-line output goes through StringUtil.indent so that it nests under
         // the clientSite label.
         objString.append(StringUtil.indent("" + getClientSite(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("serverSite = ");
      if (getServerSite() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getServerSite(), false));
      }
      // This is the final entry, so no trailing comma comes before the closing brace.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
