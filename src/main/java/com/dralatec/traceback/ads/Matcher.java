package com.dralatec.traceback.ads;

/**
 base class of all matchers. each matcher tests a context with an environment and returns an evaluation result.
 */
public abstract class Matcher {

	/**
	 tests a given context with the given environment.
	 @param context context to match.
	 @param environment environment used for the evaluation.
	 @return result of matching the given context.
	 */
	public abstract ValueHolder match(Scope context, Environment environment);
}
