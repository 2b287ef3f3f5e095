package com.vmware.vim.binding.sms;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Information about a task.
 */
@versionClass(version2.class)
@wsdlName("SmsTaskInfo")     
@data
@propertyOrder({
    "key",
    "task",
    "object",
    "error",
    "result",     
    "startTime",
    "completionTime",
    "state",
    "progress",
})
public class TaskInfo extends DynamicDataImpl {   
    
    
    private static final long serialVersionUID = 1L;
    
    
    /**
     * Task identifier
     */
    public String key;

    
    /**
     * Task object
     */
    public ManagedObjectReference task;

    
    /**
     * Subject object
     */
    public ManagedObjectReference object;

    
    /**
     * Error
     */
    public Exception error;

    
    /**
     * Result for a successful execution of the task.
     */
    public Object result;

    
    /**
     * Task start time
     */
    public Calendar startTime;

    
    /**
     * Task finish time
     */
    public Calendar completionTime;

    
    /**
     * State of the task
     */
    public String state;

    
    /**
     * Task progress indicator
     */
    public Integer progress;

    
    /**
     * Default constructor and default values.
     */
    public TaskInfo() {    
    }

    /**
     * Nondefault constructor and default values.
     */
    public TaskInfo(String key,
                    ManagedObjectReference task,
                    ManagedObjectReference object,
                    Exception error,
                    Object result,
                    Calendar startTime,
                    Calendar completionTime,
                    String state,
                    Integer progress) {
        // Arguments are stored as given, with no null checks and no copying, so the caller keeps
        // sharing any Calendar it passes in.
        this.key = key;
        this.task = task;
        this.object = object;
        this.error = error;
        this.result = result;
        this.startTime = startTime;
        this.completionTime = completionTime;
        this.state = state;
        this.progress = progress;
    }


    /**
     * Task state.
     */
    @versionClass(version1.class)
    @wsdlName("SmsTaskState")     
    public enum State {
        /**
         * The State constants are spelled the way they appear on the wire. The state field is a
         * plain String and is never checked against them, so any value can be stored there.
         */
        queued, 
        running, 
        success, 
        error 
    }


    /**
     * @return the current value of key
     */
    @versionClass(version2.class)
    public String getKey() { 
        return this.key; 
    }

    /**
     * @param key New value fo key property.
     * @see #getKey
     */
    @versionClass(version2.class)
    public void setKey(String key) { 
        this.key = key; 
    }
    /**
     * @return the current value of task
     */
    @managedObjectType("com.vmware.vim.binding.sms.Task") 
    @versionClass(version2.class)
    public ManagedObjectReference getTask() { 
        return this.task; 
    }

    /**
     * @param task New value fo task property.
     * @see #getTask
     */
    @managedObjectType("com.vmware.vim.binding.sms.Task") 
    @versionClass(version2.class)
    public void setTask(ManagedObjectReference task) { 
        this.task = task; 
    }
    /**
     * @return the current value of object
     */
    @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject") 
    @optional
    @versionClass(version2.class)
    public ManagedObjectReference getObject() { 
        return this.object; 
    }

    /**
     * @param object New value fo object property.
     * @see #getObject
     */
    @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject") 
    @optional
    @versionClass(version2.class)
    public void setObject(ManagedObjectReference object) { 
        this.object = object; 
    }
    /**
     * @return the current value of error
     */
    @optional
    @versionClass(version2.class)
    public Exception getError() { 
        return this.error; 
    }

    /**
     * @param error New value fo error property.
     * @see #getError
     */
    @optional
    @versionClass(version2.class)
    public void setError(Exception error) { 
        this.error = error; 
    }
    /**
     * @return the current value of result
     */
    @optional
    @versionClass(version2.class)
    public Object getResult() { 
        return this.result; 
    }

    /**
     * @param result New value fo result property.
     * @see #getResult
     */
    @optional
    @versionClass(version2.class)
    public void setResult(Object result) { 
        this.result = result; 
    }
    /**
     * @return the current value of startTime
     */
    @optional
    @versionClass(version2.class)
    public Calendar getStartTime() { 
        return this.startTime; 
    }

    /**
     * @param startTime New value fo startTime property.
     * @see #getStartTime
     */
    @optional
    @versionClass(version2.class)
    public void setStartTime(Calendar startTime) { 
        this.startTime = startTime; 
    }
    /**
     * @return the current value of completionTime
     */
    @optional
    @versionClass(version2.class)
    public Calendar getCompletionTime() { 
        return this.completionTime; 
    }

    /**
     * @param completionTime New value fo completionTime property.
     * @see #getCompletionTime
     */
    @optional
    @versionClass(version2.class)
    public void setCompletionTime(Calendar completionTime) { 
        this.completionTime = completionTime; 
    }
    /**
     * @return the current value of state
     */
    @versionClass(version2.class)
    public String getState() { 
        return this.state; 
    }

    /**
     * @param state New value fo state property.
     * @see #getState
     */
    @versionClass(version2.class)
    public void setState(String state) { 
        this.state = state; 
    }
    /**
     * @return the current value of progress
     */
    @optional
    @versionClass(version2.class)
    public Integer getProgress() { 
        return this.progress; 
    }

    /**
     * @param progress New value fo progress property.
     * @see #getProgress
     */
    @optional
    @versionClass(version2.class)
    public void setProgress(Integer progress) { 
        this.progress = progress; 
    }

    /**
     * @see Object#toString()
     */
    public String toString() {
        // The initial capacity of 440 is only a sizing hint. Longer output still works, because
        // the builder grows as needed.
        StringBuilder objString = new StringBuilder(440);
        objString.append("(sms.TaskInfo) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");


        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null dynamicProperty array prints as "null". An empty array prints as an empty bracket
        // block.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Every element except the last is followed by a comma. With three elements, commas
            // come after the first and second but not the third.
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                // Each element is indented as its own block, so multi-line nested values stay
                // aligned under the six-space prefix.
                objString.append(StringUtil.indent(
                        "" + getDynamicProperty()[i], /*inOwnBlock=*/true));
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
        objString.append("key = ");
        // The plain fields are appended directly, and StringBuilder writes "null" for a null
        // reference, so they need no explicit null branch.
        objString.append(getKey());
        objString.append(",\n");
        objString.append("   ");
        objString.append("task = ");
        // Reference and object fields are indented inline (inOwnBlock false), so their first line
        // continues right after "name = ".
        if (getTask() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(
                    "" + getTask(), /*inOwnBlock=*/false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("object = ");
        if (getObject() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(
                    "" + getObject(), /*inOwnBlock=*/false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("error = ");
        if (getError() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(
                    "" + getError(), /*inOwnBlock=*/false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("result = ");
        if (getResult() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(
                    "" + getResult(), /*inOwnBlock=*/false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("startTime = ");
        objString.append(getStartTime());
        objString.append(",\n");
        objString.append("   ");
        objString.append("completionTime = ");
        objString.append(getCompletionTime());
        objString.append(",\n");
        objString.append("   ");
        objString.append("state = ");
        objString.append(getState());
        objString.append(",\n");
        objString.append("   ");
        objString.append("progress = ");
        objString.append(getProgress());
        // The last field has no trailing comma, which closes the brace block cleanly.
        objString.append("\n}");
        return objString.toString();
    }



}
