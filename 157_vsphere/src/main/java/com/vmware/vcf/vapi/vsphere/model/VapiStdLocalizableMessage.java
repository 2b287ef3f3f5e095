/*
 * One localizable message from an error reply, holding an id, a default text, argument strings and
 * a localized text, with keys named for Gson.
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
public class VapiStdLocalizableMessage {

    /**
     * The list keeps the order of the reply's args array.
     */
    @SerializedName(("args"))
    List<String> args;

    /**
     * Only this field's key differs from its field name.
     */
    @SerializedName("default_message")
    String defaultMessage;

    @SerializedName("id")
    String id;

    @SerializedName("localized")
    String localized;

}
