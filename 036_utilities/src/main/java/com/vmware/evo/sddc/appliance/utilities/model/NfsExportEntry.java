/*
 * Pairs an export string with an IP address, with accessors and constructors generated by Lombok,
 * and prints itself as pretty JSON.
 */
package com.vmware.evo.sddc.appliance.utilities.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
public class NfsExportEntry {

   /**
    * Gson skips static fields, so the JSON shows only export and ipAddress.
    */
   static Gson gson = new GsonBuilder().setPrettyPrinting().create();
   private String export;
   private String ipAddress;

   @Override
   public String toString() {
      return gson.toJson(this);
   }
}
