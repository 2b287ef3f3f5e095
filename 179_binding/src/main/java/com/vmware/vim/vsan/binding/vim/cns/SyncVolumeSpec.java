/*
 * Carries the inputs for a CNS volume sync request as a plain data object: a volume id, a
 * datastore reference and an array of mode strings. Each is held in a public field and mirrored by
 * a getter and setter that add no checks. The class annotations give the wire type name and the
 * order of the three properties. The accessor annotations mark which properties are optional and
 * what kind of managed object the datastore reference names. toString renders the inherited
 * dynamic type and dynamic properties, then the three fields, as an indented multi-line block.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

/**
 * The `SyncVolumeSpec` data object contains specification for a sync
 * operation on a
 * {@link com.vmware.vim.vsan.binding.vim.cns.Volume}.
 */
@versionClass(v9_1_0_0.class)
@wsdlName("CnsSyncVolumeSpec")
@data
@propertyOrder({
   "volumeId",
   "datastore",
   "syncMode"
})
public class SyncVolumeSpec extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;
   // Unlike the other two fields, its accessors carry no @optional marker; nothing here rejects
   // null, and toString then prints null.
   public VolumeId volumeId;

   public ManagedObjectReference datastore;

   // Held as raw strings rather than SyncVolumeMode constants, so any text can be stored and no
   // value is checked against the enum.
   public String[] syncMode;

   // Leaves all three fields null; callers fill them through the setters or public fields
   // afterwards.
   public SyncVolumeSpec() {

   }

   // Stores the arguments as given; the array is not copied, so later writes to the caller's array
   // are visible through this object.
   public SyncVolumeSpec(VolumeId volumeId, ManagedObjectReference datastore,
         String[] syncMode) {
      this.volumeId = volumeId;
      this.datastore = datastore;
      this.syncMode = syncMode;
   }

   @versionClass(v9_1_0_0.class)
   public VolumeId getVolumeId() {
      return this.volumeId;
   }

   @versionClass(v9_1_0_0.class)
   public void setVolumeId(VolumeId volumeId) {
      this.volumeId = volumeId;
   }

   // The reference is declared to name a Datastore managed object, but the setter accepts any
   // reference without checking its type.
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @optional
   @versionClass(v9_1_0_0.class)
   public ManagedObjectReference getDatastore() {
      return this.datastore;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @optional
   @versionClass(v9_1_0_0.class)
   public void setDatastore(ManagedObjectReference datastore) {
      this.datastore = datastore;
   }

   @map
   @optional
   @versionClass(v9_1_0_0.class)
   public String[] getSyncMode() {
      return this.syncMode;
   }

   @map
   @optional
   @versionClass(v9_1_0_0.class)
   public void setSyncMode(String[] syncMode) {
      this.syncMode = syncMode;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cns.SyncVolumeSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            // Comma after each element except the last: with two entries only the first line ends
            // in a comma.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("volumeId = ");
      if (this.getVolumeId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getVolumeId(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastore = ");
      if (this.getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getDatastore(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("syncMode = ");
      if (this.getSyncMode() == null) {
         objString.append("null");
      } else {
         // Mode strings are appended raw, without indenting; an empty array prints the bracket
         // pair with nothing between.
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getSyncMode().length; i++) {
            objString.append("      ");
            objString.append(this.getSyncMode()[i]);
            if (i < this.getSyncMode().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
