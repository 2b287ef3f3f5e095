/*
 * Defines a fault, deprecated along with its one field, that names a task through an optional
 * managed object reference next to the reason text it passes to its parent. The reference is set
 * by the two-argument constructor or setTaskRef and read through getTaskRef, and it may be null.
 * toString prints the inherited cause, message and reason, then the task reference.
 */
package com.vmware.vim.vsan.binding.dp.vpx.fault;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;

@internal
@versionClass(version16.class)
@wsdlName("DpFaultColdMigrationInProgress")
@Deprecated
@propertyOrder({"taskRef"})
@fullyQualifiedVmodlName("dp.vpx.fault.ColdMigrationInProgress")
public class ColdMigrationInProgress extends DpsFault {
    private static final long serialVersionUID = 1L;

    public ColdMigrationInProgress() {
    }

    // Stores taskRef as passed, including null, since the field is optional.
    public ColdMigrationInProgress(String reason, ManagedObjectReference taskRef) {
        super(reason);
        this.taskRef = taskRef;
    }

    // The annotation names the vim Task type as the kind of object this reference points to. The
    // same set of annotations is repeated on the getter and the setter.
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    @optional
    @versionClass(version16.class)
    @Deprecated
    private ManagedObjectReference taskRef;
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    @optional
    @versionClass(version16.class)
    @Deprecated
    public ManagedObjectReference getTaskRef() {
        return taskRef;
    }

    @managedObjectType("com.vmware.vim.binding.vim.Task")
    @optional
    @versionClass(version16.class)
    @Deprecated
    public void setTaskRef(ManagedObjectReference taskRef) {
        this.taskRef = taskRef;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(dp.vpx.fault.ColdMigrationInProgress) {\n");
        objString.append("   " + "faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   " + "faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   " + "]");
        }
        objString.append(",\n");
        objString.append("   " + "reason = " + getReason() + ",\n");
        objString.append("   " + "taskRef = ");
        // A null reference prints "null". Otherwise the reference's own string form is indented
        // with the false flag, the same form used for the single faultCause rather than for list
        // entries.
        if (getTaskRef() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getTaskRef(), false));
        }
        // Closes the block without a trailing comma after the last property.
        objString.append("\n}");
        return objString.toString();
    }
    
}
