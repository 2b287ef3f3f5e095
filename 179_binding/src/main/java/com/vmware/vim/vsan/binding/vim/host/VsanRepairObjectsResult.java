/*
 * Groups the outcome of a repair request into three arrays: strings for objects in the queue,
 * VsanFailedRepairObjectResult records for failed objects, and strings for objects not in the
 * queue. The class is bound to version9, earlier than the version11 recovery types beside it, and
 * carries no @internal mark. Values flow in through the constructor, the setters or the public
 * fields, and toString prints each array in propertyOrder sequence, showing a null array as null.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@wsdlName("VsanRepairObjectsResult")
@data
@propertyOrder({
    "inQueueObjects",
    "failedRepairObjects",
    "notInQueueObjects",
})
@versionClass(com.vmware.vim.binding.vim.version.version9.class)
public class VsanRepairObjectsResult extends DynamicDataImpl {   

    private static final long serialVersionUID = 1L;     

    // All three arrays are @optional and stored by reference; a no-argument instance has all three
    // set to null, which toString prints as null rather than as an empty list.
    public String[] inQueueObjects;   
    // Failed entries are full records rather than strings, so toString indents each entry's own
    // toString output.
    public VsanFailedRepairObjectResult[] failedRepairObjects;   
    public String[] notInQueueObjects;   

    public VsanRepairObjectsResult() {
    } 

    public VsanRepairObjectsResult(
        String[] inQueueObjects,
        VsanFailedRepairObjectResult[] failedRepairObjects,
        String[] notInQueueObjects  )
     {
        this.inQueueObjects = inQueueObjects;
        this.failedRepairObjects = failedRepairObjects;
        this.notInQueueObjects = notInQueueObjects;
    }

    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public String[] getInQueueObjects() {
        return this.inQueueObjects;
    }

    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public void setInQueueObjects(String[] inQueueObjects) {
        this.inQueueObjects=inQueueObjects;
    }

    // failedRepairObjects is tagged @list while the two string arrays are tagged @map; each getter
    // and its setter carry matching tags.
    @list
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public VsanFailedRepairObjectResult[] getFailedRepairObjects() {
        return this.failedRepairObjects;
    }

    @list
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public void setFailedRepairObjects(VsanFailedRepairObjectResult[] failedRepairObjects) {
        this.failedRepairObjects=failedRepairObjects;
    }

    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public String[] getNotInQueueObjects() {
        return this.notInQueueObjects;
    }

    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public void setNotInQueueObjects(String[] notInQueueObjects) {
        this.notInQueueObjects=notInQueueObjects;
    }

    public String toString() {
        // 200 is a starting capacity; large arrays make the builder grow past it.
        StringBuilder $retval = new StringBuilder(200);
        $retval.append("(vim.host.VsanRepairObjectsResult) {\n");
        $retval.append("   ")
               .append("dynamicType = ")
               .append(this.getDynamicType())
               .append(",\n");
        $retval.append("   ")
               .append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
               $retval.append("null");
        } else {
            $retval.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i<this.getDynamicProperty().length; i++) {
                $retval.append("      ")
                       .append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < (this.getDynamicProperty().length - 1)) {
                    $retval.append(",");
                }
                $retval.append("\n");
            }
            $retval.append("   ").append("]");
        }
        $retval.append(",\n");
        $retval.append("   ")
               .append("inQueueObjects = ");
        if (this.getInQueueObjects() == null) {
               $retval.append("null");
        } else {
            $retval.append("(STRING) [\n");
            for (int i=0; i<this.getInQueueObjects().length; i++) {
                $retval.append("      ")
                       .append(this.getInQueueObjects()[i]);
                if (i < (this.getInQueueObjects().length - 1)) {
                    $retval.append(",");
                }
                $retval.append("\n");
            }
            $retval.append("   ").append("]");
        }
        $retval.append(",\n");
        $retval.append("   ")
               .append("failedRepairObjects = ");
        if (this.getFailedRepairObjects() == null) {
               $retval.append("null");
        } else {
            // The header uses the element type name; for two failures it prints the header, the
            // first entry indented with a trailing comma, the second without one, then "   ]".
            $retval.append("(vim.host.VsanFailedRepairObjectResult) [\n");
            for (int i=0; i<this.getFailedRepairObjects().length; i++) {
                // "" + element turns a null entry into the text null before indenting, so a null
                // element doesn't throw here.
                $retval.append("      ")
                       .append(StringUtil.indent("" + this.getFailedRepairObjects()[i], true));
                if (i < (this.getFailedRepairObjects().length - 1)) {
                    $retval.append(",");
                }
                $retval.append("\n");
            }
            $retval.append("   ").append("]");
        }
        $retval.append(",\n");
        $retval.append("   ")
               .append("notInQueueObjects = ");
        if (this.getNotInQueueObjects() == null) {
               $retval.append("null");
        } else {
            $retval.append("(STRING) [\n");
            for (int i=0; i<this.getNotInQueueObjects().length; i++) {
                $retval.append("      ")
                       .append(this.getNotInQueueObjects()[i]);
                if (i < (this.getNotInQueueObjects().length - 1)) {
                    $retval.append(",");
                }
                $retval.append("\n");
            }
            $retval.append("   ").append("]");
        }
        // The last array block gets a bare newline instead of ",\n" before the closing brace.
        $retval.append("\n");
        return $retval.append("}").toString();
    }

}
