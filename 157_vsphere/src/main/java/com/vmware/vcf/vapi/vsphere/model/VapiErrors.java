/*
 * Error body from an API reply, holding an error type and its localizable messages; Gson
 * annotations set the field keys, while Jackson only ignores unknown keys.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@Setter
@EqualsAndHashCode
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VapiErrors {

    /**
     * Only the Gson annotation names the key error_type.
     */
    @SerializedName("error_type")
    String errorType;

    @SerializedName("messages")
    List<VapiStdLocalizableMessage> messages;

}
