/*
 * Describes a keystore by its name, location, type and secret, together with its EntryData
 * entries, with accessors generated by Lombok.
 */
package com.vmware.evo.sddc.appliance.utilities.model;

import java.util.Collection;

import lombok.Data;

@Data
public class KeyStoreData {

   public enum KeyStoreType {
      JKS,
      PKCS12
   }

   private String keyStoreName;
   private String keyStoreLocation;
   private KeyStoreType keyStoreType;
   private String keyStoreSecret;
   private Collection<EntryData> keyStoreEntries;

}
