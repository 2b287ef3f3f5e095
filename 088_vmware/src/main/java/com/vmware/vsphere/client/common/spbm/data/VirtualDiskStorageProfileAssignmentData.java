package com.vmware.vsphere.client.common.spbm.data;

import com.vmware.vim.binding.impl.vmodl.DataObjectImpl;
import com.vmware.vim.binding.pbm.compliance.ComplianceResult;
import com.vmware.vim.binding.pbm.profile.Profile;
import com.vmware.vise.core.model.data;
import com.vmware.vise.core.model.optional;

@data
public class VirtualDiskStorageProfileAssignmentData extends DataObjectImpl {
   private static final long serialVersionUID = 1L;
   /**
    * The diskId {@link String} is compounded by the URN of the virtual machine and the device id of the disk. For example:
    * <p>
    * foo:vm:8/2000
    * <p>
    * For disks Of a vApp virtual machine are compounded by the URN of the vApp, a colon, the URN of the virtual machine, and the device id of the disk. For example:
    * <p>
    * foo:vApp:56-foo:vm:8/2000
    */
   public String diskId;
   
   /**
    * Profile assigned to the disk named by diskId; unlike complianceResult, this field is not
    * marked optional.
    */
   public Profile profile;
   /**
    * Optional compliance result for the disk.
    */
   @optional
   public ComplianceResult complianceResult;

}
