/*
 * Builds the JSON body of a section config request by wrapping one config map as the single item
 * in a data list.
 */
package com.vmware.vcf.common.hcx.sdk.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class HcxSectionConfigRequest {

    private Data data;

    /**
     * Serializes with Gson, which ignores the Jackson annotations, into pretty-printed
     * {"data":{"items":[{"config":{...}}]}}.
     */
    public static String getSectionConfigRequest(Map<String, Object> config) {
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        List<Item> items = new ArrayList<>();
        // A null config stays in the item, but Gson drops null fields by default, so the output is
        // {"data":{"items":[{}]}}.
        items.add(new Item(config));
        return gson.toJson(HcxSectionConfigRequest.builder().data(new Data(items)).build());
    }

    // lombok.Data is written out because the nested class Data shadows the annotation name
    @lombok.Data
    @Builder
    public static class Data {
        private List<Item> items;
    }

    @lombok.Data
    @Builder
    public static class Item {
        Map<String, Object> config;
    }

}
