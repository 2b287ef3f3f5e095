/*
 * Turns JSON shaped as an object of CIDR keys, each mapped to an array of route objects, into a
 * list of NsxtEdgeNetwork entries. The @JsonAdapter annotation makes Gson call the nested
 * deserializer whenever this type is read, so callers just ask Gson for NsxtEdgeNetworkRoutesList.
 * deserialize walks the top-level entries, parseNetworkJsonElement builds each network's route
 * list, parseRouteJsonElement fills one route and parseNextHopsJsonElement fills its next hops. An
 * array or object in the wrong place raises JsonParseException, and no partial result is returned.
 */
package com.vmware.vcf.common.nsxt.cli.model;

import com.google.gson.JsonArray;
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

@Data
@JsonAdapter(NsxtEdgeNetworkRoutesList.GsonNsxtEdgeRouteTypeAdapter.class)
public class NsxtEdgeNetworkRoutesList {

    /**
     * Holds one entry per top-level key of the parsed JSON, in the order Gson's object yields
     * them.
     */
    private List<NsxtEdgeNetwork> networkRoutes;

    /**
     * Reads a JSON object keyed by network CIDR, each value being an array of routes.
     */
    public static class GsonNsxtEdgeRouteTypeAdapter implements JsonDeserializer<NsxtEdgeNetworkRoutesList> {

        @Override
        public NsxtEdgeNetworkRoutesList deserialize (final JsonElement jsonElement,
                                                      final Type type,
                                                      final JsonDeserializationContext jsonDeserializationContext)
                throws JsonParseException {
            // getAsJsonObject throws IllegalStateException when the root is not an object, for
            // example a bare array, so only the keyed form is accepted.
            JsonObject                json     = jsonElement.getAsJsonObject();
            List<NsxtEdgeNetwork>     networks = new ArrayList<>();
            for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                NsxtEdgeNetwork network = parseNetworkJsonElement( entry.getValue() );
                network.setCidr( entry.getKey() );
                networks.add( network );
            }
            // An empty root object {} still gives a result whose list is empty rather than null.
            NsxtEdgeNetworkRoutesList result = new NsxtEdgeNetworkRoutesList();
            result.setNetworkRoutes( networks );
            return result;
        }

        /**
         * Only arrays are accepted here, and a null or object value under any CIDR aborts the
         * whole parse because the exception propagates out of deserialize.
         */
        private NsxtEdgeNetwork parseNetworkJsonElement (final JsonElement jsonElement) {
            if (jsonElement.isJsonArray()) {
                JsonArray         array  = jsonElement.getAsJsonArray();
                List<NsxtEdgeRoute> routes = new ArrayList<>();

                NsxtEdgeNetwork nsxtEdgeNetwork = new NsxtEdgeNetwork();
                // The list is attached before the loop and filled through the getter, which
                // returns this same list, so every parsed route lands on this network.
                nsxtEdgeNetwork.setRoutes( routes );

                for (JsonElement element : array) {
                    NsxtEdgeRoute route = parseRouteJsonElement( element );
                    nsxtEdgeNetwork.getRoutes().add( route );
                }
                return nsxtEdgeNetwork;
            } else {
                throw new JsonParseException( "Wrong element type." );
            }
        }

        private NsxtEdgeRoute parseRouteJsonElement (final JsonElement jsonElement) {
            if (jsonElement.isJsonObject()) {
                JsonObject          object                   = jsonElement.getAsJsonObject();

                // The route starts with all fields null and only keys that are present set a
                // field, so a missing distance stays null rather than becoming 0.
                NsxtEdgeRoute nsxtEdgeRoute = new NsxtEdgeRoute();
                // Keys are compared ignoring case and unknown keys are skipped; if both "Metric"
                // and "metric" appear, the one met later wins.
                for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                    if ( "distance".equalsIgnoreCase( entry.getKey() )) {
                        // Gson's getAsInt also parses a numeric string, so "distance": "20" gives
                        // 20, while non-numeric text throws NumberFormatException.
                        Integer distance = entry.getValue().getAsInt();
                        nsxtEdgeRoute.setDistance( distance );
                    }
                    else if ( "metric".equalsIgnoreCase( entry.getKey() )) {
                        Integer metric = entry.getValue().getAsInt();
                        nsxtEdgeRoute.setMetric( metric );
                    }
                    else if ( "prefix".equalsIgnoreCase( entry.getKey() )) {
                        String prefix = entry.getValue().getAsString();
                        nsxtEdgeRoute.setPrefix( prefix );
                    }
                    else if ( "protocol".equalsIgnoreCase( entry.getKey() )) {
                        String protocol = entry.getValue().getAsString();
                        nsxtEdgeRoute.setProtocol( protocol );
                    }
                    else if ( "selected".equalsIgnoreCase( entry.getKey() )) {
                        // A non-boolean primitive is parsed from its text, so only "true" in any
                        // letter case gives true and any other string gives false.
                        Boolean selected = entry.getValue().getAsBoolean();
                        nsxtEdgeRoute.setSelected( selected );
                    }
                    else if ( "uptime".equalsIgnoreCase( entry.getKey() )) {
                        String uptime = entry.getValue().getAsString();
                        nsxtEdgeRoute.setUptime( uptime );
                    }
                    else if ( "nexthops".equalsIgnoreCase( entry.getKey() )) {
                        // Because the comparison ignores case, both "nexthops" and "nextHops"
                        // reach this branch.
                        List<NsxtEdgeRouteNextHop> nextHops = parseNextHopsJsonElement( entry.getValue() );
                        nsxtEdgeRoute.setNextHops( nextHops );
                    }
                }
                return nsxtEdgeRoute;
            } else {
                throw new JsonParseException( "Wrong element type." );
            }
        }

        /**
         * Builds a fresh list for each route, and an empty array gives an empty list.
         */
        private List<NsxtEdgeRouteNextHop> parseNextHopsJsonElement (final JsonElement jsonElement) {
            if (jsonElement.isJsonArray()) {
                JsonArray array = jsonElement.getAsJsonArray();
                List<NsxtEdgeRouteNextHop> nextHops = new ArrayList<>();
                for (JsonElement element : array) {
                    if ( element.isJsonObject() ) {
                        JsonObject object = element.getAsJsonObject();
                        NsxtEdgeRouteNextHop nextHop = new NsxtEdgeRouteNextHop();
                        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                            if ( "active".equalsIgnoreCase( entry.getKey() )) {
                                Boolean active = entry.getValue().getAsBoolean();
                                nextHop.setActive( active );
                            }
                            else if ( "afi".equalsIgnoreCase( entry.getKey() )) {
                                String afi = entry.getValue().getAsString();
                                nextHop.setAfi( afi );
                            }
                            else if ( "fib".equalsIgnoreCase( entry.getKey() )) {
                                Boolean fib = entry.getValue().getAsBoolean();
                                nextHop.setFib( fib );
                            }
                            else if ( "interfaceIndex".equalsIgnoreCase( entry.getKey() )) {
                                Integer interfaceIndex = entry.getValue().getAsInt();
                                nextHop.setInterfaceIndex( interfaceIndex );
                            }
                            else if ( "interfaceName".equalsIgnoreCase( entry.getKey() )) {
                                String interfaceName = entry.getValue().getAsString();
                                nextHop.setInterfaceName( interfaceName );
                            }
                            else if ( "ip".equalsIgnoreCase( entry.getKey() )) {
                                String ip = entry.getValue().getAsString();
                                nextHop.setIp( ip );
                            }
                        }
                        // A next-hop object with no recognised keys is still added, with every
                        // field null.
                        nextHops.add( nextHop );
                    } else {
                        throw new JsonParseException( "Wrong element type." );
                    }
                }
                return nextHops;
            }
            else {
                throw new JsonParseException( "Wrong element type." );
            }
        }

    }
}
