/*
 * A replication fault that carries a ManagedObjectReference named task, whose @managedObjectType
 * names the type it refers to. The reference is set through the one-argument constructor or
 * through setTask and is read back with getTask. toString prints the inherited cause and message
 * and then the task reference.
 */
package com.vmware.vim.binding.sms.fault.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version11.class)
@wsdlName("SyncOngoing")
@propertyOrder({
   "task"
})
@fullyQualifiedVmodlName("sms.fault.replication.SyncOngoing")
public class SyncOngoing extends ReplicationFault {

   // The serialization version id is fixed at 1.
   private static final long serialVersionUID = 1L;

   // Unlike deviceId in NoValidReplica, this field has no @optional marker. Even so, nothing in
   // this class rejects a null task, and toString prints null for it.
   @managedObjectType("com.vmware.vim.binding.sms.Task") @versionClass(version11.class) private ManagedObjectReference task;

   public SyncOngoing() {
   }

   public SyncOngoing(
      ManagedObjectReference task
   ) {
      // The reference is stored as given and is not validated against the named Task type.
      this.task = task;
   }

   @managedObjectType("com.vmware.vim.binding.sms.Task") @versionClass(version11.class)
   public ManagedObjectReference getTask() { return this.task; }

   @managedObjectType("com.vmware.vim.binding.sms.Task") @versionClass(version11.class)
   public void setTask(ManagedObjectReference task) { this.task = task; }

   @Override
   public String toString() {
      // A capacity of 120 allows for the extra task line. The builder grows past it when needed.
      final StringBuilder objString = new StringBuilder(120);

      objString.append("(sms.fault.replication.SyncOngoing) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++ ) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // Closes the faultMessage entry so that "task = " starts on its own line with three spaces
      // of indent.
      objString.append(",\n");
      objString.append("   ");
      objString.append("task = ");
      if (getTask() == null) {
         objString.append("null");
      } else {
         // The reference is rendered through its own toString and passed through
         // StringUtil.indent. A null reference is handled above and prints the literal null.
         objString.append(StringUtil.indent("" + getTask(), false));
      }
      objString.append("\n}");

      return objString.toString();
   }
}
