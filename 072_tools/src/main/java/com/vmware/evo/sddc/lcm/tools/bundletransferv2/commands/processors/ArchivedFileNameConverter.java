/*
 * Accepts a depot file path string only if Paths.get can parse it, and returns the input
 * unchanged. Nothing is checked about the file itself, which need not exist.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.processors;

import java.nio.file.Paths;

import lombok.extern.slf4j.Slf4j;

import picocli.CommandLine.ITypeConverter;
import picocli.CommandLine.TypeConversionException;

@Slf4j
public class ArchivedFileNameConverter implements ITypeConverter<String> {

    @Override
    public String convert(String input) throws Exception {
        try {
            Paths.get(input);
        } catch (Exception e) {
            log.error("Depot file path is invalid {}", input);
            throw new TypeConversionException("Depot file path is invalid " + input);
        }
        return input;
    }
}
