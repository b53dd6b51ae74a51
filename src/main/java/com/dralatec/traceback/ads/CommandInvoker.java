/*
 * Contract for running a named command with its arguments in a scope, given an environment.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public interface CommandInvoker {

    Object invoke(Environment listener, String name, List<Object> args, Scope scope);

}
