/*
 * Carries one resource-check result for a single component as a data object. It adds a string
 * `type` to everything `ResourceCheckResult` holds, and renders the whole set, inherited
 * properties included, as an indented text block. An instance is filled in one of two ways:
 * through the no-argument constructor followed by setters or public field writes, or all at once
 * through the positional constructor, which forwards the inherited values to the parent before
 * storing `type`. `toString` reads every value back through getters, so it reflects whatever the
 * accessors return at the moment it is called.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthSummary;
import com.vmware.vim.vsan.binding.vsan.version.version17;

import java.util.Calendar;

/**
 * These annotation values give the version class, wire name and property order; `propertyOrder`
 * lists only `type`, the one property this class declares, and does not repeat the inherited ones.
 */
@versionClass(version17.class)
@wsdlName("VsanResourceCheckComponentResult")
@data
@propertyOrder({
"type",
})
public class ResourceCheckComponentResult extends ResourceCheckResult
{
    // Kept fixed at 1; Java serialization rejects streams written with a different value, so
    // changing it breaks reading instances serialized earlier.
    private static final long serialVersionUID = 1L;


    // Public and also reachable through getType/setType; both paths touch the same field with no
    // check on the value, and it stays null until something sets it.
    public String type;

    // Leaves `type` null; the inherited values are whatever the parent's no-argument constructor
    // gives, for callers that fill the object afterwards through setters.
    public ResourceCheckComponentResult() { }

    // Arguments are positional: the first 21 mirror the parent constructor's order and `type`
    // comes last. Many neighbouring parameters share type Long, so swapping two of them, such as
    // capacity and usedCapacity, still compiles and silently stores each value under the other
    // property.
    public ResourceCheckComponentResult(String name, 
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
                                        String type)
    {
        // Forwards the inherited values unchanged and in the same order; Java requires this call
        // to come before the assignment of `type` below.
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
              dedupStoreHealth);
        this.type = type;
    }

    @versionClass(version17.class)
    public String getType() {
        return this.type;
    }

    @versionClass(version17.class)
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // 960 is only the starting capacity. StringBuilder grows past it on demand, so long arrays
        // or nested objects cost extra copying but never cut the output short.
        StringBuilder objString = new StringBuilder(960);
        // Layout: a typed header, then one "name = value" entry per property indented three
        // spaces, a comma and newline between entries, and a closing brace at the end.
        objString.append("(vim.vsan.ResourceCheckComponentResult) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints the word null. An empty array prints the bracket header and the
        // closing bracket with nothing between them, so the two cases stay distinguishable in the
        // output.
        if (this.getDynamicProperty() == null ) {
            objString.append("null");
        }
        else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Each element gets its own line indented six spaces, with a comma after every element
            // but the last. For a two-element array, index 0 gets a comma because 0 < 2 - 1, while
            // index 1 does not.
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
                objString.append("      ");
                // Concatenating with the empty string turns a null element into the text null
                // instead of throwing.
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
        // Scalar values go straight to append, which writes null for a missing value, so these
        // lines need no null check.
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
            // Unlike the object arrays above, string elements are appended directly, without
            // StringUtil.indent.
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
        // A single nested object uses the same null check, but is passed to StringUtil.indent with
        // the flag false, whereas array elements pass true.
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
        // `type` is the last property here, so it ends with a bare newline rather than a comma. If
        // a property is ever appended after it, this line must change to the comma form or the
        // entries run together.
        objString.append("type = ");
        objString.append(this.getType());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
