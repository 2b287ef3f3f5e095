package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version23;

/**
 * The return value for snapshot query result.
 *
 */
@versionClass(version23.class)
@wsdlName("VsanSnapshotQueryResult")
@data
@propertyOrder("objects")
public class VsanSnapshotQueryResult extends DynamicDataImpl {
    /**
     * Kept at 1, so the serialized form depends on the field list staying stable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The list of vsan objects and snapshots. Each object describes an vsan object and one or multiple snapshot instances
     * associated to it.
    */
    public VsanObjectDetail[] objects;

    /**
     * Default constructor
     *
     */
    public VsanSnapshotQueryResult() {
    }

    /**
     * Full constructor
     *
     * @param objects
     */
    public VsanSnapshotQueryResult(
            VsanObjectDetail[] objects) {
        // The caller's array is stored as is, with no copy or null check.
        this.objects = objects;
    }

    /**
     * The list of vsan objects and snapshots. Each object describes an vsan object and one or multiple snapshot instances
     * associated to it.
     *
     * @return objects the list of vsan objects and snapshots. Each object describes an vsan object and one or multiple snapshot
     *       instances associated to it.
    */
    @list()
    @optional()
    @versionClass(version23.class)
    public VsanObjectDetail[] getObjects() {
        return this.objects;
    }

    /**
     * The list of vsan objects and snapshots. Each object describes an vsan object and one or multiple snapshot instances
     * associated to it.
     *
     * @param _value to assign to objects
     */
    @list()
    @optional()
    @versionClass(version23.class)
    public void setObjects(VsanObjectDetail[] _value) {
        this.objects = _value;
    }


    /**
     * A smaller starting capacity than the other classes, since only one declared property is
     * printed. The builder grows as needed if that is exceeded.
     */
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.vsan.VsanSnapshotQueryResult) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i0 = 0; i0 < getDynamicProperty().length; i0++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i0], true)).append((i0 < getDynamicProperty().length-1) ? "," : "").append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("objects = ");
        if (getObjects() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vsan.VsanObjectDetail) [\n");
            for (int i1 = 0; i1 < getObjects().length; i1++) {
                // Every VsanObjectDetail is rendered through its own toString and indented, so
                // nested snapshot details appear as nested blocks.
                objString.append("      ").append(StringUtil.indent("" + getObjects()[i1], true)).append((i1 < getObjects().length-1) ? "," : "").append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
