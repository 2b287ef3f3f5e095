/*
 * Pairs one VsanPerfMetricId with an array of VsanPerfTopEntity rows, as a data object of the
 * vmodl binding. The constructor, the setters and the public fields all write the same two fields,
 * and the getters return them unchanged. The array is therefore shared with whoever passed it in.
 * toString prints the inherited dynamic properties, then the metric id as a nested block, then
 * each entity in turn, following propertyOrder.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version9.class)
@wsdlName("VsanPerfTopEntities")
@data
@propertyOrder({"metricId", "entities"})
public class VsanPerfTopEntities extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    public VsanPerfTopEntities() {
    }

    // Keeps the array reference itself, not a copy, so changes the caller later makes to that
    // array show up here.
    public VsanPerfTopEntities(VsanPerfMetricId metricId,  VsanPerfTopEntity[] entities) {
        this.metricId = metricId;
        this.entities = entities;
    }

    public VsanPerfMetricId metricId;

    public VsanPerfTopEntity[] entities;

    @versionClass(version9.class)
    public VsanPerfMetricId getMetricId() {
        return this.metricId;
    }

    @versionClass(version9.class)
    public void setMetricId(VsanPerfMetricId metricId) {
        this.metricId=metricId;
    }

    // The entity array accessors carry @list, and neither accessor pair in this class is marked
    // @optional.
    @list
    @versionClass(version9.class)
    public VsanPerfTopEntity[] getEntities() {
        return this.entities;
    }

    @list
    @versionClass(version9.class)
    public void setEntities(VsanPerfTopEntity[] entities) {
        this.entities=entities;
    }

    @Override
    public String toString() {
        // 160 is only the starting capacity; the builder grows as nested objects and array
        // elements are appended.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.cluster.VsanPerfTopEntities) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType())
                .append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString
                        .append("      ")
                        .append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("metricId = ");
        // A null metric id prints as null; otherwise its own toString goes through
        // StringUtil.indent with false, whereas the array elements below pass true.
        if (getMetricId()== null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getMetricId(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("entities = ");
        // A null array prints as null, while an empty array prints its header line followed by a
        // closing bracket with nothing between.
        if (getEntities()== null) {
            objString.append("null");
        } else {
            objString.append("(vim.cluster.VsanPerfTopEntity) [\n");
            for (int i = 0; i < getEntities().length; i++) {
                objString
                        .append("      ")
                        .append(StringUtil.indent("" + getEntities()[i], true));
                // Commas separate elements but none follows the last, so three entities give
                // exactly two commas.
                if (i < getEntities().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
