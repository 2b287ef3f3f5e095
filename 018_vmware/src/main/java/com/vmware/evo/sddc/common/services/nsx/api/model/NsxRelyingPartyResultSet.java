/*
 * Maps a JSON response whose "results" array holds relying-party entries into one array field.
 * Unknown top-level keys are ignored during parsing, and Lombok supplies the builder, accessors,
 * equality and toString.
 */
package com.vmware.evo.sddc.common.services.nsx.api.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Builder
@Getter
@Setter
@ToString
@SuppressWarnings("java:S1104")
@EqualsAndHashCode
@JsonIgnoreProperties(ignoreUnknown = true)
public class NsxRelyingPartyResultSet {

    @JsonProperty(value = "results")
    private NsxRelyingPartyInfo[] nsxRelyingPartyInfos;
}
