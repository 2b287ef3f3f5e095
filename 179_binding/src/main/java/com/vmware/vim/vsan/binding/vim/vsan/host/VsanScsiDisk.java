package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * VSAN SCSI disk information
 */
@versionClass(version15.class)
@wsdlName("VimVsanHostVsanScsiDisk")
@data
@propertyOrder({"capacity","usedCapacity","devicePath","ssd","localDisk","scsiDiskType","uuid","operationalState","canonicalName","displayName","lunType","vendor","model","mountInfo"})
public class VsanScsiDisk extends DynamicDataImpl
{
   /** Serial version UID */
   private static final long serialVersionUID = 1L;

   // Not marked @optional, unlike usedCapacity. The field still accepts null, and toString prints
   // it as "null".
   public com.vmware.vim.binding.vim.host.DiskDimensions.Lba capacity;

   // A boxed Long lets the optional value be absent. Null means not reported, and unboxing it into
   // a long throws NullPointerException.
   public Long usedCapacity;

   public String devicePath;

   // Boxed like localDisk, so null means not reported and is distinct from false.
   public Boolean ssd;

   public Boolean localDisk;

   public String scsiDiskType;

   public String uuid;

   // Each entry is a plain string, and toString prints the entries without indenting them.
   public String[] operationalState;

   public String canonicalName;

   public String displayName;

   public String lunType;

   public String vendor;

   public String model;

   public com.vmware.vim.binding.vim.host.MountInfo mountInfo;

   /**
    * Default constructor for VsanScsiDisk
    */
   public VsanScsiDisk()
   {
   }

   /**
    * Fully initializing constructor for VsanScsiDisk
    *
    * @param capacity Capacity of the disk.
    * @param usedCapacity Used capacity of the disk.
    * @param devicePath Device path
    * @param ssd Is SSD
    * @param localDisk Is local disk
    * @param scsiDiskType Type of this disk
    * @param uuid Uuid of this disk.
    * @param operationalState Operational state of this disk
    * @param canonicalName Canonical name of this disk.
    * @param displayName Display name of this disk.
    * @param lunType Type of this disk's lun
    * @param vendor Vendor
    * @param model Model
    * @param mountInfo MountInfo of this disk
    */
   public VsanScsiDisk(
         final com.vmware.vim.binding.vim.host.DiskDimensions.Lba capacity,
         final Long usedCapacity,
         final String devicePath,
         final Boolean ssd,
         final Boolean localDisk,
         final String scsiDiskType,
         final String uuid,
         final String[] operationalState,
         final String canonicalName,
         final String displayName,
         final String lunType,
         final String vendor,
         final String model,
         final com.vmware.vim.binding.vim.host.MountInfo mountInfo)
   {
      // All arguments are stored as passed, without checks or copies, and the optional ones may be
      // null.
      this.capacity = capacity;
      this.usedCapacity = usedCapacity;
      this.devicePath = devicePath;
      this.ssd = ssd;
      this.localDisk = localDisk;
      this.scsiDiskType = scsiDiskType;
      this.uuid = uuid;
      this.operationalState = operationalState;
      this.canonicalName = canonicalName;
      this.displayName = displayName;
      this.lunType = lunType;
      this.vendor = vendor;
      this.model = model;
      this.mountInfo = mountInfo;
   }

   /**
    * Capacity of the disk.
    *
    * @return Value of the capacity property, possibly null.
    */
   @versionClass(version15.class)
   public com.vmware.vim.binding.vim.host.DiskDimensions.Lba getCapacity()
   {
      return this.capacity;
   }

   /**
    * Capacity of the disk.
    *
    * @param capacity Capacity of the disk.
    */
   @versionClass(version15.class)
   public void setCapacity(final com.vmware.vim.binding.vim.host.DiskDimensions.Lba capacity)
   {
      this.capacity = capacity;
   }

   /**
    * Used capacity of the disk.
    *
    * @return Value of the usedCapacity property, possibly null.
    */
   @optional
   @versionClass(version15.class)
   public Long getUsedCapacity()
   {
      return this.usedCapacity;
   }

   /**
    * Used capacity of the disk.
    *
    * @param usedCapacity Used capacity of the disk.
    */
   @optional
   @versionClass(version15.class)
   public void setUsedCapacity(final Long usedCapacity)
   {
      this.usedCapacity = usedCapacity;
   }

   /**
    * Device path
    *
    * @return Value of the devicePath property, possibly null.
    */
   @versionClass(version15.class)
   public String getDevicePath()
   {
      return this.devicePath;
   }

   /**
    * Device path
    *
    * @param devicePath Device path
    */
   @versionClass(version15.class)
   public void setDevicePath(final String devicePath)
   {
      this.devicePath = devicePath;
   }

   /**
    * Is SSD
    *
    * @return Value of the ssd property, possibly null.
    */
   @optional
   @versionClass(version15.class)
   @Deprecated()
   public Boolean isSsd()
   {
      // isSsd and getSsd read the same field; isSsd is the deprecated name. Both return a Boolean
      // that may be null, so using the result directly as a condition throws NullPointerException
      // when the value is absent.
      return this.ssd;
   }

   /**
    * Is SSD
    *
    * @return Value of the ssd property, possibly null.
    */
   @optional
   @versionClass(version15.class)
   public Boolean getSsd()
   {
      // Returns the same value as the deprecated isSsd.
      return this.ssd;
   }

   /**
    * Is SSD
    *
    * @param ssd Is SSD
    */
   @optional
   @versionClass(version15.class)
   public void setSsd(final Boolean ssd)
   {
      this.ssd = ssd;
   }

   /**
    * Is local disk
    *
    * @return Value of the localDisk property, possibly null.
    */
   @optional
   @versionClass(version15.class)
   @Deprecated()
   public Boolean isLocalDisk()
   {
      // Deprecated twin of getLocalDisk, reading the same field. A null result unboxed into a
      // boolean throws NullPointerException.
      return this.localDisk;
   }

   /**
    * Is local disk
    *
    * @return Value of the localDisk property, possibly null.
    */
   @optional
   @versionClass(version15.class)
   public Boolean getLocalDisk()
   {
      return this.localDisk;
   }

   /**
    * Is local disk
    *
    * @param localDisk Is local disk
    */
   @optional
   @versionClass(version15.class)
   public void setLocalDisk(final Boolean localDisk)
   {
      this.localDisk = localDisk;
   }

   /**
    * Type of this disk
    *
    * @return Value of the scsiDiskType property, possibly null.
    */
   @optional
   @versionClass(version15.class)
   public String getScsiDiskType()
   {
      return this.scsiDiskType;
   }

   /**
    * Type of this disk
    *
    * @param scsiDiskType Type of this disk
    */
   @optional
   @versionClass(version15.class)
   public void setScsiDiskType(final String scsiDiskType)
   {
      this.scsiDiskType = scsiDiskType;
   }

   /**
    * Uuid of this disk.
    *
    * @return Value of the uuid property, possibly null.
    */
   @versionClass(version15.class)
   public String getUuid()
   {
      return this.uuid;
   }

   /**
    * Uuid of this disk.
    *
    * @param uuid Uuid of this disk.
    */
   @versionClass(version15.class)
   public void setUuid(final String uuid)
   {
      this.uuid = uuid;
   }

   /**
    * Operational state of this disk
    *
    * @return Value of the operationalState property, possibly null.
    */
   @map
   @optional
   @versionClass(version15.class)
   public String[] getOperationalState()
   {
      // Returns the stored array itself, not a copy, so edits to it change this object.
      return this.operationalState;
   }

   /**
    * Operational state of this disk
    *
    * @param operationalState Operational state of this disk
    */
   @map
   @optional
   @versionClass(version15.class)
   public void setOperationalState(final String[] operationalState)
   {
      this.operationalState = operationalState;
   }

   /**
    * Canonical name of this disk.
    *
    * @return Value of the canonicalName property, possibly null.
    */
   @optional
   @versionClass(version15.class)
   public String getCanonicalName()
   {
      return this.canonicalName;
   }

   /**
    * Canonical name of this disk.
    *
    * @param canonicalName Canonical name of this disk.
    */
   @optional
   @versionClass(version15.class)
   public void setCanonicalName(final String canonicalName)
   {
      this.canonicalName = canonicalName;
   }

   /**
    * Display name of this disk.
    *
    * @return Value of the displayName property, possibly null.
    */
   @optional
   @versionClass(version15.class)
   public String getDisplayName()
   {
      return this.displayName;
   }

   /**
    * Display name of this disk.
    *
    * @param displayName Display name of this disk.
    */
   @optional
   @versionClass(version15.class)
   public void setDisplayName(final String displayName)
   {
      this.displayName = displayName;
   }

   /**
    * Type of this disk's lun
    *
    * @return Value of the lunType property, possibly null.
    */
   @versionClass(version15.class)
   public String getLunType()
   {
      return this.lunType;
   }

   /**
    * Type of this disk's lun
    *
    * @param lunType Type of this disk's lun
    */
   @versionClass(version15.class)
   public void setLunType(final String lunType)
   {
      this.lunType = lunType;
   }

   /**
    * Vendor
    *
    * @return Value of the vendor property, possibly null.
    */
   @optional
   @versionClass(version15.class)
   public String getVendor()
   {
      return this.vendor;
   }

   /**
    * Vendor
    *
    * @param vendor Vendor
    */
   @optional
   @versionClass(version15.class)
   public void setVendor(final String vendor)
   {
      this.vendor = vendor;
   }

   /**
    * Model
    *
    * @return Value of the model property, possibly null.
    */
   @optional
   @versionClass(version15.class)
   public String getModel()
   {
      return this.model;
   }

   /**
    * Model
    *
    * @param model Model
    */
   @optional
   @versionClass(version15.class)
   public void setModel(final String model)
   {
      this.model = model;
   }

   /**
    * MountInfo of this disk
    *
    * @return Value of the mountInfo property, possibly null.
    */
   @optional
   @versionClass(version15.class)
   public com.vmware.vim.binding.vim.host.MountInfo getMountInfo()
   {
      return this.mountInfo;
   }

   /**
    * MountInfo of this disk
    *
    * @param mountInfo MountInfo of this disk
    */
   @optional
   @versionClass(version15.class)
   public void setMountInfo(final com.vmware.vim.binding.vim.host.MountInfo mountInfo)
   {
      this.mountInfo = mountInfo;
   }

   /**
    * Returns a string representation of this VsanScsiDisk.
    *
    * @return a string representation of this VsanScsiDisk.
    */
   @java.lang.Override()
   public java.lang.String toString()
   {
      // 640 is only a starting capacity for the builder, not a limit on the output.
      final StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.vsan.host.VsanScsiDisk) {").append("\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vmodl.DynamicProperty) [").append("\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++ )
         {
            objString.append("      ").append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[i]), true));
            if (i < this.getDynamicProperty().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("capacity = ");
      // Nested objects print through their own toString, and only when non-null. A null capacity
      // prints as "null".
      if (this.getCapacity() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent("" + this.getCapacity(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("usedCapacity = ");
      // A null usedCapacity prints as "null", not as 0.
      objString.append(this.getUsedCapacity()).append(",").append("\n");
      objString.append("   ").append("devicePath = ");
      objString.append(this.getDevicePath()).append(",").append("\n");
      objString.append("   ").append("ssd = ");
      // The deprecated isSsd and isLocalDisk return the same fields as getSsd and getLocalDisk, so
      // switching accessors here leaves the output unchanged. A null value prints as "null".
      objString.append(this.isSsd()).append(",").append("\n");
      objString.append("   ").append("localDisk = ");
      objString.append(this.isLocalDisk()).append(",").append("\n");
      objString.append("   ").append("scsiDiskType = ");
      objString.append(this.getScsiDiskType()).append(",").append("\n");
      objString.append("   ").append("uuid = ");
      objString.append(this.getUuid()).append(",").append("\n");
      objString.append("   ").append("operationalState = ");
      if (this.getOperationalState() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(STRING) [").append("\n");
         for (int i = 0; i < this.getOperationalState().length; i++ )
         {
            // Entries are appended as they are, not passed through StringUtil.indent like the
            // object elements, and a null entry prints as "null".
            objString.append("      ").append(this.getOperationalState()[i]);
            if (i < this.getOperationalState().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("canonicalName = ");
      objString.append(this.getCanonicalName()).append(",").append("\n");
      objString.append("   ").append("displayName = ");
      objString.append(this.getDisplayName()).append(",").append("\n");
      objString.append("   ").append("lunType = ");
      objString.append(this.getLunType()).append(",").append("\n");
      objString.append("   ").append("vendor = ");
      objString.append(this.getVendor()).append(",").append("\n");
      objString.append("   ").append("model = ");
      objString.append(this.getModel()).append(",").append("\n");
      objString.append("   ").append("mountInfo = ");
      if (this.getMountInfo() == null)
      {
         objString.append("null");
      }
      else
      {
         // Same null handling as capacity: the nested object is printed only when present.
         objString.append(StringUtil.indent("" + this.getMountInfo(), false));
      }
      // The mountInfo branches end without a newline, so one is added before the closing brace.
      objString.append("\n").append("}");
      return objString.toString();
   }
}
