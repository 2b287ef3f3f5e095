/*
 * Holds primary and secondary DNS server addresses, which toString renders as pretty-printed JSON
 * through one shared Gson instance.
 */
package com.vmware.evo.sddc.appliance.rest.api.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import lombok.Getter;
import lombok.Setter;

/**
 * The type Dns config.
 */
@Getter
@Setter
public class DnsConfig {
    static Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private String primaryDnsServer;
    private String secondaryDnsServer;

    @Override
    public String toString() {
        return gson.toJson(this);
    }

}
