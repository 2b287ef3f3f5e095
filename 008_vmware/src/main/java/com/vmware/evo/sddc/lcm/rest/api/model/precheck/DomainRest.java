/*
 * Carries a domain's ID, name and type for the precheck API, with Lombok getters and setters.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.precheck;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Schema(name = "DomainRest", description = """
    A Domain describes the details of a domain in the precheck context.""")
public class DomainRest {
  /**
   * REQUIRED only marks the field in the generated API schema and nothing here rejects null. The
   * fields are protected, so subclasses and classes in this package reach them directly.
   */
  @Schema(description = "Domain ID",
      requiredMode = Schema.RequiredMode.REQUIRED,
      accessMode = Schema.AccessMode.READ_WRITE)
  protected String domainId;

  @Schema(description = "Domain name",
      requiredMode = Schema.RequiredMode.REQUIRED,
      accessMode = Schema.AccessMode.READ_WRITE)
  protected String domainName;

  @Schema(description = "Domain type",
      requiredMode = Schema.RequiredMode.REQUIRED,
      accessMode = Schema.AccessMode.READ_WRITE)
  protected String domainType;
}
