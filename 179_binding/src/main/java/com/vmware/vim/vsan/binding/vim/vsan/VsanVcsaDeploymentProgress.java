/*
 * Reports progress of a VCSA deployment as a mutable data object that carries the phase,
 * percentage, message, outcome, optional fault, update counter, task id and deployed VM. It is
 * filled through the eight-argument constructor or through setters; each accessor reads or writes
 * its public field directly, with no validation. The phase is held as a plain String, so nothing
 * here ties it to the VsanVcsaDeploymentPhase constants. toString dumps the dynamic data and then
 * each field in @propertyOrder order.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Progress update for VCSA deployment operation
 */
@versionClass(version11.class)
@wsdlName("VsanVcsaDeploymentProgress")
@data
@propertyOrder({"phase", "progressPct", "message", "success", "error",
   "updateCounter", "taskId", "vm"})
public class VsanVcsaDeploymentProgress extends DynamicDataImpl {

   // Under Java serialization, changing this value makes instances written with the old value
   // unreadable.
   private static final long serialVersionUID = 1L;
   
   /**
    * Current phase
    */
   public String phase;
   
   /**
    * Current progress percentage
    */
   public long progressPct;
   
   /**
    * Useful progress message
    */
   public String message;
   
   /**
    * Indicates overall task outcome
    */
   public boolean success;
   
   /**
    * Fault instance in failure case
    * Optional
    */
   public Exception error;
   
   /**
    * Update counter
    */
   public long updateCounter;
   
   /**
    * Optional: Opaque job-id string for the operation to check progress against
    */
   public String taskId;
   
   /**
    * VC VM being deployed
    * Optional
    */
   public ManagedObjectReference vm;
   
   // References start null, while progressPct and updateCounter start at 0 and success at false,
   // so a fresh instance reads as zero percent and unsuccessful.
   public VsanVcsaDeploymentProgress() {
   }
   
   // Parameters follow the @propertyOrder list; keep the fields, this constructor and toString in
   // the same order.
   public VsanVcsaDeploymentProgress(
      String phase,
      long progressPct,
      String message,
      boolean success,
      Exception error,
      long updateCounter,
      String taskId,
      ManagedObjectReference vm) {
      this.phase = phase;
      this.progressPct = progressPct;
      this.message = message;
      this.success = success;
      this.error = error;
      this.updateCounter = updateCounter;
      this.taskId = taskId;
      this.vm = vm;
   }

   @versionClass(version11.class)
   public String getPhase() {
      return phase;
   }   
   
   // Stores any string, including null or text that matches no deployment phase constant.
   @versionClass(version11.class)
   public void setPhase(String phase) {
      this.phase = phase;
   }   
   
   @versionClass(version11.class)
   public long getProgressPct() {
      return progressPct;
   }   
   
   // No range check, so a negative value or one above 100 is stored as given.
   @versionClass(version11.class)
   public void setProgressPct(long progressPct) {
      this.progressPct = progressPct;
   }   
   
   @versionClass(version11.class)
   public String getMessage() {
      return message;
   }   
   
   @versionClass(version11.class)
   public void setMessage(String message) {
      this.message = message;
   }   
   
   // As a primitive, success cannot be unset; the default false and an explicit false look the
   // same through this field alone.
   @versionClass(version11.class)
   public boolean isSuccess() {
      return success;
   }   
   
   @versionClass(version11.class)
   public void setSuccess(boolean success) {
      this.success = success;
   }   
   
   // Null when no fault was recorded, which the @optional mark allows.
   @optional
   @versionClass(version11.class)
   public Exception getError() {
      return error;
   }   
   
   @optional
   @versionClass(version11.class)
   public void setError(Exception error) {
      this.error = error;
   }   
   
   @versionClass(version11.class)
   public long getUpdateCounter() {
      return updateCounter;
   }   
   
   // Stored as given; nothing here increments or compares the counter.
   @versionClass(version11.class)
   public void setUpdateCounter(long updateCounter) {
      this.updateCounter = updateCounter;
   }   
   
   @optional
   @versionClass(version11.class)
   public String getTaskId() {
      return taskId;
   }   
   
   @optional
   @versionClass(version11.class)
   public void setTaskId(String taskId) {
      this.taskId = taskId;
   }   
   
   // @managedObjectType names VirtualMachine as the referenced type, but the setter stores any
   // reference unchecked, and the value stays null when no VM was set.
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(version11.class)
   public ManagedObjectReference getVm() {
      return vm;
   }   
   
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(version11.class)
   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }   
   
   /**
    * Convert to string
    * @return String representation
    */
   @Override
   public String toString() {
      // 400 is only the starting capacity; the builder grows as nested values need.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.vsan.VsanVcsaDeploymentProgress) {\n");
      objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType()); objString.append(",\n");
      objString.append("   "); objString.append("dynamicProperty = "); if (getDynamicProperty() == null) { objString.append("null"); } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      "); objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n"); }
         objString.append("   "); objString.append("]"); }; objString.append(",\n");
      objString.append("   "); objString.append("phase = "); objString.append(getPhase()); objString.append(",\n");
      // Primitive values use the long and boolean append overloads, so they never print null,
      // unlike the String fields around them.
      objString.append("   "); objString.append("progressPct = "); objString.append(getProgressPct()); objString.append(",\n");
      objString.append("   "); objString.append("message = "); objString.append(getMessage()); objString.append(",\n");
      objString.append("   "); objString.append("success = "); objString.append(isSuccess()); objString.append(",\n");
      // A non-null error is printed through its own toString and indented, so a fault's message
      // nests under the error entry.
      objString.append("   "); objString.append("error = "); if (getError() == null) { objString.append("null"); } else {
         objString.append(StringUtil.indent("" + getError(), false)); }; objString.append(",\n");
      objString.append("   "); objString.append("updateCounter = "); objString.append(getUpdateCounter()); objString.append(",\n");
      objString.append("   "); objString.append("taskId = "); objString.append(getTaskId()); objString.append(",\n");
      objString.append("   "); objString.append("vm = "); if (getVm() == null) { objString.append("null"); } else {
         // The last field ends with a bare newline, which keeps a trailing comma out of the dump.
         objString.append(StringUtil.indent("" + getVm(), false)); }; objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
   

}
