/*
 * Builds a lookup from tag to post processor out of every BinaryPostProcessor bean Spring passes
 * in. It then answers case-insensitive lookups by the tag found in a binary's metadata
 * configuration.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.impl.processors;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class BinaryPostProcessorFactory {

    /**
     * Keys are upper-cased tags; for example, "zip-expand" is stored as "ZIP-EXPAND".
     */
    private final Map<String, BinaryPostProcessor> tagToPostProcessorMap = new HashMap<>();

    @Autowired
    public BinaryPostProcessorFactory(List<BinaryPostProcessor> binaryPostProcessors) {
        // Processors with a blank tag are left out. If two processors share a tag ignoring case,
        // the later one in the list replaces the earlier one.
        if (CollectionUtils.isNotEmpty(binaryPostProcessors)) {
            binaryPostProcessors.stream()
                .filter(bpp -> StringUtils.isNotBlank(bpp.getTag()))
                .forEach(bpp -> tagToPostProcessorMap.put(bpp.getTag().toUpperCase(), bpp));
        }
        log.info("Initialized post processors for the following tags: {}", tagToPostProcessorMap.keySet());
    }

    /**
     * Retrieves a binary post processor for the specified tag, ignoring case.
     * 
     * @param tag the tag string from ProductBinary metadata configuration (e.g., "zip-expand")
     * @return an Optional containing the BinaryPostProcessor if found, empty otherwise
     */
    public Optional<BinaryPostProcessor> getBinaryPostProcessor(String tag) {
        // A blank tag returns empty here, so a null tag never reaches toUpperCase.
        if (StringUtils.isBlank(tag)) {
            log.debug("Binary tag not provided, skipping post processor fetch");
            return Optional.empty();
        }

        log.info("Getting binary post processor for tag: {}", tag);
        // Upper-casing the query matches the stored keys, so "Zip-Expand" finds the zip processor.
        // An unknown tag gives an empty Optional.
        return Optional.ofNullable(tagToPostProcessorMap.getOrDefault(tag.toUpperCase(), null));
    }
}
