/*
 * Holds one entity's space usage as a data object: an identifier, a breakdown by object type,
 * total and free capacity as nullable Long values, and an efficient-capacity state. The fields are
 * public, and the getters and setters read and write them directly with no copying or checks, so
 * any of them may be null. The annotations give the class and each accessor a WSDL name, a version
 * class and a property order, and they mark every property optional and the breakdown a list.
 * toString renders the inherited dynamic data first, then the five properties in the declared
 * order.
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
import com.vmware.vim.vsan.binding.vim.vsan.DataEfficiencyCapacityState;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * The property order lists the five fields in the same sequence that toString prints them after
 * the inherited dynamic fields. A new field therefore belongs in the annotation, the constructor,
 * the accessors and toString together.
 */
@versionClass(version12.class)
@wsdlName("VsanEntitySpaceUsage")
@data
@propertyOrder({"entityId", "spaceUsageByObjectType", "totalCapacityB", "freeCapacityB", "efficientCapacity"})
public class VsanEntitySpaceUsage extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;

    /**
     * Entity identifier.
     */
    public String entityId;
    /**
     * Space usage of the entity per object type.
     */
    public VsanObjectSpaceSummary[] spaceUsageByObjectType;
    /**
     * Per entity total capacity
     */
    public Long totalCapacityB;
    /**
     * Per entity free capacity
     */
    public Long freeCapacityB;
    /**
     * Per entity efficient capacity
     */
    public DataEfficiencyCapacityState efficientCapacity;

    // Leaves every field null, so callers fill it through the setters or the public fields.
    public VsanEntitySpaceUsage() {
    }

    // Stores each argument as given, including null. It keeps the caller's array reference rather
    // than a copy, so later edits to that array show through getSpaceUsageByObjectType.
    public VsanEntitySpaceUsage(String entityId,
                                VsanObjectSpaceSummary[] spaceUsageByObjectType,
                                Long totalCapacityB,
                                Long freeCapacityB,
                                DataEfficiencyCapacityState efficientCapacity) {
        this.entityId = entityId;
        this.spaceUsageByObjectType = spaceUsageByObjectType;
        this.totalCapacityB = totalCapacityB;
        this.freeCapacityB = freeCapacityB;
        this.efficientCapacity = efficientCapacity;
    }

    @optional
    @versionClass(version12.class)
    public String getEntityId() {
        return entityId;
    }

    @optional
    @versionClass(version12.class)
    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    @list
    @optional
    @versionClass(version12.class)
    public VsanObjectSpaceSummary[] getSpaceUsageByObjectType() {
        // Returns the stored array itself, so changes to its elements change this object. A null
        // result means no breakdown was set.
        return spaceUsageByObjectType;
    }

    @list
    @optional
    @versionClass(version12.class)
    public void setSpaceUsageByObjectType(VsanObjectSpaceSummary[] spaceUsageByObjectType) {
        this.spaceUsageByObjectType = spaceUsageByObjectType;
    }

    // The boxed Long lets an unset capacity stay null instead of reading as zero. Callers must
    // check it before unboxing or a NullPointerException follows, and the same holds for
    // freeCapacityB.
    @optional
    @versionClass(version12.class)
    public Long getTotalCapacityB() {
        return totalCapacityB;
    }

    @optional
    @versionClass(version12.class)
    public void setTotalCapacityB(Long totalCapacityB) {
        this.totalCapacityB = totalCapacityB;
    }

    @optional
    @versionClass(version12.class)
    public Long getFreeCapacityB() {
        return freeCapacityB;
    }

    @optional
    @versionClass(version12.class)
    public void setFreeCapacityB(Long freeCapacityB) {
        this.freeCapacityB = freeCapacityB;
    }

    @optional
    @versionClass(version12.class)
    public DataEfficiencyCapacityState getEfficientCapacity() {
        return efficientCapacity;
    }

    @optional
    @versionClass(version12.class)
    public void setEfficientCapacity(DataEfficiencyCapacityState efficientCapacity) {
        this.efficientCapacity = efficientCapacity;
    }

    @Override
    public String toString() {
        // 280 is only the starting capacity of the builder, and longer output still fits because
        // StringBuilder grows as needed.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(vim.cluster.VsanEntitySpaceUsage) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Prints each element indented on its own line with a comma after every element but
            // the last. With two properties, the opening bracket is followed by the first entry
            // and a comma, then the second entry with no comma, then the closing bracket.
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("entityId = ");
        // StringBuilder writes a null reference as the text null, so an unset id shows as null
        // here.
        objString.append(this.getEntityId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("spaceUsageByObjectType = ");
        if (this.getSpaceUsageByObjectType() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.cluster.VsanObjectSpaceSummary) [\n");
            for (int i = 0; i < this.getSpaceUsageByObjectType().length; ++i) {
                objString.append("      ");
                // Concatenating with the empty string turns a null array element into the text
                // null instead of throwing. A non-null summary supplies its own text through its
                // toString.
                objString.append(StringUtil.indent("" + this.getSpaceUsageByObjectType()[i], true));
                if (i < this.getSpaceUsageByObjectType().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("totalCapacityB = ");
        // A null capacity prints as null rather than zero, which keeps an unset value apart from
        // an empty one in the output.
        objString.append(this.getTotalCapacityB());
        objString.append(",\n");
        objString.append("   ");
        objString.append("freeCapacityB = ");
        objString.append(this.getFreeCapacityB());
        objString.append(",\n");
        objString.append("   ");
        objString.append("efficientCapacity = ");
        if (this.getEfficientCapacity() == null) {
            objString.append("null");
        } else {
            // Unlike array elements, the single nested object is indented with the flag false and
            // gets no type label in front.
            objString.append(StringUtil.indent("" + this.getEfficientCapacity(), false));
        }
        objString.append("\n}");

        return objString.toString();
    }

}
