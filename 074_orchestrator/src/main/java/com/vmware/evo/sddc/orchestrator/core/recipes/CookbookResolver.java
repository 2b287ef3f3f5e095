/*
 * Builds Cookbooks, which map recipe names to recipe locations, from cookbook JSON files, from
 * folders of .json recipes, or from a default location next to a workflow file. readCookbook
 * parses the file with Gson and hands each resource to processCookbookResource. That method
 * registers a single recipe, scans a folder through getFolderRecipes, or reads a nested cookbook
 * by calling readCookbook again. All file and classpath access goes through ResourceResolverUtil,
 * and recipe names come from file names with the .json suffix removed. Failures surface as
 * ExecutionException with the ORCH_INVALID_DATA error code.
 */
package com.vmware.evo.sddc.orchestrator.core.recipes;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vmware.evo.sddc.orchestrator.model.error.ErrorFactory;
import com.vmware.evo.sddc.orchestrator.model.error.ExecutionException;
import com.vmware.evo.sddc.orchestrator.model.error.OrchErrorCode;

import java.io.IOException;
import java.io.Reader;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.Setter;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.Resource;
import org.springframework.stereotype.Component;

@Component
public class CookbookResolver {

    private static final Logger logger = LoggerFactory.getLogger(CookbookResolver.class);

    private static final String DEFAULT_FILE_SEP = "/";

    private static final String RECIPE_EXTENSION = "json";

    private static final String RECIPE_SUFFIX = "." + RECIPE_EXTENSION;

    private static final String RECIPE_SUFFIX_PATTERN = "*" + RECIPE_SUFFIX;

    private static final String KEY_FOLDER = "folder";

    private static final String KEY_RECIPE = "recipe";

    private static final String KEY_COOKBOOK = "cookbook";

    /**
     * Spring injects the shared instance. The field initializer gives a working default when no
     * injection happens, and the setter allows replacing it.
     */
    @Setter
    @Autowired
    private ResourceResolverUtil resourceResolverUtil = new ResourceResolverUtil();

    public Cookbook readCookbook(String cookbookLocation) {
        try (Reader cookbookReader = resourceResolverUtil.getReader(cookbookLocation)) {
            Gson gson = new Gson();
            CookbookModel cookbookModel = gson.fromJson(cookbookReader, new TypeToken<CookbookModel>() {
            }.getType());

            // LinkedHashMap keeps recipes in the order they were merged.
            Map<String, String> recipes = new LinkedHashMap<>();
            CookbookResource[] resources = cookbookModel.getResources();
            // Reversed so that resources listed first win on recipe name clashes
            ArrayUtils.reverse(resources);

            // With the array reversed, putAll lets earlier-listed entries overwrite later ones. If
            // resources A then B both define 'deploy', B is merged first and A's path then
            // replaces it.
            for (CookbookResource cookbookResource : resources) {

                Map<String, String> resourceRecipes = processCookbookResource(cookbookResource);
                recipes.putAll(resourceRecipes);

            }
            return new Cookbook(cookbookModel.getName(),cookbookModel.getDescription(),recipes);
        } catch (Exception e) {
            String errorMessage = "Error occurred while reading Cookbook " + cookbookLocation;
            logger.error(errorMessage, e);
            throw new ExecutionException(errorMessage, e, ErrorFactory.createError(OrchErrorCode.ORCH_INVALID_DATA.withArgs(errorMessage)));
        }
    }

    /**
     * The resulting cookbook has no name or description, only the recipes found in the folder.
     */
    public Cookbook createFolderCookbook(String recipesLocation) {
        Map<String, String> folderRecipes = getFolderRecipes(recipesLocation);
        return Cookbook
                .builder()
                .recipeNameToPath(folderRecipes)
                .build();
    }

    /**
     * Prefixing file: makes the folder scan resolve on the local file system rather than the
     * classpath.
     */
    public Cookbook createLocalFolderCookbook(String recipesLocation) {
        return createFolderCookbook(String.format("file:%s", recipesLocation));
    }

    /**
     * For '/w/deploy.json' the default cookbook is '/w/cookbooks/deploy.cookbook.json'. If reading
     * it fails for any reason, recipes are collected from '/w/recipes' instead, so a missing
     * cookbook only logs a warning.
     */
    public Cookbook buildDefaultWorkflowCookbook(String workflowLocation) {
        String workflowNameWithExt = FilenameUtils.getName(workflowLocation);
        String workflowName = workflowNameWithExt;
        if (workflowNameWithExt.endsWith(RECIPE_SUFFIX)) {
            workflowName = workflowNameWithExt.substring(0, workflowNameWithExt.length() - RECIPE_SUFFIX.length());
        }
        String defaultCookbookName = workflowName + RecipeComposer.DEFAULT_COOKBOOK_EXTENSION;

        String defaultCookBookLocation = FilenameUtils.getFullPathNoEndSeparator(workflowLocation) +
                DEFAULT_FILE_SEP +
                RecipeComposer.COOKBOOKS_FOLDER +
                DEFAULT_FILE_SEP +
                defaultCookbookName;

        Cookbook cookbook;
        try {
            cookbook = readCookbook(defaultCookBookLocation);
            logger.trace("Using cookbook {} for workflow {}.", defaultCookbookName, workflowLocation);
        } catch (Exception e) {
            logger.warn("Cannot find cookbook " + defaultCookbookName + " in location " + defaultCookBookLocation, e);
            logger.debug("INFO: Cannot load default cookbook for workflow {}. Using the 'recipes' subdirectory instead.", workflowLocation);

            String recipesFolder = FilenameUtils.getFullPathNoEndSeparator(workflowLocation) +
                    DEFAULT_FILE_SEP +
                    RecipeComposer.RECIPES_FOLDER;

            cookbook = createFolderCookbook(recipesFolder);
        }
        return cookbook;
    }

    /**
     * Types are matched case-insensitively, and anything other than recipe, folder or cookbook
     * throws. A recipe without a name takes it from its file name. A nested cookbook is read
     * through readCookbook, and its whole recipe map is merged.
     */
    private Map<String, String> processCookbookResource(CookbookResource cookbookResource) throws ExecutionException {
        String recipeName;
        String type = cookbookResource.getType();
        String path = cookbookResource.getPath();
        if (KEY_RECIPE.equalsIgnoreCase(type)) {
            recipeName = cookbookResource.getName();
            if (recipeName == null) {
                recipeName = extractRecipeName(path);
            }
            logger.trace("Registered single recipe {} at location {}", recipeName, path);
            return Collections.singletonMap(recipeName, path);
        } else if (KEY_FOLDER.equalsIgnoreCase(type)) {
            return getFolderRecipes(path);
        } else if (KEY_COOKBOOK.equalsIgnoreCase(type)) {
            Cookbook cookbook = readCookbook(path);
            return cookbook.getRecipeMap();
        } else {
            String errorMessage = "Invalid Cookbook Resource type" + type;
            logger.error(errorMessage);
            throw new ExecutionException(errorMessage, ErrorFactory.createError(OrchErrorCode.ORCH_INVALID_DATA.withArgs(errorMessage)));
        }
    }


    /**
     * Returns a map of recipes contained in this path
     */
    private Map<String, String> getFolderRecipes(String location) {
        try {
            String suffix = RECIPE_SUFFIX_PATTERN;
            String locPath = location;
            if (!locPath.endsWith(DEFAULT_FILE_SEP)) {
                locPath = locPath + DEFAULT_FILE_SEP;
            }
            locPath = locPath + suffix;
            List<Resource> resources = resourceResolverUtil.getFolderResources(locPath);
            return resources.stream()
                    .map((res) -> {
                        try {
                            return res.getURL().toString();
                        } catch (IOException e) {
                            return null;
                        }
                    })
                    .filter(Objects::nonNull)
                    .collect(Collectors.toMap(this::extractRecipeName, path -> path, (first, second) -> first));
        } catch (IOException e) {
            String errorMessage = "Error occurred while reading Cookbook folder " + location;
            throw new ExecutionException(errorMessage, e, ErrorFactory.createError(OrchErrorCode.ORCH_INVALID_DATA.withArgs(errorMessage)));
        }
    }

    /**
     * The location must end in .json or an ExecutionException is thrown. Only that suffix is
     * removed, so 'a.recipe.json' gives 'a.recipe'.
     */
    private String extractRecipeName(String location) {
        String filename = resourceResolverUtil.getFilename(location);
        if (!filename.endsWith(RECIPE_SUFFIX)) {
            String errorMessage = "Invalid Recipe location: " + location;
            logger.error(errorMessage);
            throw new ExecutionException(errorMessage, ErrorFactory.createError(OrchErrorCode.ORCH_INVALID_DATA.withArgs(errorMessage)));
        }
        String name = filename.substring(0, filename.length() - RECIPE_SUFFIX.length());
        logger.trace("Found recipe {} at location {}", name, location);
        return name;
    }

}
