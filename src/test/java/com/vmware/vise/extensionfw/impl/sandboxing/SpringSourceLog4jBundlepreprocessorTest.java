package com.vmware.vise.extensionfw.impl.sandboxing;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.jar.Manifest;

import org.junit.jupiter.api.Test;

class SpringSourceLog4jBundlepreprocessorTest {

    @Test
    void lastClauseWithQuotedRangeIsCutWhole() {
        Manifest manifest = new Manifest();
        manifest.getMainAttributes().putValue("Require-Bundle",
                "a,com.springsource.org.apache.log4j;bundle-version=\"[1.2.15,2.0.0)\"");

        new SpringSourceLog4jBundlepreprocessor().processBundleManifest(manifest);

        assertEquals("a", manifest.getMainAttributes().getValue("Require-Bundle"));
    }
}
