/*
 * Picocli converter that turns an option value into a Path only after checking, in order, that the
 * file exists, is readable, is not empty and is a valid tar archive. The first check that fails
 * throws TypeConversionException, which picocli reports as a bad option value.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.processors;

import static java.nio.file.Files.exists;
import static java.nio.file.Files.isReadable;

import com.vmware.evo.sddc.lcm.tools.downloadservice.impl.utils.TarUtil;

import java.nio.file.Files;
import java.nio.file.Path;

import lombok.extern.slf4j.Slf4j;

import picocli.CommandLine.ITypeConverter;
import picocli.CommandLine.TypeConversionException;

@Slf4j
public class ArchivedFileConverter implements ITypeConverter<Path> {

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
        // Size is read only after the existence and readability checks, so a missing file gets the
        // clear message rather than an IOException from Files.size.
        if (Files.size(filePath) == 0) {
            log.error("File {} is empty", input);
            throw new TypeConversionException("File " + input + " is empty");
        }
        // Validate the tar file
        if (!TarUtil.isValidTar(filePath)) {
            throw new TypeConversionException("File " + input + " is not valid tar file.");
        }
        return filePath;
    }
}
