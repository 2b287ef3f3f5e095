/*
 * Models how a source is connected; the only property, the connection type, maps to JSON through
 * Jackson's snake_case naming, so connectionType appears as connection_type.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class SourceConnection {

    public enum ConnectionType {
        /**
         * DIRECT is the only constant, so any other connection_type string cannot map to a value
         * of this enum.
         */
        DIRECT
    }

    private ConnectionType connectionType;

}
