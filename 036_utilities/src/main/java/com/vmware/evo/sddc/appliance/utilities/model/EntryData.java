/*
 * Describes one keystore entry by its alias, type, secret and subject, with accessors generated by
 * Lombok.
 */
package com.vmware.evo.sddc.appliance.utilities.model;

import lombok.Data;

@Data
public class EntryData {

   public enum EntryType {
      PRIVATE_KEY
   }

   private String entryAlias;
   private EntryType entryType;
   private String entrySecret;
   private EntrySubject entrySubject;
}
