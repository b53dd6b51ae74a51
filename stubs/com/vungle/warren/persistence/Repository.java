// Stand-in for the Vungle SDK: only what the project calls.
package com.vungle.warren.persistence;

import java.util.function.Supplier;

public class Repository {
    public <T> Supplier<T> load(String arg0, Class<T> arg1) {
        return () -> null;
    }
}
