package com.vmware.vise.extensionfw.impl.sandboxing;

import com.vmware.vise.extensionfw.BundleInfo;
import com.vmware.vise.util.ZipUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Objects;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Utility for doing generic processing of bundles jar/zip files for the purpose
 * of sandboxing.
 */
public abstract class BundleManifestPreprocessor {

    private static final String ZIP_FILE_SEPARATOR = "/";

    private static final String META_INF = "META-INF";

    private static final String MANIFEST_MF = "MANIFEST.MF";

    /**
     * File-system path inside the unzipped folder, built with the platform separator.
     */
    private static final String MANIFEST_FILEPATH = StringUtils.joinWith(
            File.separator, META_INF, MANIFEST_MF);

    private static final String MANIFEST_TMP_FILEPATH = StringUtils
            .joinWith(File.separator, META_INF, "MANIFEST2.MF");

    /**
     * Zip entries always use "/" regardless of platform, so this differs from MANIFEST_FILEPATH on
     * Windows.
     */
    static final String MANIFEST_ENTRY = StringUtils.joinWith(
            ZIP_FILE_SEPARATOR, META_INF, MANIFEST_MF);

    /**
     * Returns if the input bundle is to be processed by this manifest processor
     */
    public abstract boolean isApplicable(final BundleInfo bundleInfo);

    /**
     * Processing method which gets called if this class {@link #isApplicable}
     * returns the input bundle to be processed.
     *
     * @param bundleManifest
     *           to be processed
     */
    public abstract void processBundleManifest(final Manifest bundleManifest);

    /**
     * Process the bundle given by a file. See {@link #process(File)} for more
     * info.
     *
     * @param originalBundleFile
     *           The original file to be processed.
     * @returns The processed file or the original file if there was no
     *          processing done.
     * @throws IOException
     *            if something goes wrong with this preprocessor.
     */
    public File doProcess(final File originalBundleFile)
          throws IOException {
       // Always creates the "_fixed" file first; callers get the original back only when no
       // manifest is found.
       return process(originalBundleFile);
    }

    /**
     * Main processing method. Writes the processed manifest into a copy of the
     * bundle placed next to the original with a "_fixed" suffix.
     *
     * @param originalBundleFile
     *           The original file to be processed.
     * @returns The processed file or the original file if there was no
     *          processing done.
     * @throws IOException
     *            if something goes wrong with this preprocessor.
     */
    private File process( final File originalBundleFile)
          throws IOException {
        // Create an empty jar file to copy the fixed manifest.
        File processedBundleFile = createTmpJarForProcessing(originalBundleFile);

        File unzippedDir = null;
        try {
            // Extract the manifest of the original jar.
            Manifest manifest = extractManifest(originalBundleFile);
            // If we cannot get the manifest just return the original file as is
            if (manifest == null) {
                // The empty "_fixed" file created above is left on disk in this case.
                return originalBundleFile;
            }

            // Process the manifest.
            processBundleManifest(manifest);

            // Create a temporary directory.
            unzippedDir = createFolder(StringUtils.joinWith(File.separator,
                    originalBundleFile.getParentFile().getAbsolutePath(),
                    originalBundleFile.getName()));

            // Decompress the jar file.
            ZipUtil.unzip(new ZipFile(originalBundleFile), unzippedDir);

            // Create a temporal file for the fixed MF.
            File manifestTmpFile = new File(StringUtils.joinWith(File.separator,
                  unzippedDir.getAbsolutePath(), MANIFEST_TMP_FILEPATH));

            // Write the updated manifest.
            try (OutputStream out = new FileOutputStream(manifestTmpFile)) {
               // The manifest is written to a sibling file first so the original is replaced only
               // after a full write.
               manifest.write(out);
            }

            // Delete the original MF.
            File manifestFile = new File(StringUtils.joinWith(File.separator,
                  unzippedDir.getAbsolutePath(), MANIFEST_FILEPATH));
            Files.delete(manifestFile.toPath());

            // Rename the new fixed MF file.
            if (!manifestTmpFile.renameTo(manifestFile)) {
                throw new IOException(String.format(
                        "Renaming of %s to %s failed", manifestTmpFile
                                .getName(), manifestFile.getName()));
            }

            // Zip to the fixedBundleFile.
            zipDirectory(unzippedDir, processedBundleFile);

            // Remove the temporary directory and its content.
            FileUtils.deleteDirectory(unzippedDir);
        } catch (IOException ex) {
            // On failure both the work folder and the partial "_fixed" file are removed before
            // rethrowing, so no half-built bundle remains.
            if (unzippedDir != null) {
               FileUtils.deleteDirectory(unzippedDir);
            }
            Files.delete(processedBundleFile.toPath());
            throw ex;
        }

        return processedBundleFile;
    }

    /**
     * Creates a new folder at the specified path with its extension removed,
     * replacing any existing folder there.
     *
     * @param folderPath
     *           Path of the folder, possibly with an extension
     * @return The created folder
     * @throws IOException
     *            If an existing folder cannot be deleted
     */
    protected File createFolder(final String folderPath) throws IOException {
        // Check if a folder exists at the specified path.
        String newDirWithZipName = FilenameUtils.removeExtension(folderPath);
        // Extension removal means a bundle "x.jar" and a sibling folder "x" collide; the folder is
        // wiped.
        File result = new File(newDirWithZipName);
        if (result.exists()) {
            FileUtils.deleteDirectory(result);
        }

        // Create a new folder in the specified path
        result.mkdirs();

        return result;
    }

    /**
     * Prepares a temporary jar file based on originalBundleFile. Ensures the
     * temporary file is deleted in case it already exists.
     *
     * @param originalBundleFile
     *           Original bundle
     * @return A temporary modifiable file for the original bundle
     * @throws IOException
     */
    protected File createTmpJarForProcessing(
          final File originalBundleFile) throws IOException {
        // Create an empty file to copy the fixed manifest
        String originalAbsoluteFilename = originalBundleFile.getAbsolutePath();
        String originalBundleFileExtension = FilenameUtils.getExtension(originalAbsoluteFilename);
        String originalBundleFilePath = FilenameUtils.removeExtension(originalAbsoluteFilename);
        // For /a/lib.jar this gives /a/lib_fixed.jar; a leftover from an earlier run is replaced.
        File processedBundleFile = new File(
              originalBundleFilePath + "_fixed." + originalBundleFileExtension);

        // If a file already exists remove it
        if (processedBundleFile.exists()) {
            processedBundleFile.delete();
        }

        // createNewFile returns false if the file still exists, for example when the delete above
        // failed.
        if (!processedBundleFile.createNewFile()) {
            throw new IOException(
                    "Cannot create file: " + processedBundleFile.getAbsolutePath());
        }

        return processedBundleFile;
    }

    /**
     * Reads the manifest of a jar or war file. Other files are not opened.
     *
     * @param file
     *           File to be processed
     * @return Java {@link Manifest} read from the file, or null if the file is
     *         not a jar or a war
     * @throws IOException
     *            If the jar cannot be read
     */
    protected Manifest extractManifest(final File file) throws IOException {
        // Any zip file may carry a MANIFEST, so only jar and war files are
        // accepted.
        String fileName = file.getName();
        // Only the name suffix is checked, and the check is case sensitive, so "X.JAR" is skipped.
        if (!fileName.endsWith(".jar") && !fileName.endsWith(".war")) {
            return null;
        }

        try (JarFile jf = new JarFile(file)) {
            // May return null when the jar has no manifest, which the caller treats like a
            // non-jar.
            return jf.getManifest();
        }
    }

    /**
     * Zips directory contents to destination.
     *
     * @param dir
     *           Directory to be zipped.
     * @param destination
     *           Destination file.
     * @throws IOException
     *            If the dir is null or does not exist or the destination is null.
     */
    protected void zipDirectory(final File dir, final File destination)
            throws IOException {
        if (dir == null || !dir.exists()) {
            throw new IOException("Cannot zip null or non-existing dir");
        }

        if (destination == null) {
            throw new IOException(
                    "Cannot zip to null destination");
        }

        // Streams are closed in finally so a failed entry write does not leak file handles.
        FileOutputStream fos = new FileOutputStream(destination);
        ZipOutputStream zipOut = new ZipOutputStream(fos);
        try {
            // listFiles returns null on an I/O error or if dir is not a directory; requireNonNull
            // turns that into an exception.
            for (File fileToZip : Objects.requireNonNull(dir.listFiles())) {
                zipFile(fileToZip, fileToZip.getName(), zipOut);
            }
        } finally {
            zipOut.close();
            fos.close();
        }
    }

    /**
     * Zips a file.
     *
     * @param fileToZip
     *           The file to be zipped
     * @param zipEntryName
     *           Name of the file inside the zip entry.
     *           A right example is 'folder1/subfolder2/file.xml'
     *           A bad example is 'fileEntryWithoutSlash'
     *           A ridiculous example is '/some-root-folder/folder1/file.xml'
     * @param zipOut
     *           The zipped output stream
     * @throws IOException
     */
    protected void zipFile(final File fileToZip, String zipEntryName,
            final ZipOutputStream zipOut) throws IOException {
        // Ignore hidden files
        if (fileToZip.isHidden()) {
            // Hidden files, including dot files on Unix, are dropped from the rebuilt archive.
            return;
        }

        // Directories are listed and contents are added recursively to
        // the zip output stream starting from the current location.
        if (fileToZip.isDirectory()) {
            // A trailing "/" marks the entry as a directory and prefixes child names, e.g.
            // "META-INF/" then "META-INF/MANIFEST.MF".
            if (!zipEntryName.endsWith(ZIP_FILE_SEPARATOR)) {
                zipEntryName = zipEntryName + ZIP_FILE_SEPARATOR;
            }
            zipOut.putNextEntry(new ZipEntry(zipEntryName));

            zipOut.closeEntry();
            // Add the children recursively to the starting location in the zip
            // output stream
            File[] children = fileToZip.listFiles();
            for (File childFile : Objects.requireNonNull(children)) {
                zipFile(childFile, zipEntryName + childFile.getName(), zipOut);
            }
            return;
        }

        // For files we just need to get the file stream and write to the output
        // zip stream starting from the current location.
        try (FileInputStream fis = new FileInputStream(fileToZip)) {
            ZipEntry zipEntry = new ZipEntry(zipEntryName);
            zipOut.putNextEntry(zipEntry);
            // The entry is closed implicitly by the next putNextEntry or by closing the stream.
            IOUtils.copy(fis, zipOut);
        }
    }

}
