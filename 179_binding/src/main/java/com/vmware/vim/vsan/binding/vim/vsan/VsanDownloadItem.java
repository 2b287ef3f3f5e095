package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/**
 * Information of the item to download
 */
@versionClass(version3.class)
@wsdlName("VsanDownloadItem")
@data
@propertyOrder({
   "url",
   "sha1sum",
   "formatType",
   "itemId",
})
public class VsanDownloadItem extends DynamicDataImpl
{

   // Serial id is fixed at 1; changing fields without keeping compatible types breaks reading
   // previously serialized instances.
   private static final long serialVersionUID = 1L;

   /** URL to download object. */
   public String url;

   /** Sha1 checksum for the object. */
   public String sha1sum;

   /** Format for the type e.g. one of the following
   * xml, pdf, exec, etc.
    */
   public String formatType;

   // itemId comes from version9 while the rest comes from version3, so clients on older versions
   // never see or send it.
   public String itemId;

   public VsanDownloadItem()
   {
   }

   /**
    * @param url URL to download object.
    * @param sha1sum Sha1 checksum for the object.
    * @param formatType Format for the type e.g. one of the following
   * xml, pdf, exec, etc.
    */
   public VsanDownloadItem(
      String url,
      String sha1sum,
      String formatType,
      String itemId)
   {
      this.url = url;
      this.sha1sum = sha1sum;
      this.formatType = formatType;
      this.itemId = itemId;
   }

   /** URL to download object. */
   @versionClass(version3.class)
   public String getUrl()
   {
      return this.url;
   }

   /** URL to download object. */
   @versionClass(version3.class)
   public void setUrl(String url)
   {
      this.url = url;
   }

   /** Sha1 checksum for the object. */
   @versionClass(version3.class)
   public String getSha1sum()
   {
      return this.sha1sum;
   }

   /** Sha1 checksum for the object. */
   @versionClass(version3.class)
   public void setSha1sum(String sha1sum)
   {
      this.sha1sum = sha1sum;
   }

   /** Format for the type e.g. one of the following
   * xml, pdf, exec, etc. */
   @optional
   @versionClass(version3.class)
   public String getFormatType()
   {
      return this.formatType;
   }

   /** Format for the type e.g. one of the following
   * xml, pdf, exec, etc. */
   @optional
   @versionClass(version3.class)
   public void setFormatType(String formatType)
   {
      this.formatType = formatType;
   }

   // Optional and version-gated; callers must handle null when talking to peers older than
   // version9.
   @optional
   @versionClass(version9.class)
   public String getItemId()
   {
      return this.itemId;
   }

   @optional
   @versionClass(version9.class)
   public void setItemId(String itemId)
   {
      this.itemId = itemId;
   }

   @Override
   public String toString()
   {
      // Initial capacity only; four plain string fields plus dynamic properties can exceed it
      // without harm.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.VsanDownloadItem) {\n");
      objString.append("   " + "dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   " + "dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   " + "]");
      }
      objString.append(",\n");
      objString.append("   " + "url = ");
      // A null url or sha1sum prints as "null" through StringBuilder's null handling rather than
      // throwing.
      objString.append(this.getUrl());
      objString.append(",\n");
      objString.append("   " + "sha1sum = ");
      objString.append(this.getSha1sum());
      objString.append(",\n");
      objString.append("   " + "formatType = ");
      objString.append(this.getFormatType());
      objString.append(",\n");
      objString.append("   " + "itemId = ");
      objString.append(this.getItemId());
      objString.append("\n}");
      return objString.toString();
   }

}
