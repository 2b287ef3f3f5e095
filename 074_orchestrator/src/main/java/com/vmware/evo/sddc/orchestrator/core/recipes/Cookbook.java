/*
 * Holds a named set of recipe names mapped to recipe locations and answers lookups by name.
 * CookbookResolver builds it from cookbook files or folders.
 */
package com.vmware.evo.sddc.orchestrator.core.recipes;

import java.util.Collections;
import java.util.Map;
import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Builder
@AllArgsConstructor
@ToString
public class Cookbook {

    @Getter
    private String name;

    @Getter
    private String description;

    private Map<String, String> recipeNameToPath;

    public Optional<String> findRecipePath(String recipeName) {
        return Optional.ofNullable(recipeNameToPath.get(recipeName));
    }



    /**
     * Read-only view, so callers cannot alter the mapping.
     */
    public Map<String, String> getRecipeMap() {
        return Collections.unmodifiableMap(recipeNameToPath);
    }

}
