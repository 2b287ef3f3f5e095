package com.vmware.evo.sddc.lcm.services.impl;

import static org.assertj.core.api.Assertions.assertThat;

import com.vmware.evo.sddc.lcm.services.config.UmdsConfiguration;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.test.util.ReflectionTestUtils;

class UmdsServiceImplTest {

    @Test
    void everyOfflineBundleOfAPersonalityIsListedUnderItsContentDirectory(@TempDir Path repo) throws IOException {
        Path content = Files.createDirectories(repo.resolve("personality-1").resolve("Content"));
        Path first = Files.createFile(content.resolve("OFFLINE_BUNDLE_first.zip"));
        Path second = Files.createFile(content.resolve("OFFLINE_BUNDLE_second.zip"));
        UmdsConfiguration umdsConfiguration = new UmdsConfiguration();
        umdsConfiguration.setPersonalityRepoDir(repo.toString());
        UmdsServiceImpl umdsService = new UmdsServiceImpl();
        ReflectionTestUtils.setField(umdsService, "umdsConfiguration", umdsConfiguration);

        assertThat(umdsService.getOfflineBundleList())
                .containsExactlyInAnyOrder(first.toString(), second.toString());
    }
}
