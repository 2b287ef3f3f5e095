/*
 * Extends the basic load-balancer record with a URL, a thumbprint and a public key, all kept as
 * plain strings. The full constructor passes hostUuid to the parent constructor and sets the three
 * new fields itself. The accessors read and write the fields directly, with no checks. toString
 * does not call the parent's version but writes all four properties itself under this type's own
 * header, so a change to the parent's output format does not reach this one.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE;

//@formatter:off
@versionClass(VSAN_DEV_MODE.class)
@wsdlName("DataProtectionLoadBalancerDetailedInfo")
@data
@propertyOrder({
   "url"
   ,"thumbprint"
   ,"publicKey"
})
public class DataProtectionLoadBalancerDetailedInfo
extends DataProtectionLoadBalancerBasicInfo
{
   private static final long serialVersionUID = 1L;

   public String url;
   public String thumbprint;
   public String publicKey;

   // The parent's no-argument constructor runs implicitly, so all four fields start null.
   public DataProtectionLoadBalancerDetailedInfo() {
      // No-op default ctor
   }

   public DataProtectionLoadBalancerDetailedInfo(
      final String hostUuid
      ,final String url
      ,final String thumbprint
      ,final String publicKey
   )
   {
      // Java requires the parent call first, so hostUuid is stored before the subclass fields are
      // set.
      super(hostUuid);
      this.url = url;
      this.thumbprint = thumbprint;
      this.publicKey = publicKey;
   }

   @versionClass(VSAN_DEV_MODE.class)
   public String getUrl()
   {
      return this.url;
   }

   @versionClass(VSAN_DEV_MODE.class)
   public void setUrl(final String url) {
      this.url = url;
   }

   // The thumbprint is the one property of this type marked @optional; url and publicKey carry no
   // such marker.
   @versionClass(VSAN_DEV_MODE.class)
   @optional
   public String getThumbprint()
   {
      return this.thumbprint;
   }

   @versionClass(VSAN_DEV_MODE.class)
   @optional
   public void setThumbprint(final String thumbprint) {
      this.thumbprint = thumbprint;
   }

   @versionClass(VSAN_DEV_MODE.class)
   public String getPublicKey()
   {
      return this.publicKey;
   }

   @versionClass(VSAN_DEV_MODE.class)
   public void setPublicKey(final String publicKey) {
      this.publicKey = publicKey;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.DataProtectionLoadBalancerDetailedInfo) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("hostUuid = ");
      // hostUuid is read through the inherited getter, so an override of getHostUuid would change
      // what prints here.
      objString.append(getHostUuid()).append(",\n");
      objString.append("   ").append("url = ");
      objString.append(getUrl()).append(",\n");
      objString.append("   ").append("thumbprint = ");
      objString.append(getThumbprint()).append(",\n");
      objString.append("   ").append("publicKey = ");
      objString.append(getPublicKey()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
//@formatter:on
