package com.vmware.evo.sddc.inventory.model;

import jakarta.validation.constraints.NotBlank;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * This class is a model for NSX cluster details.
 *
 */
@Data
@EqualsAndHashCode(callSuper=true)
public class NsxtManagerConfig extends BaseEntity {

  /**
   * Default version id generated for serialization
   */
  private static final long serialVersionUID = 1L;

  /**
   * Unlike vmName this carries no constraint, so a manager entry can pass validation without an
   * FQDN.
   */
  private String fqdn;

  /**
   * NSX Manager node VM Name
   */
  @NotBlank(message = "NSX manager vmname cannot be empty")
  private String vmName;
}
