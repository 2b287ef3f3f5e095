package com.vmware.vise.extensionfw.impl.plugin.data.category;

/**
 * The view ref declared in category, either view or slot
 */
public interface CategoryViewRef {
}
