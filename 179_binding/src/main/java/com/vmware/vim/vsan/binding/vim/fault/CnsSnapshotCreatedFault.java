/*
 * Carries a CNS fault that records a volume, a datastore and a snapshot, on top of the reason
 * string handled by CnsFault. The three fields are set either together through the four-argument
 * constructor or one by one through setters, and none of them is checked for null. toString reads
 * them back through the getters and prints them after the inherited faultCause, faultMessage and
 * reason, in the same order as the propertyOrder list.
 */
package com.vmware.vim.vsan.binding.vim.fault;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.SnapshotId;
import com.vmware.vim.vsan.binding.vim.cns.VolumeId;
import com.vmware.vim.vsan.binding.vsan.version.version21;

@internal
@wsdlName("CnsSnapshotCreatedFault")
@versionClass(version21.class)
@propertyOrder({
   "volumeId",
   "datastore",
   "SnapshotId"
})
@fullyQualifiedVmodlName("vim.fault.CnsSnapshotCreatedFault")
public class CnsSnapshotCreatedFault
   extends CnsFault {

   private static final long serialVersionUID = 1L;

   @optional
   @versionClass(version21.class)
   private VolumeId volumeId;
   // datastore is a plain ManagedObjectReference; the managedObjectType annotation, repeated on
   // the field and on both accessors, names the Datastore type it is tagged with.
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version21.class)
   private ManagedObjectReference datastore;
   // Unlike volumeId and datastore, SnapshotId carries no optional annotation. The field has the
   // same name as its type, so this.SnapshotId refers to the field while the same word in a
   // declaration refers to the type.
   @versionClass(version21.class)
   private SnapshotId SnapshotId;

   public CnsSnapshotCreatedFault() {
   }

   // reason goes to CnsFault first because the super call must come before any field is assigned;
   // the other three arguments are stored as given, with null accepted for each.
   public CnsSnapshotCreatedFault(
         String reason,
         VolumeId volumeId,
         ManagedObjectReference datastore,
         SnapshotId SnapshotId) {
      super(
            reason);
      this.volumeId = volumeId;
      this.datastore = datastore;
      this.SnapshotId = SnapshotId;
   }

   @optional
   @versionClass(version21.class)
   public VolumeId getVolumeId() {
      return this.volumeId;
   }

   @optional
   @versionClass(version21.class)
   public void setVolumeId(VolumeId volumeId) {
      this.volumeId = volumeId;
   }

   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version21.class)
   public ManagedObjectReference getDatastore() {
      return this.datastore;
   }

   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version21.class)
   public void setDatastore(ManagedObjectReference datastore) {
      this.datastore = datastore;
   }

   @versionClass(version21.class)
   public SnapshotId getSnapshotId() {
      return this.SnapshotId;
   }

   @versionClass(version21.class)
   public void setSnapshotId(SnapshotId SnapshotId) {
      this.SnapshotId = SnapshotId;
   }

   /**
    * @see Object#toString()
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(240)
            .append("(vim.fault.CnsSnapshotCreatedFault) {\n")
            .append("   ").append("faultCause = ");

      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ")
                  .append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // A comma follows reason here, unlike in the field-less fault types, because this class's
      // own fields are printed after it.
      objString.append("   ").append("reason = ").append(getReason())
            .append(",\n");

      objString.append("   ").append("volumeId = ");
      if (getVolumeId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVolumeId(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("datastore = ");
      if (getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatastore(), false));
      }
      objString.append(",\n");

      // SnapshotId is the last property, so no comma follows it before the closing newline and
      // brace.
      objString.append("   ").append("SnapshotId = ");
      if (getSnapshotId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSnapshotId(), false));
      }

      objString.append("\n}");

      return objString.toString();
   }
}
