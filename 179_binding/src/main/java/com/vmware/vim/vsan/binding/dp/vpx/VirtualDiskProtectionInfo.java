/*
 * Records which vendor protects one virtual disk, identified by an int key, by holding an optional
 * VendorInfo reference. Values come in through the two-argument constructor or the setters and go
 * out unchanged through the getters. toString prints the inherited dynamic data, the key and the
 * nested vendor block.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * This class will store the following information for a given disk : - 1. Disk Key. 2. Vendor Info.
 */
@internal
@versionClass(version18.class)
@wsdlName("DpVirtualDiskProtectionInfo")
@data
@propertyOrder({
   "key",
   "vendorInfo",
})
public class VirtualDiskProtectionInfo extends
   DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // A primitive int defaulting to 0, so reading this field cannot tell a key that was never set
   // from a real key of 0.
   public int key;

   // Held by reference and marked @optional, so it may be null; toString prints the word null in
   // that case.
   public VendorInfo vendorInfo;

   public VirtualDiskProtectionInfo() {
   }

   public VirtualDiskProtectionInfo(
      final int key,
      final VendorInfo vendorInfo) {
      // Stores both arguments as given, without validating the key or copying the VendorInfo, so
      // later changes to that VendorInfo object show through getVendorInfo.
      this.key = key;
      this.vendorInfo = vendorInfo;
   }

   /**
    * Device Key. This should match with the VMDK (VirtualDisk).key
    */
   @versionClass(version18.class)
   public int getKey() {
      return this.key;
   }

   /**
    * Device Key. This should match with the VMDK (VirtualDisk).key
    */
   @versionClass(version18.class)
   public void setKey(final int key) {
      this.key = key;
   }

   @optional
   @versionClass(version18.class)
   public VendorInfo getVendorInfo() {
      return this.vendorInfo;
   }

   @optional
   @versionClass(version18.class)
   public void setVendorInfo(final VendorInfo vendorInfo) {
      this.vendorInfo = vendorInfo;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(dp.vpx.VirtualDiskProtectionInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
               .append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("vendorInfo = ");
      // The nested VendorInfo is rendered by its own toString and passed through
      // StringUtil.indent, so its multi-line block sits inside this one; a null value skips that
      // path and prints null.
      if(getVendorInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVendorInfo(), false));
      }
      // Appending '\n' and then '}' separately gives the same ending as the single '\n}' used in
      // other classes, with no comma after the last property.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
