/*
 * Immutable HCX manager record of id, FQDN, version, vCenter id and domain id, made through a
 * Lombok builder whose toBuilder copies it for changes.
 */
package com.vmware.evo.sddc.lcm.model.internal.hcx;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@AllArgsConstructor
@Builder(toBuilder = true)
@Getter
public class HcxManager {

   private final String id;

   private final String deployedVCenterId;

   private final String fqdn;

   private final String version;

   private final String domainId;

}
