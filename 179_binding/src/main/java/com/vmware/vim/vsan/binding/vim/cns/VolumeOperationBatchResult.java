/*
 * Holds the per-volume results of an operation run over a batch of volumes, as one array of
 * VolumeOperationResult entries. The array is kept by reference in a public field: the
 * constructor, setter and getter all pass the same array object, so changes a caller makes to it
 * after handing it over show up here. toString prints dynamicType, the dynamic properties and then
 * each result entry, relying on each entry's own toString for its body.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version11;

/**
 * This data object type describes the results of an operation performed on a
 * batch of volumes.
 */
@data
@wsdlName("CnsVolumeOperationBatchResult")
@versionClass(version11.class)
@propertyOrder("volumeResults")
public class VolumeOperationBatchResult extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    /**
     * Leaves volumeResults null, which toString prints as null rather than as an empty list.
     */
    public VolumeOperationBatchResult() {
    }

    public VolumeOperationBatchResult(VolumeOperationResult[] volumeResults) {
        this.volumeResults = volumeResults;
    }

    public VolumeOperationResult[] volumeResults;

    /**
     * The array containing details of result of operation performed on the
     * volumes present in the batch.
     */
    @list
    @optional
    @versionClass(version11.class)
    public VolumeOperationResult[] getVolumeResults() {
        return this.volumeResults;
    }

    /**
     * The array containing details of result of operation performed on the
     * volumes present in the batch.
     */
    @list
    @optional
    @versionClass(version11.class)
    public void setVolumeResults(VolumeOperationResult[] volumeResults) {
        this.volumeResults = volumeResults;
    }

    @Override
    public String toString() {
        // The starting capacity of 120 is a size hint only; the builder grows past it for large
        // batches.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.cns.VolumeOperationBatchResult) {")
                .append("\n   ").append("dynamicType = ").append(getDynamicType())
                .append(",");
        objString.append("\n   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
                objString
                        .append("\n      ")
                        .append(StringUtil.indent("" + getDynamicProperty()[i],
                                true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
            }
            objString.append("\n   ").append("]");
        }
        objString.append(",");
        objString.append("\n   ").append("volumeResults = ");
        if (getVolumeResults() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.cns.VolumeOperationResult) [");
            // Prints one line per result in array order, with commas between entries only: a batch
            // of four gives three commas. An empty array gives the header line and a bare closing
            // bracket. A null element prints as null through string concatenation.
            for (int i = 0; i < getVolumeResults().length; ++i) {
                objString
                        .append("\n      ")
                        .append(StringUtil.indent("" + getVolumeResults()[i],
                                true));
                if (i < getVolumeResults().length - 1) {
                    objString.append(",");
                }
            }
            objString.append("\n   ").append("]");
        }
        objString.append("\n").append("}");
        return objString.toString();
    }
}
