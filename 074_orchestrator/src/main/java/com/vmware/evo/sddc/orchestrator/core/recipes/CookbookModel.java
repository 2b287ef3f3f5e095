/*
 * Shape of a cookbook JSON file as Gson reads it; CookbookResolver turns its resources into a
 * Cookbook's recipe map.
 */
package com.vmware.evo.sddc.orchestrator.core.recipes;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@Builder(builderClassName = "CookbookModelBuilder")
@Getter
@NoArgsConstructor
public class CookbookModel {

    private String name;

    private String description;

    private CookbookResource[] resources;

}
