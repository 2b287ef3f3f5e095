/*
 * Carries one host's proactive rebalance state as a data object: a Boolean running flag, start and
 * stop Calendar values, a Float threshold and two Integer thresholds, the host name, and an
 * Exception for a failed query. Data moves in through the canonical constructor, the public fields
 * or the setters, and out through the getters or toString. No value is validated, so any field may
 * be null. toString prints the inherited dynamic fields, then the declared fields in
 * @propertyOrder order.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Proactive rebalance state of a host, with its variance, time and rate
 * thresholds.
 */
@versionClass(version9.class)
@wsdlName("VsanProactiveRebalanceInfoEx")
@data
@propertyOrder({"running","startTs","stopTs","varianceThreshold","timeThreshold","rateThreshold","hostname","error"})
public class VsanProactiveRebalanceInfoEx extends DynamicDataImpl {
    // A boxed Boolean, so the flag has three states: true, false, and null when unset.
    public Boolean running;
    // Calendar objects are stored by reference, so a caller that later changes its Calendar also
    // changes what this object reports.
    public Calendar startTs;
    public Calendar stopTs;
    // Float and Integer wrappers keep unset thresholds as null instead of 0, and no range is
    // checked here.
    public Float varianceThreshold;
    public Integer timeThreshold;
    public Integer rateThreshold;
    public String hostname;
    public Exception error;

    // Zero-arg constructor
    public VsanProactiveRebalanceInfoEx() {
    }

    // Canonical constructor
    public VsanProactiveRebalanceInfoEx(Boolean running, Calendar startTs, Calendar stopTs, Float varianceThreshold, Integer timeThreshold, Integer rateThreshold, String hostname, Exception error) {
        // Assigns the arguments in @propertyOrder order without copying or checking them.
        this.running = running;
        this.startTs = startTs;
        this.stopTs = stopTs;
        this.varianceThreshold = varianceThreshold;
        this.timeThreshold = timeThreshold;
        this.rateThreshold = rateThreshold;
        this.hostname = hostname;
        this.error = error;
    }

    // A deprecated twin of getRunning that returns the same field. It returns Boolean, not
    // boolean, so a null flag comes back as null instead of being unboxed into a
    // NullPointerException.
    @Deprecated
    @versionClass(version9.class)
    @optional
    public Boolean isRunning() {
        return this.running;
    }

    @versionClass(version9.class)
    @optional
    public Boolean getRunning() {
        return this.running;
    }

    @versionClass(version9.class)
    @optional
    public void setRunning(Boolean running) {
        this.running = running;
    }

    @versionClass(version9.class)
    @optional
    public Calendar getStartTs() {
        return this.startTs;
    }

    @versionClass(version9.class)
    @optional
    public void setStartTs(Calendar startTs) {
        this.startTs = startTs;
    }

    @versionClass(version9.class)
    @optional
    public Calendar getStopTs() {
        return this.stopTs;
    }

    @versionClass(version9.class)
    @optional
    public void setStopTs(Calendar stopTs) {
        this.stopTs = stopTs;
    }

    @versionClass(version9.class)
    @optional
    public Float getVarianceThreshold() {
        return this.varianceThreshold;
    }

    @versionClass(version9.class)
    @optional
    public void setVarianceThreshold(Float varianceThreshold) {
        this.varianceThreshold = varianceThreshold;
    }

    @versionClass(version9.class)
    @optional
    public Integer getTimeThreshold() {
        return this.timeThreshold;
    }

    @versionClass(version9.class)
    @optional
    public void setTimeThreshold(Integer timeThreshold) {
        this.timeThreshold = timeThreshold;
    }

    @versionClass(version9.class)
    @optional
    public Integer getRateThreshold() {
        return this.rateThreshold;
    }

    @versionClass(version9.class)
    @optional
    public void setRateThreshold(Integer rateThreshold) {
        this.rateThreshold = rateThreshold;
    }

    @versionClass(version9.class)
    @optional
    public String getHostname() {
        return this.hostname;
    }

    @versionClass(version9.class)
    @optional
    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    @versionClass(version9.class)
    @optional
    public Exception getError() {
        return this.error;
    }

    @versionClass(version9.class)
    @optional
    public void setError(Exception error) {
        this.error = error;
    }

    @Override
    public String toString() {
        // 400 is only the initial capacity; longer output still fits because the builder grows.
        StringBuilder objString = new StringBuilder(400);

        objString.append("(vim.host.VsanProactiveRebalanceInfoEx) {\n");

        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i<this.getDynamicProperty().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");

        // Reads the flag through the deprecated isRunning; getRunning would produce identical
        // text.
        objString.append("   ").append("running = ").append(this.isRunning()).append(",\n");

        // Calendar values print with Calendar.toString, which lists the calendar's internal fields
        // rather than a formatted date.
        objString.append("   ").append("startTs = ").append(this.getStartTs()).append(",\n");

        objString.append("   ").append("stopTs = ").append(this.getStopTs()).append(",\n");

        objString.append("   ").append("varianceThreshold = ").append(this.getVarianceThreshold()).append(",\n");

        objString.append("   ").append("timeThreshold = ").append(this.getTimeThreshold()).append(",\n");

        objString.append("   ").append("rateThreshold = ").append(this.getRateThreshold()).append(",\n");

        objString.append("   ").append("hostname = ").append(this.getHostname()).append(",\n");

        objString.append("   ").append("error = ");
        if (this.getError() == null) {
            objString.append("null");
        } else {
            // A non-null error is rendered through its own toString and indented with the flag
            // false; a null error prints as null.
            objString.append(StringUtil.indent("" + this.getError(), false));
        }
        // The last property ends with a newline and no comma, so the closing brace follows
        // directly.
        objString.append("\n");

        objString.append("}");

        return objString.toString();
    }

    // Fixed at 1. Altering it breaks deserialization of instances serialized before the change.
    private static final long serialVersionUID = 1L;
}
