/*
 * Models a directory with an optional id, a name and a set of domain names. In its JSON form,
 * domains are an array of objects that each carry a "name" field. `Builder` writes fields into a
 * `JSONObject`, and the private constructor validates and reads them back through `ApiRequest`'s
 * field helpers. `toJSONObject` rebuilds the JSON through a fresh `Builder`.
 */
package com.vmware.vcenter.trustmanagement.authbroker;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.minidev.json.JSONArray;
import net.minidev.json.JSONObject;

public class DirectoryConfig {

    private final String id;
    private final String name;
    private final Set<String> domains;

    public static class Builder {
        private final JSONObject jsonFields;

        /**
         * The caller's object itself is kept and written to by the setters, and null starts from
         * an empty object.
         */
        public Builder(JSONObject jsonInput) {
            jsonFields = jsonInput != null ? jsonInput : new JSONObject();
        }

        public Builder() {
            this(null);
        }

        public Builder id(String id) {
            jsonFields.put(ApiRequest.ID_KEY, id);
            return this;
        }

        public Builder name(String name) {
            jsonFields.put(ApiRequest.NAME_KEY, name);
            return this;
        }

        /**
         * Each domain becomes an object with a "name" field: {"a.com"} gives [{"name":"a.com"}].
         * Each call replaces any earlier domains array, and a null set throws
         * `NullPointerException` in the loop.
         */
        public Builder domains(Set<String> domains) {
            JSONArray domainsArray = new JSONArray();
            for (String domain : domains) {
                domainsArray.appendElement(new JSONObject().appendField(ApiRequest.NAME_KEY, domain));
            }
            jsonFields.put(ApiRequest.DOMAINS_KEY, domainsArray);
            return this;
        }

        /**
         * Going through a `HashSet` collapses duplicates and drops argument order, so
         * `domains("a", "a", "b")` yields two entries.
         */
        public Builder domains(String ... domains) {
            return domains(new HashSet<>(Arrays.asList(domains)));
        }

        private JSONObject getJsonFields() {
            return jsonFields;
        }

        public DirectoryConfig build() {
            try {
                return new DirectoryConfig(jsonFields);
            } catch (BrokerException be) {
                throw new IllegalArgumentException(be.getLocalizedMessage(), be);
            }
        }

        public DirectoryConfig buildWithException() throws BrokerException {
            return new DirectoryConfig(jsonFields);
        }
    }

    private DirectoryConfig(JSONObject json) throws BrokerException {
        this.name = ApiRequest.getFieldAsString(json, ApiRequest.NAME_KEY);
        this.domains = getDomainsFromJSON(json);
        // Name and domains are required, but the id is optional and stays null when it is absent
        // or not a string.
        this.id = (json.get(ApiRequest.ID_KEY) instanceof String) ?
                ApiRequest.getFieldAsString(json, ApiRequest.ID_KEY) : null;
    }

    /**
     * Every array element must be a JSON object holding a string "name", or `BrokerException` is
     * thrown. An empty array gives an empty set, and repeated names collapse to one entry.
     */
    private Set<String> getDomainsFromJSON(JSONObject json) throws BrokerException {
        Set<String> directoryDomains = new HashSet<>();
        for (Object domain: ApiRequest.getFieldAsJsonArray(json, ApiRequest.DOMAINS_KEY)) {
            if (!(domain instanceof JSONObject)) {
                throw new BrokerException(String.format("Unexpected type in JSON array object: %s", domain));
            }
            String domainName = ApiRequest.getFieldAsString((JSONObject) domain, ApiRequest.NAME_KEY);
            directoryDomains.add(domainName);
        }
        return directoryDomains;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Set<String> getDomains() {
        return domains;
    }

    /**
     * The id is left out when null, so the output can be passed back into `Builder(JSONObject)`.
     * Domain order follows the set's iteration order.
     */
    public JSONObject toJSONObject() {
        Builder builder = new Builder().name(name).domains(domains);
        if (id != null) {
            builder.id(id);
        }
        return builder.getJsonFields();
    }
}
