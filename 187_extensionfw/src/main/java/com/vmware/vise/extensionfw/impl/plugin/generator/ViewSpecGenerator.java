/*
 * Captures the inputs for one view extension spec when constructed and, on generate, passes them
 * with the caller's context to the inherited factory's createViewSpec, returning whatever spec the
 * factory builds. Equality and hashing cover the base class state plus all four captured values,
 * so two generators built from equal inputs compare equal.
 */
package com.vmware.vise.extensionfw.impl.plugin.generator;

import com.vmware.vise.extensionfw.ExtensionObjectFactory;
import com.vmware.vise.extensionfw.ExtensionObjectGenerator;
import com.vmware.vise.extensionfw.ExtensionSpec;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.plugin.manifest.model.object.view.ObjectView;

import java.util.Objects;

public class ViewSpecGenerator extends BaseExtensionObjectGenerator {

    private final String             extensionId;
    private final String             categoryId;
    private final ObjectView         objectView;
    private final PluginPackageId    packageRef;

    public ViewSpecGenerator(final ExtensionObjectFactory extensionObjectFactory,
            final String extensionId,
            final String categoryId,
            final ObjectView objectView,
            final PluginPackageId packageRef) {
        super(extensionObjectFactory);
        this.extensionId = extensionId;
        this.categoryId = categoryId;
        this.objectView = objectView;
        this.packageRef = packageRef;
    }

    @Override
    public ExtensionSpec generate(final ExtensionObjectGenerator.ExtensionObjectGeneratorContext context) {
        // No spec is stored here: each call goes to the factory again with the current context.
        return extensionObjectFactory.createViewSpec(extensionId, categoryId, objectView, packageRef, context);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Using getClass instead of instanceof means a subclass instance is never equal to a plain
        // ViewSpecGenerator.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final ViewSpecGenerator that = (ViewSpecGenerator) o;
        return Objects.equals(this.extensionId, that.extensionId) &&
                Objects.equals(this.categoryId, that.categoryId) &&
                Objects.equals(this.objectView, that.objectView) &&
                Objects.equals(this.packageRef, that.packageRef);
    }

    @Override
    public int hashCode() {
        // Mixes in the base hash so it stays consistent with equals, which also checks
        // super.equals.
        return Objects.hash(super.hashCode(), extensionId, categoryId, objectView, packageRef);
    }
}
