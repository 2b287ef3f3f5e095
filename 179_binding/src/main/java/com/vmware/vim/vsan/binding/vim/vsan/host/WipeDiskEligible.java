package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * This is an enum for wire values; the data class below keeps eligibility as a plain String and
 * not as this type.
 */
@versionClass(version15.class)
@wsdlName("VsanHostWipeDiskEligible")
public enum WipeDiskEligible {
   /**
    * This first constant is separate from Unknown, which is a real wire value meaning eligibility
    * could not be determined.
    */
   WipeDiskEligible_Unknown,
   /**
    * The disk is eligible to be wiped.
    */
   Yes,
   /**
    * The disk is not eligible to be wiped.
    */
   No,
   /**
    * It is unknown whether the disk is eligible to be wiped.
    */
   Unknown,
   ;
}
