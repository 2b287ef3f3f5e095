/*
 * Carries one entity's hotspot performance result: a reference ID string, a start and an end
 * Calendar, and an array of VsanPerfMetricSeriesCSV values. The class and every accessor carry
 * version22, and only metricsValue is marked @list and @optional. Fields can be filled through the
 * four-argument constructor, through the setters, or directly, since they are public. toString
 * prints them in @propertyOrder order after the inherited dynamic data.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version22;

import java.util.Calendar;

/**
 * VsanPerfHotspotEntitiesMetrics represents metrics for one entity.
 * It contains timestamps and a set of MetricSeries.
 */
@versionClass(version22.class)
@wsdlName("VsanPerfHotspotEntitiesMetrics")
@data
@propertyOrder(value={"entityRefId","startTime","endTime","metricsValue"})
public class VsanPerfHotspotEntitiesMetrics extends DynamicDataImpl {
    
    private static final long serialVersionUID = 1L;
    
    public String entityRefId;
    
    public Calendar startTime;
    
    public Calendar endTime;
    
    public VsanPerfMetricSeriesCSV[] metricsValue;
    
    public VsanPerfHotspotEntitiesMetrics()
    {
    }
    
    // Keeps the Calendar and array references as given: neither is copied, and startTime is not
    // checked against endTime.
    public VsanPerfHotspotEntitiesMetrics(
            String entityRefId,
            Calendar startTime,
            Calendar endTime,
            VsanPerfMetricSeriesCSV[] metricsValue)
    {
        this.entityRefId = entityRefId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.metricsValue = metricsValue;
    }
    
    @versionClass(version22.class)
    public String getEntityRefId() {
        return this.entityRefId;
    }
    
    @versionClass(version22.class)
    public void setEntityRefId(String entityRefId) {
        this.entityRefId=entityRefId;
    }
    
    // Returns the stored Calendar itself, so changing it through Calendar's setters changes this
    // object.
    @versionClass(version22.class)
    public Calendar getStartTime() {
        return this.startTime;
    }
    
    @versionClass(version22.class)
    public void setStartTime(Calendar startTime) {
        this.startTime=startTime;
    }
    
    @versionClass(version22.class)
    public Calendar getEndTime() {
        return this.endTime;
    }
    
    @versionClass(version22.class)
    public void setEndTime(Calendar endTime) {
        this.endTime=endTime;
    }
    
    @list
    @optional
    @versionClass(version22.class)
    public VsanPerfMetricSeriesCSV[] getMetricsValue() {
        return this.metricsValue;
    }
    
    @list
    @optional
    @versionClass(version22.class)
    public void setMetricsValue(VsanPerfMetricSeriesCSV[] metricsValue) {
        this.metricsValue=metricsValue;
    }
    
    /**
     * Returns a human-readable representation of this
     * VsanPerfHotspotEntitiesMetrics data object.
     * @return
     *    human-readable description of the data object
     */
    @Override
    public String toString() {
        // 240 is only the initial capacity of the builder.
        final StringBuilder objString = new StringBuilder(240);
        objString.append("(" + "vim.cluster.VsanPerfHotspotEntitiesMetrics" + ") {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(" + "vmodl.DynamicProperty" + ") [\n");
            for (int i=0; i<getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(""+getDynamicProperty()[i],true));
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
        objString.append("entityRefId = ");
        objString.append(getEntityRefId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("startTime = ");
        // A Calendar is appended through its own toString, which gives a long field listing rather
        // than a formatted date. A null time prints as null.
        objString.append(getStartTime());
        objString.append(",\n");
        objString.append("   ");
        objString.append("endTime = ");
        objString.append(getEndTime());
        objString.append(",\n");
        objString.append("   ");
        objString.append("metricsValue = ");
        // The series array follows the same pattern as dynamicProperty. Null prints null;
        // otherwise each element is indented and followed by a comma, except the last.
        if (getMetricsValue() == null) {
            objString.append("null");
        } else {
            objString.append("(" + "vim.cluster.VsanPerfMetricSeriesCSV" + ") [\n");
            for (int i=0; i<getMetricsValue().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(""+getMetricsValue()[i],true));
                if (i < getMetricsValue().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // metricsValue is the last field, so it ends with a newline instead of a comma before the
        // closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
    


}
