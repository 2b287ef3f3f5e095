// Stand-in for the discovery engine's probe API: Option, a named value attached to a credential or a found target.
package com.fennerix.discovery;

public class Option<T> {

	private final OptionDef def;
	private final T value;

	public Option(OptionDef def, T value) {
		this.def = def;
		this.value = value;
	}

	public OptionDef getDef() {
		return def;
	}

	public T getValue() {
		return value;
	}

	@Override
	public String toString() {
		return def + "=" + value;
	}
}
