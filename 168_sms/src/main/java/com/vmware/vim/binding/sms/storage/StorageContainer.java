package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sms.version.v8_0_0_0;
import com.vmware.vim.binding.sms.version.v8_0_3_0;
import com.vmware.vim.binding.sms.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The {@code StorageContainer} data object represents an object representing a
 * storage container, in case of block storage container is group of one or more
 * LUNs.  Container name can be not unique per array, however container uuid is
 * globally unique.
 * <p>The {@code StorageContainer} data object is returned by:
 * <ul>
 *    <li>{@link StorageContainerResult#storageContainer}</li>
 *
 * </ul>
 * </p>
 *
 */
@versionClass(version5.class)
@wsdlName("StorageContainer")
@data
@propertyOrder({ "uuid", "name", "maxVvolSizeInMB", "providerId", "arrayId", "vvolContainerType", "stretched" })
public class StorageContainer extends DynamicDataImpl
{
   // Fixed at 1 so serialized instances stay compatible; changing it breaks deserialization of
   // previously written objects.
   private static final long serialVersionUID = 1L;

   /**
    * <p>The {@code VvolContainerTypeEnum} data object represents object representing
    * list of possible vVol container types supported .</p>
    *
    */
   @versionClass(v8_0_0_0.class)
   @wsdlName("StorageContainerVvolContainerTypeEnum")
   public enum VvolContainerTypeEnum
   {
      /** Vvol type which uses NFSV3 filesystem */
      NFS,

      /** Vvol type which uses NFSV4.X filesystem */
      NFS4x,

      /** Vvol type which supports multiple transport types */
      SCSI,

      /** Vvol type used for NVMe transports like vmfs over NVMe */
      NVMe
   }

   /**
    * The container UUID.
    */
   public String uuid;

   /**
    * The container name.
    */
   public String name;

   /**
    * The maximum vVol size for this container.
    */
   public long maxVvolSizeInMB;

   /**
    * The container provider IDs.
    */
   public String[] providerId;

   /**
    * The container array IDs.
    */
   public String[] arrayId;

   /**
    * The container vVolContainerType ID.
    */
   public String vvolContainerType;

   /**
    * Flag to determine if a storage container is stretched.
    *  Returns true if the storage container is a stretched container.
    *  Otherwise, returns false. If the query operation failed, returns null.
    *
    */
   public Boolean stretched;

   public StorageContainer() {
   }


   // Stores each argument as given, with no validation or copying, so the arrays stay shared with
   // the caller and any of them may be null.
   public StorageContainer(
      String uuid,
      String name,
      long maxVvolSizeInMB,
      String[] providerId,
      String[] arrayId,
      String vvolContainerType,
      Boolean stretched)
   {
      this.uuid = uuid;
      this.name = name;
      // A primitive long, so an unset size reads as 0 rather than null and cannot be told apart
      // from an explicit zero.
      this.maxVvolSizeInMB = maxVvolSizeInMB;
      this.providerId = providerId;
      this.arrayId = arrayId;
      // Kept as a plain String rather than VvolContainerTypeEnum, so values outside the enum pass
      // through unchecked.
      this.vvolContainerType = vvolContainerType;
      // Boxed Boolean so null can mean the stretched query failed, separately from true and false.
      this.stretched = stretched;
   }

   /**
    * <p><b>Data object property:</b> The container UUID.</p>
    *
    */
   @versionClass(version5.class)
   public String getUuid() {
      return uuid;
   }

   /**
    * <p><b>Data object property:</b> The container UUID.</p>
    *
    */
   @versionClass(version5.class)
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   /**
    * <p><b>Data object property:</b> The container name.</p>
    *
    */
   @versionClass(version5.class)
   public String getName() {
      return name;
   }

   /**
    * <p><b>Data object property:</b> The container name.</p>
    *
    */
   @versionClass(version5.class)
   public void setName(String name) {
      this.name = name;
   }

   /**
    * <p><b>Data object property:</b> The maximum vVol size for this container.</p>
    *
    */
   @versionClass(version5.class)
   public long getMaxVvolSizeInMB() {
      return maxVvolSizeInMB;
   }

   /**
    * <p><b>Data object property:</b> The maximum vVol size for this container.</p>
    *
    */
   @versionClass(version5.class)
   public void setMaxVvolSizeInMB(long maxVvolSizeInMB) {
      this.maxVvolSizeInMB = maxVvolSizeInMB;
   }

   /**
    * <p><b>Data object property:</b> The container provider IDs.</p>
    *
    */
   @map
   @versionClass(version5.class)
   public String[] getProviderId() {
      // Returns the live array, not a copy; changing its elements changes this object.
      return providerId;
   }

   /**
    * <p><b>Data object property:</b> The container provider IDs.</p>
    *
    */
   @map
   @versionClass(version5.class)
   public void setProviderId(String[] providerId) {
      this.providerId = providerId;
   }

   /**
    * <p><b>Data object property:</b> The container array IDs.</p>
    *
    */
   @map
   @versionClass(version5.class)
   public String[] getArrayId() {
      return arrayId;
   }

   /**
    * <p><b>Data object property:</b> The container array IDs.</p>
    *
    */
   @map
   @versionClass(version5.class)
   public void setArrayId(String[] arrayId) {
      this.arrayId = arrayId;
   }

   /**
    * <p><b>Data object property:</b> It represents the container VVolType.</p>
    *
    */
   @optional
   @versionClass(v8_0_0_0.class)
   public String getVvolContainerType() {
      // Optional and versioned v8_0_0_0, so objects from older peers may carry null here.
      return vvolContainerType;
   }

   /**
    * <p><b>Data object property:</b> It represents the container VVolType.</p>
    *
    */
   @optional
   @versionClass(v8_0_0_0.class)
   public void setVvolContainerType(String vvolContainerType) {
      this.vvolContainerType = vvolContainerType;
   }

   /**
    * <p>Flag to determine if a storage container is stretched.</p>
    *  <p>Returns true if the storage container is a stretched container.
    *  Otherwise, returns false. If the query operation failed, returns null.</p>
    *
    */
   @Deprecated
   @optional
   @versionClass(v8_0_3_0.class)
   public Boolean isStretched() {
      // Deprecated alias of getStretched that returns the same field; toString still calls this
      // one, so both must keep reading stretched.
      return stretched;
   }

   /**
    * <p><b>Data object property:</b> Flag to determine if a storage container is stretched.</p>
    *  <p>Returns true if the storage container is a stretched container.
    *  Otherwise, returns false. If the query operation failed, returns null.</p>
    *
    */
   @optional
   @versionClass(v8_0_3_0.class)
   public Boolean getStretched() {
      // Null means the query failed, not false; callers must check for null before unboxing.
      return stretched;
   }

   /**
    * <p><b>Data object property:</b> Flag to determine if a storage container is stretched.</p>
    *  <p>Returns true if the storage container is a stretched container.
    *  Otherwise, returns false. If the query operation failed, returns null.</p>
    *
    */
   @optional
   @versionClass(v8_0_3_0.class)
   public void setStretched(Boolean stretched) {
      this.stretched = stretched;
   }

   // Builds a fixed-layout, indented dump of every property in propertyOrder order, printing
   // "null" for absent arrays and scalars.
   @Override
   public String toString() {
      // 360 is only the initial capacity; the builder grows when arrays or dynamic properties are
      // long.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(sms.storage.StorageContainer) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
      for (int i = 0; i < getDynamicProperty().length; i++) {
         // Nested objects go through StringUtil.indent so their multi-line text nests under this
         // block; elements are joined with "," except after the last.
         objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("uuid = ").append(getUuid()).append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("maxVvolSizeInMB = ").append(getMaxVvolSizeInMB()).append(",\n");
      objString.append("   ").append("providerId = ");
      if (getProviderId() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
      for (int i = 0; i < getProviderId().length; i++) {
         // Plain strings are appended directly without indent, since each is a single line; a null
         // element prints as "null".
         objString.append("      ").append(getProviderId()[i]);
            if (i < getProviderId().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("arrayId = ");
      if (getArrayId() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
      for (int i = 0; i < getArrayId().length; i++) {
         objString.append("      ").append(getArrayId()[i]);
            if (i < getArrayId().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vvolContainerType = ").append(getVvolContainerType()).append(",\n");
      // Last property, so no trailing comma is written before the closing brace.
      objString.append("   ").append("stretched = ").append(isStretched());
      objString.append("\n}");
      return objString.toString();
   }
}
