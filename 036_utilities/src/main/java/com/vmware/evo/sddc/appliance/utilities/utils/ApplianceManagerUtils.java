/*
 * Runs local commands through LocalProcessService and does simple file work on the appliance.
 * Every file method first passes its path through getNormalized, which turns it into an absolute
 * file URI with dot segments removed. Reads and writes both use the platform default charset, so
 * text written here reads back unchanged on the same machine. Failures are logged and rethrown.
 */
package com.vmware.evo.sddc.appliance.utilities.utils;

import com.vmware.evo.sddc.common.util.LocalProcessService;
import com.vmware.evo.sddc.common.util.command.CommandResult;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermissions;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.io.FileUtils;
import org.springframework.core.io.FileSystemResource;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class ApplianceManagerUtils {

    /**
     * Creates a fresh LocalProcessService for each call and reports success only when the exit
     * code is 0. Any other code gives false rather than an exception.
     */
    public boolean execute(String... cmd) throws IOException, InterruptedException {
        log.debug("Executing command {} ..", (Object[]) cmd);
        LocalProcessService srv = new LocalProcessService();
        return srv.execute(cmd) == 0;
    }

    public void writeToFilePath(String serverFilePath, String inStr) throws IOException {
        log.info("Writing into file {} ...", serverFilePath);
        try {
            File serverFile = Paths.get(getNormalized(serverFilePath)).toFile();
            FileUtils.writeStringToFile(serverFile, inStr, Charset.defaultCharset());

        } catch (Exception e) {
            log.error("Writing to the file path failed", e);
            // Rethrows the original exception after logging, so callers still handle the failure
            // themselves.
            throw e;
        }
    }

    public String readFromFilePath(String serverFilePath) throws IOException {
        log.info("Reading from file {} ...", serverFilePath);
        String outStr;
        try {
            File serverFile = Paths.get(getNormalized(serverFilePath)).toFile();
            outStr = FileUtils.readFileToString(serverFile, Charset.defaultCharset());

        } catch (Exception e) {
            log.error("Reading from the file path failed ", e);
            throw e;
        }
        return outStr;
    }

    public void deleteFilesInWorkDir(String directory) throws IOException {
        // Deletes exactly one path. A non-empty directory fails with DirectoryNotEmptyException,
        // and a missing path fails with NoSuchFileException.
        Files.delete(Paths.get(getNormalized(directory)));
    }

    public void changePermission(String filePath, String permission) throws IOException {
        // The permission must be a nine-character string such as rw-r----- (owner read-write,
        // group read, others nothing); any other form throws IllegalArgumentException.
        Files.setPosixFilePermissions(Paths.get(getNormalized(filePath)), PosixFilePermissions.fromString(permission));
    }

    /**
     * Runs the given command without processing it first.
     *
     * @param cmd command to run
     * @return true if the command exited with code 0
     * @throws IOException          io exception
     * @throws InterruptedException interruption exception
     */
    public boolean executeWithoutProcessingCommand(String... cmd) throws IOException, InterruptedException {
        log.debug("Executing command {}", String.join(" ", cmd));
        LocalProcessService srv = new LocalProcessService();
        return srv.execute(false, cmd) == 0;
    }

    public CommandResult executeResult(String... cmd) throws IllegalAccessException {
        log.debug("Executing command {}", String.join(" ", cmd));
        LocalProcessService srv = new LocalProcessService();
        // Unlike the boolean methods, returns the whole CommandResult, so callers get more than a
        // pass or fail.
        return srv.executeWithResult(true, cmd);
    }

    /**
     * Wraps any failure in an unchecked RuntimeException. For example, /etc/ssl/../vmware/x
     * becomes file:/etc/vmware/x, which Paths.get accepts because it is an absolute file URI.
     */
    public URI getNormalized(final String filePath) {
        try {
            return new FileSystemResource(filePath).getURI().normalize();
        } catch (Exception e) {
            throw new RuntimeException("Exception occurred creating file from the given path", e);
        }
    }
}
