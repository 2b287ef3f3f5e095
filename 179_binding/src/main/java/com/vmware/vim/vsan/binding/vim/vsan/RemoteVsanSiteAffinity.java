/*
 * Pairs a client site with a server site, each a RemoteVsanSite, in one data object and prints the
 * pair as nested text. The constructor and setters store the two references as given, with no copy
 * or check, so later changes to a shared RemoteVsanSite show up here too. toString prints the
 * inherited dynamic type and properties first, then embeds each site's own multi-line toString
 * under its field label. Only the clientSite accessors carry @optional.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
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
@versionClass(version21.class)
@wsdlName("RemoteVsanSiteAffinity")
@data
@propertyOrder({"clientSite", "serverSite"})
public class RemoteVsanSiteAffinity extends DynamicDataImpl {

private static final long serialVersionUID = 1L;

   /**
    * vsan client sites
    */
   public RemoteVsanSite clientSite;

   /**
    * vsan server sites
    */
   public RemoteVsanSite serverSite;

   // With the no-argument constructor both sites stay null, and toString prints null for each.
   public RemoteVsanSiteAffinity() {
   }

   // Either argument may be null; nothing here rejects a missing site.
   public RemoteVsanSiteAffinity(
      RemoteVsanSite clientSite,
      RemoteVsanSite serverSite) {

      this.clientSite = clientSite;
      this.serverSite = serverSite;
   }


   /**
    * vsan client sites
    */
   @optional
   @versionClass(version21.class)
   public RemoteVsanSite getClientSite() { return this.clientSite; }


   /**
    * vsan client sites
    */
   @optional
   @versionClass(version21.class)
   public void setClientSite(RemoteVsanSite clientSite) { this.clientSite = clientSite; }




   /**
    * vsan server sites
    */
   @versionClass(version21.class)
   public RemoteVsanSite getServerSite() { return this.serverSite; }


   /**
    * vsan server sites
    */
   @versionClass(version21.class)
   public void setServerSite(RemoteVsanSite serverSite) { this.serverSite = serverSite; }


   /* Produces multi-line output */
   @Override
   public String toString() {
      // This is the starting capacity only; the nested site text can exceed it, and the builder
      // then grows.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.RemoteVsanSiteAffinity) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamic property array prints as null rather than as an empty bracket pair.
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
      objString.append("clientSite = ");
      // A null site prints as null. Otherwise the site's full toString output goes through
      // StringUtil.indent before it is appended, so its lines nest under this label.
      if (getClientSite() == null) {
         objString.append("null");
      }
      else {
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
      // serverSite is the last entry, so it is followed by a newline and no comma before the
      // closing brace.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
