// Stand-in for the discovery engine's CIM model classes: FileSystem, only the members the probe uses.
package com.fennerix.cim.system.fileelements;

import com.fennerix.cim.core.coreelements.EnabledLogicalElement;
import com.fennerix.cim.core.coreelements.HostedFileSystem;
import com.fennerix.model.ElementClass;
import com.fennerix.model.ModelInstance;

public class FileSystem extends EnabledLogicalElement {

	public FileSystem(ModelInstance model) {
		super(model);
	}

	public HostedFileSystem assocSetHostedFileSystemGroupComponent(ElementClass groupComponent) {
		return assocSet(HostedFileSystem.class, "GroupComponent", groupComponent);
	}

	public void setAvailableSpace(Long value) {
		setProperty("AvailableSpace", value);
	}

	public void setBlockSize(Long value) {
		setProperty("BlockSize", value);
	}

	public void setFileSystemSize(Long value) {
		setProperty("FileSystemSize", value);
	}

	public void setRoot(String value) {
		setProperty("Root", value);
	}
}
