/*
 * Holds an entry's subject as cn and dn strings, with accessors generated by Lombok.
 */
package com.vmware.evo.sddc.appliance.utilities.model;

import lombok.Data;

@Data
public class EntrySubject {

   private String cn;
   private String dn;
}
