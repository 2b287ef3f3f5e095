/*
 * Adds an SSO domain to the address and credentials held by RemoteEndpoint; the generated equality
 * also compares the parent's fields.
 */
package com.vmware.evo.sddc.common.services.licensing.model;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
public class PscEndpoint extends RemoteEndpoint {

   private String ssoDomain;

   /**
    * The builder is reached through pscBuilder() and hands the first three values to the parent
    * constructor.
    */
   @Builder(builderClassName = "PscEndpointBuilder", builderMethodName = "pscBuilder")
   public PscEndpoint(String address, String username, String password, String ssoDomain) {
      super(address, username, password);
      this.ssoDomain = ssoDomain;
   }
}
