/*
 * Carries a query's Calendar time stamp, an entity string, a metric id string and an optional
 * Integer count, as a data object of the vmodl binding. Values arrive through the constructor, the
 * setters or the public fields, and the getters return them unchanged. toString prints the
 * inherited dynamic properties and then the four fields, in the order that propertyOrder lists
 * them.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;

import java.util.Calendar;

@versionClass(version16.class)
@wsdlName("VsanPerfTopQuerySpec")
@data
@propertyOrder({"timeStamp", "entity", "metricId", "numEntities"})
public class VsanPerfTopQuerySpec extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    public VsanPerfTopQuerySpec() {
    }

    // numEntities is a boxed Integer, so null can be passed to leave the count unset; the other
    // arguments are also stored as given, with no checks.
    public VsanPerfTopQuerySpec(Calendar timeStamp,  String entity,  String metricId,  Integer numEntities) {
        this.timeStamp = timeStamp;
        this.entity = entity;
        this.metricId = metricId;
        this.numEntities = numEntities;
    }

    // Only the numEntities accessors are marked @optional; the accessors for the other three
    // fields carry just the version annotation.
    public Calendar timeStamp;

    public String entity;

    public String metricId;

    // The field is Integer rather than int so the count can be absent; an unboxing read such as
    // int n = getNumEntities() throws NullPointerException when it is null.
    public Integer numEntities;

    @versionClass(version16.class)
    public Calendar getTimeStamp() {
        return this.timeStamp;
    }

    @versionClass(version16.class)
    public void setTimeStamp(Calendar timeStamp) {
        this.timeStamp=timeStamp;
    }

    @versionClass(version16.class)
    public String getEntity() {
        return this.entity;
    }

    @versionClass(version16.class)
    public void setEntity(String entity) {
        this.entity=entity;
    }

    @versionClass(version16.class)
    public String getMetricId() {
        return this.metricId;
    }

    @versionClass(version16.class)
    public void setMetricId(String metricId) {
        this.metricId=metricId;
    }

    @optional
    @versionClass(version16.class)
    public Integer getNumEntities() {
        return this.numEntities;
    }

    @optional
    @versionClass(version16.class)
    public void setNumEntities(Integer numEntities) {
        this.numEntities=numEntities;
    }

    @Override
    public String toString() {
        // 240 is only the starting capacity; a long Calendar text makes the builder grow.
        final StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.cluster.VsanPerfTopQuerySpec) {\n");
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
        objString.append("   ").append("timeStamp = ").append(getTimeStamp())
                .append(",\n");
        objString.append("   ").append("entity = ").append(getEntity())
                .append(",\n");
        objString.append("   ").append("metricId = ").append(getMetricId())
                .append(",\n");
        // A null count prints as null through StringBuilder.append(Object), not as 0.
        objString.append("   ").append("numEntities = ").append(getNumEntities())
                .append("\n");
        objString.append("}");
        return objString.toString();
    }
}
