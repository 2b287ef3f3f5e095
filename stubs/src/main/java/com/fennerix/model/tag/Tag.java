// Stand-in for the discovery engine's model API: a namespaced tag on a model element.
package com.fennerix.model.tag;

public class Tag {

	private final String namespace;
	private final String name;

	public Tag(String namespace, String name) {
		this.namespace = namespace;
		this.name = name;
	}

	public String getNamespace() {
		return namespace;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return namespace + ":" + name;
	}
}
