package com.vmware.vise.reporting.service.data;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileDownloadableTest {

    @Test
    void readOfMissingFileDoesNotBlockLaterDelete(@TempDir Path dir) throws Exception {
        File file = dir.resolve("export.csv").toFile();
        FileDownloadable downloadable = new FileDownloadable(file);

        assertNull(downloadable.getPayload());

        Files.writeString(file.toPath(), "a,b\r\n");
        assertTrue(downloadable.delete());
    }
}
