package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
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
 * Class specifying the query criteria for file shares.
 */
@versionClass(version12.class)
@wsdlName("VsanFileShareQuerySpec")
@data
@propertyOrder({"domainName", "uuids", "names", "offset", "limit", "managedBy", "protocols", "pageNumber", "properties"})
public class FileShareQuerySpec extends DynamicDataImpl {

   // Fixed serial version; changing it breaks deserialization of instances written with the old
   // value.
   private static final long serialVersionUID = 1L;

   /**
    * Domain name to scope the query. If no domain specified, query all domains.
    */
   public String domainName;

   /**
    * Match all shares of the specified UUIDs.
    */
   public String[] uuids;

   /**
    * Match all shares of the specified names.
    */
   public String[] names;

   /**
    * Specify the start of the result returned.
    */
   public String offset;

   /**
    * Limit of the number of file shares returned in the result. If not set,
    * unlimited.
    */
   public Long limit;

   /**
    * Return file shares which have been acquired by managed type.
    */
   public String[] managedBy;

   /**
    * Protocols it supports.
    */
   public String[] protocols;

   /**
    * Page number that query APIs accept.
    */
   public Long pageNumber;

   /**
    * Properties to query.
    */
   public FileShareQueryProperties properties;

   /**
    * Default constructor for FileShareQuerySpec.
    */
   public FileShareQuerySpec() {
   }

   /**
    * Constructor for FileShareQuerySpec.
    * @param domainName
    * @param uuids
    * @param names
    * @param offset
    * @param limit
    * @param managedBy
    * @param protocols
    * @param pageNumber
    * @param properties
    */
   public FileShareQuerySpec(
      String domainName,
      String[] uuids,
      String[] names,
      String offset,
      Long limit,
      String[] managedBy,
      String[] protocols,
      Long pageNumber,
      FileShareQueryProperties properties
   ) {
      // All nine fields are optional; any may be null, and arrays are kept by reference rather
      // than copied.
      this.domainName = domainName;
      this.uuids = uuids;
      this.names = names;
      this.offset = offset;
      // A null limit means no limit on the number of shares returned, per the field's contract.
      this.limit = limit;
      this.managedBy = managedBy;
      this.protocols = protocols;
      this.pageNumber = pageNumber;
      this.properties = properties;
   }

   /**
    * Getter for domainName.
    * Domain name to scope the query. If no domain specified, query all domains.
    */
   @optional
   @versionClass(version12.class)
   public String  getDomainName() {
      return domainName;
   }

   /**
    * Setter for domainName.
    * Domain name to scope the query. If no domain specified, query all domains.
    */
   @optional
   @versionClass(version12.class)
   public void setDomainName(String domainName) {
      // Null widens the query to all domains rather than matching nothing.
      this.domainName = domainName;
   }

   /**
    * Getter for uuids.
    * Match all shares of the specified UUIDs.
    */
   @map
   @optional
   @versionClass(version12.class)
   public String [] getUuids() {
      return uuids;
   }

   /**
    * Setter for uuids.
    * Match all shares of the specified UUIDs.
    */
   @map
   @optional
   @versionClass(version12.class)
   public void setUuids(String[] uuids) {
      this.uuids = uuids;
   }

   /**
    * Getter for names.
    * Match all shares of the specified names.
    */
   @map
   @optional
   @versionClass(version12.class)
   public String [] getNames() {
      return names;
   }

   /**
    * Setter for names.
    * Match all shares of the specified names.
    */
   @map
   @optional
   @versionClass(version12.class)
   public void setNames(String[] names) {
      this.names = names;
   }

   /**
    * Getter for offset.
    * Specify the start of the result returned.
    */
   @optional
   @versionClass(version12.class)
   public String  getOffset() {
      return offset;
   }

   /**
    * Setter for offset.
    * Specify the start of the result returned.
    */
   @optional
   @versionClass(version12.class)
   public void setOffset(String offset) {
      this.offset = offset;
   }

   /**
    * Getter for limit.
    * Limit of the number of file shares returned in the result. If not set,
    * unlimited.
    */
   @optional
   @versionClass(version12.class)
   public Long  getLimit() {
      return limit;
   }

   /**
    * Setter for limit.
    * Limit of the number of file shares returned in the result. If not set,
    * unlimited.
    */
   @optional
   @versionClass(version12.class)
   public void setLimit(Long limit) {
      this.limit = limit;
   }

   /**
    * Getter for managedBy.
    * Return file shares which have been acquired by managed type.
    */
   @map
   @optional
   @versionClass(version15.class)
   public String [] getManagedBy() {
      // managedBy, protocols, pageNumber and properties carry version15, so a peer on an older
      // version does not see them and they behave as unset.
      return managedBy;
   }

   /**
    * Setter for managedBy.
    * Return file shares which have been acquired by managed type.
    */
   @map
   @optional
   @versionClass(version15.class)
   public void setManagedBy(String[] managedBy) {
      this.managedBy = managedBy;
   }

   /**
    * Getter for protocols.
    * Protocols it supports.
    */
   @map
   @optional
   @versionClass(version15.class)
   public String [] getProtocols() {
      return protocols;
   }

   /**
    * Setter for protocols.
    * Protocols it supports.
    */
   @map
   @optional
   @versionClass(version15.class)
   public void setProtocols(String[] protocols) {
      this.protocols = protocols;
   }

   /**
    * Getter for pageNumber.
    * Page number that query APIs accept.
    */
   @optional
   @versionClass(version15.class)
   public Long  getPageNumber() {
      return pageNumber;
   }

   /**
    * Setter for pageNumber.
    * Page number that query APIs accept.
    */
   @optional
   @versionClass(version15.class)
   public void setPageNumber(Long pageNumber) {
      this.pageNumber = pageNumber;
   }

   /**
    * Getter for properties.
    * Properties to query.
    */
   @optional
   @versionClass(version15.class)
   public FileShareQueryProperties  getProperties() {
      return properties;
   }

   /**
    * Setter for properties.
    * Properties to query.
    */
   @optional
   @versionClass(version15.class)
   public void setProperties(FileShareQueryProperties properties) {
      this.properties = properties;
   }

   /**
    * Return string representation of current FileShareQuerySpec.
    * @return string format of self
    */
   public String toString() {
      // The initial capacity of 440 is only a sizing hint; the builder grows as needed.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(vim.vsan.FileShareQuerySpec) {\n");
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
      objString.append("   ").append("domainName = ");
      objString.append(this.getDomainName());
      objString.append(",\n");
      objString.append("   ").append("uuids = ");
      if (this.getUuids() == null) {
         objString.append("null");
      } else {
         // The "(STRING)" tag marks a string array, unlike the typed tags used for nested data
         // objects.
         objString.append("(STRING) [\n");
         for(int i=0; i<this.getUuids().length; i++) {
            // String elements are appended directly, without indentation, because each prints on a
            // single line; a null element prints as "null".
            objString.append("      ").append(this.getUuids()[i]);
            if(i<this.getUuids().length-1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("names = ");
      if (this.getNames() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for(int i=0; i<this.getNames().length; i++) {
            objString.append("      ").append(this.getNames()[i]);
            if(i<this.getNames().length-1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("offset = ");
      objString.append(this.getOffset());
      objString.append(",\n");
      objString.append("   ").append("limit = ");
      objString.append(this.getLimit());
      objString.append(",\n");
      objString.append("   ").append("managedBy = ");
      if (this.getManagedBy() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for(int i=0; i<this.getManagedBy().length; i++) {
            objString.append("      ").append(this.getManagedBy()[i]);
            if(i<this.getManagedBy().length-1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("protocols = ");
      if (this.getProtocols() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for(int i=0; i<this.getProtocols().length; i++) {
            objString.append("      ").append(this.getProtocols()[i]);
            if(i<this.getProtocols().length-1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("pageNumber = ");
      objString.append(this.getPageNumber());
      objString.append(",\n");
      objString.append("   ").append("properties = ");
      // The nested properties object is indented without the flag used for list elements, so its
      // block continues on the same line as the field label.
      if (this.getProperties() == null) {
         objString.append("null");
      } else {
         // Concatenation with the empty string calls the nested object's toString, producing its
         // multi-line form.
         objString.append(StringUtil.indent(""+ this.getProperties(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
