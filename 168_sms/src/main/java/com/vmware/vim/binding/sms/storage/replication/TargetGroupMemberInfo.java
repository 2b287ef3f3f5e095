/*
 * Describes one member device of a target replication group: the replica's id, the id of the
 * matching source device and a reference to the datastore on the target side. TargetGroupInfo
 * keeps these members in its devices array. Each property is a public field that its getter and
 * setter read and write directly. toString prints the fields in propertyOrder order after the
 * inherited dynamic fields.
 */
package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * TargetGroupMemberInfo info of a replication device local/remote pair in the target device
 */
@versionClass(
   value = version11.class
)
@wsdlName(
   value = "TargetGroupMemberInfo"
)
@data
@propertyOrder(
   value = { "replicaId", "sourceId", "targetDatastore" }
)
public class TargetGroupMemberInfo extends DynamicDataImpl {

   public TargetGroupMemberInfo() {
   }

   // Stores all three arguments as given with no checks; any of them may be null, and toString
   // prints a null as "null".
   public TargetGroupMemberInfo(ReplicaId replicaId,
      DeviceId sourceId,
      ManagedObjectReference targetDatastore) {
      this.replicaId = replicaId;
      this.sourceId = sourceId;
      this.targetDatastore = targetDatastore;
   }

   @versionClass(
      value = version11.class
   )
   public ReplicaId getReplicaId() {
      return replicaId;
   }

   @versionClass(
      value = version11.class
   )
   public void setReplicaId(ReplicaId replicaId) {
      this.replicaId = replicaId;
   }

   @versionClass(
      value = version11.class
   )
   public DeviceId getSourceId() {
      return sourceId;
   }

   @versionClass(
      value = version11.class
   )
   public void setSourceId(DeviceId sourceId) {
      this.sourceId = sourceId;
   }

   // The reference is annotated as pointing to a Datastore managed object, and the setter carries
   // the same annotation, but neither method checks the reference's actual type.
   @managedObjectType(
      value = "com.vmware.vim.binding.vim.Datastore"
   )
   @versionClass(
      value = version11.class
   )
   public com.vmware.vim.binding.vmodl.ManagedObjectReference getTargetDatastore() {
      return targetDatastore;
   }

   @managedObjectType(
      value = "com.vmware.vim.binding.vim.Datastore"
   )
   @versionClass(
      value = version11.class
   )
   public void setTargetDatastore(com.vmware.vim.binding.vmodl.ManagedObjectReference targetDatastore) {
      this.targetDatastore = targetDatastore;
   }

   @Override
   public String toString() {
      // All three properties are objects, so each one gets an explicit null branch and is
      // otherwise passed through StringUtil.indent.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(sms.storage.replication.TargetGroupMemberInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Dynamic properties are printed one per line, with a comma after all but the last.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("replicaId = ");
      if (getReplicaId() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getReplicaId(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("sourceId = ");
      if (getSourceId() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getSourceId(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("targetDatastore = ");
      if (getTargetDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getTargetDatastore(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }

   // =
   // Properties
   // =

   private static final long serialVersionUID = 1L;

   // Id of the replica on the target; it is set only through the constructor, setReplicaId or
   // direct field access.
   public ReplicaId replicaId;

   // Declared as the base DeviceId type, so any subclass of DeviceId, such as VVolId or
   // VirtualDiskId, can be held here.
   public DeviceId sourceId;

   // Holds a reference, not the datastore object itself; toString prints the reference's own
   // string form.
   public com.vmware.vim.binding.vmodl.ManagedObjectReference targetDatastore;
}
