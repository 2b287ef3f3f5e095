/*
 * Describes a CNS fault that names a volume and the datastore it relates to, along with the reason
 * kept by CnsFault. The three-argument constructor or the setters fill the two fields. toString
 * prints them after faultCause, faultMessage and reason, in the order that propertyOrder gives.
 */
package com.vmware.vim.vsan.binding.vim.fault;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.VolumeId;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

@wsdlName("CnsVolumeAlreadyExistsFault")
@versionClass(v9_1_0_0.class)
@propertyOrder({
   "volumeId",
   "datastore",
})
@fullyQualifiedVmodlName("vim.fault.CnsVolumeAlreadyExistsFault")
public class CnsVolumeAlreadyExistsFault
   extends CnsFault {

   private static final long serialVersionUID = 1L;

   // volumeId has no optional annotation while datastore has one; both use the v9_1_0_0 version
   // class, the same one the type uses.
   @versionClass(v9_1_0_0.class)
   private VolumeId volumeId;
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(v9_1_0_0.class)
   private ManagedObjectReference datastore;

   public CnsVolumeAlreadyExistsFault() {
   }

   // Both references are stored as given after reason is handed to CnsFault; null is accepted for
   // either, and toString prints it as null.
   public CnsVolumeAlreadyExistsFault(
         String reason,
         VolumeId volumeId,
         ManagedObjectReference datastore) {
      super(
            reason);
      this.volumeId = volumeId;
      this.datastore = datastore;
   }

   @versionClass(v9_1_0_0.class)
   public VolumeId getVolumeId() {
      return this.volumeId;
   }

   @versionClass(v9_1_0_0.class)
   public void setVolumeId(VolumeId volumeId) {
      this.volumeId = volumeId;
   }

   // The managedObjectType value on this getter and on the setter repeats the one on the field, so
   // changing the referenced type means updating all three.
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(v9_1_0_0.class)
   public ManagedObjectReference getDatastore() {
      return this.datastore;
   }

   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(v9_1_0_0.class)
   public void setDatastore(ManagedObjectReference datastore) {
      this.datastore = datastore;
   }

   /**
    * @see Object#toString()
    */
   @Override
   public String toString() {
      // 200 characters is only a starting capacity; StringBuilder grows when the text runs longer.
      final StringBuilder objString = new StringBuilder(200)
            .append("(vim.fault.CnsVolumeAlreadyExistsFault) {\n")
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

      // A comma follows reason because volumeId and datastore are printed after it.
      objString.append("   ").append("reason = ").append(getReason())
            .append(",\n");

      objString.append("   ").append("volumeId = ");
      if (getVolumeId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVolumeId(), false));
      }
      objString.append(",\n");

      // datastore is printed last, so no comma is appended after it before the closing newline and
      // brace.
      objString.append("   ").append("datastore = ");
      if (getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatastore(), false));
      }

      objString.append("\n}");

      return objString.toString();
   }
}
