package com.vmware.evo.sddc.orchestrator.core.recipes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.core.io.FileSystemResource;
import org.springframework.core.io.Resource;

class CookbookResolverTest {

    @Test
    void recipeFoundOnFileSystemAndClasspathIsTakenOnce(@TempDir Path fileSystem, @TempDir Path classpath) throws IOException {
        Path first = Files.writeString(fileSystem.resolve("install.json"), "{}");
        Path second = Files.writeString(classpath.resolve("install.json"), "{}");
        CookbookResolver resolver = new CookbookResolver();
        resolver.setResourceResolverUtil(new ResourceResolverUtil() {
            @Override
            public List<Resource> getFolderResources(String resourcesLocation) {
                return List.of(new FileSystemResource(first), new FileSystemResource(second));
            }
        });

        Cookbook cookbook = resolver.createFolderCookbook("recipes");

        assertEquals(first.toUri().toURL().toString(), cookbook.getRecipeMap().get("install"));
    }
}
