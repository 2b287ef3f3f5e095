/*
 * Holds one device's identity as two integer ids, vendor and device name strings, and an optional
 * custom label. A constructor can fill all of these at once, and setters change them one by one.
 * toString prints the inherited dynamic fields followed by these five in @propertyOrder order.
 */
package com.vmware.vim.binding.vcint;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vcint.version.v7_0_3_0;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@wsdlName("VcintDDPIOInfo") @data @propertyOrder({"vendorId", "deviceId", "vendorName", "deviceName", "customLabel"}) @versionClass(v7_0_3_0.class)
public class DDPIOInfo extends DynamicDataImpl
 {
   private static final long serialVersionUID = 1L;
   // The ids are primitive ints, so they can never be null and are 0 after the no-arg constructor;
   // the three String fields start as null.
   public int vendorId;
   public int deviceId;
   public String vendorName;
   public String deviceName;
   // customLabel is the only property whose accessors are marked @optional; the other four carry
   // just the version class.
   public String customLabel;
   
   public DDPIOInfo()
   {
   }
   
   // Stores all five values as given. Nothing checks the ids for range or the strings for null.
   public DDPIOInfo(final int vendorId,
                    final int deviceId,
                    final String vendorName,
                    final String deviceName,
                    final String customLabel)
   {
      this.vendorId = vendorId;
      this.deviceId = deviceId;
      this.vendorName = vendorName;
      this.deviceName = deviceName;
      this.customLabel = customLabel;
   }
   
   @versionClass(v7_0_3_0.class)
   public int getVendorId()
   {
      return this.vendorId;
   }
   
   @versionClass(v7_0_3_0.class)
   public void setVendorId(final int vendorId)
   {
      this.vendorId = vendorId;
   }
   
   @versionClass(v7_0_3_0.class)
   public int getDeviceId()
   {
      return this.deviceId;
   }
   
   @versionClass(v7_0_3_0.class)
   public void setDeviceId(final int deviceId)
   {
      this.deviceId = deviceId;
   }
   
   @versionClass(v7_0_3_0.class)
   public String getVendorName()
   {
      return this.vendorName;
   }
   
   @versionClass(v7_0_3_0.class)
   public void setVendorName(final String vendorName)
   {
      this.vendorName = vendorName;
   }
   
   @versionClass(v7_0_3_0.class)
   public String getDeviceName()
   {
      return this.deviceName;
   }
   
   @versionClass(v7_0_3_0.class)
   public void setDeviceName(final String deviceName)
   {
      this.deviceName = deviceName;
   }
   
   @optional @versionClass(v7_0_3_0.class)
   public String getCustomLabel()
   {
      return this.customLabel;
   }
   
   @optional @versionClass(v7_0_3_0.class)
   public void setCustomLabel(final String customLabel)
   {
      this.customLabel = customLabel;
   }
   
   @Override
   public String toString()
   {
      // 280 is the builder's starting capacity; longer names or many dynamic properties make it
      // grow.
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(vcint.DDPIOInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Same layout as other data objects: null prints "null", and otherwise each element goes on
      // its own indented line, with commas after all but the last.
      if (getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++)
         {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i],
                                               true));
            if (i < getDynamicProperty().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vendorId = ");
      // The ids print as signed decimals; null names or label print as "null".
      objString.append(getVendorId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("deviceId = ");
      objString.append(getDeviceId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vendorName = ");
      objString.append(getVendorName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("deviceName = ");
      objString.append(getDeviceName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("customLabel = ");
      objString.append(getCustomLabel());
      // No comma after customLabel, since it is the final property before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
