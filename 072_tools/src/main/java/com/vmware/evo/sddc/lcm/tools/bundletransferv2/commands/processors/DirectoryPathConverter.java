/*
 * Picocli converter that accepts a path only if it names a readable directory; otherwise it logs
 * and throws TypeConversionException. isDirectory returns false for a missing path, so no separate
 * existence check is needed.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.processors;

import static java.nio.file.Files.isDirectory;
import static java.nio.file.Files.isReadable;

import java.nio.file.Path;

import lombok.extern.slf4j.Slf4j;

import picocli.CommandLine.ITypeConverter;
import picocli.CommandLine.TypeConversionException;

@Slf4j
public class DirectoryPathConverter implements ITypeConverter<String> {

    @Override
    public String convert(String input) throws Exception {
        // Path.of throws InvalidPathException for text the file system cannot parse, before either
        // check runs.
        Path filePath = Path.of(input);
        if (!isDirectory(filePath)) {
            log.error("Provided path is not a directory {}", filePath);
            throw new TypeConversionException("Provided path is not a directory " + filePath);
        }
        if (!isReadable(filePath)) {
            log.error("Current user does not have permissions to read the directory {}", filePath);
            throw new TypeConversionException("Current user does not have permissions to read the directory " + filePath);
        }
        return filePath.toString();
    }
}
