// Stand-in for the discovery engine's model API: AssociationClass, the base of every model association class.
package com.fennerix.model;

/**
 * An association between two elements. end1 takes the first role, end2 the second (for example
 * Antecedent and Dependent).
 */
public abstract class AssociationClass {

	IAssociationBacking backing;

	/** Ends handed over to the model instance while the backing is made. */
	ElementClass pendingEnd1;
	ElementClass pendingEnd2;

	private final String role1;
	private final String role2;

	protected AssociationClass(String role1, String role2) {
		this.role1 = role1;
		this.role2 = role2;
	}

	static <T extends AssociationClass> T newInstance(Class<T> type) {
		try {
			return type.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot create association " + type.getName(), e);
		}
	}

	public IAssociationBacking getBacking() {
		return backing;
	}

	public String getRole1() {
		return role1;
	}

	public String getRole2() {
		return role2;
	}

	public ElementClass getEnd1() {
		return backing == null ? pendingEnd1 : backing.getEnd1();
	}

	public ElementClass getEnd2() {
		return backing == null ? pendingEnd2 : backing.getEnd2();
	}

	public <T> T getProperty(String name) {
		return backing.getProperty(name);
	}

	public void setProperty(String name, Object value) {
		backing.setProperty(this, name, value);
	}

	public void remove() {
		backing.remove(this);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "(" + role1 + "=" + getEnd1() + ", " + role2 + "=" + getEnd2() + ")";
	}
}
