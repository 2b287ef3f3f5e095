/*
 * Lombok bean for host hardware: a single vendor plus collections of models, families and OEM
 * strings.
 */
package com.vmware.evo.sddc.lcm.dal.model.personality;

import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class HostHardwareInfo {

   private String             vendor;
   /**
    * A collection, so several models fit.
    */
   private Collection<String> model;
   private Collection<String> families;
   private Collection<String> oemStrings;

}
