package com.vmware.vim.vmomi.core.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileUtilTest {

   @Test
   void classpathResourceInFolderWithSpaceGivesItsFileName(@TempDir Path tmp) throws Exception {
      Path dir = Files.createDirectories(tmp.resolve("key stores"));
      Path file = Files.writeString(dir.resolve("trust.jks"), "x");
      ClassLoader previous = Thread.currentThread().getContextClassLoader();
      try (URLClassLoader loader = new URLClassLoader(new URL[] {dir.toUri().toURL()}, null)) {
         Thread.currentThread().setContextClassLoader(loader);
         assertEquals(file.toString(), FileUtil.getAbsoluteFilename("classpath:trust.jks"));
      } finally {
         Thread.currentThread().setContextClassLoader(previous);
      }
   }
}
