/*
 * Lombok data holder for a certificate signing request's key settings, subject fields and subject
 * alternative names, rendered as pretty-printed JSON by toString.
 */
package com.vmware.evo.sddc.appliance.utilities.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Data
public class CertificateSigningRequestSpec {

    /**
     * Shared static Gson instance; Gson skips static fields by default, so it never appears in the
     * JSON output.
     */
    private static Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private String algorithm;
    private String keySize;
    private String commonName;
    private String organizationUnit;
    private String organizationName;
    private String localityName;
    private String stateName;
    private String countryName;
    private String emailAddress;
    private String[] sans;

    /**
     * To string string.
     *
     * @return the string
     */
    @Override
    public String toString() {
        return gson.toJson(this);
    }

}
