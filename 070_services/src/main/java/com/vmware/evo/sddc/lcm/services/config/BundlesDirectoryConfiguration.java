/*
 * Exposes the directory named by the nfs.mount.dir property as a Path. The property has no
 * default, so startup fails if it is unset.
 */
package com.vmware.evo.sddc.lcm.services.config;

import java.nio.file.Path;
import java.nio.file.Paths;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;

@Configuration
public class BundlesDirectoryConfiguration {
    @Value("${nfs.mount.dir}")
    private String bundlesDirectory;

    public Path getBundlesDirectoryPath() {
        return Paths.get(bundlesDirectory);
    }
}
