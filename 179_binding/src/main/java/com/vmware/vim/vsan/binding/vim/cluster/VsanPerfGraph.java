package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version14;

/**
 * A VsanPerfGraph specifies the performance information categories
 * (e.g. CPU, Memory) which can be rendered into a graph.
 */
@versionClass(version9.class)
@wsdlName("VsanPerfGraph")
@data
@propertyOrder(value={"id","metrics","unit","threshold","name","description","secondGraph"})
public class VsanPerfGraph extends DynamicDataImpl {
    
    // Fixed serial form version for this data object; changing it breaks deserialization of
    // instances written with the current value.
    private static final long serialVersionUID = 1L;
    
    /**
     * Graph category ID
     */
    public String id;
    
    /**
     * Metric IDs
     */
    public VsanPerfMetricId[] metrics;
    
    /**
     * Unit of the metrics. The scale for the unit is Base10. For
     * example for KILO the scale is 10^3 not 1024. The list of allowed
     * values are KILO, MEGA, GIGA for networking units. GIGAHERTZ for
     * CPU units, PERCENT for CPU/Cache hit etc.
     */
    public String unit;
    
    /**
     * thresholds
     */
    public VsanPerfThreshold threshold;
    
    /**
     * Graph category display name
     */
    public String name;
    
    /**
     * Graph category description
     */
    public String description;
    
    /**
     * Complimentary graph category for this graph category which is
     * shown in the same graph.
     */
    public VsanPerfGraph secondGraph;
    
    // No-argument constructor leaves every field null, so the binding layer can create an empty
    // instance and fill it through the setters.
    public VsanPerfGraph()
    {
    }
    
    // Stores each argument as given, so arrays and the nested threshold and second graph are
    // shared with the caller.
    public VsanPerfGraph(
            String id,
            VsanPerfMetricId[] metrics,
            String unit,
            VsanPerfThreshold threshold,
            String name,
            String description,
            VsanPerfGraph secondGraph)
    {
        this.id = id;
        this.metrics = metrics;
        this.unit = unit;
        this.threshold = threshold;
        this.name = name;
        this.description = description;
        this.secondGraph = secondGraph;
    }
    
    /**
     * Graph category ID
     */
    @versionClass(version9.class)
    public String getId() {
        return this.id;
    }
    
    /**
     * Graph category ID
     */
    @versionClass(version9.class)
    public void setId(String id) {
        this.id=id;
    }
    
    /**
     * Metric IDs
     */
    @list
    @versionClass(version9.class)
    public VsanPerfMetricId[] getMetrics() {
        return this.metrics;
    }
    
    /**
     * Metric IDs
     */
    @list
    @versionClass(version9.class)
    public void setMetrics(VsanPerfMetricId[] metrics) {
        this.metrics=metrics;
    }
    
    /**
     * Unit of the metrics. The scale for the unit is Base10. For
     * example for KILO the scale is 10^3 not 1024. The list of allowed
     * values are KILO, MEGA, GIGA for networking units. GIGAHERTZ for
     * CPU units, PERCENT for CPU/Cache hit etc.
     */
    @versionClass(version9.class)
    public String getUnit() {
        // Unit is kept as a free-form string, not as VsanPerfStatsUnitType, so values outside that
        // enum pass through unchecked.
        return this.unit;
    }
    
    /**
     * Unit of the metrics. The scale for the unit is Base10. For
     * example for KILO the scale is 10^3 not 1024. The list of allowed
     * values are KILO, MEGA, GIGA for networking units. GIGAHERTZ for
     * CPU units, PERCENT for CPU/Cache hit etc.
     */
    @versionClass(version9.class)
    public void setUnit(String unit) {
        this.unit=unit;
    }
    
    /**
     * thresholds
     */
    @optional
    @versionClass(version9.class)
    public VsanPerfThreshold getThreshold() {
        return this.threshold;
    }
    
    /**
     * thresholds
     */
    @optional
    @versionClass(version9.class)
    public void setThreshold(VsanPerfThreshold threshold) {
        this.threshold=threshold;
    }
    
    /**
     * Graph category display name
     */
    @optional
    @versionClass(version9.class)
    public String getName() {
        return this.name;
    }
    
    /**
     * Graph category display name
     */
    @optional
    @versionClass(version9.class)
    public void setName(String name) {
        this.name=name;
    }
    
    /**
     * Graph category description
     */
    @optional
    @versionClass(version9.class)
    public String getDescription() {
        return this.description;
    }
    
    /**
     * Graph category description
     */
    @optional
    @versionClass(version9.class)
    public void setDescription(String description) {
        this.description=description;
    }
    
    /**
     * Complimentary graph category for this graph category which is
     * shown in the same graph.
     */
    @optional
    @versionClass(version14.class)
    public VsanPerfGraph getSecondGraph() {
        // Tagged version14, later than the rest of the class, so it stays null against an older
        // peer.
        return this.secondGraph;
    }
    
    /**
     * Complimentary graph category for this graph category which is
     * shown in the same graph.
     */
    @optional
    @versionClass(version14.class)
    public void setSecondGraph(VsanPerfGraph secondGraph) {
        this.secondGraph=secondGraph;
    }
    
    /**
     * Returns a human-readable representation of this
     * VsanPerfGraph data object.
     * @return
     *    human-readable description of the data object
     */
    @Override
    public String toString() {
        // Dumps the properties in propertyOrder sequence; the capacity of 360 is only an initial
        // size.
        final StringBuilder objString = new StringBuilder(360);
        objString.append("(" + "vim.cluster.VsanPerfGraph" + ") {\n");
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
        objString.append("id = ");
        objString.append(getId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("metrics = ");
        if (getMetrics() == null) {
            objString.append("null");
        } else {
            objString.append("(" + "vim.cluster.VsanPerfMetricId" + ") [\n");
            for (int i=0; i<getMetrics().length; i++) {
                objString.append("      ");
                // Metric entries are indented as nested blocks; the comma logic below leaves no
                // comma after the last entry.
                objString.append(StringUtil.indent(""+getMetrics()[i],true));
                if (i < getMetrics().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("unit = ");
        objString.append(getUnit());
        objString.append(",\n");
        objString.append("   ");
        objString.append("threshold = ");
        if (getThreshold() == null) {
            objString.append("null");
        } else {
            // Single nested objects are indented with false, unlike list elements, because the
            // value follows "threshold = " on the same line.
            objString.append(StringUtil.indent(""+getThreshold(),false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("name = ");
        objString.append(getName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("description = ");
        objString.append(getDescription());
        objString.append(",\n");
        objString.append("   ");
        objString.append("secondGraph = ");
        if (getSecondGraph() == null) {
            objString.append("null");
        } else {
            // The second graph is printed recursively through its own toString, so a graph that
            // refers back to itself, directly or in a loop, would never finish printing.
            objString.append(StringUtil.indent(""+getSecondGraph(),false));
        }
        // The last property ends with a bare newline instead of ",\n", so no trailing comma
        // appears before the closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
    
    /**
     * The enum VsanPerfStatsUnitType represents the units of the object
     * properties.
     */
    @versionClass(version9.class)
    @wsdlName("VsanPerfStatsUnitType")
    public enum VsanPerfStatsUnitType
    {
        /**
         * object's unit is a pure number
         */
        number,
        
        /**
         * object's unit is time in milliseconds
         */
        time_ms,
        
        /**
         * object's unit is a percentage
         */
        percentage,
        
        /**
         * object's unit is size in bytes
         */
        size_bytes,
        
        /**
         * object's unit is rate in bytes/sec
         */
        rate_bytes,
        
        /**
         * object's unit is permille, per thousand
         */
        permille,
        
        /**
         * object's unit is time in seconds
         */
        time_s,
        
        /**
         * object's unit is time in microseconds
         */
        time_us,
        
        /**
         * object's unit is time in nanoseconds
         */
        time_ns,
        
        /**
         * The object's unit is unknown
         */
        VsanPerfStatsUnitType_Unknown
    }
    


}
