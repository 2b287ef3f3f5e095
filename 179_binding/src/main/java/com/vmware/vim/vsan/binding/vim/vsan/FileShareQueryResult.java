package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version23;

/**
 * Results of querying file shares.
 */
@versionClass(version12.class)
@wsdlName("FileShareQueryResult")
@data
@propertyOrder({"fileShares", "nextOffset", "totalShareCount", "maxShareCount"})
public class FileShareQueryResult extends DynamicDataImpl {

   // Fixed serial version; changing it breaks deserialization of instances written with the old
   // value.
   private static final long serialVersionUID = 1L;

   /**
    * File shares matching the query.
    */
   public FileShare[] fileShares;

   /**
    * Next offset.
    */
   public String nextOffset;

   /**
    * Total file share count in the cluster. This count includes files shares
    * both matching and not matching the query, but are filtered based on
    * access privileges of the calling user.
    */
   public Long totalShareCount;

   /**
    * The maximum number of file shares can be created in this cluster.
    */
   public Long maxShareCount;

   /**
    * Default constructor for FileShareQueryResult.
    */
   public FileShareQueryResult() {
   }

   /**
    * Constructor for FileShareQueryResult.
    * @param fileShares
    * @param nextOffset
    * @param totalShareCount
    * @param maxShareCount
    */
   public FileShareQueryResult(
      FileShare[] fileShares,
      String nextOffset,
      Long totalShareCount,
      Long maxShareCount
   ) {
      // Stores the array reference as given, so later changes to the caller's array show through
      // this result; any argument may be null.
      this.fileShares = fileShares;
      this.nextOffset = nextOffset;
      this.totalShareCount = totalShareCount;
      this.maxShareCount = maxShareCount;
   }

   /**
    * Getter for fileShares.
    * File shares matching the query.
    */
   @list
   @optional
   @versionClass(version12.class)
   public FileShare[]  getFileShares() {
      return fileShares;
   }

   /**
    * Setter for fileShares.
    * File shares matching the query.
    */
   @list
   @optional
   @versionClass(version12.class)
   public void setFileShares(FileShare[] fileShares) {
      this.fileShares = fileShares;
   }

   /**
    * Getter for nextOffset.
    * Next offset.
    */
   @optional
   @versionClass(version12.class)
   public String  getNextOffset() {
      return nextOffset;
   }

   /**
    * Setter for nextOffset.
    * Next offset.
    */
   @optional
   @versionClass(version12.class)
   public void setNextOffset(String nextOffset) {
      this.nextOffset = nextOffset;
   }

   /**
    * Getter for totalShareCount.
    * Total file share count in the cluster. This count includes files shares
    * both matching and not matching the query, but are filtered based on
    * access privileges of the calling user.
    */
   @optional
   @versionClass(version12.class)
   public Long  getTotalShareCount() {
      return totalShareCount;
   }

   /**
    * Setter for totalShareCount.
    * Total file share count in the cluster. This count includes files shares
    * both matching and not matching the query, but are filtered based on
    * access privileges of the calling user.
    */
   @optional
   @versionClass(version12.class)
   public void setTotalShareCount(Long totalShareCount) {
      this.totalShareCount = totalShareCount;
   }

   /**
    * Getter for maxShareCount.
    * The maximum number of file shares can be created in this cluster.
    */
   @optional
   @versionClass(version23.class)
   public Long  getMaxShareCount() {
      // Annotated with version23 while the other fields use version12, so this count is only
      // present when both sides speak version23 or later; older peers leave it null.
      return maxShareCount;
   }

   /**
    * Setter for maxShareCount.
    * The maximum number of file shares can be created in this cluster.
    */
   @optional
   @versionClass(version23.class)
   public void setMaxShareCount(Long maxShareCount) {
      this.maxShareCount = maxShareCount;
   }

   /**
    * Return string representation of current FileShareQueryResult.
    * @return string format of self
    */
   public String toString() {
      // The initial capacity of 240 is only a sizing hint; the builder grows past it for long
      // share lists.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.FileShareQueryResult) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i=0; i<this.getDynamicProperty().length; i++) {
            // Each dynamic property is indented as a nested block so multi-line values stay
            // aligned under the list header.
            objString.append("      ").append(StringUtil.indent(""+ this.getDynamicProperty()[i], true));
            // A comma follows every element except the last, so a one-element list prints with no
            // comma.
            if(i<this.getDynamicProperty().length-1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("fileShares = ");
      // A null array prints as "null", while an empty array prints as an empty bracketed list, so
      // the two cases stay distinguishable.
      if (this.getFileShares() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.FileShare) [\n");
         for(int i=0; i<this.getFileShares().length; i++) {
            // String concatenation turns a null share element into the text "null" instead of
            // throwing.
            objString.append("      ").append(StringUtil.indent(""+ this.getFileShares()[i], true));
            if(i<this.getFileShares().length-1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("nextOffset = ");
      // Null scalar values print as "null" through StringBuilder.append.
      objString.append(this.getNextOffset());
      objString.append(",\n");
      objString.append("   ").append("totalShareCount = ");
      objString.append(this.getTotalShareCount());
      objString.append(",\n");
      objString.append("   ").append("maxShareCount = ");
      objString.append(this.getMaxShareCount());
      objString.append("\n}");
      return objString.toString();
   }
}
