/*
 * Turns a JSON object whose keys identify neighbors into a list of neighbor records. The
 * JsonAdapter annotation makes Gson send every deserialization of this type to the nested
 * deserializer. That deserializer walks the top-level entries in order, passes each key and value
 * to the per-neighbor parser and wraps the results in a new list holder. The parser copies the key
 * into hostForeign and picks out four fields by case-insensitive name, skipping any other keys. A
 * value that is not an object aborts the whole parse.
 */
package com.vmware.vcf.common.nsxt.cli.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.JsonAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.extern.slf4j.Slf4j;

@Data
@JsonAdapter(NsxtEdgeBgpNeighborsList.GsonBgpNeighborTypeAdapter.class)
@Slf4j
public class NsxtEdgeBgpNeighborsList {
    private List<NsxtEdgeBgpNeighbor> neighbors;

    public static class GsonBgpNeighborTypeAdapter implements JsonDeserializer<NsxtEdgeBgpNeighborsList> {
        @Override
        public NsxtEdgeBgpNeighborsList deserialize(JsonElement jsonElement, Type type,
                                                    JsonDeserializationContext jsonDeserializationContext)
                throws JsonParseException {

            // Gson throws IllegalStateException here if the root is not an object; an empty object
            // yields an empty list rather than null.
            JsonObject json = jsonElement.getAsJsonObject();
            List<NsxtEdgeBgpNeighbor> neighbors = new ArrayList<>();
            // each entry is one neighbor, with its IP used as a key in the Json
            for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                NsxtEdgeBgpNeighbor neighbor = parseNeighborJsonElement(entry.getKey(), entry.getValue());
                neighbors.add(neighbor);
            }
            NsxtEdgeBgpNeighborsList result = new NsxtEdgeBgpNeighborsList();
            result.setNeighbors(neighbors);

            return result;
        }

        /**
         * The key is passed in separately because the neighbor's own object does not carry it; the
         * key is stored as hostForeign.
         */
        private NsxtEdgeBgpNeighbor parseNeighborJsonElement(String hostForeign, JsonElement jsonElement)
                throws JsonParseException {
            if (jsonElement.isJsonObject()) {
                JsonObject object = jsonElement.getAsJsonObject();
                NsxtEdgeBgpNeighbor nsxtEdgeBgpNeighbor = new NsxtEdgeBgpNeighbor();
                for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                    nsxtEdgeBgpNeighbor.setHostForeign(hostForeign);
                    // Matching ignores case, so keys such as "BGPSTATE" or "bgpstate" also set the
                    // state; a key that matches none of the four names is ignored.
                    if ("bgpState".equalsIgnoreCase(entry.getKey())) {
                        String bgpState = entry.getValue().getAsString();
                        nsxtEdgeBgpNeighbor.setBgpState(bgpState);
                    } else if ("localRouterId".equalsIgnoreCase(entry.getKey())) {
                        String hostLocal = entry.getValue().getAsString();
                        nsxtEdgeBgpNeighbor.setHostLocal(hostLocal);
                    } else if ("localAs".equalsIgnoreCase(entry.getKey())) {
                        // getAsLong parses numeric strings too, so "65001" becomes 65001, but a
                        // non-numeric value throws instead of being skipped.
                        Long localAs = entry.getValue().getAsLong();
                        nsxtEdgeBgpNeighbor.setLocalAs(localAs);
                    } else if ("remoteAs".equalsIgnoreCase(entry.getKey())) {
                        Long remoteAs = entry.getValue().getAsLong();
                        nsxtEdgeBgpNeighbor.setRemoteAs(remoteAs);
                    }
                }
                return nsxtEdgeBgpNeighbor;
            } else {
                // A single malformed neighbor fails the whole list, so no partial result is
                // returned.
                throw new JsonParseException("Wrong element type.");
            }
        }
    }
}
