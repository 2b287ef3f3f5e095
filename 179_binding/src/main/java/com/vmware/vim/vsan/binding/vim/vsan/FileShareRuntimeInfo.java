package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * Reports current statistics of the shares.
 */
@versionClass(version12.class)
@wsdlName("VsanFileShareRuntimeInfo")
@data
@propertyOrder({"usedCapacity", "hostname", "address", "vsanObjectUuids", "accessPoints", "managedBy", "fileServerFQDN"})
public class FileShareRuntimeInfo extends DynamicDataImpl {

   // Fixed serial version; changing it breaks deserialization of instances written with the old
   // value.
   private static final long serialVersionUID = 1L;

   /**
    * Current used capacity of the file share. This does not include the
    * capacity used by the snapshots.
    */
   public Long usedCapacity;

   /**
    * Node serving the file share.
    */
   public String hostname;

   /**
    * Node address.
    */
   public String address;

   /**
    * UUIDs of the vSAN objects of the share.
    */
   public String[] vsanObjectUuids;

   /**
    * The access point(endpoint) of the share.
    */
   public KeyValue[] accessPoints;

   /**
    * Get this share acquired by this managed type. This field is optional and
    * only available when the share managed by is not empty.
    */
   public String managedBy;

   /**
    * Fully qualified domain name (FQDN) of the file server.
    */
   public String fileServerFQDN;

   /**
    * Default constructor for FileShareRuntimeInfo.
    */
   public FileShareRuntimeInfo() {
   }

   /**
    * Constructor for FileShareRuntimeInfo.
    * @param usedCapacity
    * @param hostname
    * @param address
    * @param vsanObjectUuids
    * @param accessPoints
    * @param managedBy
    * @param fileServerFQDN
    */
   public FileShareRuntimeInfo(
      Long usedCapacity,
      String hostname,
      String address,
      String[] vsanObjectUuids,
      KeyValue[] accessPoints,
      String managedBy,
      String fileServerFQDN
   ) {
      // Fields are stored as given and may be null; the arrays are shared with the caller.
      this.usedCapacity = usedCapacity;
      this.hostname = hostname;
      this.address = address;
      this.vsanObjectUuids = vsanObjectUuids;
      this.accessPoints = accessPoints;
      this.managedBy = managedBy;
      this.fileServerFQDN = fileServerFQDN;
   }

   /**
    * Getter for usedCapacity.
    * Current used capacity of the file share. This does not include the
    * capacity used by the snapshots.
    */
   @optional
   @versionClass(version12.class)
   public Long  getUsedCapacity() {
      // Reported capacity excludes snapshot usage, so it can be lower than the total space the
      // share consumes.
      return usedCapacity;
   }

   /**
    * Setter for usedCapacity.
    * Current used capacity of the file share. This does not include the
    * capacity used by the snapshots.
    */
   @optional
   @versionClass(version12.class)
   public void setUsedCapacity(Long usedCapacity) {
      this.usedCapacity = usedCapacity;
   }

   /**
    * Getter for hostname.
    * Node serving the file share.
    */
   @optional
   @versionClass(version12.class)
   public String  getHostname() {
      return hostname;
   }

   /**
    * Setter for hostname.
    * Node serving the file share.
    */
   @optional
   @versionClass(version12.class)
   public void setHostname(String hostname) {
      this.hostname = hostname;
   }

   /**
    * Getter for address.
    * Node address.
    */
   @optional
   @versionClass(version12.class)
   public String  getAddress() {
      return address;
   }

   /**
    * Setter for address.
    * Node address.
    */
   @optional
   @versionClass(version12.class)
   public void setAddress(String address) {
      this.address = address;
   }

   /**
    * Getter for vsanObjectUuids.
    * UUIDs of the vSAN objects of the share.
    */
   @map
   @optional
   @versionClass(version12.class)
   public String [] getVsanObjectUuids() {
      return vsanObjectUuids;
   }

   /**
    * Setter for vsanObjectUuids.
    * UUIDs of the vSAN objects of the share.
    */
   @map
   @optional
   @versionClass(version12.class)
   public void setVsanObjectUuids(String[] vsanObjectUuids) {
      this.vsanObjectUuids = vsanObjectUuids;
   }

   /**
    * Getter for accessPoints.
    * The access point(endpoint) of the share.
    */
   @map
   @optional
   @versionClass(version12.class)
   public KeyValue [] getAccessPoints() {
      return accessPoints;
   }

   /**
    * Setter for accessPoints.
    * The access point(endpoint) of the share.
    */
   @map
   @optional
   @versionClass(version12.class)
   public void setAccessPoints(KeyValue[] accessPoints) {
      this.accessPoints = accessPoints;
   }

   /**
    * Getter for managedBy.
    * Get this share acquired by this managed type. This field is optional and
    * only available when the share managed by is not empty.
    */
   @optional
   @versionClass(version12.class)
   public String  getManagedBy() {
      // Null when the share has no managing type; callers must handle that case rather than expect
      // an empty string.
      return managedBy;
   }

   /**
    * Setter for managedBy.
    * Get this share acquired by this managed type. This field is optional and
    * only available when the share managed by is not empty.
    */
   @optional
   @versionClass(version12.class)
   public void setManagedBy(String managedBy) {
      this.managedBy = managedBy;
   }

   /**
    * Getter for fileServerFQDN.
    * Fully qualified domain name (FQDN) of the file server.
    */
   @optional
   @versionClass(version15.class)
   public String  getFileServerFQDN() {
      // Only carried from version15 onward; older peers leave this null.
      return fileServerFQDN;
   }

   /**
    * Setter for fileServerFQDN.
    * Fully qualified domain name (FQDN) of the file server.
    */
   @optional
   @versionClass(version15.class)
   public void setFileServerFQDN(String fileServerFQDN) {
      this.fileServerFQDN = fileServerFQDN;
   }

   /**
    * Return string representation of current FileShareRuntimeInfo.
    * @return string format of self
    */
   public String toString() {
      // The initial capacity of 360 is only a sizing hint.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.vsan.FileShareRuntimeInfo) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+ this.getDynamicProperty()[i], true));
            if(i<this.getDynamicProperty().length-1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("usedCapacity = ");
      objString.append(this.getUsedCapacity());
      objString.append(",\n");
      objString.append("   ").append("hostname = ");
      objString.append(this.getHostname());
      objString.append(",\n");
      objString.append("   ").append("address = ");
      objString.append(this.getAddress());
      objString.append(",\n");
      objString.append("   ").append("vsanObjectUuids = ");
      if (this.getVsanObjectUuids() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for(int i=0; i<this.getVsanObjectUuids().length; i++) {
            objString.append("      ").append(this.getVsanObjectUuids()[i]);
            if(i<this.getVsanObjectUuids().length-1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("accessPoints = ");
      if (this.getAccessPoints() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
         for(int i=0; i<this.getAccessPoints().length; i++) {
            // Key/value entries are nested objects, so each is indented like the other data-object
            // lists.
            objString.append("      ").append(StringUtil.indent(""+ this.getAccessPoints()[i], true));
            if(i<this.getAccessPoints().length-1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("managedBy = ");
      objString.append(this.getManagedBy());
      objString.append(",\n");
      objString.append("   ").append("fileServerFQDN = ");
      objString.append(this.getFileServerFQDN());
      objString.append("\n}");
      return objString.toString();
   }
}
