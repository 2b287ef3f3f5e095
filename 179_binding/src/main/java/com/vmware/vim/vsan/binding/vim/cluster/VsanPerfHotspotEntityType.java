/*
 * Describes one hotspot category: a name, an ID, an optional description, the metric IDs used to
 * sort the category and the entity type names it is queried from. The class and all accessors use
 * version class v9_1_0_0, and name and id are the only accessors not marked @optional. State lives
 * in public fields that the five-argument constructor, setters and getters read and write
 * directly. toString prints the inherited dynamic data and then each field in @propertyOrder
 * order.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

/**
 * A VsanPerfHotspotEntityType specifies the sorting metrics associate
 * with the hotspot.
 */
@versionClass(v9_1_0_0.class)
@wsdlName("VsanPerfHotspotEntityType")
@data
@propertyOrder(value={"name","id","sortingMetrics","originalEntityTypes","description"})
public class VsanPerfHotspotEntityType extends DynamicDataImpl {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Hotspot category name
     */
    public String name;
    
    /**
     * Hotspot category ID
     */
    public String id;
    
    /**
     * SortingMetric Ids to sort given hotspot category
     */
    public VsanPerfMetricId[] sortingMetrics;
    
    /**
     * EntityTypes which will be used to query hotspot metrics
     */
    public String[] originalEntityTypes;
    
    // Has no doc comment, unlike the other fields. Its accessors mark it @optional.
    public String description;
    
    public VsanPerfHotspotEntityType()
    {
    }
    
    // Stores all five arguments without checks or copies, so null arrays are allowed and stay
    // null.
    public VsanPerfHotspotEntityType(
            String name,
            String id,
            VsanPerfMetricId[] sortingMetrics,
            String[] originalEntityTypes,
            String description)
    {
        this.name = name;
        this.id = id;
        this.sortingMetrics = sortingMetrics;
        this.originalEntityTypes = originalEntityTypes;
        this.description = description;
    }
    
    /**
     * Hotspot category name
     */
    @versionClass(v9_1_0_0.class)
    public String getName() {
        return this.name;
    }
    
    /**
     * Hotspot category name
     */
    @versionClass(v9_1_0_0.class)
    public void setName(String name) {
        this.name=name;
    }
    
    /**
     * Hotspot category ID
     */
    @versionClass(v9_1_0_0.class)
    public String getId() {
        return this.id;
    }
    
    /**
     * Hotspot category ID
     */
    @versionClass(v9_1_0_0.class)
    public void setId(String id) {
        this.id=id;
    }
    
    /**
     * SortingMetric Ids to sort given hotspot category
     */
    @list
    @optional
    @versionClass(v9_1_0_0.class)
    public VsanPerfMetricId[] getSortingMetrics() {
        return this.sortingMetrics;
    }
    
    /**
     * SortingMetric Ids to sort given hotspot category
     */
    @list
    @optional
    @versionClass(v9_1_0_0.class)
    public void setSortingMetrics(VsanPerfMetricId[] sortingMetrics) {
        this.sortingMetrics=sortingMetrics;
    }
    
    /**
     * EntityTypes which will be used to query hotspot metrics
     */
    @map
    @optional
    @versionClass(v9_1_0_0.class)
    public String[] getOriginalEntityTypes() {
        // Unlike sortingMetrics, this String array is annotated @map rather than @list. The getter
        // still returns the raw array reference.
        return this.originalEntityTypes;
    }
    
    /**
     * EntityTypes which will be used to query hotspot metrics
     */
    @map
    @optional
    @versionClass(v9_1_0_0.class)
    public void setOriginalEntityTypes(String[] originalEntityTypes) {
        this.originalEntityTypes=originalEntityTypes;
    }
    
    // The description getter and setter are plain field access marked @optional.
    @optional
    @versionClass(v9_1_0_0.class)
    public String getDescription() {
        return this.description;
    }
    
    @optional
    @versionClass(v9_1_0_0.class)
    public void setDescription(String description) {
        this.description=description;
    }
    
    /**
     * Returns a human-readable representation of this
     * VsanPerfHotspotEntityType data object.
     * @return
     *    human-readable description of the data object
     */
    @Override
    public String toString() {
        // 280 is only the initial capacity; the builder grows if needed.
        final StringBuilder objString = new StringBuilder(280);
        objString.append("(" + "vim.cluster.VsanPerfHotspotEntityType" + ") {\n");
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
        objString.append("name = ");
        objString.append(getName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("id = ");
        objString.append(getId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("sortingMetrics = ");
        // sortingMetrics elements are VsanPerfMetricId objects, so each element's text goes
        // through StringUtil.indent before it is placed in the list.
        if (getSortingMetrics() == null) {
            objString.append("null");
        } else {
            objString.append("(" + "vim.cluster.VsanPerfMetricId" + ") [\n");
            for (int i=0; i<getSortingMetrics().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(""+getSortingMetrics()[i],true));
                if (i < getSortingMetrics().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("originalEntityTypes = ");
        if (getOriginalEntityTypes() == null) {
            objString.append("null");
        } else {
            // The header labels the element type STRING, and the plain strings are appended
            // directly without StringUtil.indent; a null element prints as null. For {"a","b"} the
            // body reads six spaces, a, a comma and a newline, then six spaces, b and a newline.
            objString.append("(" + "STRING" + ") [\n");
            for (int i=0; i<getOriginalEntityTypes().length; i++) {
                objString.append("      ");
                objString.append(getOriginalEntityTypes()[i]);
                if (i < getOriginalEntityTypes().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("description = ");
        objString.append(getDescription());
        // description is the last field, so it ends with a newline rather than a comma before the
        // closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
    


}
