package com.vmware.vcenter.trustmanagement.authbroker;

import com.vmware.vcenter.identity.ProvidersTypes.Capability;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import net.minidev.json.JSONArray;
import net.minidev.json.JSONObject;

/**
 * This Ruleset Manager enum represents supported rulesets.
 * 
 */
public enum Ruleset {

   /**
    * Federation Access Policy ruleset.
    */
   FEDERATION_ACCESS("federation-access-policy", "Default access policy for broker-based federation logins", "APP_ACCESS") {

      // Only FEDERATION_ACCESS overrides this method, so it is the only constant whose getJson
      // adds rules.
      @Override
      protected JSONObject buildRulesetJson(JSONObject baseJson) {
         return buildFedAccessJson(baseJson);
      }

   },

   /**
    * A security group capability ruleset that allows configuration of identity providers.
    */
   CONFIGURE_IDP("00000000-0000-0000-0000-100000000000", "configure-idp"),

   /**
    * A security group capability ruleset that allows viewing of identity providers.
    */
   VIEW_IDP("00000000-0000-0000-0000-200000000000", "view-idp"),

   /**
    * A security group capability ruleset that allows pushing of usergroups to vSphere.
    */
   USERGROUP_PUSH("00000000-0000-0000-0000-300000000000", "usergroup-push"),

   /**
    * A non-existent capability ruleset.
    */
   NONE("none", "Non-existent ruleset", "NONE");

   /**
    * The field is named id, but it is set only for rulesets built with the two-argument
    * constructor; isPredefined depends on exactly that.
    */
   private final String id;
   private final String name;
   private final String description;
   private final String tag;

   /**
    * Holds {@link Ruleset} mappings to their capabilities.
    */
   private static final AtomicReference<Map<Capability.Values, Ruleset>> rulesetMappings = new AtomicReference<>(null);

   /**
    * This constructor is for rulesets that are not predefined: the id stays null, so getJson
    * builds their JSON.
    */
   private Ruleset(String name, String description, String tag) {
      this.id = null;
      this.name = name;
      this.description = description;
      this.tag = tag;
   }

   /**
    * This constructor is for predefined rulesets: they have an id but no description or tag, and
    * getJson returns null for them.
    */
   private Ruleset(String id, String name) {
      this.id = id;
      this.name = name;
      this.description = null;
      this.tag = null;
   }

   /**
    * Returns this ruleset's ID.
    * @return
    *    The ruleset ID.
    */
   public String getId() {
      return id;
   }

   /**
    * Whether or not this is a predefined ruleset.
    * @return
    *    {@code true} if predefined and {@code false} otherwise.
    */
   public boolean isPredefined() {
      return (id != null);
   }

   /**
    * Returns this ruleset's name.
    * @return
    *    The ruleset name.
    */
   public String getName() {
      return name;
   }

   /**
    * Returns this ruleset's description.
    * @return
    *    The ruleset description.
    */
   public String getDescription() {
      return description;
   }

   /**
    * Returns this ruleset's tag.
    * @return
    *    The ruleset tag.
    */
   public String getTag() {
      return tag;
   }

   /**
    * Returns the appropriate JSON that can be sent to PAP to add this ruleset in persistence.
    * @note
    *    This should only be called on non-predefined rulesets.
    * @return
    *    A JSON that can be sent to PAP to add this ruleset.
    */
   public JSONObject getJson() {
      // Predefined rulesets already exist under a fixed id, so no JSON is produced for them here.
      if (isPredefined()) {
         return null;
      }

      // Fill in general PAP ruleset fields
      JSONObject ruleset = new JSONObject()
         .appendField("name", name)
         .appendField("description", description)
         .appendField("tag", tag);
      return buildRulesetJson(ruleset);
   }

   /**
    * Builds this non-predefined type's ruleset JSON by adding its rules.
    * @param baseJson
    *    The base ruleset JSON to which all the fields/rules specific to this type are added.
    * @return
    *    The default ruleset JSON that can be sent off to PAP.
    */
   protected JSONObject buildRulesetJson(JSONObject baseJson) {
      // Should be overriden by non-predefined rulesets.
      return baseJson;
   }

   /**
    * Builds a federation access policy ruleset.
    * @param baseJson
    *    The base ruleset JSON to which all the fields/rules specific to this type are added.
    * @return
    *    The federation access policy ruleset JSON with all the information needed to be sent off to PAP.
    */
   protected static JSONObject buildFedAccessJson(JSONObject baseJson) {
      // Rule
      JSONObject rule = new JSONObject()
         .appendField("resources", new JSONArray().appendElement("vrn:fed:*"))
         .appendField("actions", new JSONArray().appendElement("*"));

      // Conditions. Pick defaults that allow anyone from anywhere to login with anything.
      JSONObject condition = new JSONObject()
         .appendField("fed:deviceType", new JSONArray().appendElement("ANY"))
         .appendField("fed:orgNetworkId", new JSONArray().appendElement("00000000-0000-0000-0000-000000000000"));
      // All conditions sit under a single "Equals" operator.
      rule.put("conditions", new JSONObject().appendField("Equals", condition));

      // Advice - Do not add an auth chain yet. There may be 0 identity providers available for federation access.

      // NOTE: The auth-chaining advice will be added as identity providers are added to this policy.

      // Add all the relevant fields.
      baseJson.put("rules", new JSONArray().appendElement(rule));
      // The ruleset starts out disabled because it has no auth chain yet; adding the first chain
      // enables it, and removing the last chain disables it again.
      baseJson.put("disabled", Boolean.TRUE); // disabled until we add a valid chain
      return baseJson;
   }

   /**
    * Returns the {@link Ruleset} associated with this capability. Used to load the server-side ruleset.
    * @param capability
    *    A capability.
    * @return
    *    The ruleset associated with the capability or {@link #NONE} if no ruleset is associated with the capability.
    */
   static public Ruleset fromCapability(Capability capability) {
      // Capabilities with no entry in the map fall back to NONE. A null capability throws
      // NullPointerException.
      Map<Capability.Values, Ruleset> mappings = getRulesetMappings();
      return mappings.getOrDefault(capability.getEnumValue(), Ruleset.NONE);
   }

   /**
    * Returns the {@link Ruleset}s associated with the specified capabilities.
    * @param capabilities
    *    A set of capabilities to determine the rulesets for.
    * @return
    *    The set of rulesets associated with the capabilities. Capabilities that don't have
    *    an associated ruleset contribute {@link #NONE}.
    */
   static public Set<Ruleset> fromCapabilities(Collection<Capability> capabilities) {
      // EnumSet removes duplicates, so several capabilities without a ruleset add NONE only once.
      Set<Ruleset> rulesets = EnumSet.noneOf(Ruleset.class);
      if (capabilities == null) {
         return rulesets;
      }
      for (Capability capability : capabilities) {
         rulesets.add(Ruleset.fromCapability(capability));
      }
      return rulesets;
   }

   /**
    * The rulesets are sorted by enum declaration order, not by name. For example, prefix "g" with
    * {VIEW_IDP, CONFIGURE_IDP} gives "g-configure-idp-view-idp". An empty set returns just the
    * prefix.
    */
   static public String generateIdentifier(String prefix, Set<Ruleset> rulesets) {
      // Create trusted user group ID of form <prefix>-<name1>-<name2>-<etc.>
      // Sort the names of the capabilities, so that the ID is always the same for the same input.
      List<Ruleset> sortedList = new LinkedList<>(rulesets);
      Collections.sort(sortedList);
      StringBuilder sb = new StringBuilder(prefix);
      for (Ruleset ruleset : sortedList) {
         sb.append("-").append(ruleset.getName());
      }
      return sb.toString();
   }

   /**
    * Adds an auth chain for the specified auth type to the specified federation access policy ruleset JSON.
    * @param rulesetJson
    *    The federation access policy ruleset JSON to add the auth chain to. Assumed to contain only 1 rule containing
    *    advice for auth-chaining as built by {@link #buildFedAccessJson}. The advice option may not exist.
    * @param authType
    *    The authn type to add to the auth chain.
    */
   static public void addFedAccessAuthChain(JSONObject rulesetJson, AuthType authType) {
      if (rulesetJson == null) {
         throw new IllegalArgumentException("Specified ruleset JSON is null");
      }
      if (authType == null) {
         throw new IllegalArgumentException("Specified AuthType is null");
      }

      // This changes the caller's JSON in place; if the first rule is missing or malformed, it
      // throws IllegalArgumentException.
      JSONObject ruleJson = getFirstRuleFromRuleset(rulesetJson);
      JSONObject authTypeJson = new JSONObject()
            .appendField("authTypeId", authType.getAuthTypeUuid())
            .appendField("owner", "THIRDPARTY");

      // An advice that exists but has no usable "fed:authChaining" throws instead of being
      // replaced.
      if (ruleJson.get("advice") instanceof JSONObject) {
         JSONObject authChain = getFirstAuthChainFromAdvice((JSONObject) ruleJson.get("advice"));
         if (authChain.get("chain") instanceof JSONArray) {
            JSONArray chainArray = (JSONArray) authChain.get("chain");
            // Check for existing idp
            boolean alreadyExists = false;
            for (Object chainObj : chainArray) {
               // The UUID is compared without regard to case, so two IDs that differ only in case
               // count as the same entry. Chain entries with no String authTypeId never match.
               if (authType.getAuthTypeUuid().equalsIgnoreCase(getAuthTypeIdFromChainObject(chainObj))) {
                  alreadyExists = true;
                  break;
               }
            }
            if (!alreadyExists) {
               // Add the auth type to the end of the chain if it does not already exist.
               chainArray.appendElement(authTypeJson);
            }
         } else {
            // Create a new chain with a single element
            authChain.put("chain", new JSONArray().appendElement(authTypeJson));
         }
      } else {
         // Currently, no idp's added. Add the first IDP to chain.
         ruleJson.put("advice", new JSONObject()
               .appendField("fed:action", "AUTH")
               .appendField("fed:ttl", 14400) // 4 hours
               .appendField("fed:authChaining",
               new JSONArray().appendElement(
               new JSONObject().appendField(
               "chain", new JSONArray().appendElement(authTypeJson))))
         );
         // Enable the ruleset now that it is valid
         rulesetJson.put("disabled", Boolean.FALSE);
      }
   }

   /**
    * Removes an auth chain for the specified auth type from specified federation access policy ruleset JSON.
    * @param rulesetJson
    *    The federation access policy ruleset JSON to remove the auth chain from. Assumed to contain only 1 rule containing
    *    advice for auth-chaining as built by {@link #buildFedAccessJson}.
    * @param authType
    *    The authn type to remove from the auth chain.
    */
   static public void removeFedAccessAuthChain(JSONObject rulesetJson, AuthType authType) {
      if (rulesetJson == null) {
         throw new IllegalArgumentException("Specified ruleset JSON is null");
      }
      if (authType == null) {
         throw new IllegalArgumentException("Specified AuthType is null");
      }

      // If the ruleset has no advice, or its first auth chain has no "chain" array, the call
      // leaves everything as it is.
      JSONObject ruleJson = getFirstRuleFromRuleset(rulesetJson);

      if (ruleJson.get("advice") instanceof JSONObject) {
         JSONObject authChain = getFirstAuthChainFromAdvice((JSONObject) ruleJson.get("advice"));
         if (authChain.get("chain") instanceof JSONArray) {
            JSONArray chainArray = (JSONArray) authChain.get("chain");
            // Attempt to remove if in chain
            Iterator<Object> iter = chainArray.iterator();
            while (iter.hasNext()) {
               // Remove all instances of it if it's there (not supposed to be though)
               if (authType.getAuthTypeUuid().equalsIgnoreCase(getAuthTypeIdFromChainObject(iter.next()))) {
                  iter.remove();
               }
            }
            // Make sure fed access ruleset is now disabled if chain is now empty
            if (chainArray.isEmpty()) {
               // When the chain becomes empty, the whole advice is removed, so the next add goes
               // through the create branch and enables the ruleset again.
               ruleJson.remove("advice");
               rulesetJson.put("disabled", Boolean.TRUE);
            }
         }
      }
   }

   /**
    * Creates a copy of the specified ruleset JSON object.
    * @param rulesetJson
    *    The ruleset JSON to copy.
    * @return
    *    A copy of the specified ruleset JSON or {@code null} if {@code rulesetJson} was {@code null}.
    */
   static public JSONObject copyRulesetJson(JSONObject rulesetJson) {
      if (rulesetJson == null) {
         return null;
      }
      // This is a shallow copy of the top level; only "rules" is copied deeply, so other nested
      // values are still shared with the source.
      JSONObject newRuleset = new JSONObject(rulesetJson);
      // Need to deep copy the "rules"
      if (rulesetJson.containsKey("rules")) {
         newRuleset.put("rules", deepCopyJson(rulesetJson.get("rules")));
      }
      return newRuleset;
   }

   /**
    * Gets the first rule's JSON from the specified ruleset JSON.
    * @param rulesetJson
    *    The ruleset JSON containing at least one or more rules.
    * @return
    *    The rule JSON of the ruleset's first rule.
    */
   private static JSONObject getFirstRuleFromRuleset(JSONObject rulesetJson) {
      if (!(rulesetJson.get("rules") instanceof JSONArray)) {
         throw new IllegalArgumentException("Specified ruleset JSON does not contain any rules");
      }
      JSONArray rulesArray = (JSONArray) rulesetJson.get("rules");
      if (rulesArray.isEmpty() || !(rulesArray.get(0) instanceof JSONObject)) {
         throw new IllegalArgumentException("Specified ruleset JSON does not contain its first rule in the proper format");
      }
      return (JSONObject) rulesArray.get(0);
   }

   /**
    * Gets the first auth chain's JSON from the specified advice JSON.
    * @param adviceJson
    *    The advice JSON containing at least one or more auth chains.
    * @return
    *    The auth chain JSON of the advice's first auth chain.
    */
   private static JSONObject getFirstAuthChainFromAdvice(JSONObject adviceJson) {
      if (!(adviceJson.get("fed:authChaining") instanceof JSONArray)) {
         throw new IllegalArgumentException("Specified advice JSON does not contain auth chains");
      }
      JSONArray authChains = (JSONArray) adviceJson.get("fed:authChaining");
      if (authChains.isEmpty() || !(authChains.get(0) instanceof JSONObject)) {
         throw new IllegalArgumentException("Specified advice JSON does not contain its first auth chain in the proper format");
      }
      return (JSONObject) authChains.get(0);
   }

   /**
    * Gets the authTypeId (if specified) from a specific auth chain object JSON.
    * @param chainObj
    *    The object from a JSONArray specified as "chain"
    *    in an auth chaining object ("fed:authChaining").
    * @return
    *    The "authTypeId" field if it is specified and {@code null} otherwise.
    */
   private static String getAuthTypeIdFromChainObject(Object chainObj) {
      if (chainObj instanceof JSONObject) {
         JSONObject chainJson = (JSONObject) chainObj;
         if (chainJson.get("authTypeId") instanceof String) {
            return chainJson.getAsString("authTypeId");
         }
      }
      // Returning null means such entries never match in the case-insensitive comparisons.
      return null; // Will return null if authTypeId not properly provided; this is okay.
   }

   /**
    * Performs a simple deep copy of JSON objects.
    * @param json
    *    The JSON object to deep copy.
    * @return
    *    A deep copy of the specified JSON object. The data type of the origial object is getting lost...
    */
   private static Object deepCopyJson(Object json) {
      // Only JSONArray and JSONObject are rebuilt; every other value, such as a String, Number or
      // other collection, is returned as the same instance.
      if (json instanceof JSONArray) {
         JSONArray newJsonArray = new JSONArray();
         for (Object arrObj : (JSONArray) json) {
            newJsonArray.appendElement(deepCopyJson(arrObj));
         }
         return newJsonArray;
      } else if (json instanceof JSONObject) {
         JSONObject newJsonObject = new JSONObject();
         for (Map.Entry<String, Object> jsonEntry : ((JSONObject)json).entrySet()) {
            newJsonObject.appendField(jsonEntry.getKey(), deepCopyJson(jsonEntry.getValue()));
         }
         return newJsonObject;
      }
      return json;
   }

   /**
    * Returns the valid PAP capability to ruleset mappings. On the first invocation, fills out the mappings.
    * From then on, returns the pre-filled in mappings.
    * @return
    *    A capability to ruleset mapping.
    */
   private static Map<Capability.Values, Ruleset> getRulesetMappings() {
      // Two threads may both build the map at the same time; compareAndSet keeps only the first
      // one stored, and both threads return that stored map.
      if (rulesetMappings.get() == null) {
         Map<Capability.Values, Ruleset> mappings = new EnumMap<>(Capability.Values.class);
         mappings.put(Capability.Values.CONFIGURE_IDP, CONFIGURE_IDP);
         mappings.put(Capability.Values.VIEW_IDP, VIEW_IDP);
         mappings.put(Capability.Values.USERGROUP_PUSH, USERGROUP_PUSH);
         // OAUTH2_LOGIN is mapped to NONE on purpose, which gives the same result as leaving it
         // out of the map.
         mappings.put(Capability.Values.OAUTH2_LOGIN, NONE);
         rulesetMappings.compareAndSet(null, mappings);
      }
      return rulesetMappings.get();
   }

}
