/*
 * Holds a list of NTP server strings, with accessors and constructors generated by Lombok, and
 * prints itself as pretty JSON.
 */
package com.vmware.evo.sddc.appliance.utilities.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class NtpConfig {

   static Gson gson = new GsonBuilder().setPrettyPrinting().create();
   private List<String> ntpServers;

   @Override
   public String toString() {
      // Gson omits null fields by default, so a null list prints as an empty object.
      return gson.toJson(this);
   }
}
