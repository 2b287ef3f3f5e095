package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version21;

import java.util.Calendar;

/**
 * The VsanIOTripAnalyzerRecurrence provides information about one recurrence to be executed by IOTripAnalyzer.
 */
@versionClass(version21.class)
@wsdlName("VsanIOTripAnalyzerRecurrence")
@data
@propertyOrder({ "name", "targets", "startTime", "endTime", "duration", "interval", "status" })
public class VsanIOTripAnalyzerRecurrence extends DynamicDataImpl {
    /**
     * name: the name of recurrence.
     */
    public String name;

    /**
     * targets: the targets of recurrence.
     */
    public IODiagnosticsTarget[] targets;

    /**
     * startTime: the start time of recurrence.
     */
    public Calendar startTime;

    /**
     * endTime: the end time of recurrence.
     */
    public Calendar endTime;

    /**
     * duration: the duration of investigation only.
     */
    public long duration;

    /**
     * interval: the interval between two IO Trip Analyzer operations.
     */
    public long interval;

    /**
     * status: the current status of recurrence.
     */
    public String status;

    private static final long serialVersionUID = 1L;

    /**
     * Default constructor of VsanIOTripAnalyzerRecurrence
     */
    public VsanIOTripAnalyzerRecurrence() {
    }

    /**
     * Constructor with properties
     * @param name
     * @param targets
     * @param startTime
     * @param endTime
     * @param duration
     * @param interval
     * @param status
     */
    public VsanIOTripAnalyzerRecurrence(String name, IODiagnosticsTarget[] targets, Calendar startTime, Calendar endTime, long duration, long interval, String status) {
        // Arrays and Calendar objects are stored by reference; mutating them afterwards changes
        // this recurrence.
        this.name = name;
        this.targets = targets;
        this.startTime = startTime;
        this.endTime = endTime;
        // duration and interval are primitive longs, so a default-constructed recurrence reads 0
        // for both rather than null. No unit is fixed by this class.
        this.duration = duration;
        this.interval = interval;
        this.status = status;
    }

    /**
     * Get the value of name
     *
     * @return the name
     */
    @optional
    @versionClass(version21.class)
    public String getName() {
        return this.name;
    }

    /**
     * Set the value of name
     *
     * @param name the name to set
     */
    @optional
    @versionClass(version21.class)
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Get the value of targets
     *
     * @return the targets
     */
    @list
    @versionClass(version21.class)
    public IODiagnosticsTarget[] getTargets() {
        // Unlike name and endTime, targets carries no @optional mark, though nothing here stops it
        // from being null.
        return this.targets;
    }

    /**
     * Set the value of targets
     *
     * @param targets the targets to set
     */
    @list
    @versionClass(version21.class)
    public void setTargets(IODiagnosticsTarget[] targets) {
        this.targets = targets;
    }

    /**
     * Get the value of startTime
     *
     * @return the startTime
     */
    @versionClass(version21.class)
    public Calendar getStartTime() {
        return this.startTime;
    }

    /**
     * Set the value of startTime
     *
     * @param startTime the startTime to set
     */
    @versionClass(version21.class)
    public void setStartTime(Calendar startTime) {
        this.startTime = startTime;
    }

    /**
     * Get the value of endTime
     *
     * @return the endTime
     */
    @optional
    @versionClass(version21.class)
    public Calendar getEndTime() {
        return this.endTime;
    }

    /**
     * Set the value of endTime
     *
     * @param endTime the endTime to set
     */
    @optional
    @versionClass(version21.class)
    public void setEndTime(Calendar endTime) {
        this.endTime = endTime;
    }

    /**
     * Get the value of duration
     *
     * @return the duration
     */
    @versionClass(version21.class)
    public long getDuration() {
        return this.duration;
    }

    /**
     * Set the value of duration
     *
     * @param duration the duration to set
     */
    @versionClass(version21.class)
    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Get the value of interval
     *
     * @return the interval
     */
    @versionClass(version21.class)
    public long getInterval() {
        return this.interval;
    }

    /**
     * Set the value of interval
     *
     * @param interval the interval to set
     */
    @versionClass(version21.class)
    public void setInterval(long interval) {
        this.interval = interval;
    }

    /**
     * Get the value of status
     *
     * @return the status
     */
    @versionClass(version21.class)
    public String getStatus() {
        return this.status;
    }

    /**
     * Set the value of status
     *
     * @param status the status to set
     */
    @versionClass(version21.class)
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Produce a string representation of this object.
     *
     * @return String Containing class property info
     */
    @Override
    public String toString() {
       // 360 is only a starting capacity; long target lists make the builder grow.
       StringBuilder objString = new StringBuilder(360);
       objString.append("(vim.vsan.VsanIOTripAnalyzerRecurrence) {\n");
       objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
       objString.append("   ").append("dynamicProperty = ");
       if (getDynamicProperty() == null) {
           objString.append("null");
       } else {
           objString.append("(vmodl.DynamicProperty) [\n");
           for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                   objString.append(",");
               }
               objString.append("\n");
           }
           objString.append("   ").append("]");
       }
       objString.append(",\n");
       // name is optional, and a null name is appended as the text "null".
       objString.append("   ").append("name = ").append(getName()).append(",\n");
       objString.append("   ").append("targets = ");
       if (getTargets() == null) {
           objString.append("null");
       } else {
           objString.append("(vim.vsan.IODiagnosticsTarget) [\n");
           for (int i = 0; i < getTargets().length; i++) {
               // Each target's text is indented so its nested lines sit under the targets bracket.
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getTargets()[i], true));
               if (i < getTargets().length - 1) {
                   objString.append(",");
               }
               objString.append("\n");
           }
           objString.append("   ").append("]");
       }
       objString.append(",\n");
       // Calendar values are appended through their own toString, which is a field dump, not a
       // formatted date. A null value prints "null".
       objString.append("   ").append("startTime = ").append(getStartTime()).append(",\n");
       objString.append("   ").append("endTime = ").append(getEndTime()).append(",\n");
       objString.append("   ").append("duration = ").append(getDuration()).append(",\n");
       objString.append("   ").append("interval = ").append(getInterval()).append(",\n");
       // status is a plain String, so values outside VsanIOTripAnalyzerRecurrenceStatus are not
       // rejected here. It is the last property, so no comma follows it.
       objString.append("   ").append("status = ").append(getStatus());
       objString.append("\n}");
       return objString.toString();
    }
}
