/*
 * Builds a filter that decides whether a field accessor is accepted. An optional type test runs
 * first, then an optional named command, looked up through the environment, makes the final
 * decision. The builder's setters all change one HandlerFilter instance, and build returns that
 * same instance, so builder calls made after build still change that filter. All three type
 * setters write typeMatcher, so only the last one called takes effect.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

public final class HandlerFilter {

	public static final class Builder {

		private HandlerFilter handler = new HandlerFilter();

		public final Builder subclassOf(Class clazz) {
			this.handler.typeMatcher = new SubtypeMatcher(clazz);
			return this;
		}

		public final Builder exactType(Class clazz) {
			this.handler.typeMatcher = new ExactTypeMatcher(clazz);
			return this;
		}

		public final Builder instanceOf(Class clazz) {
			this.handler.typeMatcher = new InstanceMatcher(clazz);
			return this;
		}

		public final Builder withName(String name) {
			this.handler.handlerName = name;
			return this;
		}

		public final HandlerFilter build() {
			return this.handler;
		}

	}

	abstract static class TypeMatcher {

		private Class clazz;

		TypeMatcher(Class clazz) {
			this.clazz = clazz;
		}

		abstract boolean matches(FieldAccessor accessor);

		final Class getType() {
			return this.clazz;
		}

	}

	static final class SubtypeMatcher extends TypeMatcher {

		SubtypeMatcher(Class type) {
			super(type);
		}

		@Override
		public final boolean matches(FieldAccessor accessor) {
			// Compares declared field types, so a field declared as ArrayList matches a filter
			// built for List.
			return this.getType().isAssignableFrom(accessor.getField().getType());
		}


	}

	static final class ExactTypeMatcher extends TypeMatcher {

		ExactTypeMatcher(Class type) {
			super(type);
		}

		@Override
		public final boolean matches(FieldAccessor accessor) {
			// Requires identical classes, so a field declared as ArrayList does not match List.
			return this.getType().equals(accessor.getField().getType());
		}

	}

	static final class InstanceMatcher extends TypeMatcher {

		InstanceMatcher(Class type) {
			super(type);
		}

		@Override
		final boolean matches(FieldAccessor accessor) {
			// Tests the field's current value rather than its declared type; a null value never
			// matches, because isInstance(null) is false.
			return this.getType().isInstance(accessor.get());
		}

	}

	private TypeMatcher typeMatcher;

	private String handlerName;

	public final boolean matches(FieldAccessor accessor, Scope scope, Environment listener,
                                 List<Object> handlerArgsList) {

		// With no type matcher set, every accessor passes this step.
		if (this.typeMatcher != null && !this.typeMatcher.matches(accessor)) {
			return false;
		}
		if (this.handlerName == null) {
			return true;
		}
		Command command = listener.findAdUnit(this.handlerName);
		// A name with no registered command counts as a match, the same as having no name at all.
		if (command == null) {
			return true;
		}
        // Copies the list so the caller's list stays unchanged, then puts the accessor first: for
        // example, [a, b] becomes [accessor, a, b].
        List<Object> overallHandlerArgsList = new ArrayList<>(handlerArgsList);
        overallHandlerArgsList.add(0, accessor);
		return command.execute(scope, listener, overallHandlerArgsList).toBoolean();
	}

}
