package com.vmware.vcenter.trustmanagement.authbroker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minidev.json.JSONArray;
import net.minidev.json.JSONObject;

/**
 * Represents the definition of the VMware vCenter Identity Provider configuration required for 
 * creating or updating a VMware vCenter Identity Provider.
 * 
 */
public class IdentityProviderConfig  {
   private final String idpId;
   private final String idpName;

   private final String clientId;
   private final String clientSecret;
   private final String configurationUrl;
   private final Set<String> directorySet;
   private final List<AuthType> authTypeList;
   
   /**
    * A builder for this type version of {@link IdentityProviderConfig}.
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
         // The builder keeps the caller's JSON object itself, so every setter below writes into
         // that object and the caller sees the changes.
         jsonFields = jsonInput != null ? jsonInput : new JSONObject();
      }

      /**
       * Constructs a builder with empty content.
       */
      public Builder() {
         this(null);
      }
      
      /**
       * Persistence ID to be set in content
       * 
       * @param idpId
       *    idpId
       * @return this builder with {@code idpId} set in content
       */
      public Builder idpId(String idpId) {
         // A null idpId is stored as a JSON null; the constructor then treats it as absent because
         // it is not a String.
         jsonFields.put("idpId", idpId);
         return this;
      }
      
      /**
       * Provider Name
       * 
       * @param idpName
       *    idpName
       * @return this builder with {@code idpName} set in content
       */
      public Builder idpName(String idpName) {
         jsonFields.put("idpName", idpName);
         return this;
      }
      
      /**
       * Client ID
       * 
       * @param clientId
       *    clientId
       * @return this builder with {@code clientId} set in content
       */
      public Builder clientId(String clientId) {
         jsonFields.put("clientId", clientId);
         return this;
      }
      
      /**
       * Client Secret
       * 
       * @param clientSecret
       *    clientSecret
       * @return this builder with {@code clientSecret} set in content
       */
      public Builder clientSecret(String clientSecret) {
         jsonFields.put("clientSecret", clientSecret);
         return this;
      }
      
      /**
       * Configuration Url
       * 
       * @param configurationUrl
       *    configurationUrl
       * @return this builder with {@code configurationUrl} set in content
       */
      public Builder configurationUrl(String configurationUrl) {
         jsonFields.put("configurationUrl", configurationUrl);
         return this;
      }
      
      /**
       * Directory Set/List
       * 
       * @param directorySet
       *    directorySet
       * @return this builder with {@code directorySet} set in content
       */
      public Builder directorySet(Set<String> directorySet) {
    	  // Setting the directories replaces any earlier list, and the set's iteration order
    	  // decides the array order.
    	  JSONArray jsonDirectorySet = new JSONArray();
          // A null set throws NullPointerException here.
          for(String directoryId : directorySet) {
             jsonDirectorySet.appendElement(directoryId);
          }
         // The builder method is named directorySet, but the JSON key is "directoryList", which is
         // the key the constructor reads back.
         jsonFields.put("directoryList", jsonDirectorySet);
         return this;
      }
      
      /*
       * Directory Set/List
       * 
       * @param directories
       *    directories
       * @return this builder with {@code directorySet} set in content
       */
      public Builder directorySet(String... directories) {
         // Duplicate directory names collapse into one entry once they go into the HashSet.
         return directorySet(new HashSet<String>(Arrays.asList(directories)));
      }
      
      /**
       * AuthType List
       * 
       * @param authTypes
       *    authTypes
       * @return this builder with {@code authTypeList} set in content
       */
      public Builder authTypeList(List<AuthType> authTypes) {
    	  // Setting the auth types replaces any earlier array; each element is stored as that
    	  // AuthType's own JSON form.
    	  JSONArray jsonAuthTypes = new JSONArray();
          // A null list, or a null element in it, throws NullPointerException here.
          for(AuthType authType : authTypes) {
             jsonAuthTypes.appendElement(authType.toJSONObject());
          }
         jsonFields.put("authTypeList", jsonAuthTypes);
         return this;
      }
      
      /*
       * AuthType List
       * 
       * @param authTypes
       *    authTypes
       * @return this builder with {@code authTypeList} set in content
       */
      public Builder authTypeList(AuthType... authTypes) {
    	  // Arrays.asList keeps both the order of the arguments and any duplicates.
    	  return authTypeList(Arrays.asList(authTypes));
      }
      
      /**
       * This is private to the builder, so only the enclosing class's toJSONObject can take the
       * raw JSON from here.
       */
      private JSONObject getJsonFields() {
    	  return jsonFields;
      }
      
      /*
       * Builds the {@link IdentityProviderConfig} based on the content set in this builder
       * 
       * @return an Identity Provider Config created from the data in this builder
       */
      public IdentityProviderConfig build() {
         // This converts the checked BrokerException into an unchecked IllegalArgumentException
         // and keeps the original as the cause.
         try {
            return new IdentityProviderConfig(jsonFields); 
         }  catch (BrokerException be) {
            throw new IllegalArgumentException(be.getLocalizedMessage(), be);
         }
      }
      
      /**
       * Expose the build function of {@link IdentityProviderConfig} that may throw a {@link BrokerException}
       * 
       * @return an Identity Provider Config created from the data in this builder
       * @throws BrokerException Exception thrown if the builder cannot create Identity Provider Config
       */
      public IdentityProviderConfig buildWithException() throws BrokerException {
         return new IdentityProviderConfig(jsonFields); 
      }
   }
   
   /**
    * Constructs IdentityProviderConfig from a specified JSON object.
    * 
    * @param json
    *    JSON object to use for IdentityProviderConfig
    * @throws BrokerException 
    */
   private IdentityProviderConfig(JSONObject json)
      throws BrokerException {
	  // Apart from idpId, every field is read through ApiRequest, so how missing or mistyped
	  // values are handled is left to that class.
	  this.idpName = ApiRequest.getFieldAsString(json, "idpName");
	  this.clientId = ApiRequest.getFieldAsString(json, "clientId");
	  this.clientSecret = ApiRequest.getFieldAsString(json, "clientSecret");
	  this.configurationUrl = ApiRequest.getFieldAsString(json, "configurationUrl");
	  // The list is copied into a new HashSet, so later changes to the JSON array do not reach
	  // this object.
	  this.directorySet = new HashSet<String>(ApiRequest.getFieldAsStringList(json, "directoryList"));
	  this.authTypeList = getAuthTypeListFromJSON(json);
	  
      // idpId is optional: any value that is not a String, including null or a number, leaves the
      // field null and raises no error.
      if(json.get("idpId") instanceof String) {
    	  this.idpId = ApiRequest.getFieldAsString(json, "idpId");
      }
      else {
     	  this.idpId = null; 
      }
   }
   
   /**
    * Gets the persistence ID to be set in content.
    * @return
    *    idpId
    */
   public String getIdpId() {
      return idpId;
   }
   
   /**
    * Gets the provider Name
    * @return
    *    idpName
    */
   public String getIdpName() {
      return idpName;
   }
   
   /**
    * Gets the client ID
    * @return
    *    clientId
    */
   public String getClientId() {
      return clientId;
   }
   
   /**
    * Gets the client Secret
    * @return
    *    clientSecret
    */
   public String getClientSecret() {
      return clientSecret;
   }
   
   /**
    * Gets the configuration URL
    * @return
    *    configurationUrl
    */
   public String getConfigurationUrl() {
      return configurationUrl;
   }
   
   /**
    * Gets the Directory Set
    * @return
    *    directorySet
    */
   public Set<String> getDirectorySet() {
      return directorySet;
   }
   
   /**
    * Gets the AuthType List
    * @return
    *    authTypeList
    */
   public List<AuthType> getAuthTypeList() {
      return authTypeList;
   }
   
   /**
    * Translates an {@link IdentityProviderConfig} type object into JSONObject
    * 
    * @return JSONObject representation of this type
    */
   public JSONObject toJSONObject() {
	   // The builder always writes the idpName, clientId, clientSecret, configurationUrl,
	   // directory and auth-type fields, even when they are null.
	   Builder builder = new Builder()
			   .idpName(idpName)
			   .clientId(clientId)
			   .clientSecret(clientSecret)
			   .configurationUrl(configurationUrl)
			   .directorySet(directorySet)
			   .authTypeList(authTypeList);
		// idpId is written only when it is set, so a config without one serializes with no "idpId"
		// key at all.
		if(idpId != null) {
			builder.idpId(idpId);
		}
	   
	   return builder.getJsonFields();
   }

   
   private List<AuthType> getAuthTypeListFromJSON(JSONObject json) throws BrokerException {
	   List<AuthType> authTypes = new ArrayList<AuthType>();
	   
       // Any entry in "authTypeList" that is not a JSON object stops the whole construction with
       // BrokerException; entries are never skipped.
       for (Object authTypeObject : ApiRequest.getFieldAsJsonArray(json, "authTypeList")) {
          if (authTypeObject instanceof JSONObject) {
         	 // Each entry goes through AuthType's checked build, so a malformed auth type also
         	 // fails with BrokerException.
         	 authTypes.add(new AuthType.Builder((JSONObject) authTypeObject).buildWithException());
          } else {
             throw new BrokerException(String.format("Unexpected type in JSON array object: %s", authTypeObject));
          }
       }
       
       return authTypes;
   }
}
