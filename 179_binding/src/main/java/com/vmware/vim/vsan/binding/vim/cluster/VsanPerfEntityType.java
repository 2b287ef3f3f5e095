/*
 * Holds one entity type's performance description: a name, an ID, a description and four arrays of
 * VsanPerfGraph, grouped as regular, advanced, verbose and hotspot graphs. Values come in through
 * the seven-argument constructor, whose parameter order follows the @propertyOrder list. They can
 * also be set with the no-argument constructor followed by setters or direct writes to the public
 * fields. The getters and setters only read and write those fields, so every route reaches the
 * same state. toString prints the inherited dynamic type and dynamic properties, then each field
 * in @propertyOrder order, as an indented, bracketed text dump that shows null for any absent
 * value.
 */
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
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 * A VsanPerfEntityType specifies the performance information (e.g.
 * graph, metrics) that can be returned for each entity.
 */
@versionClass(version9.class)
@wsdlName("VsanPerfEntityType")
@data
@propertyOrder(value={"name","id","graphs","description","advancedGraphs","verboseGraphs","hotspotGraphs"})
public class VsanPerfEntityType extends DynamicDataImpl {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Entity type name (e.g. cluster, host etc)
     */
    public String name;
    
    /**
     * Entity type ID (e.g. cluster:*, host:* etc)
     */
    public String id;
    
    /**
     * List of graph categories
     */
    public VsanPerfGraph[] graphs;
    
    /**
     * Description of entity type Human readable description of this
     * entity type.
     */
    public String description;
    
    /**
     * List of Advanced graph categories
     */
    public VsanPerfGraph[] advancedGraphs;
    
    /**
     * List of Verbose graph categories
     */
    public VsanPerfGraph[] verboseGraphs;
    
    /**
     * List of hotspot categories
     */
    public VsanPerfGraph[] hotspotGraphs;
    
    // Leaves every field null. The getters return null for these fields and toString prints the
    // word null for them, so an empty instance is still printable.
    public VsanPerfEntityType()
    {
    }
    
    // Stores each argument as given, with no null checks and no copying of the arrays. A caller
    // that later writes into one of its arrays therefore changes this object's contents too.
    public VsanPerfEntityType(
            String name,
            String id,
            VsanPerfGraph[] graphs,
            String description,
            VsanPerfGraph[] advancedGraphs,
            VsanPerfGraph[] verboseGraphs,
            VsanPerfGraph[] hotspotGraphs)
    {
        this.name = name;
        this.id = id;
        this.graphs = graphs;
        this.description = description;
        this.advancedGraphs = advancedGraphs;
        this.verboseGraphs = verboseGraphs;
        this.hotspotGraphs = hotspotGraphs;
    }
    
    /**
     * Entity type name (e.g. cluster, host etc)
     */
    @versionClass(version9.class)
    public String getName() {
        return this.name;
    }
    
    /**
     * Entity type name (e.g. cluster, host etc)
     */
    @versionClass(version9.class)
    public void setName(String name) {
        this.name=name;
    }
    
    /**
     * Entity type ID (e.g. cluster:*, host:* etc)
     */
    @versionClass(version9.class)
    public String getId() {
        return this.id;
    }
    
    /**
     * Entity type ID (e.g. cluster:*, host:* etc)
     */
    @versionClass(version9.class)
    public void setId(String id) {
        this.id=id;
    }
    
    /**
     * List of graph categories
     */
    @list
    @versionClass(version9.class)
    public VsanPerfGraph[] getGraphs() {
        // Returns the stored array itself, not a copy, so writing into the returned array alters
        // this object.
        return this.graphs;
    }
    
    /**
     * List of graph categories
     */
    @list
    @versionClass(version9.class)
    public void setGraphs(VsanPerfGraph[] graphs) {
        // Does no validation: both null and an empty array are accepted. toString later prints
        // them differently, as null versus an empty bracket pair.
        this.graphs=graphs;
    }
    
    /**
     * Description of entity type Human readable description of this
     * entity type.
     */
    @optional
    @versionClass(version9.class)
    public String getDescription() {
        return this.description;
    }
    
    /**
     * Description of entity type Human readable description of this
     * entity type.
     */
    @optional
    @versionClass(version9.class)
    public void setDescription(String description) {
        this.description=description;
    }
    
    /**
     * List of Advanced graph categories
     */
    @list
    @optional
    @versionClass(version21.class)
    public VsanPerfGraph[] getAdvancedGraphs() {
        // Unlike graphs, this array and the next two are marked @optional and carry a later
        // version class: version21 here and for verboseGraphs, and v9_1_0_0 for hotspotGraphs.
        return this.advancedGraphs;
    }
    
    /**
     * List of Advanced graph categories
     */
    @list
    @optional
    @versionClass(version21.class)
    public void setAdvancedGraphs(VsanPerfGraph[] advancedGraphs) {
        this.advancedGraphs=advancedGraphs;
    }
    
    /**
     * List of Verbose graph categories
     */
    @list
    @optional
    @versionClass(version21.class)
    public VsanPerfGraph[] getVerboseGraphs() {
        return this.verboseGraphs;
    }
    
    /**
     * List of Verbose graph categories
     */
    @list
    @optional
    @versionClass(version21.class)
    public void setVerboseGraphs(VsanPerfGraph[] verboseGraphs) {
        this.verboseGraphs=verboseGraphs;
    }
    
    /**
     * List of hotspot categories
     */
    @list
    @optional
    @versionClass(v9_1_0_0.class)
    public VsanPerfGraph[] getHotspotGraphs() {
        return this.hotspotGraphs;
    }
    
    /**
     * List of hotspot categories
     */
    @list
    @optional
    @versionClass(v9_1_0_0.class)
    public void setHotspotGraphs(VsanPerfGraph[] hotspotGraphs) {
        this.hotspotGraphs=hotspotGraphs;
    }
    
    /**
     * Returns a human-readable representation of this
     * VsanPerfEntityType data object.
     * @return
     *    human-readable description of the data object
     */
    @Override
    public String toString() {
        // 360 is only the starting capacity; the builder grows as needed when the arrays are long.
        final StringBuilder objString = new StringBuilder(360);
        objString.append("(" + "vim.cluster.VsanPerfEntityType" + ") {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        // dynamicType and dynamicProperty are read through inherited accessors and are printed
        // before this class's own fields.
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints as the word null. An empty array still prints its type header and
        // brackets, giving (vmodl.DynamicProperty) [ then a newline, three spaces and ].
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(" + "vmodl.DynamicProperty" + ") [\n");
            for (int i=0; i<getDynamicProperty().length; i++) {
                objString.append("      ");
                // Concatenating with an empty string turns a null element into the text null
                // instead of throwing. The element text is then passed through StringUtil.indent
                // with true, and every array element below uses this same form.
                objString.append(StringUtil.indent(""+getDynamicProperty()[i],true));
                // A comma follows every element except the last. With two elements, index 0 gets a
                // comma and index 1 does not.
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
        // Appending a null String writes null, so unset scalar fields such as name, id and
        // description need no special case.
        objString.append(getName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("id = ");
        objString.append(getId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("graphs = ");
        // The four graph arrays each repeat the same pattern of null check, header, indented
        // elements and commas, all under the header vim.cluster.VsanPerfGraph.
        if (getGraphs() == null) {
            objString.append("null");
        } else {
            objString.append("(" + "vim.cluster.VsanPerfGraph" + ") [\n");
            for (int i=0; i<getGraphs().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(""+getGraphs()[i],true));
                if (i < getGraphs().length - 1) {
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
        objString.append(",\n");
        objString.append("   ");
        objString.append("advancedGraphs = ");
        if (getAdvancedGraphs() == null) {
            objString.append("null");
        } else {
            objString.append("(" + "vim.cluster.VsanPerfGraph" + ") [\n");
            for (int i=0; i<getAdvancedGraphs().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(""+getAdvancedGraphs()[i],true));
                if (i < getAdvancedGraphs().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("verboseGraphs = ");
        if (getVerboseGraphs() == null) {
            objString.append("null");
        } else {
            objString.append("(" + "vim.cluster.VsanPerfGraph" + ") [\n");
            for (int i=0; i<getVerboseGraphs().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(""+getVerboseGraphs()[i],true));
                if (i < getVerboseGraphs().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("hotspotGraphs = ");
        if (getHotspotGraphs() == null) {
            objString.append("null");
        } else {
            objString.append("(" + "vim.cluster.VsanPerfGraph" + ") [\n");
            for (int i=0; i<getHotspotGraphs().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(""+getHotspotGraphs()[i],true));
                if (i < getHotspotGraphs().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // The last field ends with a bare newline rather than a comma, so the closing brace
        // follows the final entry directly.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
    


}
