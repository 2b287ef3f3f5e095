package com.vmware.evo.sddc.appliance.rest.api.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Class for providing NTP configuration for VCF Appliance
 */
public class NtpConfig {
    //GSON instance for JSON Conversions
    static Gson gson = new GsonBuilder().setPrettyPrinting().create();

    @Getter
    @Setter
    private List<String> ntpServers;

    /**
     * Prints every field as pretty-printed JSON through the shared static Gson; a null list is
     * left out by default Gson settings.
     */
    @Override
    public String toString() {
        return gson.toJson(this);
    }
}
