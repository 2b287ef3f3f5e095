/*
 * Holds the outcome of a snapshot operation for one protected entity: the entity, the files tied
 * to the snapshot, and the snapshot details. Values come in through the field-setting constructor,
 * the setters or the public fields, and go out through the getters. None of these paths checks or
 * copies a value. toString prints the inherited dynamic type and dynamic properties first, then
 * the three properties in the order propertyOrder lists them, and renders nested objects through
 * their own toString. SnapshotOpResult keeps arrays of these objects in its peResults.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version22;
import com.vmware.vim.vsan.binding.vsan.version.version23;

/**
 * The DpSnapshotOpPeResult data object is used to contain
 * snapshot operation result on a given PE.
 */
@internal
@versionClass(version22.class)
@wsdlName("DpSnapshotOpPeResult")
@data
@propertyOrder({"pe", "associatedFiles", "snapshotDetails"})
public class SnapshotOpPeResult extends DynamicDataImpl
{
   // Fixed serialization version. Changing it makes instances serialized under the old value fail
   // to deserialize.
   private static final long serialVersionUID = 1L;

   // Public and also exposed through getPe/setPe, so writes through either path change the same
   // value.
   public ProtectedEntity pe;

   // The array is held by reference: a caller that keeps the array it passed in and changes it
   // later also changes this object.
   public String[] associatedFiles;

   // Its accessors carry version23, while those of pe and associatedFiles carry version22.
   public ProtectedEntitySnapshot snapshotDetails;

   /**
    * Default constructor.
    */
   public SnapshotOpPeResult()
   {
   }

   /**
    * Fully initialized constructor.
    *
    * @param pe Corresponding PE snapshot was taken for.
    *
    * @param associatedFiles Associated files of the snapshot.
    *
    * @param snapshotDetails Snapshot details information on the PE.
    */
   public SnapshotOpPeResult(ProtectedEntity pe , String[] associatedFiles,
                             ProtectedEntitySnapshot snapshotDetails)
   {
      // The arguments are stored as given, with no null checks, so any of the three may be null.
      this.pe = pe;
      this.associatedFiles = associatedFiles;
      this.snapshotDetails = snapshotDetails;
   }

   /**
    * Corresponding PE snapshot was taken for.
    */
   @versionClass(version22.class)
   public ProtectedEntity getPe()
   {
      return this.pe;
   }

   /**
    * Corresponding PE snapshot was taken for.
    */
   @versionClass(version22.class)
   public void setPe(ProtectedEntity pe)
   {
      this.pe = pe;
   }

   /**
    * Associated files of the snapshot.
    */
   @map
   @optional
   @versionClass(version22.class)
   public String[] getAssociatedFiles()
   {
      // Returns the stored array itself, not a copy, so changing its elements changes this object.
      return this.associatedFiles;
   }

   /**
    * Associated files of the snapshot.
    */
   @map
   @optional
   @versionClass(version22.class)
   public void setAssociatedFiles(String[] associatedFiles)
   {
      this.associatedFiles = associatedFiles;
   }

   /**
    * Snapshot details information on the PE.
    */
   @optional
   @versionClass(version23.class)
   public ProtectedEntitySnapshot getSnapshotDetails()
   {
      return this.snapshotDetails;
   }

   /**
    * Snapshot details information on the PE.
    */
   @optional
   @versionClass(version23.class)
   public void setSnapshotDetails(ProtectedEntitySnapshot snapshotDetails)
   {
      this.snapshotDetails = snapshotDetails;
   }

   /**
    * Returns a human readable representation of this object.
    */
   @Override
   public String toString()
   {
      // 200 is only the starting capacity. The builder grows past it for larger nested objects.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dp.vpx.SnapshotOpPeResult) {\n");
      objString.append("   ").append("dynamicType = ")
            .append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the word null. An empty array prints only its header and the
      // closing '   ]' line.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with the empty string converts each element through String.valueOf, so
            // a null element prints as null instead of throwing.
            objString.append(StringUtil.indent( "" + this.getDynamicProperty()[i], true));
            // Puts a comma after every element but the last. With two elements the first line ends
            // in ',' and the second ends with no comma.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("pe = ");
      if (this.getPe() == null) {
         objString.append("null");
      } else {
         // A nested pe is rendered by its own toString and passed through StringUtil.indent with
         // false, whereas array elements use true.
         objString.append(StringUtil.indent( "" + this.getPe() , false));
      }
      objString.append(",\n");
      objString.append("   ").append("associatedFiles = ");
      if (this.getAssociatedFiles() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getAssociatedFiles().length; i++) {
            objString.append("      ");
            // File names are appended as they are, without StringUtil.indent. For {"a", "b"} this
            // gives the lines '      a,' and '      b' before '   ]'.
            objString.append(this.getAssociatedFiles()[i]);
            if (i < this.getAssociatedFiles().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("snapshotDetails = ");
      if (this.getSnapshotDetails() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent( "" + this.getSnapshotDetails() , false));
      }
      // The last property gets no trailing comma, and the closing brace goes on its own line.
      objString.append("\n}");
      return objString.toString();
   }

}
