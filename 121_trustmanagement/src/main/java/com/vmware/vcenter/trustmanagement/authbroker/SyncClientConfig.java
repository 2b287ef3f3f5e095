package com.vmware.vcenter.trustmanagement.authbroker;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.minidev.json.JSONArray;
import net.minidev.json.JSONObject;

/**
 * Represents the definition of the VMware vCenter Sync Client configuration required for 
 * creating a Sync Client (Service Provider) or updating the Sync Client itself. 
 * 
 */
public class SyncClientConfig  {
   private final String clientId;
   private final Set<String> directoryIds;
   private final String defaultDomain;
   
   /**
    * A builder for this type version of {@link SyncClientConfig}.
    */
   public static class Builder {
      private final JSONObject jsonFields;
      
      /**
       * Constructs a builder that accepts an existing JSON representation. This is user for 
       * type conversions and other functions.
       * 
       * @param jsonInput
       *    input JSON
       */
      public Builder(JSONObject jsonInput) {
    	  // The caller's JSON object is kept as it is, so the builder's setters change it in
    	  // place.
    	  jsonFields = jsonInput != null ? jsonInput : new JSONObject();
      }

      /**
       * Constructs a builder with the specified client ID set in content.
       * 
       * @param clientId
       *    clientId
       */
      public Builder(String clientId) {
    	 // This always starts a fresh JSON object that holds only "clientId".
    	 jsonFields = new JSONObject().appendField("clientId", clientId);
      }
      
      /**
       * Directory IDs
       * 
       * @param directoryIds
       *    directoryIds
       * @return this builder with {@code directoryIds} set in content
       */
      public Builder directoryIds(Set<String> directoryIds) {
    	  // Setting the directory IDs replaces any earlier array; a null set throws
    	  // NullPointerException.
    	  JSONArray directoryIdsArray = new JSONArray();
          for(String id : directoryIds) {
        	  directoryIdsArray.appendElement(id);
          }
         jsonFields.put("directoryIds", directoryIdsArray);
         return this;
      }
      
      /**
       * Directory IDs
       * 
       * @param directoryIds
       *    directoryIds
       * @return this builder with {@code directoryIds} set in content
       */
      public Builder directoryIds(String... directoryIds) {
         // Duplicate IDs collapse into one entry, and the order in the array follows the HashSet,
         // not the order of the arguments.
         return directoryIds(new HashSet<String>(Arrays.asList(directoryIds)));
      }
      
      /**
       * Default Domain to login at vCenter
       * 
       * @param defaultDomain
       *    defaultDomain
       * @return this builder with {@code defaultDomain} set in content
       */
      public Builder defaultDomain(String defaultDomain) {
    	 jsonFields.put("defaultDomain", defaultDomain);
         return this;
      }
      
      private JSONObject getJsonFields() {
    	  return jsonFields;
      }
      
      /*
       * Builds the {@link SyncClientConfig} based on the content set in this builder
       * 
       * @return an Directory Sync Client Config created from the data in this builder
       */
      public SyncClientConfig build() {
         try {
            return new SyncClientConfig(jsonFields); 
         }  catch (BrokerException be) {
            // The checked BrokerException becomes an unchecked IllegalArgumentException, with the
            // original kept as the cause.
            throw new IllegalArgumentException(be.getLocalizedMessage(), be);
         }
      }
      
      /**
       * Expose the build function of {@link SyncClientConfig} that may throw a {@link BrokerException}
       * 
       * @return an Sync Client Config created from the data in this builder
       * @throws BrokerException Exception thrown if the builder cannot create Sync Client Config
       */
      public SyncClientConfig buildWithException() throws BrokerException {
         return new SyncClientConfig(jsonFields); 
      }
   }
   
   /**
    * Constructs SyncClientConfig from a specified JSON object.
    * 
    * @param json
    *    JSON object to use for SyncClientConfig
    * @throws BrokerException 
    */
   private SyncClientConfig(JSONObject json)
      throws BrokerException {      
	  this.clientId = ApiRequest.getFieldAsString(json, "clientId");
	  // The IDs are copied into a new HashSet, so later changes to the JSON array do not affect
	  // this object.
	  this.directoryIds = new HashSet<String>(ApiRequest.getFieldAsStringList(json, "directoryIds"));
	  this.defaultDomain = ApiRequest.getFieldAsString(json, "defaultDomain");
   }
   
   /**
    * Gets the Sync Client's Client ID
    * @return
    *    clientId
    */
   public String getClientId() {
      return clientId;
   }
   
   /**
    * Gets the Directory IDs
    * @return
    *    directoryIds
    */
   public Set<String> getDirectoryIds() {
      return directoryIds;
   }
   
   /**
    * Gets the Default Domain to login at vCenter
    * @return
    *    defaultDomain
    */
   public String getDefaultDomain() {
      return defaultDomain;
   }
   
   /**
    * Translates an {@link SyncClientConfig} type object into JSONObject
    * 
    * @return JSONObject representation of this type
    */
   public JSONObject toJSONObject() {
	   // All three fields are always written, so a null defaultDomain appears as an explicit JSON
	   // null.
	   return new SyncClientConfig.Builder(clientId)
			   .directoryIds(directoryIds.toArray(new String[0]))
			   .defaultDomain(defaultDomain)
			   .getJsonFields();
   }
   
}
