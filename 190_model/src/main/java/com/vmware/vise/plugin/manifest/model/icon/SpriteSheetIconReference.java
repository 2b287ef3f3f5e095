/*
 * Holds a single icon name bound from the JSON name property.
 */
package com.vmware.vise.plugin.manifest.model.icon;

import com.fasterxml.jackson.annotation.JsonProperty;

public class SpriteSheetIconReference {
    @JsonProperty("name")
    public String name;

    public String getName() {
        return name;
    }
}
