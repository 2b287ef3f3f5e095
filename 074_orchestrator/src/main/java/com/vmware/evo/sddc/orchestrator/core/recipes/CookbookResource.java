/*
 * One cookbook entry: type picks recipe, folder or nested cookbook handling, path locates it, and
 * name optionally overrides a recipe's name.
 */
package com.vmware.evo.sddc.orchestrator.core.recipes;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@AllArgsConstructor
@NoArgsConstructor
public class CookbookResource {

    private String description;

    private String type;

    private String name;

    private String path;

}
