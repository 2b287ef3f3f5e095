/*
 * Holds hardware-compatibility details for one network adapter as a data object, adding five
 * adapter-specific properties to the inherited common device record: vmknic, useByVsan,
 * rdmaConfig, vsanHostCompatibility and nicLinkSpeedInMbps. The full constructor hands the
 * eighteen shared values to the superclass and then assigns its own five fields, while the
 * no-argument constructor leaves the own fields null for later population. Each own property is a
 * public field with a plain getter and setter, so direct field writes and setter calls change the
 * same state. toString prints the inherited properties first and then the own ones in their
 * @propertyOrder sequence, producing an indented multi-line dump.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanHclDriverInfo;
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version20;
import com.vmware.vim.vsan.binding.vsan.version.version7;

/**
 * The VsanHclNicInfo data object maps to the following vSphere VMOMI 
 * data object: vim.host.VsanHclNicInfo.
 */
@versionClass(version7.class)
@wsdlName("VsanHclNicInfo")
@data
@propertyOrder({"vmknic","useByVsan","rdmaConfig","vsanHostCompatibility","nicLinkSpeedInMbps"})
public class VsanHclNicInfo extends VsanHclCommonDeviceInfo
{
      // Fixed serialization version; changing it makes instances serialized earlier fail to
      // deserialize.
      private static final long serialVersionUID = 1L;
  
   // Public and read by getVmknic and toString, so a direct write here has the same effect as
   // setVmknic, with no checks either way; null means the value is unset.
   public String vmknic;

   // Leaves every field declared here null; callers fill them through the setters or the public
   // fields.
   public VsanHclNicInfo()
   {
   }

   // The argument order is the eighteen inherited values followed by the five declared here;
   // swapping two arguments of the same type, such as the four Long ids, still compiles but stores
   // the values in the wrong properties.
   public VsanHclNicInfo(
      String deviceName,
      String displayName,
      String driverName,
      String driverVersion,
      Long vendorId,
      Long deviceId,
      Long subVendorId,
      Long subDeviceId,
      KeyValue[] extraInfo,
      Boolean deviceOnHcl,
      Boolean releaseSupported,
      String[] releasesOnHcl,
      String[] driverVersionsOnHcl,
      Boolean driverVersionSupported,
      Boolean fwVersionSupported,
      String[] fwVersionOnHcl,
      String fwVersion,
      VsanHclDriverInfo[] driversOnHcl,
      String vmknic,
      Boolean useByVsan,
      VsanNicRdmaInfo rdmaConfig,
      String[] vsanHostCompatibility,
      Integer nicLinkSpeedInMbps)
   {
      // Java requires the superclass constructor to run first, so the own fields below are
      // assigned only after it returns.
      super(
         deviceName,
         displayName,
         driverName,
         driverVersion,
         vendorId,
         deviceId,
         subVendorId,
         subDeviceId,
         extraInfo,
         deviceOnHcl,
         releaseSupported,
         releasesOnHcl,
         driverVersionsOnHcl,
         driverVersionSupported,
         fwVersionSupported,
         fwVersionOnHcl,
         fwVersion,
         driversOnHcl);

      // The arrays and the RDMA object are stored by reference, so later changes the caller makes
      // to them show up in this object.
      this.vmknic = vmknic;
      this.useByVsan = useByVsan;
      this.rdmaConfig = rdmaConfig;
      this.vsanHostCompatibility = vsanHostCompatibility;
      this.nicLinkSpeedInMbps = nicLinkSpeedInMbps;
   }

   // Tagged with version16 while the class carries version7, and marked @optional, so the value
   // may be unset and then this returns null.
   @optional
   @versionClass(version16.class)
   public String getVmknic()
   {
      return this.vmknic;
   }

   /**
    * Sets the value for the vmknic property.
    *
    * @param vmknic The value for the vmknic property.
    */
   @optional
   @versionClass(version16.class)
   public void setVmknic(String vmknic)
   {
      this.vmknic = vmknic;
   }

   public Boolean useByVsan;
  
   // Deprecated duplicate of getUseByVsan that returns the same field; toString still calls this
   // one, so removing it means changing toString too.
   @optional
   @versionClass(version16.class)
   @Deprecated
   public Boolean isUseByVsan()
   {
      return this.useByVsan;
   }

   @optional
   @versionClass(version16.class)
   public Boolean getUseByVsan()
   {
      return this.useByVsan;
   }

   /**
    * Sets the value for the useByVsan property.
    *
    * @param useByVsan The value for the useByVsan property.
    */
   @optional
   @versionClass(version16.class)
   public void setUseByVsan(Boolean useByVsan)
   {
      // Stores the value as given, with no validation; null clears the property.
      this.useByVsan = useByVsan;
   }

   // Null when no RDMA data is set; toString then prints the word null instead of expanding the
   // object.
   public VsanNicRdmaInfo rdmaConfig;
  
   @optional
   @versionClass(version16.class)
   public VsanNicRdmaInfo getRdmaConfig()
   {
      return this.rdmaConfig;
   }

   /**
    * Sets the value for the rdmaConfig property.
    *
    * @param rdmaConfig The value for the rdmaConfig property.
    */
   @optional
   @versionClass(version16.class)
   public void setRdmaConfig(VsanNicRdmaInfo rdmaConfig)
   {
      this.rdmaConfig = rdmaConfig;
   }

   /** 
    * Various VSAN host compatibility state for the nic. 
    */
   public String[] vsanHostCompatibility;
  
   // Returns the stored array itself, not a copy, so editing the returned array changes this
   // object.
   @map
   @optional
   @versionClass(version20.class)
   public String[] getVsanHostCompatibility()
   {
      return this.vsanHostCompatibility;
   }

   /**
    * Sets the value for the vsanHostCompatibility property.
    *
    * @param vsanHostCompatibility The value for the vsanHostCompatibility property.
    */
   @map
   @optional
   @versionClass(version20.class)
   public void setVsanHostCompatibility(String[] vsanHostCompatibility)
   {
      this.vsanHostCompatibility = vsanHostCompatibility;
   }

   /** 
    * Nic link speed in megabits per second. 
    */
   public Integer nicLinkSpeedInMbps;
  
   // Boxed so an unset speed can be null; unboxing the result into an int throws
   // NullPointerException when nothing was set.
   @optional
   @versionClass(version20.class)
   public Integer getNicLinkSpeedInMbps()
   {
      return this.nicLinkSpeedInMbps;
   }

   /**
    * Sets the value for the nicLinkSpeedInMbps property.
    *
    * @param nicLinkSpeedInMbps The value for the nicLinkSpeedInMbps property.
    */
   @optional
   @versionClass(version20.class)
   public void setNicLinkSpeedInMbps(Integer nicLinkSpeedInMbps)
   {
      this.nicLinkSpeedInMbps = nicLinkSpeedInMbps;
   }

   // Writes one property per line with a three-space indent; each entry ends with a comma and a
   // newline except the last, which closes the object with a newline and a brace.
   @Override
   public String toString()
   {
      // 1000 is only the initial capacity; the builder grows if the dump is longer.
      StringBuilder objString = new StringBuilder(1000);
      objString.append("(vim.host.VsanHclNicInfo) {\n");
  
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");        
  
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the word null, while an empty array prints only its header line and
      // the closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ");
            // Object elements are turned into text by string concatenation, so a null element
            // becomes the text null instead of throwing, and the result is passed through
            // StringUtil.indent before it is appended.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Puts a comma after every element but the last: with two elements, index 0 gets one
            // and index 1 does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");        
  
      objString.append("   ").append("deviceName = ");
      objString.append(getDeviceName());
      objString.append(",\n");        
  
      objString.append("   ").append("displayName = ");
      objString.append(getDisplayName());
      objString.append(",\n");        
  
      objString.append("   ").append("driverName = ");
      objString.append(getDriverName());
      objString.append(",\n");        
  
      objString.append("   ").append("driverVersion = ");
      objString.append(getDriverVersion());
      objString.append(",\n");        
  
      objString.append("   ").append("vendorId = ");
      objString.append(getVendorId());
      objString.append(",\n");        
  
      objString.append("   ").append("deviceId = ");
      objString.append(getDeviceId());
      objString.append(",\n");        
  
      objString.append("   ").append("subVendorId = ");
      objString.append(getSubVendorId());
      objString.append(",\n");        
  
      objString.append("   ").append("subDeviceId = ");
      objString.append(getSubDeviceId());
      objString.append(",\n");        
  
      objString.append("   ").append("extraInfo = ");
      if (getExtraInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
         for (int i=0; i<getExtraInfo().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getExtraInfo()[i], true));
            if (i < getExtraInfo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");        
  
      objString.append("   ").append("deviceOnHcl = ");
      objString.append(isDeviceOnHcl());
      objString.append(",\n");        
  
      objString.append("   ").append("releaseSupported = ");
      objString.append(isReleaseSupported());
      objString.append(",\n");        
  
      objString.append("   ").append("releasesOnHcl = ");
      if (getReleasesOnHcl() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i=0; i<getReleasesOnHcl().length; i++) {
            objString.append("      ");
            // String elements are appended directly, without StringUtil.indent; a null element
            // appends the text null.
            objString.append(getReleasesOnHcl()[i]);
            if (i < getReleasesOnHcl().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");        
  
      objString.append("   ").append("driverVersionsOnHcl = ");
      if (getDriverVersionsOnHcl() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i=0; i<getDriverVersionsOnHcl().length; i++) {
            objString.append("      ");
            objString.append(getDriverVersionsOnHcl()[i]);
            if (i < getDriverVersionsOnHcl().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");        
  
      objString.append("   ").append("driverVersionSupported = ");
      objString.append(isDriverVersionSupported());
      objString.append(",\n");        
  
      objString.append("   ").append("fwVersionSupported = ");
      objString.append(isFwVersionSupported());
      objString.append(",\n");        
  
      objString.append("   ").append("fwVersionOnHcl = ");
      if (getFwVersionOnHcl() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i=0; i<getFwVersionOnHcl().length; i++) {
            objString.append("      ");
            objString.append(getFwVersionOnHcl()[i]);
            if (i < getFwVersionOnHcl().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");        
  
      objString.append("   ").append("fwVersion = ");
      objString.append(getFwVersion());
      objString.append(",\n");        
  
      objString.append("   ").append("driversOnHcl = ");
      if (getDriversOnHcl() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanHclDriverInfo) [\n");
         for (int i=0; i<getDriversOnHcl().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDriversOnHcl()[i], true));
            if (i < getDriversOnHcl().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");        
  
      objString.append("   ").append("vmknic = ");
      objString.append(getVmknic());
      objString.append(",\n");        
  
      objString.append("   ").append("useByVsan = ");
      // Calls the deprecated isUseByVsan, which returns the same field as getUseByVsan.
      objString.append(isUseByVsan());
      objString.append(",\n");        
  
      objString.append("   ").append("rdmaConfig = ");
      if (getRdmaConfig() == null) {
         objString.append("null");
      } else {
         // A single nested object, unlike the array entries, is indented with the flag false and
         // has no type header or brackets around it.
         objString.append(StringUtil.indent("" + getRdmaConfig(), false));
      }
      objString.append(",\n");        
  
      objString.append("   ").append("vsanHostCompatibility = ");
      if (getVsanHostCompatibility() == null) {
         objString.append("null");
      } else {
         // With the array {"a","b"} this branch writes the header line, then "      a," and "
         // b", then a closing bracket indented three spaces.
         objString.append("(STRING) [\n");
         // getVsanHostCompatibility returns the same field on each call, so the length check and
         // the element reads always see one array.
         for (int i=0; i<getVsanHostCompatibility().length; i++) {
            objString.append("      ");
            objString.append(getVsanHostCompatibility()[i]);
            if (i < getVsanHostCompatibility().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");        
  
      objString.append("   ").append("nicLinkSpeedInMbps = ");
      objString.append(getNicLinkSpeedInMbps());
      // Last property, so its entry closes the object with a newline and a brace instead of a
      // trailing comma.
      objString.append("\n}");
  
      return objString.toString();
   }

}
