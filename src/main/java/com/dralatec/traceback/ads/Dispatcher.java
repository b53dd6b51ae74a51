package com.dralatec.traceback.ads;

import java.util.List;

public interface Dispatcher {

    Object dispatch(String event, List<Object> args, Callback2 cb, Scope scope);

}
