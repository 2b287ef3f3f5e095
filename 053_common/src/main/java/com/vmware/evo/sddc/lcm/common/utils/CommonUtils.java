/*
 * Stateless helpers that answer questions about a bundle's elements and resolve file names against
 * directories on the local file system. The bundle checks read only the bundle's type and element
 * list. The path helpers consult the file system to choose between an existing file, a path that
 * already names the file, and a newly joined path.
 */
package com.vmware.evo.sddc.lcm.common.utils;

import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.vcf.common.util.GetNormalized;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collection;

import lombok.NonNull;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.stereotype.Component;

@Component
public class CommonUtils {

    /**
     * Lombok NonNull makes a null argument throw NullPointerException. A null or empty software
     * list returns false even when the bundle type matches.
     */
    public boolean checkBundleAndSoftwareType(@NonNull Bundle bundle,
            @NonNull BundleType bundleType,
            @NonNull BundleSoftwareType softwareType) {

        boolean result = false;
        Collection<String> bundleElementSoftwares = bundle
                .getBundleElementSoftwares();
        if (CollectionUtils.isNotEmpty(bundleElementSoftwares)) {
            result = bundleType.equals(bundle.getBundleType())
                    && bundleElementSoftwares.contains(softwareType.toString());
        }
        return result;
    }

    /**
     * A blank name returns filePath unchanged, and a name that is an existing regular file is
     * returned as given. Otherwise, for filePath /a/b and name c.iso, neither the suffix nor the
     * prefix test matches, so the result is the normalized join /a/b/c.iso.
     */
    public static String getFilePathAndName(String filePath, String fileName) {
        if (null == fileName || fileName.trim().isEmpty()) {
            return filePath;
        }
        File file = new File(fileName);
        if (file.exists() && file.isFile()) {
            return fileName;
        } else {
            /*
             * Check if the filePath endsWith the given filename. In such a case, the
             * filePath already names the file and is returned as it is.
             */
            if (filePath.endsWith(fileName)) {
                return filePath;
            }
            // A name that already begins with the directory, such as /a/b/c.iso against /a/b, is
            // treated as a complete path.
            if (fileName.startsWith(filePath)) {
                return fileName;
            }
            Path combined = Paths.get(filePath, fileName).normalize();
            return combined.toString();
        }
    }

    public static BundleElement getBundleElementBySoftwareType(Bundle bundle,
            BundleSoftwareType bundleSoftwareType) {
        // Compares enum constants by identity and returns the first match in list order, or null
        // when no element has that type.
        return bundle.getBundleElements().stream()
                .filter(be -> bundleSoftwareType == be.getBundleSoftwareType())
                .findFirst().orElse(null);
    }

    /*
     * Given a directory such as /opt/vmware/profilemanager/ and a fileType such as
     * "iso", get the absolute path of the first matching file, or an empty string.
     */
    public static String getFilePathByFileExtension(String dirPath,
            String fileType) {
        String filePath = "";
        // listFiles returns null when the path is not a readable directory, which the check below
        // covers. Matching is by name suffix and the listing order is not specified, so with
        // several matches any one of them may be returned.
        File[] files = GetNormalized.getNormalizedFile(dirPath).listFiles((d, name) -> name.endsWith(fileType));
        if ((null != files) && (files.length > 0)) {
            filePath = files[0].getAbsolutePath();
        }
        return filePath;
    }
}
