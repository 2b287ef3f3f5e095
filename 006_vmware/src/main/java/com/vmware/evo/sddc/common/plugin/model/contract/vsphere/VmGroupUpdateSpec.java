/*
 * Extends the VM group model with an update type that the setter restricts to the add or delete
 * constant. Any other value throws an invalid-input error whose argument names the updateType
 * field.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.vsphere;

import com.vmware.evo.sddc.common.core.error.CoreErrorCodes;
import com.vmware.evo.sddc.common.core.error.InvalidInputException;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class VmGroupUpdateSpec extends VmGroup {
    public static final int VM_GRP_UPDATE_ADD = 1;
    public static final int VM_GRP_UPDATE_DEL = 2;
    /**
     * Stays 0 until setUpdateType succeeds, because the int default is zero and the setter accepts
     * only 1 or 2. Equality also covers this field together with the inherited fields.
     */
    private int updateType;

    public void setUpdateType(int updateType) {
        if (VM_GRP_UPDATE_ADD == updateType || VM_GRP_UPDATE_DEL == updateType) {
            this.updateType = updateType;
        } else {
            throw new InvalidInputException(CoreErrorCodes.VCF_ERRORS_GENERIC_INPUT_PARAM_ERROR
                    .withArgs(new Object[] { "updateType" }));
        }
    }

    public int getUpdateType() {
        return updateType;
    }
}
