/*
 * Picocli converter for an input file option. It resolves the text to a Path and rejects missing,
 * unreadable or zero-byte files with a logged TypeConversionException. Its checks are those of
 * ArchivedFileConverter without the tar validation.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.processors;

import static java.nio.file.Files.exists;
import static java.nio.file.Files.isReadable;

import java.nio.file.Files;
import java.nio.file.Path;

import lombok.extern.slf4j.Slf4j;

import picocli.CommandLine.ITypeConverter;
import picocli.CommandLine.TypeConversionException;

@Slf4j
public class FilePathOptionConverter implements ITypeConverter<Path> {

    @Override
    public Path convert(String input) throws Exception {
        Path filePath = Path.of(input);
        if (!exists(filePath)) {
            log.error("File does not exist at {}", input);
            throw new TypeConversionException("File does not exist at " + input);
        }
        if (!isReadable(filePath)) {
            log.error("Current user does not have permissions to read the file {}", input);
            throw new TypeConversionException("Current user does not have permissions to read the file " + input);
        }
        // The size is read only after the existence check, so a missing file gets the clear
        // message rather than an IOException.
        if (Files.size(filePath) == 0) {
            log.error("File {} is empty", input);
            throw new TypeConversionException("File " + input + " is empty");
        }
        return filePath;
    }
}
