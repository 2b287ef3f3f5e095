/*
 * Holds the identity of a disk model as three plain strings: product ID, vendor and part number.
 * productId and vendor are tagged version18, and partNumber is tagged version19 and is the only
 * one marked @optional. Values pass straight through the constructor, fields, getters and setters
 * without checks, and toString prints all three after the inherited dynamic fields.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version18;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * Disk model information.
 */
@versionClass(version18.class)
@wsdlName("VsanDiskModelInfo")
@data
@propertyOrder({
   "productId",
   "vendor",
   "partNumber",
})
public class VsanDiskModelInfo extends DynamicDataImpl
{

   // Fixed at 1L, so the serialized form is identified by this constant and not by one derived
   // from the class shape.
   private static final long serialVersionUID = 1L;

   /** Product ID of the disk model. */
   public String productId;

   /** Vendor ID of the disk model. */
   public String vendor;

   // Part number of the disk model; it may be left null, and toString then shows "partNumber =
   // null".
   public String partNumber;

   // Leaves all three strings null.
   public VsanDiskModelInfo()
   {
   }

   /**
    * @param productId Product ID of the disk model
    * @param vendor Vendor ID of the disk model
    */
   public VsanDiskModelInfo(
      String productId,
      String vendor,
      String partNumber)
   {
      this.productId = productId;
      this.vendor = vendor;
      // No argument is checked, so null or empty strings are stored unchanged.
      this.partNumber = partNumber;
   }

   /** Product ID of the disk model. */
   @versionClass(version18.class)
   public String getProductId()
   {
      return this.productId;
   }

   /** Product ID of the disk model. */
   @versionClass(version18.class)
   public void setProductId(String productId)
   {
      this.productId = productId;
   }

   /** Vendor ID of the disk model. */
   @versionClass(version18.class)
   public String getVendor()
   {
      return this.vendor;
   }

   /** Vendor ID of the disk model. */
   @versionClass(version18.class)
   public void setVendor(String vendor)
   {
      this.vendor = vendor;
   }

   // Unlike the other getters, this one is marked optional and tagged version19 instead of
   // version18.
   @optional
   @versionClass(version19.class)
   public String getPartNumber()
   {
      return this.partNumber;
   }

   @optional
   @versionClass(version19.class)
   public void setPartNumber(String partNumber)
   {
      this.partNumber = partNumber;
   }

   @Override
   public String toString()
   {
      // 200 is only the starting capacity; longer values make the builder grow.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.VsanDiskModelInfo) {\n");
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
      objString.append("   " + "productId = ");
      // The strings are appended directly, with no null branch. StringBuilder.append writes the
      // text null for a null String, so an unset productId prints as "productId = null".
      objString.append(this.getProductId());
      objString.append(",\n");
      objString.append("   " + "vendor = ");
      objString.append(this.getVendor());
      objString.append(",\n");
      objString.append("   " + "partNumber = ");
      // The last property is followed by a line break and the closing brace, with no comma.
      objString.append(this.getPartNumber());
      objString.append("\n}");
      return objString.toString();
   }

}
