package com.vmware.vcf.secure.ssh;

import com.vmware.evo.sddc.common.certificateutil.GenericCertException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

/**
 * Generic certificate operations.
 */
@Slf4j
@AllArgsConstructor
public class GenericCertService {

    // Size for openSSL key
    private static final int DEFAULT_CERT_KEY_SIZE = 4096;

    private static final String SUDO = "/usr/bin/sudo ";
    private static final String MKDIR = "mkdir -p ";
    private static final String ECHO = "echo '";
    private final SshExecuter sshExecuter;

    /**
     * Get certificate signing request to be used for certificate generation. It
     * generates site key and csr on the source location whereas generated csr
     * will be returned.
     */
    private String getCertSigningRequest(String certificateTmpLocation, String csrFileLocation, String csrConfigContent,
            String csrConfigFileLocation, String certificateKeyLocation, int keySize)
            throws GenericCertException {

        return getCertSigningRequest(certificateTmpLocation, csrFileLocation, csrConfigContent, csrConfigFileLocation,
                certificateKeyLocation, keySize, true);
    }

    /**
     * Get certificate signing request to be used for certificate generation. It
     * generates site key and csr on the source location whereas generated csr
     * will be returned.
     */
    private String getCertSigningRequest(String certificateTmpLocation, String csrFileLocation, String csrConfigContent,
            String csrConfigFileLocation, String certificateKeyLocation, int keySize,
            boolean rootUser) throws GenericCertException {

        log.debug("Getting certificate signing request.");
        try {

            // Save csr config at source
            String saveCsrConfigCommand = saveCsrConfigCommand(rootUser, certificateTmpLocation, csrConfigFileLocation,
                    csrConfigContent);
            CommandResult result = sshExecuter.executeWithResult(saveCsrConfigCommand);

            if (!result.isSuccessful()) {
                String errorMsg = "Error while executing 'create csr config' command.";
                log.error(errorMsg);
                throw new GenericCertException(errorMsg);
            }

            // Generating key and certificate signing request.
            String generateKeyAndCsrCommand = generateKeyAndCsrCommand(csrConfigFileLocation, csrFileLocation,
                    certificateKeyLocation, keySize);
            // Only the openssl step is prefixed here. The config-writing command adds its own sudo
            // prefixes.
            generateKeyAndCsrCommand = rootUser ? generateKeyAndCsrCommand : (SUDO + generateKeyAndCsrCommand);
            result = sshExecuter.executeWithResult(generateKeyAndCsrCommand);

            if (!result.isSuccessful()) {
                String errorMsg = "Error while executing 'generate key and csr' command.";
                log.error(errorMsg);
                throw new GenericCertException(errorMsg);
            }

            String csrContent;
            // Root reads the CSR by file download. Otherwise it is read through "sudo cat", so its
            // content comes from trimmed command output and that call's exit code is not checked.
            if (rootUser) {
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                sshExecuter.download(outputStream, csrFileLocation);
                csrContent = outputStream.toString("UTF-8");
            } else {
                // to execute non root commands
                csrContent = sshExecuter.executeWithResult(SUDO + "cat " + csrFileLocation).getOutput();
            }

            return csrContent;
        } catch (UnsupportedEncodingException excep) {
            String errorMsg = "Error while creating certificate signing request.";
            log.error(errorMsg);
            throw new GenericCertException(errorMsg, excep);
        }

    }

    /**
     * Get certificate signing request to be used for certificate generation. It
     * generates site key and csr on the source location whereas generated csr
     * will be returned.
     */
    public String getCertSigningRequest(String certificateTmpLocation, String csrFileLocation, String csrConfigContent,
            String csrConfigFileLocation, String certificateKeyLocation) throws GenericCertException {

        // Getting certificate signing request.
        return getCertSigningRequest(certificateTmpLocation, csrFileLocation, csrConfigContent, csrConfigFileLocation,
                certificateKeyLocation, DEFAULT_CERT_KEY_SIZE);
    }

    /**
     * Upload certificate to remote path.
     */
    public void uploadCert(String certificateFileLocation, String certificate) throws GenericCertException {

        // upload certificate to target destination.
        log.debug("Upload certificate to remote path {}.", certificateFileLocation);

        try {
            ByteArrayInputStream inputStream = new ByteArrayInputStream(certificate.getBytes(StandardCharsets.UTF_8));
            sshExecuter.upload(inputStream, certificateFileLocation);
        } catch (Exception excep) {
            String errorMsg = "Error while uploading certificate to remote path " + certificateFileLocation;
            log.error(errorMsg);
            throw new GenericCertException(errorMsg, excep);
        }

    }

    private static String saveCsrConfigCommand(boolean rootUser, String csrConfigDirectoryLocation,
            String csrConfigFileLocation, String csrConfigContent) {
        StringBuilder builder = new StringBuilder();

        if (rootUser) {
            builder.append(MKDIR).append(csrConfigDirectoryLocation).append(" ; ");
            // The content sits inside single quotes. Each embedded quote is closed, escaped and
            // reopened, so a'b becomes a'\''b.
            builder.append(ECHO).append(escapeSingleQuotes(csrConfigContent)).append("' | ");
            builder.append("tee ").append(csrConfigFileLocation);
        } else {
            builder.append(SUDO + MKDIR).append(csrConfigDirectoryLocation).append(" ; ");
            builder.append(SUDO + ECHO).append(escapeSingleQuotes(csrConfigContent)).append("' | ");
            // The sudo goes on tee, not on echo. That way the file is written with elevated
            // rights, which a shell redirect would not give.
            builder.append(SUDO + "tee").append(" ").append(csrConfigFileLocation);
        }
        log.debug("Csr config file {}", builder.toString());
        return builder.toString();
    }

    // Keeps single quotes in the content from ending the shell's single-quoted string.
    private static String escapeSingleQuotes(String value) {
        // A null value passes through and is appended as the text "null".
        return value == null ? null : value.replace("'", "'\\''");
    }

    /**
     * With keySize 4096, the command yields "openssl req -config <cfg> -nodes -new -newkey
     * rsa:4096 -out <csr> -keyout <key>". -nodes writes the private key unencrypted.
     */
    private static String generateKeyAndCsrCommand(String csrConfigFileLocation, String csrFileLocation,
            String certificateKeyLocation, int keySize) {

        StringBuilder builder = new StringBuilder();

        builder.append("openssl").append(" ").append("req").append(" ").append("-config").append(" ")
                .append(csrConfigFileLocation).append(" ").append("-nodes -new -newkey rsa:").append(keySize)
                .append(" ").append("-out").append(" ").append(csrFileLocation).append(" ").append("-keyout")
                .append(" ").append(certificateKeyLocation);
        log.debug("Open SSL command : {}", builder.toString());
        return builder.toString();
    }

    /**
     * Check the status of command result.
     *
     * @param result command execution result
     * @param key    result key
     * @return true if status is ok otherwise false.
     */
    protected boolean checkCommandExecutionStatus(Map<String, String> result, String key) {
        // A missing result or missing key counts as success. Only a value that parses to 0 is also
        // success. Any other number, or non-numeric text, is failure.
        if (result == null || result.get(key) == null) {
            return true;
        }
        String keyValue = result.get(key);
        try {
            if (Integer.parseInt(keyValue) == 0) {
                return true;
            } else {
                return false;
            }
        } catch (NumberFormatException excep) {
            log.warn("Eror while checking the status of command. Hence returning false for command execution status",
                    excep);
            return false;
        }

    }

    /**
     * Get certificate signing request to be used for certificate generation. It
     * generates site key and csr on the source location whereas generated csr
     * will be returned. This method can be used for non root users. If
     * operation is not supposed to be sudo, then pass rootUser as false.
     */
    public String getCertSigningRequestWithoutSudo(String certificateTmpLocation, String csrFileLocation,
            String csrConfigContent, String csrConfigFileLocation, String certificateKeyLocation, boolean rootUser)
            throws GenericCertException {

        // Getting certificate signing request.
        return getCertSigningRequestWithoutSudo(certificateTmpLocation, csrFileLocation, csrConfigContent,
                csrConfigFileLocation, certificateKeyLocation, DEFAULT_CERT_KEY_SIZE, rootUser);
    }

    /**
     * Get certificate signing request to be used for certificate generation. It
     * generates site key and csr on the source location whereas generated csr
     * will be returned. This method can be used for non root users. If
     * operation is not supposed to be sudo, then pass rootUser as false.
     */
    public String getCertSigningRequestWithoutSudo(String certificateTmpLocation, String csrFileLocation,
            String csrConfigContent, String csrConfigFileLocation, String certificateKeyLocation, int keySize,
            boolean rootUser) throws GenericCertException {

        log.debug("Getting certificate signing request.");
        try {

            String saveCsrConfigCommandWithoutSudo = saveCsrConfigCommandWithoutSudo(certificateTmpLocation,
                    csrConfigFileLocation, csrConfigContent);
            CommandResult result = sshExecuter.executeWithResult(saveCsrConfigCommandWithoutSudo);

            if (!result.isSuccessful()) {
                String errorMsg = "Error while executing 'create csr config' command.";
                log.error(errorMsg);
                throw new GenericCertException(errorMsg);
            }

            String generateKeyAndCsrCommand = generateKeyAndCsrCommand(csrConfigFileLocation, csrFileLocation,
                    certificateKeyLocation, keySize);
            result = sshExecuter.executeWithResult(generateKeyAndCsrCommand);

            if (!result.isSuccessful()) {
                String errorMsg = "Error while executing 'generate key and csr' command.";
                log.error(errorMsg);
                throw new GenericCertException(errorMsg);
            }

            String csrContent;
            if (rootUser) {
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                sshExecuter.download(outputStream, csrFileLocation);
                csrContent = outputStream.toString("UTF-8");
            } else {
                csrContent = sshExecuter.executeWithResult("cat " + csrFileLocation).getOutput();
            }

            return csrContent;
        } catch (UnsupportedEncodingException excep) {
            String errorMsg = "Error while creating certificate signing request.";
            log.error(errorMsg);
            throw new GenericCertException(errorMsg, excep);
        }
    }

    /**
     * Same shape as saveCsrConfigCommand for root, with no sudo on any part.
     */
    private static String saveCsrConfigCommandWithoutSudo(String csrConfigDirectoryLocation,
            String csrConfigFileLocation, String csrConfigContent) {
        StringBuilder builder = new StringBuilder();
        builder.append(MKDIR + "").append(csrConfigDirectoryLocation).append(" ; ");
        builder.append(ECHO).append(escapeSingleQuotes(csrConfigContent)).append("' | ");
        builder.append("tee ").append(csrConfigFileLocation);
        log.debug("Csr config file {}", builder.toString());
        return builder.toString();
    }

}
