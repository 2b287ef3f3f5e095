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
 * VsanRemoteVcInfo is the data object that stores the remote VC information
 * 
 */
@versionClass(version21.class)
@wsdlName("VsanRemoteVcInfo")
@data
@propertyOrder({"linkType", "vcHost"})
public class RemoteVcInfo extends DynamicDataImpl {

private static final long serialVersionUID = 1L;

   /**
    * link type used to connect esx cluster to the remote vc
    */
   public String linkType;

   /**
    * Hostname or IP address of remote vc
    */
   public String vcHost;

   // The no-argument constructor leaves both fields null, for callers that fill the object through
   // the setters.
   public RemoteVcInfo() {
   }

   // Arguments are stored as given, with no check; vcHost has no @optional marker, but null is
   // still accepted here.
   public RemoteVcInfo(
      String linkType,
      String vcHost) {

      this.linkType = linkType;
      this.vcHost = vcHost;
   }


   /**
    * link type used to connect esx cluster to the remote vc
    */
   @optional
   @versionClass(version21.class)
   public String getLinkType() { return this.linkType; }


   /**
    * link type used to connect esx cluster to the remote vc
    */
   @optional
   @versionClass(version21.class)
   public void setLinkType(String linkType) { this.linkType = linkType; }




   /**
    * Hostname or IP address of remote vc
    */
   @versionClass(version21.class)
   public String getVcHost() { return this.vcHost; }


   /**
    * Hostname or IP address of remote vc
    */
   @versionClass(version21.class)
   public void setVcHost(String vcHost) { this.vcHost = vcHost; }


   /* Produces multi-line output */
   @Override
   public String toString() {
      // 160 is only an initial capacity; the builder grows when dynamic properties or long values
      // exceed it.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.RemoteVcInfo) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamicProperty array prints as "null", while an empty one prints an empty bracket
      // pair.
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // The comma is left off after the last element, so entries read like a list literal.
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
      objString.append("linkType = ");
      // A null linkType is appended as the text "null" by StringBuilder.
      objString.append(getLinkType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("vcHost = ");
      objString.append(getVcHost());
      // vcHost is the last field, so it ends with a bare newline rather than ",\n".
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
