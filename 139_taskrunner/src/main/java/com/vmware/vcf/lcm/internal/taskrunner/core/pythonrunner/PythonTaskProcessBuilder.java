package com.vmware.vcf.lcm.internal.taskrunner.core.pythonrunner;

import com.vmware.vcf.lcm.internal.taskrunner.utils.FileReaderUtil;

import java.io.File;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.Getter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Java Builder class to create ProcessBuilder instances for Python task execution.
 * Encapsulates the logic for constructing Python runtime commands based on tasks.
 * 
 */
@Component
public class PythonTaskProcessBuilder {
    /**
     * Built by Spring as a component; the interpreter is fixed for the life of the bean.
     */
    private static final Logger logger = LoggerFactory.getLogger(PythonTaskProcessBuilder.class);
    
    @Getter
    protected final String interpreter;
    protected final List<String> baseCommand;
    
    /**
     * Constructor to initialize PythonTaskProcessBuilder with configuration-driven interpreter
     * @param interpreter The Python interpreter to use (configurable via lcm.python.external.validation.command)
     */
    public PythonTaskProcessBuilder(@Value("${lcm.python.external.validation.command:python3}") String interpreter) {
        // Trimmed so stray whitespace in the property does not end up in the command; a blank
        // property stops startup.
        this.interpreter = validateInterpreter(interpreter);
        // Initialize base command as an unmodifiable list
        this.baseCommand = Collections.unmodifiableList(new ArrayList<>(List.of(this.interpreter)));
        logger.debug("Initialized PythonTaskProcessBuilder with interpreter: {}", this.interpreter);
    }
    
    /**
     * Build a ProcessBuilder for validator script execution with output redirection
     * 
     * @param scriptPath
     *            the path to the validator script to execute
     * @param stdoutFile
     *            the path to the file where stdout should be written
     * @param stderrFile
     *            the path to the file where stderr should be written
     * @return a properly configured ProcessBuilder ready to execute with output redirection
     * @throws IllegalArgumentException
     *             if any parameter is null or empty
     */
    public ProcessBuilder buildProcessForValidator(final String scriptPath, final String stdoutFile, final String stderrFile) {
        return buildProcessForValidator(scriptPath, stdoutFile, stderrFile, Collections.emptyList());
    }
    
    /**
     * Build a ProcessBuilder for validator script execution with output redirection and extra arguments
     * 
     * @param scriptPath
     *            the path to the validator script to execute
     * @param stdoutFile
     *            the path to the file where stdout should be written
     * @param stderrFile
     *            the path to the file where stderr should be written
     * @param extraArgs
     *            optional extra arguments to append to the python script command (after the script path)
     * @return a properly configured ProcessBuilder ready to execute with output redirection
     * @throws IllegalArgumentException
     *             if any parameter is null or empty
     */
    public ProcessBuilder buildProcessForValidator(final String scriptPath, final String stdoutFile, final String stderrFile, final List<String> extraArgs) {
        validateParameters(scriptPath, stdoutFile, stderrFile);
        
        // Build the command using the base command template and script path
        List<String> command = new ArrayList<>(baseCommand);
        // The script is made absolute because the working directory is later changed to the
        // script's folder, where a relative path would no longer resolve.
        command.add(normalizePath(scriptPath));
        
        // Append extra arguments if provided
        if (extraArgs != null && !extraArgs.isEmpty()) {
            // Extra arguments follow the script path, so the script always stays at index 1 in the
            // command.
            command.addAll(extraArgs);
        }
        
        // Create and configure the ProcessBuilder
        ProcessBuilder processBuilder = new ProcessBuilder(command);
        
        // Configure output redirection
        configureProcessBuilder(processBuilder, stdoutFile, stderrFile);
        
        // Not started yet; the caller owns starting the process and waiting on it.
        return processBuilder;
    }
    
    /**
     * Validate the Python interpreter parameter
     * 
     * @param interpreter
     *            the interpreter path to validate
     * @return validated interpreter path
     * @throws IllegalArgumentException
     *             if interpreter is null or empty
     */
    private String validateInterpreter(String interpreter) {
        if (interpreter == null || interpreter.trim().isEmpty()) {
            throw new IllegalArgumentException("Python interpreter path cannot be null or empty");
        }
        return interpreter.trim();
    }
    
    /**
     * Validate the input parameters for ProcessBuilder creation
     * Uses FileReaderUtil for file validation
     * 
     * @param scriptPath
     *            the script path to validate
     * @param stdoutFile
     *            the stdout file path to validate
     * @param stderrFile
     *            the stderr file path to validate
     * @throws IllegalArgumentException
     *             if any parameter is invalid
     */
    private void validateParameters(String scriptPath, String stdoutFile, String stderrFile) {
        // Blank output paths are refused here because they would only fail later, when the process
        // starts.
        if (scriptPath == null || scriptPath.trim().isEmpty()) {
            throw new IllegalArgumentException("Script path cannot be null or empty");
        }
        if (stdoutFile == null || stdoutFile.trim().isEmpty()) {
            throw new IllegalArgumentException("Stdout file path cannot be null or empty");
        }
        if (stderrFile == null || stderrFile.trim().isEmpty()) {
            throw new IllegalArgumentException("Stderr file path cannot be null or empty");
        }
        
        // Validate the script file exists using FileReaderUtil
        File scriptFile = FileReaderUtil.validateFile(scriptPath, "Script file", true);
        // Checked again after FileReaderUtil so a directory, or a path that does not exist, is
        // refused even if that helper lets it through.
        if (!scriptFile.exists() || !scriptFile.isFile()) {
            throw new IllegalArgumentException("Script file does not exist or is not a file: " + scriptPath);
        }
    }
    
    /**
     * Normalize file path to handle relative paths and ensure consistency
     * 
     * @param path
     *            the path to normalize
     * @return normalized absolute path
     */
    protected String normalizePath(String path) {
        try {
            // A relative path resolves against the JVM's current directory, e.g. "scripts/a.py"
            // run from /opt becomes /opt/scripts/a.py.
            return Paths.get(path).toAbsolutePath().toString();
        } catch (Exception e) {
            logger.error("Failed to normalize path: {}", path, e);
            throw new IllegalArgumentException("Invalid path: " + path, e);
        }
    }
    
    /**
     * Configure the ProcessBuilder with output redirection and operating directory
     * 
     * @param processBuilder
     *            the ProcessBuilder to configure
     * @param stdoutFile
     *            path to stdout file
     * @param stderrFile
     *            path to stderr file
     */
    protected void configureProcessBuilder(ProcessBuilder processBuilder, String stdoutFile, String stderrFile) {
        // Configure output redirection - stdout and stderr are streamed to files
        processBuilder.redirectOutput(new File(stdoutFile));
        // Both redirects open the files when the process starts; the same path for both would let
        // the two streams overwrite each other.
        processBuilder.redirectError(new File(stderrFile));
        
        // Redirect input to inherit system input
        processBuilder.redirectInput(ProcessBuilder.Redirect.INHERIT);
        
        // Set working directory to the script's parent directory
        // Extract script path from the command list (second element after interpreter)
        String scriptPath = processBuilder.command().get(1);
        // Relies on index 1 being the script path set by buildProcessForValidator; any other
        // command layout would pick the wrong element.
        File scriptDir = new File(scriptPath).getParentFile();
        // If the folder is missing, the child keeps the JVM's working directory.
        if (scriptDir != null && scriptDir.exists()) {
            processBuilder.directory(scriptDir);
        }
    }
}
