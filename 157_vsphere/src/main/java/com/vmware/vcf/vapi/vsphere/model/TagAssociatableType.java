/*
 * Maps each kind of object that can carry a tag to the string used for it on the wire. Gson
 * converts between the two through the nested adapter, which writes getValue() and reads back
 * through fromValue().
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public enum TagAssociatableType {

    FOLDER("Folder"),
    CLUSTER("ClusterComputeResource"),
    DATACENTER("Datacenter"),
    DATASTORE("Datastore"),
    DATASTORE_CLUSTER("StoragePod"),
    DVS_PORTGROUP("DistributedVirtualPortgroup"),
    DISTRIBUTED_VSWITCH("DistributedVirtualSwitch"),
    HOST("HostSystem"),
    CONTENT_LIBRARY("Library"),
    CONTENT_LIBRARY_ITEM("com.vmware.content.library.Item"),
    NETWORK("HostNetwork"),
    RESOURCE_POOL("ResourcePool"),
    VAPP("VirtualApp"),
    VM("VirtualMachine");


    /**
     * Wire string, which can differ from the constant name, for example DATASTORE_CLUSTER holds
     * "StoragePod".
     */
    private String value;

    TagAssociatableType(String value) {
        this.value = value;
    }

    /**
     * Get value
     *
     * @return value
     **/
    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        // Returns the wire string, not the constant name, so VM prints as "VirtualMachine".
        return String.valueOf(value);
    }

    /**
     * Convert the given value to an instance of TagAssociatableType
     *
     * @param text String value
     * @return TagAssociatableType enum, or null if no constant matches
     */
    public static TagAssociatableType fromValue(String text) {
        // A linear scan over every constant; the first match is returned.
        for (TagAssociatableType b : TagAssociatableType.values()) {
            // The match is exact and case-sensitive, so "virtualmachine" finds nothing; a null
            // text never matches, because equals(null) is false.
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        // Unknown strings yield null instead of an exception, so callers must check the result.
        return null;
    }

    public static class Adapter extends TypeAdapter<TagAssociatableType> {

        @Override
        public void write(final JsonWriter jsonWriter, final TagAssociatableType enumeration) throws IOException {

            // Writes the wire string, for example HOST becomes "HostSystem".
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public TagAssociatableType read(final JsonReader jsonReader) throws IOException {

            String value = jsonReader.nextString();
            // An unrecognized string from the server becomes a null field value rather than a
            // parse failure.
            return TagAssociatableType.fromValue(String.valueOf(value));
        }
    }
}
