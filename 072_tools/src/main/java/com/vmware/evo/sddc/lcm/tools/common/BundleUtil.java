package com.vmware.evo.sddc.lcm.tools.common;

import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.tools.common.adapter.BundleApiAdapter;
import com.vmware.vcf.rest.api.model.v1.bundles.Bundle;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.validation.annotation.Validated;

/**
 * Utility for SDDC Software bundle related API's.
 *
 */
@Component
@Validated
public class BundleUtil {

    private static final Logger logger = LcmLogger.getLogger(BundleUtil.class);

    @Autowired
    private BundleApiAdapter bundleApiAdapter;

    /**
     * Retrieve the details of an existing bundle.
     * @param bundleId id of the bundle to be retrieved.
     * @return details of the specified bundle
     */
    public Bundle getBundle(final String bundleId) {
        return bundleApiAdapter.getBundle(bundleId);
    }

    /**
     * get package names from index file downloaded
     * @param indexFile VMware upload metadata
     * @return list of manifest names
     * @throws Exception Error parsing the index file.
     */
    public List<String> populateBundleNamesFromIndex(final File indexFile) throws Exception {
        // Reads a tab-separated index; the second column of each row holds a manifest file name.
        logger.debug("Modifying bundle names based on index file {}", indexFile.getName());
        final List<String> bundleNamesFromIndex = new ArrayList<>();

        try (final InputStream inputStream = new FileInputStream(indexFile);
               final Reader inputReader = new InputStreamReader(inputStream, "UTF-8");
               final BufferedReader indexFileReader = new BufferedReader(inputReader)) {
            final CSVParser parser = CSVFormat.TDF.parse(indexFileReader);
            final Iterator<CSVRecord> iterator = parser.iterator();
            while (iterator.hasNext()) {
                final CSVRecord line = iterator.next();
                // Every row must have at least two columns or get(1) throws. "a.manifest" becomes
                // "a", and the suffix is removed wherever it appears in the value.
                bundleNamesFromIndex.add(line.get(1).replace(".manifest", ""));
            }
            return bundleNamesFromIndex;
        } catch (final Exception e) {
            logger.error("Error occurred while parsing index file.");
            throw e;
        }
    }
}
