package com.vmware.vsphere.client.h5.vapp.data;

import com.vmware.vise.core.model.annotation.Dto;

/**
 * A model representing input to an API call for validating if it is possible
 * to obtain valid targets for a given source vApp.
 *
 */
@Dto
public class ValidateSourceVappSpec {

   /**
    * Source vApp id
    */
   public String sourceVappId;
}
