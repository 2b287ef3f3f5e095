/*
 * Carries a start and end time, a query type and an optional context string for a performance
 * diagnose query as a VMODL data object. Values can be set through the public fields or through
 * accessors that store them unchanged, and toString lays them out in @propertyOrder sequence after
 * the dynamic type and properties.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version7;

import java.util.Calendar;

/**
 * vSAN spec for querying a diagnose session.
 */
@versionClass(version3.class)
@wsdlName("VsanPerfDiagnoseQuerySpec")
@data
@propertyOrder({"startTime", "endTime", "queryType", "context"})
public class VsanPerfDiagnoseQuerySpec extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;
    // The two times are never compared with each other, so a startTime later than endTime is
    // stored as given.
    public Calendar startTime;
    public Calendar endTime;
    public String queryType;
    public String context;

    // Leaves all four fields null.
    public VsanPerfDiagnoseQuerySpec() {       
    }
    
    public VsanPerfDiagnoseQuerySpec(
        Calendar startTime, 
        Calendar endTime, 
        String queryType, 
        String context
    ) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.queryType = queryType;
        this.context = context;
    }
    
    /**
     * start time.
     */
    @versionClass(version3.class)
    public Calendar getStartTime() {
        return startTime;
    }
    
    @versionClass(version3.class)
    public void setStartTime(Calendar startTime) {
        this.startTime = startTime;
    }

    /**
     * end time.
     */
    @versionClass(version3.class)
    public Calendar getEndTime() {
        return endTime;
    }
    
    @versionClass(version3.class)
    public void setEndTime(Calendar endTime) {
        this.endTime = endTime;
    }

    /**
     * diagnose entity type.
     */
    @versionClass(version3.class)
    public String getQueryType() {
        return queryType;
    }
    
    @versionClass(version3.class)
    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    /**
     * diagnose entity context data.
     */
    @optional
    @versionClass(version7.class)
    public String getContext() {
        return context;
    }
    
    // context belongs to version7 while the other properties belong to version3, and it is the
    // only property marked optional.
    @optional
    @versionClass(version7.class)
    public void setContext(String context) {
        this.context = context;
    }
    
    @Override
    public String toString() {
        // 240 is only the initial capacity and does not limit the output.
        StringBuilder objStr = new StringBuilder(240);
        objStr.append("(vim.cluster.VsanPerfDiagnoseQuerySpec) {\n");
        objStr.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objStr.append("   ").append("dynamicProperty = ");
        // A missing dynamic-property array prints as null rather than as empty brackets.
        if (this.getDynamicProperty() == null) {
            objStr.append("null");
        } else {
            objStr.append("(vmodl.DynamicProperty) [\n");
            // The array is read again on each pass and for each comma test. Every element except
            // the last is followed by a comma, so one property prints with no comma at all.
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
                objStr.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objStr.append(",");
                }
                objStr.append("\n");
            }
            objStr.append("   ").append("]");
        }
        objStr.append(",\n");
        // Calendar values go through append(Object), so a set time prints through
        // Calendar.toString and a null time prints as null.
        objStr.append("   ").append("startTime = ").append(this.getStartTime()).append(",\n");
        objStr.append("   ").append("endTime = ").append(this.getEndTime()).append(",\n");
        objStr.append("   ").append("queryType = ").append(this.getQueryType()).append(",\n");
        objStr.append("   ").append("context = ").append(this.getContext()).append("\n");
        objStr.append("}");
        return objStr.toString();
    }
}
