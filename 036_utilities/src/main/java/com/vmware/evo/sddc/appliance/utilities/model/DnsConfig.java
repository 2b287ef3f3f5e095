/*
 * Holds a primary and a secondary DNS server as strings, and can be built through Lombok or
 * constructors; it prints itself as pretty JSON.
 */
package com.vmware.evo.sddc.appliance.utilities.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class DnsConfig {

   /**
    * This instance is shared by all objects, and Gson skips static fields, so only the two servers
    * appear in the output.
    */
   static Gson gson = new GsonBuilder().setPrettyPrinting().create();
   private String primaryDnsServer;
   private String secondaryDnsServer;

   @Override
   public String toString() {
      return gson.toJson(this);
   }
}
