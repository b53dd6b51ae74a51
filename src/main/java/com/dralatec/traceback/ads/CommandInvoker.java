package com.dralatec.traceback.ads;

import java.util.List;

public interface CommandInvoker {

    Object invoke(AdDispatchListener listener, String name, List<Object> args, Scope scope);

}
