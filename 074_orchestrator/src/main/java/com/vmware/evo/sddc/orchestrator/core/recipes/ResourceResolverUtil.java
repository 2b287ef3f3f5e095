/*
 * Opens, names and lists JSON resources given as absolute locations. It looks first for a real
 * file at the path and otherwise hands the location to Spring's
 * PathMatchingResourcePatternResolver. Locations pointing inside a jar are reduced by
 * getRelativeFilePathFromAbsolute to the entry path after the last '!', which the resolver then
 * looks up as a resource location.
 */
package com.vmware.evo.sddc.orchestrator.core.recipes;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.stereotype.Component;

/**
 * Util class helping to resolve JSON resources.
 * All resource location values must be expressed as absolute path.
 * <p>
 * Order of resolution:
 * First, the file system if directly accessible from the runtime
 * Second, the jar
 * Then, the sub folder from the classpath.
 * <p>
 * First resolution per resource location wins.
 */
@Component
@SuppressFBWarnings("PATH_TRAVERSAL_IN")
public class ResourceResolverUtil {

    private static final Logger logger = LoggerFactory.getLogger(ResourceResolverUtil.class);

    /**
     * One resolver is reused both for single lookups and for wildcard folder scans.
     */
    private PathMatchingResourcePatternResolver resourceResolver = new PathMatchingResourcePatternResolver();

    /**
     * Reads as UTF-8 either way, and the caller must close the returned reader. A location that
     * matches no file and no resource makes getInputStream throw an IOException.
     */
    public Reader getReader(String resourceLocation) throws IOException {
        File resource = new File(resourceLocation);
        if (resource.exists()) {
            return new BufferedReader(
                    new InputStreamReader(
                            new FileInputStream(resource), StandardCharsets.UTF_8));
        }
        String relativePath = getRelativeFilePathFromAbsolute(resourceLocation);
        Resource cpresource = resourceResolver.getResource(relativePath);
        InputStream resourceStream = cpresource.getInputStream();
        InputStreamReader streamReader = new InputStreamReader(resourceStream, StandardCharsets.UTF_8);
        return new BufferedReader(streamReader);
    }

    /**
     * Returns the name of an existing file; otherwise it returns the resolver's filename for the
     * location, which may be null.
     */
    public String getFilename(String resourceLocation) {
        File resource = new File(resourceLocation);
        if (resource.exists()) {
            return resource.getName();
        }
        String relativePath = getRelativeFilePathFromAbsolute(resourceLocation);
        Resource cpresource = resourceResolver.getResource(relativePath);
        return cpresource.getFilename();
    }

    /**
     * For a jar resource the URI is cut back to the entry path, e.g. 'recipes/a.json'. Null is
     * returned when no URI can be formed.
     */
    public String getPath(String resourceLocation) {
        File resource = new File(resourceLocation);
        if (resource.exists()) {
            return resource.getPath();
        }
        String relativePath = getRelativeFilePathFromAbsolute(resourceLocation);
        Resource cpresource = resourceResolver.getResource(relativePath);
        try {
            // resources are coming from a jar
            URI uri = cpresource.getURI();
            return getRelativeFilePathFromAbsolute(uri.toString());
        } catch (IOException e) {
            // resource cannot be resolved as a URI
            return null;
        }
    }

    /**
     * A location without ':' has no scheme, so it is first tried as a file-system pattern with
     * 'file:' prepended and then also on the classpath. Results from both are concatenated
     * file-system first, so the same file may appear twice. Lookup errors are only traced, which
     * leaves an empty list when nothing matches.
     */
    public List<Resource> getFolderResources(String resourcesLocation) throws IOException {
        List<Resource> allResources = new ArrayList<>();

        if (!resourcesLocation.contains(":")) {
            try {
                Resource[] resources = resourceResolver.getResources("file:" + resourcesLocation);
                allResources.addAll(Arrays.asList(resources));
            } catch (Exception e) {
                logger.trace("Could not find the folder resources on the file system with path {}. Trying on the classpath.", resourcesLocation, e);
            }
        }
        String relativePath = getRelativeFilePathFromAbsolute(resourcesLocation);
        try {
            Resource[] resources = resourceResolver.getResources(relativePath);
            allResources.addAll(Arrays.asList(resources));
        } catch (Exception e) {
            logger.trace("Could not find the folder resources on the classpath with path {}", relativePath, e);
        }
        return allResources;
    }

    /**
     * 'jar:file:/app.jar!/recipes/a.json' splits on '!', keeps '/recipes/a.json' and drops its
     * first character, giving 'recipes/a.json'. Locations without '!' pass through unchanged.
     */
    private String getRelativeFilePathFromAbsolute(String resourceLocation) {
        if (!resourceLocation.contains("!")) {
            return resourceLocation;
        }
        String[] parts = resourceLocation.split("!");
        String returnString = parts[parts.length - 1];
        returnString = returnString.substring(1);
        logger.trace("Relative path for the file in jar file: {}", returnString);
        return returnString;
    }
}
