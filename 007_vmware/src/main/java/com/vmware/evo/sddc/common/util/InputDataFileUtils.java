/*
 * File helpers for local input data: creating, reading, appending to or overwriting text files,
 * substring checks on contents, downloading a URL to a path through FileDownloadUtils, and
 * expanding a leading tilde to the user's home directory.
 */
package com.vmware.evo.sddc.common.util;

import com.vmware.vcf.secure.http.FileDownloadUtils;
import com.vmware.vcf.secure.http.HttpClientFactory;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.Collection;
import java.util.regex.Matcher;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class InputDataFileUtils {
    @Autowired
    private HttpClientFactory httpClientFactory;

    public boolean createFileIfNotExists(final String filePath) throws IOException {
        var f = new File(filePath);
        if (!f.exists()) {
            // Returns createNewFile's result, which is false if the file appeared in the meantime;
            // a file that already exists gives true.
            return f.createNewFile();
        }
        return true;
    }

    public String readFileToString(String filePath, Charset charset) throws IOException {
        return FileUtils.readFileToString(new File(filePath), charset);
    }

    public void writeStringsToFile(String filePath, Collection<String> strings, final boolean append) throws IOException {
        var file = new File(filePath);

        //create the file if missing
        if (!file.exists()) {
            file.createNewFile();
        }

        // Writes each string followed by a line separator, appending when append is true and
        // overwriting otherwise.
        FileUtils.writeLines(file, strings, append);
    }

    public boolean fileContentsContains(String filePath, String content) throws IOException {
        String fileContents = readFileToString(filePath, StandardCharsets.UTF_8);
        // An empty file gives false; a missing file throws from readFileToString instead of
        // returning false.
        if (!StringUtils.isEmpty(fileContents) && fileContents.contains(content)) {
            return true;
        }
        return false;
    }

    public void downloadFile(String downloadUrl, String filePath) throws IOException, URISyntaxException {
        // A null argument throws NullPointerException and a blank one IllegalArgumentException,
        // before any URI parsing or network work.
        Validate.notBlank(downloadUrl, "Download URL cannot be blank");
        Validate.notBlank(filePath, "Download file path cannot be blank");

        // A fresh FileDownloadUtils is built on each call around the injected HttpClientFactory; a
        // malformed URL throws URISyntaxException.
        FileDownloadUtils fileDownloadUtils = new FileDownloadUtils(httpClientFactory);
        fileDownloadUtils.copyURIToFile(new URI(downloadUrl), Paths.get(filePath));
    }

    /**
     * Expand tilde if the file path contains tilde
     *
     * @param path file path
     * @return absolute path if tilde exists, otherwise return file path as is
     */
    public String expandFilePath(String path) {
        //replaceFirst ^~ with user.home
        return path.replaceFirst("^~", Matcher.quoteReplacement(System.getProperty("user.home")));
    }
}
