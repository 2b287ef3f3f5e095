package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * Object holds performance metrics for cluster IO latency.
 *
 */
@versionClass(version18.class)
@wsdlName("VsanIOLatencyMetrics")
@data
@propertyOrder({
    "totalCount",
    "averageLatency",
    "stddevLatency",
})
public class IOLatencyMetrics extends DynamicDataImpl {
    // Kept fixed at 1 so serialized forms stay compatible; changing it makes previously serialized
    // instances fail to deserialize.
    private static final long serialVersionUID = 1L;
    // Primitive int, so an unset count reads as 0 and cannot be told apart from a real count of
    // zero.
    public int totalCount;
    public float averageLatency;
    // Boxed Float because the property is optional. Null means no standard deviation was supplied,
    // whereas averageLatency is a primitive that defaults to 0.0.
    public Float stddevLatency;

    // Default constructor
    public IOLatencyMetrics() {
    }

    // Constructor with parameters
    public IOLatencyMetrics(
            int totalCount,
            float averageLatency,
            Float stddevLatency) {
        // Values are stored as given with no range check, so negative counts or NaN latencies are
        // kept.
        this.totalCount = totalCount;
        this.averageLatency = averageLatency;
        this.stddevLatency = stddevLatency;
    }

    /**
     * IO Count of operations for all IOs tracked over the performance
     * interval
     *
     * @return the value of the property
     */
    @versionClass(version18.class)
    public int getTotalCount() {
        return totalCount;
    }

    /**
     * IO Count of operations for all IOs tracked over the performance
     * interval
     *
     * @param totalCount  the value to set
     */
    @versionClass(version18.class)
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Average Latency for all IOs tracked over the performance interval
     *
     * @return the value of the property
     */
    @versionClass(version18.class)
    public float getAverageLatency() {
        return averageLatency;
    }

    /**
     * Average Latency for all IOs tracked over the performance interval
     *
     * @param averageLatency  the value to set
     */
    @versionClass(version18.class)
    public void setAverageLatency(float averageLatency) {
        this.averageLatency = averageLatency;
    }

    /**
     * Standard Deviation for all IOs tracked over the performance interval.
     *
     * @return the value of the property
     */
    @optional
    @versionClass(version18.class)
    public Float getStddevLatency() {
        return stddevLatency;
    }

    /**
     * Standard Deviation for all IOs tracked over the performance interval.
     *
     * @param stddevLatency  the value to set
     */
    @optional
    @versionClass(version18.class)
    public void setStddevLatency(Float stddevLatency) {
        this.stddevLatency = stddevLatency;
    }

    /**
     * Get string representation for this {@link IOLatencyMetrics}
     * @return string representation for this {@link IOLatencyMetrics}
     */
    @Override
    public String toString() {
        // 200 is only an initial capacity; the builder grows past it for long dynamic property
        // lists.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.vsan.IOLatencyMetrics) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
                        "" + getDynamicProperty()[i],
                        true));
                // A comma goes only between elements: with three entries, entries 0 and 1 get one
                // and entry 2 does not.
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
        objString.append("totalCount = ");
        objString.append(getTotalCount());
        objString.append(",\n");

        objString.append("   ");
        objString.append("averageLatency = ");
        objString.append(getAverageLatency());
        objString.append(",\n");

        objString.append("   ");
        objString.append("stddevLatency = ");
        // A null stddevLatency is printed as the text null by StringBuilder.append.
        objString.append(getStddevLatency());
        objString.append("\n}");
        return objString.toString();
    }
}
