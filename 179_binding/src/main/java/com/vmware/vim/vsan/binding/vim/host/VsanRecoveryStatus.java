/*
 * Carries the status of one recovery task as a serializable data record: speed, progress, total
 * and completed byte counts, a message and an error flag. VsanRecoveryService.getTaskStatus
 * returns this record. Values are set through the all-fields constructor, the setters or the
 * public fields, and read through the getters. toString renders them through those getters in
 * propertyOrder sequence.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * propertyOrder matches both the constructor's parameter order and the order of toString's output.
 */
@wsdlName("VimHostVsanRecoveryStatus")
@data
@propertyOrder({
    "speed",
    "progress",
    "totalBytes",
    "completedBytes",
    "message",
    "hadError",
})
@internal
@versionClass(com.vmware.vim.binding.vim.version.version11.class)
public class VsanRecoveryStatus extends DynamicDataImpl {   

    private static final long serialVersionUID = 1L;     

    // Every field except message is a primitive, so a default-constructed status reads 0 for
    // speed, progress and both byte counts and false for hadError; only message starts as null.
    public long speed;   
    // progress is an int while the byte counts are long; nothing in this class ties progress to
    // completedBytes or totalBytes or checks any range.
    public int progress;   
    public long totalBytes;   
    public long completedBytes;   
    public String message;   
    public boolean hadError;   

    public VsanRecoveryStatus() {
    } 

    public VsanRecoveryStatus(
        long speed,
        int progress,
        long totalBytes,
        long completedBytes,
        String message,
        boolean hadError  )
     {
        // Values are stored exactly as passed, with no validation.
        this.speed = speed;
        this.progress = progress;
        this.totalBytes = totalBytes;
        this.completedBytes = completedBytes;
        this.message = message;
        this.hadError = hadError;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public long getSpeed() {
        return this.speed;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public void setSpeed(long speed) {
        this.speed=speed;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public int getProgress() {
        return this.progress;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public void setProgress(int progress) {
        this.progress=progress;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public long getTotalBytes() {
        return this.totalBytes;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public void setTotalBytes(long totalBytes) {
        this.totalBytes=totalBytes;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public long getCompletedBytes() {
        return this.completedBytes;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public void setCompletedBytes(long completedBytes) {
        this.completedBytes=completedBytes;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public String getMessage() {
        return this.message;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public void setMessage(String message) {
        this.message=message;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public boolean isHadError() {
        return this.hadError;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public void setHadError(boolean hadError) {
        this.hadError=hadError;
    }

    public String toString() {
        // 320 is a starting capacity; a long message or many dynamic properties make the builder
        // grow.
        StringBuilder $retval = new StringBuilder(320);
        $retval.append("(vim.host.VsanRecoveryStatus) {\n");
        $retval.append("   ")
               .append("dynamicType = ")
               .append(this.getDynamicType())
               .append(",\n");
        $retval.append("   ")
               .append("dynamicProperty = ");
        // Dynamic properties render as in the other records: a null array prints as null, and
        // otherwise each entry is indented under a typed header with commas between entries.
        if (this.getDynamicProperty() == null) {
               $retval.append("null");
        } else {
            $retval.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i<this.getDynamicProperty().length; i++) {
                $retval.append("      ")
                       .append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < (this.getDynamicProperty().length - 1)) {
                    $retval.append(",");
                }
                $retval.append("\n");
            }
            $retval.append("   ").append("]");
        }
        $retval.append(",\n");
        $retval.append("   ")
               .append("speed = ")
               .append(this.getSpeed())
               .append(",\n");
        $retval.append("   ")
               .append("progress = ")
               .append(this.getProgress())
               .append(",\n");
        $retval.append("   ")
               .append("totalBytes = ")
               .append(this.getTotalBytes())
               .append(",\n");
        $retval.append("   ")
               .append("completedBytes = ")
               .append(this.getCompletedBytes())
               .append(",\n");
        // message is appended as it is, so a null message prints as the text null.
        $retval.append("   ")
               .append("message = ")
               .append(this.getMessage())
               .append(",\n");
        // hadError is the last property, so it ends with a bare newline before the closing brace.
        $retval.append("   ")
               .append("hadError = ")
               .append(this.isHadError())
               .append("\n");
        return $retval.append("}").toString();
    }

}
