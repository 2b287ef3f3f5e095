/*
 * Extends the component result with rebuild data: an amount to rebuild and three string arrays of
 * instances, under the wire name `VsanResourceCheckDataPersistenceResult`. Values arrive either
 * through the no-argument constructor plus setters or public fields, or through the 26-argument
 * constructor, which hands the first 22 values to `ResourceCheckComponentResult` and stores the
 * last four itself. Arrays are held and returned by reference, so a caller that edits an array it
 * passed in or got back changes this object. `toString` writes every property, inherited ones
 * included, without calling the parent's `toString`.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthSummary;
import com.vmware.vim.vsan.binding.vsan.version.version17;

import java.util.Calendar;

/**
 * `propertyOrder` names only the four properties declared here, in the same order as the fields,
 * the constructor's trailing parameters and the final entries of `toString`.
 */
@versionClass(version17.class)
@wsdlName("VsanResourceCheckDataPersistenceResult")
@data
@propertyOrder({
"dataToRebuild",
"inaccessibleInstances",
"reducedAvailabilityInstances",
"rebuildInstances",
})
public class ResourceCheckDataPersistenceResult extends ResourceCheckComponentResult
{
    // Fixed at 1 for the same reason as in the parent; a different value makes Java serialization
    // reject earlier streams.
    private static final long serialVersionUID = 1L;


    // Public like the parent's field; it stays null until set, and `toString` then prints it as
    // null.
    public Long dataToRebuild;

    // Both the constructor and the setter store the given array itself with no copy, and the same
    // holds for the two arrays below.
    public String[] inaccessibleInstances;

    public String[] reducedAvailabilityInstances;

    public String[] rebuildInstances;

    // Leaves the four fields declared here null; everything inherited depends on the parent
    // constructors.
    public ResourceCheckDataPersistenceResult() { }

    // Positional: the 22 inherited values come first in the parent's order, then dataToRebuild and
    // the three instance arrays. These three share type String[] with nonCompliantObjects and
    // inaccessibleObjects, so putting one in the wrong slot compiles without complaint.
    public ResourceCheckDataPersistenceResult(String name, 
                                              String uuid, 
                                              Boolean isNew, 
                                              Long capacity, 
                                              Long postOperationCapacity, 
                                              Long usedCapacity, 
                                              Long postOperationUsedCapacity, 
                                              Long additionalRequiredCapacity, 
                                              Long maxComponents, 
                                              Long components, 
                                              Calendar timestamp, 
                                              String status, 
                                              LocalizableMessage[] messages, 
                                              FaultDomainResourceCheckResult[] faultDomains, 
                                              Long dataToMove, 
                                              String[] nonCompliantObjects, 
                                              String[] inaccessibleObjects, 
                                              VsanHealthThreshold capacityThreshold, 
                                              VsanClusterHealthSummary health, 
                                              Long dataToResync, 
                                              String dedupStoreHealth, 
                                              String type, 
                                              Long dataToRebuild, 
                                              String[] inaccessibleInstances, 
                                              String[] reducedAvailabilityInstances, 
                                              String[] rebuildInstances)
    {
        // Must stay the first statement. It covers every inherited value, type included, so the
        // four assignments below only handle what this class adds.
        super(name, 
              uuid, 
              isNew, 
              capacity, 
              postOperationCapacity, 
              usedCapacity, 
              postOperationUsedCapacity, 
              additionalRequiredCapacity, 
              maxComponents, 
              components, 
              timestamp, 
              status, 
              messages, 
              faultDomains, 
              dataToMove, 
              nonCompliantObjects, 
              inaccessibleObjects, 
              capacityThreshold, 
              health, 
              dataToResync, 
              dedupStoreHealth, 
              type);
        // Direct assignments, so the caller and this object share the same array instances
        // afterwards.
        this.dataToRebuild = dataToRebuild;
        this.inaccessibleInstances = inaccessibleInstances;
        this.reducedAvailabilityInstances = reducedAvailabilityInstances;
        this.rebuildInstances = rebuildInstances;
    }

    // The accessors are annotated optional, and the getter returns null when nothing was set.
    @optional
    @versionClass(version17.class)
    public Long getDataToRebuild() {
        return this.dataToRebuild;
    }

    @optional
    @versionClass(version17.class)
    public void setDataToRebuild(Long dataToRebuild) {
        this.dataToRebuild = dataToRebuild;
    }

    // The string-array accessors also carry the map annotation. The getter hands back the stored
    // array itself, so writes into it show up in this object and in `toString`.
    @map
    @optional
    @versionClass(version17.class)
    public String[] getInaccessibleInstances() {
        return this.inaccessibleInstances;
    }

    // Accepts null or an empty array unchecked; `toString` prints the two differently.
    @map
    @optional
    @versionClass(version17.class)
    public void setInaccessibleInstances(String[] inaccessibleInstances) {
        this.inaccessibleInstances = inaccessibleInstances;
    }

    @map
    @optional
    @versionClass(version17.class)
    public String[] getReducedAvailabilityInstances() {
        return this.reducedAvailabilityInstances;
    }

    @map
    @optional
    @versionClass(version17.class)
    public void setReducedAvailabilityInstances(String[] reducedAvailabilityInstances) {
        this.reducedAvailabilityInstances = reducedAvailabilityInstances;
    }

    @map
    @optional
    @versionClass(version17.class)
    public String[] getRebuildInstances() {
        return this.rebuildInstances;
    }

    @map
    @optional
    @versionClass(version17.class)
    public void setRebuildInstances(String[] rebuildInstances) {
        this.rebuildInstances = rebuildInstances;
    }

    @Override
    public String toString() {
        // A larger starting size than the parent's 960, in line with the four extra properties
        // printed. It is a sizing hint only; StringBuilder grows past it on demand.
        StringBuilder objString = new StringBuilder(1120);
        // Repeats the parent's whole layout under its own header instead of delegating to
        // super.toString(). Any property added to ResourceCheckComponentResult or above must
        // therefore also be added here to appear in this output.
        objString.append("(vim.vsan.ResourceCheckDataPersistenceResult) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints null, while an empty array prints only the opening and closing
        // brackets, so the two can be told apart.
        if (this.getDynamicProperty() == null ) {
            objString.append("null");
        }
        else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // One element per line indented six spaces. A comma follows index i only while i <
            // length - 1, so the last element has none.
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
                objString.append("      ");
                // The empty-string concatenation turns a null element into the text null instead
                // of a NullPointerException.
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
        objString.append("name = ");
        // Scalars are appended without a null check because append writes null for a missing
        // value.
        objString.append(this.getName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("uuid = ");
        objString.append(this.getUuid());
        objString.append(",\n");
        objString.append("   ");
        objString.append("isNew = ");
        objString.append(this.isIsNew());
        objString.append(",\n");
        objString.append("   ");
        objString.append("capacity = ");
        objString.append(this.getCapacity());
        objString.append(",\n");
        objString.append("   ");
        objString.append("postOperationCapacity = ");
        objString.append(this.getPostOperationCapacity());
        objString.append(",\n");
        objString.append("   ");
        objString.append("usedCapacity = ");
        objString.append(this.getUsedCapacity());
        objString.append(",\n");
        objString.append("   ");
        objString.append("postOperationUsedCapacity = ");
        objString.append(this.getPostOperationUsedCapacity());
        objString.append(",\n");
        objString.append("   ");
        objString.append("additionalRequiredCapacity = ");
        objString.append(this.getAdditionalRequiredCapacity());
        objString.append(",\n");
        objString.append("   ");
        objString.append("maxComponents = ");
        objString.append(this.getMaxComponents());
        objString.append(",\n");
        objString.append("   ");
        objString.append("components = ");
        objString.append(this.getComponents());
        objString.append(",\n");
        objString.append("   ");
        objString.append("timestamp = ");
        objString.append(this.getTimestamp());
        objString.append(",\n");
        objString.append("   ");
        objString.append("status = ");
        objString.append(this.getStatus());
        objString.append(",\n");
        objString.append("   ");
        objString.append("messages = ");
        if (this.getMessages() == null ) {
            objString.append("null");
        }
        else {
            objString.append("(vmodl.LocalizableMessage) [\n");
            for (int i = 0; i < this.getMessages().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getMessages()[i], true));
                if (i < this.getMessages().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultDomains = ");
        if (this.getFaultDomains() == null ) {
            objString.append("null");
        }
        else {
            objString.append("(vim.vsan.FaultDomainResourceCheckResult) [\n");
            for (int i = 0; i < this.getFaultDomains().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getFaultDomains()[i], true));
                if (i < this.getFaultDomains().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("dataToMove = ");
        objString.append(this.getDataToMove());
        objString.append(",\n");
        objString.append("   ");
        objString.append("nonCompliantObjects = ");
        if (this.getNonCompliantObjects() == null ) {
            objString.append("null");
        }
        else {
            // String elements are appended as they are, without the indent helper used for object
            // elements.
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getNonCompliantObjects().length; ++i) {
                objString.append("      ");
                objString.append(this.getNonCompliantObjects()[i]);
                if (i < this.getNonCompliantObjects().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("inaccessibleObjects = ");
        if (this.getInaccessibleObjects() == null ) {
            objString.append("null");
        }
        else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getInaccessibleObjects().length; ++i) {
                objString.append("      ");
                objString.append(this.getInaccessibleObjects()[i]);
                if (i < this.getInaccessibleObjects().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("capacityThreshold = ");
        // A nested object is indented with the flag false, whereas array elements above pass true.
        if (this.getCapacityThreshold() == null ) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + this.getCapacityThreshold(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("health = ");
        if (this.getHealth() == null ) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + this.getHealth(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("dataToResync = ");
        objString.append(this.getDataToResync());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dedupStoreHealth = ");
        objString.append(this.getDedupStoreHealth());
        objString.append(",\n");
        objString.append("   ");
        // Unlike in the parent, `type` is followed by a comma here because four more properties
        // come after it.
        objString.append("type = ");
        objString.append(this.getType());
        objString.append(",\n");
        objString.append("   ");
        // A Long that may be null, appended directly; a missing value prints as null.
        objString.append("dataToRebuild = ");
        objString.append(this.getDataToRebuild());
        objString.append(",\n");
        objString.append("   ");
        objString.append("inaccessibleInstances = ");
        if (this.getInaccessibleInstances() == null ) {
            objString.append("null");
        }
        else {
            // For inaccessibleInstances = {"a", "b"} this block yields "(STRING) [", then "
            // a,", then "      b", then "   ]".
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getInaccessibleInstances().length; ++i) {
                objString.append("      ");
                objString.append(this.getInaccessibleInstances()[i]);
                if (i < this.getInaccessibleInstances().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("reducedAvailabilityInstances = ");
        if (this.getReducedAvailabilityInstances() == null ) {
            objString.append("null");
        }
        else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getReducedAvailabilityInstances().length; ++i) {
                objString.append("      ");
                objString.append(this.getReducedAvailabilityInstances()[i]);
                if (i < this.getReducedAvailabilityInstances().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("rebuildInstances = ");
        // The last property printed; its block is followed by a bare newline and the closing
        // brace, with no trailing comma.
        if (this.getRebuildInstances() == null ) {
            objString.append("null");
        }
        else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getRebuildInstances().length; ++i) {
                objString.append("      ");
                objString.append(this.getRebuildInstances()[i]);
                if (i < this.getRebuildInstances().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
