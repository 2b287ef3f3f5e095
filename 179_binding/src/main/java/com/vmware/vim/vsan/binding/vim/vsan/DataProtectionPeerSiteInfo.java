/*
 * Carries peer-site data as five strings: a name, a lookup-service URL and thumbprint, a site id
 * and a node id. It has a no-argument constructor, a full constructor, a getter and setter for
 * each field, and a toString that prints the fields in @propertyOrder order. Values are stored
 * exactly as passed and nothing is validated, so any field can be null. DataProtectionPairingInfo
 * holds one instance in its peerSite field and embeds this toString output when printing itself.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE;

@versionClass(VSAN_DEV_MODE.class)
@wsdlName("DataProtectionPeerSiteInfo")
@data
@propertyOrder({
   "name",
   "lookupServiceUrl",
   "lookupServiceThumbprint",
   "siteId",
   "nodeId",
})
public class DataProtectionPeerSiteInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public String name;
   public String lookupServiceUrl;
   public String lookupServiceThumbprint;
   public String siteId;
   public String nodeId;

   public DataProtectionPeerSiteInfo()
   {}

   // Assigns the five arguments straight to their fields in @propertyOrder order, accepting null
   // for each.
   public DataProtectionPeerSiteInfo(
      String name,
      String lookupServiceUrl,
      String lookupServiceThumbprint,
      String siteId,
      String nodeId)
   {
      this.name = name;
      this.lookupServiceUrl = lookupServiceUrl;
      this.lookupServiceThumbprint = lookupServiceThumbprint;
      this.siteId = siteId;
      this.nodeId = nodeId;
   }

   // name is the only property of this class whose accessors lack @optional.
   @versionClass(VSAN_DEV_MODE.class)
   public String getName() {
      return this.name;
   }

   @versionClass(VSAN_DEV_MODE.class)
   public void setName(String name) {
      this.name = name;
   }

   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public String getLookupServiceUrl() {
      return this.lookupServiceUrl;
   }

   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public void setLookupServiceUrl(String lookupServiceUrl) {
      this.lookupServiceUrl = lookupServiceUrl;
   }

   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public String getLookupServiceThumbprint() {
      return this.lookupServiceThumbprint;
   }

   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public void setLookupServiceThumbprint(String lookupServiceThumbprint) {
      this.lookupServiceThumbprint = lookupServiceThumbprint;
   }

   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public String getSiteId() {
      return this.siteId;
   }

   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public void setSiteId(String siteId) {
      this.siteId = siteId;
   }

   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public String getNodeId() {
      return this.nodeId;
   }

   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public void setNodeId(String nodeId) {
      this.nodeId = nodeId;
   }

   public String toString() {
      // 280 is only an initial capacity; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(280);

      objString.append("(vim.vsan.DataProtectionPeerSiteInfo) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamicProperty prints as "null"; otherwise the elements go one per line, with a
      // comma after all but the last.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("name = ");
      // A null string field is appended as the text "null", so these plain strings need no
      // explicit check.
      objString.append(this.getName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("lookupServiceUrl = ");
      objString.append(this.getLookupServiceUrl());
      objString.append(",\n");

      objString.append("   ");
      objString.append("lookupServiceThumbprint = ");
      objString.append(this.getLookupServiceThumbprint());
      objString.append(",\n");

      objString.append("   ");
      objString.append("siteId = ");
      objString.append(this.getSiteId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("nodeId = ");
      // nodeId is the last property, so its line ends with a newline and no comma before the
      // closing brace.
      objString.append(this.getNodeId());
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
