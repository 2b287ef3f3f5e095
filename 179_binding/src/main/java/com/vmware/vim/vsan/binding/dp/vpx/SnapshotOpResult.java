/*
 * Carries the overall result of a snapshot operation: the snapshot's uuid, its associated files,
 * and one SnapshotOpPeResult per protected entity. Data enters through the constructor, the
 * setters or the public fields and leaves through the getters. All of them pass references along
 * without copying or validation. toString prints the inherited dynamic fields, then the three
 * properties in propertyOrder order, and hands each per-entity result to
 * SnapshotOpPeResult.toString. The peResults accessors carry version22, while the other accessors
 * and the class itself carry version16.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version22;

@internal
@versionClass(version16.class)
@wsdlName("DpSnapshotOpResult")
@data
@propertyOrder({"snapshotUuid", "associatedFiles", "peResults"})
public class SnapshotOpResult extends DynamicDataImpl
{
   private static final long serialVersionUID = 1L;

   // The value is printed directly by toString, so a null uuid shows as the text null.
   public String snapshotUuid;

   // Separate from the associatedFiles held by each SnapshotOpPeResult. Neither array is checked
   // against the other.
   public String[] associatedFiles;

   // Elements may be null. toString prints such an element as null and does not throw.
   public SnapshotOpPeResult[] peResults;

   /**
    * Default constructor.
    */
   public SnapshotOpResult()
   {
   }

   /**
    * Fully initialized constructor.
    *
    * @param snapshotUuid The uuid of the snapshot.
    *
    * @param associatedFiles Snapshot relevant files (if any).
    *
    * @param peResults Individual PE snapshot op results.
    */
   public SnapshotOpResult(String snapshotUuid, String[] associatedFiles,
                           SnapshotOpPeResult[] peResults)
   {
      this.snapshotUuid = snapshotUuid;
      this.associatedFiles = associatedFiles;
      // The references are stored without copying, so later changes to the passed arrays show
      // through this object.
      this.peResults = peResults;
   }

   /**
    * The uuid of the snapshot.
    */
   @versionClass(version16.class)
   public String getSnapshotUuid()
   {
      return this.snapshotUuid;
   }

   /**
    * The uuid of the snapshot.
    */
   @versionClass(version16.class)
   public void setSnapshotUuid(String snapshotUuid)
   {
      this.snapshotUuid = snapshotUuid;
   }

   /**
    * Snapshot relevant files (if any).
    */
   @map
   @optional
   @versionClass(version16.class)
   public String[] getAssociatedFiles()
   {
      return this.associatedFiles;
   }

   /**
    * Snapshot relevant files (if any).
    */
   @map
   @optional
   @versionClass(version16.class)
   public void setAssociatedFiles(String[] associatedFiles)
   {
      this.associatedFiles = associatedFiles;
   }

   /**
    * Individual PE snapshot op results.
    */
   @list
   @optional
   @versionClass(version22.class)
   public SnapshotOpPeResult[] getPeResults()
   {
      // Returns the stored array itself. Replacing an element in it changes this result directly.
      return this.peResults;
   }

   /**
    * Individual PE snapshot op results.
    */
   @list
   @optional
   @versionClass(version22.class)
   public void setPeResults(SnapshotOpPeResult[] peResults)
   {
      this.peResults = peResults;
   }

   /**
    * Returns a human readable representation of this object.
    */
   @Override
   public String toString()
   {
      // The starting capacity of 200 is exceeded quickly once nested per-entity results are
      // printed. The builder then grows as needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dp.vpx.SnapshotOpResult) {\n");
      objString.append("   ").append("dynamicType = ")
            .append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints the word null. An empty one prints the header and closing bracket with
      // nothing between.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent( "" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // StringBuilder.append writes null for a null String, so snapshotUuid needs no explicit null
      // branch, unlike the array properties.
      objString.append("   ").append("snapshotUuid = ")
            .append(this.getSnapshotUuid()).append(",\n");
      objString.append("   ").append("associatedFiles = ");
      if (this.getAssociatedFiles() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getAssociatedFiles().length; i++) {
            objString.append("      ");
            // Strings are appended without indenting. A null entry prints as null.
            objString.append(this.getAssociatedFiles()[i]);
            if (i < this.getAssociatedFiles().length - 1) {
               // Commas separate elements but do not follow the last. For three elements only the
               // first two lines end in ','.
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("peResults = ");
      if (this.getPeResults() == null) {
         objString.append("null");
      } else {
         objString.append("(dp.vpx.SnapshotOpPeResult) [\n");
         for (int i = 0; i < this.getPeResults().length; i++) {
            objString.append("      ");
            // Each per-entity result is rendered by its own toString and passed through
            // StringUtil.indent with true, the same treatment dynamic properties get.
            objString.append(StringUtil.indent( "" + this.getPeResults()[i], true));
            if (i < this.getPeResults().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // No comma follows peResults. The closing brace sits on its own line.
      objString.append("\n}");
      return objString.toString();
   }

}
