package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_FILESERVICE_AV;

 /**
  * Contains query conditions and query pagination
  * for file share anti-virus scan tasks.
  *
  */
@versionClass(VSAN_FILESERVICE_AV.class)
@wsdlName("VsanFileShareAntiVirusScanQuerySpec")
@data
@propertyOrder({ "domainName", "uuids", "names", "offset", "limit" })
public class FileShareAntiVirusScanQuerySpec extends DynamicDataImpl {

   // Serialization version is fixed at 1, so field changes are not detected.
   private static final long serialVersionUID = 1L;

   /**
    * The domain FQDN of node cluster to be queried.
    */
   public String domainName;
   /**
    * The uuids of file share anti-virus scan tasks to be queried.
    */
   public String[] uuids;
   /**
    * The names of file share anti-virus scan tasks to be queried.
    */
   public String[] names;
   /**
    * The offset of queried results.
    */
   public Integer offset;
   /**
    * The limit of queried results.
    */
   public Integer limit;

   public FileShareAntiVirusScanQuerySpec() {}

   // Both arrays are stored by reference, so a caller that later modifies an array also changes
   // this spec.
   public FileShareAntiVirusScanQuerySpec(
         String domainName,
         String[] uuids,
         String[] names,
         Integer offset,
         Integer limit) {
      super();
      this.domainName = domainName;
      // An empty array and a null array are different values here, and toString prints them
      // differently.
      this.uuids = uuids;
      this.names = names;
      this.offset = offset;
      this.limit = limit;
   }

   /**
    * The domain FQDN of node cluster to be queried.
    *
    * <dl>
    * <dt> optional <dd>
    * </dl>
    */
   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public String getDomainName() {
      return domainName;
   }

   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public void setDomainName(String domainName) {
      this.domainName = domainName;
   }

   /**
    * The uuids of file share anti-virus scan tasks to be queried.
    *
    * <dl>
    * <dt> optional <dd>
    * </dl>
    */
   @map
   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public String[] getUuids() {
      // Returns the internal array itself, so writing to it changes this spec.
      return uuids;
   }

   @map
   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public void setUuids(String[] uuids) {
      this.uuids = uuids;
   }

   /**
    * The names of file share anti-virus scan tasks to be queried.
    *
    * <dl>
    * <dt> optional <dd>
    * </dl>
    */
   @map
   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public String[] getNames() {
      return names;
   }

   @map
   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public void setNames(String[] names) {
      this.names = names;
   }

   /**
    * The offset of queried results.
    *
    * <dl>
    * <dt> optional <dd>
    * </dl>
    */
   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public Integer getOffset() {
      // No check is made here, so negative values are stored unchanged.
      return offset;
   }

   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public void setOffset(Integer offset) {
      this.offset = offset;
   }

   /**
    * The limit of queried results.
    *
    * <dl>
    * <dt> optional <dd>
    * </dl>
    */
   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public Integer getLimit() {
      // Not validated; zero or a negative limit is passed on as it is.
      return limit;
   }

   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public void setLimit(Integer limit) {
      this.limit = limit;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(280);
      objString.append(
            "(vim.vsan.FileShareAntiVirusScanQuerySpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType())
            .append(",");
      objString.append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [");
         objString.append("\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",");
      objString.append("\n");
      objString.append("   ").append("domainName = ").append(getDomainName())
            .append(",");
      objString.append("\n");
      // A null array is printed as null, while an empty array is printed as a pair of empty
      // brackets.
      objString.append("   ").append("uuids = ");
      if (getUuids() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [");
         objString.append("\n");
         for (int i = 0; i < getUuids().length; i++) {
            // Elements are appended directly, so a null element is printed as null.
            objString.append("      ").append(getUuids()[i]);
            if (i < getUuids().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",");
      objString.append("\n");
      objString.append("   ").append("names = ");
      if (getNames() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [");
         objString.append("\n");
         for (int i = 0; i < getNames().length; i++) {
            objString.append("      ").append(getNames()[i]);
            if (i < getNames().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",");
      objString.append("\n");
      objString.append("   ").append("offset = ").append(getOffset())
            .append(",");
      objString.append("\n");
      // The limit is the last field, so it has no trailing comma.
      objString.append("   ").append("limit = ").append(getLimit());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
