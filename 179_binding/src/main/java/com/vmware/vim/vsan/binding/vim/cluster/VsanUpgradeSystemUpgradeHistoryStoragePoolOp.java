/*
 * Holds one storage-pool operation in an upgrade history, adding an operation string and disk info
 * to the timestamp, host, message and task inherited from the base history item. The full
 * constructor hands the four inherited values to the superclass, then sets the two own fields; the
 * empty one leaves everything null. Getters and setters read and write the public fields directly
 * with no checks, so null is accepted. toString prints inherited fields first, then the two own
 * ones, in one indented block.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.VsanUpgradeSystem;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.host.StoragePoolDiskInfo;
import com.vmware.vim.vsan.binding.vsan.version.version20;

import java.util.Calendar;

@versionClass(version20.class)
@wsdlName("VsanUpgradeSystemUpgradeHistoryStoragePoolOp")
@data
@propertyOrder({ "operation", "diskInfo" })
public class VsanUpgradeSystemUpgradeHistoryStoragePoolOp extends VsanUpgradeSystem.UpgradeHistoryItem {
    // Changing this value makes instances serialized under the old value fail to deserialize.
    private static final long serialVersionUID = 1L;

    // Public, so code may bypass the setter; the value is never validated.
    public String operation;
    public StoragePoolDiskInfo diskInfo;

    // Leaves every field null, so callers fill values through the setters afterwards.
    public VsanUpgradeSystemUpgradeHistoryStoragePoolOp() {
    }

    public VsanUpgradeSystemUpgradeHistoryStoragePoolOp(Calendar timestamp,
                                                        ManagedObjectReference host,
                                                        String message,
                                                        ManagedObjectReference task,
                                                        String operation,
                                                        StoragePoolDiskInfo diskInfo) {
        // The superclass call must come first, so the inherited fields are set before the two own
        // fields.
        super(timestamp,
              host,
              message,
              task);
        this.operation = operation;
        this.diskInfo = diskInfo;
    }

    /**
     * This property will always be available.
     *
     * @associated {@link #setOperation}
     */
    @versionClass(version20.class)
    public String getOperation() {
        return this.operation;
    }

    /**
     * This property will always be available.
     *
     * @associated {@link #getOperation}
     */
    @versionClass(version20.class)
    public void setOperation(String operation) {
        this.operation = operation;
    }

    /**
     * This property will always be available.
     *
     * @associated {@link #setDiskInfo}
     */
    @versionClass(version20.class)
    public StoragePoolDiskInfo getDiskInfo() {
        return this.diskInfo;
    }

    /**
     * This property will always be available.
     *
     * @associated {@link #getDiskInfo}
     */
    @versionClass(version20.class)
    public void setDiskInfo(StoragePoolDiskInfo diskInfo) {
        this.diskInfo = diskInfo;
    }

   /**
    * Return a string representation of the data object.
    *
    * @return The string representation of the data object.
    */
   @Override
   public String toString() {
       // Only a starting capacity of 320 characters; the builder grows if the text is longer.
       StringBuilder objString = new StringBuilder(10 * 32);
       objString.append("(vim.cluster.VsanUpgradeSystemUpgradeHistoryStoragePoolOp) {\n");
       objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
       objString.append("   ").append("dynamicProperty = ");
       // A null array prints the literal null instead of an empty bracket list.
       if (getDynamicProperty() == null) {
         objString.append("null");
       } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
           objString.append("      ")
                    .append(StringUtil.indent("" + getDynamicProperty()[i], true));
           // Adds a comma after every element but the last; with three elements, commas follow
           // indexes 0 and 1 only.
           objString.append(i < getDynamicProperty().length - 1 ? "," : "").append("\n");
         }
         objString.append("   ").append("]");
       }
       objString.append(",\n");
       // StringBuilder.append writes "null" for a null Calendar, so no explicit check is needed
       // here.
       objString.append("   ").append("timestamp = ").append(getTimestamp()).append(",\n");
       objString.append("   ").append("host = ");
       // A null reference prints null; otherwise its text is indented to nest under the field
       // name.
       if (getHost() == null) {
         objString.append("null");
       } else {
         objString.append(StringUtil.indent("" + getHost(), false));
       }
       objString.append(",\n");
       objString.append("   ").append("message = ").append(getMessage()).append(",\n");
       objString.append("   ").append("task = ");
       if (getTask() == null) {
         objString.append("null");
       } else {
         objString.append(StringUtil.indent("" + getTask(), false));
       }
       objString.append(",\n");
       objString.append("   ").append("operation = ").append(getOperation()).append(",\n");
       objString.append("   ").append("diskInfo = ");
       if (getDiskInfo() == null) {
         objString.append("null");
       } else {
         objString.append(StringUtil.indent("" + getDiskInfo(), false));
       }
       // The last field ends with a bare newline, not a comma, before the closing brace.
       objString.append("\n");
       objString.append("}");
       return objString.toString();
    }

}
