/*
 * Carries a proposed name and a location id for validation.
 */
package com.vmware.vsphere.client.h5.vapp.data;

import com.vmware.vise.core.model.annotation.Dto;

@Dto
public class ValidateNameAndFolderSpec {
   public String name;
   public String locationId;
}
