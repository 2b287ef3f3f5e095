package com.vmware.vise.extensionfw.impl.sandboxing;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.jar.Manifest;

import org.junit.jupiter.api.Test;

class ImportBundlePreprocessorTest {

    @Test
    void aopAllianceClauseWithQuotedRangeIsReplacedWhole() {
        Manifest manifest = new Manifest();
        manifest.getMainAttributes().putValue("Import-Bundle",
                "oevm.org.aopalliance;version=\"[1.0.0,2.0.0)\",b");

        new ImportBundlePreprocessor().processBundleManifest(manifest);

        assertEquals("org.springframework.aop,b",
                manifest.getMainAttributes().getValue("Require-Bundle"));
    }
}
