package com.vmware.vise.extensionfw;

import static org.mockito.ArgumentMatchers.argThat;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import com.vmware.vise.extensionfw.impl.DeploymentEventLogger;
import com.vmware.vise.extensionfw.impl.PackageDeployData;
import com.vmware.vise.extensionfw.impl.PackageManifest;
import com.vmware.vise.extensionfw.plugins.PluginPackageEventNotifier;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ExtensionManagerTest {

    @Test
    void undeployingOneOfTwoPackagesKeepsTheirSharedBundle() throws Exception {
        ExtensionManager manager = new ExtensionManager();
        BundleDeployer deployer = mock(BundleDeployer.class);
        manager.setBundleDeployer(deployer);
        manager.setEventLogger(mock(DeploymentEventLogger.class));
        manager.setPluginPackageLifecycleNotifier(mock(PluginPackageEventNotifier.class));
        PackageDeployData first = packageWithSharedBundle("first");
        manager._packageDeployDataByRef.put(first.getPackageRef(), first);
        PackageDeployData second = packageWithSharedBundle("second");
        manager._packageDeployDataByRef.put(second.getPackageRef(), second);

        manager.undeployPackage(first.getPackageRef());

        verify(deployer).undeploy(argThat(List::isEmpty));
    }

    private static PackageDeployData packageWithSharedBundle(String packageId) {
        PackageManifest manifest = new PackageManifest();
        manifest.packageId = packageId;
        manifest.version = "1.0.0";
        List<BundleInfo> bundles = new ArrayList<>();
        bundles.add(new BundleInfo("shared", "1.0.0", null, null, null, null, null));
        return new PackageDeployData(manifest, bundles, null, PluginNamespace.VC);
    }
}
